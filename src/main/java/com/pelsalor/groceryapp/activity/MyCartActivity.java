/*
 * Shows the shopping cart kept in the shared SingletonCartData, totals its prices and lets the
 * user check out. onCreate inflates the layout, has ButterKnife bind the annotated fields and sets
 * up the toolbar. It then calls init, which needs those bindings. init looks up two static text
 * views by hand, builds the list adapter over the singleton's option list, computes the total, and
 * chooses between the checkout bar and the empty-cart panel. Checkout sends the cart as JSON, with
 * the user id and the shown total, to the add-to-cart service. Status 200 opens CheckOutActivity
 * with the returned order id, and a missing user id leads to login instead.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.adapter.MyCartAdapter;
import com.pelsalor.groceryapp.add_to_cart.AddToCartModel;
import com.pelsalor.groceryapp.add_to_cart.AddToCartServiceProvider;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class MyCartActivity extends AppCompatActivity {
    private MyCartAdapter myCartAdapter;
    /**
     * Holds what the singleton's getCardList returns; prices are summed from it, while the adapter
     * and the empty check read the singleton's option list.
     */
    ArrayList<CartDetailModel> ItemModelList;
    private int totalprice = 0;
    @InjectView(R.id.rlayout_checkout)
    RelativeLayout rlayout_checkout;
    @InjectView(R.id.rlayout_empty_cart)
    RelativeLayout rlayout_empty_cart;
    @InjectView(R.id.tb_mycart)
    Toolbar tb_mycart;
    @InjectView(R.id.recycler_view_mycart)
    RecyclerView recycler_view_mycart;
    /**
     * Static, so these are shared by every instance of the activity; init reassigns them by
     * findViewById each time it runs.
     */
    public static TextView tv_number_of_item;
    public static TextView tv_item_price;
    @InjectView(R.id.button_start_shopping)
    Button button_start_shopping;

    @InjectView(R.id.tv_checkout)
    TextView tv_checkout;

    @InjectView(R.id.tv_empty_cart)
    TextView tv_empty_cart;

    @InjectView(R.id.txt_rupee)
    TextView txt_rupee;

    private AddToCartServiceProvider mAddToCartServiceProvider;
    private AlertDialogs mAlert;

    /**
     * Set when the activity object is constructed and passed to the service provider in init.
     */
    private Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cart);

        // Must run before the toolbar lines below, because tb_mycart stays null until injection.
        ButterKnife.inject(this);
        setSupportActionBar(tb_mycart);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("My Cart");
        tb_mycart.setContentInsetStartWithNavigation(0);
        init();

    }

    private void init() {
        // These two are not injected, so init must look them up before styling them or writing the
        // total.
        tv_item_price = findViewById(R.id.tv_item_price);
        tv_number_of_item = findViewById(R.id.tv_number_of_item);
        mAlert = AlertDialogs.getInstance();
        mAddToCartServiceProvider = new AddToCartServiceProvider(mContext);

        tv_number_of_item.setTypeface(YuvaShetkariApplication.getBold());
        txt_rupee.setTypeface(YuvaShetkariApplication.getBold());
        tv_item_price.setTypeface(YuvaShetkariApplication.getBold());
        tv_checkout.setTypeface(YuvaShetkariApplication.getBold());
        tv_empty_cart.setTypeface(YuvaShetkariApplication.getBold());
        button_start_shopping.setTypeface(YuvaShetkariApplication.getRegular());


        SingletonCartData singletonCartData = SingletonCartData.getInstance();


        ItemModelList = singletonCartData.getCardList();


        recycler_view_mycart.setLayoutManager(new LinearLayoutManager(this));
        // The list shows SingletonCartData's option list, the same list checkoutLayout tests and
        // checkout serialises.
        myCartAdapter = new MyCartAdapter(this, SingletonCartData.getInstance().option);
        recycler_view_mycart.setAdapter(myCartAdapter);
        calculateTotalPrice();
        // The count comes from getCardList, so 3 entries there give "3 Items | ".
        tv_number_of_item.setText(SingletonCartData.getInstance().getCardList().size() + " Items" + " | ");

        checkoutLayout();
    }

    public void checkoutLayout() {
        // An empty option list hides the checkout bar and shows the empty-cart panel; a single
        // entry shows the checkout bar instead.
        if (SingletonCartData.getInstance().option.size() == 0) {
            rlayout_checkout.setVisibility(View.GONE);
            rlayout_empty_cart.setVisibility(View.VISIBLE);
        } else {
            rlayout_checkout.setVisibility(View.VISIBLE);
            rlayout_empty_cart.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.button_start_shopping)
    public void onClickStartShopping() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Start a fresh task with the main screen, without transition animation
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishing removes the cart from the back stack after the main screen starts.
        finish();
    }

    @OnClick(R.id.tv_checkout)
    public void onClickCheckout() {
        Gson gson = new Gson();
        SingletonCartData singletonOptionAddItemtoCart = SingletonCartData.getInstance();

        // With no stored user id, a login flag of "1" is saved and LoginActivity opens, while the
        // cart stays underneath.
        if (YuvaShetkariApplication.onGetUserId().isEmpty()) {
            YuvaShetkariApplication.onSetUserLoginOrNotFlag("1");
            startActivity(new Intent(MyCartActivity.this, LoginActivity.class));
        } else {
            // The total sent is the text that calculateTotalPrice last wrote into tv_item_price,
            // not a fresh sum.
            AddToCartApi(gson.toJson(singletonOptionAddItemtoCart.option),
                    YuvaShetkariApplication.onGetUserId(), tv_item_price.getText().toString());

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void calculateTotalPrice() {
        // Reset first so repeated calls do not add onto an earlier sum.
        totalprice = 0;

        if (ItemModelList != null) {
            for (CartDetailModel tempObj : ItemModelList) {
                // Null or empty costs are skipped, and a cost that fails to parse is logged and
                // skipped; costs "40", "abc" and "60" give 100.
                if (tempObj.getProduct_cost() != null && !tempObj.getProduct_cost().isEmpty()) {
                    try {
                        totalprice = totalprice + Integer.parseInt(tempObj.getProduct_cost());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only when the list is non-null; otherwise the shown price and the stored
            // amount keep their old values.
            tv_item_price.setText("" + totalprice);
            YuvaShetkariApplication.onSetAmount(String.valueOf(totalprice));
        }
    }

    private void AddToCartApi(String option, String user_id, String total_price) {
        // The dialog opened here is closed in the finally block of whichever callback runs.
        mAlert.onShowProgressDialog(this, true);
        mAddToCartServiceProvider.callAddToCart(option, user_id, total_price, new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                final int Status = ((AddToCartModel) serviceResponse).getStatus();
                try {
                    final String message = ((AddToCartModel) serviceResponse).getMessage();
                    // Only status 200 counts as success; any other status shows the server's
                    // message as a toast.
                    if (Status == 200) {
                        String OrderId = ((AddToCartModel) serviceResponse).getOrder_id();

                        // The order id is passed under the key "order Id", space included, and
                        // finish then drops the cart from the back stack.
                        startActivity(new Intent(MyCartActivity.this, CheckOutActivity.class)

                                .putExtra("order Id", OrderId));
                        finish();


                    } else {
                        mAlert.onShowToastNotification(MyCartActivity.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(MyCartActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    // A null error model means no server message, so the generic network toast is
                    // shown.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(MyCartActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(MyCartActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the error model cannot be read as a BaseServiceResponseModel, the network
                    // toast is still shown.
                    PrintUtil.showNetworkAvailableToast(MyCartActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(MyCartActivity.this, false);
                }
            }
        });
    }


}
