/*
 * Declares the add-to-cart endpoint for Retrofit: a form-encoded POST whose three fields carry the
 * cart lines, the user id and the total price, answered as AddToCartModel.
 */
package com.pelsalor.groceryapp.add_to_cart;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddToCartService {
    /**
     * option is the JSON array of the cart lines.
     */
    @FormUrlEncoded
    @POST("add_to_cart")
    Call<AddToCartModel> getAddToCart(@Field("option") String option,
                                      @Field("user_id") String userId,
                                      @Field("total_price") String totalPrice);
}
