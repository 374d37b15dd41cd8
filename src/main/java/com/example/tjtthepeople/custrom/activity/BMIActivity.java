/*
 * Presents two horizontal ruler-style RecyclerViews: rv for a score and rv01 for a unit. The label
 * centred in each ruler is copied into tv and tv01. Tapping a cell calls scrollScoreToCenter or
 * scrollUnitToCenter. These clamp the position, smooth-scroll that cell under the centre offset,
 * mark it selected and rebind the adapter. On commit both texts are parsed as ints and sent to
 * StatRepository.bmi. Nothing here assigns scoreAdapter, unitAdapter, the label lists, the
 * paddings or the centre offsets. They must be set before the adapters bind or the scroll methods
 * run, or those calls hit null.
 */
package com.example.tjtthepeople.custrom.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.activity.callback.BmiAutoScrollTask;
import app.activity.callback.BmiDelayedScrollTask;
import app.activity.callback.BmiLayoutListener;
import app.activity.callback.BmiResultCallback2;
import app.activity.callback.BmiLayoutListener2;
import app.util.LogUtils;
import app.util.PixelSize;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BMIActivity extends BaseActivity {
    /**
     * Clamp margin for the score ruler. With 300 items and padding 5, positions are limited to 5
     * through 294 (300 − 5 − 1).
     */
    public int scrollPadding = 0;
    /**
     * Passed to smoothScrollBy so the centring scroll slows as it ends.
     */
    public DecelerateInterpolator scrollInterpolator = new DecelerateInterpolator();//定义new DecelerateInterpolator()对象
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.rv01)
    public RecyclerView rv01;
    @BindView(R.id.tv01)
    public TextView tv01;
    /**
     * Compared with each cell's centre to get the scroll distance in scrollScoreToCenter.
     */
    public int centerOffset;//中间位置距离左边距离
    public static final int initialPosition = 0;
    public List<PixelSize> scoreItems = new ArrayList<>();//定义scoreItems集合
    public boolean scoreScrolling = false;

    /**
     * Unit-ruler counterparts of scrollPadding, scrollInterpolator and centerOffset, used only by
     * scrollUnitToCenter.
     */
    public int secondaryScrollPadding = 0;
    public DecelerateInterpolator secondaryScrollInterpolator = new DecelerateInterpolator();//定义new DecelerateInterpolator()对象
    public List<PixelSize> unitItems = new ArrayList<>();//定义unitItems集合
    public int secondaryCenterOffset;//中间位置距离左边距离

    /**
     * Read from the launching intent in initViews; not used elsewhere in this class.
     */
    public String trialId;
    public boolean unitScrolling = false;
    /**
     * Defaults to true, both here and when the intent lacks the "isCeping" extra.
     */
    public boolean isCepingMode = true;
    public double currentValue;//当前值
    @BindView(R.id.centerTitle)
    public TextView centerTitle;

    public ScoreAdapter scoreAdapter;
    public UnitAdapter unitAdapter;
    /**
     * An empty string hides its cell while keeping its width, so blank entries space out the
     * ruler.
     */
    public List<String> scoreLabels;
    public List<String> unitLabels;

    @Override
    public int getLayoutId() {
        return  R.layout.activity_bmi;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.color_white);
        centerTitle.setText("测评");
        // The boolean extra falls back to true when it is absent.
        isCepingMode = getIntent().getBooleanExtra("isCeping",true);
        // The "type" extra is read but the result is discarded.
        getIntent().getStringExtra("type");
        trialId = getIntent().getStringExtra("trialId");


        // Each ruler gets a horizontal manager plus a global-layout listener registered before the
        // first layout pass.
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv.getViewTreeObserver().addOnGlobalLayoutListener(new BmiLayoutListener(this));

        rv01.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv01.getViewTreeObserver().addOnGlobalLayoutListener(new BmiLayoutListener2(this));

        // Jumps straight to positions 150 and 50 so the rulers start mid-range; this assumes the
        // lists are at least that long once set.
        rv.scrollToPosition(150);
        rv01.scrollToPosition(50);

        // The 100 ms delay lets the jump and first layout settle before the follow-up scroll tasks
        // run.
        rv.postDelayed(new BmiAutoScrollTask(this), 100);//延迟调用100ms执行任务
        rv01.postDelayed(new BmiDelayedScrollTask(this), 100);
    }

    @OnClick({R.id.go_back_layout_tv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_tv:
                // Both values start at −1. If tv01 fails to parse, score is never parsed, so both
                // stay −1; if only tv fails, unit is set and score stays −1. The request is sent
                // either way.
                int score = -1, unit = -1;
                try {
                    unit = Integer.parseInt(tv01.getText().toString());
                    score = Integer.parseInt(tv.getText().toString());
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                BmiResultCallback2 callback = new BmiResultCallback2(this);
                StatRepository.bmi(unit, score, callback);
                break;
            case R.id.go_back_layout_tv:
                finish();
                break;
        }
    }

    /**
     * Adapter for the score ruler; selectedPosition −1 means no cell is highlighted.
     */
    public class ScoreAdapter extends RecyclerView.Adapter {

        public int selectedPosition = -1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ScoreViewHolder(LayoutInflater.from(BMIActivity.this).inflate(R.layout.item_yibiao, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ScoreViewHolder scoreViewHolder = (ScoreViewHolder) holder;
            // The selected cell gets full white text and divider; every other cell gets
            // half-transparent white.
            if (selectedPosition == position) {
                scoreViewHolder.label.setTextColor(getColor(R.color.color_white));
                scoreViewHolder.divider.setBackgroundColor(getColor(R.color.color_white));
            } else {
                scoreViewHolder.label.setTextColor(getColor(R.color.colorWhite_50));
                scoreViewHolder.divider.setBackgroundColor(getColor(R.color.colorWhite_50));
            }
            scoreViewHolder.label.setTextColor(selectedPosition == position ? getColor(R.color.color_white) : getColor(R.color.colorWhite_50));
            // Visibility is set in both branches because recycled holders keep the state of their
            // previous position.
            if (TextUtils.isEmpty(scoreLabels.get(position)))
                scoreViewHolder.itemView.setVisibility(View.INVISIBLE);
            else {
                scoreViewHolder.itemView.setVisibility(View.VISIBLE);
                scoreViewHolder.label.setText(scoreLabels.get(position));
            }
            // Tapping any cell centres and selects it through the static helper.
            scoreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollScoreToCenter(BMIActivity.this, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Throws if scoreLabels has not been set before the RecyclerView queries the adapter.
            return scoreLabels.size();
        }

        public class ScoreViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public View divider;

            public ScoreViewHolder(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tv);
                divider = itemView.findViewById(R.id.divide_line);
            }

        }
    }

    /**
     * Mirror of ScoreAdapter for the unit ruler, reading unitLabels and calling
     * scrollUnitToCenter.
     */
    public class UnitAdapter extends RecyclerView.Adapter {

        public int selectedPosition = -1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UnitViewHolder(LayoutInflater.from(BMIActivity.this).inflate(R.layout.item_yibiao, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            UnitViewHolder unitViewHolder = (UnitViewHolder) holder;
            if (selectedPosition == position) {
                unitViewHolder.label.setTextColor(getColor(R.color.color_white));
                unitViewHolder.divider.setBackgroundColor(getColor(R.color.color_white));
            } else {
                unitViewHolder.label.setTextColor(getColor(R.color.colorWhite_50));
                unitViewHolder.divider.setBackgroundColor(getColor(R.color.colorWhite_50));
            }
            unitViewHolder.label.setTextColor(selectedPosition == position ? getColor(R.color.color_white) : getColor(R.color.colorWhite_50));
            if (TextUtils.isEmpty(unitLabels.get(position)))
                unitViewHolder.itemView.setVisibility(View.INVISIBLE);
            else {
                unitViewHolder.itemView.setVisibility(View.VISIBLE);
                unitViewHolder.label.setText(unitLabels.get(position));
            }
            unitViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollUnitToCenter(BMIActivity.this, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return unitLabels.size();
        }

        public class UnitViewHolder extends RecyclerView.ViewHolder {
            public TextView label;
            public View divider;

            public UnitViewHolder(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.tv);
                divider = itemView.findViewById(R.id.divide_line);
            }

        }
    }

    /**
     * Clamps position into the padded range, then measures the laid-out cell: dx = left + width/2
     * − centerOffset. For example, left 400, width 40 and offset 360 give dx 60, a 60 px scroll.
     * If the cell is not laid out, findViewByPosition returns null and nothing changes, including
     * the selection.
     */
    public static void scrollScoreToCenter(BMIActivity activity, int position) {
        if (position < activity.scrollPadding) position = activity.scrollPadding;
        if (position >= activity.scoreAdapter.getItemCount() - activity.scrollPadding - 1)
            position = activity.scoreAdapter.getItemCount() - activity.scrollPadding - 1;

        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.rv.getLayoutManager();
        View view = layoutManager.findViewByPosition(position);
        LogUtils.logInfo("ccb", "滑动后中间View的索引: " + position);
        if (view != null) {
            int dx = 0;
            int halfWidth = view.getWidth() / 2;
            int left = view.getLeft();
            dx = left - activity.centerOffset + halfWidth;
            LogUtils.logInfo("ccb", "" +
                    "\n居中位置距离左部距离: " + activity.centerOffset +
                    "\n当前居中控件距离左部距离: " + left +
                    "\n当前居中控件的一半高度: " + halfWidth +
                    "\n滑动后再次移动距离: " + dx);
            activity.rv.smoothScrollBy(dx, 0, activity.scrollInterpolator);

            // Selection and label are updated only once the scroll has been issued.
            // notifyDataSetChanged rebinds every visible cell so the old highlight is cleared.
            activity.scoreAdapter.selectedPosition = position;
            activity.scoreAdapter.notifyDataSetChanged();
            activity.tv.setText(activity.scoreLabels.get(position) + "");
        }
    }

    /**
     * Same algorithm as scrollScoreToCenter, applied to rv01 with the secondary padding, offset
     * and interpolator.
     */
    public static void scrollUnitToCenter(BMIActivity activity, int position) {
        if (position < activity.secondaryScrollPadding) position = activity.secondaryScrollPadding;
        if (position >= activity.unitAdapter.getItemCount() - activity.secondaryScrollPadding - 1)
            position = activity.unitAdapter.getItemCount() - activity.secondaryScrollPadding - 1;
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.rv01.getLayoutManager();
        View view = layoutManager.findViewByPosition(position);
        LogUtils.logInfo("ccb", "滑动后中间View的索引: " + position);
        if (view != null) {
            int dx = 0;
            int halfWidth = view.getWidth() / 2;
            int left = view.getLeft();
            dx = left - activity.secondaryCenterOffset + halfWidth;
            LogUtils.logInfo("ccb", "" +
                    "\n居中位置距离左部距离: " + activity.secondaryCenterOffset +
                    "\n当前居中控件距离左部距离: " + left +
                    "\n当前居中控件的一半高度: " + halfWidth +
                    "\n滑动后再次移动距离: " + dx);
            activity.rv01.smoothScrollBy(dx, 0, activity.secondaryScrollInterpolator);

            activity.unitAdapter.selectedPosition = position;
            activity.unitAdapter.notifyDataSetChanged();
            activity.tv01.setText(activity.unitLabels.get(position) + "");
        }
    }


}
