/*
 * Wraps the application context and keeps the shared loading pieces passed to its constructor. It
 * creates the default RequestOptions lazily and hands out the g_2 value from a memoized supplier
 * built on the registry source.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.y_2;

import registry.RegistrySource;

import java.util.List;
import java.util.Map;

import loadengine.Engine;

import factory.OptionsFactory;

import request.RequestOptions;

import target.ViewTargetFactory;

public final class f_2 extends ContextWrapper {
   public static final a k;
   public RequestOptions j;
   public final recycle.ArrayPool a_2;
   public final OptionsFactory d;
   public final Map f;
   public final List e;
   public final int i;
   public final lazy.MemoizedSupplier b;
   public final Engine g;
   public final ViewTargetFactory c;
   public final y_2 h;

   static {
      a defaults = new a();
      defaults.a = transition.DefaultTransition.FACTORY;
      k = defaults;
   }

   public f_2(Context context, recycle.ArrayPool arrayPool, RegistrySource registrySource, ViewTargetFactory targetFactory, OptionsFactory optionsFactory, collection.ArrayMap transitionMap, List listeners, Engine engine, y_2 experiments, int logLevel) {
      // Wrapping the application context rather than the given one keeps this long-lived object
      // from holding a shorter-lived context.
      super(context.getApplicationContext());
      lazy.MemoizedSupplier supplier = new lazy.MemoizedSupplier(registrySource);
      this.b = supplier;
      this.a_2 = arrayPool;
      this.c = targetFactory;
      this.d = optionsFactory;
      this.e = listeners;
      this.f = transitionMap;
      this.g = engine;
      this.h = experiments;
      this.i = logLevel;
   }

   /**
    * Synchronized so that concurrent first calls build a single instance, which is marked locked
    * before it is shared.
    */
   public final synchronized RequestOptions a() {
      if(this.j == null) {
         this.d.getClass();
         RequestOptions options = new RequestOptions();
         options.locked = true;
         this.j = options;
      }

      return this.j;
   }

   /**
    * Delegates to the memoized supplier, so the registry source is consulted through it instead of
    * on every call.
    */
   public final g_2 b() {
      return (g_2)this.b.get();
   }
}
