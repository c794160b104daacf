/*
 * Reply type for profile updates, adding nothing to the fields of BaseServiceResponseModel.
 */
package com.pelsalor.groceryapp.update_profile;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

public class UpdateProfileModel extends BaseServiceResponseModel {
}
