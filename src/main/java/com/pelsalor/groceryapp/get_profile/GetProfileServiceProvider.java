/*
 * Builds the profile service once per provider; each callGetProfile enqueues one request for the
 * given id and returns at once.
 */
package com.pelsalor.groceryapp.get_profile;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Loads the stored profile of a user.
 */
public class GetProfileServiceProvider {
    private final GetProfileService mGetProfileService;

    public GetProfileServiceProvider(Context context) {
        mGetProfileService = APIServiceFactory.createService(context, GetProfileService.class);
    }

    /**
     * The callback receives the decoded answer later, or null on failure when no answer arrived.
     */
    public void callGetProfile(String id, APICallback callback) {
        APIServiceFactory.enqueue(mGetProfileService.getProfile(id), callback);
    }
}
