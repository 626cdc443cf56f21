/* Stand-in for the app's API server (not available): a business error, answered as
 * {"error_code": code, "ui_message": message} with HTTP 200, the way the app reads BaseEntry. */
package stubs.server;

public final class ApiError extends Exception {
    /** The code the app treats as "token expired or unknown": it clears its login (BusinessCode). */
    public static final int UN_LOGIN = 12100;
    public static final int BAD_REQUEST = 10001;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError unLogin() {
        return new ApiError(UN_LOGIN, "登录已失效，请重新登录");
    }

    public static ApiError badRequest(String message) {
        return new ApiError(BAD_REQUEST, message);
    }
}
