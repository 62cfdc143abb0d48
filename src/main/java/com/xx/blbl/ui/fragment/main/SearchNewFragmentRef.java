/*
 * Holds a fixed reference to one SearchNewFragment and has no behavior of its own.
 */
package com.xx.blbl.ui.fragment.main;

public final class SearchNewFragmentRef {

    public final SearchNewFragment fragment;

    public SearchNewFragmentRef(SearchNewFragment referencedSearchNewFragment) {
        this.fragment = referencedSearchNewFragment;
    }
}
