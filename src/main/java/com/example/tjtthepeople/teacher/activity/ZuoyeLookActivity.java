/*
 * Lists the students of one class in a letter-indexed list, with a side bar for jumping between
 * letters. initViews reads the class id and the heading from the intent. It attaches a title
 * decoration and an adapter over an initially empty items list. It then asks the repository for
 * the class's students through ClazzMemberCallback. Taps on an entry's child views open either a
 * class record screen or a student zoom screen for that student.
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

import com.example.tjtthepeople.azlist.AZSideBarView;
import com.example.tjtthepeople.azlist.AZTitleDecoration;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.teacher.adapter.ItemAdapter;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;

import app.sort.SortableEntry;
import app.teacher.ClazzMemberCallback;
import app.teacher.LetterSideBarListener;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeLookActivity extends BaseActivity implements ItemAdapter.ItemClickListener {
    public ItemAdapter adapter;

    @BindView(2131361937)
    public TextView centerTitle;

    @BindView(2131361884)
    public RecyclerView mRecyclerView;

    @BindView(2131362797)
    public ConstraintLayout titlebarBgLayout;

    @BindView(2131362808)
    public TextView top_centent_tv;

    @BindView(2131362811)
    public TextView top_name_tv;
    public String teamId;
    public String title;
    /**
     * Shared with the adapter, which is built around this list; it stays empty until the students
     * request answers.
     */
    public List<SortableEntry<String>> items;

    @BindView(2131361896)
    public AZSideBarView mBarList;

    @Override
    public int getLayoutId() {
        return 2131558476;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        this.titlebarBgLayout.setBackgroundColor(this.activity.getColor(2131099928));
        this.centerTitle.setText("查看");
        this.teamId = getIntent().getStringExtra("team_id");
        String stringExtra = getIntent().getStringExtra("title");
        this.title = stringExtra;
        this.top_name_tv.setText(stringExtra);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        AZTitleDecoration aZTitleDecoration = new AZTitleDecoration(new AZTitleDecoration.TitleStyle(this.activity));
        this.mRecyclerView.addItemDecoration(aZTitleDecoration);
        // Looked up again by the same id the binding already used, then given a
        // LetterSideBarListener built from this activity.
        AZSideBarView aZSideBarView = (AZSideBarView) findViewById(2131361896);
        this.mBarList = aZSideBarView;
        aZSideBarView.setOnLetterChangeListener(new LetterSideBarListener(this));
        this.items = new ArrayList();
        ItemAdapter itemAdapter = new ItemAdapter((ArrayList) this.items, this);
        this.adapter = itemAdapter;
        this.mRecyclerView.setAdapter(itemAdapter);
        this.adapter.itemListener = this;
        // Notifies once for the still-empty list, before the request is sent.
        this.adapter.notifyDataSetChanged();
        ClazzMemberCallback callback = new ClazzMemberCallback(this);
        // teamId comes from the team_id extra; if that extra was not passed, null is what reaches
        // the repository.
        ClazzRepository.students(this.teamId, callback);
    }

    @Override
    public void onItemChildClick(View view, int i, SortableEntry<String> entry) {
        // A child view has one id, so at most one of the two branches runs per tap.
        if (view.getId() == 2131362888) {
            Intent intent = new Intent(this.activity, ClazzRecordActivity.class);
            intent.putExtra("clazzId", this.teamId);
            // entry.value carries the user id and entry.pinyin the display name.
            intent.putExtra("userId", entry.value);
            intent.putExtra("userName", entry.pinyin);
            // entry.extra is forwarded unchanged as the gender extra.
            intent.putExtra("gender", entry.extra);
            startActivity(intent);
        }
        if (view.getId() == 2131362887) {
            // The zoom screen gets only the class and user ids, not the name or gender.
            Intent intent = new Intent(this.activity, StudentZoomActivity.class);
            intent.putExtra("clazzId", this.teamId);
            intent.putExtra("userId", entry.value);
            startActivity(intent);
        }
    }

    @OnClick({2131362263, 2131362601})
    public void onViewClicked(View view) {
        // Only the back view acts; the other bound id also reaches this method and does nothing.
        if (view.getId() == 2131362601) {
            finish();
        }
    }
}
