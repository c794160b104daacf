package com.pelsalor.groceryapp.add_to_cart;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

/**
 * Answer of the add-to-cart call: the id of the order made from the cart.
 */
public class AddToCartModel extends BaseServiceResponseModel {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
