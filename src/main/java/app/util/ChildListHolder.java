/*
 * Holds one mutable ChiduBean list that is shared process-wide through a static field.
 */
package app.util;

import com.example.tjtthepeople.bean.ChiduBean;

import java.util.ArrayList;
import java.util.List;

public class ChildListHolder {
    public static List<ChiduBean> childList = new ArrayList<>();
}
