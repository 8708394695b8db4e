package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * An item of a resource.
 */
public class CommandItem implements Serializable {

	private static final long serialVersionUID = 1L;
}
