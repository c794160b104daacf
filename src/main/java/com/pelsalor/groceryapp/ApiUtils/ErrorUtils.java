package com.pelsalor.groceryapp.ApiUtils;

import com.pelsalor.groceryapp.utils.BaseServiceResponseModel;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * This class is responsible to parse error.
 */
public class ErrorUtils {

    /**
     *This method will parse Error
     *
     * @param response  will be error response.
     * @return BaseServiceResponseModel
     */
    public static BaseServiceResponseModel parseError(Response<?> response) {
        // The converter comes from the shared Retrofit instance, so error bodies are parsed with
        // the same settings as success bodies.
        Converter<ResponseBody, BaseServiceResponseModel> converter =
                APIServiceFactory.retrofit.responseBodyConverter(BaseServiceResponseModel.class, new Annotation[0]);

        BaseServiceResponseModel error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // A read failure gives an empty model rather than null, so callers get an object with
            // unset fields.
            return new BaseServiceResponseModel();
        }

        return error;
    }
}
