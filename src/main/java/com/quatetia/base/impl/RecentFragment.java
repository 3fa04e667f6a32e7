/*
 * Shows a feed of posts fetched from the server in a RecyclerView, with paging through the
 * adapter's load-more hook, and two header labels that open LiveActivity with a title and a type
 * of "new" or "hot". onCreateView binds the views, gets the follow DAO from the shared DAO session
 * and starts the first request. Its response callback builds MyRecentAdapter over listBeans, and
 * each later load-more request appends to that same list. Each row holds a nested image list, and
 * tapping an image shows it enlarged in one shared dialog. Liking a row writes to two local
 * tables, and the follow table decides the row's liked icon.
 */
package com.quatetia.base.impl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.DynamicBean;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.FollowBeanDao;
import com.quatetia.sql.MyLoveBeanDao;
import com.quatetia.ui.acitivty.CharActivity;
import com.quatetia.ui.acitivty.LiveActivity;
import com.quatetia.ui.acitivty.OtherDetailsActivity;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.NiceImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RecentFragment extends Fragment {


    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_livenum_dyn)
    TextView tvLivenumDyn;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_labelnum_dyn)
    TextView tvLabelnumDyn;
    @BindView(R.id.rv_userhome)
    RecyclerView rvUserhome;

    /**
     * Null until the first response callback builds it; onLoadDataList relies on it being set,
     * which holds because load-more is only registered on this adapter.
     */
    private MyRecentAdapter adapter;
    /**
     * Like bigAdapter, this holds only the nested adapter most recently built by convert; every
     * row gets its own instance, so the field points at whichever row bound last.
     */
    private MyRecentSecondAfapter secondAdapter;
    /**
     * Shared between the fragment and MyRecentAdapter: the first response replaces it with the
     * parsed list, and later pages are appended to it.
     */
    private ArrayList<DynamicBean.ListBean> listBeans = new ArrayList<>();
    Unbinder unbinder;
    /**
     * One dialog reused by both image adapters; each tap resets its content view before showing
     * it.
     */
    Dialog dialog;
    private FollowBeanDao followBeanDao;
    private MyLoveBeanDao myLoveBeanDao;
    private BigAdapter bigAdapter;
    /**
     * Next page for load-more; it starts at 1 because the first request asks for page 0, and it
     * only advances after a page parses.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.debug_fragment_recommend, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Must be set before any row binds, because convert queries it to choose each row's icon.
        followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();

        getDataFromService();
        dialog = new Dialog(getContext());
        // The counts are fixed text and are not taken from any response.
        tvLivenumDyn.setText("99+条动态");
        tvLabelnumDyn.setText("99+条动态");
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners bound in onCreateView; a second unbind on the
        // same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_live, R.id.tv_label})
    public void onViewClicked(View view) {
        // Both labels open the same screen; only the title and the type extra ("new" or "hot")
        // differ.
        switch (view.getId()) {
            case R.id.tv_live:
                Intent intenttolive = new Intent(getContext(), LiveActivity.class);
                intenttolive.putExtra("title", "#为美好生活拍上照片");
                intenttolive.putExtra("type", "new");
                startActivity(intenttolive);
                break;
            case R.id.tv_label:
                Intent intenttolabel = new Intent(getContext(), LiveActivity.class);
                intenttolabel.putExtra("title", "#生活暖心瞬间");
                intenttolabel.putExtra("type", "hot");
                startActivity(intenttolabel);
                break;
        }
    }

    /**
     * An empty body returns without any change, and so does a non-zero status. Any exception while
     * parsing or building the list is logged and leaves the list without an adapter.
     */
    private void getDataFromService() {
        Map<String, Object> params = new HashMap<>();
        // The first request always asks for page 0 with page_size sent as a string; load-more
        // continues from the page field.
        params.put("page", 0);
        params.put("page_size", "20");
        params.put("type", "distilled");
        new OkHttpUtils(getContext()).
                post("/new_packet/get_dynamic_list.php", params, new ResponseCallBack() {
                    @Override
                    public void setResponseListener(boolean success, String body, int code) {
                        if (body.isEmpty()) return;
                        try {
                            if (code == 0) {
                                Type type = new TypeToken<BaseResult<DynamicBean>>() {
                                }.getType();
                                Gson gson = new Gson();
                                BaseResult<DynamicBean> baseResult = gson.fromJson(body, type);
                                // The cast assumes getList returns an ArrayList; otherwise the
                                // ClassCastException lands in the catch below and no adapter is
                                // set.
                                listBeans = (ArrayList<DynamicBean.ListBean>) baseResult.getData().getList();
                                rvUserhome.setLayoutManager(new LinearLayoutManager(getContext()));
                                adapter = new MyRecentAdapter(R.layout.debug_details_item, listBeans);
                                // Load-more is tied to rvUserhome, and each request is posted to
                                // the view with a 500 ms delay before the next page is fetched.
                                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        rvUserhome.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                onLoadDataList();
                                            }
                                        }, 500);
                                    }
                                }, rvUserhome);
                                rvUserhome.setAdapter(adapter);
                            }
                        } catch (Exception e) {
                            LogUtils.e("数据解析异常");
                        }
                    }
                });
    }

    private void onLoadDataList() {
        Map<String, Object> params = new HashMap<>();
        // Because page is incremented only after a successful parse, a failed page is requested
        // again on the next load-more.
        params.put("page", page);
        params.put("page_size", "20");
        params.put("type", "distilled");
        new OkHttpUtils(getContext()).post("/new_packet/get_dynamic_list.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                try {
                    Type type = new TypeToken<BaseResult<DynamicBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResult<DynamicBean> baseResult = gson.fromJson(body, type);
                    ArrayList<DynamicBean.ListBean> list = (ArrayList<DynamicBean.ListBean>) baseResult.getData().getList();
                    // listBeans is the adapter's own data list
                    listBeans.addAll(list);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                    // An empty page is the end of the feed, so load-more stops there.
                    adapter.setEnableLoadMore(!list.isEmpty());
                    page++;
                } catch (Exception e) {
                    // Any parse error, including an error body, puts the load-more footer into its
                    // failed state.
                    adapter.loadMoreFail();
                    LogUtils.e("数据解析异常");
                }
            }
        });
    }

    /**
     * convert runs on every bind, not once per item, so the follow-table query and the random
     * distance are both redone whenever a row scrolls back into view.
     */
    public class MyRecentAdapter extends BaseQuickAdapter<DynamicBean.ListBean, BaseViewHolder> {

        public MyRecentAdapter(int layoutResId, @Nullable List<DynamicBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DynamicBean.ListBean item) {
            final NiceImageView imageView = helper.getView(R.id.img_head);
            Glide.with(getActivity()).load(item.getAvatar()).into(imageView);
            helper.setText(cn.smssdk.gui.R.id.tv_name, item.getNickname());
            // A new Random on each bind, so the same row can show a different distance after it is
            // rebound.
            Random random = new Random();
            int number = random.nextInt(51) + 1;//随机距离，范围[1,51]km
            helper.setText(R.id.tv_day, item.getCreated_at() + "," + number + "km");
            helper.setText(R.id.tv_label, item.getContent());
            final ImageView iv_enjoy_press = helper.getView(R.id.iv_enjoy_press);
            // A row counts as liked only when a FollowBean exists for that user id with the flag
            // true; zero matches shows the plain icon.
            List<FollowBean> list = followBeanDao.queryBuilder().where(FollowBeanDao.Properties.Uid.eq(item.getUserid()), FollowBeanDao.Properties.Isfolloew.eq(true)).list();
            if (list.size() != 0) {
                iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
            } else {
                iv_enjoy_press.setImageResource(R.mipmap.debug_click_enjoy);
            }
            helper.setOnClickListener(R.id.img_head, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentToDetails = new Intent(getContext(), OtherDetailsActivity.class);
                    intentToDetails.putExtra("userid",item.getUserid());
                    startActivity(intentToDetails);
                }
            });
            helper.setOnClickListener(R.id.ll_enjoy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the liked icon at once rather than waiting for a rebind; both writes
                    // use insertOrReplace, so a record with the same key is overwritten instead of
                    // duplicated.
                    iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
                    MyLoveBean myLoveBean = new MyLoveBean();
                    // The love DAO is fetched on each tap; the field is not set anywhere else.
                    myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                    myLoveBean.setUserId(item.getUserid());
                    myLoveBean.setHeadurl(item.getAvatar());
                    myLoveBean.setNickname(item.getNickname());
                    myLoveBeanDao.insertOrReplace(myLoveBean);
                    FollowBean followBean = new FollowBean();
                    followBean.setUid(item.getUserid());
                    followBean.setIsfolloew(true);
                    followBeanDao.insertOrReplace(followBean);
                    ToastUtils.showShortToast("已添加到喜欢");
                }
            });
            helper.setOnClickListener(R.id.ll_char, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), CharActivity.class);
                    intent.putExtra("userid", item.getUserid());
                    intent.putExtra("headimg", item.getAvatar());
                    intent.putExtra("nickname", item.getNickname());
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }
            });
            RecyclerView recyclerView = helper.getView(R.id.rv_secondview);
            // More than one image uses a three-column grid of small tiles, while one image or none
            // uses a single column with the large layout; for example, 4 images give two grid rows
            // of 3 and 1.
            if (item.getSource_list().size() > 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                secondAdapter = new MyRecentSecondAfapter(R.layout.debug_fragment_picture, item.getSource_list());
                recyclerView.setAdapter(secondAdapter);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                bigAdapter = new BigAdapter(R.layout.debug_fragment_bigpicture, item.getSource_list());
                recyclerView.setAdapter(bigAdapter);
            }
        }
    }

    /**
     * Grid tile adapter: each tile loads its URL with Glide and, on tap, shows the same URL in the
     * shared dialog.
     */
    public class MyRecentSecondAfapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyRecentSecondAfapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            ImageView imageView = helper.getView(R.id.riv_pic);
            Glide.with(getActivity()).load(item).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the content view on every tap replaces the previous image view, so
                    // the dialog shows only the tapped image; its window background is made
                    // transparent after showing.
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView imageView = dialog.findViewById(R.id.iv_pic);
                    Glide.with(getActivity()).load(item).into(imageView);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });
        }


    }

    /**
     * Same tap behaviour as MyRecentSecondAfapter, but bound to the large single-image layout.
     */
    class BigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BigAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView imageView = helper.getView(R.id.riv_pic);
            Glide.with(getActivity()).load(item).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView imageView = dialog.findViewById(R.id.iv_pic);
                    Glide.with(getActivity()).load(item).into(imageView);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });
        }
    }
}
