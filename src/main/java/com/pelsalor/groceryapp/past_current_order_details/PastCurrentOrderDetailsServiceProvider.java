/*
 * Fetches the lines and delivery address of one order by its id. The service is built once per
 * provider from the context, and callOrderDetails queues a request for the given id and passes its
 * outcome to the callback.
 */
package com.pelsalor.groceryapp.past_current_order_details;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Loads the lines and the delivery address of one order.
 */
public class PastCurrentOrderDetailsServiceProvider {
    private final PastCurrentOrderDetailsService mPastCurrentOrderDetailsService;

    public PastCurrentOrderDetailsServiceProvider(Context context) {
        mPastCurrentOrderDetailsService = APIServiceFactory.createService(context, PastCurrentOrderDetailsService.class);
    }

    public void callOrderDetails(String orderId, APICallback callback) {
        APIServiceFactory.enqueue(mPastCurrentOrderDetailsService.getOrderDetails(orderId), callback);
    }
}
