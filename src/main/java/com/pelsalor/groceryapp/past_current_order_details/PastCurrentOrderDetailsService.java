/*
 * Retrofit call that asks for the details of one order by posting its id as the order_id form
 * field, yielding a PastCurrentOrderDetailsModel.
 */
package com.pelsalor.groceryapp.past_current_order_details;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PastCurrentOrderDetailsService {
    @FormUrlEncoded
    @POST("get_order_details")
    Call<PastCurrentOrderDetailsModel> getOrderDetails(@Field("order_id") String orderId);

}
