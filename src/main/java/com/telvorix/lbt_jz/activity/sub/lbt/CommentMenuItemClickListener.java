/*
 * Acts on the entry picked from a comment's pop-up menu, matched by how the label in
 * StatueDetailActivity.menuItems at the clicked position ends. The reply entry calls onReplyClick.
 * The copy entry puts the comment text on the clipboard and shows a toast. The delete entry flags
 * the delete as a comment delete and calls deleteComment.
 */
package com.telvorix.lbt_jz.activity.sub.lbt;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;
import com.telvorix.lbt_jz.util.AppUtil;
import com.telvorix.lbt_jz.util.StringUtil;

class CommentMenuItemClickListener implements AdapterView.OnItemClickListener {
    final StatueDetailActivity StatueDetailActivity;
    private final ClassCircleCommentContentBean comment;

    CommentMenuItemClickListener(StatueDetailActivity StatueDetailActivity, ClassCircleCommentContentBean comment) {
        this.StatueDetailActivity = StatueDetailActivity;
        this.comment = comment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (((String) StatueDetailActivity.menuItems.get(position)).endsWith("回复此评论")) {
            StatueDetailActivity.onReplyClick(comment);
        } else if (((String) StatueDetailActivity.menuItems.get(position)).endsWith("复制此评论")) {
            StringUtil.copyToClipboard(comment.getContent(), StatueDetailActivity._context);
            AppUtil.showShortToast(StatueDetailActivity._context, "该评论内容复制到剪切板");
        } else if (((String) StatueDetailActivity.menuItems.get(position)).endsWith("删除此评论")) {
            // Set before deleteComment so that DeleteCallback, on a 10000 reply, reloads the
            // comments from page 0.
            StatueDetailActivity.selectedPosition = 2;
            StatueDetailActivity.deleteComment(comment);
        }
        // The menu list carries its Dialog as a tag, and it is dismissed whichever entry was
        // chosen, even one that matched no label.
        if (parent.getTag() != null) {
            ((Dialog) parent.getTag()).dismiss();
        }
    }
}
