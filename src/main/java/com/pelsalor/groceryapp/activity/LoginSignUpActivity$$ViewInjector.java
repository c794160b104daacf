/*
 * Binds tv_login as a field and sets click listeners on the login and sign-up texts that call the
 * activity's onClickLogin and onClickSignUp. reset clears the one stored field.
 */
package com.pelsalor.groceryapp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.groceryapp.R;

public class LoginSignUpActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginSignUpActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClickLogin'");
    target.tv_login = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickLogin();
        }
      });
    // Only a click handler is attached here; the view is not kept in a field.
    view = finder.findRequiredView(source, R.id.tv_sign_up, "method 'onClickSignUp'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickSignUp();
        }
      });
  }

  public static void reset(LoginSignUpActivity target) {
    target.tv_login = null;
  }
}
