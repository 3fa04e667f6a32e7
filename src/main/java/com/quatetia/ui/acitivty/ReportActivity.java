/*
 * A report form. The picture button opens PictureSelector for one image; the result is previewed
 * and uploaded to APP_URL.UP_FILE at once, and the server's URL is kept in imgUrl. Submit posts
 * the trimmed text, the "userid" extra and imgUrl to APP_URL.REPORT_USER and closes on success.
 * The two requests run independently, so submit sends whatever imgUrl holds at that moment.
 */
package com.quatetia.ui.acitivty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quatetia.base.APP_URL;
import com.quatetia.base.BaseResult;
import com.quatetia.base.OkHttpUtils;
import com.quatetia.base.ResponseCallBack;
import com.quatetia.entity.ImageUpLoad;
import com.quatetia.utils.ActivityCollector;
import com.quatetia.utils.BitmapUtils;
import com.quatetia.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixnonia.tanshe.R;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报: a text and an optional picture (uploaded once picked), submitted to the server for the
 * user of the "userid" extra.
 */
public class ReportActivity extends AppCompatActivity {
    ImageView ivBack;
    TextView tvTitle;
    EditText etReportMessage;
    ImageView ivChooseImg;
    Button btnSubmit;
    /**
     * Empty until an upload succeeds, so a report without a picture sends an empty img_url. A
     * later successful upload replaces it; a failed one leaves it as it was.
     */
    private String imgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_activity_report);
        // Fills the view fields, which stay null until this runs.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_choose_img:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .compress(true)
                        .forResult(1);
                break;
            case R.id.btn_Submit:
                String content = etReportMessage.getText().toString().trim();
                // The text was trimmed, so a report of only spaces is refused here.
                if (content.isEmpty()) {
                    ToastUtils.showShortToast("请输入举报内容");
                } else {
                    submit(content);
                }
                break;
        }
    }

    private void submit(String content) {
        Map<String, Object> params = new HashMap<>();
        // The reported user comes from the starting Intent; without that extra the value is null.
        params.put("userid", getIntent().getStringExtra("userid"));
        params.put("content", content);
        params.put("img_url", imgUrl);
        new OkHttpUtils(this).post(APP_URL.REPORT_USER, params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                if (success) {
                    ToastUtils.showShortToast("举报成功");
                    finish();
                } else {
                    ToastUtils.showShortToast("举报失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        // Any other request, a cancelled pick or an empty selection leaves the preview and imgUrl
        // unchanged.
        if (resultCode != RESULT_OK || requestCode != 1 || images.isEmpty()) {
            return;
        }
        // With compression on, the smaller copy is both shown and uploaded; otherwise the original
        // file is used.
        String path = images.get(0).isCompressed() ? images.get(0).getCompressPath() : images.get(0).getPath();
        Bitmap bitmap = BitmapUtils.getBitmap(path);
        // A file that cannot be decoded stops here, so it is neither shown nor uploaded.
        if (bitmap == null) {
            return;
        }
        ivChooseImg.setImageBitmap(bitmap);
        new OkHttpUtils(this).upLoadRequest(APP_URL.UP_FILE, new File(path), null, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String body, int code) {
                if (success) {
                    BaseResult<ImageUpLoad> result = new Gson().fromJson(body, new TypeToken<BaseResult<ImageUpLoad>>() {}.getType());
                    // Taken from the data of the BaseResult answer; it becomes the img_url of the
                    // next submit.
                    imgUrl = result.getData().getImg_url();
                } else {
                    ToastUtils.showShortToast("图片上传失败");
                }
            }
        });
    }
}
