/* Stand-in for the WeChat OpenSDK's WXImageObject (not served): a shared image, kept as JPEG bytes
 * as the SDK does. */
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }

    @Override
    public boolean checkArgs() {
        return imageData != null && imageData.length > 0 && imageData.length <= 25 * 1024 * 1024;
    }
}
