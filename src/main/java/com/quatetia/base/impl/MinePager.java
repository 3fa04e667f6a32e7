/*
 * Shows the user's profile tab: a count of stored MyLoveBean rows, the avatar, name and label read
 * from SharedPreferences, the external cache size, and rows that open other screens. ButterKnife
 * injects the views in onCreateView and releases them in onDestroyView, so any method that touches
 * a view field must run between those two calls. The count is reread from the database in
 * initData, on resume and when the fragment is shown again. The profile is reread in initData,
 * when the fragment is shown again and after a launched activity returns, so values saved
 * elsewhere appear without a restart. Tapping the dynamics row first asks the server whether the
 * user has any posts, and the reply decides which of two screens opens.
 */
package com.quatetia.base.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.DynamicBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.MyLoveBeanDao;
import com.quatetia.ui.acitivty.AccountSelfActivity;
import com.quatetia.ui.acitivty.CreamActivity;
import com.quatetia.ui.acitivty.EditDataActivity;
import com.quatetia.ui.acitivty.EnjoyMineActivity;
import com.quatetia.ui.acitivty.MateHobbyActivity;
import com.quatetia.ui.acitivty.MessageNotifyActivity;
import com.quatetia.ui.acitivty.MyDynActivity;
import com.quatetia.ui.acitivty.RecentVistiorActivity;
import com.quatetia.ui.acitivty.RecommendActivity;
import com.quatetia.ui.fragment.BaseFragment;
import com.quatetia.utils.FileCacheUtils;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.NiceImageView;
import com.quatetia.view.NoScrollview;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.utils.ProgressDialogUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePager extends BaseFragment{
    /**
     * The view fields below are written by MinePager_ViewBinding and set back to null by its
     * unbind, so they are null before onCreateView binds and after onDestroyView.
     */
    NiceImageView civHead;
    TextView tvName;
    TextView tvMyselfEdit;
    FrameLayout flMydyn;
    ImageView ivHobby;
    RelativeLayout rlHobby;
    ImageView ivVisitor;
    RelativeLayout rlRecent;
    ImageView ivNotice;
    RelativeLayout rlNotify;
    ImageView ivAccount;
    RelativeLayout rlSelf;
    ImageView ivOpinion;
    RelativeLayout rlOpinion;
    ImageView ivClean;
    RelativeLayout rlClean;
    LinearLayout llMylove;
    LinearLayout llLoveme;
    TextView tvPeople;
    TextView tvClean;
    TextView tvLabel;
    NoScrollview scrollView;
    Unbinder unbinder;
    /**
     * The DAO and the last loaded rows are reassigned on every refresh, and only the list's size
     * is ever shown.
     */
    private MyLoveBeanDao myLoveBeanDao;
    private List<MyLoveBean> listBeans ;

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.debug_frament_mine,null);
    }

    @Override
    public void initData() {
        super.initData();
        myLoveBeanDao =IndexConfig.getmDaoSession().getMyLoveBeanDao();
        // Loads every row but shows only the count, e.g. three stored rows display "3"; the + ""
        // turns the int into text, since setText(int) would be read as a resource id.
        listBeans = myLoveBeanDao.loadAll();
        tvPeople.setText(listBeans.size()+"");

        // String.valueOf and the trailing + "" turn whatever getData returns, the stored value or
        // the given default, into text for Glide and the TextViews.
        String headimg = String.valueOf(SharedPreferencesUtil.getData("headimg", "https://img.avatars.example/default_head/head.png"));
        Glide.with(this).load(headimg).into(civHead);
        tvName.setText(SharedPreferencesUtil.getData("Name", "林晓晓")+"");
        tvLabel.setText(SharedPreferencesUtil.getData("label", "你要记得好好生活")+"");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible after being hidden by a show/hide switch; it
        // repeats initData's refresh and also recomputes the cache size.
        if (!hidden) {
            myLoveBeanDao =IndexConfig.getmDaoSession().getMyLoveBeanDao();
            listBeans = myLoveBeanDao.loadAll();
            tvPeople.setText(listBeans.size()+"");
            initCacheSize();
            String headimg = String.valueOf(SharedPreferencesUtil.getData("headimg", "https://img.avatars.example/default_head/head.png"));
            Glide.with(this).load(headimg).into(civHead);
            tvName.setText(SharedPreferencesUtil.getData("Name", "林晓晓")+"");
            tvLabel.setText(SharedPreferencesUtil.getData("label", "你要记得好好生活")+"");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only the count, not the profile, so changes to the stored rows made on another
        // screen show up when this one resumes.
        myLoveBeanDao =IndexConfig.getmDaoSession().getMyLoveBeanDao();
        listBeans = myLoveBeanDao.loadAll();
        tvPeople.setText(listBeans.size()+"");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initCacheSize, which writes tvClean; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initCacheSize();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and removes the click listeners; a second call would throw, so
        // this pairs with exactly one bind.
        unbinder.unbind();
    }

    /**
     * Receives the clicks from every listener installed by the binding and dispatches on view id;
     * an id with no case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_myself_edit:
               //个人信息
                Intent intentEdit=new Intent(mContext, EditDataActivity.class);
                // Request code 1 is not inspected: onActivityResult refreshes the profile whatever
                // the result.
                startActivityForResult(intentEdit,1);
                break;
            // The destination depends on the server reply, so no screen opens until
            // getDataFromService's callback runs.
            case R.id.fl_mydyn:
                //我的动态
                getDataFromService();

                break;
            case R.id.rl_hobby:
                //征友条件
                Intent intentHobby=new Intent(mContext,MateHobbyActivity.class);
                startActivity(intentHobby);
                break;
            case R.id.rl_recent:
               //最近来访
                Intent intentRecent=new Intent(mContext,RecentVistiorActivity.class);
                startActivity(intentRecent);
                break;
            case R.id.rl_notify:
                //消息通知
                Intent intentNotification=new Intent(mContext,MessageNotifyActivity.class);
                startActivity(intentNotification);
                break;
            case R.id.rl_self:
               //隐私与自护
                Intent intentSelf=new Intent(mContext,AccountSelfActivity.class);
                startActivity(intentSelf);
                break;
            case R.id.rl_opinion:
            //推荐给好友
                Intent intentRecommend=new Intent(mContext,RecommendActivity.class);
                startActivity(intentRecommend);
                break;
            case R.id.rl_clean:
                //清除缓存
                FileCacheUtils.cleanExternalCache(getContext());
                ToastUtils.showShortToast("清除成功");
                tvClean.setText("0K");
                break;

            // ll_mylove has no break and falls into the ll_loveme case, so both open
            // EnjoyMineActivity; the "loveme" extra, added only for ll_loveme, is the only
            // difference between the two launches.
            case R.id.ll_mylove:
            //我喜欢的
            case R.id.ll_loveme:
                //喜欢我的
                Intent intentEnjoy = new Intent(mContext, EnjoyMineActivity.class);
                if (R.id.ll_loveme==view.getId()){
                    intentEnjoy.putExtra("loveme","loveme");
                }
                startActivity(intentEnjoy);
                break;


        }
    }
    private String sdPath = "";
    /**
     * Measures the app's external cache directory and shows its formatted size in tvClean;
     * getActivity() must be non-null here, so this is only called while the fragment is attached.
     * If the size calculation throws, the trace is printed and tvClean keeps its previous text.
     */
    private void initCacheSize() {
        sdPath = Environment
                .getExternalStorageDirectory().getAbsolutePath();
        File externalCacheDir = getActivity().getExternalCacheDir();
        File alarmsDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_ALARMS);
        try {
            String cacheSize = FileCacheUtils.getCacheSize(externalCacheDir);
            FileCacheUtils.getCacheSize(alarmsDir);
            tvClean.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String headimg = String.valueOf(SharedPreferencesUtil.getData("headimg", "https://img.avatars.example/default_head/head.png"));
        Glide.with(this).load(headimg).into(civHead);
        tvName.setText(SharedPreferencesUtil.getData("Name", "林晓晓")+"");
        tvLabel.setText(SharedPreferencesUtil.getData("label", "你要记得好好生活")+"");
    }
    /**
     * 判断是否有动态
     */
    private void getDataFromService(){
        ProgressDialogUtils.showProgressDialog2(getActivity(), "正在加载....");
        String user_uuid = (String) SharedPreferencesUtil.getData("user_uuid", "");
        // Requests the first page, 20 entries, of the "new" dynamics for the stored user id.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("page_size", "20");
        params.put("user_id", user_uuid);
        params.put("type", "new");
        OkHttpUtils okHttpUtils = new OkHttpUtils(getActivity());
        okHttpUtils.post("/new_packet/get_dynamic_list.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String jsonStr, int code) {
                // The spinner closes on every outcome. An empty body returns without opening either screen.
                ProgressDialogUtils.closeProgressDialog();
                if (jsonStr.isEmpty()) {
                    return;
                }
                switch (code) {
                    // Only code 0 is handled. Other codes are ignored.
                    case 0:
                        try {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // builds a BaseResult<DynamicBean> instead of a raw map.
                            Type type = new TypeToken<BaseResult<DynamicBean>>() {}.getType();
                            BaseResult<DynamicBean> result = gson.fromJson(jsonStr, type);
                            DynamicBean data = result.getData();
                            List<DynamicBean.ListBean> list = data.getList();
                            // An empty list opens CreamActivity and a non-empty one opens
                            // MyDynActivity; a missing data or list field throws into the catch
                            // below, so neither screen opens.
                            if (list.size()==0){
                                Intent intentDynamic=new Intent(getActivity(), CreamActivity.class);
                                startActivity(intentDynamic);
                                ProgressDialogUtils.closeProgressDialog();
                            }else {
                                Intent intent=new Intent(getActivity(),MyDynActivity.class);
                                startActivity(intent);
                                ProgressDialogUtils.closeProgressDialog();
                            }

                        } catch (Exception e) {
                        }
                        break;
                }

            }
        });
    }

}
