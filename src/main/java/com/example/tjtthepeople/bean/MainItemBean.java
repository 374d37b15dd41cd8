/*
 * Holds a list response with the same envelope fields as the other list beans, all stored as
 * given. Its RowsBean list holds entries with names, icon URL, phone, status and ordering fields.
 * msg, pageSize, total and totalPage are Object, so readers must check their types, and rows stays
 * null until setRows runs. Neither class overrides equals or hashCode, and no method derives one
 * field from another.
 */
package com.example.tjtthepeople.bean;

import java.util.List;

public class MainItemBean {

    private Object error;

    private boolean flag;

    private Object msg;

    private int msgType;

    private Object obj;

    /**
     * Object rather than int, so a page size has to be cast or parsed.
     */
    private Object pageSize;

    private boolean ret;

    /**
     * getRows returns this stored reference directly, so edits to it are seen by every holder of
     * the bean.
     */
    private List<RowsBean> rows;

    private Object total;

    private Object totalPage;

    public Object getError() {
        return error;
    }

    public Object getMsg() {
        return msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public Object getObj() {
        return obj;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public Object getTotal() {
        return total;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isRet() {
        return ret;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested, so entries can be built without an outer MainItemBean.
     */
    public static class RowsBean {

        /**
         * Object-typed, so the value has no fixed type and needs a check before use.
         */
        private Object code;
        private String company_id;
        private String create_time;
        /**
         * A plain int defaulting to 0; no range is enforced.
         */
        private int del_flag;
        private String icon_url;
        /**
         * A String id, so comparisons need equals rather than ==, and it is null when unset.
         */
        private String id;
        private String name;
        private int num;
        private String persion_id;
        /**
         * Stored as given, with no format check on the text.
         */
        private String phone;
        /**
         * seq and num are ints defaulting to 0; nothing here orders entries by seq.
         */
        private int seq;
        private String status;
        private String update_time;
        private String wx_app_id;

        public Object getCode() {
            return code;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getDel_flag() {
            return del_flag;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPersion_id() {
            return persion_id;
        }

        public String getPhone() {
            return phone;
        }

        public int getSeq() {
            return seq;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDel_flag(int del_flag) {
            this.del_flag = del_flag;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPersion_id(String persion_id) {
            this.persion_id = persion_id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }
    }
}
