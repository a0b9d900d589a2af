package com.telnovik.spoc.modle.base;

/**
 * The backend's reply: error_code "0" is success, data the payload, message the text to show.
 */
public class BaseResultBean<T> {
    private String error_code;
    private String message;
    private T data;

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
