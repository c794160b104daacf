/*
 * Retrofit call that posts one id form field to the edit_profile path and parses the reply as a
 * GetProfileModel.
 */
package com.pelsalor.groceryapp.get_profile;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetProfileService {
    @FormUrlEncoded
    @POST("edit_profile")
    Call<GetProfileModel> getProfile(@Field("id") String id);
}
