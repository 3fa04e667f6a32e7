/*
 * A full-screen panel about another user: avatar, nickname and id, with actions to follow or
 * unfollow, block or unblock, share, close, and several items that are passed on to a listener.
 * The factory puts the user data into the arguments. initView reads them, fills the header, and
 * sets the follow icon and the blacklist label from isFollow and isBlack. Every click arrives at
 * onViewClicked. The follow and blacklist actions need a logged-in user, call FriendshipService,
 * and only on success flip their flag, update the view and post events. Between onStart and onStop
 * the dialog is registered on EventBus so that nickname refreshes update the shown name.
 */
package com.ixnonia.tanshe.chat.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.app.MiChatApplication;
import com.ixnonia.tanshe.base.BaseDialog;
import com.ixnonia.tanshe.chat.event.MiChatMoreInfoEvent;
import com.ixnonia.tanshe.chat.service.FriendshipService;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.common.entity.ShareInfo;
import com.ixnonia.tanshe.common.share.ShareBottomDialog;
import com.ixnonia.tanshe.common.utils.GlideUtils;
import com.ixnonia.tanshe.db.OtherUserInfoDB;
import com.ixnonia.tanshe.home.event.RefreshNicknameEvent;
import com.ixnonia.tanshe.home.event.RefreshUserFollowEvent;
import com.ixnonia.tanshe.new_login.UserLoginHelper;
import com.ixnonia.tanshe.utils.StringUtil;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class MiChatMoreInfoDialog extends BaseDialog {

    @BindView(R.id.user_head)
    CircleImageView userHead;
    @BindView(R.id.user_nick)
    TextView userNick;
    @BindView(R.id.user_info)
    TextView userInfo;
    @BindView(R.id.item4)
    TextView item4;
    @BindView(R.id.follow_iv)
    ImageView followIv;
    @BindView(R.id.status_view)
    View statusView;

    /**
     * Last known follow and blacklist state. Each flag decides which request the next click sends,
     * and only a success callback changes it, so a failed request leaves both the flag and the
     * view as they were.
     */
    private boolean isFollow = false;
    private boolean isBlack = false;
    private String userId;
    private String nickName;
    private String headPhoto;
    private ShareInfo shareInfo;
    /**
     * Optional. Clicks on item1 to item3 and on user_info_view are forwarded here; while it is
     * null, those clicks do nothing.
     */
    OnClickDialogListener onClickDialogListener;

    public static MiChatMoreInfoDialog getInstance(String nickName,
                                                   String headPhoto,
                                                   boolean isFollow,
                                                   String userId,
                                                   boolean isBlack,
                                                   ShareInfo shareInfo) {
        MiChatMoreInfoDialog fragment = new MiChatMoreInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFollow", isFollow);
        bundle.putBoolean("isBlack", isBlack);
        bundle.putString("userId", userId);
        bundle.putString("nickName", nickName);
        bundle.putString("headPhoto", headPhoto);
        // shareInfo may be null, in which case the share item (item5) does nothing.
        bundle.putParcelable("shareInfo", shareInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFollow = bundle.getBoolean("isFollow", false);
            isBlack = bundle.getBoolean("isBlack", false);
            userId = bundle.getString("userId");
            nickName = bundle.getString("nickName");
            headPhoto = bundle.getString("headPhoto");
            shareInfo = bundle.getParcelable("shareInfo");

            // The header is filled only when arguments exist. Without them the flags keep their
            // false defaults and the view shows "not following" and "add to blacklist".
            GlideUtils.loadImageView(this, headPhoto, userHead);
            userNick.setText(nickName);
            userInfo.setText("蜜蜜号：" + userId);
        }
        if (isFollow) {
            // The follow_bt_icon_false image marks the already-following state. The follow and
            // unfollow success callbacks switch between the same two images, so all three places
            // must stay consistent.
            followIv.setImageResource(R.drawable.follow_bt_icon_false);
        } else {
            followIv.setImageResource(R.drawable.follow_bt_icon);
        }
        if (isBlack) {
            // The label names the action the next click will take, so a blacklisted user is
            // offered removal.
            item4.setText("取消黑名单");
        } else {
            item4.setText("加入黑名单");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_michat_more_info;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams attr) {
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        return attr;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    /** Listens for RefreshNicknameEvent while shown. */
    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop. EventBus rejects registering a
        // subscriber that is already registered, and this pairing keeps each start matched by a
        // stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.close_iv, R.id.user_info_view, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.follow_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item5:
                // With no share data the click is silently ignored.
                if (shareInfo != null){
                    new ShareBottomDialog(getActivity(), shareInfo).show(getChildFragmentManager());
                }
                break;
            case R.id.item4:
                // A user who is not logged in gets no request at all, and no local state changes.
                if (!UserLoginHelper.isLogin(getActivity())){
                    return;
                }

                // The current isBlack value picks the request. The called methods return early
                // only when the id is null.
                if (isBlack)
                    unBlack(userId);
                else
                    joinBlack(userId);
                break;
            case R.id.follow_iv:
                if (!UserLoginHelper.isLogin(getActivity())){
                    return;
                }

                // Following also requires a non-empty id. An empty id makes the click a no-op.
                if (!TextUtils.isEmpty(userId)) {
                    if (isFollow) {
                        unFollowFriend(userId);
                    } else {
                        followFriend(userId);
                    }
                }
                break;
            case R.id.close_iv:
                hideDialog();
                break;
            case R.id.item1:
            case R.id.item2:
            case R.id.item3:
            case R.id.user_info_view:
                // These views are passed on unchanged, and the listener must tell them apart by
                // view id.
                if (onClickDialogListener != null) {
                    onClickDialogListener.onViewClicked(view);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 取消黑名单
     */
    private void unBlack(String targetUserId) {
        if (targetUserId == null) {
            return;
        }

        new FriendshipService().revertDenial(targetUserId, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                isBlack = false;
                // The event carries only the new blacklist flag, so other screens can pick up the
                // change.
                MiChatMoreInfoEvent event = new MiChatMoreInfoEvent();
                event.setBlack(isBlack);
                EventBus.getDefault().post(event);
                // The label is switched to the opposite action, to match isBlack now being false.
                item4.setText("加入黑名单");

                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_cancelled));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.have_failed));
            }
        });
    }

    /**
     * 加入黑名单
     */
    private void joinBlack(String targetUserId) {
        if (targetUserId == null) {
            return;
        }

        new FriendshipService().denialUser(targetUserId, new ReqCallback<String>() {

            @Override
            public void onSuccess(String data) {
                isBlack = true;
                MiChatMoreInfoEvent event = new MiChatMoreInfoEvent();
                event.setBlack(isBlack);
                EventBus.getDefault().post(event);
                // Now that the user is blocked, the label offers removal from the blacklist.
                item4.setText("取消黑名单");

                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.put_black_succeed));
                KLog.d(data);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(MiChatApplication.getContext().getResources().getString(R.string.put_black_failed));
                KLog.d(msg);
            }
        });
    }

    private void unFollowFriend(String userid) {
        if (userid == null) {
            return;
        }

        new FriendshipService().cancelFollowUser(userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // On success the cached record for this user is set to "N", and a
                // RefreshUserFollowEvent carries the same value. This is in addition to the
                // MiChatMoreInfoEvent that carries the boolean.
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userid, "N");
                isFollow = false;
                followIv.setImageResource(R.drawable.follow_bt_icon);

                MiChatMoreInfoEvent event = new MiChatMoreInfoEvent();
                event.setFollow(isFollow);
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "N"));
                ToastUtil.showShortToastCenter(getActivity(), MiChatApplication.getContext().getResources().getString(R.string.unfollowed));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToastCenter(getActivity(), MiChatApplication.getContext().getResources().getString(R.string.unfollow_failed));
            }
        });
    }

    private void followFriend(String userid) {
        if (userid == null) {
            return;
        }

        new FriendshipService().followUser(userid, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // This mirrors the unfollow path with "Y": the cache, the flag, the icon and both
                // events are all updated before the toast.
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userid, "Y");
                isFollow = true;
                followIv.setImageResource(R.drawable.follow_bt_icon_false);

                MiChatMoreInfoEvent event = new MiChatMoreInfoEvent();
                event.setFollow(isFollow);
                EventBus.getDefault().post(event);
                EventBus.getDefault().post(new RefreshUserFollowEvent(userid, "Y"));
                ToastUtil.showShortToastCenter(getActivity(), MiChatApplication.getContext().getResources().getString(R.string.followed));
            }

            @Override
            public void onFail(int code, String msg) {
                // Unlike unfollow, the failure toast shows the server's message msg instead of a
                // fixed string.
                ToastUtil.showShortToastCenter(getActivity(), msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshNicknameEvent event) {
        // Updates are dropped once the host activity is gone or finishing. Below JELLY_BEAN_MR2
        // this guard is skipped entirely and the update goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())) {
            return;
        }

        // Empty nicknames are ignored, so the header is never blanked by an event.
        if (event == null || StringUtil.isEmpty(event.getNickname())) {
            return;
        }

        // The field is updated as well as the text view, so later code sees the new name.
        nickName = event.getNickname();
        userNick.setText(nickName);
    }

    public void setOnClickDialogListener(MiChatMoreInfoDialog.OnClickDialogListener onClickDialogListener) {
        this.onClickDialogListener = onClickDialogListener;
    }

    /**
     * Receives only the click views that are forwarded from onViewClicked.
     */
    public interface OnClickDialogListener {
        void onViewClicked(View view);
    }
}
