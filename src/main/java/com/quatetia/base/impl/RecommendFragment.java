/*
 * Shows a scrolling feed of user posts fetched from a server, each with avatar, name, text, a
 * like/follow icon and a grid or single-column image list. onCreateView binds the views, opens the
 * follow DAO and starts the first request. That request's callback builds MyDynamicAdapter over
 * dynamicBeans and wires load-more to onLoadDataList, which fetches the next page and appends it
 * to that same list. Each row's convert reads followBeanDao to pick the icon and writes MyLoveBean
 * and FollowBean records on a like tap. It also nests BigAdapter or MyDynamicSecondAdapter for
 * images, whose taps reuse the one shared dialog.
 */
package com.quatetia.base.impl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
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

public class RecommendFragment extends Fragment {


    /**
     * These view fields are filled in by RecommendFragment_ViewBinding when ButterKnife.bind runs
     * and set back to null by unbind, so they are usable only between onCreateView and
     * onDestroyView.
     */
    TextView tvLive;
    TextView tvLivenumDyn;
    TextView tvLabel;
    TextView tvLabelnumDyn;
    RecyclerView rvUserhome;
    RelativeLayout rlPerfectLive;
    RelativeLayout rlNuanxin;
    /**
     * A single full-screen image viewer shared by every image row in both nested adapters; each
     * tap replaces its content view.
     */
    Dialog dialog;
    /**
     * secondAdapter and bigAdapter hold only the nested adapter created most recently, since
     * convert builds a new one for each bound row.
     */
    private MyDynamicSecondAdapter secondAdapter;
    Unbinder unbinder;
    private BigAdapter bigAdapter;
    private MyDynamicAdapter adapter;
    /**
     * After the first response this reference is replaced by the server's list and handed to the
     * adapter, so later addAll calls change the adapter's data directly.
     */
    private ArrayList<DynamicBean.ListBean> dynamicBeans = new ArrayList<>();
    /**
     * The next page number for onLoadDataList. It starts at 1 because the first request asks for
     * page 0, and it rises by one only after a page parses.
     */
    private int page = 1;
    /**
     * Overwritten on every row bind, so it holds only the last generated date string.
     */
    private String time = "";
    private FollowBeanDao followBeanDao;
    /**
     * Assigned inside the like click handler rather than in onCreateView.
     */
    private MyLoveBeanDao myLoveBeanDao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_fragment_recommend, container, false);
        // Binding must come before the text views below are touched, since they are null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        // The DAO is set before the request starts so that convert can query follows once rows
        // bind.
        this.followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();
        // The request is asynchronous; rows appear only when its callback sets the adapter.
        getDataFromService();
        dialog = new Dialog(getContext());
        tvLivenumDyn.setText("99+条动态");
        tvLabelnumDyn.setText("99+条动态");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing before unbinding keeps an open image viewer from outliving the view.
        dialog.dismiss();
        unbinder.unbind();
    }

    /**
     * The binding calls this for seven views, but only the two label ids launch LiveActivity, each
     * passing a title and a feed type extra. Taps on the other views fall through the switch with
     * no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_live:
                Intent liveIntent = new Intent(getContext(), LiveActivity.class);
                liveIntent.putExtra("title", "#为美好生活拍上照片");
                liveIntent.putExtra("type", "new");
                startActivity(liveIntent);
                break;
            case R.id.tv_label:
                Intent labelIntent = new Intent(getContext(), LiveActivity.class);
                labelIntent.putExtra("title", "#生活暖心瞬间");
                labelIntent.putExtra("type", "hot");
                startActivity(labelIntent);
                break;
        }
    }

    /**
     * Loads the first page (page 0, 20 items, type "new") and builds the list only on code 0. An
     * empty result, another code or a parse failure leaves the RecyclerView without an adapter, so
     * load-more is never set up.
     */
    private void getDataFromService() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("page_size", "20");
        map.put("type", "new");
        OkHttpUtils okHttpUtils = new OkHttpUtils(getContext());
        okHttpUtils.post("/new_packet/get_dynamic_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean status, String result, int code) {
                // Checked first, so an empty body returns before any parsing.
                if (result.isEmpty()) {
                    return;
                }
                if (code == 0) {
                    try {
                        Type type = new TypeToken<BaseResult<DynamicBean>>() {
                        }.getType();
                        BaseResult<DynamicBean> baseResult = new Gson().fromJson(result, type);
                        DynamicBean data = baseResult.getData();
                        // Gson builds List fields as ArrayList, which is what lets this cast
                        // succeed; the field now points at the server's list instance.
                        dynamicBeans = (ArrayList<DynamicBean.ListBean>) data.getList();
                        rvUserhome.setLayoutManager(new LinearLayoutManager(getContext()));
                        adapter = new MyDynamicAdapter(R.layout.debug_details_item, dynamicBeans);
                        // Load-more fires as the list nears its end, and the 500 ms post delays
                        // the next page request.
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
                    } catch (Exception e) {
                        LogUtils.e("数据解析异常");
                    }

                }
            }
        });
    }

    /**
     * Fetches page number `page`, with no type field unlike the first request, and appends it. On
     * success page advances, e.g. page 1 loads and page becomes 2. On failure loadMoreFail runs
     * and page stays the same, so a retry asks for the same page again.
     */
    private void onLoadDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", "20");
        OkHttpUtils okHttpUtils = new OkHttpUtils(getContext());
        okHttpUtils.post("/new_packet/get_dynamic_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean status, String result, int code) {
                // Neither status, code nor an empty body is checked here; any parse error goes to
                // the catch.
                try {
                    {
                        Type type = new TypeToken<BaseResult<DynamicBean>>() {
                        }.getType();
                        BaseResult<DynamicBean> baseResult = new Gson().fromJson(result, type);
                        DynamicBean data = baseResult.getData();

                        ArrayList<DynamicBean.ListBean> list = (ArrayList<DynamicBean.ListBean>) data.getList();
                        // dynamicBeans is the adapter's own data list
                        dynamicBeans.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Clears the adapter's loading state before deciding whether more pages
                        // exist.
                        adapter.loadMoreComplete();
                        // An empty page is the end of the feed, so load-more stops there.
                        adapter.setEnableLoadMore(!list.isEmpty());
                        page++;
                    }
                } catch (Exception e) {
                    adapter.loadMoreFail();
                    LogUtils.e("数据解析异常");
                }
            }
        });
    }

    /**
     * Binds one post row: its text fields, the follow icon from the local database, three click
     * handlers and a nested image list.
     */
    public class MyDynamicAdapter extends BaseQuickAdapter<DynamicBean.ListBean, BaseViewHolder> {
        public MyDynamicAdapter(int layoutResId, List<DynamicBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DynamicBean.ListBean item) {
            NiceImageView headView = helper.getView(R.id.img_head);
            Glide.with(getActivity())
                    .load(item.getAvatar())
                    .into(headView);
            helper.setText(R.id.tv_name, item.getNickname());
            // Random display date for the item
            Random rand = new Random();
            // mo is 1 to 11 and da is 1 to 30, since nextInt(n) returns 0 to n-1; for example,
            // draws of 4 and 17 give month 5 and day 18.
            int mo = rand.nextInt(11) + 1;
            int da = rand.nextInt(30) + 1;
            time = "2020 - " + mo + " - " + da;
            helper.setText(R.id.tv_day, time);
            helper.setText(R.id.tv_label, item.getContent());
            final ImageView iv_enjoy_press = helper.getView(R.id.iv_enjoy_press);
            // A row counts as followed when any FollowBean with this user id has the flag set. The
            // icon is set in both branches so that recycled views do not keep a previous row's
            // state.
            List<FollowBean> list = followBeanDao.queryBuilder()
                    .where(FollowBeanDao.Properties.Uid.eq(item.getUserid()), FollowBeanDao.Properties.Isfolloew.eq(true))
                    .list();
            if (list.size() != 0) {
                iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
            } else {
                iv_enjoy_press.setImageResource(R.mipmap.debug_click_enjoy);
            }
            helper.setOnClickListener(R.id.img_head, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent details = new Intent(getContext(), OtherDetailsActivity.class);
                    details.putExtra("userid", item.getUserid());
                    startActivity(details);
                }
            });
            // A tap sets the filled icon at once and saves both a MyLoveBean and a FollowBean; the
            // saved FollowBean is what the query above reads on the next bind.
            helper.setOnClickListener(R.id.ll_enjoy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
                    MyLoveBean myLoveBean = new MyLoveBean();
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
                    // Opens chat with the post author's id, avatar and name, plus a flag extra.
                    Intent chatIntent = new Intent(getContext(), CharActivity.class);
                    chatIntent.putExtra("userid", item.getUserid());
                    chatIntent.putExtra("headimg", item.getAvatar());
                    chatIntent.putExtra("nickname", item.getNickname());
                    chatIntent.putExtra("flag", "1");
                    startActivity(chatIntent);
                }
            });
            RecyclerView secondview = helper.getView(R.id.rv_secondview);
            // More than one image gives a three-column grid of thumbnails. One image, or an empty
            // list, uses a single column with the large-picture layout.
            if (item.getSource_list().size() > 1) {
                secondview.setLayoutManager(new GridLayoutManager(getContext(), 3));
                secondAdapter = new MyDynamicSecondAdapter(R.layout.debug_fragment_picture, item.getSource_list());
                secondview.setAdapter(secondAdapter);
            } else {
                secondview.setLayoutManager(new LinearLayoutManager(getContext()));
                bigAdapter = new BigAdapter(R.layout.debug_fragment_bigpicture, item.getSource_list());
                secondview.setAdapter(bigAdapter);
            }
        }
    }

    /**
     * Adapter for the single large picture: it loads the URL with Glide and opens it full screen
     * in the shared dialog on tap.
     */
    class BigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BigAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView riv_pic = helper.getView(R.id.riv_pic);
            Glide.with(getActivity()).load(item).into(riv_pic);
            riv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content view is reset on each tap, so the dialog always shows the image
                    // of the last tapped item.
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView iv_pic = dialog.findViewById(R.id.iv_pic);
                    Glide.with(getActivity()).load(item).into(iv_pic);
                    dialog.show();
                    // The window background is set to the transparent color so that only the image
                    // is visible around the dialog.
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });
        }
    }

    /**
     * Does the same image loading and tap-to-enlarge as BigAdapter, but is used with the grid
     * layout for posts with several images.
     */
    public class MyDynamicSecondAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyDynamicSecondAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView riv_pic = helper.getView(R.id.riv_pic);
            Glide.with(getActivity()).load(item).into(riv_pic);
            riv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView iv_pic = dialog.findViewById(R.id.iv_pic);
                    Glide.with(getActivity()).load(item).into(iv_pic);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });
        }
    }


}
