/*
 * Shows one order's delivery address and item list and lets the user cancel the order. onCreate
 * sets the layout, injects views and calls init. init styles the views, builds the two service
 * providers and reads the order id and flag from the launching intent. It then requests the order
 * details, which fill the address views and the RecyclerView adapter when they arrive. A cancel
 * click sends the stored id to the cancel service. A status of 200 sends the user to MainActivity
 * and closes this screen. Both requests show a shared progress dialog and hide it in a finally
 * block.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.Cancel_order.CancelOrderModel;
import com.pelsalor.groceryapp.Cancel_order.CancelOrderServiceProvider;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.adapter.PastCurrentOrderDetailsAdapter;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.past_current_order_details.PastCurrentOrderDetailsModel;
import com.pelsalor.groceryapp.past_current_order_details.PastCurrentOrderDetailsServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class PastCurrentOrderDetailsActivity extends AppCompatActivity {
    @InjectView(R.id.tb_past_current_order_details)
    Toolbar tb_past_current_order_details;
    @InjectView(R.id.tv_address_label)
    TextView tv_address_label;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_landmark_label)
    TextView tv_landmark_label;
    @InjectView(R.id.tv_user_landmark)
    TextView tv_user_landmark;
    @InjectView(R.id.rc_past_current_details)
    RecyclerView rc_past_current_details;
    @InjectView(R.id.tv_label_payable)
    TextView tv_label_payable;
    @InjectView(R.id.tv_label_rs)
    TextView tv_label_rs;
    @InjectView(R.id.button_cancel_order)
    Button button_cancel_order;
    /**
     * The context is captured at construction and passed to the service providers, the layout
     * manager and the MainActivity intent.
     */
    private Context mContext = this;

    private PastCurrentOrderDetailsServiceProvider mPastCurrentOrderDetailsServiceProvider;
    private PastCurrentOrderDetailsAdapter mPastCurrentOrderDetailsAdapter;
    private AlertDialogs mAlert;
    private CancelOrderServiceProvider mCancelOrderServiceProvider;
    /**
     * Kept from the intent so the cancel click can reuse it after init has returned.
     */
    private String order_id;
    private String flag;
    /**
     * This field is static and public, so code outside this class can set the total. It is
     * assigned on every init and so refers to the most recently created screen's view.
     */
    public static TextView txtView_total_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_current_order_details);
        // Injection must come before init, which dereferences the injected fields straight away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        setSupportActionBar(tb_past_current_order_details);
        // Shows the toolbar's up arrow. Its android.R.id.home click is handled in
        // onOptionsItemSelected by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Order Details");
        tb_past_current_order_details.setContentInsetStartWithNavigation(0);

        // This view has no @InjectView field, so it is looked up directly after injection.
        txtView_total_price = findViewById(R.id.txtView_total_price);
        tv_label_payable.setTypeface(YuvaShetkariApplication.getRegular());
        txtView_total_price.setTypeface(YuvaShetkariApplication.getBold());
        tv_label_rs.setTypeface(YuvaShetkariApplication.getBold());
        tv_address_label.setTypeface(YuvaShetkariApplication.getBold());
        tv_address.setTypeface(YuvaShetkariApplication.getRegular());
        tv_landmark_label.setTypeface(YuvaShetkariApplication.getBold());
        tv_user_landmark.setTypeface(YuvaShetkariApplication.getRegular());
        mPastCurrentOrderDetailsServiceProvider = new PastCurrentOrderDetailsServiceProvider(mContext);
        mCancelOrderServiceProvider = new CancelOrderServiceProvider(mContext);
        rc_past_current_details.setLayoutManager(new LinearLayoutManager(mContext));
        mAlert = AlertDialogs.getInstance();
        // Details are requested only when the intent carries "Order_Id". The "flag" extra is read
        // in the same step.
        if (getIntent() != null && getIntent().hasExtra("Order_Id")) {
            flag = getIntent().getStringExtra("flag");
            order_id = getIntent().getStringExtra("Order_Id");
            PastCurrentOrderDetails(getIntent().getStringExtra("Order_Id"));
        }
        // flag "0" means the order can no longer be cancelled
        if (flag.equals("0")) {
            button_cancel_order.setVisibility(View.GONE);
        } else {
            // Any value other than "0", for example "1", leaves the cancel button shown. The value
            // is compared as a string, so the intent must supply it as a String extra.
            button_cancel_order.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_cancel_order)
    public void onClickCancelOrder() {
        // Uses the id stored from the intent, not one read from the screen.
        CancelOrder(order_id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so the home case reports the event as handled. Other items take the
        // superclass result.
        boolean flag = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }
    /**
     * Shows the progress dialog, then hands the id to the details provider. The callback fills the
     * screen asynchronously.
     */
    private void PastCurrentOrderDetails(String order_id) {
        mAlert.onShowProgressDialog(PastCurrentOrderDetailsActivity.this, true);
        mPastCurrentOrderDetailsServiceProvider.callOrderDetails(order_id, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                // The cast assumes the details provider delivers a PastCurrentOrderDetailsModel on
                // success.
                int Status = ((PastCurrentOrderDetailsModel) serviceResponse).getStatus();
                try {
                    ArrayList<PastCurrentOrderDetailsModel.Order_data> PasrCurrentOrderArrayList = ((PastCurrentOrderDetailsModel) serviceResponse).order_data;
                    ArrayList<PastCurrentOrderDetailsModel.Address> addressArrayList = ((PastCurrentOrderDetailsModel) serviceResponse).address;
                    // For any status other than 200, the views stay empty and no message is shown.
                    if (Status == 200) {
                        // Only the first address entry is used. An empty address list throws here,
                        // and the catch below swallows it, so the list adapter is never set.
                        tv_address.setText(addressArrayList.get(0).getAddress());
                        tv_user_landmark.setText(addressArrayList.get(0).getLandmark());
                        // A new adapter is built on each successful response and replaces any
                        // earlier one.
                        mPastCurrentOrderDetailsAdapter = new PastCurrentOrderDetailsAdapter(PastCurrentOrderDetailsActivity.this, PasrCurrentOrderArrayList);
                        rc_past_current_details.setAdapter(mPastCurrentOrderDetailsAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Hides the dialog whether the response parsed, failed or was not 200.
                    mAlert.onShowProgressDialog(PastCurrentOrderDetailsActivity.this, false);
                }

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (null != apiErrorModel) {
                        PrintUtil.showToast(PastCurrentOrderDetailsActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(PastCurrentOrderDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(PastCurrentOrderDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(PastCurrentOrderDetailsActivity.this, false);
                }
            }
        });
    }

    /**
     * Uses the same progress-dialog and failure-toast pattern as the details request.
     */
    private void CancelOrder(String order_id) {
        mAlert.onShowProgressDialog(PastCurrentOrderDetailsActivity.this, true);
        mCancelOrderServiceProvider.callCancelOrder(order_id, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                int Status = ((CancelOrderModel) serviceResponse).getStatus();
                try {
                    String msg = ((CancelOrderModel) serviceResponse).getMessage();
                    // On 200 the server message is shown, MainActivity starts and this screen
                    // finishes. Any other status only shows the message, and the screen stays
                    // open.
                    if (Status == 200) {
                        mAlert.onShowToastNotification(PastCurrentOrderDetailsActivity.this, msg);
                        startActivity(new Intent(mContext, MainActivity.class));
                        PastCurrentOrderDetailsActivity.this.finish();
                    } else {
                        mAlert.onShowToastNotification(PastCurrentOrderDetailsActivity.this, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs after finish() too, so the dialog is dismissed even when the screen is
                    // closing.
                    mAlert.onShowProgressDialog(PastCurrentOrderDetailsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (null != apiErrorModel) {
                        PrintUtil.showToast(PastCurrentOrderDetailsActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(PastCurrentOrderDetailsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(PastCurrentOrderDetailsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(PastCurrentOrderDetailsActivity.this, false);
                }
            }
        });

    }
}
