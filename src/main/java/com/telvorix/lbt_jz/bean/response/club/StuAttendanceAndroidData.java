package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * A week of a child's card swipes.
 */
public class StuAttendanceAndroidData extends AbstractAndroidResponse<StuAttendanceData> {

	private static final long serialVersionUID = 1L;
}
