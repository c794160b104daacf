/*
 * Binds the item list screen's views into the activity by looking each resource id up through the
 * finder, casting it to the field's widget type and storing it on the activity. It also attaches
 * three click listeners that call the activity's cart, search and search-back handlers. inject has
 * to run after the activity's layout is set, because findRequiredView fails when an id is absent.
 * reset clears only the stored field references and leaves the listeners on the views.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class ItemListActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it. source is the object the
   * finder searches, which is the activity itself when reached through ButterKnife.inject(this).
   */
  public static void inject(ButterKnife.Finder finder, final ItemListActivity target, Object source) {
    // One local is reused for every lookup, and each cast takes the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.searchview_item_list, "field 'searchview_item_list'");
    target.searchview_item_list = (SearchView) view;
    // The description names both the field and the handler so a failed lookup can report what
    // needed this id.
    view = finder.findRequiredView(source, R.id.framelayout_cart, "field 'framelayout_cart' and method 'onClickCart'");
    target.framelayout_cart = (FrameLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickCart();
        }
      });
    view = finder.findRequiredView(source, R.id.cart_badge, "field 'cart_badge'");
    target.cart_badge = (TextView) view;
    view = finder.findRequiredView(source, R.id.submenu_recycler_view, "field 'submenu_recycler_view'");
    target.submenu_recycler_view = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.Toolbar_itemlist, "field 'Toolbar_itemlist'");
    target.Toolbar_itemlist = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.rlayout_search, "field 'rlayout_search'");
    target.rlayout_search = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rlayout_toolbar_itemlist, "field 'rlayout_toolbar_itemlist'");
    target.rlayout_toolbar_itemlist = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'");
    target.tv_toolbar_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_no_items_available, "field 'tv_no_items_available'");
    target.tv_no_items_available = (TextView) view;
    // The back button and search icon get only click handlers and no field, so reset has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.tv_back_button_search_view, "method 'onClickSearhBackButton'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickSearhBackButton();
        }
      });
    view = finder.findRequiredView(source, R.id.imv_search, "method 'onClickSearch'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickSearch();
        }
      });
  }

  /**
   * Nulls the nine bound fields. The click listeners stay attached to their views.
   */
  public static void reset(ItemListActivity target) {
    target.searchview_item_list = null;
    target.framelayout_cart = null;
    target.cart_badge = null;
    target.submenu_recycler_view = null;
    target.Toolbar_itemlist = null;
    target.rlayout_search = null;
    target.rlayout_toolbar_itemlist = null;
    target.tv_toolbar_title = null;
    target.tv_no_items_available = null;
  }
}
