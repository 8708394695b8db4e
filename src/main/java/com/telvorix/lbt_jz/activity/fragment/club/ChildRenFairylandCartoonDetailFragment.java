/*
 * Shows the detail of one parenting video: title, age range, description, play count, a play icon
 * and a cover image. loadData prepares the image options first. It then either renders the bean
 * passed in, or, when the bean carries a positive upVideoId, submits task 6015 with that id and
 * the login credentials on the base executor through a MessageDispatcher. showVideo is public and
 * fills every view from a given bean, also setting the host activity's title.
 */
package com.telvorix.lbt_jz.activity.fragment.club;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.fragment.base.BaseFragment;
import com.telvorix.lbt_jz.activity.sub.club.ChildrenFairylandCartoonDetailActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.task.MessageDispatcher;
import com.telvorix.lbt_jz.util.StringUtil;

import java.util.HashMap;
import java.util.concurrent.Future;

public class ChildRenFairylandCartoonDetailFragment extends BaseFragment {
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageView coverImage;
	private ImageView playIcon;
	private TextView titleText;
	private TextView ageText;
	private TextView descText;
	private TextView playCountText;
	private C_ParentingVideoBean video;

	public ChildRenFairylandCartoonDetailFragment() {
	}

	public ChildRenFairylandCartoonDetailFragment(Context context,
			Integer layoutId, C_ParentingVideoBean video) {
		super(context, layoutId);
		this.video = video;
	}

	@Override
	protected void initViews(View v) {
		super.initViews(v);
		coverImage = (ImageView) v
				.findViewById(R.id.iv_child_education_video_cover);
		playIcon = (ImageView) v
				.findViewById(R.id.iv_child_education_detail_play_icon);
		titleText = (TextView) v
				.findViewById(R.id.tv_child_education_detail_name);
		ageText = (TextView) v.findViewById(R.id.tv_child_education_detail_age);
		playCountText = (TextView) v
				.findViewById(R.id.tv_child_education_detail_play_count);
		descText = (TextView) v.findViewById(R.id.cartoon_detail_desc);
	}

	@Override
	protected void loadData() {
		super.loadData();
		initDisplayOptions();
		if (video != null) {
			// A null, zero or negative upVideoId means the passed bean is rendered at once; a
			// positive one sends a detail request instead.
			if (video.getUpVideoId() != null && video.getUpVideoId() > 0) {
				requestVideoDetail();
			} else {
				showVideo(video);
			}
		}
	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

	private void initDisplayOptions() {
		// One default drawable serves loading, empty and failed images. IN_SAMPLE_INT downsamples
		// by a whole-number factor, and RGB_565 halves the memory per pixel compared with
		// ARGB_8888.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.club_children_fairly_default)
				.showImageOnFail(R.drawable.club_children_fairly_default)
				.showImageOnLoading(R.drawable.club_children_fairly_default)
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	private void requestVideoDetail() {
		HashMap<Object, Object> params = new HashMap<Object, Object>();
		params.put("videoId", video.getUpVideoId());
		params.put("loginName", loginUser.getvLoginNo());
		params.put("passWord", loginUser.getvLoginPwd());
		Task task = new Task(6015, params);
		MessageDispatcher dispatcher = new MessageDispatcher(serverConfig, task);
		Future future = executor.submit(dispatcher);
		futures.add(future);
	}

	/**
	 * Relies on initDisplayOptions having run, which loadData ensures, because the cover image
	 * uses displayOptions.
	 */
	public void showVideo(C_ParentingVideoBean video) {
		// Casting context requires the fragment to have been built with a
		// ChildrenFairylandCartoonDetailActivity; an empty name leaves both the title and the name
		// view unchanged.
		if (!StringUtil.isEmpty(video.getName())) {
			((ChildrenFairylandCartoonDetailActivity) context)
					.setTitle(video.getName());
			titleText.setText(video.getName());
		}
		// An empty field keeps whatever text the layout already shows.
		if (!StringUtil.isEmpty(video.getAgeName())) {
			ageText.setText(video.getAgeName());
		}
		if (!StringUtil.isEmpty(video.getDescription())) {
			descText.setText(video.getDescription());
		}
		// Appends the suffix 次 (times), so a play count of 12 shows as 12次.
		playCountText.setText(video.getPlayCount() + "次");
		// Only an isDefault value of 1 shows the play icon; any other value hides it.
		if (video.getIsDefault() == 1) {
			playIcon.setVisibility(View.VISIBLE);
		} else {
			playIcon.setVisibility(View.GONE);
		}
		imageLoader.displayImage(video.getThumbnail(), coverImage,
				displayOptions);
	}

}
