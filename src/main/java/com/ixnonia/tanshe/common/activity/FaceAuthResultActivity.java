/*
 * Shows the outcome of a face verification, passed in as the "isAuthOK" intent extra, and lists
 * customer-service contact strings that are copied to the clipboard when tapped. getIntentData
 * must run before initView, because initView chooses between the failure and success content from
 * isAuthOK. On failure the first button restarts face auth and the second posts CancelAuthFace on
 * EventBus. On success the first button just closes the screen. A support-contact button appears
 * only on failure, and only when a system user id is stored in the "sys_setting" preferences.
 */
package com.ixnonia.tanshe.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.event.CancelAuthFace;
import com.ixnonia.tanshe.common.api.HttpApi;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.common.base.PaseJsonData;
import com.ixnonia.tanshe.personal.UserIntentManager;
import com.ixnonia.tanshe.personal.model.SysParamBean;
import com.ixnonia.tanshe.utils.SPUtil;
import com.ixnonia.tanshe.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceAuthResultActivity extends MichatBaseActivity {

    ImageView img_result;
    TextView txt_result1;
    TextView txt_result2;
    TextView txt_result3;
    RoundButton btn_1;
    RoundButton btn_2;
    RoundButton rbLianxikefu;

    /**
     * Defaults to false, so a launch without the extra shows the failure content.
     */
    boolean isAuthOK = false;

    /**
     * Empty when no "systemuser" value is saved; an empty value hides the contact button.
     */
    String systemUser;

    @Override
    protected void getIntentData() {
        isAuthOK = getIntent().getBooleanExtra("isAuthOK", false);
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.verify_result);
    }


    @Override
    protected void initView() {

        systemUser = new SPUtil("sys_setting").getString("systemuser", "");
        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

        img_result = findViewById(R.id.img_result);
        txt_result1 = findViewById(R.id.txt_result1);
        txt_result2 = findViewById(R.id.txt_result2);
        txt_result3 = findViewById(R.id.txt_result3);
        btn_1 = findViewById(R.id.btn_1);
        btn_2 = findViewById(R.id.btn_2);
        rbLianxikefu = findViewById(R.id.rb_lianxikefu);
        // The success branch sets only the image and hides the contact button; the texts, the
        // btn_1 label and btn_2's visibility stay as the layout defines them.
        if (!isAuthOK) {
            img_result.setImageDrawable(getResources().getDrawable(R.drawable.face_auth__failed));
            txt_result1.setText(getResourceString(R.string.verify_failed));
            txt_result2.setText(getResourceString(R.string.verify_not_identify));
            txt_result3.setText(getResourceString(R.string.verify_guide));
            btn_1.setText(getResourceString(R.string.reverify));
            btn_2.setVisibility(View.VISIBLE);
            btn_2.setText(getResourceString(R.string.cancel));
            if (!StringUtil.isEmpty(systemUser)) {
                rbLianxikefu.setVisibility(View.VISIBLE);
            } else {
                rbLianxikefu.setVisibility(View.GONE);
            }
        } else {
            img_result.setImageDrawable(getResources().getDrawable(R.drawable.face_auth_ok));
            rbLianxikefu.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = findViewById(R.id.face_auth_recycler);
        // Lays the contact strings out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
        // When parsing yields null, the grid gets no adapter and no click handler, so nothing is
        // listed.
        if(sysParamBean == null){
            return;
        }
        WxAdapter wxAdapter = new WxAdapter(sysParamBean.config.customer_service_wx);
        recyclerView.setAdapter(wxAdapter);
        wxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's string is read back from the adapter data by position, which
                // is the same string convert showed in that row.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", (String) adapter.getData().get(position)));
                Toast.makeText(FaceAuthResultActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Dispatches by view id; btn_1 and btn_2 mean different things depending on isAuthOK.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_1: {
                if (isAuthOK) {
                    finish();

                } else {
                    // Opens a fresh face-auth screen with FaceAuthActivity's static
                    // temp_midleheadpho, then finish closes this result screen so that back does
                    // not return to it.
                    UserIntentManager.navToFaceAuthActivity(this,  FaceAuthActivity.temp_midleheadpho);
                    finish();

                }

            }
            // This break sits outside the braces but still ends the btn_1 case.
            break;

            case R.id.btn_2:
                EventBus.getDefault().post(new CancelAuthFace());
                finish();
                break;
            case R.id.rb_lianxikefu: {
                PaseJsonData.parseWebViewTag("in://sendmsg?userid=" + systemUser, this);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts each string into the item_wx_text view of an item_wx row.
     */
    public class WxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public WxAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_wx_text,item);

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth_result;
    }
}
