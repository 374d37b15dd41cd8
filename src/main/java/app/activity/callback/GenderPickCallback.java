/*
 * Handles a choice in a gender options picker. The picked label is shown on the settings screen
 * and then sent on as a user-info edit in which only the gender is set.
 */
package app.activity.callback;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.example.tjtthepeople.custrom.activity.SetingActivity;
import com.ralrobex.tjt.module.user.data.enums.Gender;

import java.util.ArrayList;

public class GenderPickCallback implements OptionsPickerView.OnOptionsSelectListener {
    public final SetingActivity activity;
    public final ArrayList genderList;

    public GenderPickCallback(SetingActivity activity, ArrayList genderList) {
        this.activity = activity;
        this.genderList = genderList;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {
        String temp = (String) genderList.get(options1);
        activity.sexTv.setText(temp);

        // Only the label equal to 男 maps to MALE, and every other entry maps to FEMALE. The enum's
        // name, not the shown label, is what gets passed to editUserInfo.
        Gender gender = temp.equals("男") ? Gender.MALE :
                Gender.FEMALE;
        SetingActivity.editUserInfo(activity, null, null,
                gender.name(), null);
    }
}
