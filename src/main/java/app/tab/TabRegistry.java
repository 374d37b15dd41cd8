/*
 * Static, insertion-ordered table of tab entries keyed by name, filled once when the class loads.
 */
package app.tab;

import java.util.LinkedHashMap;
import java.util.Map;

public class TabRegistry {
    /**
     * LinkedHashMap keeps iteration in the put order below; the map is public and mutable.
     */
    public static final Map<String, TabItem> tabs = new LinkedHashMap<>();

    static {
        tabs.put("home", new TabItem("home", 0));
        tabs.put("course", new TabItem("course", 0));
        tabs.put("watch", new TabItem("watch", 0));
        tabs.put("mine", new TabItem("mine", 0));
        tabs.put("thome", new TabItem("thome", 0));
        tabs.put("tclass", new TabItem("tclass", 0));
        tabs.put("twatch", new TabItem("twatch", 0));
        tabs.put("tmine", new TabItem("tmine", 0));
    }
}
