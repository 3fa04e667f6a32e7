/*
 * Inflates the title-bar layout as its view and binds tablayout and pager with ButterKnife.
 * initData attaches a one-page FragmentPagerAdapter whose page is a MesChilidPager, then links the
 * tabs to the pager. The unbinder from onCreateView is released in onDestroyView.
 */
package com.quatetia.base.impl;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatetia.ui.fragment.BaseFragment;
import com.ixnonia.tanshe.R;

/**
 * Message tab: the title bar's tabs over one page, MesChilidPager (the conversations).
 */
public class MessagePager extends BaseFragment {
    TabLayout tablayout;
    ViewPager pager;
    Unbinder unbinder;
    /**
     * Its length sets the page count and each entry is a tab title, so one entry gives one page
     * and one tab.
     */
    private String[] title = {"消息"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView so the view exists. pager and tablayout stay null
        // until then, and initData needs them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after super, so they are null once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public View initView() {
        // With a null root, the layout params on the layout's own root are not applied at
        // inflation.
        return View.inflate(mContext, R.layout.debug_title_bar, null);
    }

    @Override
    public void initData() {
        super.initData();
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when its FragmentManager holds no
                // fragment for the position, so a restored page is reused instead of this new one.
                return new MesChilidPager();
            }

            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        });
        // Must follow setAdapter, because the tabs are created from the adapter's page titles.
        tablayout.setupWithViewPager(pager);
    }
}
