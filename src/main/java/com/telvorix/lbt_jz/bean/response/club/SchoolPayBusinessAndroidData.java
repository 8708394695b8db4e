/*
 * Binds AbstractAndroidResponse to SchoolPayBusiness and adds no members of its own.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class SchoolPayBusinessAndroidData extends AbstractAndroidResponse<SchoolPayBusiness>{
}
