/*
 * Builds the home screen from two independent requests started in onCreateView. Categories fill a
 * two-column grid, and each slider entry becomes an inflated ImageView in a linear layout. Only
 * the category request opens the progress dialog, while onShowFailure closes it for either
 * request. Category taps come back through CategoryAdapter.CategoryInterface and start
 * ItemListActivity.
 */
package com.pelsalor.groceryapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.activity.ItemListActivity;
import com.pelsalor.groceryapp.adapter.CategoryAdapter;
import com.pelsalor.groceryapp.getCategory.CategoryModel;
import com.pelsalor.groceryapp.getCategory.GetCategoryServiceProvider;
import com.pelsalor.groceryapp.slider_images.SliderModel;
import com.pelsalor.groceryapp.slider_images.SliderServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;
import com.squareup.picasso.Picasso;

/**
 * Home screen: the slider images above the grid of categories. A category tap opens its products.
 */
public class HomeFragment extends Fragment implements CategoryAdapter.CategoryInterface {
    private RecyclerView rv_category;
    private LinearLayout llayout_slider;
    private AlertDialogs mAlert;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        rv_category = view.findViewById(R.id.rv_category);
        llayout_slider = view.findViewById(R.id.llayout_slider);
        // Two columns: six categories fill three rows.
        rv_category.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAlert = AlertDialogs.getInstance();
        // Both requests run at once, and their answers may arrive in either order; each one
        // touches only its own view.
        CategoryApi();
        SliderApi();
        return view;
    }

    @Override
    public void onGetPositionCategory(int position, String category_id, String category_name) {
        // ItemListActivity must read these extras under the same keys, categoryId and
        // categoryName.
        startActivity(new Intent(getActivity(), ItemListActivity.class)
                .putExtra("categoryId", category_id)
                .putExtra("categoryName", category_name));
    }

    private void CategoryApi() {
        // Opened before enqueueing; success closes it through finally, failure through
        // onShowFailure.
        mAlert.onShowProgressDialog(getActivity(), true);
        new GetCategoryServiceProvider(getActivity()).callGetCategory(new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    CategoryModel categoryModel = (CategoryModel) serviceResponse;
                    // A 2xx answer may still carry another status in its body; then the server's
                    // message is shown and the grid stays empty.
                    if (categoryModel.getStatus() == 200) {
                        rv_category.setAdapter(new CategoryAdapter(HomeFragment.this, categoryModel.data));
                    } else {
                        mAlert.onShowToastNotification(getActivity(), categoryModel.getMessage());
                    }
                } finally {
                    // Runs even when the cast or building the adapter throws, so a successful
                    // answer never leaves the dialog open.
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                onShowFailure(apiErrorModel);
            }
        });
    }

    /**
     * Each slider image is loaded from the uploads folder, as the category images are.
     */
    private void SliderApi() {
        // No dialog is opened here, yet a failure closes the category dialog through
        // onShowFailure, possibly before the categories arrive.
        new SliderServiceProvider(getActivity()).callSliderImages(new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                SliderModel sliderModel = (SliderModel) serviceResponse;
                if (sliderModel.getStatus() == 200) {
                    for (SliderModel.Data slider : sliderModel.data) {
                        ImageView imageView = (ImageView) getLayoutInflater()
                                .inflate(R.layout.slider_image_item, llayout_slider, false);
                        llayout_slider.addView(imageView);
                        // Picasso fills the already added view asynchronously, so each slot stays
                        // blank until its image arrives; the server's file name is appended to the
                        // fixed uploads path.
                        Picasso.with(getActivity())
                                .load("http://grocery-shop.example/GloceryAdmin/uploads/" + slider.getImage())
                                .into(imageView);
                    }
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                onShowFailure(apiErrorModel);
            }
        });
    }

    /**
     * The server's message when it answered, the network toast when it did not.
     */
    private <T> void onShowFailure(T apiErrorModel) {
        // null means no answer arrived; otherwise the error body is cast to
        // BaseServiceResponseModel for its message.
        if (apiErrorModel != null) {
            PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) apiErrorModel).getMessage());
        } else {
            PrintUtil.showNetworkAvailableToast(getActivity());
        }
        mAlert.onShowProgressDialog(getActivity(), false);
    }
}
