/*
 * Fills comment rows for two data shapes: itemType 1 reads sender, stime, level, replyer and
 * attached images, while itemType 2 reads name, addTimes and receiver fields and leaves the image
 * view alone. createItemView inflates a row once and caches its views in a CommentViewHolder
 * through the view tag. bindComment then writes the texts and attaches a CommentClickListener to
 * the avatar, reply area and header. Those listeners call the ClassCircleCommentListener given to
 * setListener.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleCommentContentBean;

import java.util.List;

/**
 * 评论列表适配类，按类型读取不同字段
 *
 */
public class ClassCircleCommentAdapter extends BaseListAdapter<ClassCircleCommentContentBean> {

  /**
   * CommentClickListener reads this on every click without a null check, so setListener must run
   * before rows can be tapped.
   */
  ClassCircleCommentListener listener;
  /**
   * Set once at construction; 1 and 2 choose the field set in bindComment, and any other value
   * binds nothing.
   */
  private int itemType;
  private ImageLoader imageLoader = ImageLoader.getInstance();
  private DisplayImageOptions displayOptions;
  private Context context3;

  public ClassCircleCommentAdapter(
      Context context,
      List<ClassCircleCommentContentBean> datum,
      int layoutResId,
      DisplayImageOptions displayOptions,
      int type
  ) {
    super(context, datum, layoutResId);
    this.displayOptions = displayOptions;
    this.context3 = context;
    itemType = type;
  }

  @Override
  public View createItemView(
      Context context,
      List<ClassCircleCommentContentBean> datum,
      int layoutResId,
      int i,
      View view
  ) {
    // A recycled view already carries its holder in the tag, so the layout is only inflated and
    // searched when the incoming view is null.
    CommentViewHolder holder;
    if (view == null) {
      holder = new CommentViewHolder(this);
      view = LayoutInflater.from(context).inflate(layoutResId, null);
      holder.bindViews(view);
      view.setTag(holder);
    } else {
      holder = (CommentViewHolder)view.getTag();
    }

    ClassCircleCommentContentBean comment = (ClassCircleCommentContentBean)getItem(i);
    bindComment(holder, comment, i);
    return view;
  }

  public void bindComment(CommentViewHolder holder, ClassCircleCommentContentBean comment, int i) {
    // Both typed branches set the name colour, avatar, name, time and content on every bind, so
    // those never carry over from a recycled row.
    switch (itemType) {
      case 1:
        holder.nameView.setTextColor(context3.getResources().getColor(R.color.blue));
        imageLoader.displayImage(
            comment.getSenderPhoto(),
            holder.avatarView,
            displayOptions
        );

        holder.nameView.setText(
            comment.getSender() == null
            ? ""
            : comment.getSender()
        );
        holder.timeView.setText(comment.getStime());
        // Level 1 or no replyer is shown as a plain comment; otherwise the content is prefixed
        // with the replyer, e.g. replyer "A" and content "ok" gives "回复A:ok", and a null content
        // leaves just "回复A:".
        if (comment.getLevel() == 1 || comment.getReplyer() == null) {
          holder.contentView.setText(
              comment.getContent() == null
              ? ""
              : comment.getContent()
          );
        } else {
          holder.contentView.setText(
              comment.getContent() == null
              ? "回复" + comment.getReplyer() + ":"
              : "回复" + comment.getReplyer() + ":" + comment.getContent()
          );
        }

        // Null and empty image lists both hide the image strip; only a non-empty list makes it
        // visible and hands the list to showContent.
        if (comment.getRes() == null) {
          holder.imageView.setVisibility(View.GONE);
        }
        if (comment.getRes() != null && comment.getRes().size() == 0) {
          holder.imageView.setVisibility(View.GONE);
        } else if (comment.getRes() != null && comment.getRes().size() > 0) {
          holder.imageView.setVisibility(View.VISIBLE);
          holder.imageView.showContent("class_circle_image", null, comment.getRes());
        }

        // A new listener per view on each bind ties every click to the comment this row currently
        // shows, not the one the view was first created for.
        holder.avatarView.setOnClickListener(new CommentClickListener(this, comment));
        holder.replyLayout.setOnClickListener(new CommentClickListener(this, comment));
        holder.headerLayout.setOnClickListener(new CommentClickListener(this, comment));
        break;
      case 2:
        holder.nameView.setTextColor(context3.getResources().getColor(R.color.blue));
        imageLoader.displayImage(
            comment.getPhotoPath(),
            holder.avatarView,
            displayOptions
        );

        holder.nameView.setText(
            comment.getName() == null
            ? ""
            : comment.getName()
        );
        holder.timeView.setText(comment.getAddTimes());
        // Receiverid 0 or a missing receiver name is shown as a plain comment; otherwise the same
        // reply prefix as in type 1 is built from receiverName.
        if (comment.getReceiverid() == 0 || comment.getReceiverName() == null) {
          holder.contentView.setText(
              comment.getContent() == null
              ? ""
              : comment.getContent()
          );
        } else {
          holder.contentView.setText(
              comment.getContent() == null
              ? "回复" + comment.getReceiverName() + ":"
              : "回复" + comment.getReceiverName() + ":" + comment.getContent()
          );
        }

        holder.avatarView.setOnClickListener(new CommentClickListener(this, comment));
        holder.replyLayout.setOnClickListener(new CommentClickListener(this, comment));
        holder.headerLayout.setOnClickListener(new CommentClickListener(this, comment));
        break;
      default:
        break;
    }
  }

  public void setListener(ClassCircleCommentListener listener) {
    this.listener = listener;
  }
}
