/*
 * Builds the category service once per provider and enqueues its request, which takes no
 * arguments, each time callGetCategory runs.
 */
package com.pelsalor.groceryapp.getCategory;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Loads the categories of the home screen.
 */
public class GetCategoryServiceProvider {
    private final GetCategoryService mGetCategoryService;

    public GetCategoryServiceProvider(Context context) {
        mGetCategoryService = APIServiceFactory.createService(context, GetCategoryService.class);
    }

    /**
     * HomeFragment casts a successful answer to CategoryModel.
     */
    public void callGetCategory(APICallback callback) {
        APIServiceFactory.enqueue(mGetCategoryService.getCategory(), callback);
    }
}
