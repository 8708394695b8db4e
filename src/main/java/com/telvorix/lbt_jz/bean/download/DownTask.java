package com.telvorix.lbt_jz.bean.download;

import java.io.Serializable;

/**
 * A file to download: its name, the local path to save it to (null for the default folder) and
 * its address.
 */
public class DownTask implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private String filePath;
	private String fileUrl;

	public DownTask(String fileName, String filePath, String fileUrl) {
		this.fileName = fileName;
		this.filePath = filePath;
		this.fileUrl = fileUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}
}
