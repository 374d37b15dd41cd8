/*
 * Collects one numeric score for a trial and submits it. initViews reads key, title, unit and
 * trialId from the launching Intent and shows the title and unit. The confirm button checks that
 * the text parses as a double, shows a loading indicator, and submits through StatRepository. The
 * callback is given both the activity and the raw entered text.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.activity.callback.NumCpSubmitCallback;

public class NumCpActivity extends BaseActivity {

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.title_txt)
    public TextView title_txt;
    @BindView(R.id.unit_txt)
    public TextView unit_txt;
    @BindView(R.id.data_ed)
    public EditText dataEd;

    public String key, title, unit, trialId;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_numcp;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.bg);
        centerTitle.setText(R.string.text_shuzhicuipi);
        key = getIntent().getStringExtra("key");
        title = getIntent().getStringExtra("title");
        unit = getIntent().getStringExtra("unit");
        trialId = getIntent().getStringExtra("trialId");

        title_txt.setText(title);
        unit_txt.setText(unit);
    }

    @OnClick({R.id.back_btn_iv, R.id.confirm_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn_iv:
                finish();
                break;
            case R.id.confirm_submit_btn:
                String s = dataEd.getText().toString();

                // Empty text and unparseable text get the same toast. Example: "12.5" becomes
                // 12.5, "1e3" becomes 1000.0, and "abc" is rejected.
                if (AppUtils.isEmpty(s)) {
                    AppUtils.showToast(NumCpActivity.this, "请输入");
                    return;
                }
                double parseDouble;
                try {
                    parseDouble = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    AppUtils.showToast(NumCpActivity.this, "请输入");
                    return;
                }
                // Loading is shown only after validation passes, so rejected input never opens the
                // indicator.
                LoadingHelper.showLoading(NumCpActivity.this, "");
                // trialId and key come unchanged from the Intent extras read in initViews.
                StatRepository.submitTrialsScore(trialId, key, parseDouble, new NumCpSubmitCallback(NumCpActivity.this, s));
                break;
        }
    }
}
