/*
 * Shows a two-column grid of user cards loaded from the server, each with a blurred avatar
 * background, a sharp avatar, a summary line and a like button. onCreateView binds the views, gets
 * the follow DAO, sends the first-page request and builds the adapter in initData. The request's
 * callback fills both the adapter's list and aimenBean, which item clicks read. Scrolling to the
 * end runs onLoadDataList after a 500 ms delay to append more rows. Tapping like stores a
 * MyLoveBean and a FollowBean through the DAOs, and every bind reads FollowBean rows to choose the
 * like icon.
 */
package com.quatetia.base.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.quatetia.entity.AimenBean;
import com.quatetia.entity.FollowBean;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.FollowBeanDao;
import com.quatetia.sql.MyLoveBeanDao;
import com.quatetia.ui.acitivty.OtherDetailsActivity;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.NiceImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.utils.DimenUtil;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * 意中人
 */
public class XqinFragment extends Fragment {
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound RecyclerView field is not
     * used after the view is gone.
     */
    Unbinder unbinder;
    private RecyclerAdapter adapter;
    /**
     * Server rows kept beside the adapter's list: getDataFromService replaces it, onLoadDataList
     * appends to it, and item clicks index into it by position.
     */
    private ArrayList<AimenBean.ListBean> aimenBean;
    /**
     * Backing list handed to the adapter's constructor, so rows the adapter adds end up here.
     */
    private List<AimenBean.ListBean> list = new ArrayList<>();
    private MyLoveBeanDao myLoveBeanDao;
    private FollowBeanDao followBeanDao;

