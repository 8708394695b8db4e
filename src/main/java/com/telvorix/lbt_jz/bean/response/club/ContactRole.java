package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A role that a safety contact can have (father, grandmother ...).
 */
public class ContactRole implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
