/*
 * Drives the class album, the baby album and album uploads through the app's screens. It checks
 * both what the screens show and the rows the in-memory server holds afterwards. Each test logs in
 * through an entry helper and opens a pager or settings screen with open, uploadConfig or a tap,
 * then acts on it. When a child screen closes, its result is handed back with backWithResult or
 * host.deliverResult before the parent is used again. The rows helper returns the server's own row
 * maps, so a test can read them and also change them before the app asks for them.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.telvorix.lbt_jz.common.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Area E: the class album, the baby album, and uploads to the album. */
@RunWith(HostRunner.class)
public class AlbumJobsTest {
	/**
	 * JUnit builds a new instance of this class for each test, so each test gets its own Host.
	 */
	@Rule
	public Host host = new Host();

	/** E1: class photos by date; a photo is liked and collected in the pager; a class video is liked and played. */
	@Test
	public void classPhotoLikedAndCollectedVideoPlayed() {
		host.openButtons(3205);
		Activity album = classAlbum();
		// Item 1 of the first date group is the second photo, so the pager's one-based index reads
		// 2/5.
		Activity pager = open(album, 0, R.id.photos_list, R.id.gridView, 1);
		assertEquals("2/5", text(pager, R.id.record_photo_index));
		host.click(pager.findViewById(R.id.enjoy_button));
		assertEquals("喜欢(1)", text(pager, R.id.record_photo_enjoy_count));
		host.click(pager.findViewById(R.id.collect_button));
		assertEquals("收藏(1)", text(pager, R.id.record_photo_collect_count));
		// The collect is checked on the server side: some collects row for photo 1002 must carry
		// studentId 1.
		assertTrue(rows("collects", "pvid", 1002).stream().anyMatch(c -> num(c, "studentId") == 1));
		// The album must be back in front with the pager's counts before its tab bar is tapped
		// below.
		backWithResult(album, pager);

		host.click(album.findViewById(R.id.tab2));
		// Tab index 1 is the video page; item 0 of its first date group opens the video pager at
		// 1/2.
		Activity videos = open(album, 1, R.id.video_listview, R.id.grid_view, 0);
		assertEquals("1/2", text(videos, R.id.page_index));
		host.click(videos.findViewById(R.id.chart_like));
		assertEquals("喜欢(2)", text(videos, R.id.chart_like_count));
		// The current page is found as the view carrying id 0 inside the pager, and its thumbnail
		// icon is what opens the player.
		host.click(((ViewGroup) videos.findViewById(R.id.pager)).findViewById(0).findViewById(R.id.video_view_thumb_item_icon));
		Activity player = host.follow();
		assertTrue(shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath().endsWith("/media/video_1101.mp4"));
	}

	/** E2: the baby album's photo is liked, downloaded, framed (beautified) and deleted; its video plays. */
	@Test
	public void babyPhotoLikedFramedDeletedVideoPlayed() {
		Activity baby = babyAlbum();
		// The baby album uses different list and grid ids from the class album, which is why open
		// takes them as arguments.
		Activity pager = open(baby, 0, R.id.listView, R.id.mybaby_pv_gridview, 0);
		host.click(pager.findViewById(R.id.photo_enjoy));
		assertEquals("喜欢(2)", text(pager, R.id.photo_enjoy_count_text));
		host.click(pager.findViewById(R.id.photo_share));
		// The download runs through a service, so the test runs services and then polls until
		// photo_1001.png under Constants.PATH_DOWNLOAD has bytes.
		host.runServices();
		host.until(() -> new File(Constants.PATH_DOWNLOAD, "photo_1001.png").length() > 0);

		host.click(pager.findViewById(R.id.photo_edit));
		// The confirm dialog must be accepted before the editor opens; host.follow then returns
		// it.
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
		Activity editor = host.follow();
		// The footer fills in later, so waiting for all 10 children before tapping index 2, the
		// third, keeps the tap from hitting a missing view.
		host.until(() -> ((ViewGroup) editor.findViewById(R.id.footer_container)).getChildCount() == 10);
		host.click(((ViewGroup) editor.findViewById(R.id.footer_container)).getChildAt(2));
		host.click(editor.findViewById(R.id.btn_photo_edit_confirm));
		assertTrue(editor.isFinishing());
		// A second edit tap on the now framed photo opens another screen, whose url extra names
		// the beautified file.
		host.click(pager.findViewById(R.id.photo_edit));
		Activity beautiful = host.follow();
		assertTrue(beautiful.getIntent().getStringExtra("url").endsWith("/media/beautiful_1001_photo3.png.png"));

		// Deleting finishes the pager and removes collects row 1201; the result is delivered so
		// the album is current before its video tab is used.
		host.click(pager.findViewById(R.id.photo_delete));
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
		assertTrue(pager.isFinishing());
		assertTrue(rows("collects", "id", 1201).isEmpty());
		host.deliverResult(baby, pager);

		host.click(baby.findViewById(R.id.tab2));
		Activity videos = open(baby, 1, R.id.listView, R.id.collect_item_grid, 0);
		host.click(videos.findViewById(R.id.iv_share_reply));
		Activity player = host.follow();
		assertTrue(shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath().endsWith("/media/video_1101.mp4"));
	}

