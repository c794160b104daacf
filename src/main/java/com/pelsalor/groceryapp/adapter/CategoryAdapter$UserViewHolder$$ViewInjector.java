/*
 * Binds the five views of one category tile to a CategoryAdapter.UserViewHolder and clears them
 * again. inject looks each view up by id through the Finder and casts it to the field's type, and
 * reset sets them back to null.
 */
package com.pelsalor.groceryapp.adapter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class CategoryAdapter$UserViewHolder$$ViewInjector
{
  /**
   * findRequiredView fails with the quoted field description if the category item layout lacks any
   * of these ids.
   */
  public static void inject(ButterKnife.Finder finder, CategoryAdapter.UserViewHolder target, Object source)
  {
    target.cardView = ((CardView)finder.findRequiredView(source, R.id.cardView, "field 'cardView'"));
    target.rlayout_category = ((RelativeLayout)finder.findRequiredView(source, R.id.rlayout_category, "field 'rlayout_category'"));
    target.imv_category = ((ImageView)finder.findRequiredView(source, R.id.imv_category, "field 'imv_category'"));
    target.tv_category = ((TextView)finder.findRequiredView(source, R.id.tv_category, "field 'tv_category'"));
    target.progressbar_category = ((ProgressBar)finder.findRequiredView(source, R.id.progressbar_category, "field 'progressbar_category'"));
  }
  
  public static void reset(CategoryAdapter.UserViewHolder target)
  {
    target.cardView = null;
    target.rlayout_category = null;
    target.imv_category = null;
    target.tv_category = null;
    target.progressbar_category = null;
  }
}
