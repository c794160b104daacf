/*
 * Binds the seven views of one cancelled-order row to a CancelOrderAdapter.UserViewHolder and
 * clears them again. inject finds each view by id through the Finder and casts it to the field's
 * type, and reset sets the same seven fields to null.
 */
package com.pelsalor.groceryapp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class CancelOrderAdapter$UserViewHolder$$ViewInjector
{
  /**
   * findRequiredView fails with the quoted field description if the row layout lacks one of these
   * ids, so the item layout used by CancelOrderAdapter must contain all seven.
   */
  public static void inject(ButterKnife.Finder finder, CancelOrderAdapter.UserViewHolder target, Object source)
  {
    target.tv_lable_ordernumber = ((TextView)finder.findRequiredView(source, R.id.tv_lable_ordernumber, "field 'tv_lable_ordernumber'"));
    target.tv_ordernumber = ((TextView)finder.findRequiredView(source, R.id.tv_ordernumber, "field 'tv_ordernumber'"));
    target.tv_orderdate = ((TextView)finder.findRequiredView(source, R.id.tv_orderdate, "field 'tv_orderdate'"));
    target.tv_delivery = ((TextView)finder.findRequiredView(source, R.id.tv_delivery, "field 'tv_delivery'"));
    target.tv_label_orderdate = ((TextView)finder.findRequiredView(source, R.id.tv_label_orderdate, "field 'tv_label_orderdate'"));
    target.tv_label_delivery_status = ((TextView)finder.findRequiredView(source, R.id.tv_label_delivery_status, "field 'tv_label_delivery_status'"));
    target.llayout_order = ((LinearLayout)finder.findRequiredView(source, R.id.llayout_order, "field 'llayout_order'"));
  }
  
  public static void reset(CancelOrderAdapter.UserViewHolder target)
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