	/** E3: a photo from the camera and one from the device's album, with a tag, are uploaded and show in the album. */
	@Test
	public void photosFromCameraAndAlbumAreUploaded() throws Exception {
		// The image file lives under the app's external files directory, so the library row
		// inserted below points at a real file.
		File onDevice = new File(host.app().getExternalFilesDir(null), "beach.jpg");
		Host.writeImage(onDevice.getPath(), Color.BLUE);
		// Registering DevicePhotos under MediaStore.AUTHORITY routes the app's image queries to
		// it, so the row is inserted through the resolver only after this.
		Robolectric.setupContentProvider(DevicePhotos.class, MediaStore.AUTHORITY);
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DATA, onDevice.getPath());
		row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
		host.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

		Activity config = uploadConfig();
		// Each addCell taps the grid's last cell; choose then picks the camera or the device album
		// for it.
		addCell(config);
		host.choose("拍照");
		host.takePhoto(config);
		addCell(config);
		host.choose("选择相册");
		Activity picker = host.follow();
		host.clickRow(picker.findViewById(R.id.system_photos_grid), 0);
		host.click(picker.findViewById(R.id.system_photos_confirm));
		host.deliverResult(config, picker);
		// Two photos were added and the grid shows 3 cells: the two photos plus the trailing cell
		// that addCell taps.
		assertEquals(3, ((GridView) config.findViewById(R.id.photo_upload_config_grid)).getCount());

