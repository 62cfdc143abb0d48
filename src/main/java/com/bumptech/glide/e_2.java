/*
 * Mutable set of loading components that callers fill in field by field. The constructor sets only
 * l to 4 and m to an OptionsFactory bound to this instance; every other non-final field stays null
 * until assigned.
 */
package com.bumptech.glide;

import androidx.lifecycle.y_2;

import java.util.List;

import loadengine.Engine;

import factory.OptionsFactory;

public final class e_2 {
   public Engine c;
   public cache.DiskCacheFactory i;
   public List p;
   public final collection.ArrayMap a = new collection.ArrayMap();
   public recycle.ArrayPool e;
   public config.ConfigOption j;
   public final OptionsFactory m;
   public okhttp3.k_2 k;
   public final y_2 b = new y_2(1);
   public executor.TaskExecutor g;
   public recycle.BitmapPool d;
   public executor.TaskExecutor h;
   public cache.MemoryCache f;
   public okhttp3.k_2 n;
   public executor.TaskExecutor o;
   public final int l;

   public e_2() {
      this.l = 4;
      this.m = new OptionsFactory(this, 7);
   }
}
