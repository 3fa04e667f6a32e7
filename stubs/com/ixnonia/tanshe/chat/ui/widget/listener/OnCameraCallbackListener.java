package com.ixnonia.tanshe.chat.ui.widget.listener;

/** Part of the camera stand-in (see CameraNew): what the camera reports, with the files it wrote. */
public interface OnCameraCallbackListener {

    void onStartVideoRecord();

    void onTakePictureCompleted(String pictureFilePath);

    void onFinishVideoRecord(String videoFilePath);

    void onCancelVideoRecord();
}
