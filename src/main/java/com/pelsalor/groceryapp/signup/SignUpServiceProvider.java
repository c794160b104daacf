/*
 * Sends a new user's registration form to the sign-up service. The service is built once per
 * provider from the context. callUserSignUp forwards its nine form values unchanged and in the
 * same order, so a caller that swaps two arguments sends them in the wrong fields.
 */
package com.pelsalor.groceryapp.signup;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Registers a new user.
 */
public class SignUpServiceProvider {
    private final SignUpService mSignUpService;

    public SignUpServiceProvider(Context context) {
        mSignUpService = APIServiceFactory.createService(context, SignUpService.class);
    }

    public void callUserSignUp(String name, String mobileNumber, String password, String address, String landmark,
                               String city, String zipCode, String state, String district, APICallback callback) {
        APIServiceFactory.enqueue(mSignUpService.getUserSignUp(name, mobileNumber, password, address, landmark, city, zipCode,
                state, district), callback);
    }
}
