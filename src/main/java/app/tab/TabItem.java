/*
 * The constructor accepts a name and index but stores neither.
 */
package app.tab;

public class TabItem {

    public TabItem(String name, int index) {
    }
}
