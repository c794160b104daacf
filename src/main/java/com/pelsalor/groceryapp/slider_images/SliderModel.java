/*
 * Decoded answer of the slider call: status and message plus a list of entries, each holding one
 * image reference.
 */
package com.pelsalor.groceryapp.slider_images;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class SliderModel extends BaseServiceResponseModel {
    public ArrayList<Data> data;

    public static class Data {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
