/*
 * Adds a notice banner to the message list. It is shown whenever notifications for the app are
 * off, and its button and hint open the app's system settings page. All other clicks go to
 * MessageListFragment.
 */
package com.ixnonia.tanshe.home.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.mm.framework.widget.RoundButton;

/**
 * The message list with a banner, while notifications are off, that leads to the app's settings.
 */
public class SessionListFragment extends MessageListFragment {

    RoundButton gotoSetting;
    TextView tvPersionhint;
    RelativeLayout noticeLayout;
    WebView webview;

    @Override
    protected int getContentView() {
        return R.layout.profile_fragment_session_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not once, so the banner hides as soon as the user returns from
        // settings having turned notifications on.
        noticeLayout.setVisibility(NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.goto_setting || view.getId() == R.id.tv_persionhint) {
            // The "package" URI with this app's package name makes the settings screen open on
            // this app's details.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getActivity().getPackageName(), null)));
        } else {
            super.onViewClicked(view);
        }
    }
}
