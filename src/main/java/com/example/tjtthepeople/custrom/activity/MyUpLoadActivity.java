/*
 * Shows the bound user's uploaded homework result videos as a paged list with pull-to-refresh and
 * load-more. Each row can change its privacy, open its video, be deleted after a confirmation
 * dialog, or open a popup menu. initViews wires the refresh listener, dialog, popup, editor
 * listener and adapter, then loads the first page. loadData appends each page to the adapter:
 * onRefresh resets the page and clears the list first, onLoadMore advances the page, and a failed
 * load steps it back. Privacy taps change the row before the request, and setPrivacy reads that
 * new state to choose its call.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.MyUpLoadAdapter;
import com.example.tjtthepeople.dialog.ComDialog;
import com.example.tjtthepeople.pop.PinlunWornPopup;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.example.tjtthepeople.view.SoftInputUtils;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.http.data.Page;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo;
import com.ralrobex.tjt.module.homework.data.enums.PrivacyType;
import com.ralrobex.tjt.module.workresult.repository.WorkResultRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import common.util.AppUtils;
import app.storage.AccountSession;
import app.http.api.ResultCallback;
import app.video.cache.VideoLauncher;
import app.activity.callback.MyUpLoadResultCallback;

public class MyUpLoadActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener, PinlunWornPopup.PopupCallback, TextView.OnEditorActionListener, OnRefreshLoadMoreListener {

    public Handler handler = new Handler();
    /**
     * When posted, opens the soft keyboard for the comment field pinglun_ed.
     */
    public Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            SoftInputUtils.showSystemKeyBord(MyUpLoadActivity.this, pinglun_ed);
        }
    };

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.my_upload_rv)public NotRecordRecyclerView myUploadRv;
    @BindView(R.id.pinglun_ed)
    public EditText pinglun_ed;
    @BindView(R.id.input_view)
    public View input_view;
    @BindView(R.id.pinglun_ed_layout)
    public ConstraintLayout pinglun_ed_layout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_up_load;
    }

    public MyUpLoadAdapter adapter;

    public ComDialog dialog;
    public PinlunWornPopup popup;
    /**
     * Written by onItemClick for popup, privacy and delete taps. The delete confirmation reads
     * selectedVideo when the confirm button is clicked, not when the dialog opens.
     */
    public int selectedPosition;
    public HomeworkResultVideo selectedVideo;

    @Override
    public void initViews() {


        AppUtils.setStatusBarColor(activity, R.color.bg);
        centerTitle.setText("我的上传");

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        dialog = new ComDialog(activity);
        popup = new PinlunWornPopup(activity, this);


        pinglun_ed.setOnEditorActionListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        myUploadRv.setLayoutManager(manager);
        adapter = new MyUpLoadAdapter(activity);
        adapter.listener = this;
        myUploadRv.setAdapter(adapter);
        // Starts with page 0, the zero-based index also used by onRefresh.
        loadData();
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Places the popup below the tapped icon when it fits, otherwise above it.
        if (view.getId() == R.id.myload_pop_iv) {
            selectedPosition = position;
            selectedVideo = (HomeworkResultVideo)item;

            View contentView = activity.getLayoutInflater().inflate(R.layout.pop_public_layout, null);
            //获取控件坐标
            int[] location = new int[2];
            // location[1] is the icon's top edge in screen coordinates, which is what the space
            // check below needs.
            view.getLocationOnScreen(location);
            int[] xy = new int[2];
            int height = view.getHeight(); // 获取控件高度
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels; // 屏幕高度
            //用于获取屏幕宽度
            WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            //获取必要参数
            int width = outMetrics.widthPixels;
            // A measure spec of 0 is UNSPECIFIED with size 0, so the inflated content reports its
            // natural width and height before it is shown.
            contentView.measure(0, 0);
            int popupHeight = contentView.getMeasuredHeight();
            int popupWidth = contentView.getMeasuredWidth();

            // 计算下方空间是否足够
            int screenSpace = screenHeight - location[1] - height;

            if (screenSpace < popupHeight) {
                // 在上方弹出
                xy[0] = width - popupWidth;
                xy[1] = location[1] - popupHeight; // 在上方
            } else {
                // 在下方弹出
                xy[0] = width - popupWidth;
                xy[1] = location[1] + height;
            }

            // With TOP | START gravity the offsets count from the window's top-left corner. The x
            // offset is moved a further 160 pixels left of the right-aligned position.
            popup.showAtLocation(view, Gravity.TOP | Gravity.START, (xy[0] - 160), xy[1]);
        } else if (view.getId() == R.id.quanxian_gongkai_tv) {
            // Tapping the option that is already active returns early, so no request is sent.
            if (PrivacyType.OPEN.equals(((HomeworkResultVideo) item).getPrivacyType())) {
                return;
            }
            // The row changes locally and is redrawn before the request. A failed request puts the
            // previous state back.
            selectedPosition = position;
            ((HomeworkResultVideo) item).setPrivacy(PrivacyType.OPEN.name());
            adapter.notifyItemChanged(position);
            setPrivacy((HomeworkResultVideo)item);
        } else if (view.getId() == R.id.quanxian_simi_tv) {
            if (PrivacyType.PRIVACY.equals(((HomeworkResultVideo) item).getPrivacyType())) {
                return;
            }
            selectedPosition = position;
            ((HomeworkResultVideo) item).setPrivacy(PrivacyType.PRIVACY.name());
            adapter.notifyItemChanged(position);
            setPrivacy((HomeworkResultVideo)item);
        } else if (view.getId() == R.id.item_my_upload_video_img) {
            // The item is cast to VideoBean here and to HomeworkResultVideo in the other branches,
            // so the adapter's items must be assignable to both.
            VideoLauncher.launch(this, (VideoBean) item, null);
        } else if (view.getId() == R.id.item_del) {
            selectedPosition = position;
            selectedVideo = (HomeworkResultVideo)item;
            //先弹出对话框
            dialog.show();
            dialog.cententTv.setText("确认删除?");
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.cancel_tv) {
                        dialog.dismiss();
                        //取消删除操作 关闭对话框
                    } else if (v.getId() == R.id.confirm_tv) {
                        dialog.dismiss();
                        // Deletion goes through the static deleteResult, which hands the result to
                        // MyUpLoadResultCallback.
                        deleteResult(MyUpLoadActivity.this, selectedVideo.getId());
                    }
                }
            };
            dialog.cancelTv.setOnClickListener(onClickListener);
            dialog.confrmTv.setOnClickListener(onClickListener);
        }
    }

    /**
     * Picks privacy or unPrivacy from the state already written into video, so call this only
     * after updating it. Results are ignored; an error restores the previous state and redraws.
     */
    public final void setPrivacy(HomeworkResultVideo video) {
        // PRIVACY in the video means the user just chose private, so privacy is called. Any other
        // value calls unPrivacy.
        if (PrivacyType.PRIVACY.equals(video.getPrivacyType())) {
            WorkResultRepository.INSTANCE.privacy(video.getId(), new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable HttpResult<Boolean> res) {

                }

                @Override
                public void onError(int code, @Nullable String msg) {
                    // Reverts to the opposite of the requested state. notifyDataSetChanged redraws
                    // the whole list, so no row position is needed.
                    video.setPrivacy(PrivacyType.OPEN.name());
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            WorkResultRepository.INSTANCE.unPrivacy(video.getId(), new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(@Nullable HttpResult<Boolean> res) {

                }

                @Override
                public void onError(int code, @Nullable String msg) {
                    video.setPrivacy(PrivacyType.PRIVACY.name());
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnClick({R.id.back_btn_iv, R.id.input_view, R.id.submit_ed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn_iv:
                finish();
                break;
            case R.id.input_view:
                hideInput();
                break;
            // hideInput runs even when sendComment stops on empty text and shows its toast.
            case R.id.submit_ed:
                sendComment();
                hideInput();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh indicator after 1000 ms whether or not the request has answered.
        refreshLayout.finishRefresh(1000);
        // Resets to page 0 and empties the adapter before loading, because loadData only appends.
        page = 0;
        adapter.clearData();
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1000);
        //加载更多
        page ++;
        loadData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action id 4 is EditorInfo.IME_ACTION_SEND. Returning false leaves the event to the
        // default editor handling as well.
        if (actionId == 4) {
            //回车
            sendComment();
            hideInput();
        }
        return false;
    }

    public final void sendComment() {
        // Checks only that the text is non-empty and then redraws the list. No comment request is
        // made here.
        String s = pinglun_ed.getText().toString();
        if (AppUtils.isEmpty(s)) {
            AppUtils.showToast(MyUpLoadActivity.this,"请输入评论内容");
            return;
        }

        adapter.notifyDataSetChanged();
    }

    public final void hideInput() {
        //键盘回收
        SoftInputUtils.hideSoftInput(MyUpLoadActivity.this);
        // Hides both the tap-to-dismiss overlay input_view and the input row, so both must be made
        // visible together to show the input again.
        input_view.setVisibility(View.GONE);
        pinglun_ed_layout.setVisibility(View.GONE);
    }

    public int page = 0;
    public int pageSize = 20;

    public final void loadData() {
        // Requests the videos of the bound account's user, one page of pageSize (20) items at a
        // time.
        ClazzRepository.videos(AccountSession.getBindUser().id, page, pageSize, new ResultCallback<Page<HomeworkResultVideo>>() {
            @Override
            public void onSuccess(@Nullable HttpResult<Page<HomeworkResultVideo>> res) {
                // A null, unsuccessful or content-less response leaves the list as it is.
                if (res == null || !res.isSuccessfullyNotNull() || res.getData().getContent() == null) {
                    return;
                }
                adapter.addData(res.getData().getContent());
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                // Undoes the increment from onLoadMore. The floor at 0 keeps a failed first page
                // or refresh from going negative.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * Static, so the callback receives the activity explicitly.
     */
    public static void deleteResult(MyUpLoadActivity activity, String videoId) {
        WorkResultRepository.INSTANCE.removeResult(videoId, new MyUpLoadResultCallback(activity));
    }
}
