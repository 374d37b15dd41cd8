/*
 * Subclass adding nothing to ComDialog: the constructor only passes the context on, so behaviour
 * and views are ComDialog's.
 */
package com.example.tjtthepeople.dialog;

import android.content.Context;

/**
 * The confirm dialog of ComDialog (same layout and views) under the name the watch card uses.
 * ButterKnife binds it through ComConfrimDialog_ViewBinding.
 */
public class ComConfrimDialog extends ComDialog {

    public ComConfrimDialog(Context context) {
        super(context);
    }
}
