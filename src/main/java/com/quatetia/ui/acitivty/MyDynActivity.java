/*
 * Shows a list of posts for the user id stored as user_uuid. onCreate binds the views, then posts
 * one request for page 0 of up to 20 "new" posts; on status 0 the JSON is parsed into DynamicBean
 * and a MyAdapter is set on rvSecondview. Each row takes its name and avatar from shared
 * preferences, so every row shows the same author, and fills a nested RecyclerView from its source
 * list: a 3-column grid through MySecondAdapter for more than one entry, otherwise a single column
 * through BigAdapter. Tapping an image in either nested adapter loads that URL into the one shared
 * dialog and shows it.
 */
package com.quatetia.ui.acitivty;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.DynamicBean;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.view.NiceImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDynActivity extends AppCompatActivity {
    /**
     * Replaced as a whole on each successful response, and the new MyAdapter is built on this same
     * list.
     */
    public List<DynamicBean.ListBean> myDynamicBeanList;
    ImageView ivBack;
    RecyclerView rvSecondview;
    private MyAdapter myAdapter;
    /**
     * Defaults to an empty string when nothing is stored, and that value is then sent as user_id.
     */
    private String user_uuid;
    /**
     * One dialog serves every image tap; each tap swaps its content view, so only one enlarged
     * image shows at a time.
     */
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_mydetails);
        // Binding assigns ivBack and rvSecondview and wires the back click, so it must run before
        // getDataFromService, whose callback uses rvSecondview.
        ButterKnife.bind(this);
    ActivityCollector.addActivity(this);
        user_uuid = (String) SharedPreferencesUtil.getData("user_uuid","");
        dialog = new Dialog(this);
        // Runs once per onCreate and asks only for page 0, so at most the first page of results is
        // shown.
        getDataFromService();
    }


    /**
     * Called through the click listener that the view binding sets on iv_back; clicks from any
     * other id fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //获取接口数据
    private void getDataFromService() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);

        params.put("page_size", "20");
        params.put("user_id", user_uuid);
        params.put("type", "new");
        new OkHttpUtils(this).post("/new_packet/get_dynamic_list.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String jsonResult, int statusCode) {
                // An empty body returns before the status code is read, so the list is never set
                // up.
                if (jsonResult.isEmpty())
                    return;
                // Only status code 0 builds the list; other codes, and the isSuccess flag, are not
                // acted on.
                switch (statusCode) {
                    case 0:
                        try {
                            Type type = new TypeToken<BaseResult<DynamicBean>>() {
                            }.getType();
                           BaseResult<DynamicBean> baseResult = new Gson().fromJson(jsonResult, type);
                            DynamicBean dynamicBean = baseResult.getData();
                            myDynamicBeanList = dynamicBean.getList();
                            // A fresh adapter is created for every response instead of updating
                            // the old one.
                            myAdapter = new MyAdapter(R.layout.debug_mydetails_item, myDynamicBeanList);
                            rvSecondview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            rvSecondview.setAdapter(myAdapter);
                        } catch (Exception e) {
                            // A parse error or missing data is logged, and the list stays empty.
                            LogUtils.e("数据解析异常");
                            break;
                        }
                        break;
                }
            }
        });
    }

    public class MyAdapter extends BaseQuickAdapter<DynamicBean.ListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<DynamicBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DynamicBean.ListBean item) {
            // Read again on every row bind, so a changed stored name or avatar shows on rows bound
            // later.
            String nameStr = String.valueOf(SharedPreferencesUtil.getData("Name",""));
            String headImg = String.valueOf(SharedPreferencesUtil.getData("headimg",""));
            NiceImageView imageView = helper.getView(R.id.img_head);
            Glide.with(getApplicationContext()).load(headImg).into(imageView);

            helper.setText(cn.smssdk.gui.R.id.tv_name, nameStr);
            helper.setText(R.id.tv_day, item.getCreated_at());
            helper.setText(R.id.tv_label, item.getContent());

            // Rows are recycled, so the nested list's layout manager and adapter are replaced on
            // every bind rather than reused.
            RecyclerView multiItemView = helper.getView(R.id.rv_secondview);
            // Example: three URLs give a grid of three columns in one row; one URL, or an empty
            // list, goes to BigAdapter in a single column.
            if (item.getSource_list().size()>1){
                multiItemView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
                multiItemView.setAdapter(new MySecondAdapter(R.layout.debug_other_details_item, item.getSource_list()));
            }else{
                multiItemView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                multiItemView.setAdapter(new BigAdapter(R.layout.debug_fragment_bigpicture, item.getSource_list()));
            }

        }
    }

    /**
     * Fills each grid cell with one image URL and opens it enlarged in the shared dialog on tap.
     */
    public class MySecondAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MySecondAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView imageView;
            imageView = helper.getView(R.id.riv_pic);
            Glide.with(getApplicationContext()).load(item).into(imageView);
            // A new listener is set on each bind, replacing the one left by a recycled holder, and
            // it captures this cell's URL.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout is set again on each tap before looking up iv_pic, so the lookup
                    // always finds the dialog's image view.
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView dialogImg = (ImageView) dialog.findViewById(R.id.iv_pic);
                    Glide.with(getApplicationContext()).load(item).into(dialogImg);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });
        }
    }

    /**
     * Same image loading and tap-to-enlarge as MySecondAdapter, but with the single-picture layout
     * used when a post holds at most one entry.
     */
    class BigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BigAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView imageView;
            imageView = helper.getView(R.id.riv_pic);
            Glide.with(getApplicationContext()).load(item).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView dialogImg = (ImageView) dialog.findViewById(R.id.iv_pic);
                    Glide.with(getApplicationContext()).load(item).into(dialogImg);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });
        }
    }
}
