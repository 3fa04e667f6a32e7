/*
 * One eagerly built, stateless instance that hands image loads to Glide.
 */
package com.ixnonia.tanshe.utils.rom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoadUtil {

    private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return INSTANCE;
    }

    /** Loads the image with no placeholder or error image. */
    public void glideLoadNoDefault(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }
}
