// School server stand-in: the web pages the app's web views open (with the JS bridges they call), the
// payment page (always unpaid), uploads (the request client's multipart and the cloud form upload),
// the uploaded files, and small generated media files (images, sound, video, the newer APK).
package schoolserver;

import static schoolserver.SchoolServer.esc;
import static schoolserver.SchoolServer.fail;
import static schoolserver.SchoolServer.html;
import static schoolserver.SchoolServer.ok;
import static schoolserver.Store.eq;
import static schoolserver.Store.n;
import static schoolserver.Store.row;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Pages {
	private Pages() {
	}

	/** Calls a bridge method when the bridge is there. */
	static String bridge(String label, String call) {
		String obj = call.substring(0, call.indexOf('.'));
		return "<button onclick=\"if(window." + obj + ")window." + call + "\">" + esc(label) + "</button>";
	}

	/** A page of a school service: toIndex() for the back key, the title through school.moduleClick. */
	static SchoolServer.Body service(String title, String body) {
		return html(title, "<h3>" + esc(title) + "</h3>" + body + "<p>" + bridge("返回首页", "returnHome.returnHomeOnClick()")
				+ bridge("关闭", "finish.moduleClick()") + "</p><script>function toIndex(){window.scrollTo(0,0);}"
				+ "if(window.school)window.school.moduleClick('" + title + "');</script>");
	}

	static void register(SchoolServer s) {
		Store db = s.db;
		s.on("/discover/DynamicDetail.do", r -> {
			Map<String, Object> d = Circle.dynamic(db, r.i("dynamicId", -1));
			if (d == null) return html("动态", "<p>该动态已被删除</p>");
			StringBuilder b = new StringBuilder("<h3>" + esc(db.nameOf(n(d.get("senderId")))) + "</h3><p>" + esc(d.get("stime"))
					+ "</p><p id=\"content\">" + esc(d.get("content")) + "</p>");
			for (Object o : (List<?>) d.get("res")) b.append("<img width=\"96\" src=\"").append(esc(((Map<?, ?>) o).get("thumbpath"))).append("\">");
			b.append("<p>小红花 ").append(Circle.flowers((List<?>) d.get("flowers"), null)).append("</p><ul>");
			for (Map<String, Object> c : Circle.comments(db, d.get("dynamicid"))) {
				b.append("<li>").append(esc(db.nameOf(n(c.get("senderId"))))).append(": ").append(esc(c.get("content"))).append("</li>");
			}
			return html("动态详情", b + "</ul>");
		});
		SchoolServer.Route detail = r -> {
			Map<String, Object> a = db.one("discover", "id", r.i("id", -1));
			if (a == null) return html("详情", "<p>内容不存在</p>");
			StringBuilder b = new StringBuilder("<h3>" + esc(a.get("title")) + "</h3><p>" + esc(a.get("name")) + "</p>");
			for (Object img : (List<?>) a.get("img")) b.append("<img width=\"200\" src=\"").append(esc(img)).append("\">");
			b.append("<p>").append(esc(a.get("content"))).append("</p><p>评论 ")
					.append(db.where("discoverComments", "discoverid", a.get("id")).size()).append("</p>");
			return html(a.get("title").toString(), b.toString());
		};
		s.on("/discover/detailInfo.do", detail);
		s.on("/discover/detailShare.do", detail);
		s.on("/discover/FlowerDetails.do", r -> {
			StringBuilder b = new StringBuilder("<h3>小红花规则</h3><p>每天可送出" + db.root.get("dailyFlowers") + "朵小红花。完成任务可获得小红花：</p><ul>");
			for (Map<String, Object> t : db.t("flowerTasks")) b.append("<li>").append(esc(t.get("taskname"))).append(" +").append(t.get("flowernum")).append("</li>");
			return html("小红花", b + "</ul><p>" + bridge("返回", "returnHome.returnHomeOnClick()") + "</p>");
		});
		s.on("/circle/class_notice.html", r -> {
			StringBuilder b = new StringBuilder("<ul id=\"list\">");
			for (Map<String, Object> d : db.t("dynamics")) {
				int type = n(d.get("type"));
				if (type != 5 && type != 9 && type != 10) continue;
				b.append("<li data-unit=\"").append(d.get("eduunitid")).append("\" data-cat=\"").append(type == 5 ? 1 : type == 9 ? 2 : 3)
						.append("\">").append(esc(d.get("stime"))).append(" ").append(esc(d.get("content"))).append("</li>");
			}
			return html("班级通知", b + "</ul><script>var q={};location.hash.replace(/[?&]+([^=&]+)=([^&]*)/g,function(m,k,v){q[k]=decodeURIComponent(v);});"
					+ "[].forEach.call(document.querySelectorAll('#list li'),function(li){if((q.belong&&li.dataset.unit!=q.belong)||(q.cat&&li.dataset.cat!=q.cat))li.style.display='none';});</script>");
		});
		s.on("/circle/my_participanted_activity.html", r -> {
			StringBuilder b = new StringBuilder("<ul id=\"list\">");
			for (Map<String, Object> a : db.t("activities")) {
				b.append("<li data-who=\"").append(((List<?>) a.get("participants")).stream().map(x -> "," + n(x) + ",").reduce("", String::concat))
						.append("\">").append(esc(a.get("time"))).append(" ").append(esc(a.get("title"))).append("</li>");
			}
			return html("我参与的活动", b + "</ul><p id=\"none\" style=\"display:none\">暂无参与的活动</p><script>var m=location.hash.match(/externalID=(\\d+)/),n=0;"
					+ "[].forEach.call(document.querySelectorAll('#list li'),function(li){if(m&&li.dataset.who.indexOf(','+m[1]+',')<0)li.style.display='none';else n++;});"
					+ "if(!n)document.getElementById('none').style.display='block';</script><p>" + bridge("返回", "returnHome.returnHomeOnClick()") + "</p>");
		});
		s.on("/healthrecord/toHealthEvaluationOfMobile.do", r -> health(db, r.i("student.usersId", -1), "健康评价", "evaluation"));
		s.on("/healthrecord/toTemperatureMonitoringOfMobile.do", r -> health(db, r.i("student.usersId", -1), "体温监测", "temperature"));
		s.on("/physicalexamine/toPhysicalExamineOfMobile.do", r -> health(db, r.i("peData.userId", -1), "体检报告", "exam"));
		s.on("/toSchoolIndex.do", r -> {
			Map<String, Object> sc = db.obj("school");
			if (!eq(sc.get("schoolId"), r.i("schoolId", -1))) return new SchoolServer.Body(404, "text/plain;charset=utf-8", "学校不存在".getBytes(StandardCharsets.UTF_8));
			StringBuilder b = new StringBuilder("<p>" + esc(sc.get("intro")) + "</p><p>地址：" + esc(sc.get("address")) + "</p><p>电话："
					+ esc(sc.get("phone")) + "</p>");
			for (Object img : (List<?>) sc.get("images")) b.append("<img width=\"160\" src=\"").append(esc(img)).append("\">");
			return service(sc.get("schoolName").toString(), b.toString());
		});
		s.on("/pay/yeepay.do", r -> {
			Map<String, Object> o = db.one("orders", "orderId", r.i("orderId", -1));
			if (o == null) return service("支付", "<p>订单不存在</p>");
			return service("支付结果", "<p>订单号 " + o.get("orderId") + "，金额 " + esc(o.get("price")) + " 元</p>"
					+ "<p id=\"result\">支付未成功，订单未支付。</p>");
		});
		s.on("/pay/service.do", r -> {
			Map<String, Object> b = db.one("payBusiness", "serviceType", r.i("type", -1));
			return b == null ? html("业务说明", "<p>业务不存在</p>") : service(b.get("name").toString(), "<p>" + esc(b.get("intro")) + "</p>");
		});
		s.on("/vip/info.do", r -> {
			for (String k : new String[]{"baseInfoList", "expertInfoList"}) {
				for (Object o : (List<?>) db.obj("vip").get(k)) {
					Map<?, ?> m = (Map<?, ?>) o;
					if (String.valueOf(m.get("infoUrl")).endsWith("id=" + r.i("id", -1))) {
						return html("会员权益", "<h3>" + esc(m.get("moduleName")) + "</h3><p>开通会员后可使用" + esc(m.get("moduleName")) + "。</p>");
					}
				}
			}
			return html("会员权益", "<p>权益不存在</p>");
		});
		s.on("/childcare/article.do", r -> {
			Map<String, Object> a = db.one("articles", "id", r.i("id", -1));
			return a == null ? html("育儿百科", "<p>文章不存在</p>")
					: html(a.get("title").toString(), "<h3>" + esc(a.get("title")) + "</h3><img width=\"200\" src=\"" + esc(a.get("headUrl"))
					+ "\"><p>" + esc(a.get("content")) + "</p>");
		});

		SchoolServer.Route form = r -> {
			SchoolServer.Part file = r.parts.get("file");
			if (file == null || r.p("token") == null || !db.tokens.contains(r.p("token")))
				return new SchoolServer.Body(401, "application/json", "{\"error\":\"invalid token\"}".getBytes(StandardCharsets.UTF_8));
			String key = r.p("key", "u" + db.nextId() + ext(file.filename));
			db.files.put(key, file);
			return row("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(file.bytes)));
		};
		s.on("/", form);
		s.on("/upload", form);
		s.on("/lbt/upLoadFile/uploadheadPhoto.do", r -> {
			Map<String, Object> st = db.student(r.i("userId", -1));
			String key = store(db, r, "head");
			if (st == null || key == null) return fail(10001, "upload failed");
			st.put("vPhotoPath", db.fileUrl(key));
			return ok(db.fileUrl(key));
		});
		s.on("/jpush/chat/uploadVoice.do", r -> {
			String key = store(db, r, "voice");
			return key == null ? fail(10001, "upload failed") : ok(row("voiceURL", db.fileUrl(key)));
		});
		s.on("/files/", r -> file(db, r));
		s.on("/media/", r -> media(db, r.path.substring("/media/".length())));
		s.on("/lbt/upLoad/upLoadErrorLog.do", r -> store(db, r, "log") == null ? fail(10001, "upload failed") : ok());
	}

	static SchoolServer.Body health(Store db, int user, String title, String kind) {
		Map<String, Object> st = db.student(user);
		if (st == null) return new SchoolServer.Body(404, "text/plain;charset=utf-8", "学生不存在".getBytes(StandardCharsets.UTF_8));
		StringBuilder b = new StringBuilder("<p>" + esc(st.get("studentName")) + "</p><ul>");
		for (Map<String, Object> h : db.where("health", "studentId", user)) {
			if (eq(h.get("kind"), kind)) b.append("<li>").append(esc(h.get("date"))).append(" ").append(esc(h.get("value"))).append("</li>");
		}
		return service(title, b + "</ul>");
	}

	/** Keeps the multipart "file" under a new key; null when none was sent. */
	static String store(Store db, SchoolServer.Req r, String prefix) {
		SchoolServer.Part file = r.parts.get("file");
		if (file == null || file.bytes.length == 0) return null;
		String key = prefix + db.nextId() + ext(file.filename);
		db.files.put(key, file);
		return key;
	}

	static String ext(String name) {
		return name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
	}

	static String typeOf(String name) {
		String n = name.toLowerCase();
		return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".gif") ? "image/gif"
				: n.endsWith(".wav") ? "audio/wav" : n.endsWith(".mp3") ? "audio/mpeg" : n.endsWith(".amr") ? "audio/amr"
				: n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".apk") ? "application/vnd.android.package-archive"
				: n.endsWith(".txt") || n.endsWith(".log") ? "text/plain" : "application/octet-stream";
	}

	static Object file(Store db, SchoolServer.Req r) {
		String key = r.path.substring("/files/".length());
		SchoolServer.Part f = db.files.get(key);
		if (f == null) return new SchoolServer.Body(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
		return new SchoolServer.Body(200, typeOf(f.filename == null ? key : f.filename), f.bytes);
	}

	// ---- generated media: a solid picture, a short tone, a minimal video header, an APK archive, and a
	// beautified photo ("beautiful_<photoId>_<frame>.png"): the photo with the frame drawn round it ----

	static Object media(Store db, String name) throws Exception {
		int h = name.hashCode();
		byte[] bytes;
		String lower = name.toLowerCase();
		Matcher beautiful = Pattern.compile("beautiful_(\\d+)_(.+)\\.png").matcher(name);
		if (beautiful.matches()) bytes = framed(db, Club.photo(db, Integer.parseInt(beautiful.group(1))), beautiful.group(2));
		else if (lower.endsWith(".png")) bytes = png(64, 64, 0x40 + (h & 0x7f), 0x40 + (h >> 8 & 0x7f), 0x40 + (h >> 16 & 0x7f));
		else if (lower.endsWith(".wav")) bytes = wav(300 + (h & 0xff));
		else if (lower.endsWith(".mp4")) bytes = mp4();
		else if (lower.endsWith(".apk")) bytes = apk(name);
		else bytes = null;
		return bytes == null ? new SchoolServer.Body(404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8))
				: new SchoolServer.Body(200, typeOf(name), bytes);
	}

	/** The photo (uploaded or generated) with a border whose colour tells the frame apart; null when there is no photo. */
	static byte[] framed(Store db, Map<String, Object> photo, String frame) throws Exception {
		if (photo == null) return null;
		String path = (String) photo.get("path"), key = path.substring(path.lastIndexOf('/') + 1);
		SchoolServer.Part file = db.files.get(key);
		byte[] bytes = path.startsWith(db.base + "/files/") ? (file == null ? null : file.bytes) : ((SchoolServer.Body) media(db, key)).bytes;
		BufferedImage in = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
		if (in == null) return null;
		int border = Math.max(4, Math.min(in.getWidth(), in.getHeight()) / 8);
		BufferedImage out = new BufferedImage(in.getWidth() + 2 * border, in.getHeight() + 2 * border, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		String digits = frame.replaceAll("\\D", "");
		int k = digits.isEmpty() ? frame.hashCode() : Integer.parseInt(digits.substring(Math.max(0, digits.length() - 4)));
		g.setColor(Color.getHSBColor(k * 0.618034f, 0.9f, 0.8f));
		g.fillRect(0, 0, out.getWidth(), out.getHeight());
		g.setColor(Color.WHITE);
		g.fillRect(border - 2, border - 2, in.getWidth() + 4, in.getHeight() + 4);
		g.drawImage(in, border, border, null);
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(out, "png", png);
		return png.toByteArray();
	}

	static byte[] png(int w, int h, int red, int green, int blue) throws Exception {
		byte[] raw = new byte[h * (w * 3 + 1)];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int i = y * (w * 3 + 1) + 1 + x * 3;
				raw[i] = (byte) red;
				raw[i + 1] = (byte) green;
				raw[i + 2] = (byte) blue;
			}
		}
		Deflater d = new Deflater();
		d.setInput(raw);
		d.finish();
		byte[] buf = new byte[raw.length + 64];
		byte[] idat = java.util.Arrays.copyOf(buf, d.deflate(buf));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
		chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
		chunk(out, "IDAT", idat);
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
		out.write(be(data.length));
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		out.write(be((int) crc.getValue()));
	}

	private static byte[] be(int v) {
		return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
	}

	private static byte[] le(int v, int n) {
		byte[] b = new byte[n];
		for (int i = 0; i < n; i++) b[i] = (byte) (v >> 8 * i);
		return b;
	}

	/** Half a second of a tone, 8 kHz 8-bit mono. */
	static byte[] wav(int hz) throws Exception {
		int n = 4000;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
		out.write(le(36 + n, 4));
		out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
		out.write(le(16, 4));
		out.write(le(1, 2));
		out.write(le(1, 2));
		out.write(le(8000, 4));
		out.write(le(8000, 4));
		out.write(le(1, 2));
		out.write(le(8, 2));
		out.write("data".getBytes(StandardCharsets.US_ASCII));
		out.write(le(n, 4));
		for (int i = 0; i < n; i++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * i / 8000.0)));
		return out.toByteArray();
	}

	/** An MP4 header (ftyp and an empty movie box): enough to be recognised, not to be played. */
	static byte[] mp4() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(be(20));
		out.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
		out.write(be(0x200));
		out.write("isom".getBytes(StandardCharsets.US_ASCII));
		out.write(be(8));
		out.write("moov".getBytes(StandardCharsets.US_ASCII));
		return out.toByteArray();
	}

	static byte[] apk(String name) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("assets/version.txt"));
			zip.write(name.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		return out.toByteArray();
	}

	// ---- multipart/form-data ----

	static void multipart(byte[] in, String type, Map<String, SchoolServer.Part> parts) {
		int bi = type.indexOf("boundary=");
		if (bi < 0) return;
		String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(in, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < in.length && in[start] == '-' && in[start + 1] == '-') break;
			int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(in, delim, start);
			if (headEnd < 0 || next < 0) break;
			String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
			SchoolServer.Part p = new SchoolServer.Part();
			p.name = attr(head, "name");
			p.filename = attr(head, "filename");
			int end = next - 2 >= headEnd + 4 ? next - 2 : headEnd + 4;
			p.bytes = java.util.Arrays.copyOfRange(in, headEnd + 4, end);
			if (p.name != null) parts.put(p.name, p);
			pos = next;
		}
	}

	private static String attr(String head, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = from; i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
			return i;
		}
		return -1;
	}
}
