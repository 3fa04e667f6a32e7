/*
 * Shows another user's profile and posts. It reads the user id from the launching intent, posts a
 * page-0 request for that user's post list, and on a code 0 reply appends every post to a list and
 * fills a header from the first post. initData must have set the adapter and the header view
 * before the reply is handled, since the callback writes into both. The header has back and menu
 * buttons, and the menu offers report and like. Each post row sets its like icon from the local
 * follow table, lays out its images as a grid or a single column, and opens a shared dialog
 * showing an image full size. BlurTransformation blurs the header background.
 */
package com.quatetia.ui.acitivty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.entity.UserMessageBean;
import com.quatetia.sql.FollowBeanDao;
import com.quatetia.sql.MyLoveBeanDao;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.NiceImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class OtherDetailsActivity extends AppCompatActivity {
    /**
     * Header layout inflated in initData. The response callback looks up the name, avatar, sex,
     * age, city, label and tag views inside it.
     */
    private View view;

    /**
     * Post list. It must be non-null when initData runs, which sets its layout manager and
     * adapter.
     */
    RecyclerView recylerview;
    private MyAdapter adapter;

    /**
     * Empty list handed to MyAdapter at construction. Rows arrive later through addData.
     */
    private List<UserMessageBean.ListBean> mList = new ArrayList<>();
    /**
     * Replaced each time a row with more than one image is bound, so it holds only the latest one.
     */
    private MySecondAdapter secondAdapter;
    private MyLoveBeanDao myLoveBeanDao;
    private FollowBeanDao followBeanDao;
    /**
     * Replaced each time a row with one image or none is bound, so it holds only the latest one.
     */
    private BigAdapter bigAdapter;
    /**
     * One Dialog shared by both image adapters. Each tap gives it a fresh preview layout.
     */
    Dialog dialog;

    /**
     * Posts from the last parsed reply, null until then. Index 0 supplies the header and the data
     * saved by the like and chat actions.
     */
    private List<UserMessageBean.ListBean> listBean;
    /**
     * Id of the profile being shown. onCreate overwrites it with the "userid" extra, which is null
     * if the intent lacks that extra.
     */
    String userid = "";
    /**
     * The request is sent before initData builds the adapter and header, so the callback relies on
     * initData having finished by the time the reply is handled. The dialog is created last
     * because it is needed only on image taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_others_details);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        userid = getIntent().getStringExtra("userid");
        getDataFromService();
        initData();
        dialog = new Dialog(this);

    }

    /**
     * Requests page 0 of the user's posts. Replies with an empty body or a code other than 0 are
     * dropped, and isSuccess is never read.
     */
    private void getDataFromService() {

        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("user_id", userid);
        OkHttpUtils httpUtils = new OkHttpUtils(this);
        httpUtils.post("/new_packet/get_dynamic_list.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String result, int error) {
                if (result.isEmpty()) {
                    return;
                }
                switch (error) {
                    case 0:
                        // Any exception, such as an empty list at get(0) or a missing tag, is
                        // logged. Header fields set before the failing line keep their values.
                        try{
                            Type type = new TypeToken<BaseResult<UserMessageBean>>() {
                            }.getType();
                            Gson gson = new Gson();
                            BaseResult<UserMessageBean> listBaseResult = gson.fromJson(result, type);
                            // Rows are appended before the header is filled, so a failure in the
                            // header lines below still leaves the posts shown.
                            listBean = listBaseResult.getData().getList();
                            adapter.addData(listBean);

                            TextView iv_name = (TextView) view.findViewById(R.id.iv_name);
                            // Every header field comes from the first post, so the header
                            // describes the author of that post.
                            iv_name.setText(listBean.get(0).getNickname());

                            NiceImageView niceImageView = (NiceImageView) view.findViewById(R.id.iv_post_head);
                            Glide.with(getApplicationContext()).load(listBean.get(0).getAvatar()).into(niceImageView);
                            TextView tv_sex = (TextView) view.findViewById(R.id.tv_sex);
                            // Appending "" turns the sex value into text whatever its type. A
                            // value of 1 gives "1" and the male label, while 2, or null ("null"),
                            // gives the female label.
                            if ("1".equals(listBean.get(0).getSex() + "")) {
                                tv_sex.setText("男");
                            } else {
                                tv_sex.setText("女");
                            }
                            TextView tv_age = (TextView) view.findViewById(R.id.tv_age);
                            tv_age.setText(listBean.get(0).getAge() + "");

                            TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
                            tv_position.setText(listBean.get(0).getCity());

                            TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
                            tv_label.setText(listBean.get(0).getContent() + "");

                            ImageView iv_bgm = (ImageView) view.findViewById(R.id.iv_bgm);
                            // Loads the same avatar again, blurred with radius 3 and sampling 1,
                            // so the background keeps the source's full size.
                            Glide.with(getApplicationContext()).load(listBean.get(0).getAvatar()).apply(RequestOptions.bitmapTransform(new OtherDetailsActivity.BlurTransformation(3, 1))).into(iv_bgm);
                            TextView tv_wenan = (TextView) view.findViewById(R.id.tv_wenan);
                            TextView tv_wenan_two = (TextView) view.findViewById(R.id.tv_wenan_two);
                            // Each tag line is "#" plus the tag name. A missing tag object throws
                            // here and ends up in the catch.
                            tv_wenan.setText("#"+listBean.get(0).getTag().getMd_tag().getTag_name());
                            tv_wenan_two.setText("#"+listBean.get(0).getTag().getSf_tag().getTag_name());
                        }catch (Exception e){
                            LogUtils.e("数据解析异常");
                        }

                        break;
                }
            }
        });

    }

    /**
     * Sets up the follow DAO, the list and its header. It must run before any row is bound or any
     * reply is parsed, because convert queries followBeanDao and the callback uses adapter and
     * view.
     */
    private void initData() {
        followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter(R.layout.debug_geren_item, mList);
        view = View.inflate(this, R.layout.debug_others_details_head, null);
        ImageView iv_menu = (ImageView) view.findViewById(R.id.iv_menu);
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAlertDialog();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Adding the header before setAdapter puts it at position 0, above all posts.
        adapter.addHeaderView(view);
        recylerview.setAdapter(adapter);
    }

    /**
     * Menu item 0 opens the report screen. Item 1 stores the profile as liked once listBean holds
     * a post, and does nothing before the request has brought one.
     */
    private void initAlertDialog() {
        final String[] item = {"举报", "欣赏"};
        AlertDialog alertDialog = new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher)
                .setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                startActivity(new Intent(getApplicationContext(),ReportActivity.class).putExtra("userid",userid));
                                break;
                            case 1:
                                if (listBean == null || listBean.isEmpty()) {
                                    break;
                                }
                                MyLoveBean myLoveBean = new MyLoveBean();
                                myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                                myLoveBean.setUserId(userid);
                                myLoveBean.setHeadurl(listBean.get(0).getAvatar());
                                myLoveBean.setNickname(listBean.get(0).getNickname());
                                // A record with the same primary key is replaced rather than
                                // duplicated.
                                myLoveBeanDao.insertOrReplace(myLoveBean);
                                ToastUtils.showShortToast("已添加到喜欢");
                                break;
                        }
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * Binds one post row: author, date, text, like state, images, and the like and chat buttons.
     */
    public class MyAdapter extends BaseQuickAdapter<UserMessageBean.ListBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<UserMessageBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final UserMessageBean.ListBean item) {
            helper.setImageResource(R.id.img_head, R.mipmap.debug_great_love);
            helper.setText(cn.smssdk.gui.R.id.tv_name, item.getNickname());
            NiceImageView viewById = helper.getView(R.id.img_head);
            Glide.with(getApplicationContext()).load(item.getAvatar()).into(viewById);
            helper.setText(R.id.tv_day, item.getCreated_at());
            helper.setText(R.id.tv_label, item.getContent());
            final ImageView iv_enjoy_press = helper.getView(R.id.iv_enjoy_press);
            // The like icon is filled when the local follow table holds a followed record for this
            // post's author id, and empty otherwise.
            List<FollowBean> list = followBeanDao.queryBuilder().where(FollowBeanDao.Properties.Uid.eq(item.getUserid()), FollowBeanDao.Properties.Isfolloew.eq(true)).list();
            if (list.size() != 0) {
                iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
            } else {
                iv_enjoy_press.setImageResource(R.mipmap.debug_click_enjoy);
            }
            RecyclerView recyclerView = helper.getView(R.id.rv_secondview);
            // A null source list leaves the inner list as it was. More than one image, for example
            // 4, gives a three-column grid of thumbnails. Exactly one image, or an empty list,
            // gives a single full-width picture.
            if (item.getSource_list() != null) {
                if (item.getSource_list().size() > 1) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
                    secondAdapter = new MySecondAdapter(R.layout.debug_fragment_picture, item.getSource_list());
                    recyclerView.setAdapter(secondAdapter);
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    bigAdapter = new BigAdapter(R.layout.debug_fragment_bigpicture, item.getSource_list());
                    recyclerView.setAdapter(bigAdapter);
                }
            }



            // Liking any row saves the profile's userid with the first post's avatar and nickname,
            // not this row's, and records userid as followed. listBean is set by then, because
            // rows exist only after addData(listBean).
            helper.setOnClickListener(R.id.ll_enjoy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is filled at once, before the database writes.
                    iv_enjoy_press.setImageResource(R.mipmap.debug_love_pre);
                    MyLoveBean myLoveBean = new MyLoveBean();
                    myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                    myLoveBean.setUserId(userid);
                    myLoveBean.setHeadurl(listBean.get(0).getAvatar());
                    myLoveBean.setNickname(listBean.get(0).getNickname());
                    myLoveBeanDao.insertOrReplace(myLoveBean);



                    FollowBean followBean=new FollowBean();
                    followBean.setUid(userid);
                    followBean.setIsfolloew(true);
                    followBeanDao.insertOrReplace(followBean);
                    ToastUtils.showShortToast("已添加到喜欢");
                }
            });

            // Opens the chat screen for the profile. It passes the profile id, the first post's
            // avatar and nickname, and the flag "1".
            helper.setOnClickListener(R.id.ll_char, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getApplicationContext(), CharActivity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("headimg", listBean.get(0).getAvatar());
                    intent.putExtra("nickname", listBean.get(0).getNickname());
                    intent.putExtra("flag","1");
                    startActivity(intent);


                }
            });
        }
    }

    /**
     * Grid thumbnail adapter. Tapping a thumbnail shows that image full size in the shared dialog.
     */
    public class MySecondAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MySecondAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView imageView = helper.getView(R.id.riv_pic);
            Glide.with(getApplicationContext()).load(item).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content is set again on every tap, so the image view found next belongs
                    // to this tap's layout.
                    dialog.setContentView(R.layout.debug_dialog);
                    ImageView iv_pic = (ImageView) dialog.findViewById(R.id.iv_pic);
                    Glide.with(getApplicationContext()).load(item).into(iv_pic);
                    dialog.show();
                    // The window background is made transparent so only the picture shows.
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            });
        }
    }

    /**
     * Single-image adapter. Its preview works like MySecondAdapter's but uses the large picture
     * layout.
     */
    class BigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BigAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            ImageView imageView = helper.getView(R.id.riv_pic);
            Glide.with(getApplicationContext()).load(item).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Glide transformation that shrinks the image by sampling and then blurs it by radius.
     * Instances with equal radius and sampling are equal and share a hash and a disk cache key, so
     * Glide can reuse their cached results.
     */
    public static class BlurTransformation extends BitmapTransformation {

        private static int MAX_RADIUS = 25;
        private static int DEFAULT_DOWN_SAMPLING = 1;

        private static final String ID = "BlurTransformation.1";
        private static final int VERSION = 1;

        private int radius;
        private int sampling;

        /**
         * Defaults are radius 25 and sampling 1, meaning no downsampling.
         */
        public BlurTransformation() {
            this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
        }

        public BlurTransformation(int radius) {
            this(radius, DEFAULT_DOWN_SAMPLING);
        }

        public BlurTransformation(int radius, int sampling) {
            this.radius = radius;
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            int scaledWidth = width / sampling;
            int scaledHeight = height / sampling;
            Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1 / (float) sampling, 1 / (float) sampling);
            Paint paint = new Paint();
            // Bitmap filtering smooths the image as it is scaled down.
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(toTransform, 0, 0, paint);

            // The true flag lets FastBlur blur the pooled bitmap itself instead of a copy.
            return FastBlur.blur(bitmap, radius, true);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof BlurTransformation) {
                BlurTransformation other = (BlurTransformation) o;
                return other.radius == radius && other.sampling == sampling;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For radius 3 and sampling 1, this adds 3000 + 10 = 3010 to the id's hash.
            return ID.hashCode() + radius * 1000 + sampling * 10;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The key text is the id followed by the radius and sampling digits, so radius 3 and
            // sampling 1 append "31". It is encoded with Glide's key charset.
            messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
        }

        @Override
        public String toString() {
            return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
        }
    }

}
