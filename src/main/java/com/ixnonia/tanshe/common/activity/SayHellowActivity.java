/*
 * Full-screen greeting screen for contacting one user, whose id, nickname and avatar URL arrive as
 * intent extras. Three phrase buttons show the most recent greetings, read from the
 * "defaultmessage" preferences under keys defaultone, defaulttwo and defaultthree. Sending typed
 * text moves it to the front of that list, shifting the older phrases down, and sends it through a
 * C2C ChatService while the screen stays open. The phrase buttons and the card button instead pass
 * their content to QuickSendServer through startService and close the screen. An ACTION_DOWN
 * outside the window bounds is consumed.
 */
package com.ixnonia.tanshe.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.entity.ChatMessage;
import com.ixnonia.tanshe.chat.entity.TextMessage;
import com.ixnonia.tanshe.chat.service.ChatService;
import com.ixnonia.tanshe.chat.service.QuickSendServer;
import com.ixnonia.tanshe.common.api.HttpApi;
import com.ixnonia.tanshe.common.base.BaseHttpService;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.common.base.ResponseResult;
import com.ixnonia.tanshe.common.callback.ReqCallback;
import com.ixnonia.tanshe.common.utils.GlideInstance;
import com.ixnonia.tanshe.personal.model.PersonalInfo;
import com.ixnonia.tanshe.utils.SPUtil;
import com.ixnonia.tanshe.utils.StringUtil;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.tencent.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

