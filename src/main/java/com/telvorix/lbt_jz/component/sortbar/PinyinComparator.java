package com.telvorix.lbt_jz.component.sortbar;

import java.util.Comparator;

/**
 * Orders items by sort letter, A to Z with # last, then by name.
 */
public class PinyinComparator implements Comparator<SortBarItem> {

	@Override
	public int compare(SortBarItem a, SortBarItem b) {
		boolean aOther = "#".equals(a.getSortLetters());
		boolean bOther = "#".equals(b.getSortLetters());
		if (aOther != bOther) {
			return aOther ? 1 : -1;
		}
		int byLetter = a.getSortLetters().compareTo(b.getSortLetters());
		if (byLetter != 0) {
			return byLetter;
		}
		return CharacterParser.getInstance().convert(a.getSortModelName())
				.compareTo(CharacterParser.getInstance().convert(b.getSortModelName()));
	}
}
