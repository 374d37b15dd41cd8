/*
 * Holds a paged result. It has status fields (flag, ret, msgType, msg, error), paging fields
 * (pageSize, total, totalPage), an extra obj and a list of RowsBean entries. Each entry is a flat
 * record of names, time strings, image and link fields, money and count fields and flags. Every
 * member is a plain field behind a getter and setter, and neither class computes, validates or
 * cross-checks anything. Whoever fills the bean must keep values consistent, for example total
 * against rows.size(). Neither class overrides equals or hashCode, so comparisons are by
 * reference.
 */
package com.example.tjtthepeople.bean;

import java.util.List;

public class BannerBean {

    /**
     * Status fields typed as Object accept any value. Readers need instanceof checks or casts, and
     * each field stays null until its setter runs.
     */
    private Object error;

    /**
     * flag and ret default to false, so on a bean whose setters never ran both read false.
     */
    private boolean flag;

    private Object msg;

    /**
     * Defaults to 0 when never assigned.
     */
    private int msgType;

    private Object obj;

    /**
     * pageSize, total and totalPage are Object rather than numeric here, so the caller must cast
     * or parse a page count.
     */
    private Object pageSize;


    private boolean ret;

    /**
     * Null until setRows is called; callers that iterate it should handle null as well as an empty
     * list.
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

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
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

    /**
     * Stores the given reference without copying, so later changes to that list are visible
     * through getRows.
     */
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
     * Static nested, so an entry can be created without an outer BannerBean instance.
     */
    public static class RowsBean {

        /**
         * Object-typed fields in an entry stay null unless set and need a cast before use.
         */
        private Object background_img;

        private String company_id;

        private Object coupon_category_id;

        private Object coupon_end_time;

        /**
         * Numeric fields such as coupon_money, start_money, quota, num and max_persion_count
         * default to 0, so an unset value cannot be told apart from a real zero.
         */
        private int coupon_money;

        private Object coupon_start_time;

        private String create_time;

        /**
         * Stored as an int with no range check, so any value is accepted.
         */
        private int del_flag;

        private String end_time;

        private Object fx_background_img;

        private Object fx_img_param;

        private Object fx_img_url;

        private Object fx_page_path;

        private Object fx_param;

        private Object get_count;

        private Object h5_link_url;

        private int home_push;

        /**
         * id is an int here, unlike the String ids in other row types, and defaults to 0.
         */
        private int id;

        private String input_persion_id;

        private int max_persion_count;

        private String name;

        private int num;

        private int quota;

        private Object redict_page;

        private Object remark;

        private Object remark_img;

        /**
         * A plain int; nothing in this class sorts rows by it.
         */
        private int seq;

        private Object show_img_url;

        private Object slogan;

        private String small_img_url;

        private int start_money;

        /**
         * start_time and end_time are kept as Strings, not parsed dates, so any comparison must
         * parse them first.
         */
        private String start_time;

        /**
         * status and type are free-form Strings; no set of allowed values is enforced.
         */
        private String status;

        private int time;

        private Object tip_img;

        private String type;

        private String update_time;

        private Object video_url;

        private String wx_app_id;

        private String wx_link_url;

        public Object getBackground_img() {
            return background_img;
        }

        public String getCompany_id() {
            return company_id;
        }

        public Object getCoupon_category_id() {
            return coupon_category_id;
        }

        /**
         * Returns Object, unlike the String start_time and end_time, so the caller must check its
         * type.
         */
        public Object getCoupon_end_time() {
            return coupon_end_time;
        }

        public int getCoupon_money() {
            return coupon_money;
        }

        public Object getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getDel_flag() {
            return del_flag;
        }

        public String getEnd_time() {
            return end_time;
        }

        public Object getFx_background_img() {
            return fx_background_img;
        }

        public Object getFx_img_param() {
            return fx_img_param;
        }

        public Object getFx_img_url() {
            return fx_img_url;
        }

        public Object getFx_page_path() {
            return fx_page_path;
        }

        public Object getFx_param() {
            return fx_param;
        }

        /**
         * Returns whatever was stored, not necessarily a number, since the field is typed Object.
         */
        public Object getGet_count() {
            return get_count;
        }

        public Object getH5_link_url() {
            return h5_link_url;
        }

        public int getHome_push() {
            return home_push;
        }

        public int getId() {
            return id;
        }

        public String getInput_persion_id() {
            return input_persion_id;
        }

        public int getMax_persion_count() {
            return max_persion_count;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getQuota() {
            return quota;
        }

        public Object getRedict_page() {
            return redict_page;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getRemark_img() {
            return remark_img;
        }

        public int getSeq() {
            return seq;
        }

        public Object getShow_img_url() {
            return show_img_url;
        }

        public Object getSlogan() {
            return slogan;
        }

        public String getSmall_img_url() {
            return small_img_url;
        }

        public int getStart_money() {
            return start_money;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public int getTime() {
            return time;
        }

        public Object getTip_img() {
            return tip_img;
        }

        public String getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public Object getVideo_url() {
            return video_url;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public String getWx_link_url() {
            return wx_link_url;
        }

        public void setBackground_img(Object background_img) {
            this.background_img = background_img;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public void setCoupon_category_id(Object coupon_category_id) {
            this.coupon_category_id = coupon_category_id;
        }

        public void setCoupon_end_time(Object coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        /**
         * Stored with no check against start_money or any other field.
         */
        public void setCoupon_money(int coupon_money) {
            this.coupon_money = coupon_money;
        }

        public void setCoupon_start_time(Object coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDel_flag(int del_flag) {
            this.del_flag = del_flag;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFx_background_img(Object fx_background_img) {
            this.fx_background_img = fx_background_img;
        }

        public void setFx_img_param(Object fx_img_param) {
            this.fx_img_param = fx_img_param;
        }

        public void setFx_img_url(Object fx_img_url) {
            this.fx_img_url = fx_img_url;
        }

        public void setFx_page_path(Object fx_page_path) {
            this.fx_page_path = fx_page_path;
        }

        public void setFx_param(Object fx_param) {
            this.fx_param = fx_param;
        }

        public void setGet_count(Object get_count) {
            this.get_count = get_count;
        }

        public void setH5_link_url(Object h5_link_url) {
            this.h5_link_url = h5_link_url;
        }

        public void setHome_push(int home_push) {
            this.home_push = home_push;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInput_persion_id(String input_persion_id) {
            this.input_persion_id = input_persion_id;
        }

        public void setMax_persion_count(int max_persion_count) {
            this.max_persion_count = max_persion_count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public void setRedict_page(Object redict_page) {
            this.redict_page = redict_page;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setRemark_img(Object remark_img) {
            this.remark_img = remark_img;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setShow_img_url(Object show_img_url) {
            this.show_img_url = show_img_url;
        }

        public void setSlogan(Object slogan) {
            this.slogan = slogan;
        }

        public void setSmall_img_url(String small_img_url) {
            this.small_img_url = small_img_url;
        }

        public void setStart_money(int start_money) {
            this.start_money = start_money;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTip_img(Object tip_img) {
            this.tip_img = tip_img;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setVideo_url(Object video_url) {
            this.video_url = video_url;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }

        public void setWx_link_url(String wx_link_url) {
            this.wx_link_url = wx_link_url;
        }
    }
}
