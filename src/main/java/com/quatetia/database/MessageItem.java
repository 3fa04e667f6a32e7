/*
 * Serializable holder for one chat message, with seven string fields that DatabaseUtil maps one to
 * one onto its table columns, record going to user_record. The no-argument constructor leaves
 * every field null; DatabaseUtil uses it and fills the fields through setters when reading rows.
 */
package com.quatetia.database;

import java.io.Serializable;

/**
* 聊天的消息item
*/
public class MessageItem implements Serializable {
	private String user_id;
	private String user_name;
	private String user_pic;
	private String user_msg;
	private String user_time;
	private String record;
	private String msg_type;
	public MessageItem(String user_id, String user_name, String user_pic, String user_msg, String user_time,String record ,String msg_type) {
		super();
		this.user_id = user_id;
		this.user_name = user_name;
		this.user_pic = user_pic;
		this.user_msg = user_msg;
		this.user_time = user_time;
		this.record = record;
		this.msg_type = msg_type;
	}

	/**
	 * Leaves message, time, record and type null, so DatabaseUtil.insert returns false for such an
	 * item until they are set.
	 */
	public MessageItem(String user_id, String user_name, String user_pic) {
		this.user_id = user_id;
		this.user_name = user_name;
		this.user_pic = user_pic;
	}


	public MessageItem() {
	}

	public String getMsg_type() {
		return msg_type;
	}

	public void setMsg_type(String msg_type) {
		this.msg_type = msg_type;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getUser_pic() {
		return user_pic;
	}

	public void setUser_pic(String user_pic) {
		this.user_pic = user_pic;
	}

	public String getUser_msg() {
		return user_msg;
	}

	public void setUser_msg(String user_msg) {
		this.user_msg = user_msg;
	}

	public String getUser_time() {
		return user_time;
	}

	public void setUser_time(String user_time) {
		this.user_time = user_time;
	}

	public String getRecord() {
		return record;
	}

	public void setRecord(String record) {
		this.record = record;
	}
}
