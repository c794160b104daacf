/*
 * Retrofit endpoint that sends one user id as the form field user_id to get_current_past_data and
 * parses the reply as a GetOrderModel.
 */
package com.pelsalor.groceryapp.get_order;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetOrderService {



    //------------------Current and past Order ----------
    @FormUrlEncoded
    @POST("get_current_past_data")
    Call<GetOrderModel> getOrder(@Field("user_id") String userId);

}
