/*
 * Binds class-circle posts to list rows. The header is styled by post type (5 notice, 6 reminder,
 * 9 homework, 10 recipe, 11 ordinary user). Time, text, counts, the praise drawable and the media
 * block are then filled the same way for every type. Avatar options live in one shared field that
 * each per-type use*Options call replaces, so that call must come before displayImage. Click
 * handling goes through ClassCircleClickListener instances that receive this adapter.
 */
package com.telvorix.lbt_jz.activity.adapter3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.adapter.BaseListAdapter;
import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;
import com.telvorix.lbt_jz.bean.response.club.ClassIconBean;
import com.telvorix.lbt_jz.util.StringUtil;
import com.telvorix.lbt_jz.util.TimeUtil;

import java.util.List;

/**
 *	班级圈动态响应的adapter  
 *
 */
public class ClassCircleAdapter extends BaseListAdapter<ClassCircleContentBean> {

	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Starts as the constructor's options, but every bind of a known type replaces it. After the
	 * first such row, the constructor's value is never used again.
	 */
	private DisplayImageOptions options;
	/**
	 * Own reference to the constructor's context, used here for colors and drawables.
	 */
	private Context context;

	// 已读或者是未读状态  -1表示没有这个功能
	private int showReadState = -1;

	// store the callback for handling adapter feedback
	ClassCircleActionListener callback;


	public ClassCircleAdapter(Context context,List<ClassCircleContentBean> items,int itemResourceId,DisplayImageOptions options,int showReadState) {
		super(context, items, itemResourceId);
		this.options = options;
		this.context = context;
		this.showReadState  = showReadState;
	}

	/**
	 * 1 读取当前圈的数据，2 绑定视图
	 */
	@Override
	public View createItemView(Context context, List<ClassCircleContentBean> items, int resource,
			int position, View convertView) {
		ClassCircleViewHolder holder = null;
		if (convertView == null) {
			holder = new ClassCircleViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(resource, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ClassCircleViewHolder) convertView.getTag();
		}

		ClassCircleContentBean item = (ClassCircleContentBean) getItem(position);

		bindView(holder, item, position);
		return convertView;
	}


