/*
 * Drives the sign-up, login, entry and edit-profile screens against a fresh test backend for each
 * test. Each form test checks the order in which the form reports problems, reading the error on a
 * field or the latest toast. Outcomes that depend on the backend are awaited with waitForToast,
 * waitForStart or waitUntil, because answers arrive on the main looper. What the app stored is
 * read back through the static getters of YuvaShetkariApplication.
 */
package com.pelsalor.groceryapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelsalor.groceryapp.BackendTestCase;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends BackendTestCase {
    /**
     * Sign-up fields in screen order: name, contact, address, landmark, city, pin code, password,
     * confirm password. Each values array given to fill lines up with this by index.
     */
    private static final int[] SIGN_UP_FIELDS = {R.id.edt_name, R.id.edt_contact_number, R.id.edt_address,
            R.id.edt_landmark, R.id.edt_city, R.id.edt_pin_code, R.id.edt_password, R.id.edt_confirm_password};
    /**
     * The same fields without confirm password, so profile rows carry seven values.
     */
    private static final int[] PROFILE_FIELDS = {R.id.edt_name, R.id.edt_contact_number, R.id.edt_address,
            R.id.edt_landmark, R.id.edt_city, R.id.edt_pin_code, R.id.edt_password};

    /**
     * Sets field i to values[i]; fewer values than fields throws ArrayIndexOutOfBoundsException,
     * and extra values are ignored.
     */
    private static void fill(Activity activity, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
    }

    /**
     * String.valueOf turns a missing error into the text null, so a field with no error fails the
     * assertion rather than throwing NullPointerException.
     */
    private static String error(Activity activity, int field) {
        return String.valueOf(((EditText) activity.findViewById(field)).getError());
    }

    /**
     * Takes the next started intent off the queue, so a later wait sees the one after it.
     */
    private static String started(Activity activity) {
        return waitForStart(activity).getComponent().getClassName();
    }

    @Test
    public void signUpChecksTheFormInOrder() {
        SignUpActivity signUp = start(SignUpActivity.class, null);
        // Each row fills one value more than the row before, so the next check in the form's order
        // is the first to fail. fields[i] and errors[i] give the field and message expected for
        // row i.
        String[][] forms = {
                {"", "98", "", "", "", "", "", ""},
                {"Asha", "", "", "", "", "", "", ""},
                {"Asha", "98765", "", "", "", "", "", ""},
                {"Asha", "9876543210", "", "", "", "", "", ""},
                {"Asha", "9876543210", "Road", "", "", "", "", ""},
                {"Asha", "9876543210", "Road", "Temple", "", "", "", ""},
                {"Asha", "9876543210", "Road", "Temple", "Pune", "", "", ""},
                {"Asha", "9876543210", "Road", "Temple", "Pune", "411001", "", ""},
                {"Asha", "9876543210", "Road", "Temple", "Pune", "411001", "abc", ""},
                {"Asha", "9876543210", "Road", "Temple", "Pune", "411001", "abc", "abc"}};
        // The contact field appears twice: row 1 leaves it empty and row 2 gives five digits. The
        // password field also appears twice: row 7 leaves it empty, and row 9 has abc in both
        // password fields, which reaches the length rule only once confirm is filled.
        int[] fields = {R.id.edt_name, R.id.edt_contact_number, R.id.edt_contact_number, R.id.edt_address,
                R.id.edt_landmark, R.id.edt_city, R.id.edt_pin_code, R.id.edt_password, R.id.edt_confirm_password,
                R.id.edt_password};
        String[] errors = {"Enter name", "Enter contact no", "Enter 10 digit contact number", "Enter address",
                "Enter landmark", "Enter city name", "Enter pin code", "Enter password", "Enter confirm password",
                "Please enter password more than 5 character"};

        // A wholly empty form gives a toast, not a field error; note the trailing space in its
        // text.
        click(signUp.getWindow().getDecorView(), R.id.btn_sign_up);
        assertEquals("All data required ", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < forms.length; i++) {
            fill(signUp, SIGN_UP_FIELDS, forms[i]);
            click(signUp.getWindow().getDecorView(), R.id.btn_sign_up);
            assertEquals(errors[i], error(signUp, fields[i]));
        }
        // Seven-character passwords pass every field check, so the mismatch is left for the toast.
        fill(signUp, SIGN_UP_FIELDS, "Asha", "9876543210", "Road", "Temple", "Pune", "411001", "secret1", "secret2");
        click(signUp.getWindow().getDecorView(), R.id.btn_sign_up);
        assertEquals("Password must match with confirm password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void signUpRegistersStoresTheUserAndOpensMain() {
        SignUpActivity signUp = start(SignUpActivity.class, null);
        fill(signUp, SIGN_UP_FIELDS, "Asha", "9876543210", "12 Market Road", "Near the temple", "Pune", "411001",
                "secret1", "secret1");
        click(signUp.getWindow().getDecorView(), R.id.btn_sign_up);
        assertEquals(MainActivity.class.getName(), started(signUp));
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        // The stored id, name, contact, address, landmark and pin code are joined with spaces. The
        // id is 1 because each test starts with an empty backend.
        assertEquals("1 Asha 9876543210 12 Market Road Near the temple 411001", YuvaShetkariApplication.onGetUserId()
                + " " + YuvaShetkariApplication.onGetName() + " " + YuvaShetkariApplication.onGetContactNo() + " "
                + YuvaShetkariApplication.onGetAddress() + " " + YuvaShetkariApplication.onGetLandmark() + " "
                + YuvaShetkariApplication.onGetZipCode());

        // The same contact number passes the form checks and is refused by the backend, whose
        // message appears as a toast.
        signUp = start(SignUpActivity.class, null);
        fill(signUp, SIGN_UP_FIELDS, "Ravi", "9876543210", "Road", "Temple", "Pune", "411001", "secret2", "secret2");
        click(signUp.getWindow().getDecorView(), R.id.btn_sign_up);
        waitForToast("Mobile number already registered");
    }

    @Test
    public void loginChecksItsFields() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.getWindow().getDecorView(), R.id.btn_sign_in);
        assertEquals("All data required", ShadowToast.getTextOfLatestToast());
        // With one field empty, the problem is shown on that field instead of in a toast.
        fill(login, new int[]{R.id.edt_mobile_no, R.id.edt_password}, "", "secret1");
        click(login.getWindow().getDecorView(), R.id.btn_sign_in);
        assertEquals("Enter Valid mobile number", error(login, R.id.edt_mobile_no));
        fill(login, new int[]{R.id.edt_mobile_no, R.id.edt_password}, "9800000020", "");
        click(login.getWindow().getDecorView(), R.id.btn_sign_in);
        assertEquals("Enter Valid password", error(login, R.id.edt_password));
    }

    @Test
    public void loginStoresTheUserAndOpensMain() {
        String id = signIn("9800000021").getId();
        // The stored id and details are blanked, so the values checked after login can only come
        // from the login answer.
        YuvaShetkariApplication.onSetUserId("");
        YuvaShetkariApplication.onSaveUserDetail("", "", "", "", "");
        LoginActivity login = start(LoginActivity.class, null);
        // A wrong password passes the form checks, so this message comes from the backend.
        fill(login, new int[]{R.id.edt_mobile_no, R.id.edt_password}, "9800000021", "wrong1");
        click(login.getWindow().getDecorView(), R.id.btn_sign_in);
        waitForToast("Invalid mobile number or password");

        fill(login, new int[]{R.id.edt_mobile_no, R.id.edt_password}, "9800000021", "secret1");
        click(login.getWindow().getDecorView(), R.id.btn_sign_in);
        assertEquals(MainActivity.class.getName(), started(login));
        assertEquals(id + " Asha 12 Market Road", YuvaShetkariApplication.onGetUserId() + " "
                + YuvaShetkariApplication.onGetName() + " " + YuvaShetkariApplication.onGetAddress());

        // The fields still hold valid values, so this click reaches the network and fails there.
        backend.stop();
        click(login.getWindow().getDecorView(), R.id.btn_sign_in);
        waitForToast("Please check your network connection");
    }

    @Test
    public void entryScreenLeadsToLoginSignUpAndForgotPassword() {
        MainActivity main = start(MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.menu_login_sign_up);
        LoginSignUpActivity entry = start(LoginSignUpActivity.class, shadowOf(main).getNextStartedActivity());
        click(entry.getWindow().getDecorView(), R.id.tv_sign_up);
        assertEquals(SignUpActivity.class.getName(), started(entry));
        // started already took the sign-up intent off the queue, so this wait gets the login
        // intent.
        click(entry.getWindow().getDecorView(), R.id.tv_login);
        LoginActivity login = start(LoginActivity.class, waitForStart(entry));

        click(login.getWindow().getDecorView(), R.id.tv_forgotpassword);
        SetPasswordActivity setPassword = start(SetPasswordActivity.class, waitForStart(login));
        assertEquals("Set new password", text(setPassword.getWindow().getDecorView(), R.id.tv_set_password));
    }

    @Test
    public void editProfileLoadsAndUpdatesTheUser() {
        signIn("9800000022");
        MainActivity main = start(MainActivity.class, null);
        // The menu sets the flag to edit; with this flag, the update below returns to the main
        // screen, while checkout sets submit instead.
        shadowOf(main).clickMenuItem(R.id.menu_edit_profile);
        assertEquals("edit", YuvaShetkariApplication.onGetEditProfileFlag());
        Intent intent = shadowOf(main).getNextStartedActivity();
        EditProfileActivity edit = start(EditProfileActivity.class, intent);
        // signIn stores neither password nor city locally, so seeing them shows the screen loaded
        // the user from the backend.
        waitUntil(() -> ((EditText) edit.findViewById(R.id.edt_password)).getText().toString().equals("secret1"));
        assertEquals("Pune", ((EditText) edit.findViewById(R.id.edt_city)).getText().toString());

        fill(edit, PROFILE_FIELDS, "Asha Patil", "9800000022", "5 Hill Road", "Post office", "Pune", "411002", "secret1");
        click(edit.getWindow().getDecorView(), R.id.btn_update);
        assertEquals(MainActivity.class.getName(), started(edit));
        assertEquals("Asha Patil 5 Hill Road 411002", YuvaShetkariApplication.onGetName() + " "
                + YuvaShetkariApplication.onGetAddress() + " " + YuvaShetkariApplication.onGetZipCode());

        // The new name in a reopened screen shows the backend kept the update.
        EditProfileActivity again = start(EditProfileActivity.class, intent);
        waitUntil(() -> ((EditText) again.findViewById(R.id.edt_name)).getText().toString().equals("Asha Patil"));
    }

    @Test
    public void editProfileChecksTheFormInOrder() {
        // No user id is stored, so loading fails with the backend's message, and waitForToast
        // resets the toast for the next check.
        EditProfileActivity edit = start(EditProfileActivity.class, null);
        waitForToast("No such user");
        click(edit.getWindow().getDecorView(), R.id.btn_update);
        assertEquals("All data required", ShadowToast.getTextOfLatestToast());
        // Rows 2 to 6 keep a two-digit contact number and the checks move on, so this form has no
        // ten-digit rule. Rows 5 and 6 leave the pin code empty, yet the error lands on password.
        String[][] forms = {
                {"", "98", "", "", "", "", ""},
                {"Asha", "", "", "", "", "", ""},
                {"Asha", "98", "", "", "", "", ""},
                {"Asha", "98", "Road", "", "", "", ""},
                {"Asha", "98", "Road", "Temple", "", "", ""},
                {"Asha", "98", "Road", "Temple", "Pune", "", ""},
                {"Asha", "98", "Road", "Temple", "Pune", "", "abc"}};
        int[] fields = {R.id.edt_name, R.id.edt_contact_number, R.id.edt_address, R.id.edt_landmark, R.id.edt_city,
                R.id.edt_password, R.id.edt_password};
        String[] errors = {"Please enter name", "Please enter contact number", "Please enter address",
                "Please enter landmark", "Please enter city", "Please enter password",
                "Please enter password more than 5 character"};
        for (int i = 0; i < forms.length; i++) {
            fill(edit, PROFILE_FIELDS, forms[i]);
            click(edit.getWindow().getDecorView(), R.id.btn_update);
            assertEquals(errors[i], error(edit, fields[i]));
        }
    }
}
