/*
 * Exercises shopping from category to cart against the test backend. Category rows open
 * ItemListActivity, whose product rows add, step and re-unit cart lines, open ItemDetailsActivity,
 * and lead to MyCartActivity. Each change is checked on cart(), the app's list of CartDetailModel
 * lines, usually through assertLine. Checks repeated after restart() show that a line was saved
 * and restored for the signed-in user. The last test checks that a refused request and an
 * unreachable backend each end in a toast.
 */
package com.pelsalor.groceryapp.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Spinner;

import com.pelsalor.groceryapp.BackendTestCase;
import com.pelsalor.groceryapp.MainActivity;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingTest extends BackendTestCase {

    /**
     * Only the category id chooses the products; the name extra is always "Vegetables", and no
     * test checks it on this path.
     */
    private ItemListActivity openCategory(String categoryId) {
        return start(ItemListActivity.class, new Intent()
                .putExtra("categoryId", categoryId).putExtra("categoryName", "Vegetables"));
    }

    @Test
    public void categoryTapOpensItsProducts() {
        MainActivity main = start(MainActivity.class, null);
        View vegetables = row(main, R.id.rv_category, 0);
        assertEquals("Vegetables", text(vegetables, R.id.tv_category));
        click(vegetables, R.id.cardView);

        // The first category row is Vegetables with id "1", whose list holds three products led by
        // Tomato.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("categoryId"));
        ItemListActivity list = start(ItemListActivity.class, intent);
        assertEquals("Vegetables", text(list.getWindow().getDecorView(), R.id.tv_toolbar_title));
        assertEquals("Tomato", text(row(list, R.id.submenu_recycler_view, 0), R.id.tv_veg_name));
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.submenu_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void searchNarrowsProductsByName() {
        ItemListActivity list = openCategory("1");
        row(list, R.id.submenu_recycler_view, 0);
        click(list.getWindow().getDecorView(), R.id.imv_search);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rlayout_search).getVisibility());

        ((SearchView) list.findViewById(R.id.searchview_item_list)).setQuery("TOM", false);
        // The upper-case "TOM" keeps two of the three products, with Cherry Tomatoes at row 1, so
        // the filter ignores case and matches anywhere in the name.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.submenu_recycler_view)).getAdapter().getItemCount());
        assertEquals("Cherry Tomatoes", text(row(list, R.id.submenu_recycler_view, 1), R.id.tv_veg_name));
    }

    @Test
    public void refusedCategoryShowsNoItems() {
        ItemListActivity list = openCategory("99");
        // ShopBackend refuses category 99 with status 404, and the list then shows its no-items
        // view; waitUntil gives the reply time to arrive before the check.
        waitUntil(() -> list.findViewById(R.id.tv_no_items_available).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowStepperAndUnitChangeTheSavedCartLine() {
        ItemListActivity list = openCategory("1");
        View tomato = row(list, R.id.submenu_recycler_view, 0);
        // Tomato in gm costs 20, so adding it makes a line of 1 costing 20 and the increment makes
        // 2 costing 40. Switching the row's spinner to the second unit, kg at price 38, reprices
        // the line to 2 × 38 = 76, and the decrement leaves 1 costing 38.
        click(tomato, R.id.tv_add_veg);
        assertEquals("1", text(tomato, R.id.textviewValue));
        assertEquals(View.VISIBLE, tomato.findViewById(R.id.rlayout_add_number_items).getVisibility());
        assertEquals("1", text(list.getWindow().getDecorView(), R.id.cart_badge));
        assertLine("1", "20", "20", "gm");

        click(tomato, R.id.textviewIncrement);
        assertLine("2", "40", "20", "gm");

        ((Spinner) tomato.findViewById(R.id.spinner_unit)).setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so the looper is idled before
        // the cart is read.
        shadowOf(getMainLooper()).idle();
        assertLine("2", "76", "38", "kg");

        click(tomato, R.id.textviewDecrement);
        assertLine("1", "38", "38", "kg");
        // The line read after restart() must still match, which shows the kg unit and its price
        // were saved and not only held in memory.
        restart();
        assertLine("1", "38", "38", "kg");

        // Stepping below 1 removes the line instead of keeping one with quantity 0, brings back
        // the add button and hides the cart frame. The empty cart also survives a restart.
        click(tomato, R.id.textviewDecrement);
        assertEquals(0, cart().size());
        assertEquals(View.VISIBLE, tomato.findViewById(R.id.tv_add_veg).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.framelayout_cart).getVisibility());
        restart();
        assertEquals(0, cart().size());
    }

    @Test
    public void rowsAddWithTheirOwnUnitAndCount() {
        ItemListActivity list = openCategory("1");
        ((Spinner) row(list, R.id.submenu_recycler_view, 0).findViewById(R.id.spinner_unit)).setSelection(1);
        shadowOf(getMainLooper()).idle();
        // Row 1 is added at its own price of 30, not the 38 picked on row 0's spinner, so each row
        // keeps its own unit choice.
        click(row(list, R.id.submenu_recycler_view, 1), R.id.tv_add_veg);
        assertLine("1", "30", "30", "kg");

        View tomato = row(list, R.id.submenu_recycler_view, 0);
        click(tomato, R.id.tv_add_veg);
        click(tomato, R.id.textviewIncrement);
        ((SearchView) list.findViewById(R.id.searchview_item_list)).setQuery("cherry", false);
        // With the search on "cherry", row 0 is Cherry Tomatoes. Adding it must create a new third
        // line with a count of 1 and leave alone the tomato line, which came from row 0 of the
        // unfiltered list and has a count of 2.
        click(row(list, R.id.submenu_recycler_view, 0), R.id.tv_add_veg);
        assertEquals("Cherry Tomatoes 1", cart().get(2).getProduct_name() + " " + cart().get(2).getQty());
    }

    /**
     * Expects exactly one cart line and compares its quantity, cost, price and unit name joined by
     * spaces, so a failure shows all four values at once.
     */
    private static void assertLine(String qty, String cost, String price, String unitName) {
        assertEquals(1, cart().size());
        CartDetailModel line = cart().get(0);
        assertEquals(qty + " " + cost + " " + price + " " + unitName,
                line.getQty() + " " + line.getProduct_cost() + " " + line.getPrice() + " " + line.getUnit_name());
    }

    @Test
    public void detailsShowTheProductAndChangeItsCartLine() {
        ItemListActivity list = openCategory("1");
        click(row(list, R.id.submenu_recycler_view, 0), R.id.cardViewItemList);
        // Tapping the product card fires the details intent, which is started here by hand.
        ItemDetailsActivity details = start(ItemDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        View screen = details.getWindow().getDecorView();
        assertEquals("Tomato", text(screen, R.id.tv_item_name));
        // The details spinner offers the two units, and the price texts show the gm price of 20
        // against a market price of 25.
        assertEquals(2, ((Spinner) details.findViewById(R.id.spinner_detail_unit)).getCount());
        assertEquals("Our Price :  ₹20", text(screen, R.id.tv_our_price));
        assertEquals("₹25", text(screen, R.id.tv_market_price));

        // The details screen's add, increment and decrement buttons edit the same cart line that
        // the list rows do, with the same numbers as in the list test, and the change survives a
        // restart.
        click(screen, R.id.tv_add);
        assertLine("1", "20", "20", "gm");
        assertEquals("1", text(screen, R.id.cart_badge));
        click(screen, R.id.textviewIncrement);
        assertLine("2", "40", "20", "gm");
        click(screen, R.id.textviewDecrement);
        assertLine("1", "20", "20", "gm");
        restart();
        assertLine("1", "20", "20", "gm");
    }

    @Test
    public void detailsKeepTheCartUnitAndAddNoEmptyLine() {
        ItemListActivity list = openCategory("1");
        View tomato = row(list, R.id.submenu_recycler_view, 0);
        ((Spinner) tomato.findViewById(R.id.spinner_unit)).setSelection(1);
        shadowOf(getMainLooper()).idle();
        click(tomato, R.id.tv_add_veg);
        click(tomato, R.id.cardViewItemList);
        ItemDetailsActivity details = start(ItemDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        // The tomato was added in kg, and the details screen opens on the cart line's unit,
        // showing 38 rather than the gm price of 20.
        assertEquals("Our Price :  ₹38", text(details.getWindow().getDecorView(), R.id.tv_our_price));
        assertLine("1", "38", "38", "kg");

        // A second line is added from row 1, then the tomato line is deleted in MyCartActivity
        // while the details screen stays open. The later decrement on the details screen must not
        // bring back a tomato line, which leaves only row 1's line at 30 in kg.
        click(row(list, R.id.submenu_recycler_view, 1), R.id.tv_add_veg);
        click(details.getWindow().getDecorView(), R.id.framelayout_cart);
        MyCartActivity myCart = start(MyCartActivity.class, shadowOf(details).getNextStartedActivity());
        click(row(myCart, R.id.recycler_view_mycart, 0), R.id.imv_delete);
        click(details.getWindow().getDecorView(), R.id.textviewDecrement);
        assertLine("1", "30", "30", "kg");
    }

    @Test
    public void myCartChangesLinesAndTotalUntilEmpty() {
        // Lines are put straight into cart(): tomato 2 × 20 = 40 and banana 1 × 50 = 50, so the
        // total starts at 90 for 2 items.
        cart().add(new CartDetailModel("2", "Tomato", "40", "101", "tomato.png", "1", "20", "500", "gm"));
        cart().add(new CartDetailModel("1", "Banana", "50", "201", "banana.png", "5", "50", "1", "dozen"));
        MyCartActivity myCart = start(MyCartActivity.class, null);
        View screen = myCart.getWindow().getDecorView();
        View tomato = row(myCart, R.id.recycler_view_mycart, 0);
        assertEquals("20 2 500-gm", text(tomato, R.id.tv_item_price) + " " + text(tomato, R.id.textviewValue)
                + " " + text(tomato, R.id.tv_unit));
        assertEquals("90", "" + MyCartActivity.tv_item_price.getText());
        assertEquals("2 Items | ", "" + MyCartActivity.tv_number_of_item.getText());

        // One more tomato adds 20, giving 110. Decrementing the single banana removes its line and
        // its 50, giving 60. Deleting the tomato line then empties the cart, which swaps the
        // checkout bar for the empty-cart view.
        click(tomato, R.id.textviewIncrement);
        assertEquals("110", "" + MyCartActivity.tv_item_price.getText());
        click(row(myCart, R.id.recycler_view_mycart, 1), R.id.textviewDecrement);
        assertEquals("60", "" + MyCartActivity.tv_item_price.getText());
        assertEquals(1, cart().size());
        click(row(myCart, R.id.recycler_view_mycart, 0), R.id.imv_delete);
        assertEquals(0, cart().size());
        assertEquals(View.VISIBLE, myCart.findViewById(R.id.rlayout_empty_cart).getVisibility());
        assertEquals(View.GONE, myCart.findViewById(R.id.rlayout_checkout).getVisibility());

        // From the empty cart, the start shopping button goes back to MainActivity.
        click(screen, R.id.button_start_shopping);
        assertEquals(MainActivity.class.getName(), shadowOf(myCart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartIsRestoredForTheUserItWasSavedUnder() {
        // The banana from category 2 is saved under the signed-in user and is back after
        // restart(). Once onSetUserId changes the user id, the restarted app restores no cart.
        signIn("9800000001");
        ItemListActivity list = openCategory("2");
        click(row(list, R.id.submenu_recycler_view, 0), R.id.tv_add_veg);
        restart();
        assertEquals("Banana", cart().get(0).getProduct_name());

        YuvaShetkariApplication.onSetUserId("");
        restart();
        assertEquals(0, cart().size());
    }

    @Test
    public void failuresShowTheBackendMessageOrTheNetworkToast() {
        // Started without extras, the list sends no category id, and ShopBackend answers a missing
        // field with HTTP 400 and the message "id is required", which the app shows as a toast.
        // With the backend stopped, the same screen shows the network toast instead.
        start(ItemListActivity.class, null);
        waitForToast("id is required");
        backend.stop();
        openCategory("1");
        waitForToast("Please check your network connection");
    }
}
