/*
 * Shows product categories as tiles for HomeFragment. Each tile shows the category name in bold
 * and loads its image with Picasso from a URL built from the item's image name. The tile's
 * progress bar is hidden once the image has loaded. Taps are reported through CategoryInterface,
 * which the fragment itself implements, with the position, category id and name.
 */
package com.pelsalor.groceryapp.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.fragment.HomeFragment;
import com.pelsalor.groceryapp.getCategory.CategoryModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.UserViewHolder> {
    private HomeFragment mContext;
    private DisplayImageOptions options;
    /**
     * Rewritten on every bind, so it only holds the URL of the most recently bound row.
     */
    private String BaseUrl;
    ArrayList<CategoryModel.Data> mCategoryArray;
    private CategoryAdapter.CategoryInterface mCategoryInterface;


    class UserViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.cardView)
        CardView cardView;

        @InjectView(R.id.rlayout_category)
        RelativeLayout rlayout_category;

        @InjectView(R.id.imv_category)
        ImageView imv_category;

        @InjectView(R.id.tv_category)
        TextView tv_category;

        @InjectView(R.id.progressbar_category)
        ProgressBar progressbar_category;


        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public CategoryAdapter(HomeFragment Context, ArrayList<CategoryModel.Data> mCategoryArray) {
        this.mContext = Context;
        this.mCategoryArray = mCategoryArray;
        // The same fragment is stored as the click receiver, so HomeFragment must implement
        // CategoryInterface for this assignment to compile.
        this.mCategoryInterface = Context;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_category_list_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        holder.tv_category.setTypeface(YuvaShetkariApplication.getBold());

        holder.tv_category.setText(mCategoryArray.get(position).getName());

        // The listener captures the position given to this bind and reports that item's id and
        // name.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCategoryInterface.onGetPositionCategory(position, mCategoryArray.get(position).getId(), mCategoryArray.get(position).getName());
            }
        });

        // The image name from the model is appended to a fixed uploads path.
        BaseUrl = "http://grocery-shop.example/GloceryAdmin/uploads/" + mCategoryArray.get(position).getImage();
        // Picasso scales the image to 400 by 400 pixels before placing it in the ImageView. The
        // callback refers to this holder object.
        Picasso.with(mContext.getActivity()).load(BaseUrl).
                resize(400, 400).into(holder.imv_category, new Callback() {
            @Override
            public void onSuccess() {
                if (holder.progressbar_category != null) {
                    holder.progressbar_category.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Receives the tapped position together with the category id and name.
     */
    public interface CategoryInterface {
        public void onGetPositionCategory(int position, String category_id, String category_name);
    }


    @Override
    public int getItemCount() {
        return mCategoryArray.size();

    }


}
