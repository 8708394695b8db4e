package com.telvorix.lbt_jz.component;

/**
 * Receives the value CustomDatePicker's confirm button returns, formatted as its DateStyle.
 */
public interface DatePickCallback {

	public void onDatePicked(String date);
}
