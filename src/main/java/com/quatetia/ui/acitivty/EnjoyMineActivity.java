/*
 * Shows two swipeable pages under two tab labels, with a sliding bar marking the current page. The
 * first page lists saved users read from the local MyLoveBean table; the second is inflated from
 * its layout with nothing filled in. When started with flag "1", the activity first inserts or
 * replaces the user given in the userid, headimg and nickname extras, then reloads the list.
 * onCreate builds both pages, the pager adapter and the bar's geometry. MyOnPageChangeListener
 * then slides the bar using offset and one, and onViewClicked switches pages from the tab labels
 * or finishes.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.MyLoveBeanDao;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.view.NiceImageView;
import com.ixnonia.tanshe.R;

import java.util.ArrayList;
import java.util.List;

public class EnjoyMineActivity extends AppCompatActivity {

    /**
     * Data access for the saved-user table, taken from the app's shared DAO session in onCreate.
     */
    private MyLoveBeanDao myLoveBeanDao;
    /**
     * Starts empty and is replaced by the result of loadAll in onCreate. It is reloaded again
     * after the insert on the flag "1" path.
     */
    private List<MyLoveBean> myLoveBeans = new ArrayList<>();
    private String userid = "";
    private String headimg = "";
    private String nickname = "";

    TextView videoLayout;
    LinearLayout linearLayout;
    TextView musicLayout;
    ImageView scrollbar;
    ViewPager viewPager;
    private LinearLayout ll_nopeople;

    /**
     * Intent extra. Only the exact value "1" takes the insert path; a missing extra is null and
     * takes the plain path, because the check is "1".equals(flag).
     */
    private String flag = "";

    //scrollbar图片的宽度
    private int bmpW;
    //scrollbar的初始偏移量
    private int offset = 0;
    //表示当前所在的页面，初始为第一个页面
    private int currIndex = 0;
    //scrollbar移动两个页面之间的间距
    private int one;

    /**
     * Intent extra. Only the exact value "loveme" opens the second page at start.
     */
    private String loveme = "";

    private PagerAdapter mPagerAdapter;
    /**
     * Holds the page views in pager order: index 0 is the saved-user list and index 1 is the
     * second page.
     */
    private ArrayList<View> pageview;
    private MyLoveAdapter myLoveAdapter;
    ImageView ivBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_enjoymine);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        myLoveBeanDao = IndexConfig.getmDaoSession().getMyLoveBeanDao();
        // The empty-state visibility below is decided from this first load; an insert made for
        // flag "1" hides it.
        myLoveBeans = myLoveBeanDao.loadAll();

        LayoutInflater layoutinflater = getLayoutInflater();
        View loveMePage = layoutinflater.inflate(R.layout.debug_loveme_pager, null);

        flag = getIntent().getStringExtra("flag");

        View myLovePage = layoutinflater.inflate(R.layout.debug_mylove_pager, null);
        // The empty-state view and the list live inside myLovePage, so they are looked up on that
        // inflated view, not on the activity.
        ll_nopeople = (LinearLayout) myLovePage.findViewById(R.id.ll_nopeople);
        RecyclerView rv_mylove = (RecyclerView) myLovePage.findViewById(R.id.rv_mylove);
        if (myLoveBeans.size() == 0) {
            ll_nopeople.setVisibility(View.VISIBLE);
        } else {
            ll_nopeople.setVisibility(View.GONE);
        }
        // The insert path stores the passed user before the adapter is built, so the new row is in
        // the list the adapter receives. Both branches then set up the same vertical list.
        if ("1".equals(flag)) {
            userid = getIntent().getStringExtra("userid");
            headimg = getIntent().getStringExtra("headimg");
            nickname = getIntent().getStringExtra("nickname");

            MyLoveBean myLoveBean = new MyLoveBean();
            myLoveBean.setUserId(userid);
            myLoveBean.setHeadurl(headimg);
            myLoveBean.setNickname(nickname);
            myLoveBeanDao.insertOrReplace(myLoveBean);
            myLoveBeans=myLoveBeanDao.loadAll();
            ll_nopeople.setVisibility(View.GONE);

            myLoveAdapter = new MyLoveAdapter(R.layout.debug_mylove_item, myLoveBeans);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_mylove.setLayoutManager(linearLayoutManager);
            rv_mylove.setAdapter(myLoveAdapter);
        } else {
            myLoveAdapter = new MyLoveAdapter(R.layout.debug_mylove_item, myLoveBeans);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_mylove.setLayoutManager(linearLayoutManager);
            rv_mylove.setAdapter(myLoveAdapter);
        }
        videoLayout = (TextView) findViewById(R.id.videoLayout);
        musicLayout = (TextView) findViewById(R.id.musicLayout);
        scrollbar = (ImageView) findViewById(R.id.scrollbar);
        pageview = new ArrayList<View>();
        pageview.add(myLovePage);
        pageview.add(loveMePage);
        // Pages are plain views kept in pageview. instantiateItem adds the view at a position to
        // the pager and returns that view as its key, and isViewFromObject matches keys by
        // identity.
        mPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pageview.size();
            }

            // Detaches the page view, so a later instantiateItem can add the same instance again.
            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageview.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageview.get(position));
                return pageview.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged in refreshAdapter destroy and re-create
                // every page instead of keeping them.
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        };

        viewPager.setAdapter(mPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new MyOnPageChangeListener());

        // bmpW is the width in pixels of the decoded bar bitmap. The bitmap itself is not kept
        // after its width is read.
        bmpW = BitmapFactory.decodeResource(getResources(), R.mipmap.debug_ellipse)
                .getWidth();// 获取图片宽度

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度

        // Centres the bar in the left half of the screen. With screenW 1080 and bmpW 60, offset =
        // (540 - 60) / 2 = 240 and one = 240 * 2 + 60 = 540, which is half the screen width up to
        // integer rounding; bmpW 61 gives offset 239 and one 539.
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        one = offset * 2 + bmpW;//两个相邻页面的偏移量

        // The matrix shifts the bar image by offset inside its ImageView. This places it centred
        // in the left half before any animation runs.
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        scrollbar.setImageMatrix(matrix);// 设置动画初始位置

        // MinePager's "喜欢我的" row opens page 1; the bar slides there as on a tab tap.
        loveme = getIntent().getStringExtra("loveme");
        if ("loveme".equals(loveme)) {
            viewPager.setCurrentItem(1);
        }
    }


    /**
     * The tab labels only change the pager item. The bar then moves through
     * MyOnPageChangeListener, just as it does for a swipe.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.videoLayout:
                viewPager.setCurrentItem(0);
                break;
            case R.id.musicLayout:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Notifies both adapters and recomputes the empty state. It reads myLoveBeans as it stands and
     * does not query the table again.
     */
    public void refreshAdapter() {
        myLoveAdapter.notifyDataSetChanged();
        mPagerAdapter.notifyDataSetChanged();
        if (myLoveBeans.size() == 0) {
            ll_nopeople.setVisibility(View.VISIBLE);
        } else {
            ll_nopeople.setVisibility(View.GONE);
        }
    }

    /**
     * Binds each saved user to a row: Glide loads the avatar from headurl, the nickname goes into
     * tv_name, and a tap on the avatar opens OtherDetailsActivity with that user's id.
     */
    class MyLoveAdapter extends BaseQuickAdapter<MyLoveBean, BaseViewHolder> {

        public MyLoveAdapter(int layoutResId, List<MyLoveBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyLoveBean item) {
            NiceImageView head_img = helper.getView(R.id.riv_img);
            // Using the application context ties the Glide request to the app rather than to this
            // activity's lifecycle.
            Glide.with(EnjoyMineActivity.this.getApplicationContext()).load(item.getHeadurl()).into(head_img);
            helper.setText(cn.smssdk.gui.R.id.tv_name, item.getNickname());
            RelativeLayout rl_item = helper.getView(R.id.rl_item);
            // A new listener is set on every bind, replacing the one left over from the row's
            // previous item. This way a recycled row opens the user it now shows.
            head_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(
                            EnjoyMineActivity.this.getApplicationContext(),
                            OtherDetailsActivity.class);
                    intent.putExtra("userid", item.getUserId());
                    startActivity(intent);
                }
            });
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Page 0 slides the bar from one back to 0, and page 1 slides it from offset to one, in
         * pixels relative to its laid-out position. With the 1080-pixel example, that is 540 to 0
         * and 240 to 540.
         */
        @Override
        public void onPageSelected(int position) {
            Animation animation = null;
            switch (position) {
                case 0:
                    animation = new TranslateAnimation(one, 0, 0, 0);
                    break;
                case 1:
                    animation = new TranslateAnimation(offset, one, 0, 0);
                    break;
                default:
                    break;
            }
            currIndex = position;
            animation.setFillAfter(true);// true表示图片停在动画结束位置
            animation.setDuration(200);
            scrollbar.startAnimation(animation);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
