/*
 * Runs the face-verification screen. On start it shows the comparison photo from the intent and
 * asks the server for the current state, and showState turns every server answer into the one
 * state view that is visible. The comparison photo lives in the static temp_midleheadpho, which a
 * gallery pick replaces after its upload and which startFace hands to a new FaceVerifyHelper kept
 * in FaceVerifyActivity. onActivityResult sends that photo to the server after a passed check, and
 * the answer goes through showState again.
 */
package com.ixnonia.tanshe.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.api.HttpApi;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;
import com.ixnonia.tanshe.common.utils.GlideInstance;
import com.ixnonia.tanshe.ocr.FaceVerifyHelper;
import com.ixnonia.tanshe.utils.StringUtil;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatetia.base.APP_URL;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Real-person face verification. Shows the user's state from the server: not verified (the head
 * photo to compare with, which can be replaced, and the start), under review (with a restart) or
 * verified. A passed check (FaceVerifyActivity closed with OK) is sent to the server for review.
 */
public class FaceAuthActivity extends MichatBaseActivity {

    public static final String HEADPHO = "headpho";
    private static final int PICK_HEAD = 1;
    /**
     * Gson needs the full generic type to build the map inside BaseResult; a plain class literal
     * would lose it.
     */
    private static final Type ANSWER = new TypeToken<BaseResult<Map<String, String>>>() {
    }.getType();

    /** The head photo compared with, kept for a retry from the result screen. */
    public static String temp_midleheadpho;

    ImageView img_user_headpho;
    TextView tv_notice;
    ImageView real_head_iv;
    View successView;
    View waitView;
    View unAuthView;
    TextView reviewTv;
    ImageView img_modify_head;
    ImageView auth_face_bottom_image;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.face_auth_title);
    }

    @Override
    protected void getIntentData() {
        // Overwritten on every creation of the screen, with null when the extra is missing, so a
        // photo left by an earlier screen does not carry over.
        temp_midleheadpho = getIntent().getStringExtra(HEADPHO);
    }

    @Override
    protected void initView() {
        showHead();
        // Sent with no parameters; the answer lands in showState, as the review request's answer
        // does.
        new OkHttpUtils(this).post(HttpApi.Face.GET_FACE_AUTH, null, showState);
    }

    private void showHead() {
        // An empty photo leaves the ImageView as the layout set it.
        if (!StringUtil.isEmpty(temp_midleheadpho)) {
            GlideInstance.with(this).load(temp_midleheadpho).into(img_user_headpho);
        }
    }

    /** The server's answer's data; null, with the reason shown, on a failure. */
    private Map<String, String> data(boolean success, String body) {
        // The body is parsed before success is checked, so a failure can still show the server's
        // own content text; an empty body gives no result.
        BaseResult<Map<String, String>> result = body.isEmpty() ? null : new Gson().<BaseResult<Map<String, String>>>fromJson(body, ANSWER);
        if (!success) {
            // An empty failure body falls back to face_net_error.
            ToastUtil.showShortToastCenter(this, result == null ? getResourceString(R.string.face_net_error) : result.getContent());
            return null;
        }
        return result.getData();
    }

    private final ResponseCallBack showState = new ResponseCallBack() {
        @Override
        public void setResponseListener(boolean success, String body, int code) {
            Map<String, String> data = data(success, body);
            // Answers can come after the screen has closed; its views are then left alone.
            if (data == null || isDestroyed()) {
                return;
            }
            String status = data.get("status");
            // "0" shows the unverified view, "1" the review view and "2" the verified view; any
            // other status hides all three.
            unAuthView.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
            waitView.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
            successView.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
            // Without checkheadpho, real_head_iv keeps whatever it showed before.
            if (!StringUtil.isEmpty(data.get("checkheadpho"))) {
                GlideInstance.with(FaceAuthActivity.this).load(data.get("checkheadpho")).into(real_head_iv);
            }
        }
    };

    public void replaceHead() {
        // Picks one image from the gallery, returned under PICK_HEAD.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(PICK_HEAD);
    }

    public void openCamera() {
        startFace();
    }

    public void startFace() {
        // Built from the current temp_midleheadpho, so a photo replaced before the start is the
        // one compared; the helper is kept in FaceVerifyActivity's static field for that screen.
        FaceVerifyActivity.faceVerifyHelper = new FaceVerifyHelper(this, temp_midleheadpho);
        FaceVerifyActivity.faceVerifyHelper.startFaceVerify();
    }

    public void restartFace() {
        startFace();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FaceVerifyHelper.REQUEST_CODE && resultCode == RESULT_OK) {
            // Only a passed check (RESULT_OK) is sent. The request names the compared photo, and
            // its answer refreshes the state views through showState.
            new OkHttpUtils(this).post(HttpApi.Face.FACE_AUTH,
                    Collections.<String, Object>singletonMap("midleheadpho", temp_midleheadpho), showState);
        } else if (requestCode == PICK_HEAD) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(intent);
            // An empty pick leaves the current photo in place.
            if (picked.isEmpty()) {
                return;
            }
            new OkHttpUtils(this).upLoadRequest(APP_URL.UP_SingFILE, new File(picked.get(0).getPath()), null, new ResponseCallBack() {
                @Override
                public void setResponseListener(boolean success, String body, int code) {
                    Map<String, String> data = data(success, body);
                    if (data != null && !isDestroyed()) {
                        // The uploaded photo's img_url becomes the photo compared in the next
                        // check and is shown at once.
                        temp_midleheadpho = data.get("img_url");
                        showHead();
                    }
                }
            });
        }
    }
}
