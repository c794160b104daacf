/*
 * Lists a user's current orders in a RecyclerView hosted by CurrentOrderFragment.
 * onCreateViewHolder inflates a row and the holder's constructor binds its widgets.
 * onBindViewHolder fills the order number, creation time and delivery window from the
 * GetOrderModel.Cuurent entry at that position. It also wires a click on the row layout that opens
 * PastCurrentOrderDetailsActivity for that order. The list reference is shared with the caller, so
 * the item count follows that list.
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
import com.pelsalor.groceryapp.fragment.CurrentOrderFragment;
import com.pelsalor.groceryapp.get_order.GetOrderModel;

import java.util.ArrayList;

public class CurrentOrderAdapter extends RecyclerView.Adapter<CurrentOrderAdapter.UserViewHolder> {
    /**
     * Hosting fragment; it starts the details activity and supplies the Activity that the Intent
     * needs as its context.
     */
    private CurrentOrderFragment mContext;
    ArrayList<GetOrderModel.Cuurent> mCurrentOrderArrayList;
    private DisplayImageOptions options;

    public CurrentOrderAdapter(CurrentOrderFragment Context,ArrayList<GetOrderModel.Cuurent> mCurrentOrderArrayList) {
        this.mContext = Context;
        this.mCurrentOrderArrayList=mCurrentOrderArrayList;
        options = new DisplayImageOptions.Builder().delayBeforeLoading(1000)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public CurrentOrderAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_current_order_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CurrentOrderAdapter.UserViewHolder holder, final int position) {

        holder.tv_lable_ordernumber.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_ordernumber.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_label_orderdate.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_orderdate.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_label_delivery_status.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_delivery.setTypeface(YuvaShetkariApplication.getRegular());


        holder.tv_ordernumber.setText(mCurrentOrderArrayList.get(position).getOrder_id());
        holder.tv_orderdate.setText(mCurrentOrderArrayList.get(position).getCreate_at());
        // Delivery window reads as date then time, e.g. a date and a time value joined as "<date>
        // upto <time>".
        holder.tv_delivery.setText(mCurrentOrderArrayList.get(position).getDate()+" upto " + mCurrentOrderArrayList.get(position).getTime());


        // The listener captures the bind-time position, so it reads whatever entry sits at that
        // index in the list when the click happens.
        holder.llayout_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id under "Order_Id" and the string "1" under "flag"; the
                // details screen reads these extras by those exact keys.
                mContext.startActivity(new Intent(mContext.getActivity(), PastCurrentOrderDetailsActivity.class).putExtra("Order_Id", mCurrentOrderArrayList.get(position).getOrder_id()).putExtra("flag","1"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the shared list, so the list must be non-null when the
        // RecyclerView asks.
        return mCurrentOrderArrayList.size();
    }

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
            // Binds the annotated fields to the row's views so onBindViewHolder can use them.
            ButterKnife.inject(this, itemView);
        }
    }

}
