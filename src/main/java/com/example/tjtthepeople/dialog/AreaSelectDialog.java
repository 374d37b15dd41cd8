package com.example.tjtthepeople.dialog;

import android.app.Dialog;

public class AreaSelectDialog extends Dialog {


    /**
     * Protected, so only subclasses and this package can construct it.
     */
    protected AreaSelectDialog() {
        super(null);
    }
}
