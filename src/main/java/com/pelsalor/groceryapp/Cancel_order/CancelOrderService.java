package com.pelsalor.groceryapp.Cancel_order;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * This interface allow to used Retrofit 2 library to make a
 * network call using okhttp3 library of client making network API calls
 */
public interface CancelOrderService {


    /**
     *This method of CancelOrderApi with basic parameter
     * @param orderId  will be id
     * @return callback of rest api
     */
    @FormUrlEncoded
    @POST("order_cancel")
    Call<CancelOrderModel> getCancelOrder(@Field("order_id") String orderId);
}
