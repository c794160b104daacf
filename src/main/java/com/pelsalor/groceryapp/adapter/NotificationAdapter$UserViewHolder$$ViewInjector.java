/*
 * Binds the four views of a notification row to the fields of NotificationAdapter.UserViewHolder.
 * inject runs from the holder's constructor and fails, naming the quoted field, if a required view
 * is missing. reset clears those fields.
 */
package com.pelsalor.groceryapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class NotificationAdapter$UserViewHolder$$ViewInjector {

  /**
   * Each view found is cast to its field's type, in field order.
   */
  public static void inject(ButterKnife.Finder finder, final NotificationAdapter.UserViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imv_offer, "field 'imv_offer'");
    target.imv_offer = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_offer_text, "field 'tv_offer_text'");
    target.tv_offer_text = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_offer_date, "field 'tv_offer_date'");
    target.tv_offer_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.progressbar_notification, "field 'progressbar_notification'");
    target.progressbar_notification = (ProgressBar) view;
  }

  /**
   * The holder needs another inject before these fields are used again.
   */
  public static void reset(NotificationAdapter.UserViewHolder target) {
    target.imv_offer = null;
    target.tv_offer_text = null;
    target.tv_offer_date = null;
    target.progressbar_notification = null;
  }
}
