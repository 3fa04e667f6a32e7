/*
 * Home tab. Its pager gets one page per title in the profile_home_tabs array, and the
 * ScaleTabLayout above it takes its tabs from those pages. The search icon opens the search
 * screen.
 */
package com.ixnonia.tanshe.home.ui.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.ixnonia.tanshe.home.ui.activity.SearchScreenActivity;
import com.ixnonia.tanshe.home.ui.widget.ScaleTabLayout;
import com.quatetia.base.impl.LoveFragment;
import com.quatetia.base.impl.XqinFragment;

/**
 * The home tab: the user lists in a pager under a tab strip, and the search entry.
 */
public class MainFragment extends MichatBaseFragment {

    ScaleTabLayout mainTab;
    ImageView mSearchImage;
    ConstraintLayout mSearchLayout;
    TextView mSearchCancel;
    TextView editText;
    View startLL;
    TextView toSettingStartTv;
    TextView toSettingStartTvs;
    LinearLayout llNet;
    LinearLayout fol_ll;
    LinearLayout llSpeed;
    RecyclerView mHeadRecycler;
    HorizontalScrollView scrollView;
    ViewPager bottomViewPager;
    ImageView speedVideoView;
    ImageView speedVoiceView;
    LinearLayout statusLl;
    ImageView iv_on_video_speed;
    ImageView iv_on_voice_speed;

    @Override
    protected int getContentView() {
        return R.layout.profile_fragment_main;
    }

    @Override
    protected void initView() {
        // The title array alone sets the page count and the tab labels. Adding a title adds a
        // page.
        final String[] titles = getResources().getStringArray(R.array.profile_home_tabs);
        bottomViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is a LoveFragment and every other page is an XqinFragment. With three
                // titles, for example, the pages are Love, Xqin and Xqin. FragmentPagerAdapter
                // calls this only when it has no fragment for that position yet.
                return position == 0 ? new LoveFragment() : new XqinFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Must run after setAdapter so that the tabs are built from the adapter's page titles.
        mainTab.setupWithViewPager(bottomViewPager);
        mSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchScreenActivity.class));
            }
        });
    }
}
