package com.pelsalor.groceryapp.Cancel_order;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

/**
 * This CancelOrderModel extends BaseServiceResponseModel
 *
 */
public class CancelOrderModel extends BaseServiceResponseModel {
}
