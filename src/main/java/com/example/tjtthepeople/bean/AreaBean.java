/*
 * Holds one area record as plain fields with getters and setters, plus a UI-side isClick flag.
 * Identity comes from id alone, so two instances with the same id are equal whatever their names,
 * coordinates or click state. toString returns name, and getUniqueId gives id as text. No method
 * here links parent_id to another AreaBean.
 */
package com.example.tjtthepeople.bean;

import java.util.Objects;

public class AreaBean {

    /**
     * Typed as Object, so any value can be stored here; callers must check or cast it before use.
     */
    private Object city_code;
    private String create_time;
    private int id;
    private String lat;
    private int level_type;
    private String lng;
    private String merger_name;
    private String name;
    private int parent_id;
    private String pinyin;
    private String short_name;
    private String update_time;
    private Object zip_code;

    /**
     * Left out of equals and hashCode, so toggling it never moves the bean within a hash set or
     * map.
     */
    private boolean isClick = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals a plain AreaBean, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        AreaBean areaBean = (AreaBean) o;
        // An unset id defaults to 0, so all beans whose id was never set compare equal.
        return id == areaBean.id;
    }

    public Object getCity_code() {
        return city_code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public int getLevel_type() {
        return level_type;
    }

    public String getLng() {
        return lng;
    }

    public String getMerger_name() {
        return merger_name;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getUniqueId() {
        // For id 42 this returns "42"; an unset id gives "0".
        return String.valueOf(getId());
    }

    public String getUpdate_time() {
        return update_time;
    }

    public Object getZip_code() {
        return zip_code;
    }

    @Override
    public int hashCode() {
        // Hashes only id, to match equals, so equal beans share a hash code.
        return Objects.hash(id);
    }

    public boolean isClick() {
        return isClick;
    }

    public void setCity_code(Object city_code) {
        this.city_code = city_code;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel_type(int level_type) {
        this.level_type = level_type;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMerger_name(String merger_name) {
        this.merger_name = merger_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setZip_code(Object zip_code) {
        this.zip_code = zip_code;
    }

    @Override
    public String toString() {
        // Returns null when name was never set, so string concatenation shows "null".
        return name;
    }
}
