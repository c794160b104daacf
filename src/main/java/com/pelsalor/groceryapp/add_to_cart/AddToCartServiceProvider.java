/*
 * Builds the add-to-cart service once per provider and passes the three form values through
 * unchanged, so the caller must already hold the cart lines as JSON.
 */
package com.pelsalor.groceryapp.add_to_cart;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Sends the cart lines and answers the id of the new order.
 */
public class AddToCartServiceProvider {
    private final AddToCartService mAddToCartService;

    public AddToCartServiceProvider(Context context) {
        mAddToCartService = APIServiceFactory.createService(context, AddToCartService.class);
    }

    /**
     * A success carries an AddToCartModel.
     */
    public void callAddToCart(String option, String userId, String totalPrice, APICallback callback) {
        APIServiceFactory.enqueue(mAddToCartService.getAddToCart(option, userId, totalPrice), callback);
    }
}
