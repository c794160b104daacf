/*
 * Shows the line items of one past or current order in a RecyclerView and keeps the order total on
 * the owning activity current. Each row is inflated from activity_checkout_item and filled from
 * the Order_data at its position. Picasso loads the product image from an uploads URL built from
 * the item's image name. After every bind, calculateTotalPrice sums the whole list again and
 * writes the result into the activity's static total TextView, so that view must exist before rows
 * are bound.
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
import com.pelsalor.groceryapp.activity.PastCurrentOrderDetailsActivity;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.past_current_order_details.PastCurrentOrderDetailsModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PastCurrentOrderDetailsAdapter extends RecyclerView.Adapter<PastCurrentOrderDetailsAdapter.UserViewHolder> {

    private PastCurrentOrderDetailsActivity mContext;
    ArrayList<PastCurrentOrderDetailsModel.Order_data> mItemListArray;
    private DisplayImageOptions options;
    /**
     * Holds only the image URL built by the most recent bind, and each onBindViewHolder call
     * overwrites it.
     */
    private String BaseUrl;
    ArrayList<String> unitArray;
    /**
     * Rebuilt from zero on every calculateTotalPrice call, so it is meaningful only right after
     * that call.
     */
    private double totalprice;

    public PastCurrentOrderDetailsAdapter(PastCurrentOrderDetailsActivity Context, ArrayList<PastCurrentOrderDetailsModel.Order_data> mItemListArray)
    {
        this.mContext = Context;
        this.mItemListArray = mItemListArray;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_checkout_item, viewGroup, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {

        holder.tv_item_name.setTypeface(YuvaShetkariApplication.getBold());
        holder.tv_unit.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_price.setTypeface(YuvaShetkariApplication.getBold());
        holder.tv_item_price.setTypeface(YuvaShetkariApplication.getBold());

        // Unit quantity and unit name are joined with a hyphen, so "1" and "kg" show as "1-kg".
        holder.tv_unit.setText(mItemListArray.get(position).getUnit_quantity() + "-" + mItemListArray.get(position).getUnit_name());
        holder.tv_item_name.setText(mItemListArray.get(position).getProduct_name());

        // Shows the raw price string as received, with no formatting. tv_price gets a font above
        // but no text in this method.
        holder.tv_item_price.setText(mItemListArray.get(position).getPrice());
        // Quantity "2" and price "40" read "(2✕₹40)". Null values appear as the text "null"
        // through string concatenation.
        holder.tv_price_calculations.setText("(" + mItemListArray.get(position).getQuantity() + "✕₹" + mItemListArray.get(position).getPrice() + ")");
        // The image name is appended unchanged, so a null name makes the URL end in "null".
        BaseUrl = "http://shop.example/GloceryAdmin/uploads/" + mItemListArray.get(position).getImage();
        Picasso.with(mContext)
                .load(BaseUrl)
                .resize(400, 400)
                .into(holder.im_item_image, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The progress bar is hidden only after a successful load. The error
                        // callback does nothing, so after a failed load the bar keeps the
                        // visibility it had.
                        if (holder.progressbar_item != null) {
                            holder.progressbar_item.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

        // Each bind recomputes the total over every item, not only this row, so the cost of a bind
        // grows with the size of the list.
        calculateTotalPrice();
    }

    /**
     * Adds up quantity times price of every item; 2 at "40" and 1 at "12.50" give 92.5. Null or
     * empty prices are skipped. A quantity that parseInt rejects, or a price that is no number, is
     * logged and left out of the sum.
     */
    public void  calculateTotalPrice()
    {
        totalprice = 0;
        if(mItemListArray!=null) {
            for (PastCurrentOrderDetailsModel.Order_data tempObj : mItemListArray) {

                if(tempObj.getPrice()!=null && !tempObj.getPrice().isEmpty())
                {
                    try {
                        totalprice = totalprice + Integer.parseInt(tempObj.getQuantity()) * Double.parseDouble(tempObj.getPrice());
                    }catch (Exception e){e.printStackTrace();}
                }

            }

            // "0.##" drops trailing zeros and rounds to at most two decimals, so 92.5 shows as
            // "92.5", 100.0 as "100" and 10.456 as "10.46". A null list leaves the label
            // untouched.
            PastCurrentOrderDetailsActivity.txtView_total_price.setText(new DecimalFormat("0.##").format(totalprice));
        }
    }


    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor. The adapter keeps that same list object, so
        // items the caller adds show up after a notify call.
        return mItemListArray.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.im_item_image)
        ImageView im_item_image;

        @InjectView(R.id.tv_item_name)
        TextView tv_item_name;
        @InjectView(R.id.tv_price)
        TextView tv_price;
        @InjectView(R.id.tv_unit)
        TextView tv_unit;
        @InjectView(R.id.tv_item_price)
        TextView tv_item_price;
        @InjectView(R.id.progressbar_item)
        ProgressBar progressbar_item;
        @InjectView(R.id.tv_price_calculations)
        TextView tv_price_calculations;


        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
