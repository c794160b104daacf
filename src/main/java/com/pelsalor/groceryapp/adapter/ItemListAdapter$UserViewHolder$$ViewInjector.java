/*
 * Binds each view field of the adapter's row holder to its view in the row layout by resource id,
 * and clears those fields again. ButterKnife.inject, called in the holder's constructor, resolves
 * to this class by its name and runs inject with the inflated row as source. reset nulls the same
 * fields so the holder stops referencing the row's views.
 */
package com.pelsalor.groceryapp.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class ItemListAdapter$UserViewHolder$$ViewInjector
{
    /**
     * Each lookup goes through the finder with the field's id and a description. The description
     * names the field in the error raised when source has no view with that id, so a layout
     * missing any of these ids fails here rather than later. Each found view is cast to the
     * field's declared type.
     */
    public static void inject(ButterKnife.Finder finder, final ItemListAdapter.UserViewHolder target, Object source)
    {
        // One local is reused for every lookup; each result is assigned to its field before the
        // next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.cardViewItemList, "field 'cardViewItemList'");
        target.cardViewItemList = (CardView) view;
        view = finder.findRequiredView(source, R.id.im_veg_image, "field 'im_veg_image'");
        target.im_veg_image = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_veg_name, "field 'tv_veg_name'");
        target.tv_veg_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price_vegtable, "field 'tv_price_vegtable'");
        target.tv_price_vegtable = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_add_veg, "field 'tv_add_veg'");
        target.tv_add_veg = (TextView) view;
        view = finder.findRequiredView(source, R.id.rlayout_add_number_items, "field 'rlayout_add_number_items'");
        target.rlayout_add_number_items = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.textviewIncrement, "field 'textviewIncrement'");
        target.textviewIncrement = (TextView) view;
        view = finder.findRequiredView(source, R.id.textviewValue, "field 'textviewValue'");
        target.textviewValue = (TextView) view;
        view = finder.findRequiredView(source, R.id.textviewDecrement, "field 'textviewDecrement'");
        target.textviewDecrement = (TextView) view;
        view = finder.findRequiredView(source, R.id.progressbar_product, "field 'progressbar_product'");
        target.progressbar_product = (ProgressBar) view;
        view = finder.findRequiredView(source, R.id.spinner_unit, "field 'spinner_unit'");
        target.spinner_unit = (Spinner) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = (TextView) view;
        view = finder.findRequiredView(source, R.id.rlayout_item, "field 'rlayout_item'");
        target.rlayout_item = (RelativeLayout) view;
    }

    /**
     * Sets each field that inject assigned back to null, so a stale holder no longer keeps its
     * views alive.
     */
    public static void reset(ItemListAdapter.UserViewHolder target)
    {
        target.cardViewItemList = null;
        target.im_veg_image = null;
        target.tv_veg_name = null;
        target.tv_price_vegtable = null;
        target.tv_add_veg = null;
        target.rlayout_add_number_items = null;
        target.textviewIncrement = null;
        target.textviewValue = null;
        target.textviewDecrement = null;
        target.progressbar_product = null;
        target.spinner_unit = null;
        target.tv_price = null;
        target.rlayout_item = null;
    }
}
