package com.pelsalor.groceryapp.designpattern;

import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;

import java.util.ArrayList;

/**
 * The one cart of the app, shared by every screen.
 */
public class SingletonCartData {
    private static SingletonCartData mInstance;
    public ArrayList<CartDetailModel> option = new ArrayList<>();

    public static SingletonCartData getInstance() {
        if (mInstance == null) {
            mInstance = new SingletonCartData();
        }
        return mInstance;
    }

    /**
     * The same list as option.
     */
    public ArrayList<CartDetailModel> getCardList() {
        return option;
    }

    public void clearcardList() {
        option.clear();
    }
}
