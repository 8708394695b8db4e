package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

/**
 * An SMS that the parent sent; sendTime is "yyyy-MM-dd HH:mm:ss".
 */
public class SmsSendBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer smsSendId;
	private String content;
	private String sendTime;

	public Integer getSmsSendId() {
		return smsSendId;
	}

	public String getContent() {
		return content;
	}

	public String getSendTime() {
		return sendTime;
	}
}
