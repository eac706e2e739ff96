/*
 * Holds a backend answer's code, message and payload, set only in the constructor and read through
 * getters; toString prints all three.
 */
package com.norbevex.basal.model;

/**
 * The envelope of every backend answer: code 200 is success.
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;

    public ApiResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // Any other code, such as 201 or 0, counts as failure.
        return code == 200;
    }

    @Override
    public String toString() {
        return "ApiResponse(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
