package com.pelsalor.groceryapp.ApiUtils;

/**
 * APICallback interface used for handling responses of Network API
 */
public interface APICallback {
    /**
     * @param serviceResponse will be service model .
     * @param <T>             will be service model.
     */
    public <T> void onSuccess(T serviceResponse);

    /**
     * @param apiErrorModel will be error model, or null when there was no response.
     * @param extras        additional failure data.
     * @param <T>           type of the passed values.
     */
    public <T> void onFailure(T apiErrorModel, T extras);

}
