/*
 * Labels a night-time chart axis. Floored values 0 and 1 read 20:00, 26 reads 9:00, and all others
 * are blank.
 */
package app.fragment.listener;

import com.example.tjtthepeople.custrom.fragment.Fragment3;

public class NightTimeAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public NightTimeAxisFormatter(Fragment3 ruszImactivity) {
    }
    @Override
    public String getFormattedValue(float value) {
        // For example, 26.4 floors to 26 and shows 9:00, while 25.9 becomes 25 and is blank.
        int longValue = (int) Math.floor(value);

        switch (longValue){
            case 0:
            case 1:
                return "20:00";
            case 26:
                return "9:00";
        }
        return "";

    }
}
