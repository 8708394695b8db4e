/*
 * Generic Android response fixed to DiscoverData items, adding only a serialVersionUID.
 */
package com.telvorix.lbt_jz.bean.response.club;

import com.telvorix.lbt_jz.bean.response.AbstractAndroidResponse;

public class DiscoverAndroidData extends AbstractAndroidResponse<DiscoverData>
{
	private static final long serialVersionUID = 1L;

}
