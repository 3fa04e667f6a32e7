/*
 * Loads an image URL into an ImageView in one call, with the request tied to the fragment's
 * lifecycle.
 */
package com.ixnonia.tanshe.common.utils;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void loadImageView(Fragment fragment, String url, ImageView imageView) {
        Glide.with(fragment).load(url).into(imageView);
    }
}
