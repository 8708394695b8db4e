package com.telvorix.lbt_jz.activity.sub.club;

/**
 * 监控
 */
public class MonitorActivity  {
}
