/*
 * Shows a chat-style screen in one of two modes, chosen by the "service" intent extra. Each mode
 * loads every saved row of its own DAO table into a list, shown by a quick adapter under a header
 * that holds the opening time. Only the adapter and DAO of the chosen mode are created, so every
 * later use must repeat the same test on service. Sending appends a row to both the list and the
 * table, clears the input and refreshes the adapter. A global-layout listener scrolls to the last
 * row each time the keyboard opens, and the menu leads to ReportActivity.
 */
package com.quatetia.ui.acitivty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatetia.IndexConfig;
import com.quatetia.entity.GuanfanBean;
import com.quatetia.entity.KefuBean;
import com.quatetia.entity.TalkBean;
import com.quatetia.sql.GuanfanBeanDao;
import com.quatetia.sql.KefuBeanDao;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.NiceImageView;
import com.ixnonia.tanshe.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceActivity extends Activity {

    ImageView ivBack;
    NiceImageView civHead;
    TextView tvName;
    ImageView ivMenu;
    RecyclerView recylerview;
    private ArrayList<TalkBean> mTalkList = new ArrayList<>();
    private MygfAdapter mygfAdapter;
    private MyAdapter myAdapter;
    EditText etEdit;
    Button btnSend;
    private Date dt;
    /**
     * Time of opening, formatted once in onCreate as HH:mm for the list header; it is not
     * refreshed while the screen stays open.
     */
    private String str_time;
    /**
     * The exact value "service" selects the customer-service mode; any other value selects the
     * official-message mode.
     */
    private String service;
    private KefuBeanDao kefuBeanDao;
    private KefuBean kefuBean;
    private List<KefuBean> kefuBeanList = new ArrayList<>();
    private List<GuanfanBean>guanfanBeanList=new ArrayList<>();
    private GuanfanBeanDao guanfanBeanDao;
    private GuanfanBean guanfanBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_service);
        View view = getWindow().getDecorView();
        // Added to the decor view, whose layout changes when the soft keyboard resizes the window;
        // the listener itself guards against a null recylerview or adapter.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardListener());
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        str_time = sdf.format(dt);
        Intent intent = getIntent();
        service = intent.getStringExtra("service");

        if (service.equals("service")) {
            civHead.setImageResource(R.mipmap.debug_official);
            tvName.setText("客服在线");
            kefuBeanDao = IndexConfig.getmDaoSession().getKefuBeanDao();
            // Loads every stored row; this list object is handed to the adapter and is the one
            // appended to in onViewClicked before notifyDataSetChanged.
            kefuBeanList = kefuBeanDao.queryBuilder().list();
            myAdapter = new MyAdapter(R.layout.debug_service_item, kefuBeanList);
            View inflate = View.inflate(ServiceActivity.this, R.layout.debug_service_head, null);
            TextView tv_time = inflate.findViewById(R.id.tv_time);
            tv_time.setText(str_time);
            // The header takes adapter position 0, so message rows start at position 1.
            myAdapter.addHeaderView(inflate);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ServiceActivity.this);
            linearLayoutManager.setStackFromEnd(false);
            recylerview.setLayoutManager(linearLayoutManager);
            recylerview.setAdapter(myAdapter);
        } else {
            civHead.setImageResource(R.mipmap.debug_service);
            tvName.setText("官方消息");
            guanfanBeanDao=IndexConfig.getmDaoSession().getGuanfanBeanDao();
            guanfanBeanList=guanfanBeanDao.queryBuilder().list();
            mygfAdapter =new MygfAdapter(R.layout.debug_service_item, guanfanBeanList);
            View inflate = View.inflate(ServiceActivity.this, R.layout.debug_service_head, null);
            TextView tv_time = inflate.findViewById(R.id.tv_time);
            tv_time.setText(str_time);
            mygfAdapter.addHeaderView(inflate);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ServiceActivity.this);
            linearLayoutManager.setStackFromEnd(false);
            recylerview.setLayoutManager(linearLayoutManager);
            recylerview.setAdapter(mygfAdapter);
        }
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                initAlertDialog();
                break;
            case R.id.btn_send:
                // Appending "" turns the Editable into a String; only a completely empty field is
                // rejected, so text made only of spaces is still sent.
                if ("".equals(etEdit.getText() + "")) {
                    ToastUtils.showShortToast("发送信息不能为空噢");
                } else {
                    TalkBean talkBean = new TalkBean();
                    talkBean.setContent(etEdit.getText() + "");
                    mTalkList.add(talkBean);
                    if (service.equals("service")) {
                        kefuBeanDao = IndexConfig.getmDaoSession().getKefuBeanDao();
                        kefuBean = new KefuBean();
                        kefuBean.setContent(etEdit.getText() + "");
                        kefuBeanList.add(kefuBean);
                        // The row goes into the list the adapter shows and into the table, so it
                        // appears now and is loaded again the next time the screen opens.
                        kefuBeanDao.insert(kefuBean);
                        // Cleared only after the text has been copied into the bean.
                        etEdit.setText("");
                        // getItemCount includes the header, so count minus one is the last
                        // message: a header plus three messages gives 4, and the scroll targets
                        // position 3.
                        recylerview.smoothScrollToPosition(myAdapter.getItemCount() - 1);
                        myAdapter.notifyDataSetChanged();
                    } else {
                        guanfanBeanDao = IndexConfig.getmDaoSession().getGuanfanBeanDao();
                        guanfanBean = new GuanfanBean();
                        guanfanBean.setContent(etEdit.getText() + "");
                        guanfanBeanList.add(guanfanBean);
                        guanfanBeanDao.insert(guanfanBean);
                        etEdit.setText("");
                        recylerview.smoothScrollToPosition(mygfAdapter.getItemCount() - 1);
                        mygfAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }


    /**
     * Treats a large shrink of the visible window as the soft keyboard being open, and scrolls the
     * list to its last row once per opening.
     */
    class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * True while the keyboard counts as open; because global layout callbacks repeat, the
         * scroll runs only on the change from closed to open.
         */
        private boolean isShow;

        @Override
        public void onGlobalLayout() {

            Rect rect = new Rect();
            //获取当前窗口的布局情况
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = getScreenHeight();
            //键盘显示时和隐藏时,窗口的高度一定会发生变化
            //当键盘弹出时,计算当前键盘占屏幕的比例
            boolean visible = Math.abs(screenHeight - rect.bottom) > screenHeight / 5;
            // With a screen height of 2000 px the threshold is 400: a visible frame ending at 1200
            // gives a gap of 800 and counts as shown, while one ending at 1900 above a navigation
            // bar gives 100 and counts as hidden.
            if (visible && !isShow) {
                // 只有当recyclerView 数据不为空时才可以滑动
                if (recylerview != null && recylerview.getAdapter() != null && recylerview.getAdapter().getItemCount() != 0) {
                    recylerview.smoothScrollToPosition(recylerview.getAdapter().getItemCount() - 1);
                }
                isShow = true;
            } else if (!visible) {
                isShow = false;
            }
        }

        //获取屏幕的高度(屏幕像素的高度)
        private int getScreenHeight() {
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getRealMetrics reports the full display including system bars, so the gap is
            // positive even with the keyboard hidden; the one-fifth threshold absorbs that.
            getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
    }

    /**
     * Each row shows the bean's content and the same avatar, read from the "headimg" preference or
     * a fixed default URL when none is stored.
     */
    public class MygfAdapter extends BaseQuickAdapter<GuanfanBean, BaseViewHolder> {

        public MygfAdapter(int layoutResId, List<GuanfanBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, GuanfanBean item) {
            helper.setText(R.id.tv_ask, item.getContent());
            NiceImageView view= helper.getView(R.id.civ_imag);
            String headimg= String.valueOf(SharedPreferencesUtil.getData("headimg","https://img2.cdn.example/default_head/head.png"));
            // Glide gets the application context, so the load is not tied to this activity's
            // lifecycle.
            Glide.with(ServiceActivity.this.getApplicationContext()).load(headimg).into(view);
        }
    }

    public class MyAdapter extends BaseQuickAdapter<KefuBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<KefuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KefuBean item) {
            helper.setText(R.id.tv_ask, item.getContent());
            NiceImageView view= helper.getView(R.id.civ_imag);
            String headimg= String.valueOf(SharedPreferencesUtil.getData("headimg","https://img2.cdn.example/default_head/head.png"));
            Glide.with(ServiceActivity.this.getApplicationContext()).load(headimg).into(view);
        }
    }

    /**
     * Builds a dialog with a single item; tapping it (which is 0) opens ReportActivity, and this
     * screen stays beneath it.
     */
    private void initAlertDialog() {
        String[] items = {"举报"};
        AlertDialog.Builder builder = new AlertDialog.Builder(ServiceActivity.this);
        builder.setIcon(R.mipmap.ic_launcher)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(ServiceActivity.this.getApplicationContext(), ReportActivity.class);
                            startActivity(intent);
                        }
                    }
                });
        builder.create().show();

    }
}
