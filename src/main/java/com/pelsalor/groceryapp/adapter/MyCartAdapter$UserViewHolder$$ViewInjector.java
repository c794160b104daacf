/*
 * Binds each view of a cart row to the matching field of MyCartAdapter.UserViewHolder, and can
 * clear those fields again. ButterKnife.inject in the holder's constructor runs inject, which
 * looks each id up in source through the finder and casts the view to the field's type. If a view
 * is missing, findRequiredView fails and names the quoted field. reset sets the same ten fields
 * back to null.
 */
package com.pelsalor.groceryapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class MyCartAdapter$UserViewHolder$$ViewInjector {

  /**
   * Lookups run in field order. A layout id that points at a view of another type fails with a
   * ClassCastException at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final MyCartAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_item_image, "field 'im_item_image'");
    target.im_item_image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
    target.tv_item_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tv_item_price'");
    target.tv_item_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.textviewDecrement, "field 'textviewDecrement'");
    target.textviewDecrement = (TextView) view;
    view = finder.findRequiredView(source, R.id.textviewValue, "field 'textviewValue'");
    target.textviewValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.textviewIncrement, "field 'textviewIncrement'");
    target.textviewIncrement = (TextView) view;
    view = finder.findRequiredView(source, R.id.imv_delete, "field 'imv_delete'");
    target.imv_delete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progressbar_my_cart, "field 'progressbar_my_cart'");
    target.progressbar_my_cart = (ProgressBar) view;
  }

  /**
   * After this the holder keeps no view references, so inject has to run again before any field is
   * used.
   */
  public static void reset(MyCartAdapter.UserViewHolder target) {
    target.im_item_image = null;
    target.tv_item_name = null;
    target.tv_unit = null;
    target.tv_item_price = null;
    target.tv_price = null;
    target.textviewDecrement = null;
    target.textviewValue = null;
    target.textviewIncrement = null;
    target.imv_delete = null;
    target.progressbar_my_cart = null;
  }
}
