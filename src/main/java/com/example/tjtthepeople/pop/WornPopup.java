/*
 * A PopupWindow subclass that declares no members of its own.
 */
package com.example.tjtthepeople.pop;

import android.widget.PopupWindow;

public class WornPopup extends PopupWindow {

}
