/*
 * Retrofit call that submits checkout data by form-encoding seven strings to add_checkout_data:
 * contact details, then order id, date and time.
 */
package com.pelsalor.groceryapp.submit_order;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubmitOrderService {
    /**
     * Every argument is a String, so the compiler cannot catch swapped values; pass them in the
     * declared order, with order_id before date and time.
     */
    @FormUrlEncoded
    @POST("add_checkout_data")
    Call<SubmitOrderModel> getSubmitOrder(@Field("name") String name,
                                          @Field("contact_no") String contactNo,
                                          @Field("address") String address,
                                          @Field("landmark") String landmark,
                                          @Field("order_id") String order_id,
                                          @Field("date") String date,
                                          @Field("time") String time);
}
