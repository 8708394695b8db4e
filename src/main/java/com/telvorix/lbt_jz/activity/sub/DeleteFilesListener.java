package com.telvorix.lbt_jz.activity.sub;

import android.widget.CompoundButton;

import com.telvorix.lbt_jz.bean.download.DownHistoryBean;

import java.io.File;
import java.util.Iterator;

class DeleteFilesListener implements CompoundButton.OnCheckedChangeListener {
    final DownLoadClickListener activity;

    DeleteFilesListener(DownLoadClickListener downloadclicklistener) {
        super();
        activity = downloadclicklistener;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        DownHistoryBean downhistorybean;
        // DeleteHistoryListener calls it on confirm with the box's state, before the history delete
        // removes the stored status 1 rows that it reads. Each file is deleted in the loop update
        // after the body assigns the row; delete results are ignored.
        if (flag) for (Iterator iterator = activity.activity.downHistoryManager.getDownloadsByStatus(1).iterator(); iterator.hasNext(); (new File(downhistorybean.getFilePath())).delete())
            downhistorybean = (DownHistoryBean) iterator.next();
    }
}
