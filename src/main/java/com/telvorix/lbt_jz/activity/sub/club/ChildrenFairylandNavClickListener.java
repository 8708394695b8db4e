/*
 * Handles the fairyland home screen's banner image and its four category buttons. A banner tap
 * opens the detail screen for the video at the banner's current position, choosing the screen from
 * the video type as the list item handler does. The category buttons open the cartoon, music,
 * English or pinyin list screens. Every launch is followed by the forward transition animation.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvorix.lbt_jz.R;
import com.telvorix.lbt_jz.activity.base.BaseBussActivity;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ChildrenFairylandNavClickListener implements View.OnClickListener {

	final ChildrenFairylandActivity childrenFairylandActivity;

	ChildrenFairylandNavClickListener(
			ChildrenFairylandActivity childrenfairylandactivity) {
		childrenFairylandActivity = childrenfairylandactivity;
	}

	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		default:
			break;

		case R.id.refresh_image:
			// currentPosition is set by the page-change listener as the page number modulo the
			// banner video count. With 5 videos, page 12 reads item 2.
			C_ParentingVideoBean bean = (C_ParentingVideoBean) childrenFairylandActivity.bannerAdapter
					.getList().get(
							childrenFairylandActivity.currentPosition);
			// The type is converted to text and compared with "71" to "74"; any other value opens
			// nothing.
			String type = (new StringBuilder(String.valueOf(bean.getType())))
					.toString();
			if (type.equals("71")) {
				intent = new Intent(childrenFairylandActivity._context,
						ChildrenFairylandCartoonDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("bean", bean);
				// Unlike the list item handler, the banner opens the cartoon detail with "type" 1.
				bundle.putInt("type", 1);
				intent.putExtras(bundle);
				childrenFairylandActivity.startActivity(intent);
				childrenFairylandActivity.animNext();
			} else if (type.equals("72")) {
				// The music, English and pinyin screens get a one-item playlist holding only the
				// banner video, with "index" 0.
				List list = new ArrayList();
				list.add(bean);
				intent = new Intent(childrenFairylandActivity._context,
						ChildrenFairylandMusicDetailActivity.class);
				Bundle bundle1 = new Bundle();
				bundle1.putSerializable("bean", bean);
				bundle1.putInt("index", 0);
				bundle1.putSerializable("allList", (Serializable) list);
				intent.putExtras(bundle1);
				childrenFairylandActivity.startActivity(intent);
				childrenFairylandActivity.animNext();
			} else if (type.equals("73")) {
				List list1 = new ArrayList();
				list1.add(bean);
				intent = new Intent(childrenFairylandActivity._context,
						ChildrenFairylandEnglishDetailActivity.class);
				Bundle bundle2 = new Bundle();
				bundle2.putSerializable("bean", bean);
				bundle2.putInt("index", 0);
				bundle2.putSerializable("allList", (Serializable) list1);
				intent.putExtras(bundle2);
				childrenFairylandActivity.startActivity(intent);
				childrenFairylandActivity.animNext();
			} else if (type.equals("74")) {
				List list2 = new ArrayList();
				list2.add(bean);
				intent = new Intent(childrenFairylandActivity._context,
						ChildrenFairylandPinyinDetailActivity.class);
				Bundle bundle3 = new Bundle();
				bundle3.putSerializable("bean", bean);
				bundle3.putInt("index", 0);
				bundle3.putSerializable("allList", (Serializable) list2);
				intent.putExtras(bundle3);
				childrenFairylandActivity.startActivity(intent);
				childrenFairylandActivity.animNext();
			}
			break;

		case R.id.category_layout1:
			intent = new Intent(childrenFairylandActivity._context,
					ChildrenFairylandCartoonActivity.class);
			// Category screens are started through the stored context. That context is cast to
			// BaseBussActivity for the transition, so it must be an activity of that type or the
			// cast throws ClassCastException.
			childrenFairylandActivity._context.startActivity(intent);
			((BaseBussActivity) childrenFairylandActivity._context)
					.animNext();
			break;

		case R.id.category_layout2:
			intent = new Intent(childrenFairylandActivity._context,
					ChildrenFairylandMusicActivity.class);
			childrenFairylandActivity._context.startActivity(intent);
			((BaseBussActivity) childrenFairylandActivity._context)
					.animNext();
			break;

		case R.id.category_layout3:
			intent = new Intent(childrenFairylandActivity._context,
					ChildrenFairylandEnglishActivity.class);
			childrenFairylandActivity._context.startActivity(intent);
			((BaseBussActivity) childrenFairylandActivity._context)
					.animNext();
			break;

		case R.id.category_layout4:
			intent = new Intent(childrenFairylandActivity._context,
					ChildrenFairylandPinyinActivity.class);
			childrenFairylandActivity._context.startActivity(intent);
			((BaseBussActivity) childrenFairylandActivity._context)
					.animNext();
			break;
		}
	}
}
