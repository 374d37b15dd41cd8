/*
 * A plain mutable data holder with no logic of its own: the outer class keeps status values (flag,
 * ret, msg, msgType, error, obj), paging counts (pageSize, total, totalPage) and a list of
 * RowsBean. Each RowsBean in turn holds lists of ImgsBean, VideosBean and PinglunBean. Every
 * getter and setter passes the stored value or reference straight through, so a list read from one
 * of these objects is the same list the object holds.
 */
package com.example.tjtthepeople.bean;

import java.util.List;

public class MyUpLoadBean {

	private Object error;
	private boolean flag;
	private String msg;
	private int msgType;
	private Object obj;
	private int pageSize;
	private boolean ret;
	private int total;
	private int totalPage;
	/**
	 * Stays null until setRows is called; callers that iterate it without a null check will fail
	 * on a bean that never received rows.
	 */
	private List<RowsBean> rows;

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

	/**
	 * Returns the held list itself, not a copy, so adding or removing items through it changes
	 * this bean.
	 */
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
	 * One record in rows; its fields stay null, zero or false unless set, except isGongKai, which
	 * starts true.
	 */
	public static class RowsBean {

		private String id;
		private String tiltle;
		private String describe;
		private String create_time;
		private String status;
		/**
		 * Typed as Object, so any value can be stored here and callers must cast it themselves.
		 */
		private Object label;
		private String persion_id;
		private String type;
		/**
		 * Primitive int, so a record with no value set reports 0 rather than null.
		 */
		private int zan;
		private List<ImgsBean> imgs;
		private List<VideosBean> videos;
		private List<PinglunBean> pingluns;
		private String customer_id;
		/**
		 * Defaults to true, so a record whose setGongKai is never called still reports true from
		 * isGongKai().
		 */
		private boolean isGongKai = true;
		private String team_id;

		public String getTeam_id() {
			return team_id;
		}

		public void setTeam_id(String team_id) {
			this.team_id = team_id;
		}

		public List<PinglunBean> getPingluns() {
			return pingluns;
		}

		public void setPingluns(List<PinglunBean> pingluns) {
			this.pingluns = pingluns;
		}

		public int getZan() {
			return zan;
		}

		public void setZan(int zan) {
			this.zan = zan;
		}

		public String getCustomer_id() {
			return customer_id;
		}

		public void setCustomer_id(String customer_id) {
			this.customer_id = customer_id;
		}

		public boolean isGongKai() {
			return isGongKai;
		}

		/**
		 * The setter drops the "is" prefix of the field while the getter keeps it, giving the pair
		 * isGongKai / setGongKai.
		 */
		public void setGongKai(boolean isGongKai) {
			this.isGongKai = isGongKai;
		}

		public String getId() {
			return id;
		}

		public String getTiltle() {
			return tiltle;
		}

		public String getDescribe() {
			return describe;
		}

		public String getCreate_time() {
			return create_time;
		}

		public String getStatus() {
			return status;
		}

		public Object getLabel() {
			return label;
		}

		public String getPersion_id() {
			return persion_id;
		}

		public String getType() {
			return type;
		}

		public List<ImgsBean> getImgs() {
			return imgs;
		}

		public List<VideosBean> getVideos() {
			return videos;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTiltle(String tiltle) {
			this.tiltle = tiltle;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setLabel(Object label) {
			this.label = label;
		}

		public void setPersion_id(String persion_id) {
			this.persion_id = persion_id;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setImgs(List<ImgsBean> imgs) {
			this.imgs = imgs;
		}

		public void setVideos(List<VideosBean> videos) {
			this.videos = videos;
		}

		/**
		 * A single image entry with an id, a url and a flag; only the flag has a set default.
		 */
		public static class ImgsBean {

			private String id;
			private String url;
			/**
			 * Starts false, so an entry is treated as not a video unless setIsVideo(true) is
			 * called.
			 */
			private boolean isVideo = false;

			public String getId() {
				return id;
			}

			/**
			 * Named getIsVideo/setIsVideo rather than isVideo/setVideo, so code that looks for the
			 * accessor by name must use these exact names.
			 */
			public boolean getIsVideo() {
				return isVideo;
			}

			public String getUrl() {
				return url;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setIsVideo(boolean isVideo) {
				this.isVideo = isVideo;
			}

			public void setUrl(String url) {
				this.url = url;
			}
		}

		/**
		 * Holds only an id and a url, with no flag like the one in ImgsBean.
		 */
		public static class VideosBean {

			private String id;
			private String url;

			public String getId() {
				return id;
			}

			public String getUrl() {
				return url;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setUrl(String url) {
				this.url = url;
			}
		}

		/**
		 * Pairs a userid with a content string; both stay null until set.
		 */
		public static class PinglunBean {

			private String userid;
			private String content;

			public String getUserid() {
				return userid;
			}

			public String getContent() {
				return content;
			}

			public void setUserid(String userid) {
				this.userid = userid;
			}

			public void setContent(String content) {
				this.content = content;
			}
		}
	}
}
