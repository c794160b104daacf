package com.pelsalor.groceryapp.ApiUtils;

import android.content.Context;

import com.pelsalor.groceryapp.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services of the network API on one shared Retrofit instance, whose base URL is the
 * base_url string resource.
 */
public class APIServiceFactory {
    public static Retrofit retrofit;

    public static <S> S createService(Context context, Class<S> serviceClass) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(serviceClass);
    }

    /**
     * Enqueues the call: a 2xx body goes to onSuccess, an error answer to onFailure with its
     * parsed body, and no answer at all to onFailure with null.
     */
    public static <T> void enqueue(Call<T> call, final APICallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(ErrorUtils.parseError(response), null);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(null, null);
            }
        });
    }
}
