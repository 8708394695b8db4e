package com.telvorix.lbt_jz.component.sortbar;

import java.io.Serializable;

/**
 * A row of a SortAdapter list: the name shown and its sort letter (A to Z, or #).
 */
public class SortBarItem implements Serializable {

	private String sortModelName;
	private String sortLetters;

	public String getSortModelName() {
		return sortModelName;
	}

	public void setSortModelName(String sortModelName) {
		this.sortModelName = sortModelName;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
