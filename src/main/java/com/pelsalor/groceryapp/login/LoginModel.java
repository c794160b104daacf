/*
 * Holds the decoded answer of the login call: the status and message shared by every service
 * answer, plus a list of user records that are read only through getters. SignUpModel.Data extends
 * this record type, so sign-up and login hand back a user in the same fields.
 */
package com.pelsalor.groceryapp.login;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class LoginModel extends BaseServiceResponseModel {
    public ArrayList<Data> data;

    /**
     * The signed-in user.
     */
    public static class Data {
        private String id;
        private String your_name;
        private String contact_no;
        private String address;
        private String landmark;
        private String zip_code;

        public String getId() {
            return id;
        }

        public String getYour_name() {
            return your_name;
        }

        public String getContact_no() {
            return contact_no;
        }

        public String getAddress() {
            return address;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getZip_code() {
            return zip_code;
        }
    }
}
