/*
 * Shows one category's products in a RecyclerView, under a toolbar that can be swapped for a
 * search bar that filters the list by product name as the user types. onCreate binds the views,
 * sets up the action bar and calls init, which prepares the list, service provider, dialog helper
 * and cart badge and reads the category extras. onResume fetches the products for the categoryId
 * extra every time the screen comes back to the foreground and refreshes the badge. The fetched
 * list in mProductModelArrayList is shared between the API callback, which builds a new adapter
 * from it, and the search listener, which filters it.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.adapter.ItemListAdapter;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.get_product.GetProductModel;
import com.pelsalor.groceryapp.get_product.GetProductServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class ItemListActivity extends AppCompatActivity {

  @InjectView(R.id.searchview_item_list) SearchView searchview_item_list;
  @InjectView(R.id.framelayout_cart) FrameLayout framelayout_cart;
  @InjectView(R.id.cart_badge) TextView cart_badge;
  @InjectView(R.id.submenu_recycler_view) RecyclerView submenu_recycler_view;
  @InjectView(R.id.Toolbar_itemlist) Toolbar Toolbar_itemlist;
  @InjectView(R.id.rlayout_search) RelativeLayout rlayout_search;
  @InjectView(R.id.rlayout_toolbar_itemlist) RelativeLayout rlayout_toolbar_itemlist;
  @InjectView(R.id.tv_toolbar_title) TextView tv_toolbar_title;
  @InjectView(R.id.tv_no_items_available) TextView tv_no_items_available;
  /**
   * Field initializer that runs at construction. It serves as the Context for the layout manager,
   * the service provider and the cart Intent.
   */
  private Context mContext = this;
  private ItemListAdapter mItemListAdapter;
  private GetProductServiceProvider mGetProductServiceProvider;
  /**
   * Set from the intent in init; the fetch in onResume reads the extra from the intent again
   * rather than using this field.
   */
  private String mCategoryId;
  /**
   * Last list returned by the product call. It is null until a success callback arrives, and
   * search filtering is skipped while it is null or empty.
   */
  ArrayList<GetProductModel.Data> mProductModelArrayList;
  AlertDialogs mAlert;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_item_list);
    // Must follow setContentView, since the bound views have to exist in the layout before they
    // can be found.
    ButterKnife.inject(this);

    setSupportActionBar(Toolbar_itemlist);
    // Shows the up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    // toolbar title
    getSupportActionBar().setTitle("Vegetables");
    // Removes the gap between the navigation icon and the title.
    Toolbar_itemlist.setContentInsetStartWithNavigation(0);
    init();
  }

  private void init() {
    submenu_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
    mGetProductServiceProvider = new GetProductServiceProvider(mContext);
    mAlert = AlertDialogs.getInstance();
    // Relies on framelayout_cart and cart_badge, so it can only run after ButterKnife.inject.
    setCartCount();
    // The title and category id are read only when a categoryId extra is present.
    if (getIntent() != null && getIntent().hasExtra("categoryId")) {
      tv_toolbar_title.setText(getIntent().getStringExtra("categoryName"));
      mCategoryId = getIntent().getStringExtra("categoryId");
    }
        /*filter products by search text*/
    try {
      searchview_item_list.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
          // Submitting only drops focus; the list was already filtered in onQueryTextChange.
          // Returning true marks the event as handled.
          searchview_item_list.clearFocus();
          return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
          // Before any products are loaded, typing does nothing.
          if (mProductModelArrayList != null && !mProductModelArrayList.isEmpty()) {
            final ArrayList<GetProductModel.Data> filteredModelList;
            filteredModelList = filter(mProductModelArrayList, newText);
            mItemListAdapter.setFilter(filteredModelList);
          }
          return true;
        }

        // Case-insensitive substring match on product name that keeps the original order. For
        // query "Tom", "Cherry Tomato" is kept and "Potato" is dropped. An empty query matches
        // every name, so clearing the search brings back the full list.
        private ArrayList<GetProductModel.Data> filter(ArrayList<GetProductModel.Data> models,
            String query) {
          query = query.toLowerCase();

          final ArrayList<GetProductModel.Data> filteredModelList = new ArrayList<>();
          for (GetProductModel.Data model : models) {
            final String text = model.getProduct_name().toLowerCase();
            if (text.contains(query)) {
              filteredModelList.add(model);
            }
          }
          return filteredModelList;
        }
      });
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, including the first one after onCreate and each return from the cart,
    // so the list is refetched each time.
    AttemptGetProduct(getIntent().getStringExtra("categoryId"));
    // Re-reads the shared cart so the badge matches any change made on another screen.
    setCartCount();
  }

  /**
   * Shows the cart icon only when the shared cart has at least one entry, and puts the number of
   * entries on the badge. For example, 3 entries display "3".
   */
  public void setCartCount() {
    if (SingletonCartData.getInstance().option.size() != 0) {
      framelayout_cart.setVisibility(View.VISIBLE);
      // Appending "" turns the count into text; passing a plain int to setText would be taken as a
      // string resource id.
      cart_badge.setText(SingletonCartData.getInstance().option.size() + "");
    } else {
      framelayout_cart.setVisibility(View.GONE);
    }
  }

  /**
   * Reverses onClickSearch by hiding the search bar and showing the toolbar again.
   */
  @OnClick(R.id.tv_back_button_search_view) public void onClickSearhBackButton() {
    rlayout_search.setVisibility(View.GONE);
    rlayout_toolbar_itemlist.setVisibility(View.VISIBLE);
  }

  /**
   * Swaps the toolbar for the search bar, expands the SearchView with setIconified(false) and
   * moves focus into it.
   */
  @OnClick(R.id.imv_search) public void onClickSearch() {
    rlayout_toolbar_itemlist.setVisibility(View.GONE);
    rlayout_search.setVisibility(View.VISIBLE);
    searchview_item_list.setFocusable(true);
    searchview_item_list.setIconified(false);
    searchview_item_list.requestFocusFromTouch();
  }

  @OnClick(R.id.framelayout_cart) public void onClickCart() {
    startActivity(new Intent(mContext, MyCartActivity.class));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the up arrow is handled here and it closes the screen; other items go to the
    // superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /* [START] get product api call*/
  private void AttemptGetProduct(String Id) {
    // Opens the progress dialog. Each callback closes it in its finally block.
    mAlert.onShowProgressDialog(ItemListActivity.this, true);
    mGetProductServiceProvider.callGetProductData(Id, new APICallback() {
      @Override
      public <T> void onSuccess(T serviceResponse) {
        try {
          int Status = ((GetProductModel) serviceResponse).getStatus();
          String message = ((GetProductModel) serviceResponse).getMessage();
          // Assigned before the status check, so search works on whatever data came back, whatever
          // the status.
          mProductModelArrayList = ((GetProductModel) serviceResponse).getData();
          // A 200 status hides the empty message and replaces the adapter with one built on the
          // new list. Any other status shows the "no items" text.
          if (Status == 200) {
            tv_no_items_available.setVisibility(View.GONE);
            mAlert.onShowProgressDialog(ItemListActivity.this, false);
            /* sub category list */
            mItemListAdapter = new ItemListAdapter(ItemListActivity.this, mProductModelArrayList);
            submenu_recycler_view.setAdapter(mItemListAdapter);
          } else {
            tv_no_items_available.setVisibility(View.VISIBLE);
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // Runs even when the cast or adapter setup throws, so the dialog never stays open after
          // a response.
          mAlert.onShowProgressDialog(ItemListActivity.this, false);
        }
      }

      @Override
      public <T> void onFailure(T apiErrorModel, T extras) {
        try {
          // A non-null error model shows its server message. A null model, or one that fails the
          // cast, shows the network toast instead.
          if (apiErrorModel != null) {
            PrintUtil.showToast(ItemListActivity.this,
                ((BaseServiceResponseModel) apiErrorModel).getMessage());
          } else {
            PrintUtil.showNetworkAvailableToast(ItemListActivity.this);
          }
        } catch (Exception e) {
          e.printStackTrace();
          PrintUtil.showNetworkAvailableToast(ItemListActivity.this);
        } finally {
          mAlert.onShowProgressDialog(ItemListActivity.this, false);
        }
      }
    });
  }
/* [END] get product api call*/
}
