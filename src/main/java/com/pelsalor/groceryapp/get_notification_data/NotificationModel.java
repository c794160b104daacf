/*
 * Maps the notification answer: data holds one entry per notification, with its image, message and
 * creation time as strings, and a field missing from the JSON stays null.
 */
package com.pelsalor.groceryapp.get_notification_data;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class NotificationModel extends BaseServiceResponseModel {
    public ArrayList<Data> data;

    /**
     * A notification has an image, a message or both.
     */
    public static class Data {
        private String image;
        private String message;
        private String create_at;

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
