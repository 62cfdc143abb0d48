/*
 * Abstract BaseFragment subclass whose final onCreate only calls the parent, so subclasses cannot
 * override it.
 */
package com.talbelia.ui.fragment;

import android.os.Bundle;

import com.xx.blbl.ui.BaseFragment;

public abstract class BaseContentFragment extends BaseFragment {
    @Override // com.xx.blbl.ui.BaseFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
