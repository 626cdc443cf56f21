/* Stand-in for ZXingLite 2.x's DefaultCameraScan (not served; the real one binds CameraX to the
 * PreviewView and decodes its frames). The camera can't be had: startCamera shows nothing and no
 * frame arrives, so the callback is never called; the started and torch states are kept as the
 * screen sets them (the torch is off once released). */
package com.king.zxing;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

public class DefaultCameraScan extends CameraScan {
    private final FragmentActivity activity;
    private final PreviewView previewView;
    private OnScanResultCallback callback;
    private boolean started;
    private boolean torch;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void startCamera() {
        started = true;
    }

    @Override
    public void release() {
        started = false;
        torch = false;
        callback = null;
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch;
    }
}
