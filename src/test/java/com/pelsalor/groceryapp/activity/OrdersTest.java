/*
 * Drives the order screens of the app end to end against the test backend. A helper places orders
 * through the app's own add-to-cart and submit-order service providers. MainActivity's menu items
 * then show current, past and cancelled lists, and each list's rows open
 * PastCurrentOrderDetailsActivity with an order id and a flag. The details screen is checked for
 * its lines, address and total, for cancelling, and for failure toasts. A last test checks the
 * three layouts of notification rows.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.pelsalor.groceryapp.BackendTestCase;
import com.pelsalor.groceryapp.Cancel_order.CancelOrderServiceProvider;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.add_to_cart.AddToCartModel;
import com.pelsalor.groceryapp.add_to_cart.AddToCartServiceProvider;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;
import com.pelsalor.groceryapp.submit_order.SubmitOrderServiceProvider;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends BackendTestCase {

    /**
     * Places an order of two lines for the signed-in user through the app's own calls.
     */
    private static String placeOrder(String userId, LocalDate date) {
        // The two lines cost 40 (2 tomatoes at 20) and 50 (1 banana at 50), which is why "90" is
        // sent as the total price below and is read back later as the total on the details screen.
        String lines = new Gson().toJson(new CartDetailModel[]{
                new CartDetailModel("2", "Tomato", "40", "101", "tomato.png", "1", "20", "500", "gm"),
                new CartDetailModel("1", "Banana", "50", "201", "banana.png", "5", "50", "1", "dozen")});
        // The cart call comes first because its reply carries the order id. In ShopBackend the
        // order it creates stays in the cart state, which get_current_past_data leaves out, until
        // the submit call below fills in address, date and time and marks it placed.
        String orderId = AddToCartModel.class.cast(answer(callback -> new AddToCartServiceProvider(
                RuntimeEnvironment.getApplication()).callAddToCart(lines, userId, "90", callback))).getOrder_id();
        answer(callback -> new SubmitOrderServiceProvider(RuntimeEnvironment.getApplication()).callSubmitOrder("Asha",
                "9800000030", "12 Market Road", "Near the temple", orderId, date.toString(), "11:00 AM", callback));
        return orderId;
    }

    /**
     * Switches the list by menu item, returns its first row and asserts that the list holds
     * exactly one order, so each list in the first test must receive exactly one of its three
     * orders.
     */
    private static View firstOrder(MainActivity main, int menuItem) {
        shadowOf(main).clickMenuItem(menuItem);
        View order = row(main, R.id.rv_order, 0);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_order)).getAdapter().getItemCount());
        return order;
    }

    @Test
    public void orderListsSortTheUsersOrdersAndOpenTheirDetails() {
        String userId = signIn("9800000030").getId();
        // ShopBackend files an order dated today or later as current, an earlier one as past, and
        // any cancelled order as cancelled whatever its date. These three orders, expected to get
        // ids 1, 2 and 3 in this order, therefore land one in each list; the third is dated
        // tomorrow so that only its cancellation keeps it out of the current list.
        placeOrder(userId, LocalDate.now());
        placeOrder(userId, LocalDate.now().minusDays(3));
        String cancelled = placeOrder(userId, LocalDate.now().plusDays(1));
        answer(callback -> new CancelOrderServiceProvider(RuntimeEnvironment.getApplication())
                .callCancelOrder(cancelled, callback));
        MainActivity main = start(MainActivity.class, null);

        View current = firstOrder(main, R.id.menu_current_order);
        // The delivery text is the order's date followed by " upto " and its time.
        assertEquals("1 " + LocalDate.now() + " upto 11:00 AM",
                text(current, R.id.tv_ordernumber) + " " + text(current, R.id.tv_delivery));
        // Current and past rows open the details with flag "1", and cancelled rows open them with
        // flag "0"; the last check of the next test shows that flag "0" hides the cancel button.
        click(current, R.id.llayout_order);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals("1 1", details.getStringExtra("Order_Id") + " " + details.getStringExtra("flag"));

        click(firstOrder(main, R.id.menu_past_order), R.id.llayout_order);
        details = shadowOf(main).getNextStartedActivity();
        assertEquals("2 1", details.getStringExtra("Order_Id") + " " + details.getStringExtra("flag"));

        click(firstOrder(main, R.id.menu_cancel_order), R.id.llayout_order);
        details = shadowOf(main).getNextStartedActivity();
        assertEquals("3 0", details.getStringExtra("Order_Id") + " " + details.getStringExtra("flag"));
    }

    @Test
    public void orderDetailsShowTheOrderAndCancelIt() {
        placeOrder(signIn("9800000031").getId(), LocalDate.now());
        // The only order placed in this test is opened by id "1", the id it is expected to get,
        // with flag "1" so that the cancel button shows.
        PastCurrentOrderDetailsActivity details = start(PastCurrentOrderDetailsActivity.class,
                new Intent().putExtra("Order_Id", "1").putExtra("flag", "1"));
        View screen = details.getWindow().getDecorView();
        // Row 1 is the banana because the lines keep the order in which they were sent.
        View banana = row(details, R.id.rc_past_current_details, 1);
        assertEquals("Banana (1✕₹50)", text(banana, R.id.tv_item_name) + " " + text(banana, R.id.tv_price_calculations));
        // The total shown is the "90" sent with the cart, read from a static text view on the
        // activity.
        assertEquals("12 Market Road|Near the temple|90", text(screen, R.id.tv_address) + "|"
                + text(screen, R.id.tv_user_landmark) + "|" + PastCurrentOrderDetailsActivity.txtView_total_price.getText());
        assertEquals(View.VISIBLE, details.findViewById(R.id.button_cancel_order).getVisibility());

        click(screen, R.id.button_cancel_order);
        // The toast carries the message of a successful cancel reply, after which the screen
        // starts MainActivity.
        waitForToast("Order cancelled successfully");
        assertEquals(MainActivity.class.getName(), waitForStart(details).getComponent().getClassName());
        // A fresh MainActivity lists the same order again, now under cancelled orders.
        MainActivity main = start(MainActivity.class, null);
        assertEquals("1", text(firstOrder(main, R.id.menu_cancel_order), R.id.tv_ordernumber));

        // Reopened with flag "0", as cancelled rows send it, the screen hides the cancel button.
        details = start(PastCurrentOrderDetailsActivity.class, new Intent().putExtra("Order_Id", "1").putExtra("flag", "0"));
        assertEquals(View.GONE, details.findViewById(R.id.button_cancel_order).getVisibility());
    }

    @Test
    public void cancelFailuresShowTheBackendMessageOrTheNetworkToast() {
        // No order 99 exists, so the first cancel gets a refused reply whose message "No such
        // order" is shown as a toast. Stopping the backend then makes the same button fail at the
        // network and show the generic toast instead.
        PastCurrentOrderDetailsActivity details = start(PastCurrentOrderDetailsActivity.class,
                new Intent().putExtra("Order_Id", "99").putExtra("flag", "1"));
        View screen = details.getWindow().getDecorView();
        click(screen, R.id.button_cancel_order);
        waitForToast("No such order");
        backend.stop();
        click(screen, R.id.button_cancel_order);
        waitForToast("Please check your network connection");
    }

    @Test
    public void notificationsShowImageAndTextImageOnlyOrTextOnly() {
        MainActivity main = start(MainActivity.class, null);
        shadowOf(main).clickMenuItem(R.id.menu_notification);
        // The notification screen is started from the intent the menu item fired, because
        // Robolectric records started activities without creating them.
        NotificationActivity notifications = start(NotificationActivity.class, shadowOf(main).getNextStartedActivity());
        // The three rows from the data file cover three layouts: text with an image, an image
        // alone with the text view gone, and text alone with both the image and its progress bar
        // gone.
        View row = row(notifications, R.id.rc_notification, 0);
        assertEquals("Weekend offer: 10% off on fruits", text(row, R.id.tv_offer_text));
        assertEquals(View.VISIBLE, row.findViewById(R.id.imv_offer).getVisibility());
        row = row(notifications, R.id.rc_notification, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imv_offer).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_offer_text).getVisibility());
        row = row(notifications, R.id.rc_notification, 2);
        assertEquals("Free delivery on orders above 500", text(row, R.id.tv_offer_text));
        assertEquals(View.GONE, row.findViewById(R.id.imv_offer).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.progressbar_notification).getVisibility());
    }
}
