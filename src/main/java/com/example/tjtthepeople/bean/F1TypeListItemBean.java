/*
 * Holds a paged list response. Unlike the sibling response types, msg is a String and pageSize,
 * total and totalPage are ints, so they read as 0 rather than null when unset. RowsBean entries
 * carry title, subtitle, category, image, link and status text, plus an int id and seq. All
 * members are plain getters and setters. Nothing derives totalPage from total and pageSize, or
 * checks rows.size() against either.
 */
package com.example.tjtthepeople.bean;

import java.util.List;

public class F1TypeListItemBean {

    private Object error;

    private boolean flag;

    /**
     * Null until setMsg is called.
     */
    private String msg;

    private int msgType;

    private Object obj;

    /**
     * Defaults to 0, so a caller that divides by pageSize must guard against that zero.
     */
    private int pageSize;

    private boolean ret;

    /**
     * Null unless setRows ran, so for callers an absent list and an empty one are different cases.
     */
    private List<RowsBean> rows;

    /**
     * total and totalPage both default to 0, so an unset response looks like an empty result set.
     */
    private int total;

    private int totalPage;

    public Object getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public Object getObj() {
        return obj;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * No equals or hashCode override, so two entries with the same id are still distinct objects
     * in collections.
     */
    public static class RowsBean {

        private String category_name;
        private String cms_status;
        /**
         * Time fields here are raw Strings with no parsing or format check.
         */
        private String create_time;
        /**
         * An int that defaults to 0 when never set.
         */
        private int id;
        /**
         * Nothing here sorts by seq; entries stay in the order the list holds them.
         */
        private int seq;
        private String small_img;
        private String src_type;
        private String status;
        private String sub_time;
        private String sub_title;
        private String title;
        /**
         * Stored as given, with no URL check.
         */
        private String web_url;
        private String wx_app_name;

        public String getCategory_name() {
            return category_name;
        }

        public String getCms_status() {
            return cms_status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public int getSeq() {
            return seq;
        }

        public String getSmall_img() {
            return small_img;
        }

        public String getSrc_type() {
            return src_type;
        }

        public String getStatus() {
            return status;
        }

        public String getSub_time() {
            return sub_time;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getWx_app_name() {
            return wx_app_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCms_status(String cms_status) {
            this.cms_status = cms_status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setSmall_img(String small_img) {
            this.small_img = small_img;
        }

        public void setSrc_type(String src_type) {
            this.src_type = src_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSub_time(String sub_time) {
            this.sub_time = sub_time;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public void setWx_app_name(String wx_app_name) {
            this.wx_app_name = wx_app_name;
        }
    }
}
