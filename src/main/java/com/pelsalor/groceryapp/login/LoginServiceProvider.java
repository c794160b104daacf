/*
 * Sends a mobile number and password to the login service. The constructor builds the service
 * interface once from the context, and each callUserLogin queues a new request whose outcome goes
 * to the given callback.
 */
package com.pelsalor.groceryapp.login;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Signs the user in with mobile number and password.
 */
public class LoginServiceProvider {
    private final LoginService mLoginService;

    public LoginServiceProvider(Context context) {
        mLoginService = APIServiceFactory.createService(context, LoginService.class);
    }

    public void callUserLogin(String contactNo, String password, APICallback callback) {
        APIServiceFactory.enqueue(mLoginService.getLogin(contactNo, password), callback);
    }
}
