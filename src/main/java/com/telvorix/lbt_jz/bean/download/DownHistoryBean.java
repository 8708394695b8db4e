/*
 * Holds one download-history entry whose fields are set only by the constructor, since there are
 * no setters. The getters expose the file's name, size, location, URL, thumbnail and type, while
 * status, percent, completed size and button state are stored but not read back here.
 */
package com.telvorix.lbt_jz.bean.download;

import java.io.Serializable;

/**
 * A row of T_DOWNLOAD_HISTORY. The constructor takes the columns in the order that
 * DownHistoryDao selects them.
 */
public class DownHistoryBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private int fileSize;
	private String filePath;
	private String fileUrl;
	private int downStatus;
	private int percent;
	private int compeleteSize;
	private int btnState;
	private String file_thumbPath;
	private String file_type;

	/**
	 * Arguments are positional and several share a type, so swapping two int or two String columns
	 * still compiles but stores the wrong values.
	 */
	public DownHistoryBean(String fileName, int fileSize, String filePath,
			String fileUrl, int downStatus, int percent, int compeleteSize,
			int btnState, String file_thumbPath, String file_type) {
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.filePath = filePath;
		this.fileUrl = fileUrl;
		this.downStatus = downStatus;
		this.percent = percent;
		this.compeleteSize = compeleteSize;
		this.btnState = btnState;
		this.file_thumbPath = file_thumbPath;
		this.file_type = file_type;
	}

	public String getFileName() {
		return fileName;
	}

	public int getFileSize() {
		return fileSize;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public String getFile_thumbPath() {
		return file_thumbPath;
	}

	public String getFile_type() {
		return file_type;
	}
}
