/*
 * Places an order with its delivery details. callSubmitOrder forwards name, contact number,
 * address, landmark, order id, delivery date and time to the submit-order service in that order
 * and queues the request. Its outcome reaches the callback, and the service is built once per
 * provider.
 */
package com.pelsalor.groceryapp.submit_order;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Puts the delivery details on an order and places it.
 */
public class SubmitOrderServiceProvider {
    private final SubmitOrderService mSubmitOrderService;

    public SubmitOrderServiceProvider(Context context) {
        mSubmitOrderService = APIServiceFactory.createService(context, SubmitOrderService.class);
    }

    public void callSubmitOrder(String name, String contactNo, String address, String landmark, String orderId,
                                String date, String time, APICallback callback) {
        APIServiceFactory.enqueue(mSubmitOrderService.getSubmitOrder(name, contactNo, address, landmark, orderId, date, time), callback);
    }
}
