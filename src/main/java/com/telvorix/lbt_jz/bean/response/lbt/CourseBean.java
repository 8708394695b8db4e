package com.telvorix.lbt_jz.bean.response.lbt;

import java.io.Serializable;

/**
 * A course of a school message.
 */
public class CourseBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
