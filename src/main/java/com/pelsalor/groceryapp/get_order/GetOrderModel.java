/*
 * Maps the orders answer into three lists of one entry shape; Past and Cancel add nothing to
 * Cuurent, so all three carry the order id, creation time, date and time.
 */
package com.pelsalor.groceryapp.get_order;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * The orders of a user: current ones are delivered today or later, past ones earlier.
 */
public class GetOrderModel extends BaseServiceResponseModel {
    public ArrayList<Cuurent> current;
    public ArrayList<Past> past;
    public ArrayList<Cancel> cancel;

    public static class Cuurent {
        private String order_id;
        private String create_at;
        private String date;
        private String time;

        public String getOrder_id() {
            return order_id;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * The empty subclasses keep the three lists apart by type, while Gson fills each one with the
     * same fields.
     */
    public static class Past extends Cuurent {
    }

    public static class Cancel extends Cuurent {
    }
}
