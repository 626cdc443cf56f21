/* Stand-in for ZXingLite 2.x's CameraScan (com.github.jenly1314:zxing-lite, not served with its
 * CameraX dependencies): the scanner a capture screen drives, and the callback for a decoded code. */
package com.king.zxing;

import com.google.zxing.Result;

public abstract class CameraScan {
    public interface OnScanResultCallback {
        /** A code was decoded; true means the screen handles it and scanning stops. */
        boolean onScanResultCallback(Result result);

        /** No code could be read from a frame; nothing by default. */
        default void onScanResultFailure() {
        }
    }

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract void startCamera();

    public abstract void release();

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);
}
