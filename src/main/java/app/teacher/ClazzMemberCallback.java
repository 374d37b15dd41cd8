/*
 * Turns a class-member list into SortableEntry rows for ZuoyeLookActivity. Each member gets a
 * one-letter sortKey taken from the pinyin of their name. The rows are appended to activity.items,
 * the header shows the count, and the list is sorted with SortKeyComparator before the adapter is
 * told to redraw. Errors only show a toast when a message is given. LetterSideBarListener later
 * finds rows by these same sortKey letters.
 */
package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.teacher.activity.ZuoyeLookActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.user.data.UserInfo;

import app.http.api.ResultCallback;
import app.sort.SortKeyComparator;
import app.sort.SortableEntry;
import common.util.AppUtils;

import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 班级成员 列表的回调
 */
public class ClazzMemberCallback implements ResultCallback<List<UserInfo>> {
    public final ZuoyeLookActivity activity;

    public ClazzMemberCallback(ZuoyeLookActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int i, @Nullable String s) {
        ZuoyeLookActivity activity1 = activity;
        if (s != null) {
            AppUtils.showToast(activity1, s);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<UserInfo>> httpResult) {
        // A null or unsuccessful result changes nothing, so the list and the header count keep
        // their previous state.
        if (httpResult != null && httpResult.isSuccessfullyNotNull()) {
            for (int i = 0; i < httpResult.getData().size(); i++) {
                UserInfo memberBean = httpResult.getData().get(i);
                SortableEntry sortableEntry = new SortableEntry<>();
                sortableEntry.pinyin = memberBean.getName();
                sortableEntry.initial = memberBean.getAvatar();
                sortableEntry.value = memberBean.getId();
                sortableEntry.extra = memberBean.getGender();
                // Members with an empty getSno() value show "-" instead.
                sortableEntry.display = (AppUtils.isEmpty(memberBean.getSno())) ? "-" : memberBean.getSno();

                // 把姓名中的汉字转成拼音，用首字母分组
                String name = memberBean.getName();
                String pinyin2;
                // An empty name skips the conversion and falls through to the "#" group below.
                if (AppUtils.isEmpty(name)) {
                    pinyin2 = "";
                } else {
                    HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                    format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                    format.setVCharType(HanyuPinyinVCharType.WITH_V);
                    char[] chars = name.trim().toCharArray();
                    StringBuilder builder = new StringBuilder();
                    // If the format combination is rejected, the loop stops and whatever was built
                    // so far is still used as the pinyin.
                    try {
                        for (char c : chars) {
                            // Only characters in U+4E00–U+9FA5 go through PinyinHelper, and only
                            // element [0] of its result is kept. Letters, digits and other
                            // characters are copied unchanged.
                            builder.append(Character.toString(c).matches("[\\u4E00-\\u9FA5]+") ? PinyinHelper.toHanyuPinyinStringArray(c, format)[0]
                                    : Character.toString(c));
                        }
                    } catch (BadHanyuPinyinOutputFormatCombination e) {
                        e.printStackTrace();
                    }
                    pinyin2 = builder.toString();
                }
                String letter;
                if (AppUtils.isEmpty(pinyin2)) {
                    letter = "#";
                } else {
                    // Only the first character picks the group. A name converting to "lilei" gives
                    // "L", while a name starting with a digit or another character outside A–Z
                    // gives "#".
                    String title = pinyin2.substring(0, 1).toUpperCase();
                    if (title.matches("[A-Z]")) {
                        letter = title.toUpperCase();
                    } else {
                        letter = "#";
                    }
                }
                sortableEntry.sortKey = letter;
                // Entries are appended, not swapped in, so rows already in activity.items stay and
                // are counted too.
                activity.items.add(sortableEntry);
            }
            // The header reads 共N人, where N is the size of activity.items after this batch has
            // been appended.
            activity.top_centent_tv.setText(new StringBuilder().append("共").append(activity.items.size()).append("人").toString());

            // Sorting runs once, after every row is added, and the adapter is notified only after
            // it, so the unsorted order is never drawn.
            Collections.sort(activity.items, new SortKeyComparator());
            activity.adapter.notifyDataSetChanged();
        }

    }
}
