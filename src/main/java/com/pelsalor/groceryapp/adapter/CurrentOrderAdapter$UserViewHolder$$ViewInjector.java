/*
 * Binds the current-order row holder's views by looking up each layout id in the inflated row,
 * casting it to the field's type and assigning it. ButterKnife.inject in the holder's constructor
 * routes to inject, so the labels, values and the clickable order layout are set before binding.
 * reset clears the same fields.
 */
package com.pelsalor.groceryapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class CurrentOrderAdapter$UserViewHolder$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with the quoted field description, and a widget of
   * another type makes the cast throw.
   */
  public static void inject(ButterKnife.Finder finder, final CurrentOrderAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lable_ordernumber, "field 'tv_lable_ordernumber'");
    target.tv_lable_ordernumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tv_ordernumber'");
    target.tv_ordernumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_orderdate, "field 'tv_orderdate'");
    target.tv_orderdate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_delivery, "field 'tv_delivery'");
    target.tv_delivery = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_orderdate, "field 'tv_label_orderdate'");
    target.tv_label_orderdate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_label_delivery_status, "field 'tv_label_delivery_status'");
    target.tv_label_delivery_status = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_order, "field 'llayout_order'");
    target.llayout_order = (LinearLayout) view;
  }

  /**
   * Sets each bound field back to null, dropping the holder's hold on its views.
   */
  public static void reset(CurrentOrderAdapter.UserViewHolder target) {
    target.tv_lable_ordernumber = null;
    target.tv_ordernumber = null;
    target.tv_orderdate = null;
    target.tv_delivery = null;
    target.tv_label_orderdate = null;
    target.tv_label_delivery_status = null;
    target.llayout_order = null;
  }
}
