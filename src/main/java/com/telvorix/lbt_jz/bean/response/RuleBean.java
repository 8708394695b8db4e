package com.telvorix.lbt_jz.bean.response;

import java.io.Serializable;
import java.util.Map;

/**
 * The storage and video-length limits of one student. ruleType picks the set of keys that apply:
 * 1 the base growth record (TYCZ_BASE_*), 2 the advanced one (TYCZ_ADVANCED_*), 3 LBT (LBT_*).
 */
public class RuleBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer studentId;
	private int ruleType;
	private Map<String, Integer> rules;

	public Integer getStudentId() {
		return studentId;
	}

	public int getRuleType() {
		return ruleType;
	}

	public Map<String, Integer> getRules() {
		return rules;
	}
}
