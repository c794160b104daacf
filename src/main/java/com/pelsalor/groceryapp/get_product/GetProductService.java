/*
 * Retrofit endpoint that lists the products of one category, sending the category id under the
 * plain form key id.
 */
package com.pelsalor.groceryapp.get_product;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetProductService {
    @FormUrlEncoded
    @POST("get_all_product_by_category")
    Call<GetProductModel> getProduct(@Field("id") String categoryId);


}
