/*
 * Shows the homework library as a list in which the teacher picks exactly one entry before moving
 * on to choosing dates. initViews reads the chosen grade keys and class ids from the intent and
 * shows how many of each were chosen. It wires the list adapter with this activity as its item
 * listener and asks the repository for homework actions through HomeworkActionCallback. Item
 * clicks either open a detail screen or change the selection. The next button forwards the ids and
 * the selected homework id to ZuoYeKuTimeActivity.
 */
package com.example.tjtthepeople.teacher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.adapter.ZuoYeKuListAdapter;
import com.ralrobex.tjt.module.homework.data.HomeworkAction;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import common.util.AppUtils;
import app.teacher.HomeworkActionCallback;

import java.util.ArrayList;

public class ZuoYekuActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {
    public ZuoYeKuListAdapter adapter;

    @BindView(2131361937)
    public TextView centerTitle;

    @BindView(2131362797)
    public ConstraintLayout titlebarBgLayout;

    @BindView(2131362808)
    public TextView topCententTv;
    public ArrayList<String> clazzIds;
    public ArrayList<Integer> gradeKeys;
    /**
     * Null until an entry's select view is tapped; the next button refuses to continue while it is
     * null.
     */
    public HomeworkAction selectedAction;

    @BindView(2131362989)
    public RecyclerView zuoyeKuRv;

    @Override
    public int getLayoutId() {
        return 2131558475;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        this.titlebarBgLayout.setBackgroundColor(this.activity.getColor(2131099928));
        this.centerTitle.setText(this.activity.getString(2131886408));
        this.gradeKeys = getIntent().getIntegerArrayListExtra("gradeKeys");
        this.clazzIds = getIntent().getStringArrayListExtra("clazzIds");
        ArrayList<Integer> arrayList = this.gradeKeys;
        int i = 0;
        // A missing extra counts as zero, so with 2 grade keys and no class ids the header reads
        // 共选择2个年级0个班级.
        int size = arrayList == null ? 0 : arrayList.size();
        ArrayList<String> arrayList2 = this.clazzIds;
        if (arrayList2 != null) {
            i = arrayList2.size();
        }
        this.topCententTv.setText("共选择" + size + "个年级" + i + "个班级");
        ZuoYeKuListAdapter zuoYeKuListAdapter = new ZuoYeKuListAdapter(this.activity);
        this.adapter = zuoYeKuListAdapter;
        // Set directly on the adapter so its item clicks reach onItemClick.
        zuoYeKuListAdapter.listener = this;
        this.zuoyeKuRv.setLayoutManager(new LinearLayoutManager(this.activity));
        this.zuoyeKuRv.setAdapter(this.adapter);
        HomeworkActionCallback callback = new HomeworkActionCallback(this);
        HomeWorkRepository.getHomeworkAction(callback);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        if (view.getId() == R.id.look_zuoye_info) {
            Intent intent = new Intent(this.activity, TeacherZuoYeInfoActivity.class);
            // The detail screen receives the tapped action's id together with a fixed title.
            intent.putExtra("id", ((HomeworkAction) obj).getId());
            intent.putExtra("title", "作业详情");
            startActivity(intent);
        } else if (view.getId() == R.id.selectTv) {
            // Every entry is unselected before the tapped one is marked, which keeps at most one
            // entry selected in the list.
            for (int row = 0; row < this.adapter.data.size(); row++) {
                ((HomeworkAction) this.adapter.data.get(row)).setSelect(Boolean.FALSE);
            }
            this.selectedAction = (HomeworkAction) obj;
            this.selectedAction.setSelect(Boolean.TRUE);
            // A full refresh redraws both the previously selected row and the new one.
            this.adapter.notifyDataSetChanged();
        }
    }

    @OnClick({2131362601, 2131362472})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The next button falls through to finish after launching the date screen, and the back
        // view reaches finish directly; any other id returns early.
        if (id != 2131362472) {
            if (id != 2131362601) {
                return;
            }
        } else if (this.selectedAction == null) {
            // Without a selection the screen stays open and only a toast is shown.
            AppUtils.showToast(this, "请选择");
            return;
        } else {
            Intent intent = new Intent(this.activity, ZuoYeKuTimeActivity.class);
            intent.putExtra("page", "");
            intent.putStringArrayListExtra("clazzIds", this.clazzIds);
            intent.putIntegerArrayListExtra("gradeKeys", this.gradeKeys);
            intent.putExtra("home_work_id", this.selectedAction.getId());
            startActivity(intent);
        }
        finish();
    }
}
