/*
 * Lets a user see and change their profile. On create it loads the stored profile from the server
 * into the form fields, and the update button validates the fields and sends them back. Each
 * server call shows a progress dialog first, and its callback hides it in a finally block. After a
 * successful update the details are saved in the application class, and the screen moves on to
 * either the main screen or checkout, depending on a flag held there.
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
import com.pelsalor.groceryapp.get_profile.GetProfileModel;
import com.pelsalor.groceryapp.get_profile.GetProfileServiceProvider;
import com.pelsalor.groceryapp.update_profile.UpdateProfileModel;
import com.pelsalor.groceryapp.update_profile.UpdateProfileServiceProvider;
import com.pelsalor.groceryapp.utils.AlertDialogs;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class EditProfileActivity extends AppCompatActivity {

    @InjectView(R.id.toolbar_editprofile)
    Toolbar toolbar_editprofile;
    @InjectView(R.id.tv_edit_profile)
    TextView tv_edit_profile;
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
    @InjectView(R.id.btn_update)
    Button btn_update;
    /**
     * Set to the activity itself at construction. It is the Context for the service providers,
     * toasts and intents.
     */
    private Context mContext = this;
    private AlertDialogs mAlert;
    private GetProfileServiceProvider mGetProfileServiceProvider;
    private UpdateProfileServiceProvider mUpdateProfileServiceProvider;
    /**
     * Filled from the form in onClickUpdate and used only for validation and the update request.
     */
    private String mName;
    private String mContact_no;
    private String mAddress;
    private String mLandmark;
    private String mCity;
    private String mPinCode;
    private String mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Must follow setContentView because the injector finds views by id in that layout, and
        // must precede init, which uses those views.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // Makes the toolbar the action bar so getSupportActionBar returns it. The up arrow enabled
        // next is handled in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar_editprofile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Edit Profile");
        // A zero inset keeps the title from being pushed right when the navigation icon is shown.
        toolbar_editprofile.setContentInsetStartWithNavigation(0);
        mAlert = AlertDialogs.getInstance();
        mGetProfileServiceProvider = new GetProfileServiceProvider(mContext);
        mUpdateProfileServiceProvider = new UpdateProfileServiceProvider(mContext);

        tv_edit_profile.setTypeface(YuvaShetkariApplication.getBold());
        edt_name.setTypeface(YuvaShetkariApplication.getRegular());
        edt_contact_number.setTypeface(YuvaShetkariApplication.getRegular());
        edt_address.setTypeface(YuvaShetkariApplication.getRegular());
        edt_landmark.setTypeface(YuvaShetkariApplication.getRegular());
        edt_city.setTypeface(YuvaShetkariApplication.getRegular());
        edt_pin_code.setTypeface(YuvaShetkariApplication.getRegular());
        edt_password.setTypeface(YuvaShetkariApplication.getRegular());
        btn_update.setTypeface(YuvaShetkariApplication.getBold());

        // Loads the profile right away so the fields open prefilled for the current user id.
        GetProfile(YuvaShetkariApplication.onGetUserId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        // Home closes the screen without saving anything. All other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @OnClick(R.id.btn_update)
    public void onClickUpdate() {
        mName = edt_name.getText().toString();
        mContact_no = edt_contact_number.getText().toString();
        mAddress = edt_address.getText().toString();
        mLandmark = edt_landmark.getText().toString();
        mCity = edt_city.getText().toString();
        mPinCode = edt_pin_code.getText().toString();
        mPassword = edt_password.getText().toString();
        // The all-empty case is tested first, so a blank form gets one toast instead of an error
        // on the name field. Otherwise only the first failing field gets an error, in the order
        // name, contact, address, landmark, city, password, pin code. Nothing is sent until every
        // check passes.
        if (mName.length() == 0 && mContact_no.length() == 0 && mAddress.length() == 0 && mLandmark.length() == 0 && mCity.length() == 0 && mPinCode.length() == 0 && mPassword.length() == 0) {
            Toast.makeText(mContext, "All data required", Toast.LENGTH_SHORT).show();
        } else if (mName.length() == 0) {
            edt_name.setError("Please enter name");
        } else if (mContact_no.length() == 0) {
            edt_contact_number.setError("Please enter contact number");
        } else if (mAddress.length() == 0) {
            edt_address.setError("Please enter address");
        } else if (mLandmark.length() == 0) {
            edt_landmark.setError("Please enter landmark");
        } else if (mCity.length() == 0) {
            edt_city.setError("Please enter city");
        } else if (mPassword.length() == 0) {
            edt_password.setError("Please enter password");
        } else if (mPassword.length() <= 5) {
            edt_password.setError("Please enter password more than 5 character");
        } else if (mPinCode.length() == 0) {
            edt_pin_code.setError("Please enter pin code");
        } else {
            // Arguments follow UpdateProfileApi's parameter order. State and district are the
            // fixed strings "pune" and "Nagar", not values from the form.
            UpdateProfileApi(YuvaShetkariApplication.onGetUserId(), mName, mContact_no, mPassword, mAddress, mLandmark, mCity, mPinCode, "pune", "Nagar");
        }
    }

    private void UpdateProfileApi(String id, String name, String contact_no, String password, String address, String landmark, String city, String pinCode, String state, String district) {
        // Shows the progress dialog before the request. The success and failure callbacks both
        // hide it in their finally blocks.
        mAlert.onShowProgressDialog(this, true);
        mUpdateProfileServiceProvider.callUpdateProfile(id, name, contact_no, password, address, landmark, city, pinCode, state, district, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((UpdateProfileModel) serviceResponse).getStatus();
                try {
                    String message = ((UpdateProfileModel) serviceResponse).getMessage();
                    // Only status 200 counts as success. Any other status shows the server's
                    // message and leaves the form open.
                    if (Status == 200) {
                        mAlert.onShowToastNotification(EditProfileActivity.this, "Updated profile successfully");
                        // Reads the edit fields again at callback time rather than the m-prefixed
                        // copies. City and password are not among the values saved.
                        YuvaShetkariApplication.onSaveUserDetail(
                                edt_name.getText().toString(),
                                edt_contact_number.getText().toString(),
                                edt_address.getText().toString(),
                                edt_landmark.getText().toString(),
                                edt_pin_code.getText().toString());
                        // An "edit" flag returns to MainActivity, and any other value opens
                        // CheckOutActivity with the "order Id" extra this screen was started with.
                        // A null flag makes equals throw; the exception is printed, and the screen
                        // stays open.
                        if (YuvaShetkariApplication.onGetEditProfileFlag().equals("edit")) {
                            startActivity(new Intent(mContext, MainActivity.class));
                        } else {
                            startActivity(new Intent(mContext, CheckOutActivity.class)
                                    .putExtra("order Id", getIntent().getStringExtra("order Id")));
                        }
                        // Closes this screen so Back from the next screen does not return to the
                        // form.
                        finish();
                    } else {
                        mAlert.onShowToastNotification(EditProfileActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including exceptions in the block above, so the dialog
                    // opened in UpdateProfileApi is always hidden once this try is reached.
                    mAlert.onShowProgressDialog(EditProfileActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(EditProfileActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(EditProfileActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(EditProfileActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(EditProfileActivity.this, false);
                }
            }
        });
    }

    /**
     * Follows the same dialog and callback pattern as UpdateProfileApi, but fills the form instead
     * of sending it.
     */
    private void GetProfile(String id) {
        mAlert.onShowProgressDialog(this, true);
        mGetProfileServiceProvider.callGetProfile(id, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                int Status = ((GetProfileModel) serviceResponse).getStatus();
                try {
                    String message = ((GetProfileModel) serviceResponse).getMessage();
                    // Only the first element of the data list is used. An empty list makes get(0)
                    // throw, which is printed, and the fields stay as they were.
                    ArrayList<GetProfileModel.Data> mGetProfileModel = ((GetProfileModel) serviceResponse).data;
                    if (Status == 200) {
                        edt_name.setText(mGetProfileModel.get(0).getYour_name());
                        edt_contact_number.setText(mGetProfileModel.get(0).getContact_no());
                        edt_address.setText(mGetProfileModel.get(0).getAddress());
                        edt_landmark.setText(mGetProfileModel.get(0).getLandmark());
                        edt_city.setText(mGetProfileModel.get(0).getCity());
                        edt_pin_code.setText(mGetProfileModel.get(0).getZip_code());
                        // Prefilling the password lets a user who changes nothing pass the
                        // password checks in onClickUpdate and resubmit.
                        edt_password.setText(mGetProfileModel.get(0).getPassword());
                    } else {
                        mAlert.onShowToastNotification(EditProfileActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(EditProfileActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(EditProfileActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(EditProfileActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(EditProfileActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(EditProfileActivity.this, false);
                }
            }
        });
    }
}
