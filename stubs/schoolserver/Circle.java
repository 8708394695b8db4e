// School server stand-in: the class circle (posts, notices, homework, recipes, comments, flowers,
// read marks), the class album lists, and the discover feed with its collects and comments.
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

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Circle {
	private Circle() {
	}

	static Map<String, Object> dynamic(Store db, int id) {
		return db.one("dynamics", "dynamicid", id);
	}

	static List<Map<String, Object>> comments(Store db, Object dynamicId) {
		return db.where("comments", "dynamicid", dynamicId);
	}

	static int flowers(List<?> flowers, Object user) {
		int sum = 0;
		for (Object o : flowers) {
			Map<?, ?> f = (Map<?, ?>) o;
			if (user == null || eq(f.get("usersid"), user)) sum += n(f.get("flowernum"));
		}
		return sum;
	}

	/** A post as the user sees it: read mark, own flowers, counts; no res when it has no media. */
	static Map<String, Object> bean(Store db, Map<String, Object> d, int user) {
		Map<String, Object> b = copy(d);
		List<?> res = (List<?>) d.get("res"), fl = (List<?>) d.get("flowers");
		b.remove("flowers");
		b.remove("readBy");
		b.put("sender", db.nameOf(n(d.get("senderId"))));
		b.put("senderPhoto", db.photoOf(n(d.get("senderId"))));
		b.put("read", ((List<?>) d.get("readBy")).stream().anyMatch(x -> eq(x, user)) ? 1 : 0);
		b.put("send", flowers(fl, user) > 0 ? 1 : 0);
		b.put("flowerNum", flowers(fl, null));
		b.put("commentNum", comments(db, d.get("dynamicid")).size());
		if (res == null || res.isEmpty()) b.remove("res");
		return b;
	}

	static Map<String, Object> commentBean(Store db, Map<String, Object> c) {
		Map<String, Object> b = copy(c);
		int sender = n(c.get("senderId")), receiver = n(c.get("receiverid"));
		b.put("sender", db.nameOf(sender));
		b.put("senderPhoto", db.photoOf(sender));
		b.put("usersid", sender);
		b.put("name", db.nameOf(sender));
		b.put("photoPath", db.photoOf(sender));
		b.put("addTimes", c.get("stime"));
		b.put("replyer", n(c.get("level")) > 1 && receiver > 0 ? db.nameOf(receiver) : null);
		b.put("receiverName", receiver > 0 ? db.nameOf(receiver) : null);
		return b;
	}

	/** The circle's answer shape: rtnCode, rtnData, total, totalPages. */
	static Map<String, Object> paged(List<?> all, SchoolServer.Req r, String pageKey, String sizeKey, int first) {
		int size = r.i(sizeKey, 10);
		List<?> pg = page(all, r.i(pageKey, first), size, first);
		return row("rtnCode", pg.isEmpty() ? 10002 : 10000, "rtnData", pg, "total", all.size(),
				"totalPages", size <= 0 ? 1 : (all.size() + size - 1) / size);
	}

	static Map<String, Object> posts(Store db, SchoolServer.Req r, java.util.function.Predicate<Map<String, Object>> keep) {
		List<Map<String, Object>> out = new ArrayList<>();
		int user = r.i("userid", -1);
		for (Map<String, Object> d : db.t("dynamics")) if (keep.test(d)) out.add(bean(db, d, user));
		out.sort(Comparator.comparing((Map<String, Object> m) -> m.get("stime").toString()).reversed());
		return paged(out, r, "page", "size", 0);
	}

	/** A class member's own and received flowers, and the rank in the class. */
	static List<Map<String, Object>> rank(Store db, Object unitId) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> st : db.where("students", "unitID", unitId)) {
			out.add(row("usersid", st.get("studentID"), "name", st.get("studentName"), "photopath", st.get("vPhotoPath"),
					"flowernum", earned(db, n(st.get("studentID")))));
		}
		out.sort(Comparator.comparing((Map<String, Object> m) -> -n(m.get("flowernum"))));
		for (int i = 0; i < out.size(); i++) out.get(i).put("sort", i + 1);
		return out;
	}

	/** Flower records of a student: tasks done and flowers got on posts. */
	static List<Map<String, Object>> records(Store db, int user) {
		List<Map<String, Object>> out = new ArrayList<>(db.where("flowerRecords", "usersid", user));
		for (Map<String, Object> d : db.where("dynamics", "senderId", user)) {
			for (Object o : (List<?>) d.get("flowers")) {
				Map<?, ?> f = (Map<?, ?>) o;
				out.add(row("usersid", user, "addtime", f.get("addTime"), "flowernum", f.get("flowernum"), "taskname", "动态获赠小红花"));
			}
		}
		out.sort(Comparator.comparing((Map<String, Object> m) -> m.get("addtime").toString()).reversed());
		return out;
	}

	static int earned(Store db, int user) {
		int sum = 0;
		for (Map<String, Object> m : records(db, user)) sum += n(m.get("flowernum"));
		return sum;
	}

	/** Flowers the user may still give today. */
	static int surplus(Store db, int user) {
		int given = 0;
		for (Map<String, Object> d : db.t("dynamics")) {
			for (Object o : (List<?>) d.get("flowers")) {
				Map<?, ?> f = (Map<?, ?>) o;
				if (eq(f.get("usersid"), user) && f.get("addTime").toString().startsWith(Store.day(0))) given += n(f.get("flowernum"));
			}
		}
		return Math.max(0, n(db.root.get("dailyFlowers")) - given);
	}

	static void register(SchoolServer s) {
		Store db = s.db;
		s.on("/interface/parent/dynamic/selectDynamicInfo.do", r -> posts(db, r, d -> eq(d.get("eduunitid"), r.i("eduunitid", -1))));
		String[][] kinds = {{"Notice", "5"}, {"Task", "9"}, {"Recipes", "10"}};
		for (String[] k : kinds) {
			s.on("/interface/parent/dynamic/selectMyReceive" + k[0] + ".do",
					r -> posts(db, r, d -> eq(d.get("eduunitid"), r.i("eduunitids", -1)) && eq(d.get("type"), k[1])));
			s.on("/interface/dynamic/read" + k[0] + ".do", r -> {
				Map<String, Object> d = dynamic(db, r.i("dynamicid", -1));
				if (d == null) return fail(10002, "动态不存在");
				List<Object> readBy = cast(d.get("readBy"));
				if (!readBy.stream().anyMatch(x -> eq(x, r.i("usersid", -1)))) readBy.add(r.i("usersid", -1));
				return ok();
			});
		}
		s.on("/interface/dynamic/selectMyDynamic.do", r -> posts(db, r, d -> eq(d.get("senderId"), r.i("userid", -1))));
		s.on("/interface/dynamic/selectTaDynamic.do", r -> posts(db, r, d -> eq(d.get("senderId"), r.i("userid", -1))));
		s.on("/interface/parent/dynamic/selectNoReadDynamicCount.do", r -> {
			List<Object> out = new ArrayList<>();
			for (String[] k : kinds) {
				int num = 0;
				for (Map<String, Object> d : db.where("dynamics", "type", Integer.parseInt(k[1]))) {
					if (eq(d.get("eduunitid"), r.i("eduunitids", -1)) && !((List<?>) d.get("readBy")).stream().anyMatch(x -> eq(x, r.i("userid", -1)))) num++;
				}
				out.add(row("type", Integer.parseInt(k[1]), "num", num));
			}
			return row("rtnCode", 10000, "rtnData", out);
		});
		s.on("/interface/dynamic/getDynamicDetail.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("dynamicId", -1));
			return d == null ? row("rtnCode", 10002, "rtnData", List.of(), "total", 0, "totalPages", 0)
					: row("rtnCode", 10000, "rtnData", List.of(bean(db, d, r.i("userid", -1))), "total", 1, "totalPages", 1);
		});
		s.on("/interface/dynamic/selectCommons.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> c : comments(db, r.i("dynamicid", -1))) out.add(commentBean(db, c));
			return list(page(out, r.i("page", 0), r.i("size", 10), 0));
		});
		s.on("/interface/parent/dynamic/deleteDynamic.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("dynamicId", -1));
			if (d == null) return fail(10002, "动态不存在");
			if (!eq(d.get("senderId"), r.i("usersid", -1))) return fail(10004, "只能删除自己的动态");
			db.t("dynamics").remove(d);
			db.t("comments").removeIf(c -> eq(c.get("dynamicid"), d.get("dynamicid")));
			return ok(0);
		});
		s.on("/interface/parent/dynamic/deleteComment.do", r -> {
			Map<String, Object> c = db.one("comments", "commentid", r.i("commentId", -1));
			if (c == null) return fail(10002, "评论不存在");
			if (!eq(c.get("senderId"), r.i("usersid", -1))) return fail(10004, "只能删除自己的评论");
			db.t("comments").remove(c);
			return ok(comments(db, c.get("dynamicid")).size());
		});
		// The circle pages' action path: "complaint" files a complaint about a post, "delContent" deletes
		// the user's own post.
		s.on("/circle/action.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("content", -1));
			int user = r.i("externalID", -1);
			if (d == null || db.student(user) == null) return fail(10002, "动态不存在");
			if ("complaint".equals(r.p("action")) && r.p("reason") != null) {
				db.t("complaints").add(row("dynamicid", d.get("dynamicid"), "usersid", user, "reason", r.p("reason"), "addTime", Store.now()));
				return ok();
			}
			if ("delContent".equals(r.p("action")) && eq(d.get("senderId"), user)) {
				db.t("dynamics").remove(d);
				return ok();
			}
			return fail(10001, "操作失败");
		});
		s.on("/interface/parent/dynamic/replyComment.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("dynamicid", -1));
			if (d == null) return fail(10002, "动态不存在");
			if (r.p("content") == null) return fail(10001, "评论内容为空");
			List<Object> res = new ArrayList<>();
			JsonElement pics = r.json().getAsJsonObject().get("pics");
			if (pics != null && pics.isJsonArray()) {
				for (JsonElement p : pics.getAsJsonArray()) {
					String url = db.fileUrl(p.getAsString());
					res.add(row("dynamicid", d.get("dynamicid"), "path", url, "thumbpath", url, "resType", 1, "pvid", 0));
				}
			}
			db.t("comments").add(row("commentid", db.nextId(), "dynamicid", d.get("dynamicid"), "senderId", r.i("publisherid", -1),
					"receiverid", r.i("receiverid", 0), "level", r.i("level", 1), "upCommentID", r.i("upCommentID", 0),
					"content", r.p("content"), "stime", Store.now(), "res", res.isEmpty() ? null : res));
			return ok(comments(db, d.get("dynamicid")).size());
		});
		s.on("/interface/parent/dynamic/public.do", r -> {
			String content = r.p("content");
			List<Map<String, Object>> res = new ArrayList<>();
			int user = r.i("userId", -1);
			Map<String, Object> st = db.student(user);
			if (st == null) return row("rtnCode", 10002);
			for (String kind : new String[]{"photos", "videos"}) {
				JsonElement list = r.json().getAsJsonObject().get(kind);
				if (list == null || !list.isJsonArray()) continue;
				for (JsonElement e : list.getAsJsonArray()) {
					Map<?, ?> p = SchoolServer.GSON.fromJson(e, Map.class);
					String url = db.fileUrl((String) p.get("name"));
					String thumb = p.get("thumbpath") == null ? url : db.fileUrl((String) p.get("thumbpath"));
					boolean photo = kind.equals("photos");
					int id = db.nextId();
					SchoolServer.Part f = db.files.get(String.valueOf(p.get("name")));
					int size = f == null ? 0 : f.bytes.length;
					if (photo) {
						db.t("photos").add(0, row("photoId", id, "name", p.get("name"), "path", url, "thumbPath", thumb, "shootTime",
								p.get("shoottime") == null ? Store.now() : p.get("shoottime"), "uploadTime", Store.now(), "photoDesc", content,
								"eduUnitId", st.get("unitID"), "addBy", user, "size", size));
					} else {
						db.t("videos").add(0, row("videoId", id, "name", p.get("name"), "path", url, "thumbPath", thumb, "size", size,
								"length", 10.0, "addBy", user, "userType", 2, "uploadWay", 1, "uploadTime", Store.now(),
								"eduUnitId", st.get("unitID"), "schoolId", db.obj("school").get("schoolId"), "state", 1));
					}
					if (r.i("myBady", 0) == 1) Club.collect(db, id, user, photo ? 1 : 2, 0);
					res.add(row("path", url, "thumbpath", thumb, "resType", photo ? 1 : 2, "pvid", id));
				}
			}
			if ((content == null || content.trim().isEmpty()) && res.isEmpty()) return row("rtnCode", 10001);
			if (r.i("eduUnit", 0) == 1 || r.i("myBady", 0) != 1) {
				int id = db.nextId();
				for (Map<String, Object> o : res) o.put("dynamicid", id);
				db.t("dynamics").add(row("dynamicid", id, "senderId", user, "type", 11, "eduunitid", st.get("unitID"),
						"schoolId", db.obj("school").get("schoolId"), "content", content, "stime", Store.now(),
						"res", res, "flowers", new ArrayList<>(), "readBy", new ArrayList<>(List.of(user))));
			}
			return row("rtnCode", 10000);
		});
		s.on("/interface/dynamic/selectMyMessage.do", r -> paged(messages(db, r.i("userid", -1)), r, "page", "size", 0));
		s.on("/interface/dynamic/selectMyMessageCount.do", r -> {
			String seen = String.valueOf(db.root.getOrDefault("msgReadAt" + r.i("userid", -1), ""));
			int c = 0;
			for (Map<String, Object> m : messages(db, r.i("userid", -1))) if (m.get("sendTime").toString().compareTo(seen) > 0) c++;
			return ok(c);
		});
		s.on("/interface/dynamic/updateReadStatus.do", r -> {
			db.root.put("msgReadAt" + r.i("userid", -1), Store.now());
			return ok(0);
		});
		flowerRoutes(s, db);
		albumRoutes(s, db);
		discoverRoutes(s, db);
		clubDynamicRoutes(s, db);
	}

	@SuppressWarnings("unchecked")
	static List<Object> cast(Object o) {
		return (List<Object>) o;
	}

	/** Comments and flowers others left on the user's posts, newest first. */
	static List<Map<String, Object>> messages(Store db, int user) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> d : db.where("dynamics", "senderId", user)) {
			for (Map<String, Object> c : comments(db, d.get("dynamicid"))) {
				if (eq(c.get("senderId"), user)) continue;
				out.add(row("sid", d.get("dynamicid"), "messageType", 2, "sender", db.nameOf(n(c.get("senderId"))),
						"senderPhoto", db.photoOf(n(c.get("senderId"))), "sendTime", c.get("stime"), "content", c.get("content")));
			}
			for (Object o : (List<?>) d.get("flowers")) {
				Map<?, ?> f = (Map<?, ?>) o;
				out.add(row("sid", d.get("dynamicid"), "messageType", 1, "sender", db.nameOf(n(f.get("usersid"))),
						"senderPhoto", db.photoOf(n(f.get("usersid"))), "sendTime", f.get("addTime"), "content", "送了" + n(f.get("flowernum")) + "朵小红花"));
			}
		}
		out.sort(Comparator.comparing((Map<String, Object> m) -> m.get("sendTime").toString()).reversed());
		return out;
	}

	private static void flowerRoutes(SchoolServer s, Store db) {
		s.on("/interface/flower/insertFlowerdynamic.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("dynamicid", -1));
			int user = r.i("usersid", -1), num = r.i("flowernum", 1);
			if (d == null) return fail(10002, "动态不存在");
			if (num <= 0 || num > surplus(db, user)) return fail(10001, "今日的小红花已经送完啦");
			cast(d.get("flowers")).add(row("usersid", user, "flowernum", num, "addTime", Store.now()));
			return ok(surplus(db, user));
		});
		s.on("/interface/flower/insertFlowerpersonal.do", r -> {
			Map<String, Object> task = db.one("flowerTasks", "tasktype", r.i("tasktype", -1));
			int user = r.i("usersid", -1);
			if (task == null || db.student(user) == null) return fail(10002, "任务不存在");
			for (Map<String, Object> m : db.where("flowerRecords", "usersid", user)) {
				if (eq(m.get("tasktype"), task.get("tasktype")) && m.get("addtime").toString().startsWith(Store.day(0))) {
					Map<String, Object> done = ok(0);
					done.put("result", "今日已完成");
					return done;
				}
			}
			db.t("flowerRecords").add(row("usersid", user, "tasktype", task.get("tasktype"), "taskname", task.get("taskname"),
					"flowernum", task.get("flowernum"), "addtime", Store.now()));
			Map<String, Object> got = ok(n(task.get("flowernum")));
			got.put("result", "success");
			return got;
		});
		s.on("/interface/flower/getSurplusFlowerNumByUsersID.do", r -> ok(row("surplusNum", surplus(db, r.i("usersid", -1)))));
		s.on("/interface/flower/queryFlowerpersonalByEduunitIDAndUsersID.do", r -> {
			for (Map<String, Object> m : rank(db, r.i("eduunitid", -1))) if (eq(m.get("usersid"), r.i("usersid", -1))) return ok(m);
			return fail(10002, "不在该班级");
		});
		s.on("/interface/flower/getFlowerpersonalRank.do", r -> list(rank(db, r.i("eduunitid", -1))));
		s.on("/interface/flower/queryFlowerpersonalByUsersID.do", r -> {
			Map<String, Object> m = paged(records(db, r.i("usersid", -1)), r, "pageNo", "pageSize", 0);
			m.put("totalFlowers", earned(db, r.i("usersid", -1)));
			return m;
		});
		s.on("/interface/flower/selectTadayLoginNum.do", r -> {
			int c = 0;
			for (Map<String, Object> m : db.where("signIns", "usersid", r.i("usersid", -1))) if (m.get("time").toString().startsWith(Store.day(0))) c++;
			db.t("signIns").add(row("usersid", r.i("usersid", -1), "time", Store.now()));
			return ok(c);
		});
	}

	private static void albumRoutes(SchoolServer s, Store db) {
		s.on("/interface/album/selectPhotoInfo.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> p : db.where("photos", "eduUnitId", r.i("eduunitid", -1))) out.add(Club.photoBean(db, p));
			return list(page(out, r.i("page", 0), r.i("size", 10), 0));
		});
		s.on("/interface/album/selectVideoInfo.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> v : db.where("videos", "eduUnitId", r.i("eduunitid", -1))) out.add(Club.videoBean(db, v));
			return list(page(out, r.i("page", 0), r.i("size", 10), 0));
		});
	}

	// ---- discover: pages count from 1 ----

	static Map<String, Object> article(Store db, Map<String, Object> a, int user) {
		Map<String, Object> b = copy(a);
		b.put("commentCount", db.where("discoverComments", "discoverid", a.get("id")).size());
		Map<String, Object> c = collectOf(db, n(a.get("id")), user);
		b.put("collectid", c == null ? 0 : c.get("collectid"));
		return b;
	}

	static Map<String, Object> collectOf(Store db, int id, int user) {
		for (Map<String, Object> c : db.where("discoverCollects", "usersid", user)) if (eq(c.get("discoverid"), id)) return c;
		return null;
	}

	private static void discoverRoutes(SchoolServer s, Store db) {
		s.on("/discover/discoverIndex.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> a : db.t("discover")) out.add(article(db, a, -1));
			return list(page(out, r.i("page", 1), r.i("limit", 10), 1));
		});
		s.on("/discover/findType.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> t : db.t("discoverTypes")) if (r.p("typeName") == null || eq(t.get("typeName"), r.p("typeName"))) out.add(t);
			return list(out);
		});
		s.on("/discover/findByTypeAndPage.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> a : db.t("discover")) {
				Map<String, Object> t = db.one("discoverTypes", "typeId", a.get("typeId"));
				if (r.p("typeName") != null && !eq(t.get("typeName"), r.p("typeName"))) continue;
				if (r.i("typeId", 0) > 0 && !eq(a.get("typeId"), r.i("typeId", 0))) continue;
				if (r.p("keyword") != null && !a.get("title").toString().contains(r.p("keyword"))) continue;
				out.add(article(db, a, -1));
			}
			return list(page(out, r.i("page", 1), r.i("limit", 10), 1));
		});
		s.on("/discover/findMyDCollect.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> c : db.where("discoverCollects", "usersid", r.i("userId", -1))) {
				out.add(article(db, db.one("discover", "id", c.get("discoverid")), r.i("userId", -1)));
			}
			return list(page(out, r.i("page", 1), r.i("limit", 10), 1));
		});
		s.on("/discover/findCollectStatus.do", r -> {
			Map<String, Object> c = collectOf(db, r.i("discoverid", -1), r.i("usersid", -1));
			return ok(c == null ? 0 : n(c.get("collectid")));
		});
		s.on("/discover/updateCollectStatus.do", r -> {
			int id = r.i("discoverid", -1), user = r.i("usersid", -1);
			if (db.one("discover", "id", id) == null) return fail(10002, "内容不存在");
			Map<String, Object> c = collectOf(db, id, user);
			if (c != null) {
				db.t("discoverCollects").remove(c);
				return ok(0);
			}
			int cid = db.nextId();
			db.t("discoverCollects").add(0, row("collectid", cid, "discoverid", id, "usersid", user, "type", r.i("type", 1), "addTime", Store.now()));
			return ok(cid);
		});
		s.on("/discoverComment/findDiscoverComment.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> c : db.where("discoverComments", "discoverid", r.i("discoverId", -1))) out.add(commentBean(db, c));
			return list(page(out, r.i("page", 1), r.i("limit", 10), 1));
		});
		s.on("/Parent/DiscoverComment/Comment.do", r -> {
			if (db.one("discover", "id", r.i("discoverid", -1)) == null) return fail(10002, "内容不存在");
			if (r.p("content") == null) return fail(10001, "评论内容为空");
			db.t("discoverComments").add(0, row("commentid", db.nextId(), "discoverid", r.i("discoverid", -1), "senderId", r.i("usersid", -1),
					"receiverid", r.i("receiverid", 0), "level", r.i("level", 1), "content", r.p("content"), "stime", Store.now()));
			return ok(db.where("discoverComments", "discoverid", r.i("discoverid", -1)).size());
		});
	}

	// ---- the older message paths of the club server, over the same posts ----

	static Map<String, Object> mainMessage(Store db, Map<String, Object> d, int user) {
		Map<String, Object> b = bean(db, d, user);
		List<Object> images = new ArrayList<>();
		Map<String, Object> video = null;
		for (Object o : (List<?>) d.get("res")) {
			Map<?, ?> x = (Map<?, ?>) o;
			int type = n(x.get("resType"));
			Map<String, Object> m = type == 1 ? row("pId", x.get("pvid"), "imagePath", x.get("path"), "imageThumbPath", x.get("thumbpath"))
					: row("vId", x.get("pvid"), "videoPath", x.get("path"), "videoThumbPath", x.get("thumbpath"));
			m.putAll(row("enjobCount", Club.enjoys(db, x.get("pvid"), type), "collectCount", Club.collects(db, x.get("pvid"), type),
					"enjoy", db.where("enjoys", "pvid", x.get("pvid")).stream().anyMatch(e -> eq(e.get("type"), type) && eq(e.get("usersId"), user)),
					"collect", db.where("collects", "pvid", x.get("pvid")).stream().anyMatch(c -> eq(c.get("type"), type) && eq(c.get("studentId"), user))));
			if (type == 1) images.add(m);
			else video = m;
		}
		return row("msgType", d.get("type"), "enjoys", b.get("flowerNum"), "comments", b.get("commentNum"), "isEnjoy", b.get("send"),
				"isRead", b.get("read"), "msgId", d.get("dynamicid"), "msgUserId", d.get("senderId"), "msgUserName", b.get("sender"),
				"msgHeadImage", b.get("senderPhoto"), "msgTiem", d.get("stime"), "msgDesc", d.get("content"), "msgContent", d.get("content"),
				"msgImageList", images, "imageListSize", images.size(), "msgVideo", video);
	}

	private static void clubDynamicRoutes(SchoolServer s, Store db) {
		s.on("/club/cdynamic/getCdynamicInfo.do", r -> {
			int user = r.i("userId", -1);
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> d : db.where("dynamics", "eduunitid", r.i("classId", -1))) out.add(mainMessage(db, d, user));
			Map<String, Object> m = list(page(out, r.i("page", 0), r.i("limit", 10), 0));
			m.put("messageCount", messages(db, user).size());
			m.put("sysMessageNotReadCount", (int) db.where("sysMessages", "userId", user).stream().filter(x -> n(x.get("isRead")) == 0).count());
			return m;
		});
		s.on("/club/cdynamic/findDetailByCDynamicId.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("cdynamicId", -1));
			if (d == null) return fail(10002, "动态不存在");
			Map<String, Object> m = ok(mainMessage(db, d, r.i("userId", -1)));
			m.put("item", ((List<?>) m.get("rtnData")).get(0));
			return m;
		});
		s.on("/club/cdynamic/deleteCDynamic.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("cdynamicId", -1));
			if (d == null) return fail(10002, "动态不存在");
			db.t("dynamics").remove(d);
			return ok();
		});
		s.on("/club/cdynamic/addCDynamicForTalk.do", r -> {
			Map<String, Object> st = db.who(r);
			if (r.text().trim().isEmpty()) return fail(10001, "内容为空");
			for (String unit : r.p("classIdArr", String.valueOf(st.get("unitID"))).split(",")) {
				db.t("dynamics").add(row("dynamicid", db.nextId(), "senderId", st.get("studentID"), "type", 11, "eduunitid", Integer.parseInt(unit.trim()),
						"schoolId", db.obj("school").get("schoolId"), "content", r.text(), "stime", Store.now(), "res", new ArrayList<>(),
						"flowers", new ArrayList<>(), "readBy", new ArrayList<>()));
			}
			return ok();
		});
		s.on("/club/cdynamic/getEnjoyListByCDynamicId.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("cdynamicId", -1));
			if (d == null) return fail(10002, "动态不存在");
			List<Object> out = new ArrayList<>();
			for (Object o : (List<?>) d.get("flowers")) {
				Map<?, ?> f = (Map<?, ?>) o;
				out.add(row("pvid", d.get("dynamicid"), "count", f.get("flowernum"), "type", 3, "usersId", f.get("usersid"), "userType", 2, "addTime", f.get("addTime")));
			}
			Map<String, Object> m = list(page(out, r.i("page", 0), r.i("limit", 10), 0));
			m.put("totalSize", out.size());
			return m;
		});
		s.on("/club/cdynamic/findMyMessageByUserId.do", r -> list(page(messages(db, r.i("userId", -1)), r.i("page", 0), r.i("limit", 10), 0)));
		s.on("/club/cdynamiccomment/findPageByCriteria.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> c : comments(db, r.i("msgId", -1))) out.add(commentBean(db, c));
			Map<String, Object> m = list(page(out, r.i("page", 0), r.i("limit", 10), 0));
			m.put("totalSize", out.size());
			return m;
		});
		s.on("/club/cdynamiccomment/insertCDynamicComment.do", r -> {
			Map<String, Object> d = dynamic(db, r.i("msgId", -1));
			if (d == null) return fail(10002, "动态不存在");
			if (r.text().trim().isEmpty()) return fail(10001, "评论内容为空");
			db.t("comments").add(row("commentid", db.nextId(), "dynamicid", d.get("dynamicid"), "senderId", r.i("publisherId", -1),
					"receiverid", r.i("receiverID", 0), "level", r.i("level", 1), "content", r.text(), "stime", Store.now()));
			return env(10000, new ArrayList<>());
		});
	}
}
