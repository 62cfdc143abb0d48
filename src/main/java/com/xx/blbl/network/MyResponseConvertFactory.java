/*
 * Supplies Retrofit with a MyResponseBodyConverter for every response type, all sharing one Gson
 * and Context; the create overload without a Gson builds a default one.
 */
package com.xx.blbl.network;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyResponseConvertFactory extends Converter.Factory {
    private final Gson gson;
    private Context context;

    public static MyResponseConvertFactory create(Context context) {
        return create((Gson)(new Gson()),context);
    }

    public static MyResponseConvertFactory create(Gson gson, Context context) {
        return new MyResponseConvertFactory(gson,context);
    }

    private MyResponseConvertFactory(Gson gson,Context context) {
        // A null Gson is rejected here, so converters never receive one.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        } else {
            this.gson = gson;
            this.context = context;
        }
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Neither the annotations nor the Retrofit instance are consulted, so each call gets a
        // fresh converter for whatever type is asked.
        return (Converter)(new MyResponseBodyConverter(this.gson, type,this.context));
    }
}
