/*
 * Lists notifications, each with an optional image, a message and a creation date.
 * onCreateViewHolder inflates a row and sizes it to the display width. onBindViewHolder picks one
 * of three layouts, depending on whether the image path and the message are empty, and loads any
 * image with Picasso. Rows are read from mNotificationListArray by position and never changed.
 */
package com.pelsalor.groceryapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.activity.NotificationActivity;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.get_notification_data.NotificationModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.UserViewHolder> {
    private NotificationActivity mContext;
    ArrayList<NotificationModel.Data> mNotificationListArray;
    private DisplayImageOptions options;

    class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.imv_offer) ImageView imv_offer;
        @InjectView(R.id.tv_offer_text) TextView tv_offer_text;
        @InjectView(R.id.tv_offer_date) TextView tv_offer_date;
        @InjectView(R.id.progressbar_notification) ProgressBar progressbar_notification;

        public UserViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public NotificationAdapter(NotificationActivity mContext, ArrayList<NotificationModel.Data> mNotificationListArray) {
        this.mContext = mContext;
        this.mNotificationListArray = mNotificationListArray;
        options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(1000)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the row takes no layout params from its XML root; they are
        // set by hand below.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerview_notification_item, null);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Each row spans the full default display width and wraps its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT));
        UserViewHolder viewHolder = new UserViewHolder(view);

        return viewHolder;
    }

    /**
     * Last image address built; overwritten on every bind.
     */
    private String BaseUrl;
    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {

        holder.tv_offer_text.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_offer_date.setTypeface(YuvaShetkariApplication.getRegular());

// Logika untuk memeriksa gambar dan teks sekunder

        if (!mNotificationListArray.get(position).getImage().isEmpty() && !mNotificationListArray.get(position).getMessage().isEmpty()) {
            holder.imv_offer.setVisibility(View.VISIBLE);
            holder.tv_offer_text.setText(mNotificationListArray.get(position).getMessage());
            holder.tv_offer_date.setText(mNotificationListArray.get(position).getCreate_at());

            holder.imv_offer.setVisibility(View.VISIBLE);

            BaseUrl="http://uploads-host.example/GloceryAdmin/uploads/" + mNotificationListArray.get(position).getImage();

            // Picasso scales the image to 400 by 400 pixels. The spinner is hidden only on success
            // and stays visible after an error.
            Picasso.with(mContext).load(BaseUrl).resize(400,400).into(holder.imv_offer, new Callback() {

                @Override
                public void onSuccess() {

                    if (holder.progressbar_notification != null) {
                        holder.progressbar_notification.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {

                }
            });
            holder.tv_offer_text.setText(mNotificationListArray.get(position).getMessage());
            // The message is made visible again because the image-only branch may have hidden it
            // on a recycled row.
            holder.tv_offer_text.setVisibility(View.VISIBLE);
        }
// Jika link gambar kosong maka program akan melewati gambar jika tidak maka program akan menjalankan gambar

        else if (!mNotificationListArray.get(position).getImage().isEmpty()) {
            // Image only: the message view is hidden and only the date is shown with the image.
            holder.imv_offer.setVisibility(View.VISIBLE);

            BaseUrl="http://uploads-host.example/GloceryAdmin/uploads/" + mNotificationListArray.get(position).getImage();
            Picasso.with(mContext).load(BaseUrl).resize(400,400).into(holder.imv_offer, new Callback() {

                @Override
                public void onSuccess() {
                    if (holder.progressbar_notification != null) {
                        holder.progressbar_notification.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {

                }
            });
            holder.tv_offer_text.setVisibility(View.GONE);
            holder.tv_offer_date.setText(mNotificationListArray.get(position).getCreate_at());
        }

// Logika untuk memeriksa gambar dan tidak jika hanya teks yang tersedia kemudian ia akan menampilkan di bawah teks

        else {
            // No image: the image and spinner are hidden, and the message is shown, even when
            // empty, together with the date.
            holder.imv_offer.setVisibility(View.GONE);
            holder.tv_offer_text.setVisibility(View.VISIBLE);
            holder.progressbar_notification.setVisibility(View.GONE);
            holder.tv_offer_text.setText(mNotificationListArray.get(position).getMessage());
            holder.tv_offer_date.setText(mNotificationListArray.get(position).getCreate_at());
        }
    }

    @Override
    public int getItemCount() {
        return mNotificationListArray.size();
    }
}
