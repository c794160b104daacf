/*
 * Shows one product from intent extras, lets the user pick a unit in a spinner and change the
 * quantity with an add button and plus/minus stepper, and writes each change into the shared cart
 * singleton. onCreate injects the views and sets up the toolbar, then init fills the screen and
 * attaches the handlers. Each handler updates the shared fields for count, line total, unit and
 * price, then calls AddSingletonData. That method updates or adds the cart entry, recalculates the
 * total, saves the list to shared preferences and refreshes the cart badge. Handlers must set
 * those fields first, because AddSingletonData reads them.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;
import com.pelsalor.groceryapp.get_product.GetProductModel;
import com.pelsalor.groceryapp.get_product.GetUnitModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemDetailsActivity extends AppCompatActivity {
    /**
     * Current stepper count, parsed from textviewValue whenever a handler runs.
     */
    int setValuePosition = 1;


    /**
     * Line total in whole currency units: count times the selected unit's price. It is stored as
     * the cart entry's product_cost.
     */
    int total = 0;

    @InjectView(R.id.tb_itemdetail)

    Toolbar tb_itemdetail;

    @InjectView(R.id.cart_badge)

    TextView cart_badge;

    @InjectView(R.id.rlayout_add_number_items)
    RelativeLayout rlayout_add_number_items;

    @InjectView(R.id.spinnerSelectUnit_ItemDetails)
    Spinner spinnerSelectUnit_ItemDetails;

    @InjectView(R.id.tv_add)
    TextView tv_add;

    @InjectView(R.id.tv_item_name)
    TextView tv_item_name;

    @InjectView(R.id.tv_market_price)
    TextView tv_market_price;

    @InjectView(R.id.tv_our_price)
    TextView tv_our_price;

    @InjectView(R.id.tv_select_weight)
    TextView tv_select_weight;

    @InjectView(R.id.imv_detail_product)
    ImageView imv_detail_product;

    @InjectView(R.id.progressbar_product_details)
    ProgressBar progressbar_product_details;

    @InjectView(R.id.spinner_detail_unit)
    Spinner spinner_detail_unit;

    @InjectView(R.id.textviewIncrement)
    TextView textviewIncrement;

    @InjectView(R.id.textviewValue)
    TextView textviewValue;

    @InjectView(R.id.textviewDecrement)
    TextView textviewDecrement;

    @InjectView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    @InjectView(R.id.framelayout_cart)
    FrameLayout framelayout_cart;

    /**
     * Holds the list returned by getCardList at the last AddSingletonData call. It stays null
     * until then, and calculateTotalPrice sums it.
     */
    ArrayList<CartDetailModel> ItemModelList;
    ArrayList<String> unitArray;
    private String BaseUrl;
    ArrayAdapter<String> mAdapterItemUnit;
    ArrayList<GetProductModel.Data> mItemListArray;
    ArrayAdapter<String> mAdapterDetailItemUnit;
    private int Cart_size;
    /**
     * These start from the intent extras. The unit fields are then overwritten by every spinner
     * selection.
     */
    private String image_url, product_id, product_name, mUnit_Id, mUnit_name, mUnit_quantity;
    /**
     * Unit price kept as a decimal string, so the handlers can parse it with Integer.parseInt and
     * store it on cart entries unchanged.
     */
    private String mPrice;
    /**
     * Extra key under which the caller passes the serializable list of GetUnitModel units for this
     * product.
     */
    public static final String SPINNER_ARRAY = "spinner_array";
    private int Quantity = 0;
    /**
     * Sum of product_cost over the cart list, rebuilt from 0 on each calculateTotalPrice call.
     */
    public int totalprice = 0;
    private DisplayImageOptions options;

    /**
     * Reset at the start of each scan in AddSingletonData, and true if any cart entry's id matched
     * product_id.
     */
    boolean foundduplicateItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);

        // Must follow setContentView so the ids resolve, and must precede any use of tb_itemdetail
        // or the other bound fields, which are null until then.
        ButterKnife.inject(this);

        setSupportActionBar(tb_itemdetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Removes the extra start inset so the title sits directly after the up arrow.
        tb_itemdetail.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {


        tv_item_name.setTypeface(YuvaShetkariApplication.getBold());
        tv_market_price.setTypeface(YuvaShetkariApplication.getRegular());
        tv_our_price.setTypeface(YuvaShetkariApplication.getRobotoMedium());
        tv_select_weight.setTypeface(YuvaShetkariApplication.getBold());


        unitArray = new ArrayList<>();
        unitArray.add("250grm");
        unitArray.add("500grm");
        unitArray.add("1kg");


        // Only the product_image extra gates reading the product extras. The click handlers below
        // are attached either way.
        if (getIntent() != null && getIntent().hasExtra("product_image")) {

            tv_toolbar_title.setText(getIntent().getStringExtra("product_name"));

            ArrayList<GetUnitModel> productArr = new ArrayList<>();


            final Intent intent = getIntent();


            product_id = intent.getStringExtra("product_id");
            product_name = intent.getStringExtra("product_name");
            mUnit_Id = intent.getStringExtra("unit_id");
            mUnit_name = intent.getStringExtra("product_unit_name");
            mUnit_quantity = intent.getStringExtra("product_unit_quantity");
            image_url = intent.getStringExtra("product_image");
            // The price arrives as an int extra with default 0, so a missing price becomes "0".
            mPrice = String.valueOf(intent.getIntExtra("product_price", 0));

            // number_of_item is the product's current cart count as text. "0" shows the Add
            // button, while any other text, including an empty view when the extra is absent,
            // shows the stepper.
            textviewValue.setText(getIntent().getStringExtra("number_of_item"));


            // The unchecked cast replaces the empty list with the units passed by the caller.
            productArr = (ArrayList<GetUnitModel>) getIntent().getSerializableExtra(SPINNER_ARRAY);

            if (textviewValue.getText().toString().equals("0")) {
                rlayout_add_number_items.setVisibility(View.GONE);
                tv_add.setVisibility(View.VISIBLE);


            } else {
                rlayout_add_number_items.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.GONE);
            }


            tv_item_name.setText(getIntent().getStringExtra("product_name"));


            // ArrayAdapter renders each GetUnitModel with its toString.
            ArrayAdapter<GetUnitModel> adapter = new ArrayAdapter<GetUnitModel>(this, R.layout.support_simple_spinner_dropdown_item, productArr);
            adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinner_detail_unit.setAdapter(adapter);
            // An item already in the cart opens on its cart unit, found again by price as in the
            // list.
            for (CartDetailModel cartItem : SingletonCartData.getInstance().getCardList()) {
                // The break only leaves the inner loop, so if several cart entries match, the last
                // one scanned decides the selection. The prices match as strings, so a unit price
                // of 40 matches the stored "40".
                for (int i = 0; i < productArr.size(); i++) {
                    if (cartItem.getId().equals(product_id)
                            && String.valueOf(productArr.get(i).getPrice()).equals(cartItem.getPrice())) {
                        spinner_detail_unit.setSelection(i);
                        break;
                    }
                }
            }
            // The anonymous listener needs an effectively final reference, and productArr was
            // reassigned above.
            final ArrayList<GetUnitModel> finalProductArr = productArr;
            // A Spinner reports its initial selection through onItemSelected once it is laid out,
            // so this also runs when the screen opens. If the stepper is already visible, the cart
            // entry is rewritten with the selected unit, which for an item in the cart is its own.
            spinner_detail_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list the adapter shows, so it picks the selected
                    // unit.
                    tv_our_price.setText("Our Price :  ₹" + finalProductArr.get(position).getPrice());
                    // OR-ing the flag adds strike-through while keeping the view's other paint
                    // flags.
                    tv_market_price.setPaintFlags(tv_market_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_market_price.setText("₹" + finalProductArr.get(position).getMarket_price());
                    mUnit_Id = finalProductArr.get(position).getUnit_id();
                    mUnit_name = finalProductArr.get(position).getName();
                    mUnit_quantity = finalProductArr.get(position).getQuantity();
                    mPrice = String.valueOf(finalProductArr.get(position).getPrice());

                    if (rlayout_add_number_items.getVisibility() == View.VISIBLE) {

                        // Keeps the current count and only reprices it. For example, 3 items at a
                        // new unit price of 40 give total 120.
                        setValuePosition = Integer.parseInt(textviewValue.getText().toString());
                        Quantity = setValuePosition;
                        total = setValuePosition * Integer.parseInt(mPrice);
                        textviewValue.setText("" + setValuePosition);
                        AddSingletonData();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // The image extra is a file name appended to a fixed uploads folder URL.
            BaseUrl = "http://grocery-store.example/GloceryAdmin/uploads/" + getIntent().getStringExtra("product_image");


            // Picasso scales the image to 400 by 400 before showing it. The progress bar is hidden
            // only on success, so after an error it keeps showing.
            Picasso.with(this).load(BaseUrl).resize(400, 400).into(imv_detail_product, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    if (progressbar_product_details != null) {
                        progressbar_product_details.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {

                }
            });


        }

        // Add swaps in the stepper and then simulates a plus tap, so a count of "0" becomes 1 and
        // the item goes into the cart in the same step.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {


                rlayout_add_number_items.setVisibility(View.VISIBLE);
                tv_add.setVisibility(View.GONE);
                textviewIncrement.performClick();

            }
        });


        textviewIncrement.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The handler reads the count back from the view rather than from a field.
                    // Non-numeric text throws NumberFormatException, which is caught, so nothing
                    // changes and the cart is not written.
                    setValuePosition = Integer.parseInt(textviewValue.getText().toString()) + 1;
                    Quantity = setValuePosition;
                    Log.e("Item quantity", "" + Quantity);
                    // For example, 2 items at price 40 give total 80.
                    total = setValuePosition * Integer.parseInt(mPrice);
                    textviewValue.setText("" + setValuePosition);

                    AddSingletonData();

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        textviewDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // At 0 the handler does nothing: the count never goes negative and the cart is
                    // not written.
                    setValuePosition = Integer.parseInt(textviewValue.getText().toString());
                    if (setValuePosition != 0) {
                        setValuePosition = setValuePosition - 1;

                        total = setValuePosition * Integer.parseInt(mPrice);

                        Quantity = setValuePosition;
                        textviewValue.setText("" + setValuePosition);

                        if (textviewValue.getText().equals("0")) {
                            tv_add.setVisibility(View.VISIBLE);
                            rlayout_add_number_items.setVisibility(View.GONE);
                        }

                        // A drop to 0 writes qty "0" and total 0 into the matching entry, and
                        // AddSingletonData then removes entries with qty "0".
                        AddSingletonData();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Updates the cart entry whose id matches product_id, ignoring case. Every matching entry is
     * updated, not just the first. A new entry is added only when product_name is non-null and
     * Quantity is not 0.
     */
    private void AddSingletonData() {
        SingletonCartData singletonCartData = SingletonCartData.getInstance();

        ItemModelList = singletonCartData.getCardList();

        // With a null or empty list there is nothing to match, so only the create branch below can
        // run.
        if (ItemModelList != null && !ItemModelList.isEmpty()) {
            Iterator<CartDetailModel> iterator = ItemModelList.iterator();
            foundduplicateItem = false;
            CartDetailModel tempObj;
            while (iterator.hasNext()) {
                tempObj = iterator.next();
                // Entries with a null id are skipped, as is every entry when product_id is null.
                if (tempObj.getId() != null && product_id != null) {
                    if (tempObj.getId().equalsIgnoreCase(product_id)) {
                        tempObj.setProduct_cost("" + total);
                        tempObj.setQty("" + Quantity);
                        tempObj.setUrl(image_url);
                        tempObj.setUnit_quantity(mUnit_quantity);
                        tempObj.setUnit_name(mUnit_name);
                        tempObj.setUnit_id(mUnit_Id);
                        tempObj.setPrice(mPrice);
                        foundduplicateItem = true;
                    }
                }
            }
            if (!foundduplicateItem && product_name != null && Quantity != 0) {
                CartDetailModel md = new CartDetailModel(("" + Quantity), product_name, ("" + total), product_id, image_url, mUnit_Id, mPrice, mUnit_quantity, mUnit_name);
                md.setQty("" + Quantity);
                md.setProduct_name(product_name);
                md.setProduct_cost("" + total);
                md.setId(product_id);
                md.setUnit_id(mUnit_Id);
                md.setUnit_name(mUnit_name);
                md.setUnit_quantity(mUnit_quantity);
                md.setPrice(mPrice);

                // The new entry is appended to the singleton's option list. Cart_size and the
                // badge also count that list.
                singletonCartData.option.add(md);
            } else if (foundduplicateItem && product_name != null) {
                // This removal runs only when the current product matched and both Quantity and
                // total are 0. It removes every entry whose qty is "0", whatever its product.
                if (Quantity == 0 && total == 0) {
                    for (int i = 0; i < ItemModelList.size(); i++) {

                        if (ItemModelList.get(i).getQty().equals("0")) {
                            // Stepping i back after a removal rechecks the entry that shifted into
                            // slot i. For example, if slots 0 and 1 both hold "0", both are
                            // removed.
                            ItemModelList.remove(i--);
                        }
                    }
                }

            }
        } else if (product_name != null && Quantity != 0) {
            CartDetailModel md = new CartDetailModel(("" + Quantity), product_name, ("" + total), product_id, image_url, mUnit_Id, mPrice, mUnit_quantity, mUnit_name);
            md.setQty("" + Quantity);
            md.setProduct_name(product_name);
            md.setProduct_cost("" + total);
            md.setId(product_id);
            md.setUrl(image_url);
            md.setUnit_id(mUnit_Id);
            md.setUnit_name(mUnit_name);
            md.setUnit_quantity(mUnit_quantity);
            md.setPrice(mPrice);
            singletonCartData.option.add(md);
        }

        Cart_size = SingletonCartData.getInstance().option.size();
        Log.d("Cart size", "" + Cart_size);
        calculateTotalPrice();

        setCartCount();

    }

    /**
     * Sums product_cost over the cart list. Entries with a null, empty or non-integer cost add
     * nothing, because the parse exception is caught. For example, costs "120" and "80" give 200.
     */
    public void calculateTotalPrice() {

        totalprice = 0;

        if (ItemModelList != null) {
            Iterator<CartDetailModel> iterator = ItemModelList.iterator();


            CartDetailModel tempObj;
            while (iterator.hasNext()) {
                tempObj = iterator.next();

                if (tempObj.getProduct_cost() != null && !tempObj.getProduct_cost().isEmpty()) {
                    try {
                        totalprice += Integer.parseInt(tempObj.getProduct_cost());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Runs even when the list is null, so the stored copy is always refreshed after a
        // recalculation.
        saveArrayToSharedPreference();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the badge from the singleton each time the screen comes back to the front.
        setCartCount();
    }


    /**
     * The cart frame's click is also wired here through the injector.
     */
    @OnClick(R.id.framelayout_cart)
    public void onClickCart() {
        startActivity(new Intent(ItemDetailsActivity.this, MyCartActivity.class));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow closes this screen and returns to the previous one.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The badge counts cart entries, not item quantities: two entries holding 3 and 2 items show
     * 2. An empty list hides the whole cart frame.
     */
    public void setCartCount() {
        if (SingletonCartData.getInstance().option.size() != 0) {

            framelayout_cart.setVisibility(View.VISIBLE);
            cart_badge.setText("" + SingletonCartData.getInstance().option.size());
        } else {
            framelayout_cart.setVisibility(View.GONE);
        }
    }


    private void saveArrayToSharedPreference() {
        // The stored array is deleted first, then the whole current list is saved under the
        // current user's id.
        YuvaShetkariApplication.onDeleteArray();

        YuvaShetkariApplication.saveSharedPreferencesLogList(ItemDetailsActivity.this, YuvaShetkariApplication.onGetUserId(), SingletonCartData.getInstance().getCardList());
    }


}
