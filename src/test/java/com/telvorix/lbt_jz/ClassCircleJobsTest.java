/*
 * Drives the class circle end to end: post details, flowers, complaints, sharing and deleting,
 * comments with photos, photo and video posts with their upload list, the flower ranking and
 * history, notices, saved photos, and a web page with a script bridge. Each test reaches its
 * screen through a helper that logs in and stores the main screen in the main field, which later
 * steps reuse. Checks read the server's tables directly, with post and newPost finding rows in
 * dynamics, while status and fetch request the local server's URLs to prove a file or page is
 * served.
 */
package com.telvorix.lbt_jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvorix.lbt_jz.bean.response.club.ClassCircleContentBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Area D: the class circle — a post's detail, comments, publishing with uploads, short videos, flowers, photos. */
@RunWith(HostRunner.class)
public class ClassCircleJobsTest {
	/**
	 * KITE is another parent's post and LACES the logged-in child's own; rowOf and the detail
	 * checks find posts by this content.
	 */
	private static final String KITE = "周末带萌萌去公园放风筝啦！";
	private static final String LACES = "小明学会自己系鞋带了，真棒！";

	@Rule
	public Host host = new Host();

	/**
	 * Set only by host.logIn calls in the helpers or the tests, and null before one of them runs.
	 */
	private Activity main;

