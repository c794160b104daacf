/*
 * Holds the decoded answer of the order-details call: besides status and message, a list of order
 * lines and a list of delivery addresses. Each line keeps product name, pack size, unit price,
 * count and image as strings, so any sum over price and quantity must parse them first.
 */
package com.pelsalor.groceryapp.past_current_order_details;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class PastCurrentOrderDetailsModel extends BaseServiceResponseModel {
    public ArrayList<Order_data> order_data;
    public ArrayList<Address> address;

    /**
     * One line of the order; price is the unit price.
     */
    public static class Order_data {
        private String product_name;
        private String unit_quantity;
        private String unit_name;
        private String price;
        /**
         * Count of units, as text; with price it gives the line amount once both are parsed, e.g.
         * price 20 and quantity 3 make 60.
         */
        private String quantity;
        private String image;

        public String getProduct_name() {
            return product_name;
        }

        public String getUnit_quantity() {
            return unit_quantity;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Where the order is delivered.
     */
    public static class Address {
        private String address;
        private String landmark;

        public String getAddress() {
            return address;
        }

        public String getLandmark() {
            return landmark;
        }
    }
}
