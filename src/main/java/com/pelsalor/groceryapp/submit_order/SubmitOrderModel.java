/*
 * Reply type for order submission, carrying only the fields it inherits from
 * BaseServiceResponseModel.
 */
package com.pelsalor.groceryapp.submit_order;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

public class SubmitOrderModel extends BaseServiceResponseModel {
}
