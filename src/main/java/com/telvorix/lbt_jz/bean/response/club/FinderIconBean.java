package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A cover picture of a discover content.
 */
public class FinderIconBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
