/*
 * Opens the detail screen that matches a tapped fairyland item's type: 71 opens the cartoon
 * detail, 72 music, 73 English and 74 pinyin. Any other type does nothing. Each launch passes the
 * item as "bean" and is followed by the activity's forward transition.
 */
package com.telvorix.lbt_jz.activity.sub.club;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ChildrenFairylandItemClickListener implements AdapterView.OnItemClickListener {

	final ChildrenFairylandActivity childrenFairylandActivity;

	ChildrenFairylandItemClickListener(
			ChildrenFairylandActivity childrenfairylandactivity) {
		childrenFairylandActivity = childrenfairylandactivity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		C_ParentingVideoBean bean = (C_ParentingVideoBean) adapterview
				.getItemAtPosition(i);
		Intent intent = null;
		int type = bean.getType();
		// The int type is compared as text, so type 72 becomes "72".
		String typeText = (new StringBuilder(String.valueOf(type))).toString();
		if (typeText.equals("71")) {
			intent = new Intent(childrenFairylandActivity._context,
					ChildrenFairylandCartoonDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("bean", bean);
			// The cartoon detail gets "type" 0 here, while the cartoon list and the banner pass 1.
			bundle.putInt("type", 0);
			intent.putExtras(bundle);
			childrenFairylandActivity.startActivity(intent);
			childrenFairylandActivity.animNext();
		} else if (typeText.equals("72")) {
			// The music, English and pinyin details take a playlist. Here it holds only the tapped
			// item, and "index" 0 points at that item.
			List list = new ArrayList();
			list.add(bean);
			intent = new Intent(childrenFairylandActivity._context,
					ChildrenFairylandMusicDetailActivity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putSerializable("bean", bean);
			bundle1.putInt("index", 0);
			// The cast works because ArrayList is Serializable, which Bundle.putSerializable
			// requires.
			bundle1.putSerializable("allList", (Serializable) list);
			intent.putExtras(bundle1);
			childrenFairylandActivity.startActivity(intent);
			childrenFairylandActivity.animNext();
		} else if (typeText.equals("73")) {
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
		} else if (typeText.equals("74")) {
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
	}
}
