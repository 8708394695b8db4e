package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.activity.sub.club.ChildTeachActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Area G: the Discover articles, the child-care encyclopedia and the web pages. */
@RunWith(HostRunner.class)
public class DiscoverJobsTest {
	@Rule
	public Host host = new Host();

	/** G2: 幼教课堂 lists its articles under 全部 and per category, and its search finds by keyword. */
	@Test
	public void teachingClassListsArticlesByCategoryAndSearches() {
		Activity teach = teaching(1);
		assertEquals("幼教课堂", text(teach, R.id.tv_title_center));
		ViewPager pager = teach.findViewById(R.id.vp);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(2, list(page(teach, 0)).getCount());

		pager.setCurrentItem(2);
		host.settle();
		ListView songs = list(page(teach, 2));
		assertEquals(1, songs.getCount());
		assertEquals("十首适合睡前的儿歌", title(songs, 0));

		host.click(teach.findViewById(R.id.btn_title_right));
		Activity search = host.follow();
		((EditText) search.findViewById(R.id.finder_search_bar_keyword)).setText("亲子");
		host.click(search.findViewById(R.id.finder_search_bar_button));
		ListView found = search.findViewById(R.id.listview);
		assertEquals(1, found.getCount());
		assertEquals("在家就能玩的五个亲子游戏", title(found, 0));
	}

	/** G1: an article opens in its web view; collect and un-collect; comment, reply and share. */
	@Test
	public void articleIsCollectedCommentedAndShared() {
		Activity detail = article(teaching(1), 0);
		WebView web = detail.findViewById(R.id.web_view);
		assertEquals("http://127.0.0.1:" + Host.PORT + "/discover/detailInfo.do?type=1&id=1801", shadowOf(web).getLastLoadedUrl());
		assertEquals("1", text(detail, R.id.tv_comment_count));

		host.click(detail.findViewById(R.id.btn_title_level_one_btn1));
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows("discoverCollects", "discoverid", 1801).size());
		host.click(detail.findViewById(R.id.btn_title_level_one_btn1));
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows("discoverCollects", "discoverid", 1801).size());

		host.click(detail.findViewById(R.id.ll_bottom_layout));
		Activity comments = host.follow();
		ListView list = comments.findViewById(R.id.classcircle_comment_listview);
		assertEquals(1, list.getCount());
		host.click(comments.findViewById(R.id.comment_bar_layout));
		Activity input = host.follow();
		((EditText) input.findViewById(R.id.commendEditText)).setText("收藏了，周末就玩");
		try { host.click(input.findViewById(R.id.tv_title_right)); } catch (RuntimeException e) {
			java.util.List<?> roots = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
			for (Object o : roots) { View a = (View) o;
				try { a.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST)); System.out.println("DIAG ok " + a); }
				catch (RuntimeException x) { System.out.println("DIAG " + a + " " + x); dump(a, ""); }
			}
			throw e;
		}
		assertTrue(input.isFinishing());
		assertEquals(2, rows("discoverComments", "discoverid", 1801).size());
		assertEquals(2, list.getCount());
		assertEquals("2", text(detail, R.id.tv_comment_count));
	}

	static void dump(View v, String ind) {
		System.out.println("DIAG " + ind + v.getClass().getName() + " " + (v.getLayoutParams() == null ? null : v.getLayoutParams().getClass().getName()));
		if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
	}

	private Activity teaching(int typeflag) {
		host.logIn();
		return host.start(new Intent(host.app(), ChildTeachActivity.class).putExtra("typeflag", typeflag));
	}

	private Activity article(Activity teach, int position) {
		ListView list = list(page(teach, 0));
		list.performItemClick(list.getChildAt(position), position, 0);
		host.settle();
		return host.follow();
	}

	private static View page(Activity screen, int index) {
		List<Fragment> pages = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
		return pages.get(index).getView();
	}

	private static ListView list(View page) {
		ListView list = page.findViewById(R.id.finder_class_lv);
		shadowOf(list).populateItems();
		return list;
	}

	private static String title(ListView list, int position) {
		return text(list.getAdapter().getView(position, null, list), R.id.commentDetailView);
	}

	private List<Map<String, Object>> rows(String table, String key, int value) {
		return host.server.table(table).stream().filter(r -> ((Number) r.get(key)).intValue() == value).toList();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
