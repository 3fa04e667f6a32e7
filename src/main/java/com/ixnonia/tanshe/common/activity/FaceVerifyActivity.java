/*
 * Shows either a success panel or a retry panel, chosen by the "success" intent extra, and handles
 * the back, exit and retry taps. A public static FaceVerifyHelper is set from outside this class
 * and cleared in onDestroy, so retry can restart verification only while it is still set.
 */
package com.ixnonia.tanshe.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.ocr.FaceVerifyHelper;
import com.ixnonia.tanshe.utils.ToastUtil;

public class FaceVerifyActivity extends MichatBaseActivity {

    /**
     * Static and public, so it outlives any single instance until onDestroy sets it to null.
     */
    public static FaceVerifyHelper faceVerifyHelper;

    LinearLayout successView;
    LinearLayout retryView;

    @Override
    protected void initView() {
        super.initView();
        // A missing extra counts as failure and shows the retry panel.
        boolean success = getIntent().getBooleanExtra("success", false);
        if (!success) {
            retryView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceVerifyHelper = null;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_verify;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.exit_iv:
                // Only exit reports RESULT_OK; back finishes with the default result.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.retry_iv:
                if (null == faceVerifyHelper) {
                    ToastUtil.showShortToastCenter("请勿频繁操作");
                } else {
                    faceVerifyHelper.startFaceVerify();
                }
                // Runs in both branches, so retry closes this screen whether or not verification
                // was restarted.
                finish();
                break;
        }
    }
}
