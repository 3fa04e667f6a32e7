/*
 * Fades the root layout in over one second, then picks the next step from the "xieyi" preference.
 * While that preference is still "false", a HideDialog is shown and the splash stays; otherwise
 * LoginActivity opens and the splash finishes. showdialog offers the same choice in an LDialog.
 * Confirming there stores "true" so later launches skip the prompt, and cancelling closes the
 * screen.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quatetia.dialog.HideDialog;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.liys.dialoglib.LDialog;
import com.ixnonia.tanshe.R;

public class SplashActivity extends AppCompatActivity {

    private AlphaAnimation animation;
    LinearLayout ll_root;
    /**
     * Holds the last value read from the "xieyi" preference.
     */
    private String xieyi="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or AppCompat throws.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.debug_activity_splash);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        //给跟布局添加动画
        initAnimation();
        final HideDialog hideDialog=new HideDialog(this);

        //给跟布局添加动画
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(animation);
        // setAnimation only attaches the set, which starts when ll_root is next drawn, so adding
        // the listener afterwards still catches the end.
        ll_root.setAnimation(set);

        //监听动画执行
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // String.valueOf turns the stored object into text; only the exact string "false",
                // including the default when nothing is stored, shows the dialog.
                xieyi=String.valueOf(SharedPreferencesUtil.getData("xieyi", "false"));
                if ("false".equals(xieyi)){
                    hideDialog.show();
                    // Touches outside the dialog do not dismiss it.
                    hideDialog.setCanceledOnTouchOutside(false);

                }else{
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                    // finish removes the splash so going back from LoginActivity does not return
                    // here.
                    finish();

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 动画效果
     */
    private void initAnimation() {
        // Alpha goes from 0 to 1 over 1000 ms, and fillAfter keeps the view fully opaque once it
        // ends.
        animation = new AlphaAnimation(0, 1);
        animation.setDuration(1000);
        animation.setFillAfter(true);
    }

    //隐私协议对话框

    public void showdialog() {
        LDialog lDialog = new LDialog(SplashActivity.this, R.layout.debug_xieyi_dialog).with();
        lDialog.setCanceledOnTouchOutside(false);
        lDialog.setMaskValue(0.5f)
                .setWidth(309)
                .setBgColor(Color.WHITE)
                .setBgColorRes(R.color.white)
                .setBgRadius(25)
                .setBgRadiusPX(25)
                .setGravity(Gravity.FILL_VERTICAL)
                .setGravity(Gravity.CENTER, 0, 0)
                .setAnimationsStyle(R.style.dialog_translate)
                .setCancelBtn(R.id.tv_cancel)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog dialog) {
                        // Cancelling dismisses the dialog and closes the splash without opening
                        // anything.
                        dialog.dismiss();//消失
                        finish();
                    }
                }, R.id.tv_cancel)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog dialog) {
                        // Stores "true" so the next splash goes straight to LoginActivity instead
                        // of prompting again.
                        SharedPreferencesUtil.putData("xieyi", "true");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                        dialog.dismiss();
                    }
                }, R.id.tv_confirm)
                .show();
    }
}
