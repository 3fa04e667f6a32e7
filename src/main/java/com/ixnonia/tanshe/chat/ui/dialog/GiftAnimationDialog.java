/*
 * Shows a single gift animation in a transparent, full-screen dialog and closes itself when the
 * animation ends. The factory methods put either an image URL or a drawable resource id into the
 * arguments, and onCreate reads them back. onCreateView finds the animation view and calls init.
 * init installs the end-of-animation callback and then gets a bitmap, through Glide for a URL or
 * by decoding the resource on a background thread. The bitmap is handed to the view and the view
 * is started on the UI thread. isVisitToUser is true only between onResume and onPause, and the
 * auto-dismiss runs only while it is true; onDestroyView stops the animation.
 */
package com.ixnonia.tanshe.chat.ui.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.view.ChatGiftAnimation;
import com.ixnonia.tanshe.chat.view.FastCallBack;
import com.ixnonia.tanshe.common.utils.GlideInstance;
import com.ixnonia.tanshe.utils.LifeCycleUtil;

public class GiftAnimationDialog extends DialogFragment {
    private ChatGiftAnimation animationView;
    private String imageUrl;
    private int resId;
    /**
     * Set in onResume and cleared in onPause, so a finished animation dismisses the dialog only
     * while the fragment is resumed.
     */
    private boolean isVisitToUser = false;

    public static GiftAnimationDialog getInstance(String url) {
        // Passing -1 as the id means init takes the URL branch and never looks at the resource id.
        return getInstance(url, -1);
    }

    public static GiftAnimationDialog getInstance(int res) {
        // A null URL makes init skip Glide and fall through to the resource branch.
        return getInstance(null, res);
    }

    private static GiftAnimationDialog getInstance(String url, int id) {
        // The values travel in the arguments Bundle rather than in fields, so a re-created
        // fragment reads the same URL or id in onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", url);
        bundle.putInt("resId", id);
        GiftAnimationDialog dialog = new GiftAnimationDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUrl = bundle.getString("imageUrl", null);
            // The defaults match the factory's markers for "not given": a null URL and an id of
            // -1.
            resId = bundle.getInt("resId", -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_gift_animation, container, false);
        animationView = rootView.findViewById(R.id.animation_view);

        // init must run after animationView is found, because it assigns the callback and later
        // calls setGiftResource on that view.
        init();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisitToUser = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisitToUser = false;
    }

    private void init() {
        animationView.m_viewCallBack = new FastCallBack() {
            @Override
            public void callback(int type, Object msg) {
                if (type == 1) {//动画播放结束
                    // Dismissing needs three things: a host activity, an attached fragment and a
                    // resumed state. If any is missing, the dialog stays open after the animation
                    // ends.
                    if (getActivity() != null && LifeCycleUtil.isAttach(GiftAnimationDialog.this) && isVisitToUser)
                        dismiss();
                }
            }
        };

        // At most one source is used, and the URL wins. If there is neither a URL nor an id other
        // than -1, nothing starts and the dialog remains until it is dismissed some other way.
        if (imageUrl != null) {
            GlideInstance.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // If the fragment has lost its activity by the time the bitmap arrives, the
                    // bitmap is dropped and the animation never starts.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                animationView.setGiftResource(resource);
                                animationView.start(true);
                            }
                        });
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On a failed load the dialog closes at once, but only while it still has an
                    // activity and a Dialog to dismiss.
                    if (getActivity() != null && getDialog() != null) {
                        dismiss();
                    }
                }
            });
        } else if (resId != -1) {
            // Decode on a worker thread so a large bitmap does not block the UI thread. Only the
            // view calls go back to the UI thread. The resources are taken here, while attached.
            final Resources res = getResources();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bmp = BitmapFactory.decodeResource(res, resId);

                    // This check runs on the worker thread, after the decode. If the fragment has
                    // detached by then, the decoded bitmap is simply discarded.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The view may be gone by now, its animation stopped.
                                if (getView() == null) return;
                                animationView.setGiftResource(bmp);
                                animationView.start(true);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping here ends the animation when the view hierarchy is torn down. The null check
        // covers a view that was never created.
        if (animationView != null) animationView.stop();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // The transparent window background leaves only the animation view visible over the
        // activity.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (getActivity() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }

        if (window != null) {
            // The window is centred and stretched to match the parent in both directions, so the
            // layout covers the whole screen.
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.gravity = Gravity.CENTER;
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attr);
        }
    }
}
