/*
 * Maps the products of a category: getData gives one entry per product, each with its id, name,
 * image and the list of units it is sold in.
 */
package com.pelsalor.groceryapp.get_product;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class GetProductModel extends BaseServiceResponseModel {
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One product with the units it is sold in.
     */
    public static class Data {
        private String id;
        private String product_name;
        private String image;
        /**
         * Gson fills this field by the JSON key muti_unit, so the field name must keep that
         * spelling.
         */
        private ArrayList<GetUnitModel> muti_unit;

        public String getId() {
            return id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getImage() {
            return image;
        }

        public ArrayList<GetUnitModel> getMuti_unit() {
            return muti_unit;
        }
    }
}
