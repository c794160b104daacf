/*
 * Builds the cancel-order service once per provider and enqueues one request per call through
 * APIServiceFactory, so the result reaches the callback later.
 */
package com.pelsalor.groceryapp.Cancel_order;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Cancels an order.
 */
public class CancelOrderServiceProvider {
    private final CancelOrderService mCancelOrderService;

    public CancelOrderServiceProvider(Context context) {
        mCancelOrderService = APIServiceFactory.createService(context, CancelOrderService.class);
    }

    /**
     * On success the callback gets the decoded body; when no answer arrived it gets null.
     */
    public void callCancelOrder(String orderId, APICallback callback) {
        APIServiceFactory.enqueue(mCancelOrderService.getCancelOrder(orderId), callback);
    }
}
