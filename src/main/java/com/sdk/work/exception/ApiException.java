/*
 * Turns any throwable from a network call into an exception carrying an int code and a user-facing
 * message. handleException checks the throwable's type in a fixed order and takes the first match.
 * HTTP errors and ServerException keep their own status, while other kinds get a code from ERROR
 * and a message read from string resources through the application context. The observers then
 * read getCode and getMessage to show or pass on the failure.
 */
package com.sdk.work.exception;

import android.content.Context;
import android.net.ParseException;

import com.sdk.work.AppUtils;
import com.sdk.work.R;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    /**
     * Mutable so handleException can replace the constructor's copy of the cause's message with a
     * localized one; getMessage returns this field, not the Throwable detail.
     */
    public String msg;
    /**
     * Holds an HTTP status such as 404, a status from ServerException, or a 1000-series value from
     * ERROR, depending on which branch of handleException built it.
     */
    public final int code;
    /**
     * 请求异常
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * Same value as ERROR.UNKNOWN, just as PARSE_ERROR above equals ERROR.PARSE_ERROR;
     * handleException uses only the ERROR copies.
     */
    public static final int UNKNOWN = 1000;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return msg;
    }


    /**
     * The cause is kept as the Throwable cause and its message seeds msg; a cause with no message
     * leaves msg null until a caller sets it.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        msg = throwable.getMessage();
    }


    /**
     * Starting at 1000, none of these codes overlaps the HTTP statuses that the HttpException
     * branch stores in code.
     */
    public static class ERROR {
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;

        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1004;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1005;
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 方法调用错误
         */
        public static final int INVOKE_ERROR = 1006;

        /**
         * 类型转换错误
         */
        public static final int CAST_ERROR = 1007;

        /**
         * 请求取消
         */
        public static final int REQUEST_CANCEL = 1008;

        /**
         * 未知主机错误
         */
        public static final int UNKNOWNHOST_ERROR = 1009;
        /**
         * 空指针错误
         */
        public static final int NULLPOINTER_EXCEPTION = 1010;


    }

    /**
     * Every branch of handleException except the first two reads its message through this context,
     * so AppUtils must return a usable context before errors are mapped.
     */
    public static Context getApp() {
        return AppUtils.getContext();
    }

    /**
     * 约定异常
     */
    public static final int BADREQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int METHOD_NOT_ALLOWED = 405;

    /**
     * 服务器异常
     */
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;

    /**
     * Checks run top to bottom and the first match wins: a SocketTimeoutException reaches the
     * timeout branch and gets code 1005 with the timeout string, while an IllegalStateException
     * falls through to code 1000. Every path prints the stack trace and returns a non-null
     * exception.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex = null;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // An HTTP error keeps the response status as its code, so a 404 reply yields code 404
            // with Retrofit's own message rather than a resource string.
            ex = new ApiException(httpException, httpException.code());
            ex.msg = httpException.getMessage();
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // Both the code and the message come from the ServerException itself.
            ex = new ApiException(resultException, resultException.getStatus());
            ex.msg = resultException.getMessage();
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof JsonSyntaxException || e instanceof NotSerializableException
                || e instanceof ParseException) {
            // Gson and org.json failures, plus android.net.ParseException, all share code 1001.
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.msg = getApp().getString(R.string.network_parse_error);
        } else if (e instanceof ClassCastException) {
            ex = new ApiException(e, ERROR.CAST_ERROR);
            ex.msg = getApp().getString(R.string.network_cast_error);
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.msg = getApp().getString(R.string.network_connect_error);
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ApiException(e, ERROR.SSL_ERROR);
            ex.msg = getApp().getString(R.string.network_ssl_error);
        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ERROR.TIMEOUT_ERROR);
            ex.msg = getApp().getString(R.string.network_timeout_error);
        } else if (e instanceof java.net.UnknownHostException) {
            ex = new ApiException(e, ERROR.UNKNOWNHOST_ERROR);
            ex.msg = getApp().getString(R.string.network_unknownhost_error);
        } else if (e instanceof NullPointerException) {
            ex = new ApiException(e, ERROR.NULLPOINTER_EXCEPTION);
            // Only this branch keeps the cause's detail, appended after the resource string and a
            // "---:" separator.
            ex.msg = getApp().getString(R.string.network_null_error) + "---:" + e.getLocalizedMessage();
        } else {
            ex = new ApiException(e, ERROR.UNKNOWN);
            ex.msg = getApp().getString(R.string.network_unknown_error);
        }
        e.printStackTrace();
        return ex;
    }
}
