/*
 * Bare Dialog subclass whose protected constructor only passes its context to Dialog.
 */
package com.example.tjtthepeople.dialog;

import android.app.Dialog;
import android.content.Context;

public class AreaSelectDialog extends Dialog {


    protected AreaSelectDialog(Context context) {
        super(context);
    }
}
