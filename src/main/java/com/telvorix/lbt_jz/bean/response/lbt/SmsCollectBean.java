/*
 * Read-only holder pairing a saved text with its id; no code here sets either field, so both start
 * null.
 */
package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

/**
 * A collected (saved) SMS text.
 */
public class SmsCollectBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer collectId;
	private String content;

	public Integer getCollectId() {
		return collectId;
	}

	public String getContent() {
		return content;
	}
}
