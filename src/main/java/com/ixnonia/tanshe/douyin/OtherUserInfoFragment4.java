/*
 * Holds the card's views as bound fields, but hands loading and clicks to an
 * OtherUserInfoActivity4.Profile built on the fragment's root view. The base class decides when
 * that happens, so an off-screen card stays empty.
 */
package com.ixnonia.tanshe.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.ixnonia.tanshe.douyin.view.VoiceAnimateView2;
import com.ixnonia.tanshe.home.ui.activity.OtherUserInfoActivity4;
import com.ixnonia.tanshe.home.ui.widget.ScaleTabLayout;

/**
 * A profile card (argument "userid") as the profile page shows it, with like and a floating video
 * call; the profile is fetched when the card is first shown.
 */
public class OtherUserInfoFragment4 extends MichatBaseFragment {

    TextView tvNickname;
    TextView rbID;
    LinearLayout mGiftLayout;
    ImageView auth_status_iv;
    View onLineStatusView;
    ImageView vipStatusIv;
    ImageView mBigHeadImage;
    TextView mFollowText;
    ImageView mConcubinageImage;
    TextView mConcubinageText;
    LinearLayout mConcubinageLayout;
    ImageView mGiftImage;
    TextView mGiftText;
    ImageView mMessageImage;
    TextView mMessageText;
    ScaleTabLayout mTabLayout;
    LinearLayout mVipLayout;
    ImageView tarenzhuyeJuba;
    ImageView ivGH;
    ImageView ivJinWu;
    ImageView ivXuanFei;
    LinearLayout llb;
    LinearLayout llCallVideoFloat;
    View newJinWuLl;
    ImageView likeIcon;
    TextView memotext;
    View voice_view;
    VoiceAnimateView2 voice_animate_view;
    TextView voice_time;
    ImageView fate_call_voice_play_icon;

    /**
     * Null until the card is first shown; clicks forwarded before then have nothing to reach.
     */
    private OtherUserInfoActivity4.Profile profile;

    @Override
    protected int getContentView() {
        return R.layout.profile_fragment_other_user_info4;
    }

    @Override
    protected void lazyFetchData() {
        // getView() is non-null here, because the base fetches only after the view is prepared.
        // The arguments must carry "userid".
        profile = new OtherUserInfoActivity4.Profile(getActivity(), getView(), getArguments().getString("userid"));
    }

    public void onViewClicked(View view) {
        // Every bound click is passed on unchanged to the profile.
        profile.onClick(view);
    }
}
