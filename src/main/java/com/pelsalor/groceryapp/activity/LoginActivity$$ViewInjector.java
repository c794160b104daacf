/*
 * Binds the login screen's two input fields, three text views and sign-in button into
 * LoginActivity by resource id, and sets click listeners on the signup link, forgot-password link
 * and sign-in button that call the matching activity methods. Lookups use findRequiredView, so a
 * layout missing any of these ids fails at inject time. reset nulls the six bound fields and
 * leaves the listeners attached.
 */
package com.pelsalor.groceryapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class LoginActivity$$ViewInjector {
  /**
   * target is final so the listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_mobile_no, "field 'edt_mobile_no'");
    target.edt_mobile_no = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_password, "field 'edt_password'");
    target.edt_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_signup, "field 'tv_signup' and method 'onClickSignUp'");
    target.tv_signup = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickSignUp();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forgotpassword, "field 'tv_forgotpassword' and method 'onClickForforgotPassword'");
    target.tv_forgotpassword = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickForforgotPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sign_in, "field 'btn_sign_in' and method 'onClickSignIn'");
    target.btn_sign_in = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickSignIn();
        }
      });
    // tv_login is bound as a field only and gets no click handler.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login'");
    target.tv_login = (TextView) view;
  }

  /**
   * Clears every field that inject set.
   */
  public static void reset(LoginActivity target) {
    target.edt_mobile_no = null;
    target.edt_password = null;
    target.tv_signup = null;
    target.tv_forgotpassword = null;
    target.btn_sign_in = null;
    target.tv_login = null;
  }
}
