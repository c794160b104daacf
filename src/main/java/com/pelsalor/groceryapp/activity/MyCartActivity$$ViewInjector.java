/*
 * Binds the cart screen's layout views to the MyCartActivity fields and wires its two click
 * handlers. inject finds each view by id in source through the finder, casts it to the field's
 * type and assigns it. The checkout text and the start-shopping button also get listeners that
 * forward clicks to the activity. reset sets every field that inject assigned back to null, so the
 * fields hold views only between the two calls.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class MyCartActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyCartActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing any of these views stops injection at that point.
    view = finder.findRequiredView(source, R.id.tb_mycart, "field 'tb_mycart'");
    target.tb_mycart = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.recycler_view_mycart, "field 'recycler_view_mycart'");
    target.recycler_view_mycart = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.txt_rupee, "field 'txt_rupee'");
    target.txt_rupee = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_checkout, "field 'tv_checkout' and method 'onClickCheckout'");
    target.tv_checkout = (TextView) view;
    // The listener ignores the clicked view and calls onClickCheckout on the captured target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClickCheckout();
        }
      });
    // Same lookup and cast as the other fields, done without going through the shared view
    // variable.
    target.rlayout_checkout = (RelativeLayout) finder.findRequiredView(source, R.id.rlayout_checkout, "field 'rlayout_checkout'");
    view = finder.findRequiredView(source, R.id.rlayout_empty_cart, "field 'rlayout_empty_cart'");
    target.rlayout_empty_cart = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_empty_cart, "field 'tv_empty_cart'");
    target.tv_empty_cart = (TextView) view;
    view = finder.findRequiredView(source, R.id.button_start_shopping, "field 'button_start_shopping' and method 'onClickStartShopping'");
    target.button_start_shopping = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClickStartShopping();
        }
      });
  }

  /**
   * Nulls all eight fields that inject assigned.
   */
  public static void reset(MyCartActivity target) {
    target.tb_mycart = null;
    target.recycler_view_mycart = null;
    target.txt_rupee = null;
    target.tv_checkout = null;
    target.rlayout_checkout = null;
    target.rlayout_empty_cart = null;
    target.tv_empty_cart = null;
    target.button_start_shopping = null;
  }
}
