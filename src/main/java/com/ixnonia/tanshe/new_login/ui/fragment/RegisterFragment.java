/*
 * Quick registration, step one. The user picks an avatar, types a nickname or draws a random one,
 * and picks a sex. The avatar is uploaded at once and its URL stored as "headimg". Register checks
 * all three, stores name, sex and type "phone", then opens RegBothChooseActivity for the next
 * steps. Everything passes between steps through SharedPreferencesUtil, not through extras.
 */
package com.ixnonia.tanshe.new_login.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.common.base.MichatBaseFragment;
import com.ixnonia.tanshe.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.widget.CircleImageView;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.ImageUpLoad;
import com.quatetia.ui.acitivty.RegBothChooseActivity;
import com.quatetia.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.List;
import java.util.Random;

/**
 * 快速注册: avatar, nickname (or a random one) and sex, kept as the profile steps keep them; the
 * birthday and purpose steps follow and register the phone account.
 */
public class RegisterFragment extends MichatBaseFragment {

    CircleImageView mQuickHead;
    EditText mNameEdit;
    LinearLayout mQuickGirl;
    LinearLayout mQuickMan;
    TextView rbCommit;

    @Override
    protected int getContentView() {
        return R.layout.profile_fragment_register;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_iv:
                // Gallery limited to one image, request code 1. The result arrives in
                // onActivityResult.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(1);
                break;
            case R.id.random_iv:
                String[] first = getResources().getStringArray(R.array.profile_nick_first);
                String[] second = getResources().getStringArray(R.array.profile_nick_second);
                Random random = new Random();
                // One entry from each array, joined. The user can still edit it before
                // registering.
                mNameEdit.setText(first[random.nextInt(first.length)] + second[random.nextInt(second.length)]);
                break;
            case R.id.quick_login_girl:
            case R.id.quick_login_man:
                // Selecting one sex always clears the other, so at most one is ever selected.
                mQuickGirl.setSelected(view == mQuickGirl);
                mQuickMan.setSelected(view == mQuickMan);
                break;
            case R.id.register_tv:
                String name = mNameEdit.getText().toString().trim();
                // The avatar counts only once its upload has stored a URL. An image that is shown
                // but still uploading, or whose upload failed, is refused here with the same
                // fill-all message.
                if (name.isEmpty() || "".equals(SharedPreferencesUtil.getData("headimg", ""))
                        || !mQuickGirl.isSelected() && !mQuickMan.isSelected()) {
                    ToastUtil.showShortToastCenter(getString(R.string.profile_fill_all));
                    return;
                }
                SharedPreferencesUtil.putData("Name", name);
                // The girl choice stores "女", otherwise "男". The check above guarantees that one
                // of them is selected.
                SharedPreferencesUtil.putData("Sex", mQuickGirl.isSelected() ? "女" : "男");
                SharedPreferencesUtil.putData("type", "phone");
                startActivity(new Intent(getActivity(), RegBothChooseActivity.class));
                break;
        }
    }

    /** The picked avatar is shown and uploaded; its address is kept as "headimg". */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is read before resultCode is checked. A cancelled or empty pick returns
        // before anything is shown or uploaded.
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        if (resultCode != Activity.RESULT_OK || images.isEmpty()) {
            return;
        }
        File file = new File(images.get(0).getPath());
        // The local file is shown at once, before the upload finishes.
        Glide.with(this).load(file).into(mQuickHead);
        new OkHttpUtils(getActivity()).upLoadRequest("/new_packet/upload_file.php", file, null, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String json, int code) {
                // On failure nothing is stored, so "headimg" keeps any earlier URL or stays empty
                // and register keeps refusing.
                if (success) {
                    BaseResult<ImageUpLoad> result = new Gson().fromJson(json, new TypeToken<BaseResult<ImageUpLoad>>() {}.getType());
                    SharedPreferencesUtil.putData("headimg", result.getData().getImg_url());
                }
            }
        });
    }
}
