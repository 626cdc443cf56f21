/*
 * Runnable posted to the UI thread by MyQrCodeRequestListener. It puts the activity's current
 * qrBitmap into the QR image view.
 */
package app.ui.callback;

public class MyQrCodeUpdateRunnable implements Runnable {

    private final MyQrCodeRequestListener owner;

    public MyQrCodeUpdateRunnable(MyQrCodeRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.ivQrCode.setImageBitmap(owner.activity.qrBitmap);
    }
}
