/*
 * Opens a downloaded file when its row in the download history list is tapped. The tapped item is
 * read back as a DownHistoryBean, and its stored file path and file type are passed to
 * FileUtil.openFile with the activity's context.
 */
package com.telvorix.lbt_jz.activity.sub;

import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.download.DownHistoryBean;
import com.telvorix.lbt_jz.util.FileUtil;

import java.io.File;

class DownHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final DownLoadActivity activity;

    DownHistoryItemClickListener(DownLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownHistoryBean bean = (DownHistoryBean) parent.getItemAtPosition(position);
        String filePath = bean.getFilePath();
        String fileType = bean.getFile_type();
        File file = new File(filePath);
        FileUtil.openFile(this.activity._context, file, fileType);
    }
}
