package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

/**
 * 我的考勤，手机端响应bean
 */
public class MyAttendanceAndroidData extends AbstractAndroidResponse<MyAttendanceBean> {

}
