/*
 * Handles both buttons of ZoomActivity's delete confirmation dialog. Either button dismisses the
 * dialog. Confirm also asks ClazzRepository to delete the ClazzNew by its id, passing a
 * DeleteClazzCallback that removes the list row afterwards.
 */
package app.teacher;

import android.view.View;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;

import app.storage.AccountSession;

/**
 * 删除动态 的按钮监听回调
 */
public class DeleteClickListener implements View.OnClickListener {
    public final ZoomActivity activity;
    public final ClazzNew clazz;
    public final int position;

    public DeleteClickListener(ZoomActivity activity, ClazzNew clazz, int position) {
        this.activity = activity;
        this.clazz = clazz;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_tv) {
            activity.dialog.dismiss();
        } else if (v.getId() == R.id.confirm_tv) {
            activity.dialog.dismiss();
            String id = clazz.getId();
            // With no logged-in session the dialog still closes, but no request is sent.
            if (AccountSession.isLoggedIn()) {
                // The row position is passed as the callback's clazzId, which the callback hands
                // to adapter.removeItem on success.
                DeleteClazzCallback callback = new DeleteClazzCallback(activity, position);
                // 在协程中请求删除该动态
                ClazzRepository.deleteNew(callback, id);
            }
        }
    }
}