	/**
	 * Called once per bind by createItemView. Rows are recycled, so a view that a branch does not
	 * set keeps the previous row's state. The default branch sets nothing in the header, and type
	 * 6 makes the header unclickable without removing listeners an earlier bind attached.
	 */
	public void bindView(ClassCircleViewHolder holder, final ClassCircleContentBean item,final int position) {

		/*  type:老师通知 5,温馨提醒 6(6没有点赞评论，体验也不同)  ，宝宝作业 9，宝宝食谱  10，普通用户 11 */
		switch (item.getType()) {
		case 5: //通知

			holder.nameView.setText("班级通知");
			holder.nameView.setTextColor(this.context.getResources().getColor(R.color.color_5fcad7));
			holder.avatarView.setClickable(false);
			useClassNoticeOptions();
			// An empty URI makes the loader show the options' showImageForEmptyUri drawable, so
			// the avatar is the type's fixed headpic.
			imageLoader.displayImage("", holder.avatarView, options);
			holder.actionIconView.setVisibility(View.GONE);
			holder.praiseView.setVisibility(View.VISIBLE);
			holder.commentView.setVisibility(View.VISIBLE);


			// The two-argument listeners get only the item. The four-argument ones also get the
			// tapped view and row position, so they can work on that row's view.
			holder.headerLayout.setOnClickListener(new ClassCircleClickListener(this,  item));
			holder.commentView.setOnClickListener(new ClassCircleClickListener(this,holder.commentView,item,position));
			holder.actionIconView.setOnClickListener(new ClassCircleClickListener(this,item));
			holder.praiseView.setOnClickListener(new ClassCircleClickListener(this, holder.praiseView, item,position));

			//根据状态设置背景图片  0 未读（显示红图标，默认）   1 已读  
			if(item.getRead() == 1 && showReadState == 1){
				holder.levelIcon.setVisibility(View.GONE);
			}else if(item.getRead() == 0 && showReadState == 1){
				holder.levelIcon.setVisibility(View.VISIBLE);
			}

			break;
		case 6://温馨提醒

			// Reminders have no praise, comment or action views and an unclickable header, so
			// every one of those is hidden or disabled here.
			holder.nameView.setTextColor(this.context.getResources().getColor(R.color.color_7fbe19));
			useWarningOptions();
			imageLoader.displayImage("", holder.avatarView, options);
			holder.nameView.setText("温馨提醒");
			
			holder.avatarView.setClickable(false); 
			holder.headerLayout.setClickable(false); 
			holder.levelIcon.setVisibility(View.GONE);
			holder.actionIconView.setVisibility(View.GONE);
			holder.praiseView.setVisibility(View.GONE);
			holder.commentView.setVisibility(View.GONE);
			holder.levelIcon.setVisibility(View.GONE);

			break;
		case 9://宝宝作业

			holder.nameView.setText("宝宝作业");
			holder.nameView.setTextColor(this.context.getResources().getColor(R.color.color_f7b00b));
			useHomeworkOptions();
			imageLoader.displayImage("", holder.avatarView, options);
			
			holder.avatarView.setClickable(false);

			holder.actionIconView.setVisibility(View.GONE);

			holder.praiseView.setVisibility(View.VISIBLE);
			holder.commentView.setVisibility(View.VISIBLE);


			holder.headerLayout.setOnClickListener(new ClassCircleClickListener(this,  item));
			holder.commentView.setOnClickListener(new ClassCircleClickListener(this,holder.commentView,item,position));
			holder.actionIconView.setOnClickListener(new ClassCircleClickListener(this,item));
			holder.praiseView.setOnClickListener(new ClassCircleClickListener(this, holder.praiseView, item,position));

			//根据状态设置背景图片  0 未读（显示红图标，默认）   1 已读  
			if(item.getRead() == 1 && showReadState == 1){
				holder.levelIcon.setVisibility(View.GONE);
			}else if(item.getRead() == 0 && showReadState == 1){
				holder.levelIcon.setVisibility(View.VISIBLE);
			}

			break;
		case 10://宝宝食谱  
			
			holder.nameView.setText("宝宝食谱");
			holder.nameView.setTextColor(this.context.getResources().getColor(R.color.color_f74701));
			useRecipeOptions();
			imageLoader.displayImage("", holder.avatarView, options);
			holder.avatarView.setClickable(false);
			
			holder.actionIconView.setVisibility(View.GONE);

			holder.praiseView.setVisibility(View.VISIBLE);
			holder.commentView.setVisibility(View.VISIBLE);

			holder.headerLayout.setOnClickListener(new ClassCircleClickListener(this,  item));
			holder.commentView.setOnClickListener(new ClassCircleClickListener(this,holder.commentView,item,position));
			holder.actionIconView.setOnClickListener(new ClassCircleClickListener(this,item));
			holder.praiseView.setOnClickListener(new ClassCircleClickListener(this, holder.praiseView, item,position));

			//根据状态设置背景图片  0 未读（显示红图标，默认）   1 已读  
			if(item.getRead() == 1 && showReadState == 1){
				holder.levelIcon.setVisibility(View.GONE);
			}else if(item.getRead() == 0 && showReadState == 1){
				holder.levelIcon.setVisibility(View.VISIBLE);
			}

			break;
		case 11://普通用户

			holder.nameView.setTextColor(this.context.getResources().getColor(R.color.color_7fbe19));

			useSenderOptions();
			// A null or empty sender photo falls back to class_sender_headpic through the
			// empty-URI option, and a failed load shows the same image.
			imageLoader.displayImage(item.getSenderPhoto(), holder.avatarView, options);

			holder.nameView.setText(item.getSender() == null ? "" : item.getSender());
			// Setting a click listener makes the avatar clickable again after a notice, homework
			// or recipe row set it unclickable.
			holder.avatarView.setOnClickListener(new ClassCircleClickListener(this, item));

			holder.levelIcon.setVisibility(View.GONE);
			holder.actionIconView.setVisibility(View.VISIBLE);

			holder.praiseView.setVisibility(View.VISIBLE);
			holder.commentView.setVisibility(View.VISIBLE);

			holder.headerLayout.setOnClickListener(new ClassCircleClickListener(this,  item));
			holder.commentView.setOnClickListener(new ClassCircleClickListener(this,holder.commentView,item,position));
			holder.actionIconView.setOnClickListener(new ClassCircleClickListener(this,item));
			holder.praiseView.setOnClickListener(new ClassCircleClickListener(this, holder.praiseView, item,position));

			break;
		default:

			break;
		}

		holder.timeView.setText(TimeUtil.formatRelativeTime(item.getStime()));
		if(TextUtils.isEmpty(item.getContent())){
			holder.contentView.setText("");
		}else{
			holder.contentView.setText(item.getContent());
		}

		// praiseView shows the comment count and commentView the flower count. The liked or
		// unliked drawable below is also placed on commentView.
		holder.praiseView.setText(item.getCommentNum()+"");
		holder.commentView.setText(item.getFlowerNum()+"");

		if(item.getSend() == 1){ //已点赞
			// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
			// to its minimum size first.
			Drawable drawable= context.getResources().getDrawable(R.drawable.praise_icon);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.commentView.setCompoundDrawables(drawable, null,null, null);  
		}else{
			Drawable drawable= context.getResources().getDrawable(R.drawable.praise_off_icon3);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.commentView.setCompoundDrawables(drawable, null,null, null); 
		}

		// Only the first resource's type decides: 2 binds as video with the first path, 1 as
		// images; an empty list hides imageView like a null one. Any other type leaves imageView
		// as the recycled row had it.
		if((!StringUtil.isEmpty(item.getRes())) && (((ClassIconBean) item.getRes().get(0)).getResType() == 2)){
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.showContent( "class_circle_vedio", ((ClassIconBean) item.getRes().get(0)).getPath(), item.getRes());
		}else if(StringUtil.isEmpty(item.getRes())){
			
			holder.imageView.setVisibility(View.GONE);
		}else if((item.getRes() != null) && (((ClassIconBean) item.getRes().get(0)).getResType() == 1)){
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.showContent( "class_circle_image", null, item.getRes());
		}


	}

