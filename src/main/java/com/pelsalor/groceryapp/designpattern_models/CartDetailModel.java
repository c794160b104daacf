/*
 * Holds one cart line as nine strings, set in a fixed argument order by the constructor and
 * changed through setters. Gson reads and writes the fields by name, so renaming a field changes
 * the JSON keys that are sent and saved.
 */
package com.pelsalor.groceryapp.designpattern_models;

/**
 * One line of the cart. product_cost is the line total (qty times price); the fields are sent as
 * JSON by the add-to-cart call and saved in the same form.
 */
public class CartDetailModel {
    /**
     * Kept as a string, so any arithmetic on it needs parsing first.
     */
    private String qty;
    private String product_name;
    /**
     * By the class rule, qty 3 and price 20 give 60 here; setQty and setPrice do not update this
     * field, so it must be set along with them.
     */
    private String product_cost;
    private String id;
    private String url;
    /**
     * unit_id, unit_quantity and unit_name describe the chosen unit, for example quantity 500 with
     * name gm.
     */
    private String unit_id;
    private String price;
    private String unit_quantity;
    private String unit_name;

    /**
     * The nine arguments are all strings, so the compiler cannot catch swapped arguments and
     * callers must follow the declared order exactly.
     */
    public CartDetailModel(String qty, String product_name, String product_cost, String id, String url,
                           String unit_id, String price, String unit_quantity, String unit_name) {
        this.qty = qty;
        this.product_name = product_name;
        this.product_cost = product_cost;
        this.id = id;
        this.url = url;
        this.unit_id = unit_id;
        this.price = price;
        this.unit_quantity = unit_quantity;
        this.unit_name = unit_name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_cost() {
        return product_cost;
    }

    public void setProduct_cost(String product_cost) {
        this.product_cost = product_cost;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit_quantity() {
        return unit_quantity;
    }

    public void setUnit_quantity(String unit_quantity) {
        this.unit_quantity = unit_quantity;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
