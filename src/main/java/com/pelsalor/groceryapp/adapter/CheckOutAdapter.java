/*
 * Shows the cart lines on the checkout screen as a RecyclerView list and keeps the activity's
 * total labels in step with the list. onCreateViewHolder inflates a row and the holder's
 * constructor binds its widgets. onBindViewHolder then fills the row from the CartDetailModel at
 * that position and starts the product image load. Each bind re-sums the product_cost of every
 * entry and writes the result into two static TextViews on CheckOutActivity. The adapter holds the
 * caller's list reference, so changes the caller makes to that list show up on the next bind or
 * count.
 */
package com.pelsalor.groceryapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.activity.CheckOutActivity;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;

public class CheckOutAdapter extends RecyclerView.Adapter<CheckOutAdapter.UserViewHolder> {

    /**
     * Rebuilt on every bind from a fixed upload prefix plus the item's url, so it only ever holds
     * the last requested image address.
     */
    private String BaseUrl;

    private DisplayImageOptions options;

    private CheckOutActivity mContext;

    ArrayList<CartDetailModel> mItemListArray;
    /**
     * Running sum that calculateTotalPrice resets to 0 and rebuilds, so no value carries over
     * between calls.
     */
    private int totalprice;


    /**
     * Keeps the list reference as given, with no copy, so the caller and the adapter share one
     * list.
     */
    public CheckOutAdapter(CheckOutActivity Context, ArrayList<CartDetailModel> mItemListArray) {
        this.mContext = Context;
        this.mItemListArray = mItemListArray;
    }

    @Override
    public CheckOutAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_checkout_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CheckOutAdapter.UserViewHolder holder, final int position) {

        holder.tv_item_name.setTypeface(YuvaShetkariApplication.getBold());
        holder.tv_unit.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_price.setTypeface(YuvaShetkariApplication.getBold());
        holder.tv_item_price.setTypeface(YuvaShetkariApplication.getBold());


        // Joins quantity and unit name with a dash, e.g. quantity "1" and unit "kg" give "1-kg".
        holder.tv_unit.setText(mItemListArray.get(position).getUnit_quantity() + "-" + mItemListArray.get(position).getUnit_name());  // pack
        holder.tv_item_name.setText(mItemListArray.get(position).getProduct_name());
        // Shows product_cost as the line total, exactly as the string is stored.
        holder.tv_item_price.setText(mItemListArray.get(position).getProduct_cost());

        // Per-unit price uses integer division of line cost by quantity, e.g. cost "120" and qty
        // "3" give 40, while "100" and "3" give 33. Both strings must parse as ints and qty must
        // be nonzero, or this line throws.
        int originalPrice = Integer.parseInt(mItemListArray.get(position).getProduct_cost()) / Integer.parseInt(mItemListArray.get(position).getQty());
        // Renders as "(3 ✕ ₹40)" for the example above.
        holder.tv_price_calculations.setText("(" + mItemListArray.get(position).getQty() + " ✕ " + "₹" + originalPrice + ")");
        BaseUrl = "http://grocery-shop.example/GloceryAdmin/uploads/" + mItemListArray.get(position).getUrl();
        // The image is scaled to 400x400 before display; the progress bar is hidden only in
        // onSuccess, so after a failed load it stays visible.
        Picasso.with(mContext).load(BaseUrl).resize(400,400).into(holder.im_item_image, new Callback() {
            @Override
            public void onSuccess() {
                if (holder.progressbar_item != null) {
                    holder.progressbar_item.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {

            }
        });

        // Runs on every bind and sums the whole list, not just this row, so the labels reflect all
        // cart lines.
        calculateTotalPrice();
    }

    /**
     * Adds up product_cost over all entries; null or empty costs are skipped and unparsable ones
     * are caught and left out. For costs "120", "abc" and "" the total is 120. If the list is
     * null, neither label is changed.
     */
    public void calculateTotalPrice() {
        totalprice = 0;
        String product_cost = "";
        if (mItemListArray != null) {
            for (CartDetailModel tempObj : mItemListArray) {
                product_cost = tempObj.getProduct_cost();
                if (product_cost!=null && !product_cost.isEmpty()) {
                    try {

                        int cost = Integer.parseInt(product_cost);
                        totalprice = totalprice + cost;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            // Writes through static fields of CheckOutActivity, so those views must already exist;
            // both labels get the same sum.
            CheckOutActivity.tv_total_price.setText(""+totalprice);
            CheckOutActivity.tv_final_price.setText(""+totalprice);
        }
    }
    @Override
    public int getItemCount() {
        return mItemListArray.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_price_calculations)
        TextView tv_price_calculations;
        @InjectView(R.id.im_item_image)
        ImageView im_item_image;
        @InjectView(R.id.progressbar_item)
        ProgressBar progressbar_item;

        @InjectView(R.id.tv_item_name)
        TextView tv_item_name;
        @InjectView(R.id.tv_price)
        TextView tv_price;
        @InjectView(R.id.tv_unit)
        TextView tv_unit;
        @InjectView(R.id.tv_item_price)
        TextView tv_item_price;

        public UserViewHolder(View itemView) {

            super(itemView);
            // Fills the annotated fields from itemView before any bind reads them.
            ButterKnife.inject(this, itemView);
        }
    }
}
