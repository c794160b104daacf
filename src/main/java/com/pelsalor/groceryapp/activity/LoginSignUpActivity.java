/*
 * Entry screen that offers two choices, opening the login screen or the sign-up screen, through
 * its two click handlers.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.groceryapp.R;

public class LoginSignUpActivity extends AppCompatActivity {

  @InjectView(R.id.tv_login) TextView tv_login;

  /**
   * Views and their click listeners are bound only after the layout has been inflated.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_sign_up);
    ButterKnife.inject(this);
  }

  @OnClick(R.id.tv_login) public void onClickLogin() {
    startActivity(new Intent(LoginSignUpActivity.this, LoginActivity.class));
  }

  @OnClick(R.id.tv_sign_up) public void onClickSignUp() {
    startActivity(new Intent(LoginSignUpActivity.this, SignUpActivity.class));
  }
}
