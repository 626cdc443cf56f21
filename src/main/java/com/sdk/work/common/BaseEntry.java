package com.sdk.work.common;

/**
 * The envelope of every API answer: a business code, a message for the user and the payload.
 */
public class BaseEntry<T> {
    public int error_code;
    public String ui_message;
    public T data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getUi_message() {
        return ui_message;
    }

    public void setUi_message(String ui_message) {
        this.ui_message = ui_message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
