/*
 * X-axis labels for Fragment3's charts. The value is floored to an int, and only ticks 0 or 1, 12
 * and 24 get text.
 */
package app.fragment.listener;

import com.example.tjtthepeople.custrom.fragment.Fragment3;

public class HalfDayTimeAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public HalfDayTimeAxisFormatter(Fragment3 ruszImactivity) {

    }

    @Override
    public String getFormattedValue(float value) {
        // Flooring means 23.99 becomes 23 and is blank, while 24.0 reads 24:00.
        int longValue = (int) Math.floor(value);

        switch (longValue){
            case 0:
            case 1:
                return "00:00";
            case 12:
                return "12:00";
            case 24:
                return "24:00";
        }
        return "";
    }

}
