/*
 * Builds a table once, when the class loads, indexed by SearchType.ordinal(). Video maps to 1,
 * LiveRoom to 2, FilmAndTv to 3, Animation to 4 and User to 5; any other constant reads 0.
 */
package com.xx.blbl.ui.viewHolder.search;

import com.xx.blbl.model.search.SearchType;

// Maps SearchType ordinals to switch case indices.
public abstract class SearchTypeOrdinalMap {
  public static final int[] $SwitchMap$com$xx$blbl$model$search$SearchType;

  static {
    // Sized by values().length, so every ordinal of the enum in use falls inside the array.
    int[] map = new int[SearchType.values().length];
    // Each entry is guarded on its own, so if a constant is absent at run time and
    // NoSuchFieldError is thrown, only that slot stays 0.
    try {
      map[SearchType.Video.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[SearchType.LiveRoom.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[SearchType.FilmAndTv.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[SearchType.Animation.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      map[SearchType.User.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$xx$blbl$model$search$SearchType = map;
  }
}
