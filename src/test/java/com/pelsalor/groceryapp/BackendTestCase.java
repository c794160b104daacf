package com.pelsalor.groceryapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;
import com.pelsalor.groceryapp.signup.SignUpModel;
import com.pelsalor.groceryapp.signup.SignUpServiceProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import shopstub.ShopBackend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs the app against a fresh stand-in of the shop backend, started on loopback on
 * the port of the app's base_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    protected ShopBackend backend;

    @Before
    public void startBackend() throws Exception {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        backend = new ShopBackend(URI.create(baseUrl).getPort(), "stubs/shop-data.json");
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Runs the main looper, where the backend's answers arrive, until the condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * Waits for a toast with the text; a later wait needs a new one.
     */
    protected static void waitForToast(String text) {
        try {
            waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError timedOut) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }

    protected static <A extends Activity> A start(Class<A> activityClass, Intent intent) {
        A activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Waits for the activity to start another one and answers its intent.
     */
    protected static Intent waitForStart(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static View row(Activity activity, int listId, int position) {
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(listId);
            if (list != null) {
                list.scrollToPosition(position);
            }
            return list != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * What a new start of the app does: the cart in memory is gone and the application is created.
     */
    protected static void restart() {
        SingletonCartData.getInstance().clearcardList();
        RuntimeEnvironment.getApplication().onCreate();
    }

    protected static List<CartDetailModel> cart() {
        return SingletonCartData.getInstance().getCardList();
    }

    /**
     * Makes a call through one of the app's service providers and answers what it handed to
     * the callback.
     */
    @SuppressWarnings("unchecked")
    protected static <T> T answer(Consumer<APICallback> call) {
        List<Object> answers = new ArrayList<>();
        call.accept(new APICallback() {
            @Override
            public <R> void onSuccess(R serviceResponse) {
                answers.add(serviceResponse);
            }

            @Override
            public <R> void onFailure(R apiErrorModel, R extras) {
                answers.add(apiErrorModel);
            }
        });
        waitUntil(() -> !answers.isEmpty());
        return (T) answers.get(0);
    }

    /**
     * Registers a user with the backend through the app's sign-up call and signs the app in as
     * that user.
     */
    protected static SignUpModel.Data signIn(String contactNo) {
        SignUpModel.Data user = SignUpModel.class.cast(answer(callback -> new SignUpServiceProvider(
                RuntimeEnvironment.getApplication()).callUserSignUp("Asha", contactNo, "secret1", "12 Market Road",
                "Near the temple", "Pune", "411001", "maharashtra", "pune", callback))).data;
        YuvaShetkariApplication.onSetUserId(user.getId());
        YuvaShetkariApplication.onSaveUserDetail(user.getYour_name(), user.getContact_no(), user.getAddress(),
                user.getLandmark(), user.getZip_code());
        return user;
    }
}
