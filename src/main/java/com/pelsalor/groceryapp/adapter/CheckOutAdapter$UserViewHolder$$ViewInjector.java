/*
 * Binds each view that the checkout row holder needs by looking up its layout id in the inflated
 * row, casting it to the field's type and storing it on the holder, and it can later clear those
 * fields again. ButterKnife.inject in the holder's constructor routes to inject here, so the
 * fields are set before onBindViewHolder first reads them.
 */
package com.pelsalor.groceryapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class CheckOutAdapter$UserViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted field description if the id is absent from
   * source, and each cast throws if the layout element has a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final CheckOutAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_item_image, "field 'im_item_image'");
    target.im_item_image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
    target.tv_item_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tv_item_price'");
    target.tv_item_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.progressbar_item, "field 'progressbar_item'");
    target.progressbar_item = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.tv_price_calculations, "field 'tv_price_calculations'");
    target.tv_price_calculations = (TextView) view;
  }

  /**
   * Nulls every bound field so the holder stops referencing its views.
   */
  public static void reset(CheckOutAdapter.UserViewHolder target) {
    target.im_item_image = null;
    target.tv_item_name = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.tv_item_price = null;
    target.progressbar_item = null;
    target.tv_price_calculations = null;
  }
}