	public void setCallback (ClassCircleActionListener callback)
	{ 
		this.callback = callback;
	}

	/**
	 * Each use*Options method builds new options that differ only in the placeholder for an empty
	 * URI or a failed load. All of them cache in memory and on disc, skip scaling and decode as
	 * RGB_565. A new instance is allocated on every bind.
	 */
	private void useSenderOptions() {
		options =  new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.class_sender_headpic)
		.showImageOnFail(R.drawable.class_sender_headpic)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565) 
		.build();
	}

	private void useClassNoticeOptions() {
		options =  new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.class_notify_headpic)
		.showImageOnFail(R.drawable.class_notify_headpic)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565) 
		.build();
	}

	private void useHomeworkOptions() {
		options =  new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.class_homework_headpic) 
		.showImageOnFail(R.drawable.class_homework_headpic)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565) 
		.build();

	}

	private void useRecipeOptions() {
		options =  new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.class_recipe_headpic) 
		.showImageOnFail(R.drawable.class_recipe_headpic)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565) 
		.build();

	}

	private void useWarningOptions() {
		options =  new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.class_warning_headpic) 
		.showImageOnFail(R.drawable.class_warning_headpic)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.NONE)
		.bitmapConfig(Bitmap.Config.RGB_565) 
		.build();

	}

}
