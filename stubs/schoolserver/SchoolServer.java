// Stand-in for the app's school server (not served anywhere): a small HTTP server on this machine that
// answers the app's paths from in-memory data seeded by data.json beside this file.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SchoolServer {
	static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	/** One answer: JSON of the returned object, or a page or file. */
	interface Route {
		Object handle(Req r) throws Exception;
	}

	/** A page or file answer. */
	static final class Body {
		final String type;
		final byte[] bytes;
		final int status;

		Body(int status, String type, byte[] bytes) {
			this.status = status;
			this.type = type;
			this.bytes = bytes;
		}
	}

	private static final java.util.Set<String> SELF_CHECKED = java.util.Set.of("/lbt/login/checkLogin.do", "/lbt/user/updatePassword.do");

	final String base;
	final Store db;
	private final Map<String, Route> routes = new HashMap<>();
	private final AtomicInteger inFlight = new AtomicInteger();
	private volatile long lastActivity = System.currentTimeMillis();
	private HttpServer http;
	private ExecutorService pool;
	private static SchoolServer running;

	private SchoolServer(int port) {
		base = "http://127.0.0.1:" + port;
		db = new Store(base);
		Lbt.register(this);
		Club.register(this);
		Circle.register(this);
		Pages.register(this);
	}

	/** Starts the server on 127.0.0.1:port and returns it running; returns the running one if already started. */
	public static synchronized SchoolServer start(int port) throws IOException {
		if (running != null) return running;
		SchoolServer s = new SchoolServer(port);
		s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		s.pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "schoolserver");
			t.setDaemon(true);
			return t;
		});
		s.http.setExecutor(s.pool);
		s.http.createContext("/", s::serve);
		s.http.start();
		return running = s;
	}

	/** Back to the data of data.json, as on a fresh start. */
	public void reset() {
		synchronized (db) {
			db.reset();
			Club.seed(db);
		}
	}

	/** The rows of a table of the data (accounts, students, feedbacks, checkCodes ...), to read effects. */
	public List<Map<String, Object>> table(String name) {
		synchronized (db) {
			return db.t(name);
		}
	}

	/** Requests being answered right now. */
	public int inFlight() {
		return inFlight.get();
	}

	/** When the last request began or ended. */
	public long lastActivityMillis() {
		return lastActivity;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		start(port);
		System.out.println("school server at http://127.0.0.1:" + port);
	}

	void on(String path, Route route) {
		routes.put(path, route);
	}

	private void serve(HttpExchange ex) throws IOException {
		inFlight.incrementAndGet();
		lastActivity = System.currentTimeMillis();
		try {
			Req r = new Req(ex);
			Route route = routes.get(r.path);
			if (route == null && r.path.matches("/(files|media)/.+")) route = routes.get(r.path.substring(0, 7));
			Object out;
			if (route == null) {
				out = new Body(404, "text/plain", ("no such path: " + r.path).getBytes(StandardCharsets.UTF_8));
			} else {
				try {
					synchronized (db) {
						// Every request that names an account must carry its password.
						if (r.q.containsKey("loginName") && r.q.containsKey("passWord") && !SELF_CHECKED.contains(r.path)) db.auth(r);
						out = route.handle(r);
					}
				} catch (Store.Denied d) {
					out = fail(10101, "用户名或密码错误");
				} catch (Exception e) {
					e.printStackTrace();
					out = fail(10003, "接口响应失败: " + e);
				}
			}
			Body b = out instanceof Body ? (Body) out
					: new Body(200, "application/json;charset=utf-8", ascii(GSON.toJson(out)).getBytes(StandardCharsets.UTF_8));
			ex.getResponseHeaders().set("Content-Type", b.type);
			boolean head = "HEAD".equals(ex.getRequestMethod());
			ex.sendResponseHeaders(b.status, head || b.bytes.length == 0 ? -1 : b.bytes.length);
			if (!head) {
				try (OutputStream os = ex.getResponseBody()) {
					os.write(b.bytes);
				}
			}
		} finally {
			ex.close();
			lastActivity = System.currentTimeMillis();
			inFlight.decrementAndGet();
		}
	}

	/** JSON with every non-ASCII character escaped, so any reader charset gets the same text. */
	static String ascii(String json) {
		StringBuilder sb = new StringBuilder(json.length());
		for (char c : json.toCharArray()) {
			if (c < 128) sb.append(c);
			else sb.append(String.format("\\u%04x", (int) c));
		}
		return sb.toString();
	}

	// ---- answers ----

	static Map<String, Object> env(int code, Object data) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("rtnCode", code);
		m.put("rtnData", data);
		m.put("result", code == 10000 ? "成功" : code == 10002 ? "暂无数据" : "失败");
		return m;
	}

	/** 10000 with the list, or 10002 when it is empty. */
	static Map<String, Object> list(List<?> data) {
		return env(data.isEmpty() ? 10002 : 10000, data);
	}

	static Map<String, Object> ok(Object... data) {
		return env(10000, new java.util.ArrayList<>(java.util.Arrays.asList(data)));
	}

	static Map<String, Object> fail(int code, String result) {
		Map<String, Object> m = env(code, new java.util.ArrayList<>());
		m.put("result", result);
		return m;
	}

	static Body html(String title, String body) {
		String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
				+ "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
		return new Body(200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	static String esc(Object s) {
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** A request: query, form or JSON body, multipart parts. */
	static final class Req {
		final String path;
		final Map<String, String> q = new HashMap<>();
		final Map<String, Part> parts = new HashMap<>();
		final String raw;
		private JsonElement json;

		Req(HttpExchange ex) throws IOException {
			path = ex.getRequestURI().getPath();
			parseForm(ex.getRequestURI().getRawQuery(), q);
			// The app's request client encodes some query values twice (passwords, names, search words).
			q.replaceAll((k, v) -> v.matches("(?s).*%[0-9A-Fa-f]{2}.*") ? dec(v) : v);
			byte[] in = readAll(ex.getRequestBody());
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (type.startsWith("multipart/")) {
				Pages.multipart(in, type, parts);
				for (Part p : parts.values()) {
					if (p.filename == null) q.putIfAbsent(p.name, new String(p.bytes, StandardCharsets.UTF_8));
				}
				raw = "";
			} else {
				raw = new String(in, StandardCharsets.UTF_8);
				if (type.startsWith("application/x-www-form-urlencoded")) parseForm(raw, q);
			}
		}

		private static void parseForm(String s, Map<String, String> into) {
			if (s == null || s.isEmpty()) return;
			for (String kv : s.split("&")) {
				if (kv.isEmpty()) continue;
				int i = kv.indexOf('=');
				String k = dec(i < 0 ? kv : kv.substring(0, i));
				into.putIfAbsent(k, i < 0 ? "" : dec(kv.substring(i + 1)));
			}
		}

		static String dec(String s) {
			try {
				return URLDecoder.decode(s, "UTF-8");
			} catch (Exception e) {
				return s;
			}
		}

		/** The parameter from the query or form, else from a JSON body; null when absent or "null". */
		String p(String name) {
			String v = q.get(name);
			if (v == null && json() != null && json().isJsonObject() && json().getAsJsonObject().has(name)) {
				JsonElement e = json().getAsJsonObject().get(name);
				v = e.isJsonPrimitive() ? e.getAsString() : e.isJsonNull() ? null : e.toString();
			}
			return v == null || v.isEmpty() || v.equals("null") ? null : v;
		}

		String p(String name, String def) {
			String v = p(name);
			return v == null ? def : v;
		}

		/** An int parameter; the last number in it ("1-12" gives 12), or def. */
		int i(String name, int def) {
			String v = p(name);
			if (v == null) return def;
			if (v.matches("-?\\d+")) return Integer.parseInt(v);
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(v);
			Integer last = null;
			while (m.find()) last = Integer.valueOf(m.group());
			return last == null ? def : last;
		}

		/** The body sent by the app's request client: URL-encoded text. */
		String text() {
			return dec(raw);
		}

		JsonElement json() {
			if (json == null && raw.trim().startsWith("{")) {
				try {
					json = JsonParser.parseString(raw);
				} catch (Exception e) {
					json = null;
				}
			}
			return json;
		}
	}

	static final class Part {
		String name, filename, type;
		byte[] bytes;
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
		return out.toByteArray();
	}
}
