/*
 * Full-screen, title-less activity that drives a CameraNew from three buttons over a TextureView
 * preview. beforeCreate sets the window flags, onCreate binds the views through ButterKnife, and
 * initView creates the camera on the bound TextureView. Taps reach onViewClicked, which opens the
 * camera and starts recording, stops recording, or takes a picture. onDestroy releases the camera.
 */
package com.ixnonia.tanshe.common.activity;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixnonia.tanshe.R;
import com.ixnonia.tanshe.chat.ui.widget.CameraNew;
import com.ixnonia.tanshe.chat.ui.widget.listener.OnCameraCallbackListener;
import com.ixnonia.tanshe.common.base.MichatBaseActivity;

public class RecordVideo extends MichatBaseActivity {


    /**
     * Filled in by RecordVideo_ViewBinding; the three buttons below send their clicks to
     * onViewClicked.
     */
    TextureView tvRecord;
    Button record;
    Button cancle;
    Button takepicture;

    /**
     * Created in initView and released in onDestroy.
     */
    CameraNew cameraNew;

    @Override
    protected void beforeCreate(Bundle savedInstanceState) {
        // Android refuses requestWindowFeature once content has been added, so both window
        // settings have to run before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // Relies on tvRecord already being bound; if it is not, CameraNew receives null.
        cameraNew = new CameraNew(this,tvRecord);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the camera held since initView; this runs after the base class has finished its
        // own teardown.
        cameraNew.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recordvideo;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view fields and click listeners declared in RecordVideo_ViewBinding to this
        // activity.
        ButterKnife.bind(this);
    }


    /**
     * Dispatches on the id of the clicked view; ids other than the three buttons are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record:
                // Each record tap opens the camera again before recording starts; the open
                // arguments are passed exactly as written.
                cameraNew.open(1,720,1280,false);
                cameraNew.startRecordingVideo();
                break;
            case R.id.cancle:
                cameraNew.finishRecordingVideo();
                // The listener is registered only after recording has been finished, and all four
                // callbacks are empty, so camera events reach no handler.
                cameraNew.setCameraCallbackListener(new OnCameraCallbackListener() {
                    @Override
                    public void onStartVideoRecord() {

                    }

                    @Override
                    public void onTakePictureCompleted(String pictureFilePath) {

                    }

                    @Override
                    public void onFinishVideoRecord(String videoFilePath) {

                    }

                    @Override
                    public void onCancelVideoRecord() {

                    }
                });
                break;
            case R.id.takepicture:
                cameraNew.takePicture();
                break;
        }
    }
}
