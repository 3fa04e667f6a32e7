/*
 * Lets the user pick up to nine images, enter text and choose one of two topics, then publishes
 * them as one post. Picked images come back through PictureSelector to onActivityResult, which
 * keeps their paths in fileList and shows their bitmaps in the grid adapter. Publishing uploads
 * the files one at a time through upLoadFile. Each successful response adds the returned URL to
 * imageList and starts the next upload. After the last file, addDynamicPicture posts the URL list
 * with the text and topicId. A progress dialog stays open for the whole chain and closes when the
 * post succeeds or at the first failure.
 */
package com.quatetia.ui.acitivty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.ixnonia.tanshe.utils.ProgressDialogUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreamActivity extends AppCompatActivity {

    @BindView(R.id.iv_post_img)
    ImageView ivPostImg;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_huati)
    TextView tvHuati;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(cn.smssdk.gui.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.et_edit)
    EditText etEdit;

    /**
     * Holds the path of the most recently handled pick; upLoadFile makes no request while it is
     * still empty.
     */
    private String   path         = "";//图片路径
    private String   filePath     = "";//返回图片路径
    /**
     * Holds the paths to upload in pick order; it keeps growing across repeated picks and
     * onActivityResult caps it at nine.
     */
    private List<String> fileList = new ArrayList<>();//选择文件路径list
    /**
     * Filled in upload order, so its URLs follow the order of fileList.
     */
    private List<String> imageList = new ArrayList<>();//返回的图片list
    /**
     * Shared with myAdapter as its data list, so it holds only bitmaps that decoded.
     */
    private        List<Bitmap> bitmaps = new ArrayList<>();//图片
    private String      title   = "";
    /**
     * Stays null until a topic is chosen, and is sent as it is in the topic_id parameter.
     */
    private String      topicId = null;//所选话题的id
    private MyAdapter   myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_common_layout);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        tvPublish.setVisibility(View.VISIBLE);
        tvPublish.setText("发布");


        // The adapter and the bitmaps field share one list, shown three items per row.
        myAdapter=new MyAdapter(R.layout.debug_other_details_item,bitmaps);
        recylerview.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        recylerview.setAdapter(myAdapter);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed by the iv_post_img click to selectPhoto.
        if (resultCode == RESULT_OK && requestCode==1) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                for (int i = 0;i<list.size();i++){
                    LocalMedia localMedia = list.get(i);
                    // Uses the first path available among compressed, cropped and original, in
                    // that order.
                    if(localMedia.isCompressed()){
                        path = localMedia.getCompressPath();
                    }else if(localMedia.isCut()){
                        path = localMedia.getCutPath();
                    }else{
                        path = localMedia.getPath();
                    }
                    // The bitmap is only for display; the upload later reads the file at path.
                    Bitmap bmp = BitmapUtils.getBitmap(path);
                    // The cap counts every file picked so far, not only this batch: with seven
                    // held and a batch of four, two are added and two toasts are shown.
                    if(fileList.size()<9) {
                        fileList.add(path);
                        // A path whose bitmap fails to decode is still uploaded, but it gets no
                        // tile in the grid.
                        if(bmp!=null){
                            myAdapter.addData(bmp);
                        }
                    }else{
                        ToastUtils.showShortToast("最多只能传九张喔~");
                    }
                }
            }
        }

    }
    /**
     * 话题
     */
    private void initAlertDialog() {
        String[] items = new String[]{"#为美好生活拍上照片", "#生活暖心瞬间"};
        new AlertDialog.Builder(CreamActivity.this)
                .setIcon(R.mipmap.ic_launcher)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog index must match the order of items above.
                        switch (which) {
                            case 0:
                                tvHuati.setText("#为美好生活拍上照片");
                                // The id is sent as a string in topic_id.
                                topicId = "1";
                                break;
                            case 1:
                                tvHuati.setText("#生活暖心瞬间");
                                topicId = "2";
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    @OnClick({R.id.tv_topic,R.id.iv_post_img,R.id.iv_back,R.id.tv_publish,R.id.et_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_topic:
                initAlertDialog();
                break;
            case R.id.iv_post_img:
                selectPhoto(1);
                break;
             case R.id.iv_back:
                finish();
                break;
             case R.id.tv_publish:
                 // Trimmed, so text made only of spaces counts as empty.
                 title = etEdit.getText().toString().trim();
                 // Text and at least one picked file are required; the topic may stay null.
                 if (!title.isEmpty()&&fileList.size()!=0) {
                     showDialog("正在上传...");
                     // Starts the upload chain at index 0, with fileIndex and the returned URLs of an
                     // earlier, stopped chain cleared. Each successful response uploads the next
                     // file, and once the last one is done the post is published.
                     fileIndex = 0;
                     imageList.clear();
                     upLoadFile(fileList,0);
                 } else {
                     ToastUtils.showShortToast("请输入内容和图片");
                 }
                break;

        }
    }
    /****
     * 显示进度条
     */
    public void showDialog(String message) {
        ProgressDialogUtils.showProgressDialog2(this, message);
    }

    /***
     * 取消进度条
     */
    public void dismissDialog() {
        ProgressDialogUtils.closeProgressDialog();
    }
    /**
     * 相册选择图片
     */
    public void selectPhoto(int type) {
        // Allows at most nine images per pick and crops them square at 200 by 200 with
        // compression. The type argument becomes the request code, so only 1 is handled by
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)// 最大图片选择数量
                .selectionMode(2)// 多选
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .cropCompressQuality(50)// 裁剪压缩质量
                .cropWH(200,200)// 裁剪宽高
                .forResult(type);//结果回调onActivityResult code
    }

    /*
    上传图片
    * */
    private void upLoadFile(final List<String> fileList, final int index) {
        // The chain ends when index reaches the list size. With two files, indexes 0 and 1 upload,
        // and index 2 publishes imageList.
        if(index == fileList.size()){

            // At this point imageList holds one URL for each uploaded file.
            addDynamicPicture(imageList);
            return;
        }
        // No request is sent while path is empty.
        if (path.isEmpty()) {
            return;
        }

        OkHttpUtils okHttpUtils = new OkHttpUtils(this);
        // The file is taken at position fileIndex, which is advanced together with index on each
        // successful response.
        okHttpUtils.upLoadRequest("/new_packet/up_file.php", new File(fileList.get(fileIndex)), null,
                new ResponseCallBack() {
                    @Override
                    public void setResponseListener(boolean success, String string, int code) {
                        // The response body is parsed as a BaseResult wrapping an ImageUpLoad, and
                        // only when the request succeeded.
                        Type type = new TypeToken<BaseResult<ImageUpLoad>>() {
                        }.getType();
                        BaseResult<ImageUpLoad> baseResult = success ? new Gson().fromJson(string, type) : null;
                        ImageUpLoad data = baseResult != null ? baseResult.data : null;
                        // A failed request or a response without data ends the chain here: the
                        // dialog closes, and addDynamicPicture is not reached.
                        if (data != null) {
                            // filePath keeps only the latest returned URL, while imageList keeps
                            // all of them.
                            filePath = data.getImg_url();
                            imageList.add(filePath);
                            fileIndex++;
                            // The next upload starts inside this callback, so files go up strictly
                            // one after another.
                            upLoadFile(CreamActivity.this.fileList,index+1);

                        } else {
                            dismissDialog();
                            ToastUtils.showShortToast("图片上传失败");
                        }


                    }
                });
    }

    /*
    * 添加动态图片
    * */
    private void addDynamicPicture(List<String> strings) {
        // source_list is the URL list as a JSON array string; two uploads give ["u1","u2"].
        Map<String, Object> params = new HashMap<>();
        params.put("source_list",new Gson().toJson(strings));
        params.put("type","pic");
        params.put("content",title);
        // topic_id may be null when no topic was picked.
        params.put("topic_id",topicId);
        OkHttpUtils okHttpUtils = new OkHttpUtils(this);
        okHttpUtils.post("/new_packet/add_dynamic.php", params, new ResponseCallBack() {
            @Override
            public void setResponseListener(boolean success, String string, int code) {
                // On failure, the dialog closes and the server's text is shown as the toast.
                if (success) {
                    // On success the activity closes, and its picked files and bitmaps go with it.
                    ToastUtils.showShortToast("发布成功");
                    dismissDialog();
                    finish();
                } else {
                    dismissDialog();
                    ToastUtils.showShortToast(string);
                }
            }
        });
    }
    /**
     * Position of the next file to upload. tv_publish resets it, and it advances only after a
     * successful response, in step with the index argument.
     */
    int fileIndex=0;

    /**
     * Binds each bitmap to the riv_pic view of one grid cell; items arrive through addData in
     * onActivityResult.
     */
    class MyAdapter extends BaseQuickAdapter<Bitmap,BaseViewHolder>{
        public MyAdapter(int layoutResId, List<Bitmap> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bitmap item) {
            helper.setImageBitmap(R.id.riv_pic,item);
        }
    }

}
