/*
 * Centered dialog fragment showing dialog_white_layout, sized through the base class once the
 * activity has been created; tapping its close icon dismisses it.
 */
package com.example.tjtthepeople.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.widget.dialogfragment.BaseCenterDialogFragment;

public class WhiteListDialog extends BaseCenterDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_white_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getArguments();
    }

    @Override
    public void initView(View view) {

        view.findViewById(R.id.dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss works even after the host has saved its state, where
                // plain dismiss would throw; the dismissal can then be lost if that state is
                // restored.
                WhiteListDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adjustWindowSize(0.8f, 0.5f);
    }

}
