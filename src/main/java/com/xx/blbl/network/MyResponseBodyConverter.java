/*
 * Turns a Retrofit response body into the requested type by reading it whole as a string and
 * parsing that string with Gson.
 */
package com.xx.blbl.network;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class MyResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;
    private final Context context;

    public MyResponseBodyConverter(Gson gson, Type type, Context context) {
        this.gson = gson;
        this.type = type;
        this.context = context;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();

        // A parse failure is printed and yields null instead of an error; an IOException while
        // reading the body still propagates.
        try {
            T result = this.gson.fromJson(response, this.type);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
