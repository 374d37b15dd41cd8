/*
 * Shows one test result from intent extras: initViews reads the mode flag, score, unit, result
 * text and testShili, then fills the ring view and labels in one of two layouts. In the default
 * scored mode the ring gets the score cut to an int along with 2000, and the result text with its
 * unit is shown beside a score line. In the other mode the raw score with its unit is shown, the
 * score line is hidden, and a message is chosen from score bands. The back and start buttons both
 * just close the screen.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.view.MyCriView02;

import common.util.AppUtils;

public class CPResActivity extends BaseActivity {

    @BindView(R.id.res_txt)
    public TextView resTxt;
    @BindView(R.id.myCriView02)
    public MyCriView02 myCriView02;
    @BindView(R.id.res_tv)
    public TextView resTv;
    @BindView(R.id.res02_txt)
    public TextView res02_txt;
    public double score;
    public String unit;
    public String result;
    public boolean isCeping;
    public String testShili;
    @BindView(R.id.res_tv_title)
    public TextView resContent_tv;

    @OnClick({R.id.back, R.id.start_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.start_but:
                finish();
                break;
        }
    }

    @BindView(R.id.center_title)
    public TextView centerTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_res;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.bg_title);
        centerTitle.setText("测评结果");
        // The flag defaults to true, so a caller that leaves it out gets the scored layout.
        isCeping = getIntent().getBooleanExtra("isCeping", true);
        testShili = getIntent().getStringExtra("testShili");
        // A missing score reads as 0.0; in the scored mode the int cast below drops the fraction,
        // so 87.9 reaches the ring as 87 while the score line still shows 87.9.
        score = getIntent().getDoubleExtra("score", 0.0);
        unit = getIntent().getStringExtra("unit");
        result = getIntent().getStringExtra("res");
        myCriView02.setresbg(R.color.color_item_gray_66);
        if (isCeping) {
            myCriView02.setProgressNum((int) score, 2000,R.color.color_item_gray_66);
            resTxt.setText(result + unit);
            resTv.setText(result + unit);
            res02_txt.setText("得分" + score);
        } else {
            myCriView02.setProgressNum(0, 100,R.color.color_item_gray_66);
            resTxt.setText(score + unit);
            resTv.setText(score + unit);
            res02_txt.setVisibility(View.GONE);
            // An empty testShili wins over the score bands, so the generic saved-to-history
            // message appears whatever the score.
            if (AppUtils.isEmpty(testShili)) {
                resContent_tv.setText("您的测评报告将自动保存到历史记录可用于多项测评。");
            } else if (score < 4.1) {
                resContent_tv.setText("您的度数为高度近视，请带上眼镜测试矫正后的视力，良好的用眼习惯");
            } else if (score <= 4.5) {
                resContent_tv.setText("您的度数为中度近视，请带上眼镜测试矫正后的视力，良好的用眼习惯");
            } else if (score <= 4.9) {
                resContent_tv.setText("您的度数为轻度近视，请带上眼镜测试矫正后的视力，良好的用眼习惯");
            } else {
                resContent_tv.setText("您的度数为正常，您的视力很不错，无需佩戴眼镜，良好的用眼习惯");
            }
        }
    }


}