		host.click(config.findViewById(R.id.my_baby_type_layout));
		Activity tags = host.follow();
		ExpandableListView groups = tags.findViewById(R.id.list_group);
		GridView types = (GridView) host.row(groups, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)));
		host.click(host.row(types, 1).findViewById(R.id.expandable_child_item_btn));
		host.click(tags.findViewById(R.id.btn_title_select_sure));
		host.deliverResult(config, tags);
		assertEquals("学习", text(config, R.id.my_baby_upload_type_text));

		host.type(config, R.id.my_baby_edit_description, "海边玩沙");
		host.click(config.findViewById(R.id.btn_title_select_sure));
		// The settings screen finishes first and the upload list opens after, so the wait on
		// isFinishing comes before follow.
		host.until(config::isFinishing);
		Activity upload = host.follow();
		// uploadStatus gives null while the list is empty, so the wait keeps polling until row 0
		// shows the done text.
		host.until(() -> "上传完毕".equals(uploadStatus(upload)));
		List<Map<String, Object>> photos = rows("photos", "photoDesc", "海边玩沙");
		// Both uploaded photos carry the typed description, and the first carries eduUnitId 11.
		assertEquals(2, photos.size());
		assertEquals(11, num(photos.get(0), "eduUnitId"));
	}

	/** Rules of the class album: without the module's permission a tap asks for VIP; a full baby album refuses a collect. */
	@Test
	public void vipGateAndFullAlbumRefuse() {
		// 600 * 1048576 is 629,145,600 bytes (600 MiB), well inside int range. It is set on video
		// 1101's live row before login, and the collect below is refused with the full-album
		// toast.
		rows("videos", "videoId", 1101).get(0).put("size", 600 * 1048576);
		host.openButtons(3205);
		Map<String, Object> module = rows("modules", "moduleId", 3205).get(0);
		((Map<String, Object>) ((List<?>) module.get("buttons")).get(3)).put("status", 0);
		Activity album = classAlbum();
		Activity pager = open(album, 0, R.id.photos_list, R.id.gridView, 1);
		host.click(pager.findViewById(R.id.collect_button));
		assertEquals("宝宝相册空间已满", ShadowToast.getTextOfLatestToast());
		assertEquals("收藏(0)", text(pager, R.id.record_photo_collect_count));
		assertTrue(rows("collects", "pvid", 1002).isEmpty());
		backWithResult(album, pager);

		host.click(album.findViewById(R.id.tab2));
		// The dialog shown before the tap is kept, so assertNotSame can prove the tap raised a new
		// dialog.
		Dialog before = ShadowDialog.getLatestDialog();
		// open returns null here because follow finds no new screen.
		assertNull(open(album, 1, R.id.video_listview, R.id.grid_view, 0));
		assertNotSame(before, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Rules of the baby album: an empty album says so; a second like is refused; an upload needs photos. */
	@Test
	public void emptyAlbumSecondLikeAndIncompleteUploadRefused() {
		// Every collect of type 2 is removed before login, which leaves the baby album's video tab
		// showing the empty-state text.
		host.server.table("collects").removeIf(c -> num(c, "type") == 2);
		Activity baby = babyAlbum();
		host.click(baby.findViewById(R.id.tab2));
		assertEquals("暂无信息", ((TextView) page(baby, 1).findViewById(R.id.bt_retry)).getText().toString());
		host.click(baby.findViewById(R.id.tab1));
		Activity pager = open(baby, 0, R.id.listView, R.id.mybaby_pv_gridview, 0);
		host.click(pager.findViewById(R.id.photo_enjoy));
		// The second tap must be refused with a toast and must add no second enjoys row for user 1
		// on photo 1001.
		host.click(pager.findViewById(R.id.photo_enjoy));
		assertEquals("您已经赞过", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows("enjoys", "pvid", 1001).stream().filter(e -> num(e, "usersId") == 1).count());
		host.back();

		host.click(baby.findViewById(R.id.btn_title_level_one_btn2));
		host.choose("照片");
		Activity config = host.follow();
		host.click(config.findViewById(R.id.btn_title_select_sure));
		assertEquals("您没有添加相片", ShadowToast.getTextOfLatestToast());
	}

	// ---- steps ----

	/** The school tab's tile 班级相册. */
	private Activity classAlbum() {
		Activity main = host.logIn();
		host.swipeTo(main.findViewById(R.id.gridView1));
		// The grid is swiped into view first so that its tile 5 exists to be clicked.
		host.clickRow(main.findViewById(R.id.gridView1), 5);
		return host.follow();
	}

	/** The Mine tab's 宝宝相册. */
	private Activity babyAlbum() {
		Activity main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		host.click(main.findViewById(R.id.layoutMyBaby));
		return host.follow();
	}

	/** The baby album's upload button, 照片: the upload settings with no photo yet. */
	private Activity uploadConfig() {
		Activity baby = babyAlbum();
		host.click(baby.findViewById(R.id.btn_title_level_one_btn2));
		host.choose("照片");
		return host.follow();
	}

	/** The view of an album tab (0 photos, 1 videos). */
	private static View page(Activity album, int tab) {
		// Child order in the vp_job_set pager is taken as the tab index.
		return ((ViewGroup) album.findViewById(R.id.vp_job_set)).getChildAt(tab);
	}

	/** Taps an item of the first date group of an album tab's list; returns the pager it opens, or null. */
	private Activity open(Activity album, int tab, int list, int grid, int item) {
		ListView dates = page(album, tab).findViewById(list);
		host.swipeTo(dates);
		// Header views come first in ListView positions, so the header count is the position of
		// the first date group; with one header it is 1.
		View row = host.row(dates, dates.getHeaderViewsCount());
		host.clickRow(row.findViewById(grid), item);
		return host.follow();
	}

	/** The back key on a pager: it finishes with its counts, which go to the album. */
	private void backWithResult(Activity album, Activity pager) {
		// Only a key-down event is sent, straight to onKeyDown, so the pager's own back handling
		// runs and sets its result as it finishes.
		pager.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.deliverResult(album, pager);
	}

	private void addCell(Activity config) {
		GridView grid = config.findViewById(R.id.photo_upload_config_grid);
		// The add cell is last; with no photo yet the grid has one cell and count - 1 is 0.
		host.click(host.row(grid, grid.getCount() - 1).findViewById(R.id.imageview));
	}

	private static String uploadStatus(Activity upload) {
		ListView rows = upload.findViewById(R.id.list);
		// The row is built through the adapter with no view to reuse, so the status can be read
		// even if the list has not laid the row out.
		return rows.getCount() == 0 ? null : ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.activity_record_tv_status)).getText().toString();
	}

	/**
	 * Matches rows whose value under key equals value, or where both are numbers with the same
	 * long value. For example, 1002 given as an Integer still matches a stored Long 1002. Rows
	 * without the key are skipped, and the maps returned are the table's own, so a put on them
	 * changes the server's data.
	 */
	private List<Map<String, Object>> rows(String table, String key, Object value) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> r : host.server.table(table)) {
			Object v = r.get(key);
			if (v != null && (v.equals(value) || v instanceof Number && value instanceof Number
					&& ((Number) v).longValue() == ((Number) value).longValue())) {
				out.add(r);
			}
		}
		return out;
	}

	private static int num(Map<String, Object> row, String key) {
		// Throws if the key is missing or not a number, and intValue truncates a value beyond int
		// range.
		return ((Number) row.get(key)).intValue();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The device's picture library: the images inserted, each with its file path and folder. */
	public static class DevicePhotos extends ContentProvider {
		private final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.Images.Media._ID};
		private final List<Object[]> images = new ArrayList<>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// images.size() + 1 is read before the add, so the first image gets _ID 1 and the URI
			// returned after the add ends in the same number.
			images.add(new Object[] {values.getAsString(columns[0]), values.getAsString(columns[1]), images.size() + 1});
			return Uri.withAppendedPath(uri, String.valueOf(images.size()));
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Projection, selection and sort are ignored: every query returns all three columns
			// for every image inserted, in insertion order.
			MatrixCursor cursor = new MatrixCursor(columns);
			for (Object[] image : images) {
				cursor.addRow(image);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
