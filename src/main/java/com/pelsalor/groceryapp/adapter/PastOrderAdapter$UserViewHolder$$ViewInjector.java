/*
 * Looks up the seven views of an order-list row and stores them in
 * PastOrderAdapter.UserViewHolder, or clears them again. inject resolves each resource id against
 * source through the finder and casts the result to the field's type, giving six TextViews and one
 * LinearLayout. reset sets the same seven fields to null.
 */
package com.pelsalor.groceryapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class PastOrderAdapter$UserViewHolder$$ViewInjector
{
  /**
   * findRequiredView fails instead of returning null when an id is absent from the layout, and the
   * quoted field name is the description it reports. A view of another class makes the cast throw
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final PastOrderAdapter.UserViewHolder target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lable_ordernumber, "field \'tv_lable_ordernumber\'");
    target.tv_lable_ordernumber = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_ordernumber, "field \'tv_ordernumber\'");
    target.tv_ordernumber = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_orderdate, "field \'tv_orderdate\'");
    target.tv_orderdate = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_delivery, "field \'tv_delivery\'");
    target.tv_delivery = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_label_orderdate, "field \'tv_label_orderdate\'");
    target.tv_label_orderdate = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_label_delivery_status, "field \'tv_label_delivery_status\'");
    target.tv_label_delivery_status = ((TextView)view);
    // This container is the view the adapter attaches its row click listener to.
    view = finder.findRequiredView(source, R.id.llayout_order, "field \'llayout_order\'");
    target.llayout_order = ((LinearLayout)view);
  }

  public static void reset(PastOrderAdapter.UserViewHolder target)
  {
    target.tv_lable_ordernumber = null;
    target.tv_ordernumber = null;
    target.tv_orderdate = null;
    target.tv_delivery = null;
    target.tv_label_orderdate = null;
    target.tv_label_delivery_status = null;
    target.llayout_order = null;
  }
}
