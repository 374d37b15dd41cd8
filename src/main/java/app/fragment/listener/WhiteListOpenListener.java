/*
 * On a click, opens the white-list dialog from Fragment3 through the parent fragment manager,
 * under the tag WhiteListDialog.
 */
package app.fragment.listener;

import android.os.Bundle;
import android.view.View;

import com.example.tjtthepeople.custrom.fragment.Fragment3;
import com.example.tjtthepeople.dialog.WhiteListDialog;

public final class WhiteListOpenListener implements View.OnClickListener {

    public final Fragment3 fragment;

    public WhiteListOpenListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        WhiteListDialog dialog = new WhiteListDialog();
        dialog.setArguments(bundle);
        // The always-false touch-outside callback keeps the dialog open when the user taps outside
        // it. The arguments bundle passed before this is empty.
        dialog.setCallback(AlwaysFalseDialogListener.INSTANCE);
        dialog.show(fragment.getParentFragmentManager(), "WhiteListDialog");
    }
}
