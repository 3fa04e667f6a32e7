/*
 * Shows the account screen's rows and routes each tap to onViewClicked through listeners that
 * ButterKnife.bind installs via AccountSelfActivity_ViewBinding. A tap opens a web page, the
 * cancellation flow or one of two confirmation dialogs. Signing out goes from showLoginOutDialog
 * to a TIMManager logout request and then to exitLogin. exitLogin empties preferences, rebuilds
 * every greenDAO table empty, closes the activities recorded by ActivityCollector and starts
 * LoginActivity in a new task. Quitting only closes those recorded activities, so both dialogs
 * rely on onCreate having registered this screen.
 */
package com.quatetia.ui.acitivty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quatetia.IndexConfig;
import com.quatetia.sql.DaoMaster;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.SharedPreferencesUtil;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.utils.SPUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class AccountSelfActivity extends AppCompatActivity {
    /**
     * Package-private so AccountSelfActivity_ViewBinding can assign these views; they are null
     * before ButterKnife.bind in onCreate and again after unbind.
     */
    ImageView ivBack;
    RelativeLayout rlPolicy;
    RelativeLayout rlAgreement;
    RelativeLayout rlSdk;
    RelativeLayout rlCancellation;
    RelativeLayout rlExitLogin;
    RelativeLayout rlExitPlatform;
    public static List<Activity> activitys = new ArrayList<Activity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_fragment_accinformation);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout and fails on any missing id.
        ButterKnife.bind(this);
        // Registered so that ActivityCollector.finishAll from either dialog also closes this
        // screen.
        ActivityCollector.addActivity(this);
    }

    /**
     * Receives every tap forwarded by the binding's listeners and dispatches on the view id; an id
     * outside these cases does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AccountSelfActivity.this.finish();
                break;
            case R.id.rl_policy:
                // The three web rows differ only in the title string passed to
                // DebugWebActivity.start, which decides what to show.
                DebugWebActivity.start(this, "隐私政策");
                break;
            case R.id.rl_agreement:
                DebugWebActivity.start(this, "服务协议");
                break;
            case R.id.rl_sdk:
                DebugWebActivity.start(this, "SDK调用详情");
                break;
            case R.id.rl_cancellation:
                // Opens the cancellation flow while this screen stays on the back stack
                // underneath.
                startActivity(new Intent(AccountSelfActivity.this,UnsubscribePagerOneActivity.class));
                break;
            case R.id.rl_exit_login:
                showLoginOutDialog(this);
                break;
            case R.id.rl_exit_platform:
                showOutAppDialog();
                break;
        }
    }



    /** Asks, then signs out as exitLogin does; SystemSettingActivity2 shares it. */
    public static void showLoginOutDialog(final Activity activity) {
        // Built on the given activity rather than on this, so any screen can show it; the cancel
        // button only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("是否确认退出登录")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The logout is only requested here: its callbacks are empty, and
                        // exitLogin below runs at once without waiting for success or error.
                        TIMManager.getInstance().logout(new TIMCallBack() {//登出操作
                            @Override
                            public void onError(int code, String desc) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                        exitLogin(activity);
                    }
                })
                .create();
        alertDialog.show();
    }


    /**
     * Confirming closes every activity in ActivityCollector but, unlike exitLogin, keeps
     * preferences and database contents.
     */
    private void showOutAppDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否确认退出应用")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ActivityCollector.finishAll();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Local data is wiped first, then all collected screens are closed, and only then is
     * LoginActivity started in a cleared task.
     */
    static void exitLogin(Activity activity) {
        SharedPreferencesUtil.clear();
        // Written after the clear, so mj_exit holds 0 afterwards whatever the clear removed.
        SPUtil.writeSystemSettingSP("mj_exit", 0);
        // dropAllTables with ifExists true followed by createAllTables with ifNotExists true
        // leaves every table present but empty, in the session database the rest of the app uses.
        Database database = IndexConfig.getmDaoSession().getDatabase();
        DaoMaster.dropAllTables(database, true); // drops all tables
        DaoMaster.createAllTables(database, true);

        // finishAll may already include the passed activity; the explicit finish at the end also
        // covers one that was never registered.
        ActivityCollector.finishAll();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("isOldInterface", true);
        // CLEAR_TASK works only together with NEW_TASK: the task is emptied before LoginActivity
        // becomes its root, so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
