/*
 * Fills the class-news card on Fragment1 from the latest class news item. On success the card is
 * shown and its time, description, class name, unread dot, title and creator avatar are set. A
 * failed result or an error hides the card. The loaded item is kept in the fragment's clazz field.
 */
package app.fragment.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import app.storage.AccountSession;
import app.storage.KvStore;
import com.example.tjtthepeople.custrom.fragment.Fragment1;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.user.data.UserInfo;
import com.ralrobex.tjt.store.AccountUserInfo;

import common.util.AppUtils;

public class ClazzNewCallback implements ResultCallback<ClazzNew> {
    public final Fragment1 fragment;

    public ClazzNewCallback(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@NonNull HttpResult<ClazzNew> clazzNewHttpResult) {
        if (clazzNewHttpResult.isSuccessfullyNotNull()) {
            fragment.cv0122.setVisibility(View.VISIBLE);
            fragment.clazz = clazzNewHttpResult.getData();
            fragment.cv0011_tv_time.setText(AppUtils.formatTime(fragment.clazz.getCreateTime()));
            fragment.cv0011_tv_text.setText(fragment.clazz.getDescribe());

            // The class name comes from the bound account, not from the news item. When the
            // account has no class, the label keeps its previous text.
            AccountUserInfo userInfo = AccountSession.getBindUser();
            Clazz clazz = userInfo.clazz;
            if (clazz != null) {
                fragment.cv0011_tv_clazz.setText(clazz.gradeName + clazz.name);
            }
            // The unread dot compares the item's creation time with the last seen time stored
            // under clazzLastTime for this user id. For example, 1000 against 900 shows the dot,
            // while 1000 against 1000 hides it.
            long lastTime = KvStore.getLong("clazzLastTime", userInfo.id);
            if (fragment.clazz.getCreateTime() > lastTime) {
                fragment.cv0011_iv_dot.setVisibility(View.VISIBLE);
            } else {
                fragment.cv0011_iv_dot.setVisibility(View.GONE);
            }
            //如果有发起人就显示发起人姓名和头像，如果没有则显示记录持有的标题
            UserInfo creator = fragment.clazz.getCreator();
            if (creator != null) {
                fragment.cv0011_tv_title.setText(creator.getName() + "发布班级动态");
                // The creator's avatar is loaded with a corner radius of 20; without a creator the
                // icon is left unchanged.
                ImageLoaderHelper.loadGrayByRadius(fragment.cv0011_iv_icon, creator.getAvatar(), 20, 2131231161);
            } else {
                fragment.cv0011_tv_title.setText(fragment.clazz.getTitle());
            }
        } else {
            fragment.cv0122.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        fragment.cv0122.setVisibility(View.GONE);
    }
}
