package com.pelsalor.groceryapp.signup;

import com.pelsalor.groceryapp.login.LoginModel;
import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

public class SignUpModel extends BaseServiceResponseModel {
    public Data data;

    /**
     * The registered user, in the same fields as a signed-in one.
     */
    public static class Data extends LoginModel.Data {
    }
}
