/*
 * Builds the product service once per provider; each call enqueues one request for the given
 * category id and returns at once.
 */
package com.pelsalor.groceryapp.get_product;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Loads the products of one category.
 */
public class GetProductServiceProvider {
    private final GetProductService mGetProductService;

    public GetProductServiceProvider(Context context) {
        mGetProductService = APIServiceFactory.createService(context, GetProductService.class);
    }

    /**
     * The categoryId is passed through unchanged; on failure the callback gets null when no answer
     * arrived.
     */
    public void callGetProductData(String categoryId, APICallback callback) {
        APIServiceFactory.enqueue(mGetProductService.getProduct(categoryId), callback);
    }
}
