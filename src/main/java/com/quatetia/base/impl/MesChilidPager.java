/*
 * Lists locally stored chat entries, newest first, under a header of three shortcuts, and opens a
 * chat screen for a tapped entry. initData runs from onCreateView and again from every onResume,
 * so on first display it runs twice. Each run queries the DAO afresh and builds a new adapter and
 * header, then replaces the RecyclerView's adapter, which brings in entries stored while the
 * screen was hidden. listBeans is replaced on each run, and the click handler reads from the
 * current list.
 */
package com.quatetia.base.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.entity.CharListBean;
import com.quatetia.sql.CharListBeanDao;
import com.quatetia.ui.acitivty.CharActivity;
import com.quatetia.ui.acitivty.EnjoyMineActivity;
import com.quatetia.ui.acitivty.ServiceActivity;
import com.quatetia.view.NiceImageView;
import com.ixnonia.tanshe.R;

import java.util.List;

public class MesChilidPager extends Fragment {


    RecyclerView rvCharlist;

    private CharListBeanDao charListBeanDao;
    private List<CharListBean> listBeans;
    private MyAdapter myAdapter;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_child_msg_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        charListBeanDao = IndexConfig.getmDaoSession().getCharListBeanDao();

        // Descending order on Time puts the latest entry first, so times 100, 300 and 200 list as
        // 300, 200, 100.
        listBeans = charListBeanDao.queryBuilder().orderDesc(CharListBeanDao.Properties.Time).list();

        myAdapter = new MyAdapter(R.layout.debug_char_item, listBeans);

        // Each run inflates a new header and adds it only to the new adapter, so headers do not
        // pile up across resumes.
        View viewHead = View.inflate(getActivity(), R.layout.debug_child_head, null);
        LinearLayout llEnjoy = viewHead.findViewById(R.id.ll_enjoy);
        llEnjoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), EnjoyMineActivity.class);
                startActivity(intent);
            }
        });
        // The official and service shortcuts open the same ServiceActivity and differ only in the
        // service extra, official or service.
        LinearLayout llOfficial = viewHead.findViewById(R.id.ll_official);
        llOfficial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ServiceActivity.class);
                intent.putExtra("service", "official");
                startActivity(intent);
            }
        });
        LinearLayout llService = viewHead.findViewById(R.id.ll_service);
        llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ServiceActivity.class);
                intent.putExtra("service", "service");
                startActivity(intent);
            }
        });
        myAdapter.addHeaderView(viewHead);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvCharlist.setLayoutManager(linearLayoutManager);
        rvCharlist.setAdapter(myAdapter);

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CharActivity.class);
                // The chat screen gets the entry's userid, headimg and nickname, plus the fixed
                // flag value mes.
                intent.putExtra("userid", listBeans.get(position).getUserid());
                intent.putExtra("headimg", listBeans.get(position).getHeadurl());
                intent.putExtra("nickname", listBeans.get(position).getNickname());
                intent.putExtra("flag", "mes");
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    class MyAdapter extends BaseQuickAdapter<CharListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<CharListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CharListBean item) {

            // Each row shows only the stored avatar, loaded by Glide into riv_img, and the
            // nickname. Glide's loads are tied to the host activity.
            NiceImageView view = helper.getView(R.id.riv_img);
            Glide.with(getActivity()).load(item.getHeadurl()).into(view);

            helper.setText(cn.smssdk.gui.R.id.tv_name, item.getNickname());

        }
    }
}
