/*
 * Retrofit call that fetches slider images with a POST carrying no fields to get_slider.
 */
package com.pelsalor.groceryapp.slider_images;

import retrofit2.Call;
import retrofit2.http.POST;

public interface SliderService {
    @POST("get_slider")
    Call<SliderModel> getSliderImages();
}
