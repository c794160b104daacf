package com.pelsalor.groceryapp.get_profile;

import com.pelsalor.groceryapp.login.LoginModel;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class GetProfileModel extends BaseServiceResponseModel {
    public ArrayList<Data> data;

    /**
     * The stored profile of the user: the fields of a signed-in user, with city and password.
     */
    public static class Data extends LoginModel.Data {
        private String city;
        private String password;

        public String getCity() {
            return city;
        }

        public String getPassword() {
            return password;
        }
    }
}
