/*
 * Keeps one fragment container for the launcher. HomeFragment goes in once, and the options menu
 * either swaps an order list into that container or starts another activity. Each swap is recorded
 * on the back stack, so Back undoes the swaps one at a time.
 */
package com.pelsalor.groceryapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.pelsalor.groceryapp.activity.EditProfileActivity;
import com.pelsalor.groceryapp.activity.LoginSignUpActivity;
import com.pelsalor.groceryapp.activity.MyCartActivity;
import com.pelsalor.groceryapp.activity.NotificationActivity;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.fragment.CancelOrderFragment;
import com.pelsalor.groceryapp.fragment.CurrentOrderFragment;
import com.pelsalor.groceryapp.fragment.HomeFragment;
import com.pelsalor.groceryapp.fragment.PastOrderFragment;

/**
 * Launcher screen: shows HomeFragment, and its menu leads to the order lists, the notifications,
 * the cart, the profile and the login / sign-up screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar_main));
        // Only on a fresh start: after recreation the fragment manager restores what the container
        // held, and adding again would put a second HomeFragment on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Each order entry creates a new fragment, so its orders are requested from the server
            // again every time it is chosen.
            case R.id.menu_current_order:
                onShowFragment(new CurrentOrderFragment());
                return true;
            case R.id.menu_past_order:
                onShowFragment(new PastOrderFragment());
                return true;
            case R.id.menu_cancel_order:
                onShowFragment(new CancelOrderFragment());
                return true;
            case R.id.menu_notification:
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            case R.id.menu_my_cart:
                startActivity(new Intent(this, MyCartActivity.class));
                return true;
            case R.id.menu_edit_profile:
                // Stored before the activity starts, marking a profile edit from the main screen;
                // the value stays in preferences until it is set again.
                YuvaShetkariApplication.onSetEditProfileFlag("edit");
                startActivity(new Intent(this, EditProfileActivity.class));
                return true;
            case R.id.menu_login_sign_up:
                startActivity(new Intent(this, LoginSignUpActivity.class));
                return true;
            // Any other item goes to the default handling.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back returns from an order list to the home screen.
     */
    private void onShowFragment(Fragment fragment) {
        // replace drops whatever the container shows, and addToBackStack(null) records the swap
        // without a name. If two lists are chosen in a row, Back returns to the first list, then
        // home.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment)
                .addToBackStack(null).commit();
    }
}