	@Before
	public void device() {
		// A phone with a back camera that records, and room on its storage.
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, back);
		ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
				ShadowCamcorderProfile.createProfile(60, 2, 2, 2000000, 30, 640, 480, 3, 128000, 2, 44100, 1));
		// The arguments are block count, free blocks and available blocks, so half of the
		// 1,000,000 blocks read as free.
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
	}

	/** D1: another parent's post takes a flower, then a complaint. */
	@Test
	public void anotherParentsPostTakesAFlowerAndAComplaint() {
		// Post 1605's flowers are emptied so the tip counts flowers left today from the full
		// allowance.
		cast(post(1605).get("flowers")).clear();
		Activity detail = feedPost(KITE);
		assertEquals(KITE, text(detail, R.id.content_text));
		host.click(detail.findViewById(R.id.flower_send));
		assertEquals("今日还可以送出5朵鲜花哦", text(ShadowDialog.getLatestDialog().findViewById(R.id.tip_text)));
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
		assertEquals("1", text(detail, R.id.flower_count));
		Map<?, ?> flower = (Map<?, ?>) cast(post(1605).get("flowers")).get(0);
		assertEquals(1, ((Number) flower.get("usersid")).intValue());

		host.click(detail.findViewById(R.id.btn_title_level_one_btn2));
		host.choose("举报");
		Activity complain = host.follow();
		host.type(complain, R.id.complainContentEdit, "内容与班级无关");
		host.click(complain.findViewById(R.id.tv_title_right));
		// The complaint is taken as row 0 of complaints, so the check expects it to be the first
		// row there.
		Map<String, Object> complaint = host.server.table("complaints").get(0);
		assertEquals(1605, ((Number) complaint.get("dynamicid")).intValue());
		assertEquals("内容与班级无关", complaint.get("reason"));
		assertTrue(complain.isFinishing());
	}

	/** D1: the parent's own post is shared (a flower task done) and deleted. */
	@Test
	public void ownPostIsSharedAndDeleted() {
		Activity detail = ownPost();
		assertEquals(LACES, text(detail, R.id.content_text));
		host.click(detail.findViewById(R.id.btn_title_level_one_btn1));
		// Item 0 of the share list dialog is clicked, and settle lets the resulting work finish
		// before flowerRecords is read for user 1 and task type 3.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		host.settle();
		assertTrue(host.server.table("flowerRecords").stream()
				.anyMatch(r -> ((Number) r.get("usersid")).intValue() == 1 && ((Number) r.get("tasktype")).intValue() == 3));

		host.click(detail.findViewById(R.id.btn_title_level_one_btn2));
		host.choose("删除");
		// No confirm step is taken: choosing the menu item alone must remove post 1606 and close
		// the detail.
		assertTrue(host.server.table("dynamics").stream().noneMatch(d -> ((Number) d.get("dynamicid")).intValue() == 1606));
		assertTrue(detail.isFinishing());
	}

	/** D2: a comment with a photo from the camera: the photo goes up through the cloud upload, the comment lists it. */
	@Test
	public void commentWithAPhotoShowsUnderThePost() throws Exception {
		Activity detail = ownPost();
		host.click(detail.findViewById(R.id.comment_send));
		Activity input = host.follow();
		host.type(input, R.id.comment_ed, "鞋带系得真好");
		// With no photo attached, position 0 of gv_photos holds the add cell.
		host.click(host.row(input.findViewById(R.id.gv_photos), 0).findViewById(R.id.viewphoto_add));
		host.choose("拍照");
		host.takePhoto(input);
		host.click(input.findViewById(R.id.tv_title_right));
		// The screen finishes some time after the send, so the test polls for that before reading
		// the comments table.
		host.until(input::isFinishing);

		Map<String, Object> comment = host.server.table("comments").stream()
				.filter(c -> "鞋带系得真好".equals(c.get("content"))).findFirst().get();
		assertEquals(1606, ((Number) comment.get("dynamicid")).intValue());
		// The comment's first res entry is the photo; its path must be a /files/ URL on the local
		// server at Host.PORT that answers 200.
		String path = (String) ((Map<?, ?>) cast(comment.get("res")).get(0)).get("path");
		assertTrue(path, path.startsWith("http://127.0.0.1:" + Host.PORT + "/files/"));
		assertEquals(200, status(path));
		ListView comments = detail.findViewById(R.id.comment_list);
		// Count equality shows the detail reloaded its list with every comment on 1606, the new
		// one included.
		assertEquals(host.server.table("comments").stream().filter(c -> ((Number) c.get("dynamicid")).intValue() == 1606).count(),
				comments.getCount());
	}

	/** D3: a post with a photo, synced to the class: compressed, queued, uploaded and published. */
	@Test
	public void photoPostIsUploadedAndPublished() throws Exception {
		Activity release = releaseScreen();
		host.type(release, R.id.editText1, "今天去春游");
		host.click(release.findViewById(R.id.imageView1));
		host.choose("拍照");
		host.takePhoto(release);
		host.click(release.findViewById(R.id.toggleSync));
		host.click(release.findViewById(R.id.tv_title_right));
		// The release screen finishes first and the upload list opens after, so follow comes after
		// the wait.
		host.until(release::isFinishing);
		Activity upload = host.follow();
		host.until(() -> "上传完毕".equals(uploadStatus(upload)));

		Map<String, Object> post = newPost("今天去春游");
		Map<?, ?> photo = (Map<?, ?>) cast(post.get("res")).get(0);
		// resType 1 is expected for the photo here, while the recording test expects 2 for its
		// video.
		assertEquals(1, ((Number) photo.get("resType")).intValue());
		assertEquals(200, status((String) photo.get("path")));
		// The class circle on the school tab has reloaded with it.
		rowOf(main.findViewById(R.id.main_dynamic_class_list), "今天去春游");
	}

	/** D4: a short video recorded by holding the button, previewed, then posted. */
	@Test
	public void recordedVideoIsPosted() throws Exception {
		Activity release = releaseScreen();
		host.click(release.findViewById(R.id.imageView2));
		Activity recorder = host.follow();
		View button = recorder.findViewById(R.id.smallvideo_record);
		// Both touch events share down as their down time, so the UP event at down + 3000 reads as
		// a 3 second hold.
		long down = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
		TextView hint = recorder.findViewById(R.id.record_text);
		// The output path is read only after the hint switches to its recording text.
		runUntil(() -> "松开停止录制".equals(hint.getText().toString()));
		// The camera writes the clip where the recorder was pointed, a frame of it gives the thumbnail.
		String clip = shadowOf((MediaRecorder) ReflectionHelpers.getField(recorder, "mediaRecorder")).getOutputPath();
		Host.writeImage(clip, Color.BLUE);
		// The metadata gives 64 by 48 pixels and 3000 ms. The frame at 1,500,000 microseconds (1.5
		// s, the middle of the clip) is a 64 by 48 bitmap from image.
		ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
		ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
		ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
		ShadowMediaMetadataRetriever.addFrame(clip, 1500000, image(Color.BLUE));
		button.dispatchTouchEvent(MotionEvent.obtain(down, down + 3000, MotionEvent.ACTION_UP, 0, 0, 0));
		host.settle();
		Activity preview = host.follow();
		host.settle();
		assertTrue(preview.isFinishing());
		// Results go back in order, preview to recorder and then recorder to release, so each
		// parent has its child's result before it is used.
		host.deliverResult(recorder, preview);
		host.deliverResult(release, recorder);
		// The send is tapped only once the latest dialog has closed.
		host.until(() -> !ShadowDialog.getLatestDialog().isShowing());

		host.click(release.findViewById(R.id.tv_title_right));
		Activity upload = host.follow();
		host.until(() -> "上传完毕".equals(uploadStatus(upload)));
		// newPost(null) takes any new post by child 1, since this post has no text.
		Map<?, ?> video = (Map<?, ?>) cast(newPost(null).get("res")).get(0);
		assertEquals(2, ((Number) video.get("resType")).intValue());
		assertEquals(200, status((String) video.get("path")));
	}

	/** D5: the class ranking, then my flower history, then the flower rules page. */
	@Test
	public void rankingHistoryAndRules() {
		main = host.logIn();
		host.click(main.findViewById(R.id.main_dynamic_class_rank_layout));
		Activity rank = host.follow();
		ListView ranks = rank.findViewById(R.id.rankList);
		assertEquals(4, ranks.getCount());
		// 李萌萌 got 2 flowers on her post and 3 for tasks.
		String ranked = null;
		// The loop runs to the end, so if the name appeared twice, the last row's count would be
		// the one checked.
		for (int i = 0; i < ranks.getCount(); i++) {
			if ("李萌萌".equals(text(host.row(ranks, i), R.id.item_name_text))) {
				ranked = text(host.row(ranks, i), R.id.rank_flower_text);
			}
		}
		assertEquals("5", ranked);

		host.click(rank.findViewById(R.id.tv_title_right));
		Activity history = host.follow();
		ListView flowers = history.findViewById(R.id.myflower_list);
		// Tasks done and flowers got on the child's post.
		assertEquals(host.server.table("flowerRecords").stream().filter(r -> ((Number) r.get("usersid")).intValue() == 1).count()
				+ cast(post(1606).get("flowers")).size(), flowers.getCount());
		assertEquals("每日登录", text(host.row(flowers, 0), R.id.onetask));
		assertEquals("+1", text(host.row(flowers, 0), R.id.addflower));

		host.click(history.findViewById(R.id.tv_title_right));
		Activity rules = host.follow();
		WebView page = rules.findViewById(R.id.web_view);
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/discover/FlowerDetails.do"));
		// The web engine reports the page loaded.
		shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
		assertEquals(View.GONE, rules.findViewById(R.id.rl_loading).getVisibility());
	}

	/** D6: class notices open and are marked read; another parent's posts list only theirs. */
	@Test
	public void noticesOpenMarkedReadAndAnotherParentsPostsList() {
		main = host.logIn();
		host.swipeTo(main.findViewById(R.id.gridView1));
		// The grid is swiped into view so that tile 0 exists to be clicked; that tile opens the
		// notices list.
		host.clickRow(main.findViewById(R.id.gridView1), 0);
		Activity notices = host.follow();
		ListView list = notices.findViewById(R.id.classcircle_listview);
		assertEquals(1, list.getCount());
		host.click(host.row(list, 0).findViewById(R.id.class_circle_header_layout));
		// The read mark must already be on the server right after the header tap, before the
		// detail is followed.
		assertTrue(cast(post(1601).get("readBy")).stream().anyMatch(u -> ((Number) u).intValue() == 1));
		Activity detail = host.follow();
		assertEquals("明天上午九点举行春季运动会，请给孩子穿运动服、运动鞋。", text(detail, R.id.content_text));

		// Two backs close the detail and the notices list, leaving main in front for the feed.
		host.back();
		host.back();
		ListView feed = main.findViewById(R.id.main_dynamic_class_list);
		host.swipeTo(feed);
		// The header layout, unlike the header image in feedPost, opens the author's list of
		// posts.
		host.click(rowOf(feed, KITE).findViewById(R.id.class_circle_header_layout));
		Activity theirs = host.follow();
		ListView posts = theirs.findViewById(R.id.classcircle_listview);
		assertEquals(1, posts.getCount());
		assertEquals(KITE, ((ClassCircleContentBean) posts.getItemAtPosition(0)).getContent());
	}

	/** D7: a post's photo opens in the pager and is saved to the album; saving it again is refused. */
	@Test
	public void postPhotoIsSavedOnce() {
		main = host.logIn();
		View row = rowOf(main.findViewById(R.id.main_dynamic_class_list), KITE);
		// Grid position 1 is the second photo, which the pager shows as 2/2.
		host.clickRow(row.findViewById(R.id.two_photo_grid), 1);
		Activity pager = host.follow();
		assertEquals("2/2", text(pager, R.id.photopagerIndex));
		host.click(pager.findViewById(R.id.photopagerShare));
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		assertTrue(host.server.table("collects").stream()
				.anyMatch(c -> ((Number) c.get("pvid")).intValue() == 1005 && ((Number) c.get("studentId")).intValue() == 1));
		// The second tap finds the collects row for photo 1005 and student 1 made by the first
		// tap, and shows a different toast.
		host.click(pager.findViewById(R.id.photopagerShare));
		assertEquals("照片已保存", ShadowToast.getTextOfLatestToast());
	}

	/** D8: the activities I joined, a page of the school's site; its "return home" closes it. */
	@Test
	public void joinedActivitiesPageAndReturnHome() throws Exception {
		Activity join = mineEntry(R.id.layoutFeedback);
		WebView page = join.findViewById(R.id.webView);
		String url = shadowOf(page).getLastLoadedUrl();
		// The page URL must carry externalID=1 for the logged-in user.
		assertTrue(url, url.contains("/circle/my_participanted_activity.html#!/?externalID=1&"));
		assertTrue(fetch(url).contains("春季亲子运动会"));
		// The bridge registered as returnHome is looked up, and its returnHomeOnClick is invoked
		// by reflection as the page's script would call it. setAccessible lets reflection call it
		// whatever the class's access, and settle lets the close run.
		Object bridge = shadowOf(page).getJavascriptInterface("returnHome");
		java.lang.reflect.Method returnHome = bridge.getClass().getMethod("returnHomeOnClick");
		returnHome.setAccessible(true);
		returnHome.invoke(bridge);
		host.settle();
		assertTrue(join.isFinishing());
	}

	/** Rules the jobs rest on: no flower to one's own post, no empty comment, complaint or post; text alone posts at once. */
	@Test
	public void emptyInputAndOwnFlowerAreRefusedTextAlonePosts() {
		Activity detail = ownPost();
		host.click(detail.findViewById(R.id.flower_send));
		assertEquals("不能送给自己小红花哦！", ShadowToast.getTextOfLatestToast());
		host.click(detail.findViewById(R.id.comment_send));
		Activity input = host.follow();
		host.click(input.findViewById(R.id.tv_title_right));
		assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(input.isFinishing());
		// Three backs close the input, the detail and the posts list, leaving main from ownPost in
		// front.
		host.back();
		host.back();
		host.back();

		host.click(main.findViewById(R.id.tab_extra));
		Activity release = host.follow();
		host.click(release.findViewById(R.id.tv_title_right));
		assertEquals("请您填写内容或选择相册或选择视频", ShadowToast.getTextOfLatestToast());
		host.type(release, R.id.editText1, "只有文字");
		host.click(release.findViewById(R.id.tv_title_right));
		// showedToast looks at every toast shown, not only the latest.
		assertTrue(ShadowToast.showedToast("发表成功"));
		assertNotNull(newPost("只有文字"));
		assertTrue(release.isFinishing());
	}

	/** Server refusals: no flowers left for today, a comment on a post deleted meanwhile. */
	@Test
	public void noFlowersLeftAndCommentOnADeletedPostAreRefused() {
		// Post 1605's flowers are emptied, and post 1602 gets a record of 5 flowers from user 1
		// stamped now in yyyy-MM-dd HH:mm:ss. That spends today's allowance on another post.
		cast(post(1605).get("flowers")).clear();
		Map<String, Object> given = new java.util.HashMap<>();
		given.put("usersid", 1);
		given.put("flowernum", 5);
		given.put("addTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
		cast(post(1602).get("flowers")).add(given);
		Activity detail = feedPost(KITE);
		host.click(detail.findViewById(R.id.flower_send));
		assertEquals("今日的小红花已经送完啦！", text(ShadowDialog.getLatestDialog().findViewById(R.id.tip_text)));
		// With none left the dialog hides its confirm button, so it is dismissed by hand before
		// the next tap.
		assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).getVisibility());
		ShadowDialog.getLatestDialog().dismiss();

		host.click(detail.findViewById(R.id.comment_send));
		Activity input = host.follow();
		// The post is removed after the input screen opens and before the send, so the comment
		// targets a post that no longer exists.
		host.server.table("dynamics").remove(post(1605));
		host.type(input, R.id.comment_ed, "好看");
		host.click(input.findViewById(R.id.tv_title_right));
		assertEquals("发表评论失败", ShadowToast.getTextOfLatestToast());
		assertFalse(input.isFinishing());
	}

	/** A post with a photo is refused when the child's album has no room left: nothing is queued. */
	@Test
	public void fullAlbumRefusesAPhotoPost() throws Exception {
		// 600 * 1048576 is 629,145,600 bytes, and it is set on photo 1001's live row before login.
		host.server.table("photos").stream().filter(p -> ((Number) p.get("photoId")).intValue() == 1001).findFirst().get()
				.put("size", 600 * 1048576);
		Activity release = releaseScreen();
		host.click(release.findViewById(R.id.imageView1));
		host.choose("拍照");
		host.takePhoto(release);
		host.click(release.findViewById(R.id.tv_title_right));
		// The toast may come after the tap returns, so the test polls for it.
		host.until(() -> "您的相册空间已满，暂不能进行收藏、上传操作。".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(release.isFinishing());
		// follow returns null because no upload screen opened.
		assertEquals(null, host.follow());
	}

	// ---- steps ----

	private Activity mineEntry(int id) {
		main = host.logIn();
		host.click(main.findViewById(R.id.tab_mine));
		host.click(main.findViewById(id));
		return host.follow();
	}

	/** Mine tab, "my posts", the first post's avatar: the detail of the parent's own post. */
	private Activity ownPost() {
		Activity posts = mineEntry(R.id.layoutShare);
		ListView list = posts.findViewById(R.id.classcircle_listview);
		host.click(host.row(list, 0).findViewById(R.id.class_circle_header_img));
		return host.follow();
	}

	/** The school tab's class circle, a post's avatar: its detail. */
	private Activity feedPost(String content) {
		main = host.logIn();
		host.click(rowOf(main.findViewById(R.id.main_dynamic_class_list), content).findViewById(R.id.class_circle_header_img));
		return host.follow();
	}

	private Activity releaseScreen() {
		main = host.logIn();
		host.click(main.findViewById(R.id.tab_extra));
		return host.follow();
	}

	private View rowOf(ListView list, String content) {
		for (int i = 0; i < list.getCount(); i++) {
			// Rows whose item is not a ClassCircleContentBean are skipped; positions count them
			// too, so i goes straight to host.row.
			if (list.getItemAtPosition(i) instanceof ClassCircleContentBean
					&& content.equals(((ClassCircleContentBean) list.getItemAtPosition(i)).getContent())) {
				return host.row(list, i);
			}
		}
		throw new AssertionError("no post " + content);
	}

	private static Bitmap image(int color) {
		Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/** Runs the main looper in small steps while a recording runs (its progress ticks keep the looper busy). */
	private void runUntil(BooleanSupplier done) throws InterruptedException {
		// At most 200 rounds of 50 ms on the main looper's clock, which is 10 s of looper time.
		// The assert after the loop fails the test if the condition never held.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// The real sleep gives threads outside the looper time to act between steps.
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	private static String uploadStatus(Activity upload) {
		ListView rows = upload.findViewById(R.id.list);
		// Row 0 is built through the adapter with no recycled view; while the list is empty this
		// is null, so until keeps polling.
		return rows.getCount() == 0 ? null : text(rows.getAdapter().getView(0, null, rows), R.id.activity_record_tv_status);
	}

	private Map<String, Object> post(int id) {
		// Throws NoSuchElementException if no post has the id.
		return host.server.table("dynamics").stream().filter(d -> ((Number) d.get("dynamicid")).intValue() == id).findFirst().get();
	}

	/** A post of the logged-in child (王小明, id 1) besides the seeded one, with the content when given. */
	private Map<String, Object> newPost(String content) {
		// The seeded post 1606 is skipped so only new posts from sender 1 match. A null content
		// matches any post, and no match gives null.
		return host.server.table("dynamics").stream()
				.filter(d -> ((Number) d.get("senderId")).intValue() == 1 && ((Number) d.get("dynamicid")).intValue() != 1606)
				.filter(d -> content == null || content.equals(d.get("content"))).findFirst().orElse(null);
	}

	@SuppressWarnings("unchecked")
	private static List<Object> cast(Object list) {
		// Unchecked cast of a row's nested list, used both to read it and to change it in place.
		return (List<Object>) list;
	}

	private static String text(Activity screen, int id) {
		return text(screen.findViewById(id));
	}

	private static String text(View row, int id) {
		return text(row.findViewById(id));
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static int status(String url) throws Exception {
		// getResponseCode sends the request, a GET by default, and returns the HTTP status without
		// reading the body.
		return ((java.net.HttpURLConnection) new URL(url).openConnection()).getResponseCode();
	}

	private static String fetch(String url) throws Exception {
		// The body is decoded as UTF-8, and try-with-resources closes the stream.
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
