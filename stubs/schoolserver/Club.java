// School server stand-in: albums (likes, collects, the baby album), upload and chat tokens, notices,
// stories, children's videos, parenting articles, friends and chat, live classes and cameras.
package schoolserver;

import static schoolserver.SchoolServer.env;
import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.list;
import static schoolserver.SchoolServer.ok;
import static schoolserver.Store.copy;
import static schoolserver.Store.eq;
import static schoolserver.Store.n;
import static schoolserver.Store.page;
import static schoolserver.Store.row;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the club endpoints of the school server by reading and changing tables held in the
 * shared Store: register first runs seed to fill missing media addresses, then hangs each route on
 * the server, and every route builds its reply with ok, fail, list or env. Likes and baby-album
 * collects are rows keyed by pvid and type (1 photo, 2 video), counted again on each read. A
 * friendship is one row per pair whichever side sent it, and friendBean swaps the switch fields so
 * each user sees its own first. Most lists are filtered and sorted before page cuts them.
 */
final class Club {
	private Club() {
	}

	/** The fields that the data file leaves to the server (media addresses); filled again after each reset. */
	static void seed(Store db) {
		for (Map<String, Object> v : db.t("kidVideos")) {
			v.putIfAbsent("relatedVideoId", 0);
			v.putIfAbsent("thumbnail", db.base + "/media/kid_" + v.get("videoId") + ".png");
			v.putIfAbsent("videoPath", db.base + "/media/kid_" + v.get("videoId") + ".mp4");
		}
		for (Map<String, Object> a : db.t("articles")) {
			a.putIfAbsent("headUrl", db.base + "/media/article_" + a.get("id") + ".png");
			a.putIfAbsent("webURL", db.base + "/childcare/article.do?id=" + a.get("id"));
		}
	}

	static void register(SchoolServer s) {
		Store db = s.db;
		seed(db);
		albumRoutes(s, db);
		storyRoutes(s, db);
		videoRoutes(s, db);
		childCareRoutes(s, db);
		friendRoutes(s, db);
		s.on("/club/resource/getUptoken.do", r -> {
			// The cloud-upload SDK reads a token as access key, signature and the URL-safe Base64 of the
			// upload policy (scope and deadline).
			String policy = "{\"scope\":\"school\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
			String token = "school:" + UUID.randomUUID() + ":"
					+ java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			db.tokens.add(token);
			// The upload records' ids ("id" and the time in ms) do not fit the answer's int recordId.
			return ok(row("baseUrl", db.base + "/files/", "uploadToken", token, "proType", r.i("proType", 0),
					"recordId", r.p("recordId", "0").matches("\\d{1,9}") ? r.i("recordId", 0) : 0, "pvtype", r.p("pvtype"),
					"code", "0", "desc", "ok", "id", token));
		});
		s.on("/club/rong/getToken.do", r -> {
			int user = r.i("userId", -1);
			if (db.student(user) == null && db.teacher(user) == null) return fail(10002, "用户不存在");
			// The chat stand-in takes the token as the user's chat id, which the app builds as "schoolId-userId".
			return ok(row("token", db.obj("school").get("schoolId") + "-" + user));
		});
		s.on("/club/cmessagereceive/findByReceiverId.do", r -> {
			List<Map<String, Object>> all = db.where("notices", "userId", db.who(r, "userId").get("studentID"));
			all.sort(Comparator.comparing((Map<String, Object> m) -> m.get("sendTime").toString()).reversed());
			return list(page(all, r.i("page", 0), r.i("limit", 10), 0));
		});
		s.on("/club/cmessagereceive/updataStatusForDelete.do", r -> {
			Map<String, Object> m = db.one("notices", "noticeId", r.i("noticeId", -1));
			if (m == null) return fail(10002, "通知不存在");
			db.t("notices").remove(m);
			return ok();
		});
		s.on("/club/cmessagereceive/updataReadStatus.do", r -> {
			Map<String, Object> m = db.one("notices", "noticeId", r.i("noticeId", -1));
			if (m == null) return fail(10002, "通知不存在");
			m.put("status", 1);
			return ok();
		});
		s.on("/club/cdynamic/findCDynamicSysByUserId.do", r -> list(db.where("sysMessages", "userId", r.i("userId", -1))));
		s.on("/club/cdynamic/updateCDynamicSysIsReadByUserId.do", r -> {
			for (Map<String, Object> m : db.where("sysMessages", "userId", r.i("userId", -1))) m.put("isRead", 1);
			return ok();
		});
		s.on("/club/cschoolimg/findBySchoolId.do", r -> eq(db.obj("school").get("schoolId"), r.i("schoolId", -1))
				? list((List<?>) db.obj("school").get("images")) : fail(10002, "学校不存在"));
		s.on("/club/ccameramanage/findPageBySpecification.do", r -> {
			Map<String, Object> st = db.who(r, "studentid");
			return list(db.where("cameras", "unitId", st.get("unitID")));
		});
		s.on("/club/ccameramanage/getCamraManagebycameraId.do", r -> {
			Map<String, Object> c = db.one("cameras", "cameraId", r.i("cameraId", -1));
			return c == null ? fail(10002, "摄像头不存在") : ok(c);
		});
		s.on("/club/ccameramanage/findCountDownByCameraId.do", r -> {
			Map<String, Object> c = db.one("cameras", "cameraId", r.i("cameraId", -1));
			return c == null ? fail(10002, "摄像头不存在") : ok(c.get("openTime"));
		});
		s.on("/club/yzblive/getTodayLiveOfStu.do", r -> lives(db, r, true));
		s.on("/club/yzblive/getHistoryLiveOfStu.do", r -> lives(db, r, false));
		s.on("/club/yzblive/getLiveVideoDetail.do", r -> {
			Map<String, Object> l = db.one("lives", "liveId", r.i("liveId", -1));
			if (l == null) return fail(10002, "直播不存在");
			Map<String, Object> m = ok(l);
			m.put("liveId", l.get("liveId"));
			m.put("teacherId", l.get("teacherId"));
			return m;
		});
		s.on("/club/yzblive/valiUseYzb.do", r -> {
			Map<String, Object> st = db.who(r, "usersId");
			return n(((Map<?, ?>) st.get("openBusMap")).get("IsVideo")) == 1 ? ok() : fail(10004, "本园尚未开通直播");
		});
	}

