/*
 * Builds the notification service once per provider and enqueues a request that takes no arguments
 * each time callNotification runs.
 */
package com.pelsalor.groceryapp.get_notification_data;

import android.content.Context;

import com.pelsalor.groceryapp.ApiUtils.APICallback;
import com.pelsalor.groceryapp.ApiUtils.APIServiceFactory;

/**
 * Loads the notifications.
 */
public class NotificationServiceProvider {
    private final NotificationService mNotificationService;

    public NotificationServiceProvider(Context context) {
        mNotificationService = APIServiceFactory.createService(context, NotificationService.class);
    }

    /**
     * On a 2xx answer the callback gets the decoded body; with no answer it gets null.
     */
    public void callNotification(APICallback callback) {
        APIServiceFactory.enqueue(mNotificationService.getNotification(), callback);
    }
}
