/* Stand-in for Qiniu's UploadOptions (not served): the app always passes null (no options). */
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }
}
