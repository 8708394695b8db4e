package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/** 
 * 当天考勤信息接口返回的数据
 */
public class AttendanceInfoAndroidData extends AbstractAndroidResponse<AttendanceInfoData> {

}
