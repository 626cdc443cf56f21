package com.sdk.work.exception;

/**
 * A failure the server reports with its own status rather than an HTTP error.
 */
public class ServerException extends RuntimeException {
    public final int status;

    public ServerException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
