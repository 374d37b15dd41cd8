/*
 * Orders SortableEntry items by sortKey. The two special keys are forced to the ends, and all
 * other keys follow String.compareTo order.
 */
package app.sort;

import java.util.Comparator;

/**
 * @description: SortKey 比较器，"#" 排在最前，"@" 排在最后
 */
public class SortKeyComparator implements Comparator<SortableEntry> {

    @Override
    public int compare(SortableEntry o1, SortableEntry o2) {
        if (o1.sortKey.equals(o2.sortKey)) {
            return 0;
        } else if (o1.sortKey.equals("@")
                || o2.sortKey.equals("#")) {
            return 1;
        } else if (o1.sortKey.equals("#")
                || o2.sortKey.equals("@")) {
            return -1;
        } else {
            // Other keys compare by UTF-16 code unit, so "A" sorts before "B", which sorts before
            // "a".
            return o1.sortKey.compareTo(o2.sortKey);
        }
    }
}