public class SayHellowActivity extends MichatBaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys; callers supply the peer's user id, nickname and avatar URL under them.
     */
    public static  String USER_ID = "userid";
    public static  String NICKNAME = "nickname";
    public static  String HEADPHO_URL = "headphourl";
    /**
     * Read from the intent in getIntentData and shown in initView, like headphourl below.
     */
    private String nickname;

    private String headphourl;

    EditText etSayhellow;
    RoundButton rbSendmessage;
    RoundButton rbOftenone;
    RoundButton rbOftentwo;
    RoundButton rbOftenthree;
    CircleImageView ivHeadpho;
    TextView tvNickname;
    ImageView ivClose;
    RoundButton rbSendCard;
    /**
     * Peer for the chat conversation and for every quick send.
     */
    private String userid;

    /**
     * Preferences store "defaultmessage", which holds the three recent phrases.
     */
    SPUtil spUtil;
    /**
     * In-memory copies of the stored phrases, most recent first; onClick uses them to shift the
     * list when a new message is sent.
     */
    String oftenone;
    String oftentwo;
    String oftenthree;

    /**
     * C2C conversation with userid, created in initView.
     */
    ChatService chatService;

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before content, because
        // requestWindowFeature cannot be applied once content exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sayhellow;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // getStringExtra returns null for any extra the caller did not supply.
        userid = getIntent().getStringExtra(USER_ID);
        nickname = getIntent().getStringExtra(NICKNAME);
        headphourl = getIntent().getStringExtra(HEADPHO_URL);
    }

    @Override
    protected void initView() {
        rbSendCard = findViewById(R.id.rb_send_card);
        spUtil = new SPUtil("defaultmessage");
        // Each slot falls back to the say_hi_default string when its key is not stored yet, so on
        // first use all three buttons show the same text.
        oftenone = spUtil.getString("defaultone",getResourceString(R.string.say_hi_default));
        rbOftenone.setText(oftenone);

        oftentwo = spUtil.getString("defaulttwo",getResourceString(R.string.say_hi_default));
        rbOftentwo.setText(oftentwo);

        oftenthree = spUtil.getString("defaultthree",getResourceString(R.string.say_hi_default));
        rbOftenthree.setText(oftenthree);


        rbSendCard.setText(getResourceString(R.string.say_hi_push_self));

        // Takes userid as read in getIntentData.
        chatService = new ChatService(userid , TIMConversationType.C2C);
        // All six clickable views share onClick, which dispatches on the view id.
        rbSendmessage.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        rbOftenone.setOnClickListener(this);
        rbOftentwo.setOnClickListener(this);
        rbOftenthree.setOnClickListener(this);
        rbSendCard.setOnClickListener(this);

        tvNickname.setText(nickname);
        // Loads the avatar as a bitmap at high priority without a fade, showing head_default until
        // the load completes.
        GlideInstance.with(this).asBitmap().load(headphourl).dontAnimate().priority(Priority.HIGH).placeholder(R.drawable.head_default).into(ivHeadpho);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page and session analytics are started here and ended in onPause, keyed by the simple
        // class name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    /**
     * Text variant: the caller passes the type (0 at every call site here) and the phrase under
     * QUICK_SEND_CONTENT.
     */
    void startQuickSendService(String userId, int quickSendType, String quickSendContent){
        Intent intent = new Intent(SayHellowActivity.this, QuickSendServer.class);
        intent.putExtra(QuickSendServer.SERVICE_USER_ID, userId);
        intent.putExtra(QuickSendServer.QUICK_SEND_TYPE,quickSendType);
        intent.putExtra(QuickSendServer.QUICK_SEND_CONTENT, quickSendContent);
        startService(intent);
    }

    /**
     * Card variant: PersonalInfo goes in as an intent extra, which putExtra only accepts for
     * Parcelable or Serializable values; the call site passes type 1.
     */
    void startQuickSendService(String userId, int quickSendType, PersonalInfo personalInfo){
        Intent intent = new Intent(SayHellowActivity.this, QuickSendServer.class);
        intent.putExtra(QuickSendServer.SERVICE_USER_ID, userId);
        intent.putExtra(QuickSendServer.QUICK_SEND_TYPE,quickSendType);
        intent.putExtra(QuickSendServer.QUICK_SEND_CARD, personalInfo);
        startService(intent);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rb_sendmessage:
                String say_message = etSayhellow.getText().toString();
                if(StringUtil.isEmpty(say_message)){
                    // The break leaves the screen open so the user can type a message.
                    ToastUtil.showToast(this, getResourceString(R.string.say_hi_edit), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Shifts the history: the new text goes into slot one, the old first into slot two
                // and the old second into slot three, and the old third is dropped. For example,
                // stored A, B, C and sent "hi" give "hi", A, B.
                spUtil.put("defaultone",say_message);
                spUtil.put("defaulttwo",oftenone);
                spUtil.put("defaultthree",oftentwo);
                // Assigned from oldest to newest, so each field is copied before it is
                // overwritten; the reverse order would leave A in all three.
                oftenthree = oftentwo;
                oftentwo = oftenone;
                oftenone = say_message;
                // Sends on the existing conversation without leaving the screen; the result is
                // shown as a toast.
                sendMessage(say_message);
                break;
            case R.id.rb_oftenone:
                // Sends the button's current label rather than the field, then closes at once
                // without waiting for the service.
                startQuickSendService(userid, 0, rbOftenone.getText().toString());
                finish();
                break;
            case R.id.rb_oftentwo:
                startQuickSendService(userid, 0, rbOftentwo.getText().toString());
                finish();
                break;
            case R.id.rb_oftenthree:
                startQuickSendService(userid, 0, rbOftenthree.getText().toString());
                finish();
                break;
            case R.id.rb_send_card:
                // Own profile cached in "michat_systemsetting" as a raw response under the
                // GET_USERINFO_BYSELF key. Its data part is parsed into PersonalInfo with Gson. If
                // nothing is cached, the click does nothing and the screen stays open.
                String myInfo = new SPUtil("michat_systemsetting").getString(HttpApi.User.GET_USERINFO_BYSELF, "");
                if (!StringUtil.isEmpty(myInfo)) {
                    ResponseResult responseResult = BaseHttpService.parseResponseResult(myInfo);
                    Gson gson = new Gson();
                    PersonalInfo personalInfo = gson.fromJson(responseResult.getJsonData(), PersonalInfo.class);
                    startQuickSendService(userid, 1, personalInfo );
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * 发送名片消息
     */
    public void sendCardMessage(ChatMessage chatMessage){
        // Sends an already built message on the same conversation and closes the screen after
        // either result, with fixed toast texts.
        chatService.sendMessage(chatMessage, new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                ToastUtil.showShortToastCenter(SayHellowActivity.this, "已发送");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(SayHellowActivity.this, "发送失败");
                finish();
            }
        });
    }

    /**
     * 发送消息
     */
    public void sendMessage(String message){
        // Wraps the text in a TextMessage with "2" as its second argument; on success or failure
        // it shows a toast and logs the result, without finishing.
        chatService.sendMessage(new TextMessage(message, "2"), new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                ToastUtil.showShortToastCenter(SayHellowActivity.this, getResourceString(R.string.send_succeed));
                KLog.d(data);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(SayHellowActivity.this, getResourceString(R.string.send_failed));
                KLog.d(errMsg);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps an outside ACTION_DOWN from Activity's default handling, which can
        // finish the activity on such a touch; every other event goes to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(this, event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Coordinates are relative to the window, and the bounds grow by the scaled window touch slop
     * on every side. With a decor width of 1080 and a slop of 16, x = 1100 is outside (1100 >
     * 1096), while x = 1090 is inside.
     */
    private boolean isOutOfBounds(Activity context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = context.getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }
}
