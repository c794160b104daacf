package com.pelsalor.groceryapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.PrintUtil;

/**
 * Singleton that shows the one progress dialog of the app and its toast notifications.
 */
public class AlertDialogs {
    private static AlertDialogs mInstance;
    private ProgressDialog mProgressDialog;

    public static AlertDialogs getInstance() {
        if (mInstance == null) {
            mInstance = new AlertDialogs();
        }
        return mInstance;
    }

    /**
     * @param show true opens a new dialog on the given screen, false closes the open one.
     */
    public void onShowProgressDialog(Context context, boolean show) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (show) {
            mProgressDialog = ProgressDialog.show(context, null, "Please wait...", true, false);
        }
    }

    public void onShowToastNotification(Context context, String message) {
        PrintUtil.showToast(context, message);
    }
}
