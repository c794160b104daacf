/*
 * Collects a mobile number and password, checks that both are non-empty and sends them to the
 * login service. On a 200 status it saves the first returned user's id and details through
 * YuvaShetkariApplication, then opens either the cart or the main screen and closes itself. The
 * signup and forgot-password links open their own screens. The progress dialog opened in loginApi
 * is closed in the finally block of whichever callback runs.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.PrintUtil;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.get_profile.GetProfileServiceProvider;
import com.pelsalor.groceryapp.login.LoginModel;
import com.pelsalor.groceryapp.login.LoginServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class LoginActivity extends AppCompatActivity {

  @InjectView(R.id.tv_login) TextView tv_login;
  @InjectView(R.id.edt_mobile_no) EditText edt_mobile_no;
  @InjectView(R.id.edt_password) EditText edt_password;
  @InjectView(R.id.tv_signup) TextView tv_signup;
  @InjectView(R.id.tv_forgotpassword) TextView tv_forgotpassword;
  @InjectView(R.id.btn_sign_in) Button btn_sign_in;
  /**
   * Field initializer; used as the Context for both service providers and the post-login Intents.
   */
  private Context mContext = this;
  /**
   * Refilled from the inputs on every sign-in tap.
   */
  private String mMobileNo = "", mPassword = "";
  private LoginServiceProvider mLoginServiceProvider;
  private GetProfileServiceProvider mGetProfileServiceProvider;
  private AlertDialogs mAlert;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.inject(this);
    init();
  }

  private void init() {
    // Fonts come from static getters on the application class, so they must be ready before this
    // screen is created.
    edt_mobile_no.setTypeface(YuvaShetkariApplication.getRegular());
    edt_password.setTypeface(YuvaShetkariApplication.getRegular());
    tv_signup.setTypeface(YuvaShetkariApplication.getRobotoMedium());
    tv_forgotpassword.setTypeface(YuvaShetkariApplication.getRobotoMedium());
    btn_sign_in.setTypeface(YuvaShetkariApplication.getBold());
    tv_login.setTypeface(YuvaShetkariApplication.getBold());
    mAlert = AlertDialogs.getInstance();
    mLoginServiceProvider = new LoginServiceProvider(mContext);
    mGetProfileServiceProvider = new GetProfileServiceProvider(mContext);
  }

  @OnClick(R.id.tv_signup) public void onClickSignUp() {
    startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
  }

  @OnClick(R.id.tv_forgotpassword) public void onClickForforgotPassword() {
    startActivity(new Intent(LoginActivity.this, SetPasswordActivity.class));
  }

  /**
   * Checks run in order: both empty shows a toast, otherwise an empty mobile number flags that
   * field, otherwise an empty password flags that field. For example, a filled number with an
   * empty password marks only the password. Only emptiness is checked, not format.
   */
  @OnClick(R.id.btn_sign_in) public void onClickSignIn() {
    mMobileNo = edt_mobile_no.getText().toString();
    mPassword = edt_password.getText().toString();
    if (mMobileNo.length() == 0 && mPassword.length() == 0) {
      Toast.makeText(LoginActivity.this, "All data required", Toast.LENGTH_SHORT).show();
    } else if (mMobileNo.length() == 0) {
      edt_mobile_no.setError("Enter Valid mobile number");
    } else if (mPassword.length() == 0) {
      edt_password.setError("Enter Valid password");
    } else {
      loginApi(mMobileNo, mPassword);
    }
  }

  private void loginApi(String mobileno, String password) {
    mAlert.onShowProgressDialog(LoginActivity.this, true);
    mLoginServiceProvider.callUserLogin(mobileno, password, new APICallback() {
      @Override public <T> void onSuccess(T serviceResponse) {
        int Status = ((LoginModel) serviceResponse).getStatus();
        try {
          String message = ((LoginModel) serviceResponse).getMessage();
          ArrayList<LoginModel.Data> loginModelArrayList = ((LoginModel) serviceResponse).data;
          if (Status == 200) {
            // Only the first record of the returned data list is used for the saved id and
            // details.
            YuvaShetkariApplication.onSetUserId(loginModelArrayList.get(0).getId());
            YuvaShetkariApplication.onSaveUserDetail(loginModelArrayList.get(0).getYour_name(),
                loginModelArrayList.get(0).getContact_no(),
                loginModelArrayList.get(0).getAddress(), loginModelArrayList.get(0).getLandmark(),
                loginModelArrayList.get(0).getZip_code());
            mAlert.onShowToastNotification(LoginActivity.this, "Login successfully");
            // A stored flag of "1" is cleared to "" and sends the user to the cart; any other
            // value opens the main screen. The activity finishes in both branches, so Back does
            // not return to login.
            if (YuvaShetkariApplication.onGetUserLoginOrNotFlag().equals("1")) {
              YuvaShetkariApplication.onSetUserLoginOrNotFlag("");
              startActivity(new Intent(mContext , MyCartActivity.class));
              finish();
            } else {
              startActivity(new Intent(mContext, MainActivity.class));
            }
            finish();
          } else {
            // A status other than 200 shows the server's message and keeps the user on this
            // screen.
            mAlert.onShowToastNotification(LoginActivity.this, message);
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          mAlert.onShowProgressDialog(LoginActivity.this, false);
        }
      }

      // A null error model shows the network toast. Otherwise the model's message is shown,
      // falling back to the network toast if the cast throws.
      @Override public <T> void onFailure(T apiErrorModel, T extras) {
        try {
          if (apiErrorModel != null) {
            PrintUtil.showToast(LoginActivity.this,
                ((BaseServiceResponseModel) apiErrorModel).getMessage());
          } else {
            PrintUtil.showNetworkAvailableToast(LoginActivity.this);
          }
        } catch (Exception e) {
          e.printStackTrace();
          PrintUtil.showNetworkAvailableToast(LoginActivity.this);
        } finally {
          mAlert.onShowProgressDialog(LoginActivity.this, false);
        }
      }
    });
  }
}
