/*
 * Binds the set-password screen's title, password field and submit button from a lookup source
 * into the activity's fields. Each lookup is required and named in its error description. reset
 * nulls the same three fields. No click handler is bound.
 */
package com.pelsalor.groceryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class SetPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SetPasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_set_password, "field 'tv_set_password'");
    target.tv_set_password = (TextView) view;
    view = finder.findRequiredView(source, R.id.edt_set_new_password, "field 'edt_set_new_password'");
    target.edt_set_new_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.button_submit_new_Password, "field 'button_submit_new_Password'");
    target.button_submit_new_Password = (Button) view;
  }

  /**
   * Clears exactly the three fields that inject sets.
   */
  public static void reset(SetPasswordActivity target) {
    target.tv_set_password = null;
    target.edt_set_new_password = null;
    target.button_submit_new_Password = null;
  }
}
