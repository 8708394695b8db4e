/*
 * Walks the Discover tab's story and fairyland screens, checking what they show and what they
 * record on the server: the story index, type tabs, album and search; the story player with its
 * notification, seeking and album ends; the fairyland home, cartoon list and player, music videos
 * and a failing video. Before each test the story player singleton is cleared and Robolectric's
 * media player gives every source a length of one minute, which the durations and seek positions
 * below rely on. Screens are reached through tile and episode, and plays and listens are counted
 * in server tables before and after an action, so the checks hold whatever rows exist at the
 * start.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoBean;
import com.telvorix.lbt_jz.bean.response.club.FinderModuleBean;
import com.telvorix.lbt_jz.util.StoryPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Area F: bedtime stories and the children's fairyland, reached from the Discover tab's grid. */
@RunWith(HostRunner.class)
public class StoryJobsTest {
	@Rule
	public Host host = new Host();

	@Before
	public void device() {
		// A fresh process has no story player yet.
		ReflectionHelpers.setStaticField(StoryPlayer.class, "instance", null);
		// The device plays whatever the server names: one minute long, ready at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** F1: the index with banner and groups, a type's albums in tabs, an album's episodes. */
	@Test
	public void storyIndexOpensTypeTabsAndAlbumEpisodes() {
		Activity index = tile("睡前故事");
		// The banner turns through the two top albums, one dot each.
		assertEquals(2, index.<ViewGroup>findViewById(R.id.layout_indicator).getChildCount());
		// The banner may already have turned, so either top album's name is accepted.
		assertTrue(text(index, R.id.tv_special_name).matches("安徒生童话|伊索寓言"));
		ListView groups = index.findViewById(R.id.lv_story);
		// Four group rows are expected: the recent-listening row first, then the story types.
		assertEquals(4, groups.getCount());
		assertEquals("最近收听", text(row(groups, 0), R.id.item_group_title_text));
		assertEquals("童话故事", text(row(groups, 1), R.id.item_group_title_text));

		host.click(row(groups, 1).findViewById(R.id.m_more));
		Activity tabs = host.follow();
		ListView albums = tabs.findViewById(R.id.mixed_listview);
		// Two albums are listed once header and footer views are left out.
		assertEquals(2, items(albums));

		// Position 2 counts the list's header view, so this opens the second album.
		host.clickRow(albums, 2);
		Activity album = host.follow();
		assertEquals("格林童话", text(album, R.id.bedtime_detail_title));
		ListView episodes = album.findViewById(R.id.lv_services);
		host.swipeTo(episodes); // 故事分集
		assertEquals(2, items(episodes));
		assertEquals("白雪公主", text(row(episodes, 2), R.id.story_title));
	}

	/** F1's search: refused input, saved keywords, age chips and a search that finds nothing. */
	@Test
	public void storySearchSavesKeywordsAndFiltersByAge() {
		Activity index = tile("睡前故事");
		host.click(row(index.<ListView>findViewById(R.id.lv_story), 1).findViewById(R.id.m_more));
		Activity tabs = host.follow();
		host.click(tabs.findViewById(R.id.btn_title_right));
		Activity search = host.follow();
		ViewGroup ages = search.findViewById(R.id.story_search_flow_ageType);
		assertEquals(3, ages.getChildCount());

		// A blank keyword is refused with a toast and starts no search.
		enter(search, R.id.story_search_input, " ");
		assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
		enter(search, R.id.story_search_input, "格林#");
		assertEquals("不能包含特殊字符", ShadowToast.getTextOfLatestToast());
		// A keyword with a special character is also refused, so no results screen follows.
		assertEquals(null, host.follow());

		enter(search, R.id.story_search_input, "格林");
		Activity found = host.follow();
		assertEquals("共搜索到1条相匹配的结果:", text(found, R.id.tv_result));
		host.back(found);

		host.click(tabs.findViewById(R.id.btn_title_right));
		Activity again = host.follow();
		ViewGroup saved = again.findViewById(R.id.story_search_flow_history);
		// The accepted keyword is saved and shown first in the history row when search opens
		// again.
		assertEquals("格林", ((TextView) saved.getChildAt(0)).getText().toString());
		// Tapping the second age chip searches by age alone and finds two albums.
		host.click(again.<ViewGroup>findViewById(R.id.story_search_flow_ageType).getChildAt(1));
		Activity byAge = host.follow();
		assertEquals("共搜索到2条相匹配的结果:", text(byAge, R.id.tv_result));
		host.back(byAge);

		// The index's search box finds nothing for an unknown word.
		host.click(index.findViewById(R.id.btn_title_right));
		// The index's search box is a dialog, not a screen, so it is taken as the latest dialog.
		Dialog box = ShadowDialog.getLatestDialog();
		enter(box.findViewById(R.id.search_story_input), "恐龙");
		Activity none = host.follow();
		assertEquals("共搜索到0条相匹配的结果", text(none, R.id.tv_result));
		assertEquals("暂无信息", text(none, R.id.btn_data_toast));
	}

	/** F2: a story plays with its notification, pauses, seeks and goes on; each start is a listen record. */
	@Test
	public void storyPlaysPausesSeeksAndGoesOn() {
		// Listens are counted before playing, so each check adds one to what the table already
		// held.
		int first = listens(1301), second = listens(1302);
		Activity play = episode(1, 1);
		assertEquals("丑小鸭", text(play, R.id.story_play_title));
		// The one-minute media length from device() shows as 01:00.
		assertEquals("01:00", text(play, R.id.story_play_totalTime));
		assertEquals(first + 1, listens(1301));
		MediaPlayer player = StoryPlayer.getInstance().getMediaPlayer();
		assertTrue(player.isPlaying());
		NotificationManager notifications = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
		// Starting a story posts a notification whose title is the story's title.
		Notification shown = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("丑小鸭", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

		host.click(play.findViewById(R.id.story_play_play));
		assertFalse(player.isPlaying());
		SeekBar bar = play.findViewById(R.id.story_play_seekbar);
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		// Half the bar's range, for the one-minute media, is a position of 30000 ms; the seek is
		// applied when the drag stops.
		drag.onProgressChanged(bar, bar.getMax() / 2, true);
		drag.onStopTrackingTouch(bar);
		// Settling lets the seek take effect before the position is read.
		host.settle();
		assertEquals(30000, player.getCurrentPosition());

		// Next moves to the second story in the same album and records a listen for it as well.
		host.click(play.findViewById(R.id.story_play_next));
		assertEquals("卖火柴的小女孩", text(play, R.id.story_play_title));
		assertEquals(second + 1, listens(1302));
		assertTrue(StoryPlayer.getInstance().getMediaPlayer().isPlaying());
	}

	/** F2's ends of the album: no story before the first or after the last, and nothing recorded. */
	@Test
	public void storyPlayerStopsAtTheAlbumEnds() {
		Activity play = episode(1, 2);
		// Records are counted after the second episode has already started, so its own listen is
		// not included.
		int records = host.server.table("listens").size();
		host.click(play.findViewById(R.id.story_play_next));
		assertEquals("没有下一集了", ShadowToast.getTextOfLatestToast());
		host.click(play.findViewById(R.id.story_play_prev));
		host.click(play.findViewById(R.id.story_play_prev));
		assertEquals("没有上一集了", ShadowToast.getTextOfLatestToast());
		assertEquals("丑小鸭", text(play, R.id.story_play_title));
		// Only the one move back to the first story adds a record; the refused next and previous
		// add none.
		assertEquals(records + 1, host.server.table("listens").size());
	}

	/** F3: the fairyland home shows its banner and watched videos; tiles, rows and the banner open screens. */
	@Test
	public void fairylandHomeOpensCategoriesVideosAndBanner() {
		Activity home = tile("育儿乐园");
		ListView watched = home.findViewById(R.id.children_fairyland_list);
		// The watched list holds two videos: a song opens the music screen and a cartoon opens the
		// video player.
		assertEquals(2, watched.getCount());
		host.clickRow(watched, 0);
		Activity song = host.follow();
		assertEquals("ChildrenFairylandMusicDetailActivity", song.getClass().getSimpleName());
		assertEquals("两只老虎", text(song, R.id.hint_title));
		host.back(song);
		host.clickRow(watched, 1);
		Activity cartoon = host.follow();
		// The cartoon player's VideoView shadow keeps the path it was given, which ends with the
		// video's file.
		assertTrue(shadowOf(cartoon.<VideoView>findViewById(R.id.player_view)).getVideoPath().endsWith("kid_1402.mp4"));
		host.back(cartoon);

		host.click(home.findViewById(R.id.category_layout3));
		Activity english = host.follow();
		assertEquals("ChildrenFairylandEnglishActivity", english.getClass().getSimpleName());
		host.back(english);

		// The banner turns on by itself while the device settles, so the title's names are kept as they change.
		List<String> named = new ArrayList<>(Arrays.asList("大家都在看:两只老虎", text(home, R.id.title)));
		((TextView) home.findViewById(R.id.title)).addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) { named.add(s.toString()); }
		});
		host.click(home.findViewById(R.id.refresh_image));
		Activity banner = host.follow();
		// The banner screen's video must be one whose name appeared in the title at some point.
		assertTrue(named.contains("大家都在看:" + ((C_ParentingVideoBean) banner.getIntent().getSerializableExtra("bean")).getName()));
	}

	/** F4: the cartoon list filters by age; the player plays an album's episodes, goes on to the next, and plays one picked from 选集. */
	@Test
	public void cartoonListFiltersAndPlayerGoesOnToTheNextEpisode() {
		Activity home = tile("育儿乐园");
		host.click(home.findViewById(R.id.category_layout1));
		Activity cartoons = host.follow();
		ListView list = cartoons.findViewById(R.id.video_list);
		// Without an age filter the list shows two cartoons.
		assertEquals(2, items(list));
		host.click(cartoons.findViewById(R.id.cartoon_category_layout2));
		// The second age tab leaves one cartoon; the third tab is then picked so that the list
		// holds the album played below.
		assertEquals(1, items(list));
		assertEquals("救援小队", ((C_ParentingVideoBean) list.getItemAtPosition(1)).getName());
		host.click(cartoons.findViewById(R.id.cartoon_category_layout3));

		// Play counts are taken first so each later check adds to what the table already held.
		int first = plays(1402), second = plays(1403);
		host.clickRow(list, 1);
		Activity player = host.follow();
		ListView episodes = player.findViewById(R.id.childclass_select_video_listview);
		assertEquals(2, episodes.getCount());
		VideoView video = player.findViewById(R.id.player_view);
		assertTrue(shadowOf(video).getVideoPath().endsWith("kid_1402.mp4"));
		assertEquals(first + 1, plays(1402));

		// Calling the completion listener by hand ends the video; the player then goes on to the
		// next episode.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		host.settle();
		assertTrue(shadowOf(video).getVideoPath().endsWith("kid_1403.mp4"));
		// The automatic move to the next episode records a play too.
		assertEquals(second + 1, plays(1403));

		// control_layout2 opens the episode picker; tapping row 0's icon plays the first episode
		// again, so its count goes up a second time.
		host.click(player.findViewById(R.id.control_layout2));
		host.click(host.row(episodes, 0).findViewById(R.id.icon));
		assertTrue(shadowOf(video).getVideoPath().endsWith("kid_1402.mp4"));
		assertEquals(first + 2, plays(1402));
	}

	/** F5: a music video shows "next" while another follows, and goes on to it after it ends; an age tab lists its songs. */
	@Test
	public void musicPlayerOffersAndPlaysTheNextVideo() {
		Activity home = tile("育儿乐园");
		host.click(home.findViewById(R.id.category_layout2));
		Activity songs = host.follow();
		ListView list = songs.findViewById(R.id.musicListView);
		// Three songs are listed; position 2 is the second one after the header, the song with a
		// next one after it.
		assertEquals(3, items(list));
		int third = plays(1412);
		host.clickRow(list, 2);
		Activity player = host.follow();
		assertEquals("小星星", text(player, R.id.hint_title));
		View controller = player.findViewById(R.id.media_controller);
		// The controller's next button is found by its label, since it is looked up by text rather
		// than id.
		assertEquals(View.VISIBLE, button(controller, "下一个").getVisibility());

		VideoView video = player.findViewById(R.id.videoView);
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		host.settle();
		// When the video ends the title reports it finished and the next panel appears.
		assertEquals("小星星播放完毕", text(player, R.id.hint_title));
		assertEquals(View.VISIBLE, player.findViewById(R.id.next_layout).getVisibility());
		host.click(player.findViewById(R.id.next_layout));
		assertEquals("拔萝卜", text(player, R.id.hint_title));
		assertTrue(shadowOf(video).getVideoPath().endsWith("kid_1412.mp4"));
		assertEquals(third + 1, plays(1412));
		// The song now playing has no song after it, so the next button is hidden.
		assertEquals(View.GONE, button(controller, "下一个").getVisibility());

		host.click(songs.findViewById(R.id.musicRankTab));
		// The age tab shows one song, the first song played above.
		assertEquals(1, items(list));
		assertEquals("小星星", ((C_ParentingVideoBean) list.getItemAtPosition(1)).getName());
	}

	/** F5's error path: a video that fails shows that it cannot play. */
	@Test
	public void videoThatFailsSaysItCannotPlay() {
		Activity home = tile("育儿乐园");
		host.clickRow(home.findViewById(R.id.children_fairyland_list), 0);
		Activity player = host.follow();
		VideoView video = player.findViewById(R.id.videoView);
		// The error listener is called by hand with an unknown media error.
		shadowOf(video).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		assertEquals("无法播放:两只老虎", text(player, R.id.hint_title));
		// On error the title names the video that failed and the player's container is hidden.
		assertEquals(View.GONE, player.findViewById(R.id.player_container).getVisibility());
	}

	// ---- steps ----

	/** Logs in, opens the Discover tab and taps the grid's tile of that name; returns the screen it opens. */
	private Activity tile(String name) {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_finder));
		AbsListView grid = main.findViewById(R.id.finder_page_gridview);
		// Every tile whose name matches is clicked; the loop does not stop at the first match.
		for (int i = 0; i < grid.getCount(); i++) {
			if (name.equals(((FinderModuleBean) grid.getItemAtPosition(i)).getName())) {
				host.clickRow(grid, i);
			}
		}
		// Settling lets the tapped tile's screen start before it is taken.
		host.settle();
		return host.follow();
	}

	/** Opens the album in the first slot of the index's group row, then plays its episode at that list position. */
	private Activity episode(int group, int position) {
		Activity index = tile("睡前故事");
		// m_cover1 is the first album slot in that group row.
		host.click(row(index.<ListView>findViewById(R.id.lv_story), group).findViewById(R.id.m_cover1));
		Activity album = host.follow();
		// The episode list is swiped into view before a row is clicked.
		host.swipeTo(album.findViewById(R.id.lv_services));
		host.clickRow(album.findViewById(R.id.lv_services), position);
		return host.follow();
	}

	private void enter(Activity screen, int id, String text) {
		enter((EditText) screen.findViewById(id), text);
	}

	/** Types the text and presses Enter. */
	private void enter(EditText field, String text) {
		host.type(field, text);
		// Only the key-down of Enter is sent, and that alone triggers the search.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		host.settle();
	}

	private View row(ListView list, int position) {
		return host.row(list, position);
	}

	private static int items(ListView list) {
		// Header and footer views are subtracted; for example a list with one header, two data
		// rows and no footer gives 2.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static Button button(View root, String label) {
		// Depth-first search: the view itself is checked first, then each child in order.
		if (root instanceof Button && label.equals(((Button) root).getText().toString())) {
			return (Button) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				Button found = button(((ViewGroup) root).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		// Null when no Button in the tree has that exact label.
		return null;
	}

	private int listens(int storyId) {
		return count("listens", "storyId", storyId);
	}

	private int plays(int videoId) {
		return count("plays", "videoId", videoId);
	}

	private int count(String table, String key, int value) {
		int n = 0;
		for (Map<String, Object> row : host.server.table(table)) {
			// Values are read as Number so int and long columns compare alike; a row without the
			// key throws a NullPointerException.
			if (((Number) row.get(key)).intValue() == value) {
				n++;
			}
		}
		return n;
	}
}
