/*
 * Maps the category answer: Gson fills data with one entry per category, each with an id, a name
 * and an image, while the status and message come from the base model.
 */
package com.pelsalor.groceryapp.getCategory;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class CategoryModel extends BaseServiceResponseModel {
    public ArrayList<Data> data;

    public static class Data {
        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
