package com.telvorix.lbt_jz.component.sortbar;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Turns Chinese characters into their pinyin (first reading, without tones); other characters
 * stay as they are. "百白破" gives "baibaipo".
 */
public class CharacterParser {

	private static final CharacterParser instance = new CharacterParser();

	public static CharacterParser getInstance() {
		return instance;
	}

	public String convert(String text) {
		StringBuilder pinyin = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
			if (readings == null || readings.length == 0) {
				pinyin.append(c);
			} else {
				// Readings end in a tone digit, e.g. "bai3".
				pinyin.append(readings[0].replaceAll("[0-9]", ""));
			}
		}
		return pinyin.toString();
	}
}
