package com.telvorix.lbt_jz.bean;

import java.io.Serializable;

/**
 * One uploaded file: its key on the storage, its full URL and its type (1 for a picture).
 */
public class SendStatuData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String filename;
	private String filepath;
	private int filetype;

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public void setFiletype(int filetype) {
		this.filetype = filetype;
	}
}
