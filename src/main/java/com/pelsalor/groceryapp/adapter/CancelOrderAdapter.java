/*
 * Shows a list of cancelled orders in a RecyclerView for CancelOrderFragment. Each row is inflated
 * from the current-order item layout and its views are bound by ButterKnife in UserViewHolder.
 * onBindViewHolder then fills the order number, creation time and delivery window from the
 * GetOrderModel.Cancel at that position. Tapping a row opens PastCurrentOrderDetailsActivity for
 * that order id with flag "0".
 */
package com.pelsalor.groceryapp.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.activity.PastCurrentOrderDetailsActivity;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.fragment.CancelOrderFragment;
import com.pelsalor.groceryapp.get_order.GetOrderModel;

import java.util.ArrayList;

public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.UserViewHolder> {
    /**
     * The fragment is used both to start activities and, through getActivity, as the Intent's
     * context.
     */
    private CancelOrderFragment mContext;
    private DisplayImageOptions options;
    ArrayList<String> unitArray;
    ArrayList<GetOrderModel.Cancel> mItemListArray;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear once the
     * adapter is notified. getItemCount reports its size.
     */
    public CancelOrderAdapter(CancelOrderFragment Context, ArrayList<GetOrderModel.Cancel> mItemListArray) {
        this.mContext = Context;
        this.mItemListArray = mItemListArray;
        options = new DisplayImageOptions.Builder().delayBeforeLoading(1000).resetViewBeforeLoading(true)
                .cacheInMemory(true).cacheOnDisk(true).build();

        unitArray = new ArrayList<>();
        unitArray.add("250grm");
        unitArray.add("500grm");
        unitArray.add("1kg");
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_current_order_item, parent, false);
        UserViewHolder viewHolder = new CancelOrderAdapter.UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        holder.tv_lable_ordernumber.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_ordernumber.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_label_orderdate.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_orderdate.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_label_delivery_status.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_delivery.setTypeface(YuvaShetkariApplication.getRegular());

        holder.tv_ordernumber.setText(mItemListArray.get(position).getOrder_id());
        holder.tv_orderdate.setText(mItemListArray.get(position).getCreate_at());
        // Joins the two parts, so date "Monday" and time "6 PM" give "Monday upto 6 PM".
        holder.tv_delivery.setText(mItemListArray.get(position).getDate() + " upto " + mItemListArray.get(position).getTime());

        // A new listener replaces the one from any earlier bind of this holder. It captures the
        // position this bind received, so it opens the order shown at bind time.
        holder.llayout_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen receives the order id under "Order_Id" and the string "0"
                // under "flag".
                mContext.startActivity(new Intent(mContext.getActivity(), PastCurrentOrderDetailsActivity.class)
                        .putExtra("Order_Id", mItemListArray.get(position).getOrder_id())
                        .putExtra("flag", "0"));
            }
        });
    }


    @Override
    public int getItemCount() {
        return mItemListArray.size();
    }

    /**
     * Holds one row's views. ButterKnife.inject in the constructor fills the annotated fields from
     * itemView, so they are set before onBindViewHolder uses them.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_lable_ordernumber)
        TextView tv_lable_ordernumber;
        @InjectView(R.id.tv_ordernumber)
        TextView tv_ordernumber;
        @InjectView(R.id.tv_orderdate)
        TextView tv_orderdate;
        @InjectView(R.id.tv_delivery)
        TextView tv_delivery;
        @InjectView(R.id.tv_label_orderdate)
        TextView tv_label_orderdate;
        @InjectView(R.id.tv_label_delivery_status)
        TextView tv_label_delivery_status;
        @InjectView(R.id.llayout_order)
        LinearLayout llayout_order;


        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


}
