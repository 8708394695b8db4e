package com.telvorix.lbt_jz.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A picture on the device: name is the full file path, id the MediaStore id (or "take" plus a
 * time for a camera shot). Two beans are equal when their ids match.
 */
public class FilePhotoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String path;
	private int count;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public int getCount() {
		return count;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof FilePhotoBean && Objects.equals(id, ((FilePhotoBean) o).id);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
