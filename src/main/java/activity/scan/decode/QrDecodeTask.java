/*
 * Decodes a QR code from an image file on whatever thread runs this task, then hands the text to
 * ScanActivity on the UI thread. run() first reads only the image bounds and picks a subsample
 * factor so the decoded bitmap stays near 480x640. It then decodes the pixels and feeds them to a
 * ZXing MultiFormatReader with all format hints, retrying on the inverted image when the first
 * pass finds nothing. A null text is passed on when the file can't be decoded or no code is found.
 */
package activity.scan.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.ralnorio.shengchat.component.activity.scan.ScanActivity;

import com.king.zxing.DecodeFormatManager;
import com.king.zxing.util.LogUtils;
import app.common.util.CommonUtils;

import java.util.Map;

public class QrDecodeTask implements Runnable {

    public final ScanActivity activity;
    public final String path;

    public QrDecodeTask(ScanActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        String result = null;

        // 缩放规则
        int maxWidth = 480;
        int maxHeigh = 640;

        Map<DecodeHintType, Object> hints = DecodeFormatManager.ALL_HINTS;

        // 找到位图的边界，不要加载到内存中
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call fills only outWidth and outHeight and allocates
        // no pixels; for an unreadable path neither size exceeds the limits, so both factors below
        // fall back to 1.
        BitmapFactory.decodeFile(path, options);

        // 缩放系数
        float scaleX = options.outWidth > maxWidth ? options.outWidth / maxWidth : 1;
        float scaleY = options.outHeight > maxHeigh ? options.outHeight / maxHeigh : 1;

        int scaleFactor = (int) Math.max(scaleX, scaleY);
        // The guard keeps inSampleSize at least 1, and the flag is cleared so the next decodeFile
        // loads real pixels.
        options.inSampleSize = scaleFactor > 0 ? scaleFactor : 1;
        options.inJustDecodeBounds = false;

        /**
         * 您可以使用BitmapFactory来创建位图。 如果你有的数据中的位图数据
         * 任何地方（例如一个URL，文件，资源从XML，或流中），你可以使用BitmapFactory的
         * 创建一个位图的方法。 每个方法都适用其中一种方法来对一个来自出来的
         * 各种来源，试图建立相应的位图。*/
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        if (bitmap != null) {
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            // Each int holds one ARGB pixel, stored row by row with a stride equal to the width,
            // which is the layout RGBLuminanceSource takes.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // 新建一个RGBLuminanceSource对象
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

            MultiFormatReader reader = new MultiFormatReader();// 初始化解析对象
            try {
                reader.setHints(hints);// 设置解析配置参数

                Result decoded = CommonUtils.decodeQrResult(reader, source);
                // The first pass reads dark modules on a light background; the inverted source
                // covers codes printed light on dark.
                if (decoded == null) {
                    // 再用反色图像尝试解析
                    decoded = CommonUtils.decodeQrResult(reader, source.invert());
                }
                if (decoded != null) {
                    result = decoded.getText();
                }
            } catch (Exception ex) {
                // Any decoding exception is only logged, leaving result null so the activity still
                // gets its callback.
                LogUtils.e(ex.getMessage());
            } finally {
                // reset() clears the reader's state whether decoding succeeded or threw.
                reader.reset();
            }
        }

        // The anonymous Runnable can only capture an effectively final local, and result is
        // reassigned above, so it is held in this final local.
        String text = result;

        // Delivering through runOnUiThread makes handleScanCode run on the main thread, whichever
        // thread executed this task.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ScanActivity.handleScanCode(QrDecodeTask.this.activity, text);
            }
        });
    }
}
