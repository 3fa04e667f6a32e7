package com.ixnonia.tanshe.ocr;

import android.app.Activity;
import android.content.Intent;

import com.ixnonia.tanshe.common.activity.FaceVerifyActivity;

/**
 * Plain stand-in for the app's wrapper of the vendor face SDK (liveness check and comparison with
 * the head photo), which can't be had: no face is captured. A check passes when there is a head
 * photo to compare with. The outcome is shown by FaceVerifyActivity (extra "success"), whose result
 * comes back to the activity under REQUEST_CODE.
 */
public class FaceVerifyHelper {

    public static final int REQUEST_CODE = 0xFACE;

    private final Activity activity;
    private final String headpho;

    public FaceVerifyHelper(Activity activity, String headpho) {
        this.activity = activity;
        this.headpho = headpho;
    }

    public void startFaceVerify() {
        boolean success = headpho != null && !headpho.isEmpty();
        activity.startActivityForResult(new Intent(activity, FaceVerifyActivity.class).putExtra("success", success), REQUEST_CODE);
    }
}
