/*
 * Binds each view field of ItemDetailsActivity to the view with the matching id in the inflated
 * layout, and routes clicks on the cart frame to the activity's onClickCart. The inject method
 * must run after the activity's layout is set, because every lookup is required and the finder
 * fails with the given description when an id is not found. The reset method drops the same
 * references once the views are no longer needed.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

// Generated code from Butter Knife. Do not modify!
public class ItemDetailsActivity$$ViewInjector {
    /**
     * The finder hides how views are found inside source; when the activity injects itself, source
     * is the activity. Each call looks up one id, casts the view to the field's declared type and
     * stores it on target, so a layout view of a different type fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final ItemDetailsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tb_itemdetail, "field 'tb_itemdetail'");
        target.tb_itemdetail = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.cart_badge, "field 'cart_badge'");
        target.cart_badge = (TextView) view;
        // This view backs both a field and a click handler, so the description names both and any
        // lookup error identifies the two bindings.
        view = finder.findRequiredView(source, R.id.framelayout_cart, "field 'framelayout_cart' and method 'onClickCart'");
        target.framelayout_cart = (FrameLayout) view;
        // The listener captures the final target and forwards every click to onClickCart, matching
        // the activity's @OnClick binding.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClickCart();
                    }
                });
        view = finder.findRequiredView(source, R.id.spinnerSelectUnit_ItemDetails, "field 'spinnerSelectUnit_ItemDetails'");
        target.spinnerSelectUnit_ItemDetails = (Spinner) view;
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
        target.tv_add = (TextView) view;
        view = finder.findRequiredView(source, R.id.rlayout_add_number_items, "field 'rlayout_add_number_items'");
        target.rlayout_add_number_items = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
        target.tv_item_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_market_price, "field 'tv_market_price'");
        target.tv_market_price = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_our_price, "field 'tv_our_price'");
        target.tv_our_price = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_select_weight, "field 'tv_select_weight'");
        target.tv_select_weight = (TextView) view;
        view = finder.findRequiredView(source, R.id.imv_detail_product, "field 'imv_detail_product'");
        target.imv_detail_product = (ImageView) view;
        view = finder.findRequiredView(source, R.id.progressbar_product_details, "field 'progressbar_product_details'");
        target.progressbar_product_details = (ProgressBar) view;
        view = finder.findRequiredView(source, R.id.spinner_detail_unit, "field 'spinner_detail_unit'");
        target.spinner_detail_unit = (Spinner) view;
        view = finder.findRequiredView(source, R.id.textviewIncrement, "field 'textviewIncrement'");
        target.textviewIncrement = (TextView) view;
        view = finder.findRequiredView(source, R.id.textviewValue, "field 'textviewValue'");
        target.textviewValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.textviewDecrement, "field 'textviewDecrement'");
        target.textviewDecrement = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'");
        target.tv_toolbar_title = (TextView) view;
    }

    /**
     * Sets all 17 bound fields back to null so the activity no longer references its views. The
     * click listener attached in inject stays on the cart frame view.
     */
    public static void reset(ItemDetailsActivity target) {
        target.tb_itemdetail = null;
        target.cart_badge = null;
        target.framelayout_cart = null;
        target.spinnerSelectUnit_ItemDetails = null;
        target.tv_add = null;
        target.rlayout_add_number_items = null;
        target.tv_item_name = null;
        target.tv_market_price = null;
        target.tv_our_price = null;
        target.tv_select_weight = null;
        target.imv_detail_product = null;
        target.progressbar_product_details = null;
        target.spinner_detail_unit = null;
        target.textviewIncrement = null;
        target.textviewValue = null;
        target.textviewDecrement = null;
        target.tv_toolbar_title = null;
    }
}
