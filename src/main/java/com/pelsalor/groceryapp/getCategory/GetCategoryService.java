/*
 * Retrofit endpoint that fetches every category with a POST carrying no fields to
 * get_all_category.
 */
package com.pelsalor.groceryapp.getCategory;

import retrofit2.Call;
import retrofit2.http.POST;

public interface GetCategoryService {
    @POST("get_all_category")
    Call<CategoryModel> getCategory();


}
