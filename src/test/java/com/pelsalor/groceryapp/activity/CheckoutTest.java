/*
 * Drives the cart and checkout screens against a fresh test backend, each test starting from the
 * same two cart entries. Signed out, checkout detours through login and back to the cart; signed
 * in, it opens checkout with the order id from the backend. The tests cover totals and delivery
 * details, the day and slot checks, the profile round trip from checkout, and the backend and
 * network failure toasts.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelsalor.groceryapp.BackendTestCase;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutTest extends BackendTestCase {

    /**
     * Runs after the base class has started the backend. The cart singleton is filled directly,
     * not through the screens.
     */
    @Before
    public void fillCart() {
        cart().add(new CartDetailModel("2", "Tomato", "40", "101", "tomato.png", "1", "20", "500", "gm"));
        cart().add(new CartDetailModel("1", "Banana", "50", "201", "banana.png", "5", "50", "1", "dozen"));
    }

    /**
     * The intent leads to login or to checkout, depending on whether a user id is stored.
     */
    private static Intent checkoutFromCart() {
        MyCartActivity myCart = start(MyCartActivity.class, null);
        click(myCart.getWindow().getDecorView(), R.id.tv_checkout);
        return waitForStart(myCart);
    }

    /**
     * Today's date moved by the given days, in the form the date field shows; day(1) is tomorrow.
     */
    private static String day(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void checkoutWithoutUserLogsInAndReturnsToTheCart() {
        signIn("9800000002");
        // Blanking only the id makes the app treat the user as signed out, while the account stays
        // on the backend for the login below.
        YuvaShetkariApplication.onSetUserId("");
        Intent login = checkoutFromCart();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After the login below, the cart screen opens instead of the main one, and the flag
        // becomes an empty string.
        assertEquals("1", YuvaShetkariApplication.onGetUserLoginOrNotFlag());

        LoginActivity loginActivity = start(LoginActivity.class, login);
        ((EditText) loginActivity.findViewById(R.id.edt_mobile_no)).setText("9800000002");
        ((EditText) loginActivity.findViewById(R.id.edt_password)).setText("secret1");
        click(loginActivity.getWindow().getDecorView(), R.id.btn_sign_in);
        assertEquals(MyCartActivity.class.getName(), waitForStart(loginActivity).getComponent().getClassName());
        assertEquals("", YuvaShetkariApplication.onGetUserLoginOrNotFlag());
    }

    @Test
    public void checkoutShowsTheCartTotalsAndDeliveryDetails() {
        signIn("9800000003");
        Intent intent = checkoutFromCart();
        assertEquals("1", intent.getStringExtra("order Id"));
        CheckOutActivity checkout = start(CheckOutActivity.class, intent);
        assertEquals("Banana", text(row(checkout, R.id.rv_revieworder, 1), R.id.tv_item_name));
        assertEquals(2, ((RecyclerView) checkout.findViewById(R.id.rv_revieworder)).getAdapter().getItemCount());
        // Both totals read 90, which is 40 plus 50, the third values of the two entries from
        // fillCart.
        assertEquals("90 90", CheckOutActivity.tv_total_price.getText() + " " + CheckOutActivity.tv_final_price.getText());

        View screen = checkout.getWindow().getDecorView();
        click(screen, R.id.tv_delivery_details);
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.llayout_delivery_details).getVisibility());
        assertEquals(View.GONE, checkout.findViewById(R.id.llayout_revieworder).getVisibility());
        // The address joins address and pin code with a comma, and the landmark gets a Landmark:
        // prefix.
        assertEquals("Asha|12 Market Road,411001|Landmark: Near the temple|9800000003",
                text(screen, R.id.edt_user_name) + "|" + text(screen, R.id.tv_address) + "|"
                        + text(screen, R.id.tv_landmark) + "|" + text(screen, R.id.tv_phone_number));
    }

    @Test
    public void placeOrderNeedsBothDayAndTime() {
        CheckOutActivity checkout = start(CheckOutActivity.class, new Intent().putExtra("order Id", "1"));
        View screen = checkout.getWindow().getDecorView();
        // The slot panel stays hidden until a day is picked.
        assertEquals(View.GONE, checkout.findViewById(R.id.llayout_delivery_slot).getVisibility());
        click(screen, R.id.btn_place_order);
        waitForToast("All data required");
        // A slot without a day still fails, with the slot message.
        click(screen, R.id.radiobutton_morning_slot);
        click(screen, R.id.btn_place_order);
        waitForToast("Please select delivery slot");

        checkout = start(CheckOutActivity.class, new Intent().putExtra("order Id", "1"));
        screen = checkout.getWindow().getDecorView();
        // Picking tomorrow fills in its date and shows the slot panel, but without a slot the
        // order still fails.
        click(screen, R.id.radiobutton_tomarrow);
        assertEquals(day(1), text(screen, R.id.tv_date));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.llayout_delivery_slot).getVisibility());
        click(screen, R.id.btn_place_order);
        waitForToast("Please select delivery slot");
    }

    @Test
    public void placedOrderEmptiesTheCartAndIsACurrentOrder() {
        signIn("9800000004");
        CheckOutActivity checkout = start(CheckOutActivity.class, checkoutFromCart());
        View screen = checkout.getWindow().getDecorView();
        click(screen, R.id.radiobutton_today);
        assertEquals(day(0), text(screen, R.id.tv_date));
        click(screen, R.id.radiobutton_evening_slot);
        click(screen, R.id.btn_place_order);
        waitForToast("Order placed successfully");
        assertEquals(MainActivity.class.getName(), waitForStart(checkout).getComponent().getClassName());
        assertEquals(0, cart().size());
        // restart empties the in-memory cart and recreates the application, so the current-order
        // row below must come from the backend.
        restart();
        assertEquals(0, cart().size());

        MainActivity main = start(MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.menu_current_order);
        View order = row(main, R.id.rv_order, 0);
        // The evening slot shows as upto 7:00 PM beside today's date.
        assertEquals("1 " + day(0) + " upto 7:00 PM", text(order, R.id.tv_ordernumber) + " " + text(order, R.id.tv_delivery));
    }

    @Test
    public void editingTheProfileAtCheckoutKeepsTheOrder() {
        signIn("9800000005");
        CheckOutActivity checkout = start(CheckOutActivity.class, checkoutFromCart());
        click(checkout.getWindow().getDecorView(), R.id.tv_edit);
        // With the submit flag, the update sends the user back to checkout with the same order id.
        assertEquals("submit", YuvaShetkariApplication.onGetEditProfileFlag());

        EditProfileActivity edit = start(EditProfileActivity.class, waitForStart(checkout));
        EditText address = edit.findViewById(R.id.edt_address);
        // Waits for the loaded profile, so the loaded value cannot later replace the new address.
        waitUntil(() -> address.getText().toString().equals("12 Market Road"));
        address.setText("7 Lake View");
        click(edit.getWindow().getDecorView(), R.id.btn_update);

        Intent again = waitForStart(edit);
        assertEquals("1", again.getStringExtra("order Id"));
        checkout = start(CheckOutActivity.class, again);
        View screen = checkout.getWindow().getDecorView();
        assertEquals("7 Lake View,411001", text(screen, R.id.tv_address));
        click(screen, R.id.radiobutton_today);
        click(screen, R.id.radiobutton_morning_slot);
        click(screen, R.id.btn_place_order);
        waitForToast("Order placed successfully");
    }

    @Test
    public void failuresShowTheBackendMessageOrTheNetworkToast() {
        // Order id 99 is unknown to the fresh backend, so the backend's message is shown.
        CheckOutActivity checkout = start(CheckOutActivity.class, new Intent().putExtra("order Id", "99"));
        View screen = checkout.getWindow().getDecorView();
        click(screen, R.id.radiobutton_today);
        click(screen, R.id.radiobutton_morning_slot);
        click(screen, R.id.btn_place_order);
        waitForToast("No such order");

        backend.stop();
        click(screen, R.id.btn_place_order);
        waitForToast("Please check your network connection");
        // Neither failure touched the cart.
        assertEquals(2, cart().size());
    }
}
