/*
 * Settings menu whose taps open other screens, show dialogs or act in place. onViewClicked
 * dispatches each row by id: most start another screen, the cache row clears Glide's caches, and
 * the blacklist row toggles a list that showBlackList fills from UserService. Logging out and
 * switching account both go through AccountSelfActivity's dialog.
 */
package com.ixnonia.tanshe.personal.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.common.share.ThreadManager;
import com.ixnonia.tanshe.home.ui.activity.OtherUserInfoActivity4;
import com.ixnonia.tanshe.personal.service.UserService;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.quatetia.ui.acitivty.AccountSelfActivity;
import com.quatetia.ui.acitivty.DebugWebActivity;
import com.quatetia.ui.acitivty.UnsubscribePagerOneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置: new-message settings, the blacklist, permissions, about, cache, the protocol pages, and
 * logout, account cancellation and account switching as the account screen does them.
 */
public class SystemSettingActivity2 extends MichatBaseActivity {

    SuperTextView stvNewmsg;
    EasyRecyclerView easyrectclerview;
    SuperTextView stvDenial;
    SuperTextView stvPower;
    SuperTextView stvAbout;
    SuperTextView stvClear;
    SuperTextView stvExit;
    SuperTextView stvDelete;
    SuperTextView change_login;
    Button mQQbtn;
    Button mWXbtn;
    Button mPHONEbtn;
    SuperTextView stvbindweixin;
    SuperTextView stvbindqq;
    SuperTextView stvbindphone;

    @Override
    protected int getLayoutResId() {
        return R.layout.profile_activity_system_setting2;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.profile_setting);
    }

    /**
     * Ids with no case here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_newmsg:
            // Two rows open the same new-message settings screen.
            case R.id.stv_choosetime:
                startActivity(new Intent(this, SystemSettingActivity.class));
                break;
            case R.id.stv_denial:
                showBlackList();
                break;
            case R.id.stv_power:
                // Opens the system's details page for this app's own package, where the user
                // changes its permissions.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                break;
            case R.id.stv_about:
                new AlertDialog.Builder(this).setTitle(R.string.profile_about).setMessage(R.string.profile_about_text).show();
                break;
            case R.id.stv_clear:
                // Glide's memory cache is cleared on the main thread and its disk cache on a
                // background pool, as Glide requires for each.
                Glide.get(this).clearMemory();
                ThreadManager.getShortPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(getApplicationContext()).clearDiskCache();
                    }
                });
                // The toast appears at once, before the disk clear running on the pool has
                // finished.
                ToastUtil.showShortToastCenter(this, getString(R.string.profile_cleared));
                break;
            case R.id.stv_agreement:
                // Each protocol row opens the same web screen, told apart only by the title string
                // passed.
                DebugWebActivity.start(this, "服务协议");
                break;
            case R.id.stv_privacy:
                DebugWebActivity.start(this, "隐私政策");
                break;
            case R.id.stv_sdk_explain:
                DebugWebActivity.start(this, "SDK调用详情");
                break;
            case R.id.stv_delete:
                startActivity(new Intent(this, UnsubscribePagerOneActivity.class));
                break;
            case R.id.stv_exit:
            // Logging out and switching account share one dialog.
            case R.id.change_login_accout:
                AccountSelfActivity.showLoginOutDialog(this);
                break;
        }
    }

    /** The blacklist under its row (a second tap hides it); a user opens their page, where "more" takes them off it. */
    private void showBlackList() {
        // A second tap only hides the list, without a request.
        if (easyrectclerview.getVisibility() == View.VISIBLE) {
            easyrectclerview.setVisibility(View.GONE);
            return;
        }
        // Each time it opens, the list is fetched again, so users taken off the blacklist
        // elsewhere disappear.
        UserService.getInstance().getBlackList(new ReqCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // Final so the click listener can map a tapped position to the same user the row
                // shows.
                final List<JsonObject> users = new ArrayList<>();
                // Each element of "list" must be an object with avatar, nickname and userid, read
                // below as strings.
                for (JsonElement user : data.getAsJsonArray("list")) {
                    users.add(user.getAsJsonObject());
                }
                BaseQuickAdapter<JsonObject, BaseViewHolder> adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.debug_char_item, users) {
                    @Override
                    protected void convert(BaseViewHolder helper, JsonObject user) {
                        // The avatar URL is loaded into the row's image; the activity scope stops
                        // the load when this screen is destroyed.
                        Glide.with(SystemSettingActivity2.this).load(user.get("avatar").getAsString()).into((ImageView) helper.getView(R.id.riv_img));
                        helper.setText(R.id.tv_name, user.get("nickname").getAsString());
                    }
                };
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The other user's page receives the id under the extra key "userid".
                        startActivity(new Intent(SystemSettingActivity2.this, OtherUserInfoActivity4.class)
                                .putExtra("userid", users.get(position).get("userid").getAsString()));
                    }
                });
                // Layout manager and adapter are rebuilt on every opening, replacing the previous
                // list.
                easyrectclerview.setLayoutManager(new LinearLayoutManager(SystemSettingActivity2.this));
                easyrectclerview.setAdapter(adapter);
                easyrectclerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(int code, String msg) {
                // The failure message from UserService is shown as is, and the list stays hidden.
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
