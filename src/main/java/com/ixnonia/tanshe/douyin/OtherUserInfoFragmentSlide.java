/*
 * Keeps the parent's lazy loading and click forwarding and changes only the layout. It adds fields
 * for the sex icon, the voice and video buttons, and the scroll container.
 */
package com.ixnonia.tanshe.douyin;

import android.support.v4.widget.NestedScrollView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnonia.tanshe.R;

/**
 * The profile card as one scrolling page, with voice and video call buttons.
 */
public class OtherUserInfoFragmentSlide extends OtherUserInfoFragment4 {

    ImageView mOtherSex;
    ImageView mVoiceImage;
    TextView mVoiceText;
    ImageView mVideoImage;
    TextView mVideoText;
    FrameLayout otheruerifo_fragment;
    LinearLayout llOtheruserifoVoice;
    LinearLayout llOtheruserifoVideo;
    NestedScrollView nestedScrollView;

    @Override
    protected int getContentView() {
        // Only the layout differs; the parent's Profile is built on whichever view gets inflated.
        return R.layout.profile_fragment_other_user_info_slide;
    }
}
