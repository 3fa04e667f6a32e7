/*
 * Thin wrappers over Glide.with, so callers get a request manager whose loads pause and clear with
 * the given activity or fragment.
 */
package com.ixnonia.tanshe.common.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide request managers, tied to the lifecycle of the fragment or activity given.
 */
public class GlideInstance {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }
}
