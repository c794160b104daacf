/*
 * Connects CheckOutActivity to its layout. inject looks up each required view id through the
 * finder, casts the result to the field's declared type and assigns it to the activity. For five
 * views it also attaches a click listener that calls the matching handler method on the activity.
 * reset nulls the same 27 fields again. CheckOutActivity calls ButterKnife.inject(this) right
 * after setContentView, because the lookups only succeed once the layout has been inflated.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

/**
 * Binds the views and click handlers of CheckOutActivity.
 */
public class CheckOutActivity$$ViewInjector {
  /**
   * The finder searches inside source, which is the activity itself when called from
   * CheckOutActivity. findRequiredView fails with an error that includes the description string if
   * the id is not in the layout. Every one of the 27 ids must therefore exist in
   * activity_check_out, or inject stops at the first missing one.
   */
  public static void inject(ButterKnife.Finder finder, final CheckOutActivity target, Object source) {
    View view;
    // Each binding is a lookup followed by a cast. If the layout declares a different widget type
    // for an id, the cast throws during inject, not later when the field is first used.
    view = finder.findRequiredView(source, R.id.rv_revieworder, "field 'rv_revieworder'");
    target.rv_revieworder = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tb_checkout, "field 'tb_checkout'");
    target.tb_checkout = (Toolbar) view;
    // The description names both the field and the click method. It is only used in the failure
    // message for a missing view.
    view = finder.findRequiredView(source, R.id.tv_review_order, "field 'tv_review_order' and method 'onClickReviewOrder'");
    target.tv_review_order = (TextView) view;
    // The anonymous listener holds the final target and forwards every click to
    // target.onClickReviewOrder(). The clicked View argument is not used.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClickReviewOrder();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_delivery_details, "field 'tv_delivery_details' and method 'onClickDeliveryDetails'");
    target.tv_delivery_details = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClickDeliveryDetails();
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_revieworder, "field 'llayout_revieworder'");
    target.llayout_revieworder = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_delivery_details, "field 'llayout_delivery_details'");
    target.llayout_delivery_details = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_place_order, "field 'btn_place_order' and method 'onClickPlaceOrder'");
    target.btn_place_order = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClickPlaceOrder();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btn_confirm_order' and method 'onClickConfirmOrder'");
    target.btn_confirm_order = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClickConfirmOrder();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_label_payable, "field 'tv_label_payable'");
    target.tv_label_payable = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_rs, "field 'tv_label_rs'");
    target.tv_label_rs = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_address_details, "field 'tv_label_address_details'");
    target.tv_label_address_details = (TextView) view;
    // edt_user_name is cast to TextView because that is the field's declared type in the activity.
    view = finder.findRequiredView(source, R.id.edt_user_name, "field 'edt_user_name'");
    target.edt_user_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_delivery_address, "field 'tv_label_delivery_address'");
    target.tv_label_delivery_address = (TextView) view;
    // A tap on tv_edit calls EditProfile, which opens the profile editing screen and passes the
    // current order id along.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'EditProfile'");
    target.tv_edit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.EditProfile();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_landmark, "field 'tv_landmark'");
    target.tv_landmark = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tv_phone_number'");
    target.tv_phone_number = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_total, "field 'tv_label_total'");
    target.tv_label_total = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_total_rs, "field 'tv_label_total_rs'");
    target.tv_label_total_rs = (TextView) view;
    // The four radio buttons are only stored as fields here. The date and time choice is handled
    // by RadioGroup listeners that the activity installs in its own init.
    view = finder.findRequiredView(source, R.id.radiobutton_today, "field 'radiobutton_today'");
    target.radiobutton_today = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radiobutton_tomarrow, "field 'radiobutton_tomarrow'");
    target.radiobutton_tomarrow = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radiobutton_morning_slot, "field 'radiobutton_morning_slot'");
    target.radiobutton_morning_slot = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radiobutton_evening_slot, "field 'radiobutton_evening_slot'");
    target.radiobutton_evening_slot = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.llayout_delivery_slot, "field 'llayout_delivery_slot'");
    target.llayout_delivery_slot = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_choose_slot, "field 'tv_choose_slot'");
    target.tv_choose_slot = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_choose_delivery_slot, "field 'tv_choose_delivery_slot'");
    target.tv_choose_delivery_slot = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
  }

  /**
   * reset clears exactly the 27 fields that inject assigns, in the same order. It does not remove
   * the click listeners that inject attached to the views.
   */
  public static void reset(CheckOutActivity target) {
    target.rv_revieworder = null;
    target.tb_checkout = null;
    target.tv_review_order = null;
    target.tv_delivery_details = null;
    target.llayout_revieworder = null;
    target.llayout_delivery_details = null;
    target.btn_place_order = null;
    target.btn_confirm_order = null;
    target.tv_label_payable = null;
    target.tv_label_rs = null;
    target.tv_label_address_details = null;
    target.edt_user_name = null;
    target.tv_label_delivery_address = null;
    target.tv_edit = null;
    target.tv_address = null;
    target.tv_landmark = null;
    target.tv_phone_number = null;
    target.tv_label_total = null;
    target.tv_label_total_rs = null;
    target.radiobutton_today = null;
    target.radiobutton_tomarrow = null;
    target.radiobutton_morning_slot = null;
    target.radiobutton_evening_slot = null;
    target.llayout_delivery_slot = null;
    target.tv_choose_slot = null;
    target.tv_choose_delivery_slot = null;
    target.tv_date = null;
  }
}
