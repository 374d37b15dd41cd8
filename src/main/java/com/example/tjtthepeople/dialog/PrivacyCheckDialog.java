/*
 * Privacy agreement dialog, built in the constructor, that neither outside taps nor the back key
 * can close. Three links in it each open a page in WebActivity with a fixed title and address. The
 * cancel and confirm labels are left for the caller to wire.
 */
package com.example.tjtthepeople.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.WebActivity;

/**
 * 隐私协议弹窗
 */
public class PrivacyCheckDialog<T> extends Dialog {
    public Context context;

    @BindView(R.id.cancel_tv)
    public TextView cancelTv;
    @BindView(R.id.confirm_tv)
    public TextView confirmTv;

    public interface AgreementCallback {
    }


    public PrivacyCheckDialog(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.rivacy_check_layout, null);
        setContentView(view);

        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    /**
     * Extras go under "webUrl" and "title". Starting from the stored context adds no new-task
     * flag, so that context is expected to be an Activity.
     */
    public final void openWebPage(String title, String weburl) {
        Intent intent = new Intent(this.context, WebActivity.class);
        intent.putExtra("webUrl", weburl);
        intent.putExtra("title", title);
        this.context.startActivity(intent);
    }


    @OnClick({R.id.fuwuxieyi, R.id.yinsixieyi, R.id.ertongyinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fuwuxieyi: {
                openWebPage("服务协议", "https://www.portal.example/protocol.html");
                break;
            }
            case R.id.yinsixieyi: {
                openWebPage("隐私协议", "https://www.portal.example/yszc.html");
                break;
            }
            case R.id.ertongyinsi: {
                openWebPage("儿童隐私保护指引", "https://www.portal.example/student.html");
                break;
            }
        }
    }
}
