package com.telvorix.lbt_jz.activity.sub;

import android.view.View;
import android.widget.CheckBox;

import com.telvorix.lbt_jz.R;

class DeleteHistoryListener implements View.OnClickListener {
    final DownLoadClickListener owner;
    DeleteHistoryListener(DownLoadClickListener downloadclicklistener) {
        owner = downloadclicklistener;
    }

    public void onClick(View view) {
        // Deletes the files first when the box is ticked, then dismisses the dialog. It then empties
        // the adapter and the stored status 1 rows, and leaves the group in its empty state with
        // clear disabled.
        CheckBox deleteFiles = (CheckBox) owner.activity.confirmDialog.findViewById(R.id.checkbox);
        new DeleteFilesListener(owner).onCheckedChanged(deleteFiles, deleteFiles.isChecked());
        owner.activity.confirmDialog.dismiss();
        owner.activity.historyAdapter.clear();
        owner.activity.historyAdapter.notifyDataSetChanged();
        owner.activity.downHistoryManager.deleteByStatus(1);
        owner.activity.historyCountText.setText("(0)");
        owner.activity.historyEmptyView.setVisibility(View.VISIBLE);
        owner.activity.historyArrow.setImageResource(R.drawable.arrow_expand);
        owner.activity.clearHistoryButton.setClickable(false);
    }
}
