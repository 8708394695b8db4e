package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;

/**
 * A button permission of a module: the button's id, its code and its state.
 */
public class ButtonData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int buttonId;
	private String code;
	private int status;

	public int getButtonId() {
		return buttonId;
	}

	public void setButtonId(int buttonId) {
		this.buttonId = buttonId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
