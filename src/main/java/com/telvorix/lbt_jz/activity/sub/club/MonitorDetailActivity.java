package com.telvorix.lbt_jz.activity.sub.club;

import com.telvorix.lbt_jz.activity.base.BaseBussActivity;

/**
 * Declares no members, so all behaviour comes from BaseBussActivity.
 */
public class MonitorDetailActivity extends BaseBussActivity {

}
