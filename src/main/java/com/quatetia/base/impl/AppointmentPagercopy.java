/*
 * Shows a list of user entries fetched from a server in a RecyclerView, with two radio groups that
 * reload the list with a different type and page value. initData loads the first list. Each radio
 * check calls getDataFromService, which on code 0 parses the JSON body with Gson into
 * BaseResult<FateBean>, makes the parsed list the shared fateBean list and builds a fresh
 * MyAdapter around it. Scrolling to the end triggers onLoadDataList after 500 ms; it appends the
 * next page to that same list and advances the page field. Rows open a profile or chat screen, or
 * store a like in the local FollowBean and MyLoveBean tables.
 */
package com.quatetia.base.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.FateBean;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.FollowBeanDao;
import com.quatetia.sql.MyLoveBeanDao;
import com.quatetia.ui.acitivty.CharActivity;
import com.quatetia.ui.acitivty.MateTargerActivity;
import com.quatetia.ui.acitivty.OtherDetailsActivity;
import com.quatetia.ui.fragment.BaseFragment;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.MyLayoutManager;
import com.quatetia.view.NiceImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentPagercopy extends BaseFragment {
    RecyclerView mRecycler;
    ImageView mateTarger;
    ImageView delicateTarger;
    LinearLayout mBottomLayout;
    RadioButton rbLianai;
    RadioButton rbXiangqin;
    RadioButton rbTime;
    RadioButton rbQuanzhi;
    RadioButton rbJianzhi;
    RadioButton rbZiyou;
    RadioGroup rgMudi;
    RadioGroup rgSf;
    LinearLayout llTarger;
    LinearLayout llIdentity;
    /**
     * Null until the first successful first-page response and replaced by each one after it, which
     * is why onViewClicked checks it before notifying.
     */
    private MyAdapter myAdapter;
    Unbinder unbinder;
    private String identity = "";
    /**
     * Type string last chosen by a radio group; it is set just before getDataFromService is called
     * with it.
     */
    private String targer;
    /**
     * Flipped by each delicate_targer tap; true means the target and identity panels are shown.
     */
    boolean isChanged = false;
    /**
     * Backing list shared with myAdapter; onLoadDataList appends to this same object, so the
     * adapter sees the new rows after a notify.
     */
    private ArrayList<FateBean.ListBean> fateBean;
    private MyLayoutManager mLayoutManager;
    /**
     * Fetched again from the DAO session each time a first like is stored, so it stays null until
     * then.
     */
    private MyLoveBeanDao myLoveBeanDao;
    /**
     * Set in initData; the like handler in MyAdapter queries it, so initData must have run before
     * any row's like icon is tapped.
     */
    private FollowBeanDao followBeanDao;

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.debug_blinds, null);
    }

    private int isChick = 0;
    @Override
    public void initData() {
        super.initData();
        followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();
        // First load sends page value 0 with type distilled, before any radio button is checked.
        getDataFromService(0, "distilled");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the listeners below, because rgMudi and rgSf are only filled by
        // the binder; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        // Each purpose button sets targer and reloads the whole list, sending its first argument
        // as the page value, e.g. rb_xiangqin sends page 2 with type hot.
        rgMudi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_lianai://恋爱
                        targer = "new";
                        getDataFromService(1, targer);
                        break;
                    case R.id.rb_time:
                        targer = "distilled";
                        getDataFromService(3, targer);
                        break;
                    case R.id.rb_xiangqin://相亲
                        targer = "hot";
                        getDataFromService(2, targer);
                        break;
                }
            }
        });

        // The second group reuses the same three type strings with page values 5, 4 and 2, so
        // rb_ziyou sends the same request as rb_xiangqin.
        rgSf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_jianzhi:
                        targer = "distilled";
                        getDataFromService(5,targer);
                        break;
                    case R.id.rb_quanzhi:
                        targer = "hot";
                        getDataFromService(4,targer);
                        break;
                    case R.id.rb_ziyou:
                        targer = "new";
                        getDataFromService(2,targer);
                        break;
                }
            }
        });
        return inflate;
    }

    /**
     * Page counter for load-more only; it starts at 1 and moves on after each appended page, while
     * getDataFromService takes its own page argument and leaves it alone.
     */
    private int page = 1;
    /**
     * 数据
     */
    class MyAdapter extends BaseQuickAdapter<FateBean.ListBean, BaseViewHolder> {

        /**
         * data goes to the base adapter; onLoadDataList later appends to this same list object and
         * calls notifyDataSetChanged.
         */
        public MyAdapter(int layoutResId, List<FateBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one FateBean.ListBean per row: both images load item.getAvatar(), the text fields
         * show nickname, city and title, and three click targets open a profile, open a chat, or
         * store a like.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final FateBean.ListBean item) {
            //头像
            NiceImageView avatar = helper.getView(R.id.civ_img);
            Glide.with(getContext())
                    .load(item.getAvatar())
                    .into(avatar);

            //昵称
            helper.setText(cn.smssdk.gui.R.id.tv_name, item.getNickname());
            // Tapping the round avatar opens the profile screen for this row's user id.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OtherDetailsActivity.class);
                    intent.putExtra("userid", item.getUserid());
                    startActivity(intent);
                }
            });

            //城市
            helper.setText(R.id.tv_position, item.getCity());

            helper.setText(R.id.tv_label, item.getTitle());
            // The second image shows the same avatar URL as the round one.
            ImageView imgs = helper.getView(R.id.iv_userimg);
            Glide.with(getActivity())
                    .load(item.getAvatar())
                    .into(imgs);

            // The chat screen receives the user's id, avatar and nickname, plus a fixed flag value
            // of "1".
            helper.setOnClickListener(R.id.iv_hi, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CharActivity.class);
                    intent.putExtra("userid", item.getUserid());
                    intent.putExtra("headimg", item.getAvatar());
                    intent.putExtra("nickname", item.getNickname());
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }
            });

            //收藏
            helper.setOnClickListener(R.id.iv_enjoy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks for an existing followed record before writing, so the toast can tell
                    // a first like from a repeat.
                    List<FollowBean> followBeans = followBeanDao.queryBuilder().where(
                            FollowBeanDao.Properties.Uid.eq(item.getUserid()),
                            FollowBeanDao.Properties.Isfolloew.eq(true)
                    ).list();

                    // The follow record is written whether or not one existed; insertOrReplace
                    // replaces a row with the same key instead of failing.
                    FollowBean followBean = new FollowBean();
                    followBean.setUid(item.getUserid());
                    followBean.setIsfolloew(true);
                    followBeanDao.insertOrReplace(followBean);
                    // Only a first like adds a MyLoveBean entry, e.g. two taps on the same user
                    // give one insert and then the repeat toast on the second tap.
                    if (followBeans.size() == 0) {
                        MyLoveBean myLoveBean = new MyLoveBean();

                        myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                        myLoveBean.setUserId(item.getUserid());
                        myLoveBean.setHeadurl(item.getAvatar());
                        myLoveBean.setNickname(item.getNickname());
                        myLoveBeanDao.insertOrReplace(myLoveBean);
                        ToastUtils.showShortToast("已添加到喜欢");
                    } else {
                        ToastUtils.showShortToast("你已经添加喜欢，无须重复添加哦～");
                    }
                }
            });
        }
    }

    /**
     * Unbinding clears the bound view fields and their click listeners; the unbinder throws if it
     * runs a second time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        unbinder.unbind();
    }

    /**
     * Wired by the binding to nine views but only handles delicate_targer and mate_targer; other
     * ids, such as the radio buttons and the list, match no case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delicate_targer:
                // Each tap flips the panels: the first shows both panels with the open icon, the
                // next hides them with the close icon.
                isChanged = !isChanged;
                if (isChanged) {
                    delicateTarger.setImageResource(R.mipmap.debug_gold_open);
                    llTarger.setVisibility(View.VISIBLE);
                    llIdentity.setVisibility(View.VISIBLE);
                    // The adapter is null until the first successful response, so the refresh is
                    // skipped before then.
                    if (myAdapter != null) {
                        myAdapter.notifyDataSetChanged();
                    }

                } else {
                    delicateTarger.setImageResource(R.mipmap.debug_gold_close);
                    llTarger.setVisibility(View.GONE);
                    llIdentity.setVisibility(View.GONE);
                    if (myAdapter != null) {
                        myAdapter.notifyDataSetChanged();
                    }

                }
                break;
            case R.id.mate_targer:
                // Opens the target screen with a plain startActivity, so no result comes back to
                // this fragment.
                startActivity(new Intent(mContext, MateTargerActivity.class));
                break;
        }
    }

    /**
     * 网络请求
     */
    private void getDataFromService(int page, String target) {

        // The page parameter shadows the page field, so the load-more counter is not touched;
        // page_size goes as an empty string and user_tag as 12.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", "");
        map.put("user_tag", 12);
        map.put("type", target);
        OkHttpUtils okHttpUtils = new OkHttpUtils(getContext());
        okHttpUtils.post("/new_packet/get_dynamic_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                // An empty body ends the callback without touching the list or the adapter.
                if (body.isEmpty()) {
                    return;
                }
                // Only code 0 is parsed; other codes are ignored.
                if (code == 0) {
                    try {
                        // The TypeToken keeps the generic BaseResult<FateBean> type, so Gson can
                        // fill data and its nested list.
                        Type type = new TypeToken<BaseResult<FateBean>>() {
                        }.getType();
                        BaseResult<FateBean> result = new Gson().fromJson(body, type);
                        FateBean data = result.getData();
                        List<FateBean.ListBean> list = data.getList();
                        // The parsed list becomes the shared backing list, replacing any earlier
                        // one.
                        fateBean = (ArrayList<FateBean.ListBean>) list;
                        // A new adapter is built per response, so switching type drops rows added
                        // by load-more along with the old load-more listener.
                        myAdapter = new MyAdapter(R.layout.debug_blind_style, fateBean);
                        // Load-more waits 500 ms on the RecyclerView before fetching the next
                        // page.
                        myAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                mRecycler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        onLoadDataList();

                                    }
                                }, 500);
                            }
                        }, mRecycler);
                        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        mRecycler.setAdapter(myAdapter);
                    } catch (Exception e) {
                        LogUtils.e("数据解析异常");
                    }
                }
            }
        });

    }

    /**
     * Appends the next page to fateBean. It sends the page field but no type key, and unlike the
     * first-page handler it checks neither code nor an empty body, relying on the catch instead.
     */
    private void onLoadDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", "");
        map.put("user_tag", 12);
        OkHttpUtils okHttpUtils = new OkHttpUtils(getContext());
        okHttpUtils.post("/new_packet/get_dynamic_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(final boolean success, final String body, int code) {
                try {
                    Type type = new TypeToken<BaseResult<FateBean>>() {
                    }.getType();
                    BaseResult<FateBean> result = new Gson().fromJson(body, type);
                    FateBean data = result.getData();
                    List<FateBean.ListBean> list = data.getList();
                    // Appending to the list the adapter already holds is what lets
                    // notifyDataSetChanged show the new rows.
                    fateBean.addAll(list);
                    myAdapter.notifyDataSetChanged();
                    myAdapter.loadMoreComplete();
                    // An empty page is the end of the list, so load-more stops there.
                    myAdapter.setEnableLoadMore(!list.isEmpty());
                    // Advanced only after a good parse, e.g. pages 1, 2 and 3 on three good loads;
                    // after a failure the same page is requested next time.
                    page++;
                } catch (Exception e) {
                    // Marks the load as failed, so the adapter leaves its loading state.
                    myAdapter.loadMoreFail();
                    LogUtils.e("数据解析异常");
                }
            }
        });
    }

}
