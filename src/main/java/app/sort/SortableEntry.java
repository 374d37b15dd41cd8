/*
 * Holds one item to be sorted, with its sort key, text fields and a payload value.
 */
package app.sort;

/**
 * @description: 待排序条目
 */
public class SortableEntry<T> {

    public String sortKey; // 排序字段
    public String initial;
    public String pinyin;
    public String display;
    public String extra;
    public T value;

}
