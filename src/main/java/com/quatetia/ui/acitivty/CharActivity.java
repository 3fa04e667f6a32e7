/*
 * Shows a chat with one user, identified by the intent extras userid, headimg, nickname and flag.
 * onCreate loads that user's stored CharRecordBean rows from greenDAO into the list that MyAdapter
 * displays below a header holding the opening time. Unless flag is "mes", onCreate also writes a
 * CharListBean row for the user. Sending inserts a record, appends it to the same list, updates
 * the list row with the text and refreshes the view. KeyboardListener scrolls to the newest item
 * whenever the soft keyboard appears, and the menu opens ReportActivity for the user.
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
import com.quatetia.entity.CharListBean;
import com.quatetia.entity.CharRecordBean;
import com.quatetia.sql.CharListBeanDao;
import com.quatetia.sql.CharRecordBeanDao;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.ToastUtils;
import com.quatetia.view.NiceImageView;
import com.ixnonia.tanshe.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CharActivity extends Activity {
    /**
     * 发送
     */
    Button btnSend;
    private LinearLayoutManager layoutManager;
    ImageView ivMenu;
    TextView tvName;
    NiceImageView civHead;
    ImageView ivBack;
    RecyclerView recylerview;
    EditText etEdit;
    /**
     * Filled from intent extras in onCreate; uid keys both the record query and the list row.
     */
    private String uid = "";
    private String headimg = "";
    private String nickname = "";
    /**
     * Opening time cut to whole seconds, reused as the list row's time when a message is sent
     * later.
     */
    Date date;
    private String str_time;
    private CharListBeanDao charListBeanDao;
    /**
     * One instance per screen: inserted in onCreate, then updated in place on each send.
     */
    private CharListBean charListBean;
    private CharRecordBeanDao charRecordBeanDao;
    private CharRecordBean charRecordBean;
    /**
     * The same list object is handed to MyAdapter, so appending to it and then notifying is what
     * shows a new message.
     */
    private List<CharRecordBean> charRecordBeanList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * This default is replaced in onCreate by the flag extra.
     */
    private String flag = "1";
    private Date dt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_service);
        ActivityCollector.addActivity(this);
        View decorView = getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        // Registered before the views are bound and before myAdapter exists, which is why
        // KeyboardListener checks both for null.
        viewTreeObserver.addOnGlobalLayoutListener(new KeyboardListener());
        ButterKnife.bind(this);
        uid = getIntent().getStringExtra("userid");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");
        flag = getIntent().getStringExtra("flag");
        charListBeanDao = IndexConfig.getmDaoSession().getCharListBeanDao();
        charRecordBeanDao = IndexConfig.getmDaoSession().getCharRecordBeanDao();

        // Loads every record whose Userid equals uid, in the order the query returns them.
        charRecordBeanList = charRecordBeanDao.queryBuilder().where(CharRecordBeanDao.Properties.Userid.eq(uid)).list();
        charListBean = new CharListBean();
        int recordSize = charRecordBeanList.size();

        Glide.with(this).load(headimg).into(civHead);
        tvName.setText(nickname);
        // The pattern has a two-digit year and a trailing space; the text is shown in the header
        // and then parsed back.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yy-MM-dd HH:mm:ss ");
        str_time=simpleDateFormat.format(new Date());

        try {
            // Parsing the formatted text drops milliseconds: 12:30:45.678 becomes 12:30:45.000 in
            // date.
            date = simpleDateFormat.parse(str_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When flag is "mes", no list row is written here.
        if (!flag.equals("mes")){
            charListBean.setUserid(uid);
            charListBean.setNickname(nickname);
            charListBean.setHeadurl(headimg);
            charListBean.setTime(date.getTime());
            // insertOrReplace overwrites an existing row with the same key instead of failing.
            charListBeanDao.insertOrReplace(charListBean);
        }
        myAdapter = new MyAdapter(R.layout.debug_service_item, charRecordBeanList);
        View view = View.inflate(this, R.layout.debug_service_head, null);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_time.setText(""+str_time );
        // The header counts in getItemCount, so getItemCount()-1 is the last message, or the
        // header when there are none; with three records it is position 3.
        myAdapter.addHeaderView(view);
        layoutManager = new LinearLayoutManager(this);
        recylerview.setLayoutManager(layoutManager);
        recylerview.setAdapter(myAdapter);
        recylerview.smoothScrollToPosition(myAdapter.getItemCount()-1);
    }

    /**
     * Taps forwarded by CharActivity_ViewBinding arrive here and are dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                CharActivity.this.finish();
                break;
            case R.id.btn_send:
                // Prefixing "" turns the Editable into a String; only a completely empty field is
                // rejected, so whitespace-only text is sent.
                String text = "" + etEdit.getText();
                if ("".equals(text)) {
                    ToastUtils.showShortToast("发送信息不能为空噢");
                } else {
                    charRecordBean = new CharRecordBean();
                    charRecordBean.setUserid(uid);
                    charRecordBean.setNickname(nickname);
                    // The record carries the current user's own head image from preferences, while
                    // the list row keeps the other user's headimg.
                    String myHeadimg = String.valueOf(SharedPreferencesUtil.getData("headimg",""));
                    charRecordBean.setHeadurl(myHeadimg);
                    charRecordBean.setContent(etEdit.getText().toString());
                    // The record is saved to the database first and then appended to the displayed
                    // list.
                    charRecordBeanDao.insert(charRecordBean);
                    charRecordBeanList.add(charRecordBean);
                    charListBean.setUserid(uid);
                    // The row keeps the opening time from onCreate, not the time of sending.
                    charListBean.setTime(date.getTime());
                    charListBean.setNickname(nickname);
                    charListBean.setHeadurl(headimg);
                    charListBean.setContent(etEdit.getText().toString());
                    // update writes by the bean's key and stores the latest text as the row's
                    // content.
                    charListBeanDao.update(charListBean);
                    etEdit.setText("");
                    recylerview.smoothScrollToPosition(myAdapter.getItemCount() - 1);
                    // Refreshes the whole list so that the appended record appears.
                    myAdapter.notifyDataSetChanged();

                }
                break;
            // Taps on the input field have no action.
            case R.id.et_edit:
                break;
            case R.id.iv_menu:
                initAlertDialog();
                break;
        }
    }
    private void initAlertDialog(){
        // There is a single item, so only index 0 is handled; it opens ReportActivity with this
        // userid.
        final String[] items = new String[]{"举报"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(CharActivity.this)
                .setIcon(R.mipmap.ic_launcher)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0:
                                startActivity(new Intent(getApplicationContext(),ReportActivity.class).putExtra("userid",uid));
                                break;
                        }
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Judges keyboard visibility from the visible window frame on each layout pass; isShow makes
     * the scroll happen once per appearance rather than on every pass.
     */
    class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private boolean isShow;

        @Override
        public void onGlobalLayout() {
            //获取当前界面可视部分
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = getScreenHeight();
            //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
            int heightDifference = screenHeight - r.bottom;
            //高度差超过屏幕高度的五分之一时视为键盘弹出
            boolean visible = Math.abs(heightDifference) > screenHeight / 5;
            // With a 2000-pixel screen the limit is 400: a visible bottom at 1200 gives 800 and
            // counts as shown, while one at 1950 gives 50 and counts as hidden.
            if (visible && !isShow) {
                // These checks are needed because the listener can run before bind and before
                // myAdapter is created.
                if (recylerview != null) {
                    if (myAdapter != null && myAdapter.getItemCount() != 0) {
                        recylerview.smoothScrollToPosition(myAdapter.getItemCount() - 1);
                    }
                }
                isShow = true;
            } else if (!visible) {
                isShow = false;
            }
        }

        /**
         * getRealMetrics gives the full physical height including system bars, which is the value
         * compared against the visible frame's bottom.
         */
        private int getScreenHeight() {
            DisplayMetrics realMeasure = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(realMeasure);
            return realMeasure.heightPixels;
        }
    }

    /**
     * The header is handled by BaseQuickAdapter, so convert runs only for record items.
     */
    public class MyAdapter extends BaseQuickAdapter<CharRecordBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<CharRecordBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, CharRecordBean item) {
            helper.setText(R.id.tv_ask, item.getContent());
            NiceImageView civ_imag = helper.getView(R.id.civ_imag);
            // The application context ties the image load to the app rather than to this activity.
            Glide.with(getApplicationContext()).load(item.getHeadurl()).into(civ_imag);
        }
    }

}
