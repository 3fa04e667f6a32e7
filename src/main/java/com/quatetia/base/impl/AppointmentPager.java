/*
 * Shows a vertical, full-width list of user cards loaded from the server and lets the user filter
 * it, chat with a user, open their details or add them to a local liked list. After view binding,
 * the two radio groups and the initial load in initData all go through getDataFromService with a
 * page number and a type string. A successful reply replaces the adapter and attaches it to
 * mRecycler. The Handler then refreshes the adapter. Like taps write FollowBean and MyLoveBean
 * rows through the DAO session. onViewClicked toggles the visibility of the two filter panels.
 */
package com.quatetia.base.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 约Fragment*/

public class AppointmentPager extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding nulls
     * every bound view field below.
     */
    Unbinder unbinder;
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
     * Replaced with a new instance on every successful load, so code that holds an older adapter
     * refers to the previous list.
     */
    private TiktokAdapter mAdapter;
    /**
     * Created only on the first successful load, when mRecycler has no layout manager yet; later
     * loads reuse it.
     */
    private MyLayoutManager mLayoutManager;
    private String identity="";
    private MyLoveBeanDao myLoveBeanDao;
    /**
     * Holds the type string of the last filter the user chose: "new", "hot" or "distilled".
     */
    private String targer;
    /**
     * The list from the latest response; the like handlers read user ids from it and the adapter
     * reads the other values from its own mList.
     */
    private List<FateBean.ListBean> fateBean;
    /**
     * Must be set in initData before any like tap, because both like handlers query and write
     * through it.
     */
    private FollowBeanDao followBeanDao;

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.debug_blinds, null);
    }

    @Override
    public void initData() {
        // The DAO is fetched before the first request so it is ready by the time any card can be
        // tapped.
        super.initData();
        followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();
        getDataFromService(0,"distilled");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bind call must come before the radio groups are used, because rgMudi and rgSf are
        // only assigned by the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Each purpose choice maps to a page and type, for example rb_xiangqin sends page 2 with
        // type "hot".
        rgMudi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_lianai:
                        targer="new";
                        getDataFromService(1,targer );
                        break;
                    case R.id.rb_xiangqin:
                        targer="hot";
                        getDataFromService(2,targer);
                        break;
                    case R.id.rb_time:
                        targer="distilled";
                        getDataFromService(3,targer);
                        break;
                }
            }
        });
        // The second group reuses the same three types with other pages: rb_quanzhi sends 4/"hot",
        // rb_jianzhi 5/"distilled" and rb_ziyou 2/"new".
        rgSf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_quanzhi:
                        targer="hot";
                        getDataFromService(4,targer);
                        break;
                    case R.id.rb_jianzhi:
                        targer="distilled";
                        getDataFromService(5,targer);
                        break;
                    case R.id.rb_ziyou:
                        targer="new";
                        getDataFromService(2,targer);
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes their click listeners so the destroyed view hierarchy
        // is not held by this fragment.
        unbinder.unbind();
    }


    /**
     * The binding routes clicks from mRecycler, both target images and all six radio buttons here;
     * only mate_targer and delicate_targer have a case, so the other clicks do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mate_targer:
                startActivity(new Intent(mContext, MateTargerActivity.class));
                break;
            case R.id.delicate_targer:
                // Each tap flips isChanged. For example, the first tap turns it true, shows both
                // panels and sets the open icon, and a second tap hides them again.
                isChanged = !isChanged;
                if (isChanged) {
                    delicateTarger.setImageResource(R.mipmap.debug_gold_open);
                    llTarger.setVisibility(View.VISIBLE);
                    llIdentity.setVisibility(View.VISIBLE);
                    if (mAdapter!=null){
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    delicateTarger.setImageResource(R.mipmap.debug_gold_close);
                    llTarger.setVisibility(View.GONE);
                    llIdentity.setVisibility(View.GONE);

                    if (mAdapter!=null){
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
    /**
     * Any message, whatever its what value, makes the current adapter redraw; it is posted once
     * after each new adapter is attached.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Starts false, so the filter panels count as hidden until the first delicate_targer tap.
     */
    boolean isChanged=false;
    private int isChick = 0;
    /**
     * page_size is sent as an empty string and user_tag as 12 for every request; only page and
     * type vary with the caller.
     */
    private void getDataFromService(int page, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", "");
        map.put("user_tag", 12);
        map.put("type", type);
        OkHttpUtils okHttpUtils = new OkHttpUtils(getContext());
        okHttpUtils.post("/new_packet/get_dynamic_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String response, int code) {
                // An empty body is dropped before parsing, so the list on screen stays as it was.
                if (response.isEmpty()) {
                    return;
                }
                // Only code == 0 is handled; success is not consulted. Any other code leaves
                // the current list as it was.
                if (code == 0) {
                    // Any parse or binding failure ends in the catch below, which only logs it.
                    try {
                        Type objectType = new TypeToken<BaseResult<FateBean>>() {
                        }.getType();
                        Gson mGson = new Gson();
                        BaseResult<FateBean> baseResult = mGson.fromJson(response, objectType);
                        fateBean = baseResult.getData().getList();
                        // A new adapter is built around the fresh list instead of updating the old
                        // one, so the rows always match the latest response.
                        mAdapter = new TiktokAdapter( mContext,fateBean);
                        if (mRecycler.getLayoutManager() == null) {
                            mLayoutManager = new MyLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                            mRecycler.setLayoutManager(mLayoutManager);
                        }
                        mRecycler.setAdapter(mAdapter);
                        handler.sendEmptyMessage(1);
                    } catch (Exception e) {
                        LogUtils.e("数据解析异常");
                    }
                }
            }
        });
    }

    public class TiktokAdapter extends RecyclerView.Adapter<TiktokAdapter.ViewHolder> {
        private List<FateBean.ListBean> mList;
        private Context mContext;


        public TiktokAdapter(Context context, List<FateBean.ListBean> list) {
            mContext = context;
            mList = list;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.debug_screen_item, parent, false);
            //一定要设置宽度为match_parent，这里我设置宽度为屏幕的宽度。
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Uses the display width in pixels so each card fills the screen horizontally whatever
            // the parent measures.
            layoutParams.width= getActivity().getWindowManager().getDefaultDisplay().getWidth();
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int pos) {

            // The same avatar URL is loaded into both civ_img and iv_userimg, through the fragment
            // context here and the activity below.
            Glide.with(getContext()).load(mList.get(pos).getAvatar()).into(holder.mCiv_img);

            holder.mTv_name.setText(mList.get(pos).getNickname());
            // This listener is replaced by the identical one set on civ_img at the end of this
            // method.
            holder.mCiv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OtherDetailsActivity.class);
                    intent.putExtra("userid", mList.get(pos).getUserid());
                    startActivity(intent);
                }
            });
            holder.mTv_position.setText(mList.get(pos).getCity());
            holder.mTv_label.setText(mList.get(pos).getTitle());
            Glide.with(getActivity()).load(mList.get(pos).getAvatar()).into(holder.mIv_userimg);

            // Both hi icons open the chat screen with the same extras: userid, headimg, nickname
            // and flag "1".
            holder.mHi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CharActivity.class);
                    intent.putExtra("userid", mList.get(pos).getUserid()); //把发消息过来的人的昵称，id等传过去，作为聊天记录的分类
                    intent.putExtra("headimg", mList.get(pos).getAvatar()); //对方头像
                    intent.putExtra("nickname", mList.get(pos).getNickname()); //对方昵称
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }
            });
            holder.iv_hii.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CharActivity.class);
                    intent.putExtra("userid", mList.get(pos).getUserid()); //把发消息过来的人的昵称，id等传过去，作为聊天记录的分类
                    intent.putExtra("headimg", mList.get(pos).getAvatar()); //对方头像
                    intent.putExtra("nickname", mList.get(pos).getNickname()); //对方昵称
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }
            });
            holder.iv_enjoyy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query runs before the insert below, so the list reflects whether this
                    // user was already followed. An empty result means a first like, which also
                    // stores a MyLoveBean and shows the added toast. Otherwise only the follow row
                    // is rewritten and the already-added toast is shown.
                    List<FollowBean> list = followBeanDao.queryBuilder().where(FollowBeanDao.Properties.Uid.eq(fateBean.get(pos).getUserid())
                            , FollowBeanDao.Properties.Isfolloew.eq(true)).list();
                    FollowBean follow=new FollowBean();
                    follow.setUid(fateBean.get(pos).getUserid());
                    follow.setIsfolloew(true);
                    followBeanDao.insertOrReplace(follow);
                    if (list.size()==0){
                        MyLoveBean love=new MyLoveBean();
                        myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                        love.setUserId(fateBean.get(pos).getUserid());
                        love.setHeadurl(mList.get(pos).getAvatar());
                        love.setNickname(mList.get(pos).getNickname());
                        myLoveBeanDao.insertOrReplace(love);

                        ToastUtils.showShortToast("已添加到喜欢");
                    }else{
                        ToastUtils.showShortToast("你已经添加喜欢，无须重复添加哦～");
                    }

                }
            });
            // Same logic as iv_enjoyy: a follow row is always written, and a MyLoveBean only when
            // no followed row existed before the tap.
            holder.mEnjoy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<FollowBean> list = followBeanDao.queryBuilder().where(FollowBeanDao.Properties.Uid.eq(fateBean.get(pos).getUserid())
                            , FollowBeanDao.Properties.Isfolloew.eq(true)).list();
                    FollowBean follow=new FollowBean();
                    follow.setUid(fateBean.get(pos).getUserid());
                    follow.setIsfolloew(true);
                    followBeanDao.insertOrReplace(follow);
                    if (list.size()==0){
                        MyLoveBean love=new MyLoveBean();
                        myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                        love.setUserId(fateBean.get(pos).getUserid());
                        love.setHeadurl(mList.get(pos).getAvatar());
                        love.setNickname(mList.get(pos).getNickname());
                        myLoveBeanDao.insertOrReplace(love);

                        ToastUtils.showShortToast("已添加到喜欢");
                    }else{
                        ToastUtils.showShortToast("你已经添加喜欢，无须重复添加哦～");
                    }
                }
            });

            holder.mCiv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OtherDetailsActivity.class);
                    intent.putExtra("userid", mList.get(pos).getUserid());
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The row count follows the list passed to the constructor; it never changes while
            // this adapter exists.
            return mList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout mRootView;
            ImageView mHi;
            ImageView mEnjoy;
            NiceImageView mCiv_img;
            TextView mTv_name;
            TextView mTv_position;
            TextView mTv_label;
            ImageView mIv_userimg;
            ImageView iv_hii;
            ImageView iv_enjoyy;
            LinearLayout ll_hi_enjoy;
            TextView mTv_title;
            LinearLayout ll_home_hi_enjoy;


            /**
             * All views are looked up once per holder; tv_name and tv_title are resolved through a
             * different R class than the other ids.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                mRootView = itemView.findViewById(R.id.mRootView);
                mHi = itemView.findViewById(R.id.iv_hi);
                mEnjoy = itemView.findViewById(R.id.iv_enjoy);
                mCiv_img = itemView.findViewById(R.id.civ_img);
                mTv_name = itemView.findViewById(cn.smssdk.gui.R.id.tv_name);
                mTv_position = itemView.findViewById(R.id.tv_position);
                mTv_label = itemView.findViewById(R.id.tv_label);
                mIv_userimg = itemView.findViewById(R.id.iv_userimg);
                iv_hii = itemView.findViewById(R.id.iv_hii);
                iv_enjoyy = itemView.findViewById(R.id.iv_enjoyy);
                ll_hi_enjoy = itemView.findViewById(R.id.ll_hi_enjoy);
                mTv_title = itemView.findViewById(cn.smssdk.gui.R.id.tv_title);
                ll_home_hi_enjoy = itemView.findViewById(R.id.ll_home_hi_enjoy);
            }
        }
    }

}