	static Map<String, Object> lives(Store db, SchoolServer.Req r, boolean today) {
		Map<String, Object> st = db.who(r, "userId");
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> l : db.where("lives", "unitId", st.get("unitID"))) {
			boolean isToday = l.get("planBeginTime").toString().startsWith(Store.day(0));
			if (today ? isToday : l.get("endTime") != null && l.get("endTime").toString().compareTo(Store.now()) < 0) out.add(l);
		}
		out.sort(Comparator.comparing((Map<String, Object> m) -> m.get("planBeginTime").toString()).reversed());
		Map<String, Object> m = list(page(out, r.i("page", 0), r.i("limit", 1000), 0));
		if (!out.isEmpty()) {
			m.put("liveId", out.get(0).get("liveId"));
			m.put("teacherId", out.get(0).get("teacherId"));
		}
		return m;
	}

	// ---- class album, likes, collects (the baby album), beautify, capacity ----

	static Map<String, Object> photo(Store db, int id) {
		return db.one("photos", "photoId", id);
	}

	static Map<String, Object> video(Store db, int id) {
		return db.one("videos", "videoId", id);
	}

	static int enjoys(Store db, Object pvid, Object type) {
		int c = 0;
		for (Map<String, Object> e : db.where("enjoys", "pvid", pvid)) if (eq(e.get("type"), type)) c++;
		return c;
	}

	static int collects(Store db, Object pvid, Object type) {
		int c = 0;
		for (Map<String, Object> e : db.where("collects", "pvid", pvid)) if (eq(e.get("type"), type)) c++;
		return c;
	}

	static Map<String, Object> photoBean(Store db, Map<String, Object> p) {
		Map<String, Object> b = row("name", "p" + p.get("photoId") + ".png", "thumbPath", p.get("path"));
		b.putAll(p);
		b.put("enjoyCount", enjoys(db, p.get("photoId"), 1));
		b.put("collectCount", collects(db, p.get("photoId"), 1));
		return b;
	}

	static Map<String, Object> videoBean(Store db, Map<String, Object> v) {
		Map<String, Object> b = copy(v);
		b.put("enjoyCount", enjoys(db, v.get("videoId"), 2));
		b.put("collectCount", collects(db, v.get("videoId"), 2));
		return b;
	}

	static Map<String, Object> collectBean(Store db, Map<String, Object> c) {
		Map<String, Object> b = copy(c);
		b.put("count", collects(db, c.get("pvid"), c.get("type")));
		if (n(c.get("type")) == 1) b.put("cPhotoBean", photoBean(db, photo(db, n(c.get("pvid")))));
		else b.put("cVideoBean", videoBean(db, video(db, n(c.get("pvid")))));
		return b;
	}

	/** Bytes the child's baby album holds. */
	static long used(Store db, Object studentId) {
		long sum = 0;
		for (Map<String, Object> c : db.where("collects", "studentId", studentId)) {
			Map<String, Object> pv = n(c.get("type")) == 1 ? photo(db, n(c.get("pvid"))) : video(db, n(c.get("pvid")));
			sum += pv == null ? 0 : n(pv.get("size"));
		}
		return sum;
	}

	/** Puts a photo or video into the child's baby album; null when done, else the refusal. */
	static Map<String, Object> collect(Store db, int pvid, int student, int type, int limitMb) {
		Map<String, Object> pv = type == 1 ? photo(db, pvid) : video(db, pvid);
		if (pv == null || db.student(student) == null) return fail(10002, "照片或视频不存在");
		for (Map<String, Object> c : db.where("collects", "studentId", student)) {
			if (eq(c.get("pvid"), pvid) && eq(c.get("type"), type)) return fail(10001, "已经收藏过了");
		}
		if (limitMb > 0 && used(db, student) + n(pv.get("size")) > limitMb * 1048576L) return fail(10001, "宝宝相册空间已满");
		db.t("collects").add(0, row("id", db.nextId(), "pvid", pvid, "type", type, "studentId", student, "state", 0,
				"addTime", Store.now(), "beautifulUrl", null));
		return null;
	}

	private static void albumRoutes(SchoolServer s, Store db) {
		s.on("/club/photo/cPhotoPage.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> p : db.where("photos", "eduUnitId", r.i("eduUnitId", -1))) out.add(photoBean(db, p));
			return list(page(out, r.i("page", 0), r.i("limit", 10), 0));
		});
		s.on("/club/cvideo/cVideoPage.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> v : db.where("videos", "eduUnitId", r.i("eduUnitId", -1))) out.add(videoBean(db, v));
			return list(page(out, r.i("page", 0), r.i("limit", 10), 0));
		});
		SchoolServer.Route enjoy = r -> {
			int pvid = r.i("pvid", -1), type = r.i("type", 1), user = r.i("usersId", -1);
			if ((type == 1 ? photo(db, pvid) : video(db, pvid)) == null && Circle.dynamic(db, pvid) == null) return fail(10002, "内容不存在");
			for (Map<String, Object> e : db.where("enjoys", "pvid", pvid)) {
				if (eq(e.get("type"), type) && eq(e.get("usersId"), user)) return fail(10001, "已经赞过了");
			}
			Map<String, Object> e = row("pvid", pvid, "type", type, "usersId", user, "userType", 2, "addTime", Store.now());
			db.t("enjoys").add(e);
			Map<String, Object> b = copy(e);
			b.put("count", enjoys(db, pvid, type));
			return ok(b);
		};
		s.on("/club/cpvenjoy/addCPvenjoy.do", enjoy);
		s.on("/club/cpvenjoy/addCPvenjoyForTalk.do", enjoy);
		s.on("/club/cpvcollect/addCPvcollect.do", r -> {
			Map<String, Object> st = db.who(r, "studentId");
			Map<String, Object> refused = collect(db, r.i("pvid", -1), n(st.get("studentID")), r.i("type", 1), r.i("getRule", 0));
			return refused != null ? refused : ok();
		});
		s.on("/club/cpvcollect/cPvcollectPage.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> c : db.where("collects", "studentId", db.who(r, "studentId").get("studentID"))) {
				if (eq(c.get("type"), r.i("type", 1))) out.add(collectBean(db, c));
			}
			return list(page(out, r.i("page", 0), r.i("limit", 24), 0));
		});
		s.on("/club/cpvcollect/deleteById.do", r -> {
			Map<String, Object> c = db.one("collects", "id", r.i("id", -1));
			if (c == null) return fail(10002, "收藏不存在");
			db.t("collects").remove(c);
			return ok();
		});
		s.on("/club/cpvcollect/queryCPvcollect.do", r -> {
			Map<String, Object> c = db.one("collects", "id", r.i("id", -1));
			return c == null ? env(10000, new ArrayList<>()) : ok(collectBean(db, c));
		});
		s.on("/club/resource/dressUp.do", r -> {
			Map<String, Object> c = db.one("collects", "id", r.i("pvid", -1));
			if (c == null) c = db.one("collects", "pvid", r.i("pvid", -1));
			if (c == null || n(c.get("type")) != 1) return fail(10002, "照片不存在");
			c.put("state", 0);
			c.put("beautifulUrl", db.base + "/media/beautiful_" + c.get("pvid") + "_" + r.p("watermark", "0") + ".png");
			return ok(row("baseUrl", db.base + "/media/", "pvcollect", collectBean(db, c), "proType", r.i("proType", 0),
					"code", "0", "desc", r.text()));
		});
		s.on("/club/cpvtype/cPvtypeList.do", r -> list(db.t("pvtypes")));
		s.on("/club/ccondition/getCapacityByUserId.do", r -> {
			Map<String, Object> st = db.who(r, "userId");
			long total = Math.max(0, r.i("getRule", n(((Map<?, ?>) db.obj("rule").get("rules")).get("LBT_STORANGE")))) * 1048576L, cur = used(db, st.get("studentID"));
			return ok(row("id", 1, "userId", st.get("studentID"), "name", "宝宝相册空间", "value", total / 1048576 + "M",
					"curValue", cur / 1048576 + "M", "state", cur > total ? 1 : 0, "totalSize", total, "curSize", cur));
		});
	}

	// ---- bedtime stories ----

	static Map<String, Object> special(Store db, Map<String, Object> sp) {
		Map<String, Object> b = copy(sp);
		Map<String, Object> type = db.one("storyTypes", "storyTypeId", sp.get("storyTypeId"));
		b.put("storyTypeName", type == null ? "" : type.get("name"));
		int listens = 0;
		for (Map<String, Object> st : db.where("stories", "storySpecialId", sp.get("storySpecialId"))) listens += n(st.get("listens"));
		b.put("listens", listens);
		return b;
	}

	private static void storyRoutes(SchoolServer s, Store db) {
		s.on("/club/cstorytype/findAll.do", r -> list(db.t("storyTypes")));
		s.on("/club/cstoryspecial/findAllCStorySpecialNames.do", r -> {
			List<Object> names = new ArrayList<>();
			for (Map<String, Object> sp : db.t("storySpecials")) names.add(sp.get("specialName"));
			Map<String, Object> m = env(names.isEmpty() ? 10002 : 10000, new ArrayList<>());
			m.put("names", names);
			return m;
		});
		s.on("/club/cstoryspecial/findAllPage.do", r -> {
			List<Map<String, Object>> all = new ArrayList<>();
			String name = r.p("specialName");
			for (Map<String, Object> sp : db.t("storySpecials")) {
				if (r.i("storyTypeId", 0) > 0 && !eq(sp.get("storyTypeId"), r.i("storyTypeId", 0))) continue;
				if (r.i("ageRange", 0) > 0 && !eq(sp.get("ageRange"), r.i("ageRange", 0))) continue;
				if (name != null && !sp.get("specialName").toString().contains(name)) continue;
				all.add(special(db, sp));
			}
			if (r.i("sortType", 0) == 1) all.sort(Comparator.comparing((Map<String, Object> m) -> n(m.get("listens"))).reversed());
			Map<String, Object> m = list(page(all, r.i("page", 0), r.i("limit", 10), 0));
			m.put("total", all.size());
			m.put("index", r.i("sortType", 0));
			return m;
		});
		s.on("/club/cstory/findPageByStorySpecialId.do", r -> {
			if (db.one("storySpecials", "storySpecialId", r.i("storySpecialId", -1)) == null) return fail(10002, "专辑不存在");
			List<Map<String, Object>> all = db.where("stories", "storySpecialId", r.i("storySpecialId", -1));
			Map<String, Object> m = list(page(all, r.i("page", 0), r.i("limit", 10), 0));
			m.put("total", all.size());
			m.put("cStoryBeans", m.get("rtnData"));
			return m;
		});
		s.on("/club/cstoryspecial/queryIndexData.do", r -> {
			int user = n(db.who(r, "userid", "userId").get("studentID"));
			List<Object> head = new ArrayList<>(), looked = new ArrayList<>(), types = new ArrayList<>();
			for (Map<String, Object> sp : db.t("storySpecials")) if (n(sp.get("isTop")) == 1) head.add(special(db, sp));
			for (Map<String, Object> l : db.where("listens", "userId", user)) {
				Map<String, Object> sp = special(db, db.one("storySpecials", "storySpecialId", l.get("storySpecialId")));
				if (!looked.contains(sp)) looked.add(0, sp);
			}
			for (Map<String, Object> t : db.t("storyTypes")) {
				List<Object> in = new ArrayList<>();
				for (Map<String, Object> sp : db.where("storySpecials", "storyTypeId", t.get("storyTypeId"))) in.add(special(db, sp));
				if (!in.isEmpty()) types.add(row(t.get("storyTypeId") + "," + t.get("name"), in));
			}
			Map<String, Object> m = env(10000, head);
			m.put("lookedList", looked);
			m.put("typeOfStorys", types);
			return m;
		});
		s.on("/club/cstory/addListens.do", r -> {
			Map<String, Object> st = db.one("stories", "storyId", r.i("storyId", -1));
			if (st == null) return fail(10002, "故事不存在");
			st.put("listens", n(st.get("listens")) + 1);
			db.t("listens").add(row("userId", r.i("addBy", -1), "storyId", st.get("storyId"), "storySpecialId", st.get("storySpecialId"),
					"time", Store.now()));
			return ok();
		});
	}

	// ---- children's videos (cartoons 71, music 72, English 73, pinyin 74) ----

	private static List<Map<String, Object>> videos(Store db, SchoolServer.Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> v : db.t("kidVideos")) {
			if (r.p("type") != null && !eq(v.get("type"), r.i("type", 0))) continue;
			if (!eq(v.get("upVideoId"), r.i("upVideoId", 0))) continue;
			if (r.i("age", 0) > 0 && !eq(v.get("age"), r.i("age", 0))) continue;
			if (r.p("isDefault") != null && !eq(v.get("isDefault"), r.i("isDefault", 0))) continue;
			out.add(v);
		}
		return out;
	}

	private static void videoRoutes(SchoolServer s, Store db) {
		s.on("/club/c_parentingvideo/c_ParentingVideoPage.do", r -> {
			List<Map<String, Object>> all = videos(db, r);
			if ("playCount".equals(r.p("sortFiled"))) all.sort(Comparator.comparing((Map<String, Object> m) -> n(m.get("playCount"))).reversed());
			return list(page(all, r.i("page", 0), r.i("limit", 10), 0));
		});
		s.on("/club/c_parentingvideo/lastUpdateVideo.do", r -> {
			List<Map<String, Object>> all = videos(db, r);
			all.sort(Comparator.comparing((Map<String, Object> m) -> n(m.get("videoId"))).reversed());
			return list(page(all, r.i("page", 0), r.i("limit", 10), 0));
		});
		s.on("/club/c_parentingvideo/topVideos.do", r -> {
			List<Map<String, Object>> all = db.where("kidVideos", "upVideoId", 0);
			all.sort(Comparator.comparing((Map<String, Object> m) -> n(m.get("playCount"))).reversed());
			return list(page(all, r.i("page", 0), r.i("limit", 5), 0));
		});
		s.on("/club/c_parentingvideo/queryLookVideos.do", r -> {
			List<Map<String, Object>> out = new ArrayList<>();
			for (Map<String, Object> p : db.where("plays", "addBy", r.i("addBy", -1))) {
				Map<String, Object> v = db.one("kidVideos", "videoId", p.get("videoId"));
				if ((r.p("type") == null || eq(v.get("type"), r.i("type", 0))) && !out.contains(v)) out.add(0, v);
			}
			return list(page(out, r.i("page", 0), r.i("limit", 10), 0));
		});
		s.on("/club/c_parentingvideo/queryC_ParentingVideo.do", r -> {
			Map<String, Object> v = db.one("kidVideos", "videoId", r.i("videoId", -1));
			return v == null ? fail(10002, "视频不存在") : ok(v);
		});
		s.on("/club/c_parentingvideo/play.do", r -> {
			Map<String, Object> v = db.one("kidVideos", "videoId", r.i("videoId", -1));
			if (v == null) return fail(10002, "视频不存在");
			v.put("playCount", n(v.get("playCount")) + 1);
			db.t("plays").add(row("addBy", r.i("addBy", -1), "videoId", v.get("videoId"), "time", Store.now()));
			return ok();
		});
	}

	// ---- parenting articles ----

	private static void childCareRoutes(SchoolServer s, Store db) {
		s.on("/club/childcare/findChildCareByPage.do", r -> {
			List<Object> all = new ArrayList<>();
			List<Object> mine = new ArrayList<>();
			for (Map<String, Object> c : db.where("articleCollects", "loginName", r.p("loginName"))) mine.add(n(c.get("articleId")));
			String info = r.p("info");
			for (Map<String, Object> a : db.t("articles")) {
				if (r.p("collectType") != null && r.i("collectType", 1) == 0 && !mine.contains(n(a.get("id")))) continue;
				if (r.i("typeId", 0) > 0 && !eq(a.get("typeId"), r.i("typeId", 0))) continue;
				if (r.i("ageId", 0) > 0 && !eq(a.get("ageId"), r.i("ageId", 0))) continue;
				if (r.i("infoId", 0) > 0 && !((List<?>) a.get("tags")).stream().anyMatch(t -> eq(t, r.i("infoId", 0)))) continue;
				if (info != null && r.i("infoId", 0) <= 0 && !(a.get("title") + "" + a.get("content")).contains(info)) continue;
				all.add(a);
			}
			Map<String, Object> m = list(page(all, r.i("page", 0), r.i("limit", 20), 0));
			m.put("total", all.size());
			if ("true".equals(r.p("isGetType"))) {
				m.put("typeList", db.t("articleTypes"));
				m.put("ageList", db.t("articleAges"));
			}
			return m;
		});
		s.on("/club/childcare/findTagsByHot.do", r -> list(db.t("articleTags")));
		s.on("/club/childcare/batchDelCollect.do", r -> {
			List<String> ids = List.of(r.text().split("[,\\s\\[\\]]+"));
			db.t("articleCollects").removeIf(c -> eq(c.get("loginName"), r.p("loginName")) && ids.contains(c.get("articleId").toString()));
			List<Object> left = new ArrayList<>();
			for (Map<String, Object> c : db.where("articleCollects", "loginName", r.p("loginName"))) {
				left.add(db.one("articles", "id", c.get("articleId")));
			}
			Map<String, Object> m = ok();
			m.put("items", left);
			return m;
		});
	}

	// ---- friends and chat ----

	static Map<String, Object> relation(Store db, int a, int b) {
		for (Map<String, Object> f : db.t("friends")) {
			if (eq(f.get("senderId"), a) && eq(f.get("receiverId"), b) || eq(f.get("senderId"), b) && eq(f.get("receiverId"), a)) return f;
		}
		return null;
	}

	/** A friend as the user sees it: state 0 none, 1 asked by me, 2 asks me, 3 friends; r2S* my own switches, s2R* the friend's. */
	static Map<String, Object> friendBean(Store db, int me, int id) {
		Map<String, Object> t = db.teacher(id), st = db.student(id), f = relation(db, me, id);
		boolean mine = f != null && eq(f.get("senderId"), me);
		int state = t != null ? 3 : f == null ? 0 : n(f.get("status")) == 1 ? 3 : mine ? 1 : 2;
		Map<String, Object> b = row("friendId", id, "friendName", db.nameOf(id), "friendIcon", db.photoOf(id), "userType", t != null ? 1 : 2,
				"friendSex", t != null ? t.get("sex") : st.get("sex"), "state", state,
				"r2SVideo", f == null ? 1 : mine ? f.get("s2RVideo") : f.get("r2SVideo"), "r2SPhone", f == null ? 1 : mine ? f.get("s2RPhone") : f.get("r2SPhone"),
				"s2RVideo", f == null ? 1 : mine ? f.get("r2SVideo") : f.get("s2RVideo"), "s2RPhone", f == null ? 1 : mine ? f.get("r2SPhone") : f.get("s2RPhone"),
				"friendPhone", t != null ? t.get("phone") : st.get("firsterPhone"));
		if (t != null) {
			b.put("roleIds", "2");
			b.put("manageClass", db.unit(t.get("unitId")).get("unitName"));
		} else {
			b.put("age", Lbt.monthsSince((String) st.get("birthday")) / 12);
			b.put("memberType", 0);
			int photos = 0, videos = 0;
			for (Map<String, Object> c : db.where("collects", "studentId", id)) {
				if (n(c.get("type")) == 1) photos++;
				else videos++;
			}
			b.put("photoCount", photos);
			b.put("videoCount", videos);
		}
		return b;
	}

	private static void friendRoutes(SchoolServer s, Store db) {
		s.on("/club/cfriends/findFriends.do", r -> {
			Map<String, Object> me = db.who(r, "studentId");
			int id = n(me.get("studentID"));
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> t : db.where("teachers", "unitId", me.get("unitID"))) out.add(friendBean(db, id, n(t.get("teacherId"))));
			for (Map<String, Object> f : db.t("friends")) {
				if (n(f.get("status")) != 1) continue;
				if (eq(f.get("senderId"), id)) out.add(friendBean(db, id, n(f.get("receiverId"))));
				else if (eq(f.get("receiverId"), id)) out.add(friendBean(db, id, n(f.get("senderId"))));
			}
			return list(out);
		});
		s.on("/club/cfriends/findNewFriends.do", r -> {
			Map<String, Object> me = db.who(r, "studentId");
			int id = n(me.get("studentID"));
			List<Map<String, Object>> out = new ArrayList<>();
			for (Map<String, Object> st : db.t("students")) {
				int other = n(st.get("studentID"));
				if (other == id || !eq(st.get("unitID"), r.i("classId", n(me.get("unitID"))))) continue;
				Map<String, Object> b = friendBean(db, id, other);
				if (n(b.get("state")) != 3) out.add(b);
			}
			out.sort(Comparator.comparing((Map<String, Object> m) -> -n(m.get("state"))));
			return list(out);
		});
		s.on("/club/cfriends/queryFriendsCount.do", r -> {
			int id = n(db.who(r, "studentId").get("studentID")), c = 0;
			for (Map<String, Object> f : db.t("friends")) {
				if (n(f.get("status")) == 1 && (eq(f.get("senderId"), id) || eq(f.get("receiverId"), id))) c++;
			}
			return ok(c);
		});
		s.on("/club/cfriends/getUserDetail.do", r -> {
			int friend = r.i("friendId", -1);
			if (db.student(friend) == null && db.teacher(friend) == null) return fail(10002, "用户不存在");
			return ok(friendBean(db, r.i("userId", -1), friend));
		});
		s.on("/club/cfriends/save.do", r -> {
			int a = r.i("senderId", -1), b = r.i("receiverId", -1);
			if (db.student(a) == null || db.student(b) == null || a == b) return fail(10002, "用户不存在");
			if (relation(db, a, b) == null) {
				db.t("friends").add(row("senderId", a, "receiverId", b, "status", 0, "s2RVideo", 1, "s2RPhone", 1, "r2SVideo", 1,
						"r2SPhone", 1, "addTime", Store.now()));
			}
			return ok(friendBean(db, a, b));
		});
		s.on("/club/cfriends/update.do", r -> {
			int a = r.i("senderId", -1), b = r.i("receiverId", -1);
			Map<String, Object> f = relation(db, a, b);
			if (f == null) return fail(10002, "好友关系不存在");
			boolean fromSender = eq(f.get("senderId"), a);
			if (r.p("status") != null) {
				if (r.i("status", 0) == 1) f.put("status", 1);
				else db.t("friends").remove(f);
			}
			if (r.p("doVideo") != null) f.put(fromSender ? "s2RVideo" : "r2SVideo", r.i("doVideo", 1));
			if (r.p("doPhone") != null) f.put(fromSender ? "s2RPhone" : "r2SPhone", r.i("doPhone", 1));
			return ok(friendBean(db, a, b));
		});
		s.on("/club/cfriends/delete.do", r -> {
			Map<String, Object> f = relation(db, r.i("senderId", -1), r.i("receiverId", -1));
			if (f == null) return fail(10002, "好友关系不存在");
			db.t("friends").remove(f);
			return ok();
		});
		s.on("/jpush/chat/pushmessage.do", r -> {
			int from = r.i("userId", -1), to = r.i("friendId", -1);
			if (db.student(to) == null && db.teacher(to) == null) return fail(10002, "好友不存在");
			Map<String, Object> m = row("userId", from, "friendId", to, "friendName", db.nameOf(to),
					"friendIcon", db.photoOf(to), "msgType", r.i("msgType", 1), "friendType", r.i("friendType", 2),
					"voiceURL", r.p("voiceName") == null ? null : db.fileUrl(r.p("voiceName")));
			db.t("chats").add(row("from", from, "to", to, "content", r.text(), "msgType", r.i("msgType", 1), "time", Store.now()));
			return ok(m);
		});
	}
}
