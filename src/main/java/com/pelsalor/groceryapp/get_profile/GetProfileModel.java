package com.pelsalor.groceryapp.get_profile;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class GetProfileModel extends BaseServiceResponseModel {
    public ArrayList<Data> data;

    /**
     * The stored profile of the user.
     */
    public static class Data {
        private String your_name;
        private String contact_no;
        private String address;
        private String landmark;
        private String city;
        private String zip_code;
        private String password;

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

        public String getCity() {
            return city;
        }

        public String getZip_code() {
            return zip_code;
        }

        public String getPassword() {
            return password;
        }
    }
}
