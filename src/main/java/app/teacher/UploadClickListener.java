/*
 * Handles the cancel and confirm views of the upload activity's dialog. Both views close the
 * dialog. Confirm then requires a non-empty title and description, showing a prompt and stopping
 * at the first empty one. Otherwise it sends the class id, both texts and the chosen videos and
 * photos to ClazzRepository.createNew, with a PublishCallback that handles the response.
 */
package app.teacher;

import android.view.View;

import common.util.AppUtils;
import com.example.tjtthepeople.R;
import com.example.tjtthepeople.teacher.activity.JIaZhangUpLoadActivity;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.common.data.ImageBean;
import com.ralrobex.tjt.module.common.data.VideoBean;

import java.util.ArrayList;

public class UploadClickListener implements View.OnClickListener {

    public final JIaZhangUpLoadActivity activity;

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.cancel_tv) {

            activity.dialog.dismiss();

        } else if (v.getId() == R.id.confirm_tv) {

            // The dialog closes before validation, so a missing title or description leaves it
            // closed with only a toast shown.
            activity.dialog.dismiss();

            final JIaZhangUpLoadActivity acti = activity;
            final String content = acti.dongjieEd.getText().toString();
            final String name = acti.title_tv.getText().toString();

            // The title is checked before the description, so when both are empty only 请输入标题
            // appears.
            if (AppUtils.isEmpty(name)) {

                AppUtils.showToast(acti.activity, "请输入标题");
                return;

            }

            if (AppUtils.isEmpty(content)) {

                AppUtils.showToast(acti.activity, "请输入描述内容");
                return;

            }

            final String clazzId = activity.clazzId;
            final ArrayList<VideoBean> videos = activity.videoList;
            final ArrayList<ImageBean> photos = activity.photoList;
            final PublishCallback callback = new PublishCallback(activity);

            // 在协程中提交发布请求
            ClazzRepository.createNew(clazzId, name, content, videos, photos, callback);

        }

    }

    public UploadClickListener(JIaZhangUpLoadActivity activity) {
        this.activity = activity;
    }

}
