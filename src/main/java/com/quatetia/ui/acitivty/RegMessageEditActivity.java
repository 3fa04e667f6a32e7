/*
 * Collects the registration profile (head image, background image, nickname and signature) and
 * keeps it in SharedPreferencesUtil under the keys "headimg", "bgm", "Path", "bgmPath", "Name" and
 * "label". onCreate restores the stored images and switches to edit mode when the "edit" extra
 * equals "edit". onResume reloads the name and signature each time the screen is shown. Picking an
 * image goes from selectPhoto to onActivityResult, which stores the local path, previews the file
 * and starts an upload; the upload callback then stores the returned URL. In registration mode the
 * next button moves on to sex choice, and in edit mode the publish text posts the stored values
 * through setPhoneUserInfo and closes the screen.
 */
package com.quatetia.ui.acitivty;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.ImageUpLoad;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.BitmapUtils;
import com.quatetia.utils.LogUtils;
import com.quatetia.utils.SharedPreferencesUtil;
import com.quatetia.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.utils.ProgressDialogUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息编辑界面
 */
public class RegMessageEditActivity extends AppCompatActivity {

    /**
     * Signature text. btn_next fills it from "label" to check that it is non-empty, and
     * setPhoneUserInfo sends it as "memotext".
     */
    String memotext = "";
    ImageView ivBack;
    TextView tvTitle;
    TextView tvPublish;
    Button btnNext;
    private OkHttpUtils okHttpUtils;
    /**
     * Request code passed with the storage permission request. The request covers both entries of
     * PERMISSIONS_STORAGE, even though only write access is checked.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    ImageView ivHead;
    /**
     * Head image URL sent on save. It starts as a fixed remote address, is replaced by the head
     * upload callback, and is overwritten from "headimg" just before setPhoneUserInfo builds its
     * request.
     */
    private String filePath = "https://img.app.example/default_head/head.png";
    /**
     * Background URL returned by the last successful background upload. The same value is also
     * stored as "bgm".
     */
    private String bgmfilePath = "";
    ImageView ivBgm;
    TextView tvName;
    /**
     * Uploaded head image URL. It is read from "headimg" in onCreate and read again on btn_next,
     * because the upload stores it asynchronously.
     */
    String headimg = "";
    /**
     * setPhoneUserInfo loads name, address and birth from storage immediately before it sends
     * them.
     */
    String name, sex, address, birth;
    private String userId;
    private String userToken;
    /**
     * Background image URL shown in ivBgm.
     */
    private String bgm = "";
    /**
     * Value of the "type" extra. It is copied to storage when present.
     */
    private String type = "";
    TextView tvWenan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_reg_edit);
        // The bind call must come after setContentView so the views exist. ivHead, ivBgm, btnNext
        // and tvPublish are null until it runs.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        //获取跳过设置节点
        type = getIntent().getStringExtra("type");
        // The value is stored only when the extra is present and non-empty. A missing extra leaves
        // any earlier stored "type" unchanged.
        if (!"".equals(type)) {
            if (type != null) {
                SharedPreferencesUtil.putData("type", type);
            }
        }
        headimg = String.valueOf(SharedPreferencesUtil.getData("headimg", ""));
        // When no "bgm" has been saved, the stored head image is used, so a user with only a head
        // image sees it in both views.
        bgm = String.valueOf(SharedPreferencesUtil.getData("bgm", SharedPreferencesUtil.getData("headimg", "")));
        // Restores the last picked local files, because upLoadFile and upbgmFile read path and
        // bgmpath.
        path = String.valueOf(SharedPreferencesUtil.getData("Path", ""));
        bgmpath = String.valueOf(SharedPreferencesUtil.getData("bgmPath", ""));
        // Both images load only when both URLs are non-empty. Since bgm falls back to headimg,
        // this in practice depends on headimg being set.
        if (!"".equals(headimg) && !"".equals(bgm)) {
            //设置图片
            Glide.with(this).load(headimg).into(ivHead);
            Glide.with(this).load(bgm).into(ivBgm);
        }
        // String.valueOf turns a missing extra into the text "null", so edit is never null and the
        // edit.equals calls in onViewClicked cannot throw.
        edit = String.valueOf(getIntent().getStringExtra("edit"));
        // Edit mode replaces the next button with a save action on tvPublish, which routes to
        // setPhoneUserInfo.
        if ("edit".equals(edit)) {
            btnNext.setVisibility(View.INVISIBLE);
            tvPublish.setVisibility(View.VISIBLE);
            tvPublish.setText("保存");
        }

    }

    /**
     * Both storage permissions are requested when write access is missing. The caller does not
     * wait for the answer before opening the picker.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a name or signature changed in the editors this screen
        // opens appears when the user comes back. The "" + prefix converts the stored object to
        // text.
        tvName.setText("" + SharedPreferencesUtil.getData("Name", ""));
        tvWenan.setText("" + SharedPreferencesUtil.getData("label", "这个人很懒~什么也没有留下"));
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    public void onViewClicked(View view) {
        // Dispatches by view id. tv_title is bound to this method too but has no case here, so its
        // clicks do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                setPhoneUserInfo();
                break;
            case R.id.btn_next:
                //获取头像
                headimg = String.valueOf(SharedPreferencesUtil.getData("headimg", ""));
                memotext = String.valueOf(SharedPreferencesUtil.getData("label", ""));
                // Moving on needs a trimmed non-empty nickname, an uploaded head image URL and a
                // non-empty signature. Otherwise a toast is shown and the screen stays.
                if ("".equals(tvName.getText().toString().trim()) || "".equals(headimg) || "".equals(memotext)) {
                    ToastUtils.showShortToast("请填写昵称、个性签名及头像哦~");
                } else {
                    Intent nextIntent = new Intent(getApplicationContext(), RegSexChooseActivity.class);
                    startActivity(nextIntent);
                }
                break;
            case R.id.iv_head:
                verifyStoragePermissions(RegMessageEditActivity.this);
                selectPhoto(1);
                break;
            case R.id.iv_bgm:
                // The background can only be changed in edit mode. In registration mode a tap on
                // ivBgm does nothing.
                if (edit.equals("edit")) {
                    selectPhoto(2);
                }
                break;
            case R.id.tv_name:
                if (edit.equals("edit")) {
                    //不允许修改
                } else {
                    // Replaces the bound click listener of tvName with one that opens the name
                    // editor, so later taps go straight to it. performClick runs it at once for
                    // this first tap.
                    tvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent inputname = new Intent(getApplicationContext(), EditNameActivity.class);
                            // The current name is passed as the "name" extra so the editor can
                            // start from it.
                            inputname.putExtra("name", tvName.getText().toString());
                            startActivity(inputname);
                        }
                    });
                    tvName.performClick();
                }
                break;
            case R.id.tv_wenan:
                // Same pattern as tv_name: after the first tap, tvWenan opens LabelActivity
                // directly. Unlike the name, the signature can be edited in both modes.
                tvWenan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent inputlable = new Intent(getApplicationContext(), LabelActivity.class);
                        startActivity(inputlable);
                    }
                });
                tvWenan.performClick();
                break;
        }
    }

    /**
     * 上传头像，保存返回的图片地址
     */
    private void upLoadFile() {
        // With no picked file there is nothing to upload. The method only closes the progress
        // dialog and returns.
        if (path.isEmpty()) {
            ProgressDialogUtils.closeProgressDialog();
            return;
        }
        okHttpUtils = new OkHttpUtils(RegMessageEditActivity.this);
        File file = new File(path);
        // The callback ignores the success flag and parses json in every case. A null or malformed
        // body throws inside the try and ends in the failure toast.
        okHttpUtils.upLoadRequest("/new_packet/upload_file.php", file, null, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String json, int resultCode) {
                LogUtils.e("上传头像：" + json);
                try {
                    // The anonymous TypeToken subclass keeps the full generic type
                    // BaseResult<ImageUpLoad> so that Gson can fill data with an ImageUpLoad.
                    Type type = new TypeToken<BaseResult<ImageUpLoad>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResult<ImageUpLoad> baseResult = gson.fromJson(json, type);
                    // Any errno other than 101 with a data body counts as success. Parse errors
                    // are logged and shown, and the stored "headimg" stays unchanged.
                    if (baseResult.getErrno() != 101) {
                        ImageUpLoad imageUpLoad = baseResult.data;
                        if (imageUpLoad != null) {
                            // The returned URL becomes both filePath and the stored "headimg" that
                            // btn_next and setPhoneUserInfo read.
                            filePath = imageUpLoad.getImg_url();
                            SharedPreferencesUtil.putData("headimg", filePath);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("解析json报错");
                    ToastUtils.showShortToast("头像上传失败");
                }
            }
        });
    }

    /**
     * 上传背景图，保存返回的图片地址
     */
    private void upbgmFile() {
        // Same guard as upLoadFile, applied to the picked background file.
        if (bgmpath.isEmpty()) {
            ProgressDialogUtils.closeProgressDialog();
            return;
        }
        okHttpUtils = new OkHttpUtils(RegMessageEditActivity.this);
        File file = new File(bgmpath);
        // Posts to its own endpoint, separate from the head upload. The response is handled with
        // the same rule: an errno other than 101 with a data body counts as success.
        okHttpUtils.upLoadRequest("/new_packet/up_file.php", file, null, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String json, int resultCode) {
                LogUtils.e("上传头像：" + json);
                try {
                    Type type = new TypeToken<BaseResult<ImageUpLoad>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResult<ImageUpLoad> baseResult = gson.fromJson(json, type);
                    if (baseResult.getErrno() != 101) {
                        ImageUpLoad imageUpLoad = baseResult.data;
                        if (imageUpLoad != null) {
                            // The stored "bgm" URL is what onCreate loads into ivBgm the next time
                            // the screen opens.
                            bgmfilePath = imageUpLoad.getImg_url();
                            SharedPreferencesUtil.putData("bgm", bgmfilePath);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("解析json报错");
                    ToastUtils.showShortToast("背景图上传失败");
                }
            }
        });
    }

    /**
     * 保存用户信息
     */
    private void setPhoneUserInfo() {
        //用户昵称
        name = String.valueOf(SharedPreferencesUtil.getData("Name", "菜瑶瑶"));
        memotext = String.valueOf(SharedPreferencesUtil.getData("label", "你要记得好好生活"));
        //生日
        birth = (String) SharedPreferencesUtil.getData("birthday", "");
        //地区
        address = (String) SharedPreferencesUtil.getData("city", "");
        //头像
        filePath = (String) SharedPreferencesUtil.getData("headimg", "");
        // Request body for saving the profile. Fields this screen does not edit are sent as the
        // string "null", not as missing keys.
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", name);
        map.put("birthday", birth);
        map.put("memotext", memotext);//个性签名
        map.put("memosound", "null");
        map.put("memomemotime", "null");
        map.put("area", address);//地区
        map.put("work", "null");//工作
        map.put("height", "null");//身高
        map.put("interest", "null");//兴趣
        map.put("wc", "null");
        // The one head image URL is sent for the normal, middle and small sizes alike.
        map.put("headpho", filePath);//头像
        map.put("midleheadpho", filePath);//中等头像
        map.put("smallheadpho", filePath);//小头像
        map.put("videourl", "null");//视频
        map.put("checkheadpho", "null");//验证头像
        map.put("checkvideourl", "null");//验证视频
        map.put("soundprice", "null");//语音聊天价格
        map.put("videoprice", "null");//视频聊天价格
        map.put("canvideo", "null");//是否接受视频通话
        map.put("canvoice", "null");//是否接受语音通话
        map.put("canxxoo", "null");
        map.put("married", "null");//婚否
        map.put("upload_list", "null");//图片
        okHttpUtils = new OkHttpUtils(this);
        // The callback closes the progress dialog, shows a toast for success or failure, and
        // finishes the screen in both cases.
        okHttpUtils.post("/user/set_user_info.php", map, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String json, int resultCode) {
                ProgressDialogUtils.closeProgressDialog();
                if (success) {
                    ToastUtils.showShortToast("保存成功");
                } else {
                    ToastUtils.showShortToast("保存失败");
                }
                finish();
            }
        });

    }

    /**
     * 选择图片上传
     *
     * @param requestCode
     */
    public void selectPhoto(int requestCode) {
        // Opens the gallery for one image, cropped to a fixed 1:1 frame, compressed and written
        // out at 200x200. requestCode 1 marks the head image and 2 marks the background when
        // onActivityResult receives the pick.
        PictureSelector.create(RegMessageEditActivity.this)
                .openGallery(PictureMimeType.ofImage())// 图片
                .maxSelectNum(1)// 最大图片选择数量 int
                .selectionMode(1)// 单选
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例
                .freeStyleCropEnabled(false)// 是否显示可拖动裁切框 true or false
                .cropCompressQuality(50)// 裁剪压缩质量 int
                .cropWH(200, 200)// 裁剪后输出图片尺寸 int
                .forResult(requestCode);//结果回调
    }

    /**
     * Local file of the last picked head image, mirrored in "Path". upLoadFile uploads it.
     */
    private String path = "";
    /**
     * Local file of the last picked background, mirrored in "bgmPath". upbgmFile uploads it.
     */
    private String bgmpath = "";
    /**
     * Equals "edit" in edit mode. onCreate always assigns it and it is never null.
     */
    private String edit = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The head branch needs both RESULT_OK and code 1. Every other result, whatever its code,
        // falls through to the background branch below.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> images;
            // 图片选择结果回调
            images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                LocalMedia media = images.get(0);
                // Path precedence is compressed, then cropped, then original. For example, a pick
                // that is both compressed and cut uses getCompressPath.
                if (media.isCompressed()) {
                    path = images.get(0).getCompressPath();// 压缩后路径
                    SharedPreferencesUtil.putData("Path", path);
                } else if (media.isCut()) {
                    path = images.get(0).getCutPath();// 裁剪后路径
                    SharedPreferencesUtil.putData("Path", path);
                } else {
                    path = images.get(0).getPath();//获取原始路径
                    SharedPreferencesUtil.putData("Path", path);
                }
                //通过BitmapFactory将文件转Bitmap
                Bitmap headbm = BitmapUtils.getBitmap(path);
                // Preview and upload happen only when the file decodes to a Bitmap. An unreadable
                // file keeps its stored path but is not uploaded.
                if (headbm != null) {
                    ivHead.setImageBitmap(headbm);
                    //文件上传
                    upLoadFile();
                }
            }
        } else {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && images.size() > 0) {
                LocalMedia media = images.get(0);
                if (media.isCompressed()) {
                    bgmpath = images.get(0).getCompressPath();
                    SharedPreferencesUtil.putData("bgmPath", bgmpath);
                } else if (media.isCut()) {
                    bgmpath = images.get(0).getCutPath();
                    SharedPreferencesUtil.putData("bgmPath", bgmpath);
                } else {
                    bgmpath = images.get(0).getPath();
                    SharedPreferencesUtil.putData("bgmPath", bgmpath);
                }
                //通过BitmapFactory将文件转Bitmap
                Bitmap headbm = BitmapUtils.getBitmap(bgmpath);
                // As with the head image, only a decodable file is previewed and handed to
                // upbgmFile.
                if (headbm != null) {
                    ivBgm.setImageBitmap(headbm);
                    //文件上传
                    upbgmFile();

                }
            }
        }
    }
}
