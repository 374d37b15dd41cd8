/*
 * Lists the available test items. initViews sets up a RecyclerView whose CpItemAdapter reports
 * taps back to this activity, then loadTrials fetches the trial from StatRepository and gives its
 * items to the adapter. A tap opens BMIActivity for the BMI key or NumCpActivity for any other
 * key, passing the item's key, name and unit plus the loaded trial's id. When that screen returns
 * with request code 291, the list reloads and REFRESH is posted on the TEST_RESULT event.
 */
package com.example.tjtthepeople.custrom.activity;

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
import com.example.tjtthepeople.custrom.adapter.CpItemAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.coroutine.CoroutineHelperKt;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.Trial;
import com.ralrobex.tjt.module.stat.data.TrialItem;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import common.util.AppUtils;
import app.http.api.ResultCallback;

public class CpListActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.cp_item_Ev)
    public NotRecordRecyclerView cpItemEv;
    public CpItemAdapter adapter;
    /**
     * Set by the latest successful load and read on item click for its id; it stays null until a
     * load succeeds.
     */
    public Trial trial;

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.bg_title);
        centerTitle.setText(R.string.cp_title_text);
        getIntent().getStringExtra("id");
        getIntent().getStringExtra("age_group");
        adapter = new CpItemAdapter(activity);
        // The adapter reports taps through this field, which is what routes them to onItemClick.
        adapter.listener = this;
        cpItemEv.setLayoutManager(new LinearLayoutManager(activity));
        cpItemEv.setAdapter(adapter);
        loadTrials();
    }

    public final void loadTrials() {

        // 显示列表
        ResultCallback<Trial> callback = new ResultCallback<Trial>() {
            @Override
            public void onSuccess(@NonNull HttpResult<Trial> httpResult) {
                // A failed or empty response leaves the current trial and list unchanged.
                if (!httpResult.isSuccessfullyNotNull()) {
                    return;
                }
                trial = httpResult.getData();
                // A null item list leaves the previously shown items in place.
                if (trial.getItems() != null) {
                    adapter.setData(trial.getItems());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, @Nullable String message) {
                // Errors without a message show nothing; otherwise the message appears as a toast.
                if (message != null) {
                    AppUtils.showToast(CpListActivity.this, message);
                }
            }
        };
        StatRepository.trialsInfo(callback);
    }

    @Override
    public void onItemClick(View itemView, int position, Object data) {
        // The adapter must pass a TrialItem as the data object, or this cast throws.
        TrialItem trialItem = (TrialItem) data;
        Intent intent;
        // getKey must be non-null for equals; only the BMI screen receives the isCeping flag, set
        // to true.
        if (trialItem.getKey().equals("BMI")) {
            intent = new Intent(activity, BMIActivity.class);
            intent.putExtra("key", trialItem.getKey());
            intent.putExtra("isCeping", true);
        } else {
            intent = new Intent(activity, NumCpActivity.class);
            intent.putExtra("key", trialItem.getKey());
        }
        intent.putExtra("title", trialItem.getName());
        intent.putExtra("unit", trialItem.getUnit());
        // The adapter only gets items after trial is assigned, so any tapped item comes with a
        // loaded trial.
        intent.putExtra("trialId", trial.getId());

        startActivityForResult(intent, 291);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whatever the result code is, so even a cancelled test reloads the list and posts
        // REFRESH.
        if (requestCode == 291) {
            loadTrials();
            AppUtils.getEvent("TEST_RESULT", String.class).post("REFRESH");
        }
    }


}
