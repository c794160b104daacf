/*
 * Supplies OrderListFragment with an adapter over the past list of the fetched orders, leaving
 * loading, the progress dialog and error toasts to the base class.
 */
package com.pelsalor.groceryapp.fragment;

import android.support.v7.widget.RecyclerView;

import com.pelsalor.groceryapp.adapter.PastOrderAdapter;
import com.pelsalor.groceryapp.get_order.GetOrderModel;

/**
 * The user's orders that are delivered before today.
 */
public class PastOrderFragment extends OrderListFragment {

    @Override
    RecyclerView.Adapter onGetAdapter(GetOrderModel orderModel) {
        return new PastOrderAdapter(this, orderModel.past);
    }
}
