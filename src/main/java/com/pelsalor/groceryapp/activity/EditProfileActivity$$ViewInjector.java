/*
 * Binds EditProfileActivity's view fields to the views in its layout by id and routes the update
 * button's click to onClickUpdate. reset clears the same fields. inject looks each view up from
 * source, so the layout must already be in place when it runs.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class EditProfileActivity$$ViewInjector {

  /**
   * Each lookup is required and passes a label naming the field, plus the method for the button,
   * that the finder uses when no view has that id. Each cast fails if the view with that id has
   * another type.
   */
  public static void inject(ButterKnife.Finder finder, final EditProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_editprofile, "field 'toolbar_editprofile'");
    target.toolbar_editprofile = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_edit_profile, "field 'tv_edit_profile'");
    target.tv_edit_profile = (TextView) view;
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'");
    target.edt_name = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_contact_number, "field 'edt_contact_number'");
    target.edt_contact_number = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edt_address'");
    target.edt_address = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_landmark, "field 'edt_landmark'");
    target.edt_landmark = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_city, "field 'edt_city'");
    target.edt_city = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_pin_code, "field 'edt_pin_code'");
    target.edt_pin_code = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_password, "field 'edt_password'");
    target.edt_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onClickUpdate'");
    target.btn_update = (Button) view;
    // The listener ignores the clicked view and calls onClickUpdate, so target must be final for
    // the anonymous class to capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClickUpdate();
        }
      });
  }

  /**
   * Nulls all ten view fields that inject set. The click listener added to the button in inject is
   * left in place.
   */
  public static void reset(EditProfileActivity target) {
    target.toolbar_editprofile = null;
    target.tv_edit_profile = null;
    target.edt_name = null;
    target.edt_contact_number = null;
    target.edt_address = null;
    target.edt_landmark = null;
    target.edt_city = null;
    target.edt_pin_code = null;
    target.edt_password = null;
    target.btn_update = null;
  }
}
