/*
 * Holds a list response whose status and paging fields are stored as given, with a RowsBean list
 * of id, name and system_target entries. RowsBean adds an isShow flag that starts false and
 * changes only through setShow. No code here reads that flag or ties it to the other fields.
 */
package com.example.tjtthepeople.bean;

import java.util.List;

public class F1TypeBean {

    private Object error;

    private boolean flag;

    private Object msg;

    private int msgType;

    private Object obj;

    /**
     * Kept as Object, so callers must cast or parse page counts.
     */
    private Object pageSize;

    private boolean ret;

    /**
     * Null until setRows is called; getRows then hands back that same list, not a copy.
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

    public static class RowsBean {
        /**
         * A String here, so comparing it with int ids from other row types needs a conversion.
         */
        private String id;
        private String name;
        private String system_target;

        /**
         * Not part of any equality check, since RowsBean does not override equals or hashCode.
         */
        private boolean isShow = false;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSystem_target() {
            return system_target;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setSystem_target(String system_target) {
            this.system_target = system_target;
        }
    }
}
