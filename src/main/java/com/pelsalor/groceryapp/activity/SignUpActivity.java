/*
 * Collects a new user's name, contact number, address and password, validates them in a fixed
 * order and, when every check passes, sends them through SignUpServiceProvider while a progress
 * dialog is shown. onCreate inflates the layout and lets ButterKnife fill the view fields. init
 * then sets up the toolbar, fonts, service provider and alert helper, so those fields are ready
 * before any click. On a 200 status the returned user id and details are saved through
 * YuvaShetkariApplication and MainActivity replaces this screen. Other results and failures only
 * show a message.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
import com.pelsalor.groceryapp.signup.SignUpModel;
import com.pelsalor.groceryapp.signup.SignUpServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

public class SignUpActivity extends AppCompatActivity {

    private Context mContext;
    /**
     * Hold the text last read from the form; each click overwrites them before validation.
     */
    private String mUserName = "", mUserEmailid = "", mUserContactNumber = "";
    AlertDialogs mAlert;
    private SignUpServiceProvider msignUpServiceProvider;
    @InjectView(R.id.toolbar_signUp)
    Toolbar toolbar_signUp;
    @InjectView(R.id.edt_name)
    EditText edt_name;
    @InjectView(R.id.edt_contact_number)
    EditText edt_contact_number;
    @InjectView(R.id.edt_address)
    EditText edt_address;
    @InjectView(R.id.edt_landmark)
    EditText edt_landmark;
    @InjectView(R.id.edt_city)
    EditText edt_city;
    @InjectView(R.id.edt_pin_code)
    EditText edt_pin_code;
    @InjectView(R.id.edt_password)
    EditText edt_password;
    @InjectView(R.id.edt_confirm_password)
    EditText edt_confirm_password;
    @InjectView(R.id.tv_user_sign_up)
    TextView tv_user_sign_up;
    @InjectView(R.id.tv_policy_note)
    TextView tv_policy_note;
    @InjectView(R.id.btn_sign_up)
    Button btn_sign_up;
    private String mAddress = "";
    private String mLandmark = "";
    private String mCity = "";
    private String mPinCode = "";
    private String mPassword = "";
    private String mConfirmPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks up views in it, and init
        // must follow inject because it uses those fields.
        setContentView(R.layout.activity_sign_up);
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        mContext = this;
        setSupportActionBar(toolbar_signUp);
        // getSupportActionBar returns the toolbar installed on the line before, so the up arrow
        // shown here is what onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Sign Up");
        toolbar_signUp.setContentInsetStartWithNavigation(0);

        tv_user_sign_up.setTypeface(YuvaShetkariApplication.getBold());
        edt_name.setTypeface(YuvaShetkariApplication.getRegular());
        edt_contact_number.setTypeface(YuvaShetkariApplication.getRegular());
        edt_address.setTypeface(YuvaShetkariApplication.getRegular());
        edt_landmark.setTypeface(YuvaShetkariApplication.getRegular());
        edt_city.setTypeface(YuvaShetkariApplication.getRegular());
        edt_pin_code.setTypeface(YuvaShetkariApplication.getRegular());
        edt_password.setTypeface(YuvaShetkariApplication.getRegular());
        edt_confirm_password.setTypeface(YuvaShetkariApplication.getRegular());
        tv_user_sign_up.setTypeface(YuvaShetkariApplication.getBold());
        btn_sign_up.setTypeface(YuvaShetkariApplication.getBold());
        tv_policy_note.setTypeface(YuvaShetkariApplication.getRobotoMedium());
        // The provider gets this activity as its context. mAlert comes from
        // AlertDialogs.getInstance and is used to show and hide the progress dialog.
        msignUpServiceProvider = new SignUpServiceProvider(mContext);
        mAlert = AlertDialogs.getInstance();
    }

    @OnClick(R.id.btn_sign_up)
    public void onClickSignUp() {
        mUserName = edt_name.getText().toString();
        mUserContactNumber = edt_contact_number.getText().toString();
        mAddress = edt_address.getText().toString();
        mLandmark = edt_landmark.getText().toString();
        mCity = edt_city.getText().toString();
        mPinCode = edt_pin_code.getText().toString();
        mPassword = edt_password.getText().toString();
        mConfirmPassword = edt_confirm_password.getText().toString();
        // Applies only when every value is empty. mUserEmailid is not read from any field in this
        // class, so it stays empty and never blocks this case.
        if (mUserName.length() == 0 && mUserEmailid.length() == 0 && mUserContactNumber.length() == 0 && mAddress.length() == 0 && mLandmark.length() == 0 && mCity.length() == 0 && mPinCode.length() == 0 && mPassword.length() == 0 && mConfirmPassword.length() == 0) {
            Toast.makeText(this, "All data required ", Toast.LENGTH_SHORT).show();
        } else if (mUserName.length() == 0) {
            edt_name.setError("Enter name");
        } else if (mUserContactNumber.length() == 0) {
            edt_contact_number.setError("Enter contact no");
        } else if (mUserContactNumber.length() < 10) {
            edt_contact_number.setError("Enter 10 digit contact number");
        } else if (mAddress.length() == 0) {
            edt_address.setError("Enter address");
        } else if (mLandmark.length() == 0) {
            edt_landmark.setError("Enter landmark");
        } else if (mCity.length() == 0) {
            edt_city.setError("Enter city name");
        } else if (mPinCode.length() == 0) {
            edt_pin_code.setError("Enter pin code");
        } else if (mPassword.length() == 0) {
            edt_password.setError("Enter password");
        } else if (mConfirmPassword.length() == 0) {
            edt_confirm_password.setError("Enter confirm password");
        }else if (mPassword.length() <= 5) {
            edt_password.setError("Please enter password more than 5 character");
        }
        else if (!edt_password.getText().toString().equals(edt_confirm_password.getText().toString())) {
            Toast.makeText(mContext, "Password must match with confirm password", Toast.LENGTH_SHORT).show();
        } else {
            // State and district are passed as fixed values rather than taken from the form.
            AttemptUserSignUp(mUserName, mUserContactNumber, mPassword, mAddress, mLandmark, mCity, mPinCode, "maharashtra", "pune");
        }
    }

    /**
     * Shows the progress dialog, then hands the values to the service provider. The callback runs
     * later, and both of its methods hide the dialog again in a finally block.
     */
    private void AttemptUserSignUp(String mUserName, String mUserContactNumber, String mPassword, String mAddress, String mLandmark,
                                   String mCity, String mPinCode, String state, String district) {
        mAlert.onShowProgressDialog(this, true);
        msignUpServiceProvider.callUserSignUp(mUserName, mUserContactNumber, mPassword, mAddress, mLandmark,
                mCity, mPinCode, state, district, new APICallback() {

                    @Override
                    public <T> void onSuccess(T serviceResponse) {
                        // The response is treated as a SignUpModel. Its status decides between
                        // saving the user and only showing the server's message.
                        int Status = ((SignUpModel) serviceResponse).getStatus();
                        try {
                            String message = ((SignUpModel) serviceResponse).getMessage();
                            SignUpModel.Data signUpArrayList = ((SignUpModel) serviceResponse).data;
                            if (Status == 200) {
                                // Saves the returned id as text, so id 42 becomes "42", then
                                // stores name, contact number, address, landmark and zip code.
                                YuvaShetkariApplication.onSetUserId(String.valueOf(signUpArrayList.getId()));
                                YuvaShetkariApplication.onSaveUserDetail(signUpArrayList.getYour_name(), signUpArrayList.getContact_no(),
                                        signUpArrayList.getAddress(), signUpArrayList.getLandmark(), signUpArrayList.getZip_code());

                                mAlert.onShowToastNotification(SignUpActivity.this, message);
                                startActivity(new Intent(mContext, MainActivity.class));
                                // finish removes the sign-up screen, so going back from
                                // MainActivity does not return to it.
                                finish();
                            } else {
                                mAlert.onShowToastNotification(SignUpActivity.this, message);
                            }

                        } catch (Exception e) {
                            // An exception while reading the response is only printed, and the
                            // user sees no message in that case.
                            e.printStackTrace();
                        } finally {
                            mAlert.onShowProgressDialog(SignUpActivity.this, false);
                        }
                    }

                    @Override
                    public <T> void onFailure(T apiErrorModel, T extras) {
                        try {
                            // A non-null error model is read as a BaseServiceResponseModel and its
                            // message is shown. A null one is treated as a connectivity problem
                            // and shows the network toast.
                            if (apiErrorModel != null)
                                PrintUtil.showToast(SignUpActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                            else
                                PrintUtil.showNetworkAvailableToast(SignUpActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If reading the error model throws, for example because it has
                            // another type, the network toast is shown instead.
                            PrintUtil.showNetworkAvailableToast(SignUpActivity.this);
                        } finally {
                            mAlert.onShowProgressDialog(SignUpActivity.this, false);
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow arrives as android.R.id.home and simply closes this screen. Other
        // items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
