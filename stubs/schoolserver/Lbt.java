// School server stand-in: log-in and accounts, messages with teachers, feedback, version check, children's
// details, attendance, vaccines, safety contacts, paid services, VIP and payment (always unpaid).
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Lbt {
	private Lbt() {
	}

	static void register(SchoolServer s) {
		Store db = s.db;
		s.on("/lbt/login/checkLogin.do", r -> {
			Map<String, Object> a = db.one("accounts", "loginName", r.p("loginName"));
			if (a == null || !eq(a.get("password"), r.p("passWord"))) return fail(10101, "用户名或密码错误");
			return login(db, a);
		});
		s.on("/lbt/login/checkLoginByUserId.do", r -> {
			Map<String, Object> a = db.accountOf(r.i("userId", -1));
			return a == null ? fail(10101, "用户不存在") : login(db, a);
		});
		s.on("/lbt/login/selectStudent.do", r -> {
			db.t("deviceReports").add(row("studentId", r.i("studentId", 0), "appVer", r.p("appVer"),
					"phoneModel", r.p("phoneModel"), "sysVer", r.p("sysVer"), "time", Store.now()));
			return ok();
		});
		s.on("/lbt/user/findUser.do", r -> {
			Map<String, Object> a = db.one("accounts", "loginName", r.p("loginName"));
			if (a == null) a = db.one("accounts", "phone", r.p("loginName"));
			return row("rtnCode", 10000, "result", a == null ? 0 : 1, "phone", a == null ? "" : a.get("phone"));
		});
		s.on("/lbt/sms/sendCheckCode.do", r -> {
			if (db.one("accounts", "phone", r.p("phone")) == null) return fail(10001, "手机号未注册");
			db.t("checkCodes").add(row("phone", r.p("phone"), "code", r.p("code"), "time", Store.now()));
			return ok();
		});
		s.on("/lbt/user/updateByPhoneAndState.do", r -> {
			Map<String, Object> a = db.one("accounts", "phone", r.p("phone"));
			if (a == null || r.p("passWord") == null) return row("rtnCode", 10002, "result", "手机号未注册");
			a.put("password", r.p("passWord"));
			return row("rtnCode", 10000, "result", "success");
		});
		s.on("/lbt/user/updatePassword.do", r -> {
			Map<String, Object> a = db.one("accounts", "loginName", r.p("loginName"));
			if (a == null || !eq(a.get("password"), r.p("passWord"))) return row("rtnCode", 10001, "result", "原密码错误");
			if (r.p("newPwd") == null) return row("rtnCode", 10003, "result", "新密码为空");
			a.put("password", r.p("newPwd"));
			return row("rtnCode", 10000, "result", "修改成功");
		});
		s.on("/lbt/student/updateStudent.do", r -> {
			Map<String, Object> st = db.student(r.i("userid", -1));
			if (st == null) return fail(10002, "学生不存在");
			st.put("sex", r.i("sex", n(st.get("sex"))));
			return ok();
		});
		s.on("/lbt/user/updateBirthdayByUserId.do", r -> {
			Map<String, Object> st = db.student(r.i("userid", -1));
			if (st == null || r.p("birthday") == null) return text(fail(10002, "学生不存在"));
			st.put("birthday", r.p("birthday").substring(0, Math.min(10, r.p("birthday").length())));
			return text(ok());
		});
		s.on("/lbt/log/requestModuleLog.do", r -> {
			db.t("moduleLogs").add(row("userId", r.p("userId"), "moduleId", r.p("moduleId"), "userName", r.p("userName"), "time", Store.now()));
			return ok();
		});
		s.on("/lbt/feedback/insertUserBack.do", r -> {
			if (r.text().trim().isEmpty()) return fail(10001, "内容为空");
			db.t("feedbacks").add(row("loginName", r.p("loginName"), "content", r.text(), "email", r.p("email"),
					"moduleId", r.p("moduleId"), "phoneModel", r.p("phoneModel"), "osVersion", r.p("osVersion"),
					"appVersion", r.p("appVersion"), "time", Store.now()));
			return ok();
		});
		s.on("/lbt/versionUpdate/checkNewVersion.do", r -> {
			Map<String, Object> v = db.obj("version");
			if (r.i("oldVer", 0) >= n(v.get("newVer"))) return fail(10002, "已是最新版本");
			Map<String, Object> bean = copy(v);
			bean.put("oldVer", r.i("oldVer", 0));
			Map<String, Object> m = env(10000, List.of(bean));
			m.put("versionUpdateBean", bean);
			m.put("isForce", v.get("isForce"));
			return m;
		});
		s.on("/lbt/appad/getAllAppAd.do", r -> list(db.t("ads")));

		smsRoutes(s, db);
		attendanceRoutes(s, db);
		vaccineRoutes(s, db);
		payRoutes(s, db);
		safetyRoutes(s, db);
	}

	// ---- log-in ----

	static Map<String, Object> login(Store db, Map<String, Object> a) {
		List<Object> students = new ArrayList<>(), teachers = new ArrayList<>(), modules = new ArrayList<>(), rules = new ArrayList<>();
		for (Object id : (List<?>) a.get("students")) {
			Map<String, Object> st = db.student(n(id));
			students.add(studentBean(db, st));
			for (Map<String, Object> t : db.where("teachers", "unitId", st.get("unitID"))) {
				teachers.add(row("teacherId", t.get("teacherId"), "teacherName", t.get("teacherName"), "studentId", n(id), "isOrd", t.get("isOrd")));
			}
			for (Map<String, Object> m : db.t("modules")) {
				Map<String, Object> mm = row("upModule", 0, "platform", 6, "state", 1, "isLock", 0, "isEnable", 1,
						"image", db.base + "/media/module_" + m.get("moduleId") + ".png");
				mm.putAll(m);
				mm.put("studentID", n(id));
				modules.add(mm);
			}
			Map<String, Object> rule = copy(db.obj("rule"));
			rule.put("studentId", n(id));
			rules.add(rule);
		}
		Map<String, Object> ls = row("vLoginNo", a.get("loginName"), "vLoginPwd", a.get("password"), "sMessage", a.get("message"),
				"vStoryPath", db.base + "/", "vVoicePath", db.base + "/files/", "serviceUrl", db.base, "iForceUpdate", 0,
				"students", students, "teachers", teachers, "modules", modules, "pvtypes", db.t("pvtypes"), "ruleBeans", rules);
		Map<String, Object> m = env(10000, List.of(ls));
		m.put("sessionid", "S" + db.nextId());
		return m;
	}

	/** A child with its school, class, head teacher and the account's name and password. */
	static Map<String, Object> studentBean(Store db, Map<String, Object> st) {
		Map<String, Object> b = copy(st);
		Map<String, Object> unit = db.unit(st.get("unitID")), school = db.obj("school"), a = db.accountOf(n(st.get("studentID")));
		b.put("schoolID", school.get("schoolId"));
		b.put("schoolName", school.get("schoolName"));
		b.put("unitName", unit.get("unitName"));
		b.put("upUnit", unit.get("upUnit"));
		b.put("upUnitName", unit.get("upUnitName"));
		for (Map<String, Object> t : db.where("teachers", "unitId", st.get("unitID"))) {
			if (n(t.get("head")) == 1) {
				b.put("iTeacherId", t.get("teacherId"));
				b.put("vTeacherName", t.get("teacherName"));
				b.put("vTeacherPhotoPath", t.get("photo"));
			}
		}
		if (a != null) {
			b.put("vLoginName", a.get("loginName"));
			b.put("vPassWord", a.get("password"));
		}
		int months = monthsSince((String) st.get("birthday"));
		b.put("age", months / 12 + "岁" + months % 12 + "个月");
		b.put("day", daysSince((String) st.get("birthday")));
		return b;
	}

	static int monthsSince(String date) {
		Calendar c = Calendar.getInstance(), b = Calendar.getInstance();
		try {
			b.setTime(new SimpleDateFormat("yyyy-M-d").parse(date));
		} catch (Exception e) {
			return 0;
		}
		int months = (c.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12 + c.get(Calendar.MONTH) - b.get(Calendar.MONTH);
		return c.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH) ? months - 1 : months;
	}

	static int daysSince(String date) {
		try {
			return (int) ((System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime()) / 86400000L);
		} catch (Exception e) {
			return 0;
		}
	}

	/** Rows whose time falls within the timeFlag window (WEEK, MONTH, LASTMONTH, or any), newest first. */
	static List<Map<String, Object>> recent(List<Map<String, Object>> rows, String timeKey, String flag) {
		String from = "WEEK".equals(flag) ? Store.day(-7) : "MONTH".equals(flag) ? Store.day(-30) : "LASTMONTH".equals(flag) ? Store.day(-60) : "";
		String to = "LASTMONTH".equals(flag) ? Store.day(-30) : "~";
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> m : rows) {
			String t = String.valueOf(m.get(timeKey));
			if (t.compareTo(from) >= 0 && t.compareTo(to) < 0) out.add(m);
		}
		out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get(timeKey))).reversed());
		return out;
	}

	// ---- messages with teachers ----

	private static void smsRoutes(SchoolServer s, Store db) {
		s.on("/lbt/InBox/getSmsReceive.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> m : page(recent(db.where("inbox", "loginName", r.p("loginName")), "reportTime", r.p("timeFlag")),
					r.i("page", 0), r.i("limit", 10), 0)) {
				Map<String, Object> b = row("usersName", db.nameOf(n(m.get("usersId"))), "senderName", db.nameOf(n(m.get("senderId"))),
						"senderPhone", db.teacher(n(m.get("senderId"))).get("phone"), "receivePhone", m.get("loginName"), "receiverType", 2,
						"eduUnitName", db.unit(m.get("eduUnitId")).get("unitName"),
						"serviceType", "家园短信", "sendState", 1, "receiveState", "成功", "receivedesc", "已送达", "sendType", 1);
				b.putAll(m);
				out.add(b);
			}
			return list(out);
		});
		s.on("/lbt/InBox/deleteSmsReceiveById.do", r -> {
			Map<String, Object> m = db.one("inbox", "smsReceiveId", r.i("smsReceiveId", -1));
			if (m == null || !eq(m.get("loginName"), r.p("loginName"))) return fail(10002, "短信不存在");
			db.t("inbox").remove(m);
			return ok();
		});
		s.on("/lbt/OutBox/selectOutBox.do", r -> {
			List<Object> out = new ArrayList<>();
			for (Map<String, Object> m : page(recent(db.where("outbox", "loginName", r.p("loginName")), "sendTime",
					r.p("timeFlag")), r.i("page", 0), r.i("limit", 10), 0)) {
				out.add(row("smsSendId", m.get("smsSendId"), "content", m.get("content"), "sendTime", m.get("sendTime")));
			}
			return list(out);
		});
		s.on("/lbt/OutBox/delOutBox.do", r -> {
			Map<String, Object> m = db.one("outbox", "smsSendId", r.i("smsSendId", -1));
			if (m == null || !eq(m.get("loginName"), r.p("loginName"))) return fail(10002, "短信不存在");
			db.t("outbox").remove(m);
			return ok();
		});
		s.on("/lbt/OutBox/recevieInfoQuery.do", r -> {
			Map<String, Object> m = db.one("outbox", "smsSendId", r.i("smsSendId", -1));
			if (m == null) return fail(10002, "短信不存在");
			List<Object> out = new ArrayList<>();
			for (String id : String.valueOf(m.get("teacherIds")).split(",")) {
				Map<String, Object> t = db.teacher(Integer.parseInt(id.trim()));
				if (t == null) continue;
				out.add(row("smsReceiveId", m.get("smsSendId"), "usersId", t.get("teacherId"), "usersName", t.get("teacherName"),
						"senderId", m.get("senderId"), "senderName", db.nameOf(n(m.get("senderId"))), "receiverType", 1,
						"sendState", 1, "reportTime", m.get("sendTime"), "receiveState", "成功", "smsContent", m.get("content"),
						"receivePhone", t.get("phone"), "receivedesc", "已送达", "sendType", 1));
			}
			return list(page(out, r.i("page", 0), r.i("limit", 10), 0));
		});
		s.on("/lbt/sms/smsSend.do", r -> {
			String content = r.text();
			for (Object w : (List<?>) db.root.get("sensitiveWords")) {
				if (content.contains(w.toString())) return fail(10006, "内容包含敏感词");
			}
			String ids = r.p("teacherIds");
			if (content.trim().isEmpty() || ids == null) return fail(10001, "内容或收信人为空");
			for (String id : ids.split(",")) {
				if (!id.trim().matches("\\d+") || db.teacher(Integer.parseInt(id.trim())) == null) return fail(10001, "收信人不存在");
			}
			Map<String, Object> m = row("smsSendId", db.nextId(), "loginName", r.p("loginName"), "senderId", r.i("senderId", 0),
					"teacherIds", ids, "content", content, "sendTime", Store.now());
			db.t("outbox").add(m);
			return ok(row("smsSendId", m.get("smsSendId"), "content", content, "sendTime", m.get("sendTime")));
		});
		s.on("/lbt/sms/findTeacher.do", r -> {
			Map<String, Object> st = db.who(r, "userId");
			for (Map<String, Object> t : db.where("teachers", "unitId", st.get("unitID"))) {
				if (n(t.get("head")) == 1) {
					Map<String, Object> m = ok();
					m.put("teacherBean", row("teacherId", t.get("teacherId"), "teacherName", t.get("teacherName"),
							"studentId", st.get("studentID"), "isOrd", t.get("isOrd")));
					return m;
				}
			}
			return fail(10002, "暂无班主任");
		});
		s.on("/lbt/smsCollect/addSmsCollect.do", r -> {
			if (r.text().trim().isEmpty()) return fail(10001, "内容为空");
			for (Map<String, Object> c : db.where("smsCollects", "loginName", r.p("loginName"))) {
				if (eq(c.get("content"), r.text())) return fail(10002, "该内容已收藏");
			}
			Map<String, Object> m = row("collectId", db.nextId(), "content", r.text(), "loginName", r.p("loginName"));
			db.t("smsCollects").add(0, m);
			return ok(m);
		});
		s.on("/lbt/smsCollect/getSmsReceive.do", r -> list(page(db.where("smsCollects", "loginName", r.p("loginName")),
				r.i("page", 0), r.i("limit", 10), 0)));
		s.on("/lbt/smsCollect/deleteSmsCollectById.do", r -> {
			Map<String, Object> m = db.one("smsCollects", "collectId", r.i("smsCollectId", -1));
			if (m == null || !eq(m.get("loginName"), r.p("loginName"))) return fail(10002, "收藏不存在");
			db.t("smsCollects").remove(m);
			return ok();
		});
	}

	// ---- attendance: school days of the pattern, from the child's first seeded day up to today ----

	private static void attendanceRoutes(SchoolServer s, Store db) {
		s.on("/club/attendance/getMyAttendanceOfDate.do", r -> {
			List<String> days = new ArrayList<>();
			for (String[] d : attendance(db, r.i("userId", -1), r.p("beginDate", Store.day(-30)), r.p("endDate", Store.day(0)))) {
				days.add(d[0] + "$" + d[1] + "#" + d[2]);
			}
			return days.isEmpty() ? fail(10002, "暂无考勤") : ok(row("attendances", days));
		});
		s.on("/club/attendance/getAttendanceInfoByUser.do", r -> {
			Map<String, Object> st = db.student(r.i("userId", -1));
			if (st == null) return fail(10002, "学生不存在");
			Map<String, Object> c = db.one("contacts", "userId", st.get("studentID"));
			List<Object> out = new ArrayList<>();
			String[][] cards = {{r.p("morningTime"), "刷卡入园", "firstName", "firstRole", "firstPhoto", "宝宝已安全入园"},
					{r.p("afternoonTime"), "刷卡离园", "secondName", "secondRole", "secondPhoto", "宝宝已被接离园"}};
			for (String[] k : cards) {
				if (k[0] == null) continue;
				Map<String, Object> role = c == null ? null : db.one("contactRoles", "id", c.get(k[3]));
				out.add(row("userId", st.get("studentID"), "userName", c == null ? st.get("firster") : c.get(k[2]),
						"userPhoto", c == null ? st.get("vPhotoPath") : c.get(k[4]), "cardTime", k[0], "contactRole",
						role == null ? st.get("firsterRelation") : role.get("name"), "cardType", k[1], "attendanceContent",
						st.get("studentName") + k[5], "attendancePhoto", db.base + "/media/card_" + k[0].substring(0, 10) + ".png"));
			}
			return list(out);
		});
		s.on("/club/attendance/getOneWeekAttendanceByStudentId.do", r -> {
			List<Object> out = new ArrayList<>();
			int id = r.i("studentId", -1);
			for (String[] d : attendance(db, id, Store.day(-6), Store.day(0))) {
				out.add(row("studentId", id, "cardDate", d[0], "cardTime", d[1], "oneCardTime", d[1], "twoCardTime", d[2]));
			}
			return list(out);
		});
	}

	/** [date, enter, leave] of each school day from..to: weekdays not marked absent, not after today. */
	static List<String[]> attendance(Store db, int studentId, String from, String to) {
		List<String[]> out = new ArrayList<>();
		Map<String, Object> p = db.one("attendance", "studentId", studentId);
		if (p == null) return out;
		List<String> absent = new ArrayList<>();
		for (Object o : (List<?>) p.get("absent")) absent.add(o.toString());
		Calendar c = Calendar.getInstance();
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		String today = Store.day(0), first = p.get("since").toString();
		for (int i = 0; i < 400; i++, c.add(Calendar.DAY_OF_MONTH, -1)) {
			String d = f.format(c.getTime());
			if (d.compareTo(from) < 0 || d.compareTo(first) < 0) break;
			int dow = c.get(Calendar.DAY_OF_WEEK);
			if (d.compareTo(to) > 0 || d.compareTo(today) > 0 || dow == Calendar.SATURDAY || dow == Calendar.SUNDAY || absent.contains(d)) continue;
			int k = c.get(Calendar.DAY_OF_MONTH);
			// A child whose pattern has no leave time was taken home without a card: no leave record.
			String enter = p.get("enter") + String.valueOf(k % 10), leave = p.get("leave") == null ? "" : p.get("leave") + String.valueOf((k * 3) % 10);
			out.add(0, new String[]{d, enter, leave});
		}
		return out;
	}

	// ---- vaccines: the schedule, each child's done list and reminder ----

	private static void vaccineRoutes(SchoolServer s, Store db) {
		s.on("/club/cvaccine/findByAgeAndUserId.do", r -> {
			List<Object> out = new ArrayList<>();
			int user = r.i("userid", -1);
			for (Map<String, Object> v : db.t("vaccines")) {
				if (eq(v.get("age"), r.p("age"))) out.add(vaccine(db, v, user));
			}
			Map<String, Object> m = list(out);
			List<String> ages = new ArrayList<>();
			for (Map<String, Object> v : db.t("vaccines")) {
				if (!ages.contains(String.valueOf(v.get("age")))) ages.add(String.valueOf(v.get("age")));
			}
			m.put("index", Math.max(0, ages.indexOf(r.p("age"))));
			return m;
		});
		s.on("/club/cvaccine/getAll.do", r -> {
			List<Object> out = new ArrayList<>();
			Map<String, Object> st = db.who(r);
			for (Map<String, Object> v : db.t("vaccines")) out.add(vaccine(db, v, n(st.get("studentID"))));
			return list(out);
		});
		s.on("/club/cvaccine/getLatestVaccinationDaysByBirthday.do", r -> {
			String birthday = r.p("birthday");
			if (birthday == null || birthday.length() < 8) return row("rtnCode", 10001, "count", 0);
			long best = -1;
			SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
			for (Map<String, Object> v : db.t("vaccines")) {
				Calendar c = Calendar.getInstance();
				c.setTime(f.parse(birthday));
				c.add(Calendar.DAY_OF_MONTH, n(v.get("vaccineAge")));
				long days = (c.getTimeInMillis() - f.parse(Store.day(0)).getTime()) / 86400000L;
				if (days >= 0 && (best < 0 || days < best)) best = days;
			}
			return row("rtnCode", 10000, "count", Math.max(0, best));
		});
		s.on("/club/cvaccination/save.do", r -> {
			if (db.one("vaccines", "id", r.i("vaccineid", -1)) == null || db.student(r.i("userid", -1)) == null) return text(fail(10002, "疫苗不存在"));
			if (done(db, r.i("userid", -1), r.i("vaccineid", -1)) == null)
				db.t("vaccinations").add(row("userId", r.i("userid", -1), "vaccineId", r.i("vaccineid", -1), "time", Store.now()));
			return text(ok());
		});
		s.on("/club/cvaccination/deleteByUserIdAndVaccineId.do", r -> {
			Map<String, Object> d = done(db, r.i("userid", -1), r.i("vaccineid", -1));
			if (d == null) return text(fail(10002, "未接种"));
			db.t("vaccinations").remove(d);
			return text(ok());
		});
		s.on("/club/cvaccinewarn/save.do", r -> {
			db.t("vaccineWarns").removeIf(w -> eq(w.get("userId"), r.i("userid", -1)));
			db.t("vaccineWarns").add(row("userId", r.i("userid", -1), "warnTime", r.i("warntime", 1)));
			return text(ok());
		});
		s.on("/club/cvaccinewarn/deleteByUserId.do", r -> {
			db.t("vaccineWarns").removeIf(w -> eq(w.get("userId"), r.i("userid", -1)));
			return text(ok());
		});
		s.on("/club/cvaccinewarn/findByUserId.do", r -> {
			Map<String, Object> w = db.one("vaccineWarns", "userId", r.i("userid", -1));
			return w == null ? fail(10002, "未设置提醒") : ok(copy(w));
		});
	}

	/** The answer of the updates that the app reads as a plain map, where it takes rtnCode as text. */
	static Map<String, Object> text(Map<String, Object> m) {
		m.put("rtnCode", String.valueOf(m.get("rtnCode")));
		return m;
	}

	static Map<String, Object> done(Store db, int user, int vaccine) {
		for (Map<String, Object> d : db.where("vaccinations", "userId", user)) {
			if (eq(d.get("vaccineId"), vaccine)) return d;
		}
		return null;
	}

	static Map<String, Object> vaccine(Store db, Map<String, Object> v, int user) {
		Map<String, Object> b = row("recommendation", "必打", "isFree", "免费", "doses", 1, "notice", "");
		b.putAll(v);
		Map<String, Object> w = db.one("vaccineWarns", "userId", user);
		b.put("userId", user);
		b.put("isVaccine", done(db, user, n(v.get("id"))) == null ? 0 : 1);
		b.put("warnTime", w == null ? null : w.get("warnTime"));
		return b;
	}

	// ---- paid services, VIP and payment: nothing here ever turns paid ----

	private static void payRoutes(SchoolServer s, Store db) {
		s.on("/club/paybusiness/getPayBusiness.do", r -> {
			Map<String, Object> st = db.who(r, "userId");
			List<Object> bs = new ArrayList<>();
			for (Map<String, Object> b : db.t("payBusiness")) {
				Map<String, Object> c = copy(b);
				c.put("myPayBusiness", new ArrayList<>());
				bs.add(c);
			}
			return ok(row("settingSafetyContact", db.one("contacts", "userId", st.get("studentID")) != null, "payBusiness", bs));
		});
		s.on("/club/paybusiness/getSchoolPayBusiness.do", r -> {
			List<?> offered = (List<?>) db.obj("school").get("payServices");
			return ok(row("status", offered.stream().anyMatch(x -> eq(x, r.i("serviceType", -1))) ? 1 : 0));
		});
		s.on("/club/pay/getVipService.do", r -> {
			Map<String, Object> m = env(10000, new ArrayList<>());
			Map<String, Object> vip = copy(db.obj("vip"));
			vip.putAll(row("monthCount", 0, "payType", 0, "serivceType", 0, "startTime", null, "endTime", null));
			m.put("myVipBean", vip);
			return m;
		});
		s.on("/club/pay/mobile_pay.do", r -> {
			Map<String, Object> st = db.who(r, "userId");
			if (r.p("serviceType") == null || r.p("price") == null) return fail(10001, "订单参数不全");
			Map<String, Object> order = row("orderId", db.nextId(), "userId", st.get("studentID"), "serviceType", r.p("serviceType"),
					"payType", r.p("payType"), "payCount", r.p("payCount"), "price", r.p("price"), "cardType", r.p("cardType"),
					"status", "unpaid", "time", Store.now());
			db.t("orders").add(order);
			String url = db.base + "/pay/yeepay.do?orderId=" + order.get("orderId");
			Map<String, Object> m = ok(url);
			m.put("yeePayUrl", url);
			return m;
		});
	}

	// ---- safety contacts and pick-up cards ----

	private static final String[] SLOTS = {"first", "second", "third", "fourth"};

	private static void safetyRoutes(SchoolServer s, Store db) {
		s.on("/club/safety/contacts/getAllContactRoles.do", r -> list(db.t("contactRoles")));
		s.on("/club/safety/contacts/getContacts.do", r -> contacts(db, r.i("userId", -1)));
		s.on("/interface/parent/safetycard/selectUserBindCardNo.do", r -> contacts(db, r.i("userid", -1)));
		s.on("/club/safety/contacts/updateContacts.do", r -> {
			if (db.student(r.i("userId", -1)) == null) return fail(10002, "学生不存在");
			Map<String, Object> c = contact(db, r.i("userId", -1));
			for (String k : SLOTS) {
				if (r.p(k + "Name") != null) c.put(k + "Name", r.p(k + "Name"));
				if (r.p(k + "Photo") != null) c.put(k + "Photo", db.fileUrl(r.p(k + "Photo")));
				if (r.p(k + "Role") != null) c.put(k + "Role", r.i(k + "Role", 0));
			}
			return ok(copy(c));
		});
		s.on("/interface/parent/safetycard/bindCard.do", r -> {
			if (db.student(r.i("userid", -1)) == null) return fail(10002, "学生不存在");
			Map<String, Object> c = contact(db, r.i("userid", -1));
			String card = r.p("cardNo");
			for (Map<String, Object> other : db.t("contacts")) {
				for (String k : SLOTS) {
					if (card != null && card.equals(other.get(k + "CardNo")) && !(other == c && r.p(k + "name") != null))
						return fail(10001, "该卡已被绑定");
				}
			}
			for (String k : SLOTS) {
				if (r.p(k + "photo") != null) c.put(k + "Photo", db.fileUrl(r.p(k + "photo")));
				if (r.p(k + "name") != null) {
					c.put(k + "Name", r.p(k + "name"));
					c.put(k + "Role", r.i(k + "role", 0));
					if (card != null) {
						c.put(k + "CardNo", card);
						c.put(k + "IsBind", true);
					}
				}
			}
			return ok();
		});
	}

	/** The child's contacts row, made empty on first use. */
	static Map<String, Object> contact(Store db, int userId) {
		Map<String, Object> c = db.one("contacts", "userId", userId);
		if (c == null) {
			c = row("userId", userId);
			for (String k : SLOTS) c.put(k + "IsBind", false);
			db.t("contacts").add(c);
		}
		return c;
	}

	static Map<String, Object> contacts(Store db, int userId) {
		if (db.student(userId) == null) return fail(10002, "学生不存在");
		Map<String, Object> c = db.one("contacts", "userId", userId);
		if (c == null) return ok(row("isnew", true, "userId", userId, "firstIsBind", false, "secondIsBind", false,
				"thirdIsBind", false, "fourthIsBind", false));
		Map<String, Object> b = copy(c);
		b.put("isnew", false);
		return ok(b);
	}
}
