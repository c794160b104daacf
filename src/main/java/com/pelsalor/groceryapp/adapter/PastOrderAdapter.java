/*
 * Lists past orders in a RecyclerView hosted by PastOrderFragment and opens the detail screen for
 * a tapped order. Rows are inflated from activity_current_order_item and filled from
 * GetOrderModel.Past entries with the order id, creation time and delivery window. A tap on a
 * row's container starts PastCurrentOrderDetailsActivity and passes the order id and a "flag" of
 * "1" as intent extras.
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
import com.pelsalor.groceryapp.fragment.PastOrderFragment;
import com.pelsalor.groceryapp.get_order.GetOrderModel;

import java.util.ArrayList;

public class PastOrderAdapter extends RecyclerView.Adapter<PastOrderAdapter.UserViewHolder> {

    private PastOrderFragment mContext;
    ArrayList<GetOrderModel.Past> mPastListArray;
    private DisplayImageOptions options;

    ArrayList<String> unitArray;

    public PastOrderAdapter(PastOrderFragment Context, ArrayList<GetOrderModel.Past> mPastListArray)
    {
        this.mContext = Context;
        this.mPastListArray = mPastListArray;

        // The loader options wait 1000 ms before loading, clear the target view first, and cache
        // images in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(1000)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        unitArray = new ArrayList<String>();
        unitArray.add("250grm");
        unitArray.add("500grm");
        unitArray.add("1kg");


    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_current_order_item, viewGroup, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {

        // All six text views, labels included, get the regular font on every bind.
        holder.tv_lable_ordernumber.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_ordernumber.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_label_orderdate.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_orderdate.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_label_delivery_status.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_delivery.setTypeface(YuvaShetkariApplication.getRegular());

        holder.tv_ordernumber.setText(mPastListArray.get(position).getOrder_id());
        holder.tv_orderdate.setText(mPastListArray.get(position).getCreate_at());
        holder.tv_delivery.setText(mPastListArray.get(position).getDate()+" upto "+mPastListArray.get(position).getTime());


        // Each bind sets a new listener on the container, replacing the one a recycled holder had.
        // The listener reads the list at the position given to this bind.
        holder.llayout_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The Intent is built from the fragment's host activity but started through the
                // fragment. "flag" is sent as the string "1", not as a number.
                mContext.startActivity(new Intent(mContext.getActivity(), PastCurrentOrderDetailsActivity.class).putExtra("Order_Id",mPastListArray.get(position).getOrder_id()).putExtra("flag","1"));
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor. The adapter keeps that same list object, so
        // changes the caller makes show up after a notify call.
        return mPastListArray.size();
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
            ButterKnife.inject(this, itemView);

        }
    }
}
