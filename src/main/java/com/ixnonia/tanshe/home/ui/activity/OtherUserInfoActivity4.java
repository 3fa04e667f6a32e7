/*
 * Shows another user's profile and acts on its buttons. The activity's own work is small: initView
 * builds one Profile over the whole window for the "userid" extra, and onViewClicked hands every
 * click to it. Profile starts the server request at once and keeps the answer as a JSON object in
 * info. show() draws that object into whatever views the layout has, and onClick reads the same
 * object for nicknames, avatars and the follow state. follow() changes the follow state on the
 * server, then changes info, redraws and posts a RefreshUserFollowEvent. Before the server
 * answers, info is empty, so every value read from it is an empty string.
 */
package com.ixnonia.tanshe.home.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.service.FriendshipService;
import com.ixnonia.tanshe.chat.ui.dialog.MiChatMoreInfoDialog;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.common.entity.ShareInfo;
import com.ixnonia.tanshe.home.event.RefreshUserFollowEvent;
import com.ixnonia.tanshe.home.ui.fragment.SetMemoNameDialog;
import com.ixnonia.tanshe.home.ui.widget.ScaleTabLayout;
import com.ixnonia.tanshe.new_login.UserLoginHelper;
import com.ixnonia.tanshe.newcall.ChatUilt;
import com.ixnonia.tanshe.personal.service.UserService;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.quatetia.IndexConfig;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.entity.MyLoveBean;
import com.quatetia.sql.CharRecordBeanDao;
import com.quatetia.ui.acitivty.CharActivity;
import com.quatetia.ui.acitivty.ReportActivity;

import org.greenrobot.eventbus.EventBus;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Another user's profile page (extra "userid"): the profile from the server, follow, chat, voice
 * and video calls, more (share, memo name, report, clear the chat), report, and the rating with its
 * help.
 */
public class OtherUserInfoActivity4 extends MichatBaseActivity {

    ImageView ivBack;
    ImageView ivMore;
    Toolbar toolbar;
    TextView tvNickname;
    ImageView mVoiceSignature;
    LinearLayout mVoiceSignatureLayout;
    TextView mVoicePrice;
    TextView mVideoPrice;
    LinearLayout mPriceLayout;
    TextView mOtherCharm1;
    TextView mOtherCharm2;
    TextView rbID;
    LinearLayout mGiftLayout;
    ImageView mOtherSex;
    CircleImageView mLeftHead;
    TextView tvOtherfriendtitle;
    TextView tvOtherfriendtitlenext;
    ImageView mBigHeadImage;
    FrameLayout mRelationLayout;
    TextView tvSelftitle;
    TextView tvFriendtitlenext;
    TextView mEndText;
    TextView mOnlineText;
    TextView mFollowText;
    CircleImageView mRightHead;
    ImageView mConcubinageImage;
    TextView mConcubinageText;
    LinearLayout mConcubinageLayout;
    ImageView mGiftImage;
    TextView mGiftText;
    ImageView mMessageImage;
    TextView mMessageText;
    ImageView mVoiceImage;
    TextView mVoiceText;
    ImageView mVideoImage;
    TextView mVideoText;
    TextView mSignatureText;
    LinearLayout mSignatureLayout;
    ScaleTabLayout mTabLayout;
    ConstraintLayout mAndOtherLayout;
    ConstraintLayout mAndSelfLayout;
    TextView mOutText;
    LinearLayout mVipLayout;
    CircleImageView mLeftMyHead;
    CircleImageView mRightMyHead;
    ImageView tarenzhuyeJuba;
    View ratingbarWrap;
    MaterialRatingBar ratingBar;
    TextView score;
    LinearLayout llOtheruserifoVoice;
    LinearLayout llOtheruserifoVideo;

    /**
     * The only state this activity keeps. Everything shown or sent comes from here, and it is
     * built once in initView.
     */
    private Profile profile;

