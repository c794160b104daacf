/*
 * Binds the notification screen's toolbar and list views to NotificationActivity fields by id,
 * casting each found view, and reset sets both fields back to null.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class NotificationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NotificationActivity target, Object source) {
    View view;
    // Fails with the quoted description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.toolbar_notification, "field 'toolbar_notification'");
    target.toolbar_notification = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.rc_notification, "field 'rc_notification'");
    target.rc_notification = (RecyclerView) view;
  }

  public static void reset(NotificationActivity target) {
    target.toolbar_notification = null;
    target.rc_notification = null;
  }
}
