package com.telvorix.lbt_jz.bean.response.club;

import java.io.Serializable;

/**
 * A poster of the class ranking.
 */
public class ClassModuleBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
