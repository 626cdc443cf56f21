/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): FileUtil, the extension of a path or URL. */
package com.tencent.qcloud.tim.uikit.utils;

public class FileUtil {
    /** "a/b.JPG?x=1" gives "JPG"; no extension gives "". Unlike MimeTypeMap's version any file name is taken. */
    public static String getFileExtensionFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int cut = url.indexOf('#');
        if (cut >= 0) {
            url = url.substring(0, cut);
        }
        cut = url.indexOf('?');
        if (cut >= 0) {
            url = url.substring(0, cut);
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }
}