    /**
     * Page number sent by onLoadDataList; starts at 20, drops by one after each successful load
     * and wraps to 25 once it goes below 0.
     */
    private int page = 20;
    private boolean isChange = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.debug_love_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be set before any card binds, because convert queries it on every bind.
        followBeanDao = IndexConfig.getmDaoSession().getFollowBeanDao();
        // The request's callback uses adapter, which initData assigns, so that callback must not
        // run before initData returns.
        getDataFromService();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void initData() {
        recylerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recylerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Integer division by 2 sends positions 0 and 1 to the else branch (1 dp left
                // inset) and every later position here (3 dp left inset); e.g. position 1 gives 0,
                // position 2 gives 1.
                if (parent.getChildAdapterPosition(view) / 2 != 0) {
                    outRect.left = DimenUtil.dp2px(IndexConfig.getInstance(), 3);
                    outRect.right = DimenUtil.dp2px(IndexConfig.getInstance(), 3);
                    outRect.top = DimenUtil.dp2px(IndexConfig.getInstance(), 13);
                } else {
                    outRect.left = DimenUtil.dp2px(IndexConfig.getInstance(), 1);
                    outRect.right = DimenUtil.dp2px(IndexConfig.getInstance(), 3);
                    outRect.top = DimenUtil.dp2px(IndexConfig.getInstance(), 13);
                }
            }
        });
        adapter = new RecyclerAdapter(list);
        // Header row inflated without a parent and placed above the grid items.
        View viewOne = View.inflate(getContext(), R.layout.debug_welcome_user, null);
        adapter.addHeaderView(viewOne);
        recylerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userid = aimenBean.get(position).getUserid();
                Intent intent = new Intent(getContext(), OtherDetailsActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 500 ms on the RecyclerView's queue before requesting; onLoadDataList then
                // ends the load-more state with loadMoreComplete or loadMoreFail.
                recylerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onLoadDataList();
                    }
                }, 500);

            }
        }, recylerview);


    }

    /**
     * Binds each ListBean to the card layout; convert runs on every bind, so the follow lookup and
     * click listener are redone whenever a card is reused.
     */
    public class RecyclerAdapter extends BaseQuickAdapter<AimenBean.ListBean, BaseViewHolder> {

        public RecyclerAdapter(List<AimenBean.ListBean> data) {
            super(R.layout.debug_fragment_aimei_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final AimenBean.ListBean item) {
            NiceImageView riv_pic = holder.getView(R.id.riv_pic);
            // The same avatar is loaded twice; this copy goes through BlurTransformation with
            // radius 3 and sampling 8, so e.g. a 400x300 image is shrunk to 50x37 before blurring.
            Glide.with(getContext()).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(new BlurTransformation(3, 8))).into(riv_pic);
            NiceImageView civ_mine_picture = holder.getView(R.id.civ_center);
            Glide.with(getContext()).load(item.getAvatar()).into(civ_mine_picture);
            final ImageView civ_pic = holder.getView(R.id.civ_pic);
            // Liked state comes from storage, not from the row: any FollowBean with this Uid and
            // Isfolloew true gives the filled icon.
            List<FollowBean> list = followBeanDao.queryBuilder().where(FollowBeanDao.Properties.Uid.eq(item.getUserid()), FollowBeanDao.Properties.Isfolloew.eq(true)).list();
            if (list.size() != 0) {
                civ_pic.setImageResource(R.mipmap.debug_love_pre);
            } else {
                civ_pic.setImageResource(R.mipmap.debug_love);
            }
            String sex = "";
            // Only the exact string "1" gives the male label; any other value, null included,
            // gives the female one.
            if ("1".equals(item.getSex())) {
                sex = "男";
            } else {
                sex = "女";
            }
            // Joins sex, age and text with commas, e.g. female, 22 and "hi" give "女,22,hi".
            holder.setText(R.id.tv_wenan, sex + "," + item.getAge() + "," + item.getText());
            holder.setText(R.id.tv_name, item.getNickname());
            holder.setOnClickListener(R.id.civ_pic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches the icon at once, then stores the user's id, avatar and nickname as
                    // a MyLoveBean and a FollowBean with Isfolloew true; insertOrReplace
                    // overwrites on a key clash instead of failing, and later binds of this card
                    // read the FollowBean to keep the filled icon.
                    civ_pic.setImageResource(R.mipmap.debug_love_pre);
                    MyLoveBean myLoveBean = new MyLoveBean();
                    // The DAO is fetched on each tap rather than in onCreateView.
                    myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
                    myLoveBean.setUserId(item.getUserid());
                    //图片路径
                    myLoveBean.setHeadurl(item.getAvatar());
                    myLoveBean.setNickname(item.getNickname());
                    myLoveBeanDao.insertOrReplace(myLoveBean);
                    FollowBean followBean = new FollowBean();
                    followBean.setUid(item.getUserid());
                    followBean.setIsfolloew(true);
                    followBeanDao.insertOrReplace(followBean);
                    ToastUtils.showShortToast("已添加到喜欢~");
                }
            });


        }
    }

    /**
     * Requests the first page with type high_quality, page 0 and tag_id 2. An empty response is
     * ignored and only code 0 is parsed. Parse errors are logged and leave the list
     * unchanged.
     */
    private void getDataFromService() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "high_quality");
        map.put("page", 0);
        map.put("tag_id", 2);
        OkHttpUtils okHttpUtils = new OkHttpUtils(getContext());
        okHttpUtils.post("/new_packet/get_user_list.php", map, new ResponseCallBack() {

            @Override
            public void setResponseListener(boolean isSuccess, String response, int code) {
                if (response.isEmpty()) {
                    return;
                }
                if (code == 0) {
                    try {
                        Type type = new TypeToken<BaseResult<AimenBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        BaseResult<AimenBean> base = gson.fromJson(response, type);
                        // Replaces aimenBean with the parsed list and adds the same rows to the
                        // adapter, so clicks and displayed rows come from one response.
                        aimenBean = (ArrayList<AimenBean.ListBean>) base.getData().getList();
                        adapter.addData(aimenBean);
                    } catch (Exception e) {
                        LogUtils.e("数据解析异常");
                    }
                }
            }
        });
    }

    /**
     * Requests the page held in page with 20 rows and appends the result. The response code is not
     * checked; any exception while parsing or appending, including null data or aimenBean still
     * null before the first page arrived, is caught and ends load-more through loadMoreFail.
     */
    private void onLoadDataList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 20);
        OkHttpUtils okHttpUtils = new OkHttpUtils(getContext());
        okHttpUtils.post("/new_packet/get_user_list.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean isSuccess, String response, int code) {
                try {
                    Type type = new TypeToken<BaseResult<AimenBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResult<AimenBean> base = gson.fromJson(response, type);
                    ArrayList<AimenBean.ListBean> aimenBeanList = (ArrayList<AimenBean.ListBean>) base.getData().getList();
                    aimenBean.addAll(aimenBeanList);
                    adapter.notifyDataSetChanged();
                    adapter.getData().addAll(aimenBeanList);
                    adapter.loadMoreComplete();
                    // Turns load-more back on so the next scroll to the end calls onLoadDataList
                    // again.
                    adapter.setEnableLoadMore(true);
                    // Trace: 20, 19, … 0, then -1 becomes 25, so the 21st successful load restarts
                    // the count at 25.
                    page--;
                    if (page < 0) {
                        page = 25;
                    }
                } catch (Exception e) {
                    adapter.loadMoreFail();
                    LogUtils.e("数据解析异常");
                }
            }
        });


    }


    /**
     * 模糊处理对象
     */
    public static class BlurTransformation extends BitmapTransformation {

        /**
         * Defaults for the shorter constructors: radius 25 and sampling 1, meaning no downscaling.
         */
        private static int MAX_RADIUS = 25;
        private static int DEFAULT_DOWN_SAMPLING = 1;

        /**
         * Blur radius passed to FastBlur.
         */
        private int radius;
        /**
         * Divisor applied to the source width and height before blurring.
         */
        private int sampling;

        public BlurTransformation() {
            this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
        }

        public BlurTransformation(int radius) {
            this(radius, DEFAULT_DOWN_SAMPLING);
        }

        /**
         * sampling must not be 0, since transform divides by it and would throw
         * ArithmeticException.
         */
        public BlurTransformation(int radius, int sampling) {
            this.radius = radius;
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // Integer division, e.g. 400x300 with sampling 8 gives 50x37; outWidth and outHeight
            // are not used, so the output size depends only on the source and sampling.
            int scaledWidth = width / sampling;
            int scaledHeight = height / sampling;

            // Gets a bitmap of the reduced size from Glide's pool instead of allocating one.
            Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // Scaling the canvas by 1/sampling lets the full-size source drawn at (0,0) fill the
            // smaller bitmap exactly; FILTER_BITMAP_FLAG smooths the shrink.
            canvas.scale(1 / (float) sampling, 1 / (float) sampling);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(toTransform, 0, 0, paint);


            return FastBlur.blur(bitmap, radius, true);
        }

        @Override
        public String toString() {
            return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
        }

        /**
         * equals and hashCode depend only on radius and sampling, so Glide treats two instances
         * with the same values as the same transformation when keying its caches.
         */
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
            // Equal objects give equal hashes; e.g. radius 3, sampling 8 gives 589067571 + 3000 +
            // 80 = 589070651.
            return 589067571 + radius * 1000 + sampling * 10;
        }

        private static final int VERSION = 1;
        /**
         * VERSION is part of the disk cache key, so changing it makes earlier blurred results in
         * the disk cache stop matching.
         */
        private static final String ID = "BlurTransformation." + VERSION;

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Key text is ID followed by radius and sampling, e.g. "BlurTransformation.138" for
            // radius 3 and sampling 8, encoded with Glide's key charset.
            messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
        }
    }


}
