/*
 * An empty LinearSnapHelper subclass that adds nothing to the inherited snapping.
 */
package com.ralrobex.tjt.extend.bindingadapters;

import androidx.recyclerview.widget.LinearSnapHelper;

public final class RecyclerviewBindingAdapter$Companion$rvConvertToVp$1 extends LinearSnapHelper {

}
