package com.ixnonia.tanshe.chat.ui.widget;

import android.app.Activity;
import android.view.TextureView;

import com.ixnonia.tanshe.chat.ui.widget.listener.OnCameraCallbackListener;

import java.io.File;
import java.io.IOException;

/**
 * Plain stand-in for the app's camera widget (a device camera previewed on a TextureView), which
 * has no device here: nothing is captured. Once open it writes an empty picture or video file in
 * the app's cache and reports its path to the listener; a recording still running at release is
 * cancelled.
 */
public class CameraNew {

    private final Activity activity;
    private OnCameraCallbackListener listener;
    private boolean opened;
    private File video;

    public CameraNew(Activity activity, TextureView textureView) {
        this.activity = activity;
    }

    public void setCameraCallbackListener(OnCameraCallbackListener listener) {
        this.listener = listener;
    }

    public void open(int cameraId, int width, int height, boolean flash) {
        opened = true;
    }

    public void startRecordingVideo() {
        if (opened && video == null) {
            video = file(".mp4");
            if (listener != null) {
                listener.onStartVideoRecord();
            }
        }
    }

    public void finishRecordingVideo() {
        if (video != null && listener != null) {
            listener.onFinishVideoRecord(video.getPath());
        }
        video = null;
    }

    public void takePicture() {
        if (opened && listener != null) {
            listener.onTakePictureCompleted(file(".jpg").getPath());
        }
    }

    public void release() {
        if (video != null && listener != null) {
            listener.onCancelVideoRecord();
        }
        video = null;
        opened = false;
    }

    private File file(String suffix) {
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + suffix);
        try {
            file.createNewFile();
        } catch (IOException e) {
            // the path is reported all the same
        }
        return file;
    }
}
