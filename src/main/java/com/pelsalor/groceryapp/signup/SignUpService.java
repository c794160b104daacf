package com.pelsalor.groceryapp.signup;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SignUpService {
    @FormUrlEncoded
    @POST("customer_Register")
    Call<SignUpModel> getUserSignUp(@Field("name") String code,
                                    @Field("mobile_number") String name,
                                    @Field("password") String emailId,
                                    @Field("address") String password,
                                    @Field("landmark") String about_content,
                                    @Field("city") String mobile,
                                    @Field("zipcode") String mobile2,
                                    @Field("state") String address,
                                    @Field("district") String user_status
                                    );


}
