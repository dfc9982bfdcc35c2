/*
 * LoadSir state page for the custom state, inflated from layout_custom when this callback class is
 * shown.
 */
package com.qf.base.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.qf.base.R;

public class CustomCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_custom;
    }
}
