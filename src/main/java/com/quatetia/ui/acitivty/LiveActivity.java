/*
 * Shows a paged feed of posts for one topic, which is chosen from the title passed in the
 * launching intent. onCreate binds the views, reads the title and type extras, picks the topic id
 * and sends the first request. That request's callback builds MyAdapter over liveBeans and wires
 * up load-more, which then calls onLoadDataList for each further page and appends to the same
 * list. Each row holds a nested image list, shown by MySecondAdapter as a grid or by BigAdapter as
 * one column, and both open the shared dialog. Follow state lives in a local FollowBeanDao table,
 * read when a row is bound and written when the like area is tapped.
 */
package com.quatetia.ui.acitivty;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.LiveBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.FollowBeanDao;
import com.quatetia.sql.MyLoveBeanDao;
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

public class LiveActivity extends AppCompatActivity {

    /**
     * These four fields are package-private so the binding class in this package can assign them;
     * ButterKnife.bind in onCreate fills them.
     */
    RecyclerView recylerview;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPublish;
    private String title = "";
    private String type = "";
    private String topicId = "";
    private LiveBean liveBean;
    /**
     * MyAdapter's backing list; it stays null until the first request parses, and onLoadDataList
     * then appends into it.
     */
    private ArrayList<LiveBean.ListBean> liveBeans;
    /**
     * Next page for load-more; the first request always sends page 0, so this starts at 1 and
     * rises by one after each page that parses.
     */
    private int page = 1;
    private MyAdapter myAdapter;
    private FollowBeanDao followBeanDao;
    /**
     * These hold only the adapters made for the most recently bound row; each row's nested
     * RecyclerView keeps its own instance.
     */
    private BigAdapter bigAdapter;
    private MySecondAdapter mySecondAdapter;
    /**
     * Assigned on every like tap rather than once in onCreate.
     */
    private MyLoveBeanDao myLoveBeanDao;
    /**
     * One dialog shared by every image tap in both image adapters; each tap replaces its content.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_live);
        // Must run after setContentView so the bound ids exist in the layout.
        ButterKnife.bind(this);
        dialog = new Dialog(this);
        // Both extras are read without a default, so a caller that omits them leaves title and
        // type null; type is sent unchanged in every request.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        tvTitle.setTextColor(Color.parseColor("#FFC539"));
        tvTitle.setText(title);
        followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();

        // Only an exact match with this hashtag title selects topic 1; any other title, null
        // included, falls to topic 2.
        if ("#为美好生活拍上照片".equals(title)) {
            topicId = "1";
        } else {
            topicId = "2";
        }
        // Nothing is shown until this request's callback sets an adapter.
        getDataFromService(topicId, type);
    }

    /**
     * Reached only through the binding classes' back-icon listener; other ids fall through and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds the request parameters, posts them, and on a parsed code-0 response installs the list
     * adapter for the whole screen.
     */
    private void getDataFromService(String topicId, String dynamicType) {
        Map<String, Object> map = new HashMap<>();
        // The first request asks for page 0 with 35 items. Follow-up requests ask for the same
        // topic, type and page_size, starting from page 1.
        map.put("page", 0);
        map.put("page_size", "35");
        map.put("type", dynamicType);
        map.put("topic_id", topicId);
        OkHttpUtils okHttpUtils = new OkHttpUtils(this);

        okHttpUtils.post("/new_packet/get_dynamic_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String json, int code) {
                // An empty body returns early. Only code 0 is handled, and a parse failure is
                // logged, so in those cases no adapter is set and the list stays blank.
                if (json.isEmpty())
                    return;

                switch (code) {
                    case 0:
                        try {
                            // The anonymous TypeToken subclass keeps the full generic type, so
                            // Gson fills BaseResult's data as a LiveBean rather than a generic
                            // map.
                            Type type = new TypeToken<BaseResult<LiveBean>>() {
                            }.getType();
                            BaseResult<LiveBean> baseResult = new Gson().fromJson(json, type);
                            liveBeans = (ArrayList<LiveBean.ListBean>) baseResult.getData().getList();
                            // The layout manager and adapter are created only here, so every later
                            // page must go through onLoadDataList's append path.
                            recylerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            myAdapter = new MyAdapter(R.layout.debug_details_item, liveBeans);
                            // Passing recylerview lets the adapter fire this listener when the
                            // list is scrolled to its end; the next page request then starts 500
                            // ms later.
                            myAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    recylerview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            onLoadDataList();
                                        }
                                    }, 500);
                                }
                            }, recylerview);
                            recylerview.setAdapter(myAdapter);
                        } catch (Exception e) {
                            LogUtils.e("数据解析异常");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Unlike the first request, this one never checks the response code; any body that parses with
     * a non-null list is appended. For example, page 1 with 35 items appends them and moves page
     * to 2, while a page with 0 items appends nothing and turns load-more off.
     */
    private void onLoadDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", "35");
        // This is the type field; the callback's local Type variable is declared later, in an
        // inner scope.
        map.put("type", type);
        map.put("topic_id", topicId);
        new OkHttpUtils(getApplicationContext()).post("/new_packet/get_dynamic_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String json, int code) {
                try {
                    Type type = new TypeToken<BaseResult<LiveBean>>() {
                    }.getType();
                    BaseResult<LiveBean> liveBeanBaseResult = new Gson().fromJson(json, type);
                    LiveBean data = liveBeanBaseResult.getData();
                    ArrayList<LiveBean.ListBean> list = (ArrayList<LiveBean.ListBean>) data.getList();
                    // liveBeans is the adapter's own data list, so adding once is enough
                    liveBeans.addAll(list);
                    myAdapter.notifyDataSetChanged();
                    // page advances only on success, so a failed page is requested again with the
                    // same number. An empty page is the end: no further page is asked for.
                    myAdapter.loadMoreComplete();
                    myAdapter.setEnableLoadMore(!list.isEmpty());
                    page++;
                } catch (Exception e) {
                    // Any exception here, such as a null data object, puts the adapter's footer
                    // into its failed state and leaves page as it was.
                    myAdapter.loadMoreFail();
                    LogUtils.e("数据解析异常");
                }
            }
        });

    }

    /**
     * Binds one post row: avatar, name, time, text, follow icon, nested image list, and the like
     * and chat taps.
     */
    class MyAdapter extends BaseQuickAdapter<LiveBean.ListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<LiveBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final LiveBean.ListBean item) {
            NiceImageView niceImageView = helper.getView(R.id.img_head);
            Glide.with(getApplicationContext()).load(item.getAvatar()).into(niceImageView);
            // Tapping the avatar opens OtherDetailsActivity for the poster's userid.
            helper.setOnClickListener(R.id.img_head, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), OtherDetailsActivity.class);
                    intent.putExtra("userid", item.getUserid());
                    startActivity(intent);
                }
            });
            // The name id comes from cn.smssdk.gui.R, so the row layout must use that resource id.
            helper.setText(cn.smssdk.gui.R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_day, item.getCreated_at());
            helper.setText(R.id.tv_label, item.getContent());
            final ImageView iv_enjoy_press = helper.getView(R.id.iv_enjoy_press);
            //查询数据库是否已经添加为
            List<FollowBean> list = followBeanDao.queryBuilder().where(FollowBeanDao.Properties.Uid.eq(item.getUserid()), FollowBeanDao.Properties.Isfolloew.eq(true)).list();
            if (list.size() != 0) {
                iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
            } else {
                iv_enjoy_press.setImageResource(R.mipmap.debug_click_enjoy);
            }

            RecyclerView recyclerView = helper.getView(R.id.rv_secondview);
            // A post with more than one image, for example 4, gets a three-column grid: one full
            // row of 3 and a second row of 1. A post with 0 or 1 images gets a single vertical
            // column.
            if (item.getSource_list().size() > 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
                mySecondAdapter = new MySecondAdapter(R.layout.debug_fragment_picture, item.getSource_list());
                recyclerView.setAdapter(mySecondAdapter);

            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                bigAdapter = new BigAdapter(R.layout.debug_fragment_bigpicture, item.getSource_list());
                recyclerView.setAdapter(bigAdapter);
            }
            helper.setOnClickListener(R.id.ll_enjoy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon changes at once on tap; the stored follow row is what keeps it
                    // filled when this row is bound again later.
                    iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
                    MyLoveBean myLoveBean = new MyLoveBean();
                    myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                    myLoveBean.setUserId(item.getUserid());
                    myLoveBean.setHeadurl(item.getAvatar());
                    myLoveBean.setNickname(item.getNickname());
                    // insertOrReplace overwrites a row with the same key instead of failing, so
                    // tapping the like area again does not throw.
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
                    // Opens the chat screen with the poster's id, avatar and nickname, and flag
                    // "1".
                    Intent intent = new Intent(getApplicationContext(), CharActivity.class);
                    intent.putExtra("userid", item.getUserid());
                    intent.putExtra("headimg", item.getAvatar());
                    intent.putExtra("nickname", item.getNickname());
                    intent.putExtra("flag", "1");
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Shows each image url at full width in a vertical list; used for posts with at most one
     * image.
     */
    class BigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BigAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView riv_pic = helper.getView(R.id.riv_pic);
            Glide.with(getApplicationContext()).load(item).into(riv_pic);
            riv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setContentView replaces whatever the shared dialog showed before, so only
                    // the image tapped last is shown. The background is set to transparent once
                    // the dialog is shown.
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView iv_pic = (ImageView) dialog.findViewById(R.id.iv_pic);
                    Glide.with(getApplicationContext()).load(item).into(iv_pic);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });

        }
    }

    /**
     * Same tap-to-enlarge behaviour as BigAdapter, but it inflates the smaller picture layout used
     * by the three-column grid.
     */
    class MySecondAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MySecondAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView riv_pic = helper.getView(R.id.riv_pic);
            Glide.with(getApplicationContext()).load(item).into(riv_pic);
            riv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView iv_pic = (ImageView) dialog.findViewById(R.id.iv_pic);
                    Glide.with(getApplicationContext()).load(item).into(iv_pic);
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });

        }
    }
}
