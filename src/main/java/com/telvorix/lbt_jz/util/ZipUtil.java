package com.telvorix.lbt_jz.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
	public static void zip(File zipFilePath, File... files) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFilePath));
		addToZip(zos, "", files);
		zos.close();
	}

	private static void addToZip(final ZipOutputStream zos, String zipBaseDir, final File... files) throws IOException {
		zipBaseDir = zipBaseDir.replaceAll("\\*", "/");
		if (!zipBaseDir.endsWith("/")) {
			zipBaseDir += "/";
		}

		final byte[] buffer = new byte[1024]; // 用于读取文件内容
		for (final File file : files) {
			// Directory
			if (file.isDirectory()) {

				final File[] contents = file.listFiles();
				zos.putNextEntry(new ZipEntry(zipBaseDir));
				addToZip(zos, zipBaseDir, contents);
			}
			// Regular file
			else {
				final FileInputStream fis = new FileInputStream(file);
				// 获得后缀
				final String type = file.getName().substring(file.getName().lastIndexOf(".") + 1);
				// 不添加ZIP文件
				if (type.equals("zip")) {
					continue;
				}
				zos.putNextEntry(new ZipEntry(zipBaseDir + file.getName()));
				int length;
				while ((length = fis.read(buffer)) > 0) {
					zos.write(buffer, 0, length);
				}
				zos.closeEntry();
				fis.close();
			}
		}
	}
}
