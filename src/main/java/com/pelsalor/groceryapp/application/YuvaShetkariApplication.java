/*
 * Serves as the process-wide store for user details, flags and saved carts, all kept as strings in
 * one private SharedPreferences file. Static helpers reach that file through the instance kept in
 * onCreate. Each user's cart is stored as Gson JSON under the prefix plus the user id, and at
 * start the current user's cart refills SingletonCartData.
 */
package com.pelsalor.groceryapp.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;

import java.util.ArrayList;

/**
 * Keeps the user's state and the cart in SharedPreferences and hands out the app's typefaces.
 * At start the cart saved under the current user id is put back into SingletonCartData.
 */
public class YuvaShetkariApplication extends Application {
    private static final String PREFERENCES = "YuvaShetkari";
    /**
     * Prefix of the per-user cart key: user id 42 gives cart_42.
     */
    private static final String CART = "cart_";
    private static YuvaShetkariApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before the cart is read below, since every static helper that takes no
        // context reaches preferences through mInstance.
        mInstance = this;
        // With no saved cart the lookup gives the default, and Gson then returns null instead of a
        // list, which the check below handles.
        ArrayList<CartDetailModel> cart = new Gson().fromJson(onGetString(CART + onGetUserId()),
                new TypeToken<ArrayList<CartDetailModel>>() {
                }.getType());
        // Clearing first makes the singleton hold exactly the saved lines.
        SingletonCartData.getInstance().clearcardList();
        if (cart != null) {
            SingletonCartData.getInstance().option.addAll(cart);
        }
    }

    public static Typeface getRegular() {
        return Typeface.DEFAULT;
    }

    public static Typeface getBold() {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getRobotoMedium() {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    private static SharedPreferences onGetPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String onGetString(String key) {
        // A missing key reads as the empty string, never null.
        return onGetPreferences(mInstance).getString(key, "");
    }

    private static void onSetString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        onGetPreferences(mInstance).edit().putString(key, value).apply();
    }

    public static void onSetUserId(String userId) {
        onSetString("user_id", userId);
    }

    public static String onGetUserId() {
        return onGetString("user_id");
    }

    public static void onSaveUserDetail(String name, String contactNo, String address, String landmark, String zipCode) {
        // All five fields go through one editor and are applied as one change.
        onGetPreferences(mInstance).edit()
                .putString("name", name)
                .putString("contact_no", contactNo)
                .putString("address", address)
                .putString("landmark", landmark)
                .putString("zip_code", zipCode)
                .apply();
    }

    public static String onGetName() {
        return onGetString("name");
    }

    public static String onGetContactNo() {
        return onGetString("contact_no");
    }

    public static String onGetAddress() {
        return onGetString("address");
    }

    public static String onGetLandmark() {
        return onGetString("landmark");
    }

    public static String onGetZipCode() {
        return onGetString("zip_code");
    }

    /**
     * "1" sends the user on to the cart after login.
     */
    public static void onSetUserLoginOrNotFlag(String flag) {
        onSetString("login_flag", flag);
    }

    public static String onGetUserLoginOrNotFlag() {
        return onGetString("login_flag");
    }

    /**
     * "edit" when the profile is edited from the main screen, "submit" from checkout.
     */
    public static void onSetEditProfileFlag(String flag) {
        onSetString("edit_profile_flag", flag);
    }

    public static String onGetEditProfileFlag() {
        return onGetString("edit_profile_flag");
    }

    public static void onSetAmount(String amount) {
        onSetString("amount", amount);
    }

    /**
     * Removes the cart saved under the current user id.
     */
    public static void onDeleteArray() {
        // The key is built from the user id at call time, so this must run before the id changes
        // in order to remove that user's cart.
        onGetPreferences(mInstance).edit().remove(CART + onGetUserId()).apply();
    }

    public static void saveSharedPreferencesLogList(Context context, String userId, ArrayList<CartDetailModel> cart) {
        // Takes the context and user id as arguments, unlike the other setters; onCreate reads
        // this JSON back as a list of CartDetailModel.
        onGetPreferences(context).edit().putString(CART + userId, new Gson().toJson(cart)).apply();
    }
}
