package com.pelsalor.groceryapp.fragment;

import android.support.v7.widget.RecyclerView;

import com.pelsalor.groceryapp.adapter.CurrentOrderAdapter;
import com.pelsalor.groceryapp.get_order.GetOrderModel;

/**
 * The user's orders that are delivered today or later.
 */
public class CurrentOrderFragment extends OrderListFragment {

    @Override
    RecyclerView.Adapter onGetAdapter(GetOrderModel orderModel) {
        return new CurrentOrderAdapter(this, orderModel.current);
    }
}
