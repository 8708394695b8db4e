/*
 * Holds a read-only article whose identity is its id alone, so hash sets and maps keep one entry
 * per id even when titles or content differ.
 */
package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;
import java.util.Objects;

/**
 * A parenting article. Two beans are equal when their ids match.
 */
public class ChildCareBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String title;
	private String content;
	private String headUrl;
	private String webURL;

	public Integer getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public String getWebURL() {
		return webURL;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ChildCareBean && Objects.equals(id, ((ChildCareBean) o).id);
	}

	@Override
	public int hashCode() {
		// Keeps hashCode consistent with equals: two beans whose ids are both null count as equal,
		// and both hash to 0.
		return id == null ? 0 : id.hashCode();
	}
}
