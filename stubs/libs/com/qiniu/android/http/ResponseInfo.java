/* Stand-in for Qiniu's ResponseInfo (not served): the HTTP status of an upload (or NetworkError
 * when no answer came) and the error text, null on success. */
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
