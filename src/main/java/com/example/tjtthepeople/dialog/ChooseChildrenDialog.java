/*
 * Centered dialog fragment that lists the accounts passed in its arguments and lets the user pick
 * one. onAttach reads the list and a user type. initView loads the list into the SwitchChildView's
 * adapter and sets a different title for teachers. The button signs in the chosen account when a
 * callback is set, then dismisses the dialog.
 */
package com.example.tjtthepeople.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.dialog.adapter.ChooseChildrenListAdapter;
import com.example.tjtthepeople.dialog.switchchild.SwitchChildView;
import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.module.user.data.enums.UserType;
import com.ralrobex.tjt.module.user.helper.LoginHelper;
import com.ralrobex.tjt.widget.dialogfragment.BaseCenterDialogFragment;

import java.util.List;

public class ChooseChildrenDialog extends BaseCenterDialogFragment {
    public List<UserInfo> children;
    public UserType userType;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_children_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments both fields stay null, and the addAll in initView then fails, so
        // callers must pass a "list" entry.
        if (getArguments() != null) {
            children = (List<UserInfo>) getArguments().getSerializable("list");
            String temp = getArguments().getString("userType");
            userType = null;
            // valueOf throws for a null or unknown name, and the exception is swallowed so
            // userType stays null. For example, "TEACHER" gives TEACHER and a missing entry gives
            // null.
            try {
                userType = UserType.valueOf(temp);
            }catch (Exception e){

            }
        }
    }

    @Override
    public void initView(View view) {
        SwitchChildView switchChildView = view.findViewById(R.id.childview);
        TextView tipView = view.findViewById(R.id.dialog_title_choose_curr);
        if (UserType.TEACHER.equals(userType)){
            tipView.setText("请选择您绑定的账号");
        }
        // Replace the list shown by the child view with the passed children
        ChooseChildrenListAdapter listAdapter = switchChildView.adapter;
        // Without the clear, entries the adapter already holds would stay in front of the new
        // ones.
        if (listAdapter.children.size() > 0) {
            listAdapter.children.clear();
            listAdapter.notifyDataSetChanged();
        }
        listAdapter.children.addAll(children);
        listAdapter.notifyDataSetChanged();
        view.findViewById(R.id.dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = switchChildView.getUserModel();
                // With nothing selected the tap is ignored and the dialog stays open.
                if (userInfo != null) {
                    if (childSelectCallback != null) {
                        // The chosen account signs in with its id and one-time sign, from the
                        // screen hosting this dialog.
                        LoginHelper.mobileLogin(activity, userInfo.getId(), userInfo.getSign());
                    }
                    ChooseChildrenDialog.this.dismissAllowingStateLoss();
                }
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adjustWindowSize(0.8f, 0.5f);
    }

    /**
     * Only its presence is checked: null skips the sign-in, but the dialog still closes.
     */
    public ChildSelectCallback childSelectCallback;

    public interface ChildSelectCallback {
    }
}
