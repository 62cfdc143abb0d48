package com.xx.blbl.model;

import java.io.Serializable;

/**
 * One tab of a category bar: an id the page uses to pick its content, and the title shown.
 */
public final class CategoryModel implements Serializable {
    private final int id;
    private final String name;

    public CategoryModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "CategoryModel(id=" + this.id + ", name='" + this.name + "')";
    }
}
