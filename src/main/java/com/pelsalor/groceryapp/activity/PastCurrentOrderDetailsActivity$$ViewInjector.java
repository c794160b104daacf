/*
 * Binds the order-details screen's views from a lookup source into the activity's package-private
 * fields and connects the cancel button's click to the activity's cancel handler. inject fills
 * every field and attaches the listener. reset clears those same fields. inject must run after the
 * layout is set, because each lookup is a required one.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class PastCurrentOrderDetailsActivity$$ViewInjector {
  /**
   * Each required lookup is paired with a description string naming the field, which ButterKnife
   * uses in its error when an id is absent from the source. The result is cast straight to the
   * field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final PastCurrentOrderDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_past_current_order_details, "field 'tb_past_current_order_details'");
    target.tb_past_current_order_details = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_address_label, "field 'tv_address_label'");
    target.tv_address_label = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_landmark_label, "field 'tv_landmark_label'");
    target.tv_landmark_label = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_user_landmark, "field 'tv_user_landmark'");
    target.tv_user_landmark = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_past_current_details, "field 'rc_past_current_details'");
    target.rc_past_current_details = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_label_payable, "field 'tv_label_payable'");
    target.tv_label_payable = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_rs, "field 'tv_label_rs'");
    target.tv_label_rs = (TextView) view;
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.button_cancel_order, "field 'button_cancel_order' and method 'onClickCancelOrder'");
    target.button_cancel_order = (Button) view;
    // The anonymous listener captures the final target, so a click ignores its view argument and
    // just forwards to onClickCancelOrder.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        )
        {
          target.onClickCancelOrder();
        }
            });
  }

  /**
   * Nulls each of the nine fields that inject assigns. The click listener stays set on the button
   * view itself.
   */
  public static void reset(PastCurrentOrderDetailsActivity target) {
    target.tb_past_current_order_details = null;
    target.tv_address_label = null;
    target.tv_address = null;
    target.tv_landmark_label = null;
    target.tv_user_landmark = null;
    target.rc_past_current_details = null;
    target.tv_label_payable = null;
    target.tv_label_rs = null;
    target.button_cancel_order = null;
  }
}
