package com.ixnonia.tanshe.common.share;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.ixnonia.tanshe.common.entity.ShareInfo;

/**
 * Stand-in for the share SDK's bottom sheet (no share SDK here): show() hands the title and link
 * to the system share sheet.
 */
public class ShareBottomDialog {

    private final Activity activity;
    private final ShareInfo shareInfo;

    public ShareBottomDialog(Activity activity, ShareInfo shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    public void show(FragmentManager manager) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle())
                .putExtra(Intent.EXTRA_TEXT, shareInfo.getTitle() + " " + shareInfo.getUrl());
        activity.startActivity(Intent.createChooser(send, shareInfo.getTitle()));
    }
}
