/*
 * Retrofit login call that form-encodes the contact number and password as contact_no and password
 * and parses a LoginModel.
 */
package com.pelsalor.groceryapp.login;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("login")
    Call<LoginModel> getLogin(@Field("contact_no") String contactNo,
                              @Field("password") String password);
}
