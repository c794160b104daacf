/*
 * Retrofit endpoint that POSTs with no fields to get_all_notification_data and parses the reply as
 * a NotificationModel.
 */
package com.pelsalor.groceryapp.get_notification_data;

import retrofit2.Call;
import retrofit2.http.POST;

public interface NotificationService {
    @POST("get_all_notification_data")
    Call<NotificationModel> getNotification();
}
