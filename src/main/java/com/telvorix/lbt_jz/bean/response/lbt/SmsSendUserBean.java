package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

/**
 * A receiver of a sent SMS.
 */
public class SmsSendUserBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
