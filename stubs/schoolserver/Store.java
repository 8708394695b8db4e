// Data holder of the school server stand-in: the tables seeded from data.json, the uploaded files and
// the tokens it has issued, all kept in memory.
package schoolserver;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
	/** Thrown when a request's login name and password do not match an account. */
	static final class Denied extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	private static final Pattern REL = Pattern.compile("T([+-]\\d+)(?: (\\d\\d:\\d\\d)(:\\d\\d)?)?");

	final String base;
	final Map<String, Object> root = new LinkedHashMap<>();
	final Map<String, SchoolServer.Part> files = new HashMap<>();
	final Set<String> tokens = new HashSet<>();
	private int seq = 1000;

	Store(String base) {
		this.base = base;
		reset();
	}

	/** Fresh data from data.json; uploaded files and issued tokens are dropped. */
	@SuppressWarnings("unchecked")
	synchronized void reset() {
		files.clear();
		tokens.clear();
		seq = 1000;
		root.clear();
		try (InputStream in = Store.class.getResourceAsStream("data.json")) {
			String text = new String(SchoolServer.readAll(in), StandardCharsets.UTF_8).replace("@/", base + "/");
			root.putAll((Map<String, Object>) resolve(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
					.create().fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
					}.getType())));
		} catch (Exception e) {
			throw new IllegalStateException("data.json not readable", e);
		}
	}

	/** Turns "T-3 09:30" into the date three days ago at 09:30, and "T-3" into that date. */
	@SuppressWarnings("unchecked")
	private static Object resolve(Object o) {
		if (o instanceof Map) {
			((Map<String, Object>) o).replaceAll((k, v) -> resolve(v));
		} else if (o instanceof List) {
			((List<Object>) o).replaceAll(Store::resolve);
		} else if (o instanceof String) {
			Matcher m = REL.matcher((String) o);
			if (m.matches()) {
				String day = day(Integer.parseInt(m.group(1)));
				return m.group(2) == null ? day : day + " " + m.group(2) + (m.group(3) == null ? ":00" : m.group(3));
			}
		}
		return o;
	}

	static String day(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, offset);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	synchronized int nextId() {
		return ++seq;
	}

	@SuppressWarnings("unchecked")
	List<Map<String, Object>> t(String table) {
		return (List<Map<String, Object>>) root.computeIfAbsent(table, k -> new ArrayList<>());
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> obj(String name) {
		return (Map<String, Object>) root.get(name);
	}

	/** The first row whose key equals value (numbers compared as ints), or null. */
	Map<String, Object> one(String table, String key, Object value) {
		for (Map<String, Object> m : t(table)) {
			if (eq(m.get(key), value)) return m;
		}
		return null;
	}

	List<Map<String, Object>> where(String table, String key, Object value) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> m : t(table)) {
			if (eq(m.get(key), value)) out.add(m);
		}
		return out;
	}

	static boolean eq(Object a, Object b) {
		if (a == null || b == null) return a == b;
		if (a instanceof Number || b instanceof Number) {
			try {
				return Double.parseDouble(a.toString()) == Double.parseDouble(b.toString());
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return a.toString().equals(b.toString());
	}

	static int n(Object o) {
		if (o == null) return 0;
		if (o instanceof Number) return ((Number) o).intValue();
		try {
			return (int) Double.parseDouble(o.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static Map<String, Object> row(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	static Map<String, Object> copy(Map<String, Object> m) {
		return m == null ? null : new LinkedHashMap<>(m);
	}

	/** The page of a list: page counted from first (0 or 1), size rows a page. */
	static <T> List<T> page(List<T> all, int page, int size, int first) {
		int from = Math.max(0, (page - first) * size);
		if (size <= 0 || from >= all.size()) return size <= 0 ? new ArrayList<>(all) : new ArrayList<>();
		return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
	}

	// ---- people ----

	Map<String, Object> student(int id) {
		return one("students", "studentID", id);
	}

	Map<String, Object> teacher(int id) {
		return one("teachers", "teacherId", id);
	}

	Map<String, Object> unit(Object id) {
		return one("classes", "unitId", id);
	}

	/** The account that holds the student. */
	Map<String, Object> accountOf(int studentId) {
		for (Map<String, Object> a : t("accounts")) {
			for (Object s : (List<?>) a.get("students")) {
				if (n(s) == studentId) return a;
			}
		}
		return null;
	}

	/** The account named by loginName, checked against passWord; Denied when they do not match. */
	Map<String, Object> auth(SchoolServer.Req r) {
		Map<String, Object> a = one("accounts", "loginName", r.p("loginName"));
		if (a == null || !eq(a.get("password"), r.p("passWord"))) throw new Denied();
		return a;
	}

	/** The student a request is about: the id given under one of keys, else the account's first child. */
	Map<String, Object> who(SchoolServer.Req r, String... keys) {
		for (String k : keys) {
			Map<String, Object> s = student(r.i(k, -1));
			if (s != null) return s;
		}
		Map<String, Object> a = one("accounts", "loginName", r.p("loginName"));
		return a == null ? null : student(n(((List<?>) a.get("students")).get(0)));
	}

	/** The display name and photo of a user id: a student (a parent's child) or a teacher. */
	String nameOf(int id) {
		Map<String, Object> s = student(id);
		if (s != null) return s.get("studentName") + "家长";
		Map<String, Object> t = teacher(id);
		return t == null ? "用户" + id : (String) t.get("teacherName");
	}

	String photoOf(int id) {
		Map<String, Object> s = student(id);
		if (s != null) return (String) s.get("vPhotoPath");
		Map<String, Object> t = teacher(id);
		return t == null ? "" : (String) t.get("photo");
	}

	/** Where an uploaded key is served. */
	String fileUrl(String key) {
		return key == null ? null : key.startsWith("http") ? key : base + "/files/" + key;
	}
}
