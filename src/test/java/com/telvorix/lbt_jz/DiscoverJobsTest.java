package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.activity.sub.club.ChildCareActivity;
import com.telvorix.lbt_jz.bean.LoginUserBean;
import com.telvorix.lbt_jz.bean.response.ModuleBean;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;
import com.telvorix.lbt_jz.common.MainApplication;
import com.telvorix.lbt_jz.component.pullrefresh.PullRefreshListener2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/** Area G: the Discover articles, the child-care encyclopedia and the web pages. */
@RunWith(HostRunner.class)
public class DiscoverJobsTest {
	private static final String BASE = "http://127.0.0.1:" + Host.PORT;

	@Rule
	public Host host = new Host();

	/** G2: 幼教课堂 lists its articles under 全部 and per category, and its search finds by keyword. */
	@Test
	public void teachingClassListsArticlesByCategoryAndSearches() {
		Activity teach = teaching();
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
		host.type(search, R.id.finder_search_bar_keyword, "亲子");
		host.click(search.findViewById(R.id.finder_search_bar_button));
		ListView found = search.findViewById(R.id.listview);
		assertEquals(1, found.getCount());
		assertEquals("在家就能玩的五个亲子游戏", title(found, 0));
	}

	/** G1: an article opens in its web view; collect and un-collect; comment, reply and share. */
	@Test
	public void articleIsCollectedCommentedRepliedAndShared() {
		Activity detail = article(teaching(), 0);
		WebView web = detail.findViewById(R.id.web_view);
		assertEquals(BASE + "/discover/detailInfo.do?type=1&id=1801", shadowOf(web).getLastLoadedUrl());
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
		host.type(input, R.id.commendEditText, "收藏了，周末就玩");
		host.click(input.findViewById(R.id.tv_title_right));
		assertTrue(input.isFinishing());
		assertEquals(2, rows("discoverComments", "discoverid", 1801).size());
		assertEquals("2", text(detail, R.id.tv_comment_count));
		assertEquals(2, list(list).getCount());

		// A reply goes to the sender of the comment replied to.
		host.click(host.row(list, 1).findViewById(R.id.class_circle_comment_reply_layout));
		Activity reply = host.follow();
		host.type(reply, R.id.commendEditText, "谢谢推荐");
		host.click(reply.findViewById(R.id.tv_title_right));
		Map<String, Object> sent = rows("discoverComments", "discoverid", 1801).get(0);
		assertEquals("谢谢推荐", sent.get("content"));
		assertEquals(3, ((Number) sent.get("receiverid")).intValue());
		assertEquals(2, ((Number) sent.get("level")).intValue());

		int flowers = host.server.table("flowerRecords").size();
		host.click(detail.findViewById(R.id.btn_title_level_one_btn2));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		host.settle();
		host.follow();
		Intent shared = host.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("/discover/detailShare.do?type=1&id=1801"));
		assertEquals(flowers + 1, host.server.table("flowerRecords").size());
	}

	/** G1's rules: an empty or € comment is refused; an article without comments shows the empty view. */
	@Test
	public void emptyCommentIsRefusedAndArticleWithoutCommentsShowsEmptyView() {
		Activity detail = article(teaching(), 1);
		host.click(detail.findViewById(R.id.ll_bottom_layout));
		Activity comments = host.follow();
		assertEquals(View.VISIBLE, comments.findViewById(R.id.empty_layout).getVisibility());
		assertEquals(View.GONE, comments.findViewById(R.id.scrollView).getVisibility());

		host.click(comments.findViewById(R.id.comment_bar_layout));
		Activity input = host.follow();
		host.click(input.findViewById(R.id.tv_title_right));
		assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
		host.type(input, R.id.commendEditText, "好€");
		host.click(input.findViewById(R.id.tv_title_right));
		assertEquals("请不要输入€符号", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows("discoverComments", "discoverid", 1802).size());
	}

	/** G3: the encyclopedia pages its articles, filters by category, searches with history, and batch-deletes collected ones. */
	@Test
	public void childCareFiltersSearchesAndDeletesCollected() {
		Activity care = childCare();
		ListView articles = care.findViewById(R.id.list);
		assertEquals(5, items(articles));
		host.click(care.findViewById(R.id.btn_title_level_one_btn2));
		assertEquals(View.VISIBLE, care.findViewById(R.id.scrollView).getVisibility());
		pick(care.findViewById(R.id.grid_firstType), 1);
		assertEquals(1, items(articles));

		host.click(care.findViewById(R.id.btn_title_level_one_btn1));
		Activity search = host.follow();
		assertEquals(4, search.<AdapterView<?>>findViewById(R.id.gv_fragfind_typegrid).getCount());
		host.type(search, R.id.et_searchinput, "睡眠");
		host.click(search.findViewById(R.id.ll_search_bar));
		host.deliverResult(care, search);
		assertEquals("共找到1条相关的解答:", text(care, R.id.tv_result));
		assertEquals(1, items(articles));
		host.click(care.findViewById(R.id.btn_title_level_one_btn1));
		Activity again = host.follow();
		host.click(again.findViewById(R.id.et_searchinput));
		assertEquals("睡眠", again.<ListView>findViewById(R.id.lv_search_history).getAdapter().getItem(0));

		host.click(care.findViewById(R.id.btn_title_level_one_btn2));
		pick(care.findViewById(R.id.grid_collect), 0);
		Activity collect = host.follow();
		ListView saved = collect.findViewById(R.id.lv_list);
		assertEquals(2, items(saved));
		collect.onContextItemSelected(menuItem(1, 1));
		host.click(collect.findViewById(R.id.iv_bottombar_selectall));
		assertEquals("请您至少选择一项", ShadowToast.getTextOfLatestToast());
		host.click(collect.findViewById(R.id.ll_bottombar_selectlayout));
		host.click(collect.findViewById(R.id.iv_bottombar_selectall));
		assertEquals(0, host.server.table("articleCollects").size());
		assertEquals("暂无信息", text(collect, R.id.btn_data_toast));
	}

	/** G3's search rules: an empty keyword and one with special characters are refused. */
	@Test
	public void childCareSearchRefusesEmptyAndSpecialKeywords() {
		host.click(childCare().findViewById(R.id.btn_title_level_one_btn1));
		Activity search = host.follow();
		host.click(search.findViewById(R.id.ll_search_bar));
		assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
		host.type(search, R.id.et_searchinput, "睡眠#");
		host.click(search.findViewById(R.id.ll_search_bar));
		assertEquals("不能包含特殊字符", ShadowToast.getTextOfLatestToast());
		assertFalse(search.isFinishing());
	}

	/** G4: my favourites list, open one, cancel it by a long press; the list is empty afterwards. */
	@Test
	public void favouritesOpenAndCancelByLongPress() {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		host.click(main.findViewById(R.id.layoutHelp));
		Activity mine = host.follow();
		ListView list = mine.findViewById(R.id.activity_discover_listview);
		assertEquals(1, list.getCount());
		host.clickRow(list, 0);
		Activity detail = host.follow();
		assertEquals(BASE + "/discover/detailInfo.do?type=2&id=1803", shadowOf(detail.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl());

		host.longClick(host.row(list, 0));
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(0, host.server.table("discoverCollects").size());
		((PullRefreshListener2) mine).onRefresh();
		host.settle();
		assertEquals("暂无信息", text(mine, R.id.btn_data_toast));
	}

	/** G5: the school microsite loads after its HEAD check, and the page's "school" bridge sets the title. */
	@Test
	public void schoolMicrositeLoadsAndItsBridgeSetsTheTitle() throws Exception {
		Activity site = microsite();
		WebView web = site.findViewById(R.id.microClassWebView);
		assertEquals(BASE + "/toSchoolIndex.do?schoolId=1&roleId=5&userId=1", shadowOf(web).getLastLoadedUrl());
		assertEquals("阳光幼儿园", text(site, R.id.tv_title_name));
		bridge(web, "school", "moduleClick", "园所风采");
		assertEquals("园所风采", text(site, R.id.tv_title_name));
		bridge(web, "school", "moduleClick", "");
		assertEquals("阳光幼儿园", text(site, R.id.tv_title_name));
	}

	/** G5's fall-back: when the page does not answer 200, the bundled error page loads. */
	@Test
	public void micrositeFallsBackToTheErrorPage() {
		Activity main = host.logIn();
		// The account's school is one the server does not know.
		((LoginUserBean) ((MainApplication) host.app()).getMap().get("GLOBAL_LOGININFO")).setiSchoolId(99);
		Activity site = tile(main, R.id.tab_school, R.id.gridView1, "园所微站");
		assertEquals("file:///android_asset/error.html", shadowOf(site.<WebView>findViewById(R.id.microClassWebView)).getLastLoadedUrl());
	}

	/** G6: an encyclopedia article opens in the web page screen, and the page's "return home" bridge closes it. */
	@Test
	public void webPageLoadsTheArticleAndReturnsHome() throws Exception {
		Activity care = childCare();
		ListView articles = care.findViewById(R.id.list);
		host.clickRow(articles, 1);
		Activity page = host.follow();
		WebView web = page.findViewById(R.id.webView);
		assertEquals(BASE + "/childcare/article.do?id=1501", shadowOf(web).getLastLoadedUrl());
		assertEquals("育儿宝典", text(page, R.id.tv_title_center));
		bridge(web, "returnHome", "returnHomeOnClick");
		assertTrue(page.isFinishing());
	}

	/** The Discover tab's tile 幼教课堂. */
	private Activity teaching() {
		return tile(host.logIn(), R.id.tab_finder, R.id.finder_page_gridview, "幼教课堂");
	}

	/** Taps the grid's tile of that name on the main screen's tab; returns the screen it opens. */
	private Activity tile(Activity main, int tab, int gridId, String name) {
		host.click(main.findViewById(tab));
		if (gridId == R.id.gridView1) {
			// the School tab's page 幼儿园 (the device draws no frames, so the page turns without its slide)
			((ViewPager) main.findViewById(R.id.fragment_main_school_viewpager)).setCurrentItem(1, false);
		}
		AbsListView grid = main.findViewById(gridId);
		for (int i = 0; i < grid.getCount(); i++) {
			Object tile = grid.getItemAtPosition(i);
			if (name.equals(tile instanceof ModuleBean ? ((ModuleBean) tile).getModuleName() : ((FinderModuleBean) tile).getName())) {
				host.clickRow(grid, i);
			}
		}
		return host.follow();
	}

	private Activity article(Activity teach, int position) {
		host.clickRow(list(page(teach, 0)), position);
		return host.follow();
	}

	/** The school tab's kindergarten tile 园所微站. */
	private Activity microsite() {
		return tile(host.logIn(), R.id.tab_school, R.id.gridView1, "园所微站");
	}

	/** The encyclopedia with the extras of its tile (MasterClickListener; nothing live shows that tile). */
	private Activity childCare() {
		host.logIn();
		return host.start(new Intent(host.app(), ChildCareActivity.class).putExtra("ModuleName", "育儿宝典").putExtra("ModuleId", 3210));
	}

	/** Calls a JavaScript bridge method as the page does. */
	private void bridge(WebView web, String name, String method, Object... args) throws Exception {
		Object bridge = shadowOf(web).getJavascriptInterface(name);
		for (Method m : bridge.getClass().getMethods()) {
			if (m.getName().equals(method)) {
				m.setAccessible(true);
				m.invoke(bridge, args);
			}
		}
		host.settle();
	}

	private void pick(AbsListView grid, int position) {
		host.clickRow(grid, position);
	}

	/** The context menu entry a long press on a row offers. */
	private static RoboMenuItem menuItem(int id, int position) {
		return new RoboMenuItem(id) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, position, 0);
			}
		};
	}

	private static View page(Activity screen, int index) {
		List<Fragment> pages = ((FragmentActivity) screen).getSupportFragmentManager().getFragments();
		return pages.get(index).getView();
	}

	private static ListView list(View page) {
		return list((ListView) page.findViewById(R.id.finder_class_lv));
	}

	private static ListView list(ListView list) {
		return list;
	}

	private static int items(ListView list) {
		return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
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
