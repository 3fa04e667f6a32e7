package com.ixnonia.tanshe.chat.ui.keyboard.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Shows the keyboard's icons, given as "drawable://name" (a drawable of the app).
 */
public class ImageLoader {

    private static final String DRAWABLE = "drawable://";

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader getInstance(Context context) {
        // A new loader on each call, holding the application context so no Activity is kept alive.
        return new ImageLoader(context.getApplicationContext());
    }

    /** Throws IOException when the uri names no image. */
    public void displayImage(String uri, ImageView imageView) throws IOException {
        int id = uri == null || !uri.startsWith(DRAWABLE) ? 0
                : context.getResources().getIdentifier(uri.substring(DRAWABLE.length()), "drawable", context.getPackageName());
        if (id == 0) {
            throw new IOException("no image at " + uri);
        }
        imageView.setImageResource(id);
    }
}
