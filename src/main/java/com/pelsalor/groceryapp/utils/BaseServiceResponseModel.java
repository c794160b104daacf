package com.pelsalor.groceryapp.utils;

/**
 * Fields every service answer carries: status 200 on success, otherwise the server's message.
 */
public class BaseServiceResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
