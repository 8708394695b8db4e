package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A paid service as a school has it; status 0 or null means the school does not offer it.
 */
public class SchoolPayBusiness implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer status;

	public Integer getStatus() {
		return status;
	}
}
