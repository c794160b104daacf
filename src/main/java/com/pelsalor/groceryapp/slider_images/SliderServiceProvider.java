/*
 * Requests the home-screen slider images. The service is created once per provider from the
 * context, and each callSliderImages queues a request without parameters whose outcome reaches the
 * callback.
 */
package com.pelsalor.groceryapp.slider_images;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Loads the slider images of the home screen.
 */
public class SliderServiceProvider {
    private final SliderService mSliderService;

    public SliderServiceProvider(Context context) {
        mSliderService = APIServiceFactory.createService(context, SliderService.class);
    }

    public void callSliderImages(APICallback callback) {
        APIServiceFactory.enqueue(mSliderService.getSliderImages(), callback);
    }
}
