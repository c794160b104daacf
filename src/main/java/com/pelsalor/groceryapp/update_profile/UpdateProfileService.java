/*
 * Retrofit call that sends an edited profile as ten form-encoded strings to update_profile, with
 * the record picked by the id field, and parses an UpdateProfileModel.
 */
package com.pelsalor.groceryapp.update_profile;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateProfileService {
    /**
     * Form keys here are your_name and zip_code, unlike the name and zipcode keys of the sign-up
     * call; each key must match what the server reads, so keep them exactly as written.
     */
    @FormUrlEncoded
    @POST("update_profile")
    Call<UpdateProfileModel> geUpdateProfile(
                                             @Field("id") String id,
                                             @Field("your_name") String your_name,
                                             @Field("contact_no") String contact_no,
                                             @Field("password") String password,
                                             @Field("address") String address,
                                             @Field("landmark") String landmark,
                                             @Field("city") String city,
                                             @Field("zip_code") String zip_code,
                                             @Field("state") String state,
                                             @Field("district") String district
    );
}
