/*
 * Hosts LoveFragment and XqinFragment in a ViewPager, with a TabLayout above it whose titles come
 * from the title array. ButterKnife fills tablayout and pager in onCreateView. initData then
 * builds the child list, the adapter and the tab wiring, so it needs both fields already bound.
 * onDestroyView unbinds them, which sets both fields back to null.
 */
package com.quatetia.base.impl;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatetia.ui.fragment.BaseFragment;
import com.ixnonia.tanshe.R;

import java.util.ArrayList;
import java.util.List;

public class HomePager extends BaseFragment {


    TabLayout tablayout;
    ViewPager pager;
    Unbinder unbinder;
    /**
     * Entry i titles page i of list, so this array needs at least as many entries as list has
     * fragments, because getPageTitle reads title[position] for every position below list.size().
     */
    private String[] title = {"恋爱", "暧昧"};
    private MainFragmentAdapter adapter;
    private List<Fragment> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view =  super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.debug_title_bar, null);
    }

    @Override
    public void initData() {
        super.initData();
        list = new ArrayList<>();
        list.add(new LoveFragment());
        list.add(new XqinFragment());


        for (String tabTitle : title) {
            tablayout.addTab(tablayout.newTab().setTag(tabTitle));
        }
        // The child fragment manager makes this fragment, not the activity, the owner of the
        // pages.
        adapter = new MainFragmentAdapter(getChildFragmentManager(), title, list);
        pager.setAdapter(adapter);
        tablayout.setupWithViewPager(pager);
        // In scrollable mode the tabs keep their natural width and scroll sideways instead of
        // sharing the bar's width.
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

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
        public Fragment getItem(int position) {
            return list.get(position);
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
