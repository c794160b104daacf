/*
 * Binds the sign-up screen's views to the fields of a SignUpActivity and unbinds them again.
 * inject looks up each view by resource id through the ButterKnife Finder, casts it to the field's
 * widget type and attaches the sign-up button's click handler. reset clears the same twelve fields
 * back to null.
 */
package com.pelsalor.groceryapp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class SignUpActivity$$ViewInjector
{
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with the
   * quoted field description instead of leaving a null field. source is whatever the Finder
   * searches, such as the activity itself.
   */
  public static void inject(ButterKnife.Finder finder, final SignUpActivity target, Object source)
  {
    target.toolbar_signUp = ((Toolbar)finder.findRequiredView(source, R.id.toolbar_signUp, "field 'toolbar_signUp'"));
    target.edt_name = ((EditText)finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'"));
    target.edt_contact_number = ((EditText)finder.findRequiredView(source, R.id.edt_contact_number, "field 'edt_contact_number'"));
    target.edt_address = ((EditText)finder.findRequiredView(source, R.id.edt_address, "field 'edt_address'"));
    target.edt_landmark = ((EditText)finder.findRequiredView(source, R.id.edt_landmark, "field 'edt_landmark'"));
    target.edt_city = ((EditText)finder.findRequiredView(source, R.id.edt_city, "field 'edt_city'"));
    target.edt_pin_code = ((EditText)finder.findRequiredView(source, R.id.edt_pin_code, "field 'edt_pin_code'"));
    target.edt_password = ((EditText)finder.findRequiredView(source, R.id.edt_password, "field 'edt_password'"));
    target.edt_confirm_password = ((EditText)finder.findRequiredView(source, R.id.edt_confirm_password, "field 'edt_confirm_password'"));
    target.tv_user_sign_up = ((TextView)finder.findRequiredView(source, R.id.tv_user_sign_up, "field 'tv_user_sign_up'"));
    target.tv_policy_note = ((TextView)finder.findRequiredView(source, R.id.tv_policy_note, "field 'tv_policy_note'"));
    // The button view is kept in a local so that the same instance can be stored in the field and
    // given the listener that forwards clicks to onClickSignUp.
    View view = finder.findRequiredView(source, R.id.btn_sign_up, "field 'btn_sign_up' and method 'onClickSignUp'");
    target.btn_sign_up = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        target.onClickSignUp();
      }
    });
  }
  
  /**
   * Drops every view reference set by inject, including the button. The click listener is not
   * removed from the button view here.
   */
  public static void reset(SignUpActivity target)
  {
    target.toolbar_signUp = null;
    target.edt_name = null;
    target.edt_contact_number = null;
    target.edt_address = null;
    target.edt_landmark = null;
    target.edt_city = null;
    target.edt_pin_code = null;
    target.edt_password = null;
    target.edt_confirm_password = null;
    target.tv_user_sign_up = null;
    target.tv_policy_note = null;
    target.btn_sign_up = null;
  }
}
