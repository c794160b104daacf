package com.pelsalor.groceryapp.ApiUtils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown for the answers of the network API.
 */
public class PrintUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown when no answer came back from the server.
     */
    public static void showNetworkAvailableToast(Context context) {
        showToast(context, "Please check your network connection");
    }
}
