/*
 * Runs a staircase test over a ladder of 23 ChiduBean levels. ResTxt is rotated toward a random
 * direction at the current level's text size, the user swipes, and onTouchEvent judges each swipe
 * against that direction. Three correct or three wrong answers at a level move currentIndex up or
 * down and reset both counters. The first step against the earlier direction, or a step off either
 * end of the ladder, ends the test. The ending level's getFenshu value is then submitted through
 * StatRepository, and CPResActivity opens on success.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.bean.ChiduBean;
import com.example.tjtthepeople.custrom.adapter.ShiLiTestAdapter;
import com.example.tjtthepeople.dialog.ComDialog;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;
import app.util.ChildListHolder;
import app.util.LogUtils;
import app.util.RandomIntUtils;
import app.http.api.ResultCallback;

import java.util.List;

public class TestShiliActivity extends BaseActivity implements View.OnClickListener {
    public ShiLiTestAdapter adapter;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.suc_txt)
    public TextView sucTxt;
    @BindView(R.id.error_txt)
    public TextView errorTxt;
    @BindView(R.id.chidu_rv)
    public RecyclerView chiduRv;
    @BindView(R.id.Res_txt)
    public TextView ResTxt;
    public ComDialog dialog;
    /**
     * These counters cover the current level only and reset together when currentIndex changes. A
     * wrong answer does not clear successCount, and a correct one does not clear errorCount, so
     * two correct answers followed by three wrong ones still steps down.
     */
    public int successCount = 0;
    public int errorCount = 0;
    public static final int DEFAULT_INDEX = 0;
    public int roundLimit = 3;
    /**
     * Copied from the current level's ChiduBean and applied to ResTxt inside randomDirection, so
     * it must be updated before randomDirection runs.
     */
    public float textSize = 0.0f;
    public float downX, downY, upX, upY;
    /**
     * Both fields start as RIGHT. initViews replaces expectedDirection with a random one, and
     * onTouchEvent overwrites swipeDirection before every judgement.
     */
    public FANGXIANG expectedDirection, swipeDirection = expectedDirection = FANGXIANG.RIGHT;
    public List<ChiduBean> beanList;
    /**
     * Once it is set, a later step in the opposite direction ends the test instead of moving the
     * index.
     */
    public int stepDirection = 0;//0-首次开始；-1-递减；1-递增
    public int currentIndex = 3;// 默认选中的条目下标


    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.colorPrimary);
        centerTitle.setText("测评");
        dialog = new ComDialog(activity);
        dialog.setCancelable(false);
        // The static list is cleared before refilling so that reopening the screen does not append
        // a second ladder. beanList below is the same list object, so highlight flags are shared
        // with ChildListHolder.
        ChildListHolder.childList.clear();
        ChildListHolder.childList.add(new ChiduBean(170, 3.0, 0.01));
        ChildListHolder.childList.add(new ChiduBean(150, 3.1, 0.012));
        ChildListHolder.childList.add(new ChiduBean(130, 3.2, 0.015));
        ChildListHolder.childList.add(new ChiduBean(110, 3.3, 0.02));
        ChildListHolder.childList.add(new ChiduBean(90, 3.4, 0.025));
        ChildListHolder.childList.add(new ChiduBean(70, 3.5, 0.03));
        ChildListHolder.childList.add(new ChiduBean(60, 3.6, 0.04));
        ChildListHolder.childList.add(new ChiduBean(48, 3.7, 0.05));
        ChildListHolder.childList.add(new ChiduBean(45, 3.8, 0.06));
        ChildListHolder.childList.add(new ChiduBean(40, 3.9, 0.08));
        ChildListHolder.childList.add(new ChiduBean(38, 4.0, 0.1));
        ChildListHolder.childList.add(new ChiduBean(35, 4.1, 0.12));
        ChildListHolder.childList.add(new ChiduBean(30, 4.2, 0.15));
        ChildListHolder.childList.add(new ChiduBean(28, 4.3, 0.2));
        ChildListHolder.childList.add(new ChiduBean(22, 4.4, 0.25));
        ChildListHolder.childList.add(new ChiduBean(18, 4.5, 0.3));
        ChildListHolder.childList.add(new ChiduBean(15, 4.6, 0.4));
        ChildListHolder.childList.add(new ChiduBean(10, 4.7, 0.5));
        ChildListHolder.childList.add(new ChiduBean(8, 4.8, 0.6));
        ChildListHolder.childList.add(new ChiduBean(6, 4.9, 0.8));
        ChildListHolder.childList.add(new ChiduBean(4, 5.0, 1.0));
        ChildListHolder.childList.add(new ChiduBean(2, 5.1, 1.2));
        ChildListHolder.childList.add(new ChiduBean(1, 5.2, 1.5));
        beanList = ChildListHolder.childList;
        textSize = beanList.get(currentIndex).getTxtSize();
        expectedDirection = randomDirection();


        // Every smoothScrollToPosition call goes through CenterSmoothScroller, so the target level
        // ends up centred rather than just brought into view.
        chiduRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        });
        adapter = new ShiLiTestAdapter(activity);
        chiduRv.setAdapter(adapter);
        adapter.setData(beanList);
        highlightItem(currentIndex); // 初始化时高亮当前 item
    }

    //方向
    public enum FANGXIANG {
        LEFT, RIGHT, TOP, BOTTOM
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_testshili;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no_but || v.getId() == R.id.yes_but) {
            dialog.dismiss();
            finish();
        }
    }

    @OnClick({R.id.back, R.id.start_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // start_but is scored as a wrong answer and takes the same counting and stepping path
            // as a mismatched swipe.
            case R.id.start_but:
                onWrongAnswer();
                break;
        }
    }


    /**
     * Receives only touches that no child view consumed. The start point is kept on ACTION_DOWN
     * and compared on ACTION_UP, and the method returns true so the rest of the gesture keeps
     * arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {//当手指离开的时候
            upX = event.getX();
            upY = event.getY();
            FANGXIANG fangxiang = null;
            // Vertical movement is tested before horizontal, with a 100-pixel threshold. A press
            // at (0,0) and release at (150,-120) gives downY - upY = 120 > 100, so TOP wins
            // although X moved further.
            if (downY - upY > 100) {
                fangxiang = FANGXIANG.TOP;
            } else if (upY - downY > 100) {
                fangxiang = FANGXIANG.BOTTOM;

            } else if (downX - upX > 100) {
                fangxiang = FANGXIANG.LEFT;

            } else if (upX - downX > 100) {

                fangxiang = FANGXIANG.RIGHT;
            } else {
                return true;// 不符合任何方向
            }
            swipeDirection = fangxiang;
            // Every recognised swipe goes to onCorrectAnswer, which hands a mismatch to
            // onWrongAnswer.
            onCorrectAnswer();


        }
        return true;
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Ignores snapPreference and aligns the centres. With box 0..1000 and view 100..300 it
         * returns 500 + 0 - 100 - 100 = 300, which moves the view to 400..600, centred on 500.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 计算中心点偏移量
            return (boxEnd - boxStart) / 2 + boxStart - (viewEnd - viewStart) / 2 - viewStart;
        }
    }

    /**
     * Before the third error only a new direction is drawn. On the third error the index steps
     * down, unless the run was ascending or falls below zero, and then the level just left is
     * submitted. Rising from 3 to 4 and then failing gives index 3 and submitResult(4); three
     * errors at index 0 give -1 and submitResult(0).
     */
    public final void onWrongAnswer() {
        errorCount++;
        errorTxt.setText("错误：" + errorCount);
        if (errorCount >= roundLimit) {
            currentIndex--;

            // 步进方向已经反转过或下标越界时，直接计算结果
            if ((stepDirection == 1) || (currentIndex < 0)) {
                LogUtils.logWarn(className, "计算结果");
                submitResult(currentIndex + 1);
                return;
            } else {
                stepDirection = -1;
            }

            textSize = beanList.get(currentIndex).getTxtSize();
            expectedDirection = randomDirection();
            successCount = 0;
            errorCount = 0;
            sucTxt.setText("正确：" + successCount);
            errorTxt.setText("错误：" + errorCount);
            chiduRv.smoothScrollToPosition(currentIndex);
        } else {
            expectedDirection = randomDirection();
        }
        highlightItem(currentIndex);
    }

    /**
     * A match mirrors onWrongAnswer upward. Descending from 3 to 2 and then answering three
     * correct gives index 3 with stepDirection -1, so submitResult(2) reports the level that was
     * passed. Three correct answers at index 22 give 23, which is past the last index, so
     * submitResult(22) runs.
     */
    public final void onCorrectAnswer() {
        if (swipeDirection == expectedDirection) {
            successCount++;
            sucTxt.setText("正确：" + successCount);
            if (successCount >= roundLimit) {
                currentIndex++;

                // 步进方向已经反转过或下标越界时，直接计算结果
                if ((stepDirection == -1) || (currentIndex > beanList.size() - 1)) {
                    LogUtils.logWarn(className, "计算结果");
                    submitResult(currentIndex - 1);
                    return;
                } else {
                    stepDirection = 1;
                }

                textSize = beanList.get(currentIndex).getTxtSize();
                expectedDirection = randomDirection();
                successCount = 0;
                errorCount = 0;
                sucTxt.setText("正确：" + successCount);
                errorTxt.setText("错误：" + errorCount);
                chiduRv.smoothScrollToPosition(currentIndex);
            } else {
                expectedDirection = randomDirection();
            }
            highlightItem(currentIndex);
        } else {
            onWrongAnswer();
        }

    }


    /**
     * Draws from RandomIntUtils and maps 1 to 4 onto a direction and a clockwise rotation of
     * ResTxt. Any other value leaves the direction and the rotation unchanged. Because the field
     * is set here as well, callers that assign the return value store the same direction.
     */
    public FANGXIANG randomDirection() {

        int i = RandomIntUtils.nextRandomInt(1, 5);
        switch (i) {
            case 1:
                expectedDirection = FANGXIANG.TOP;
                ResTxt.setRotation(270);
                break;
            case 2:
                expectedDirection = FANGXIANG.RIGHT;
                ResTxt.setRotation(0);
                break;
            case 3:
                expectedDirection = FANGXIANG.BOTTOM;
                ResTxt.setRotation(90);
                break;
            case 4:
                expectedDirection = FANGXIANG.LEFT;
                ResTxt.setRotation(180);
                break;
        }
        ResTxt.setTextSize(textSize);

        return expectedDirection;
    }

    //上报成绩
    public final void submitResult(int index) {
        // An index outside beanList submits 0.0 instead of throwing.
        double score = index >= 0 && index < beanList.size() ? beanList.get(index).getFenshu() : 0.0;
        // The screen closes only when the server accepts the score. A rejected result toasts its
        // errorMsg, a null result does nothing, and a transport error toasts its message, so the
        // activity stays open in those cases.
        StatRepository.submitTestScore(score, "VISION", new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable HttpResult<Boolean> result) {
                if (result != null && result.isSuccessfullyNotNull()) {
                    startActivity(new Intent(activity, CPResActivity.class)
                                    .putExtra("testShili", "testShili")
                                    .putExtra("unit", "")
                            .putExtra("score",score)
                                    .putExtra("isCeping",false));
                    finish();
                } else if (result != null) {
                    AppUtils.showToast(activity, result.errorMsg("提交失败"));
                }
            }
            @Override
            public void onError(int code, @Nullable String message) {
                AppUtils.showToast(activity, message);
            }
        });
    }

    /***
     * 高亮第i个条目
     ***/
    public void highlightItem(int i) {
        // Out-of-range indices such as -1 are ignored. Otherwise every flag is cleared first so
        // that exactly one level is marked, then the list is redrawn and scrolled to centre that
        // level.
        if (i < beanList.size() && i >= 0) {
            for (ChiduBean bean : beanList) {
                bean.setTrue(false);
            }
            beanList.get(i).setTrue(true);
            adapter.notifyDataSetChanged();
            chiduRv.smoothScrollToPosition(i);
        }
    }
}
