/*
 * Shows a password-entry screen with a title, an input field and a submit button, and applies the
 * app's bold and regular typefaces to them. No listener or input handling is attached to these
 * views here.
 */
package com.pelsalor.groceryapp.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;

public class SetPasswordActivity extends AppCompatActivity {
    @InjectView(R.id.tv_set_password)
    TextView tv_set_password;
    @InjectView(R.id.edt_set_new_password)
    EditText edt_set_new_password;
    @InjectView(R.id.button_submit_new_Password)
    Button button_submit_new_Password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        // Injection precedes init because init dereferences all three injected fields.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        // The title and button use the bold typeface and the input field the regular one, both
        // taken from the application class.
        tv_set_password.setTypeface(YuvaShetkariApplication.getBold());
        edt_set_new_password.setTypeface(YuvaShetkariApplication.getRegular());
        button_submit_new_Password.setTypeface(YuvaShetkariApplication.getBold());
    }
}