    @Override
    protected int getLayoutResId() {
        return R.layout.profile_activity_other_user_info4;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // The decor view is passed as root so that findViewById searches the whole window. A
        // missing "userid" extra is passed on as null.
        profile = new Profile(this, getWindow().getDecorView(), getIntent().getStringExtra("userid"));
    }

    /**
     * Keeps all click handling in Profile.onClick, so pages that share these view ids share one
     * switch.
     */
    public void onViewClicked(View view) {
        profile.onClick(view);
    }

    /**
     * Only explains the score: a dialog with a title and a help message, with no buttons and no
     * state.
     */
    public void doubt() {
        new AlertDialog.Builder(this).setTitle(R.string.profile_score).setMessage(R.string.profile_score_help).show();
    }

    /**
     * What the profile pages share (their views have the same ids): the user's profile from the
     * server shown under root, and what their buttons do.
     */
    public static class Profile {

        /**
         * The activity is kept so the class can start screens, show dialogs on its fragment
         * manager and close it on back.
         */
        private final FragmentActivity activity;
        private final View root;
        private final String userId;
        /**
         * Starts as an empty object rather than null. That way get() and show() work before the
         * server answers and after it fails, giving empty strings.
         */
        private JsonObject info = new JsonObject();

        public Profile(FragmentActivity activity, View root, String userId) {
            this.activity = activity;
            this.root = root;
            this.userId = userId;
            // These two views exist only on some layouts. A missing one is skipped rather than
            // failing, and the ones found send their clicks to onClick.
            for (int id : new int[]{R.id.iv_tarenzhuye_juba, R.id.callVideoFloat}) {
                View view = root.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(this::onClick);
                }
            }
            // The request starts as soon as the object is built. On success the answer replaces
            // info and the page is redrawn. On failure the server message is shown and info stays
            // empty.
            UserService.getInstance().getUserInfo(userId, new ReqCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject data) {
                    info = data;
                    show();
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtil.showShortToastCenter(msg);
                }
            });
        }

        /**
         * A missing key or a JSON null gives an empty string, and a number such as 4.5 gives
         * "4.5". The value must be a primitive, because getAsString on an object or array throws.
         */
        private String get(String key) {
            JsonElement value = info.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }

        /**
         * A layout without the id, or with a view there that is not a TextView, is ignored. That
         * lets one Profile serve layouts with different views.
         */
        private void text(int id, CharSequence text) {
            View view = root.findViewById(id);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
        }

        private void show() {
            text(R.id.otheruerifo_name, get("nickname"));
            text(R.id.otheruerifo_id, "ID：" + userId);
            // Layouts with a memotext view show the memo text there. Others put it in the
            // signature view.
            text(root.findViewById(R.id.memotext) == null ? R.id.otheruerifo_signature : R.id.memotext, get("memotext"));
            // Only "Y" counts as followed. "N", an empty string or any other value shows the
            // add-follow label.
            text(R.id.otheruerifo_follow, activity.getString("Y".equals(get("isfollow")) ? R.string.profile_followed : R.string.profile_follow_add));
            // A sex value of "2" selects the icon. Any other value leaves it unselected, and the
            // selector drawable decides the look.
            root.findViewById(R.id.otheruerifo_sex).setSelected("2".equals(get("sex")));
            Glide.with(activity).load(get("headpho")).into((ImageView) root.findViewById(R.id.otheruerifo_big_head));
            RatingBar rating = root.findViewById(R.id.ratingbar);
            // The score is drawn only when the layout has a rating bar and the server sent a
            // score. The score must parse as a float: "4.5" gives 4.5 stars and the same text
            // beside them, while text that is not a number throws NumberFormatException.
            if (rating != null && !get("score").isEmpty()) {
                rating.setRating(Float.parseFloat(get("score")));
                text(R.id.score, get("score"));
            }
        }

        public void onClick(View view) {
            // The ids come from three places: the page's own views, the two wired in the
            // constructor, and the items of the more dialog, which sends its clicks back here.
            switch (view.getId()) {
                case R.id.iv_back:
                    activity.finish();
                    break;
                case R.id.iv_more:
                    // The share link is the base URL of OkHttpUtils plus the user page path with
                    // this user's id as the userid query value.
                    ShareInfo share = new ShareInfo(get("nickname"), OkHttpUtils.getBaseUrl() + "/user/user_page.php?userid=" + userId);
                    MiChatMoreInfoDialog more = MiChatMoreInfoDialog.getInstance(get("nickname"), get("headpho"), "Y".equals(get("isfollow")), userId,
                            "Y".equals(get("isblack")), share);
                    // The dialog's items come back to this same method, so the item1, item2 and
                    // item3 cases below handle them.
                    more.setOnClickDialogListener(this::onClick);
                    more.show(activity.getSupportFragmentManager(), "more");
                    break;
                case R.id.item1:
                    new SetMemoNameDialog(userId, get("headpho"), get("nickname"), activity).show(activity.getSupportFragmentManager(), "memo");
                    break;
                case R.id.item2:
                case R.id.iv_tarenzhuye_juba:
                    activity.startActivity(new Intent(activity, ReportActivity.class).putExtra("userid", userId));
                    break;
                case R.id.item3:
                    // Deletes this user's chat records from the local database only. Nothing on
                    // the page changes, and the server is not told.
                    IndexConfig.getmDaoSession().getCharRecordBeanDao().queryBuilder()
                            .where(CharRecordBeanDao.Properties.Userid.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
                    break;
                case R.id.otheruerifo_follow:
                    // When nobody is signed in, isLogin opens the login screen and no follow
                    // request is sent.
                    if (UserLoginHelper.isLogin(activity)) {
                        follow();
                    }
                    break;
                case R.id.otheruerifo_message:
                case R.id.otheruerifo_message_text:
                case R.id.otheruerifo_message_view:
                    // This page sends flag "1". The message list opens the same chat screen with
                    // "mes".
                    activity.startActivity(new Intent(activity, CharActivity.class).putExtra("userid", userId)
                            .putExtra("headimg", get("headpho")).putExtra("nickname", get("nickname")).putExtra("flag", "1"));
                    break;
                case R.id.otheruerifo_voice:
                case R.id.otheruerifo_voice_text:
                case R.id.otheruerifo_voice_view:
                    // The voice views pass "1" and the video views pass "2" as the call kind to
                    // ChatUilt.setCall.
                    ChatUilt.setCall(activity, userId, "1", 0);
                    break;
                case R.id.otheruerifo_video:
                case R.id.otheruerifo_video_text:
                case R.id.callVideoFloat:
                    ChatUilt.setCall(activity, userId, "2", 0);
                    break;
                case R.id.like_icon_view:
                    // The like is stored only in the local database and the icon is selected
                    // without any server call.
                    IndexConfig.getmDaoSession().getMyLoveBeanDao().insertOrReplace(new MyLoveBean(userId, get("headpho"), get("nickname")));
                    root.findViewById(R.id.like_icon).setSelected(true);
                    ToastUtil.showShortToastCenter(activity.getString(R.string.profile_liked));
                    break;
            }
        }

        /** Follows or unfollows; the lists that show the user hear of it. */
        private void follow() {
            // The new state is the opposite of the one drawn now. For example, isfollow "Y" gives
            // "N" and a cancelFollowUser request, while anything else gives "Y" and a followUser
            // request.
            final String now = "Y".equals(get("isfollow")) ? "N" : "Y";
            ReqCallback<String> done = new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // info is changed locally instead of being fetched again, so show() redraws
                    // the follow label from it. Other screens learn the new state through the
                    // event.
                    info.addProperty("isfollow", now);
                    show();
                    EventBus.getDefault().post(new RefreshUserFollowEvent(userId, now));
                }

                @Override
                public void onFail(int code, String msg) {
                    // On failure info and the page keep the old state.
                    ToastUtil.showShortToastCenter(msg);
                }
            };
            if ("Y".equals(now)) {
                new FriendshipService().followUser(userId, done);
            } else {
                new FriendshipService().cancelFollowUser(userId, done);
            }
        }
    }
}
