/*
 * Lists the record items for one student. It reads userId and userName from the launching intent,
 * titles the screen with the name and fetches items from StatRepository into a RecordItemAdapter.
 * Tapping an item opens ClazzRecordInputActivity with the item's key, name and unit plus the
 * student's id and name. When that screen returns under request code 0x234, the list is fetched
 * again.
 */
package com.example.tjtthepeople.teacher.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.adapter.RecordItemAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.QuizItem;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;
import app.http.api.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ClazzRecordActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.record_item_ev)
    public NotRecordRecyclerView recordItemEv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clazz_record;
    }

    public String userId;
    public String userName;

    public RecordItemAdapter adapter;

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.theme);
        centerTitle.setText(R.string.clazz_record_title);
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        getIntent().getStringExtra("gender");

        // This replaces the resource title set just above. If the userName extra is absent, string
        // concatenation gives "录入信息(null)".
        centerTitle.setText("录入信息(" + userName + ")");

        adapter = new RecordItemAdapter(activity);
        // Registering this activity on the adapter routes row taps to onItemClick.
        adapter.listener = this;
        recordItemEv.setLayoutManager(new LinearLayoutManager(activity));
        recordItemEv.setAdapter(adapter);

        loadRecords();

    }

    /**
     * One list instance is reused for every load. It is cleared and refilled in place and then
     * handed to the adapter again.
     */
    public List<QuizItem.Item> items = new ArrayList<>();

    public final void loadRecords() {
        String userId = this.userId;
        ResultCallback<QuizItem> callback = new ResultCallback<QuizItem>() {
            @Override
            public void onSuccess(@NonNull HttpResult<QuizItem> result) {
                // A failed or empty response leaves the previous items on screen untouched.
                if (result.isSuccessfullyNotNull()) {
                    items.clear();
                    if (result.getData() != null && result.getData().getItems() != null) {
                        for (QuizItem.Item item : result.getData().getItems()) {
                            // Items without a key are dropped. The key is forwarded as the "key"
                            // extra, and ClazzRecordInputActivity finishes at once when it cannot
                            // turn that key into a QuizItemType.
                            if (item.getKey() != null) {
                                items.add(item);
                            }
                        }
                    }

                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, @Nullable String info) {
                // Errors that carry no message are silent.
                if (info != null) {
                    AppUtils.showToast(ClazzRecordActivity.this, info);
                }
            }
        };
        // request the record items in a coroutine
        StatRepository.getItems(callback, userId);
    }

    @Override
    public void onItemClick(View v, int position, Object obj) {
        // The cast assumes the adapter passes the QuizItem.Item of the tapped row as obj.
        QuizItem.Item item = (QuizItem.Item) obj;
        Intent intent = new Intent(activity, ClazzRecordInputActivity.class);
        intent.putExtra("key", item.getKey());
        intent.putExtra("title", item.getName());
        intent.putExtra("userName", userName);
        intent.putExtra("unit", item.getUnit());
        intent.putExtra("userId", userId);
        startActivityForResult(intent, 0x234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for any resultCode, so even leaving the input screen with back triggers
        // a fresh request.
        if (requestCode == 0x234) {
            loadRecords();
        }
    }
}
