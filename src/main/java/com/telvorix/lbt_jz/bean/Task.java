package com.telvorix.lbt_jz.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Pairs a task id with a parameter map and an optional activity name.
 */
public class Task implements Serializable {
	private int taskID;
	private HashMap<Object, Object> taskParam;
	private String activityName;

	/**
	 * Leaves activityName null.
	 */
	public Task(int taskID, Map<?, ?> taskParam) {
		super();
		this.taskID = taskID;
		// The map is kept by reference, so later changes by the caller show through; it must be a
		// HashMap. Serializing needs every key and value in it to be Serializable.
		this.taskParam = (HashMap<Object, Object>) taskParam;
	}

	public Task(int taskID, Map<?, ?> taskParam,
			String activityName) {
		super();
		this.taskID = taskID;
		this.taskParam = (HashMap<Object, Object>) taskParam;
		this.activityName = activityName;
	}

	public int getTaskID() {
		return taskID;
	}

	public void setTaskID(int taskID) {
		this.taskID = taskID;
	}

	public HashMap<Object, Object> getTaskParam() {
		return taskParam;
	}

	public void setTaskParam(HashMap<Object, Object> taskParam) {
		this.taskParam = taskParam;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
}
