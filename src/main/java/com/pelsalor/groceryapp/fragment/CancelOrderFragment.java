/*
 * Supplies OrderListFragment with an adapter over the cancel list of the fetched orders; the base
 * class handles loading, the dialog and errors.
 */
package com.pelsalor.groceryapp.fragment;

import android.support.v7.widget.RecyclerView;

import com.pelsalor.groceryapp.adapter.CancelOrderAdapter;
import com.pelsalor.groceryapp.get_order.GetOrderModel;

/**
 * The user's orders that are cancelled.
 */
public class CancelOrderFragment extends OrderListFragment {

    @Override
    RecyclerView.Adapter onGetAdapter(GetOrderModel orderModel) {
        return new CancelOrderAdapter(this, orderModel.cancel);
    }
}
