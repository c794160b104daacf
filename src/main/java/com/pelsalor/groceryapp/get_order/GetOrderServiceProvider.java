/*
 * Builds the order service once per provider; each callGetOrder enqueues one request for the given
 * user id and returns at once.
 */
package com.pelsalor.groceryapp.get_order;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Loads the current, past and cancelled orders of a user.
 */
public class GetOrderServiceProvider {
    private final GetOrderService mGetOrderService;

    public GetOrderServiceProvider(Context context) {
        mGetOrderService = APIServiceFactory.createService(context, GetOrderService.class);
    }

    /**
     * The answer reaches the callback later; OrderListFragment casts a success to GetOrderModel.
     */
    public void callGetOrder(String userId, APICallback callback) {
        APIServiceFactory.enqueue(mGetOrderService.getOrder(userId), callback);
    }
}
