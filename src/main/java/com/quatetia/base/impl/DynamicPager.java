/*
 * Hosts RecommendFragment and RecentFragment in a ViewPager with a matching TabLayout, plus a
 * camera icon that opens CreamActivity. initView supplies the layout, onCreateView binds tablayout
 * and pager through ButterKnife, and initData builds the fragment list and adapter and links the
 * tabs to the pager. Page titles are read from the title array by position, so the array must keep
 * the same length and order as the fragment list.
 */
package com.quatetia.base.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatetia.ui.acitivty.CreamActivity;
import com.quatetia.ui.fragment.BaseFragment;
import com.ixnonia.tanshe.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicPager extends BaseFragment {
    TabLayout tablayout;
    ViewPager pager;
    Unbinder unbinder;
    private MainFragmentAdapter adapter;
    private List<Fragment> list;
    private String title[] = new String[]{"推荐", "附近"};

    public DynamicPager() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls tablayout and pager; calling it a second time throws.
        unbinder.unbind();//解绑
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, R.layout.debug_title_bar, null);
        ImageView send_circle = view.findViewById(R.id.iv_camera);
        send_circle.setVisibility(View.VISIBLE);
        //点击事件
        send_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, CreamActivity.class));
            }
        });
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the bound tablayout and pager, so the binding from onCreateView must already have
        // happened.
        list = new ArrayList<>();
        list.add(new RecommendFragment());
        list.add(new RecentFragment());
        for (String s : title) {//创建标签
            // setupWithViewPager below rebuilds the tabs from the adapter's page titles, replacing
            // the tabs added here.
            tablayout.addTab(tablayout.newTab().setTag(s));
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        adapter = new MainFragmentAdapter(getChildFragmentManager(), title, list);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
    /**
     * Serves the fixed fragment list by position; getPageTitle indexes title with the same
     * position, so a list longer than title would throw ArrayIndexOutOfBoundsException.
     */
    class MainFragmentAdapter extends FragmentPagerAdapter {

        private FragmentManager manager;
        private String[] title;
        private List<Fragment> list;

        public MainFragmentAdapter(FragmentManager fm, String[] title, List<Fragment> list) {
            super(fm);
            this.manager = fm;
            this.title = title;
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

    }
}
