/*
 * Sends an edited profile to the update service. The service is created once per provider from the
 * context. callUpdateProfile forwards the user id followed by the nine profile values, in order,
 * to geUpdateProfile and queues the request, so the outcome reaches the callback. An argument out
 * of place is sent in the wrong field.
 */
package com.pelsalor.groceryapp.update_profile;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Saves the edited profile of a user.
 */
public class UpdateProfileServiceProvider {
    private final UpdateProfileService mUpdateProfileService;

    public UpdateProfileServiceProvider(Context context) {
        mUpdateProfileService = APIServiceFactory.createService(context, UpdateProfileService.class);
    }

    public void callUpdateProfile(String id, String name, String contactNo, String password, String address,
                                  String landmark, String city, String zipCode, String state, String district,
                                  APICallback callback) {
        APIServiceFactory.enqueue(mUpdateProfileService.geUpdateProfile(id, name, contactNo, password, address, landmark,
                city, zipCode, state, district), callback);
    }
}
