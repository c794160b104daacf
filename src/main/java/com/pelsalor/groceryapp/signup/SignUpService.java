/*
 * Retrofit call that registers a customer by form-encoding nine string values and POSTing them to
 * customer_Register, returning a SignUpModel.
 */
package com.pelsalor.groceryapp.signup;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignUpService {
    /**
     * Form keys are the server's names and differ from the Java parameter names in places, such as
     * mobile_number and zipcode; since all nine are Strings, callers must keep the declared
     * argument order.
     */
    @FormUrlEncoded
    @POST("customer_Register")
    Call<SignUpModel> getUserSignUp(@Field("name") String name,
                                    @Field("mobile_number") String mobileNumber,
                                    @Field("password") String password,
                                    @Field("address") String address,
                                    @Field("landmark") String landmark,
                                    @Field("city") String city,
                                    @Field("zipcode") String zipCode,
                                    @Field("state") String state,
                                    @Field("district") String district
                                    );


}
