/*
 * Runs the checkout screen, which has two panels switched by tabs: a review list of the shared
 * cart items and a delivery-details form. The form shows profile values stored by
 * YuvaShetkariApplication, plus radio groups for the delivery day and time slot. The radio
 * listeners fill mDeliveryDate and mDeliveryTime, which start as empty strings. onClickPlaceOrder
 * checks both values and then calls SubmitOrderApi, which sends the profile data, the order id
 * from the intent and the chosen slot through SubmitOrderServiceProvider. A status of 200 empties
 * the in-memory and saved cart and returns to MainActivity. Any other result shows a message and
 * keeps the user on this screen.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.adapter.CheckOutAdapter;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.submit_order.SubmitOrderModel;
import com.pelsalor.groceryapp.submit_order.SubmitOrderServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Order review and delivery details and order placed
 */
public class CheckOutActivity extends AppCompatActivity {

    /**
     * These two views are looked up by hand in init rather than injected. Because they are static,
     * every new instance overwrites them with its own views.
     */
    public static TextView tv_total_price, tv_final_price;
    AlertDialogs mAlert;
    /**
     * These groups are found by hand in init. Their checked-change listeners are the only code
     * that sets mDeliveryDate and mDeliveryTime.
     */
    RadioGroup radioGroup_slot, radioGroup_time;
    /**
     * The injected fields stay non-private because the injector class assigns them directly from
     * the same package.
     */
    @InjectView(R.id.rv_revieworder)
    RecyclerView rv_revieworder;
    @InjectView(R.id.tb_checkout)
    Toolbar tb_checkout;
    @InjectView(R.id.tv_review_order)
    TextView tv_review_order;
    @InjectView(R.id.tv_delivery_details)
    TextView tv_delivery_details;
    @InjectView(R.id.llayout_revieworder)
    LinearLayout llayout_revieworder;
    @InjectView(R.id.llayout_delivery_details)
    LinearLayout llayout_delivery_details;
    @InjectView(R.id.btn_place_order)
    Button btn_place_order;
    @InjectView(R.id.btn_confirm_order)
    Button btn_confirm_order;
    @InjectView(R.id.tv_label_payable)
    TextView tv_label_payable;
    @InjectView(R.id.tv_label_rs)
    TextView tv_label_rs;
    @InjectView(R.id.tv_label_address_details)
    TextView tv_label_address_details;
    @InjectView(R.id.edt_user_name)
    TextView edt_user_name;
    @InjectView(R.id.tv_label_delivery_address)
    TextView tv_label_delivery_address;
    @InjectView(R.id.tv_edit)
    TextView tv_edit;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_landmark)
    TextView tv_landmark;
    @InjectView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @InjectView(R.id.tv_label_total)
    TextView tv_label_total;
    @InjectView(R.id.tv_label_total_rs)
    TextView tv_label_total_rs;
    @InjectView(R.id.radiobutton_today)
    RadioButton radiobutton_today;
    @InjectView(R.id.radiobutton_tomarrow)
    RadioButton radiobutton_tomarrow;
    @InjectView(R.id.radiobutton_morning_slot)
    RadioButton radiobutton_morning_slot;
    @InjectView(R.id.radiobutton_evening_slot)
    RadioButton radiobutton_evening_slot;
    @InjectView(R.id.llayout_delivery_slot)
    LinearLayout llayout_delivery_slot;
    @InjectView(R.id.tv_choose_slot)
    TextView tv_choose_slot;
    @InjectView(R.id.tv_choose_delivery_slot)
    TextView tv_choose_delivery_slot;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    private Context mContext = this;
    private CheckOutAdapter mCheckOutAdapter;
    private SubmitOrderServiceProvider mSubmitOrderServiceProvider;
    /**
     * Stays null unless the launching intent carries an "order Id" extra. It is sent with the
     * order and passed on to EditProfileActivity.
     */
    private String mOrder_Id;
    /**
     * An empty string means no choice has been made yet. onClickPlaceOrder treats length zero as a
     * missing selection.
     */
    private String mDeliveryTime = "";
    private String mDeliveryDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        // Injection has to follow setContentView so the views exist. init has to follow injection
        // because it uses the injected fields straight away.
        ButterKnife.inject(this);
        init();
    }

    private void init() {

        // The toolbar is installed as the action bar first, so the following getSupportActionBar
        // calls configure this toolbar.
        setSupportActionBar(tb_checkout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Checkout");
        tb_checkout.setContentInsetStartWithNavigation(0);

        tv_total_price = findViewById(R.id.tv_total_price);
        tv_final_price = findViewById(R.id.tv_final_price);
        radioGroup_slot = findViewById(R.id.radioGroup_slot);
        radioGroup_time = findViewById(R.id.radioGroup_time);

        /**
         * This initialization of SubmitOrderServiceProvider class
         */
        mSubmitOrderServiceProvider = new SubmitOrderServiceProvider(mContext);
        /**
         * This initialization of singleton pattern
         */
        mAlert = AlertDialogs.getInstance();

        /**
         *Checking condition to get the data from intent of the activity
         */
        if (getIntent() != null) {
            // The extra key contains a space. It must match the key the caller uses, and
            // EditProfile forwards the id under the same key.
            if (getIntent().hasExtra("order Id")) {
                mOrder_Id = getIntent().getStringExtra("order Id");
            }

        }
        /**
         * This for date
         */
        radioGroup_slot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // The checked id is turned into the button's position within the group: 0 picks
                // today, 1 picks tomorrow. Any other index leaves the date unchanged. The mapping
                // depends on the child order in the layout.
                RadioButton radioButton = radioGroup_slot.findViewById(checkedId);
                int index = radioGroup_slot.indexOfChild(radioButton);

                switch (index) {
                    case 0:
                        todaysDate();
                        // The time-slot section only becomes visible after a day has been picked.
                        llayout_delivery_slot.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tomorrowsDate();
                        llayout_delivery_slot.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        /**
         * this for time
         */
        radioGroup_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                RadioButton radioButton = radioGroup_time.findViewById(checkedId);
                int index = radioGroup_time.indexOfChild(radioButton);

                switch (index) {
                    case 0:
                        // The submitted time is the radio button's visible label text, so changing
                        // that label in the layout changes what is sent to the server.
                        mDeliveryTime = radiobutton_morning_slot.getText().toString();
                        break;
                    case 1:
                        mDeliveryTime = radiobutton_evening_slot.getText().toString();
                        break;
                }
            }
        });

        /**
         * Setting type face of the Textview ,Editbox and Button
         */
        tv_review_order.setTypeface(YuvaShetkariApplication.getBold());
        tv_delivery_details.setTypeface(YuvaShetkariApplication.getRegular());
        tv_label_payable.setTypeface(YuvaShetkariApplication.getRegular());
        tv_label_rs.setTypeface(YuvaShetkariApplication.getBold());
        tv_total_price.setTypeface(YuvaShetkariApplication.getBold());
        btn_confirm_order.setTypeface(YuvaShetkariApplication.getBold());
        tv_label_address_details.setTypeface(YuvaShetkariApplication.getRegular());
        edt_user_name.setTypeface(YuvaShetkariApplication.getRegular());
        tv_label_delivery_address.setTypeface(YuvaShetkariApplication.getRegular());
        tv_edit.setTypeface(YuvaShetkariApplication.getBold());
        tv_address.setTypeface(YuvaShetkariApplication.getRegular());
        tv_landmark.setTypeface(YuvaShetkariApplication.getRegular());
        tv_phone_number.setTypeface(YuvaShetkariApplication.getRegular());
        tv_label_total.setTypeface(YuvaShetkariApplication.getBold());
        tv_label_total_rs.setTypeface(YuvaShetkariApplication.getBold());
        tv_final_price.setTypeface(YuvaShetkariApplication.getBold());
        btn_place_order.setTypeface(YuvaShetkariApplication.getBold());
        tv_choose_slot.setTypeface(YuvaShetkariApplication.getRegular());
        radiobutton_today.setTypeface(YuvaShetkariApplication.getRegular());
        radiobutton_tomarrow.setTypeface(YuvaShetkariApplication.getRegular());
        tv_choose_delivery_slot.setTypeface(YuvaShetkariApplication.getRegular());
        tv_date.setTypeface(YuvaShetkariApplication.getBold());
        radiobutton_morning_slot.setTypeface(YuvaShetkariApplication.getRegular());
        radiobutton_evening_slot.setTypeface(YuvaShetkariApplication.getRegular());

        /**
         *Setting Data into Textview
         */
        edt_user_name.setText(YuvaShetkariApplication.onGetName());
        // The address is joined to the zip code with a comma, and the landmark gets a label
        // prefix. The submit call sends the raw address and landmark values, not this display
        // text.
        tv_address.setText(YuvaShetkariApplication.onGetAddress() + "," + YuvaShetkariApplication.onGetZipCode());
        tv_landmark.setText("Landmark: " + YuvaShetkariApplication.onGetLandmark());
        tv_phone_number.setText(YuvaShetkariApplication.onGetContactNo());

        // The name is shown read-only. Profile changes go through the edit link instead.
        edt_user_name.setEnabled(false);

        rv_revieworder.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the cart list held in SingletonCartData, so the review list shows
        // the same shared items that are cleared after a successful order.
        mCheckOutAdapter = new CheckOutAdapter(this, SingletonCartData.getInstance().option);
        rv_revieworder.setAdapter(mCheckOutAdapter);
    }

    /**
     * This method for Editing user profile...
     */
    @OnClick(R.id.tv_edit)
    public void EditProfile() {
        // The "submit" flag is set before EditProfileActivity starts. The order id is handed over
        // so that screen receives it under the same key.
        YuvaShetkariApplication.onSetEditProfileFlag("submit");
        startActivity(new Intent(mContext, EditProfileActivity.class).putExtra("order Id", mOrder_Id));
    }

    /**
     * On click handler for Review Order Layout,shows review order layout and hide Delivery Details layout
     */
    @OnClick(R.id.tv_review_order)
    public void onClickReviewOrder() {
        llayout_revieworder.setVisibility(View.VISIBLE);
        llayout_delivery_details.setVisibility(View.GONE);
        // The active tab is made bold on top of its current typeface. Passing a null typeface with
        // NORMAL puts the other tab back to the default face.
        tv_review_order.setTypeface(tv_review_order.getTypeface(), Typeface.BOLD);
        tv_delivery_details.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * On click handler for Delivery Details Layout,shows delivery details layout and hide review Order layout
     */
    @OnClick(R.id.tv_delivery_details)
    public void onClickDeliveryDetails() {
        llayout_revieworder.setVisibility(View.GONE);
        llayout_delivery_details.setVisibility(View.VISIBLE);
        // The bold style is built on tv_review_order's typeface, not tv_delivery_details' own.
        tv_delivery_details.setTypeface(tv_review_order.getTypeface(), Typeface.BOLD);
        tv_review_order.setTypeface(null, Typeface.NORMAL);
    }

    @OnClick(R.id.btn_confirm_order)
    public void onClickConfirmOrder() {
        // The confirm button does the same switch as tapping the delivery-details tab, moving the
        // user from the review panel to the form.
        llayout_revieworder.setVisibility(View.GONE);
        llayout_delivery_details.setVisibility(View.VISIBLE);
        tv_delivery_details.setTypeface(tv_review_order.getTypeface(), Typeface.BOLD);
        tv_review_order.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity and returns true to mark the event handled.
        // All other items go to the superclass.
        boolean onbackclick = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                onbackclick = true;
                break;
            default:
                onbackclick = super.onOptionsItemSelected(item);
                break;
        }
        return onbackclick;
    }

    @OnClick(R.id.btn_place_order)
    public void onClickPlaceOrder() {

        // Validation runs in order: both values empty shows "All data required", and only one
        // empty shows the slot prompt. For example, picking today but no time sets mDeliveryDate
        // but leaves mDeliveryTime empty, so the third branch shows "Please select delivery slot".
        if ((mDeliveryDate.length() == 0) && (mDeliveryTime.length() == 0)) {
            Toast.makeText(mContext, "All data required", Toast.LENGTH_SHORT).show();
        } else if (mDeliveryDate.length() == 0) {
            Toast.makeText(mContext, "Please select delivery slot", Toast.LENGTH_SHORT).show();
        } else if (mDeliveryTime.length() == 0) {
            Toast.makeText(mContext, "Please select delivery slot", Toast.LENGTH_SHORT).show();
        } else {
            // Profile values are read from YuvaShetkariApplication at click time rather than from
            // the text views. A profile saved after this screen opened is therefore sent even
            // though the views show older text.
            SubmitOrderApi(YuvaShetkariApplication.onGetName(), YuvaShetkariApplication.onGetContactNo(),
                    YuvaShetkariApplication.onGetAddress(), YuvaShetkariApplication.onGetLandmark(),
                    mOrder_Id, mDeliveryDate, mDeliveryTime);
        }
    }

    /**
     * @param name         is pass for name
     * @param contact_no   is pass for contact_no
     * @param address      is pass for address
     * @param landmark     is pass for landmark
     * @param orderId      is pass for order id
     * @param date         is pass for date
     * @param time         is pass for time
     */
    private void SubmitOrderApi(String name, String contact_no, String address,
                                String landmark, String orderId, String date,
                                String time) {
        // The progress dialog opens before the request. Both callbacks close it in a finally
        // block, so it closes after success, a non-200 status, or a caught exception.
        mAlert.onShowProgressDialog(this, true);
        mSubmitOrderServiceProvider.callSubmitOrder(name, contact_no, address, landmark,
                orderId, date, time, new APICallback() {
                    @Override
                    public <T> void onSuccess(T serviceResponse) {

                        int Status = ((SubmitOrderModel) serviceResponse).getStatus();
                        try {
                            String message = ((SubmitOrderModel) serviceResponse).getMessage();
                            // Only status 200 counts as success. The singleton cart is cleared
                            // first, so the following save stores the now-empty list under the
                            // current user id and the saved cart matches memory.
                            if (Status == 200) {
                                SingletonCartData.getInstance().clearcardList();
                                YuvaShetkariApplication.onDeleteArray();
                                YuvaShetkariApplication.saveSharedPreferencesLogList(CheckOutActivity.this, YuvaShetkariApplication.onGetUserId(),
                                        SingletonCartData.getInstance().getCardList());
                                mAlert.onShowToastNotification(CheckOutActivity.this, "Order placed successfully");
                                // MainActivity is started and this activity finished, so pressing
                                // back does not return to the submitted checkout.
                                startActivity(new Intent(mContext, MainActivity.class));
                                finish();

                            } else {
                                // For any other status the server's message is shown and the form
                                // stays filled, so the user can try again.
                                mAlert.onShowToastNotification(CheckOutActivity.this, message);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            mAlert.onShowProgressDialog(CheckOutActivity.this, false);
                        }


                    }


                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {

                        try {
                            // A null error model means there was no response, which gives the
                            // network toast. Otherwise the model's message is shown. If the cast
                            // or the toast throws, the catch block falls back to the network
                            // toast.
                            if (apiErrorModel != null) {
                                PrintUtil.showToast(CheckOutActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                            } else {
                                PrintUtil.showNetworkAvailableToast(CheckOutActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            PrintUtil.showNetworkAvailableToast(CheckOutActivity.this);
                        } finally {
                            mAlert.onShowProgressDialog(CheckOutActivity.this, false);
                        }

                    }
                });
    }

    private void todaysDate() {

        // Formats the current time as a four-digit year, two-digit month and two-digit day joined
        // by hyphens, using the device's default time zone and locale.
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);

        // The label and mDeliveryDate get the same string, so the date on screen is exactly the
        // value that is submitted.
        tv_date.setText(formattedDate);
        mDeliveryDate = formattedDate;
    }

    private void tomorrowsDate() {

        Calendar calendar = Calendar.getInstance();
        // Adding one DAY_OF_YEAR through Calendar rolls past month and year ends, so the last day
        // of a month becomes the first day of the next month.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String tomorrowAsString = dateFormat.format(tomorrow);

        tv_date.setText(tomorrowAsString);
        mDeliveryDate = tomorrowAsString;
    }
}
