package com.pelsalor.groceryapp.get_product;

import java.io.Serializable;

/**
 * One unit a product is sold in, with its price. Serializable so that a list of units can travel
 * as an Intent extra.
 */
public class GetUnitModel implements Serializable {
    private String name;
    private String quantity;
    private String $$hashKey;
    private String unit_id;
    private int price;
    private int market_price;

    public GetUnitModel(String name, String quantity, String $$hashKey, String unit_id, int price, int market_price) {
        this.name = name;
        this.quantity = quantity;
        this.$$hashKey = $$hashKey;
        this.unit_id = unit_id;
        this.price = price;
        this.market_price = market_price;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String get$$hashKey() {
        return $$hashKey;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public int getPrice() {
        return price;
    }

    public int getMarket_price() {
        return market_price;
    }

    /**
     * What the unit spinners show, e.g. "500 gm".
     */
    @Override
    public String toString() {
        return quantity + " " + name;
    }
}
