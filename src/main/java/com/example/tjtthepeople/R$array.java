/*
 * Gives integer IDs for array resources such as string and integer arrays, each a 0x7f03 prefix
 * plus an entry index. A caller passes one to the platform's resource lookup to get the whole
 * array.
 */
package com.example.tjtthepeople;

public final class R$array {
    /**
     * Indexes go from 0x00 to 0x11, 18 fields in name order, so week_string_array01 (0x10) follows
     * week_string_array (0x0f).
     */
    public static final int branch_integer_array = 0x7f030000;
    public static final int branch_string_array = 0x7f030001;
    public static final int exo_playback_speeds = 0x7f030002;
    public static final int exo_speed_multiplied_by_100 = 0x7f030003;
    public static final int lunar_first_of_month = 0x7f030004;
    public static final int lunar_str = 0x7f030005;
    public static final int month_string_array = 0x7f030006;
    public static final int region = 0x7f030007;
    public static final int slide_bar_value_list = 0x7f030008;
    public static final int solar_festival = 0x7f030009;
    public static final int solar_term = 0x7f03000a;
    public static final int special_festivals = 0x7f03000b;
    public static final int tradition_festival = 0x7f03000c;
    public static final int trunk_integer_array = 0x7f03000d;
    public static final int trunk_string_array = 0x7f03000e;
    public static final int week_string_array = 0x7f03000f;
    public static final int week_string_array01 = 0x7f030010;
    public static final int year_view_week_string_array = 0x7f030011;
}
