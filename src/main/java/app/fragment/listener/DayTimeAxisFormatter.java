package app.fragment.listener;

import com.example.tjtthepeople.custrom.fragment.Fragment3;

public class DayTimeAxisFormatter extends f.j.a.a.e.e_2 {
    public DayTimeAxisFormatter(Fragment3 ruszImactivity) {
    }

    @Override
    public String c(float value) {
        int longValue = (int) Math.floor(value);

        // Values are floored first, so 12.9 still reads "12:00". Only 0, 1, 12 and 24 get labels.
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
