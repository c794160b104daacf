/*
 * Carries the flow shared by the three order screens. onCreateView sets up a vertical list and
 * requests the orders of the stored user id. A 200 status hands the whole GetOrderModel to the
 * subclass, which picks its list through onGetAdapter. The progress dialog opens before the
 * request and closes on every outcome.
 */
package com.pelsalor.groceryapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.get_order.GetOrderModel;
import com.pelsalor.groceryapp.get_order.GetOrderServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

/**
 * Loads the orders of the logged-in user and lists one kind of them, chosen by the subclass.
 */
public abstract class OrderListFragment extends Fragment {
    private RecyclerView rv_order;
    private AlertDialogs mAlert;

    /**
     * @return the adapter over this fragment's kind of orders.
     */
    abstract RecyclerView.Adapter onGetAdapter(GetOrderModel orderModel);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        rv_order = view.findViewById(R.id.rv_order);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAlert = AlertDialogs.getInstance();
        // The user id is read on each view creation, so a login made since the last visit is
        // picked up.
        OrderApi(YuvaShetkariApplication.onGetUserId());
        return view;
    }

    private void OrderApi(String userId) {
        mAlert.onShowProgressDialog(getActivity(), true);
        new GetOrderServiceProvider(getActivity()).callGetOrder(userId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    GetOrderModel orderModel = (GetOrderModel) serviceResponse;
                    // The status comes from the body; any other value shows the server's message
                    // and leaves the list empty.
                    if (orderModel.getStatus() == 200) {
                        // Every order screen fetches all three lists and shows only one of them.
                        rv_order.setAdapter(onGetAdapter(orderModel));
                    } else {
                        mAlert.onShowToastNotification(getActivity(), orderModel.getMessage());
                    }
                } finally {
                    // Closes the dialog even when the cast or the subclass's adapter throws.
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // null means no answer reached the app; otherwise the error body supplies the
                // message.
                if (apiErrorModel != null) {
                    PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) apiErrorModel).getMessage());
                } else {
                    PrintUtil.showNetworkAvailableToast(getActivity());
                }
                mAlert.onShowProgressDialog(getActivity(), false);
            }
        });
    }
}
