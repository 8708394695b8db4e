/*
 * Wraps one server's HTTP API. Each public request method builds a full URL from baseUrl, an
 * endpoint path and query parameters, then passes it to postJson, or to uploadFile for file
 * uploads, and reports whether the server answered with status 200. On success the body text is
 * stored in a per-thread slot and also in the shared lastResponse field, and the caller reads it
 * afterwards through getResponse. A request call must therefore come before getResponse on the
 * same thread. Most request methods double URL-encode the password and free text and leave out
 * optional parameters that StringUtil.isEmpty rejects; they catch exceptions, print them and
 * return false.
 */
package com.telvorix.lbt_jz.util;

import com.telvorix.lbt_jz.task.MessageDispatcher;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

/**
 * Each instance serves one base URL. All other state for a request lives in local variables of the
 * call, except the two stored responses, which are written on each 200 answer.
 */
public class ApiRequest {
	private Logger log = Logger.initWithTag("HttpRequestUtil");
	// Each request thread reads its own answer: one client serves several requests at once.
	private final ThreadLocal<String> response = new ThreadLocal<String>();
	// The last answer of any thread, for a reader that sent no request itself (CommentRefreshRunnable).
	private volatile String lastResponse = null;
	private File cachedFile = null;
	/**
	 * Every request URL starts with this prefix, joined by plain string concatenation. The methods
	 * append absolute paths such as /lbt/login/checkLogin.do, so the prefix carries the scheme,
	 * host and any context path, and no slash is added or removed.
	 */
	private String baseUrl = "";

	/**
	 * Stores the prefix exactly as given, with no check or normalisation; a null here would make
	 * every URL start with the text null.
	 */
	public ApiRequest(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	// 打印前隐藏密码参数
	private static String maskSecrets(String url) {
		// A null URL is passed back unchanged, so callers can log whatever they hold without a
		// check of their own.
		if (url == null) {
			return null;
		}
		// Group 1 keeps the leading ? or & and the parameter name, and the value up to the next &
		// becomes ***. For example, ...?loginName=a&passWord=p%2540ss&platform=6 is printed as
		// ...?loginName=a&passWord=***&platform=6. Only passWord and newPwd are matched,
		// case-sensitively, so a parameter spelled password would appear in full.
		return url.replaceAll("([?&](passWord|newPwd)=)[^&]*", "$1***");
	}

	public boolean checkLogin(String loginName, String passWord, String appVer,
			String phoneModel, String sysVer, String IMSI) {
		// Stays false unless postJson gets a 200 answer. On any failure the previously stored
		// response is left as it was, so check this result before reading getResponse.
		boolean flag = false;
		try {
			// The password is URL-encoded twice: p@ss becomes p%40ss and then p%2540ss, which is
			// what appears in the query. loginName and the device fields are appended raw, so they
			// must already be URL-safe; & or = inside them would split into extra parameters.
			// platform carries the fixed value 6, as in most calls below.
			String path = baseUrl
					+ "/lbt/login/checkLogin.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(appVer) ? "" : ("&appVer=" + appVer))
					+ (StringUtil.isEmpty(phoneModel) ? ""
							: ("&phoneModel=" + phoneModel))
					+ (StringUtil.isEmpty(sysVer) ? "" : ("&sysVer=" + sysVer))
					+ (StringUtil.isEmpty(IMSI) ? "" : ("&IMSI=" + IMSI));
			// postJson gets no body here; all data travels in the query string.
			flag = postJson(path, null);
			// Printed after the request, through maskSecrets, so the password shows as ***.
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * This overload identifies the user by id alone. No password is in the URL, so the path is
	 * printed without masking.
	 */
	public boolean checkLogin(String userid, String appVer, String phoneModel,
			String sysVer, String IMSI) {
		boolean flag = false;
		try {
			String path = baseUrl
					+ "/lbt/login/checkLoginByUserId.do?" + "userId=" + userid
					+ "&platform=" + 6
					+ (StringUtil.isEmpty(appVer) ? "" : ("&appVer=" + appVer))
					+ (StringUtil.isEmpty(phoneModel) ? ""
							: ("&phoneModel=" + phoneModel))
					+ (StringUtil.isEmpty(sysVer) ? "" : ("&sysVer=" + sysVer))
					+ (StringUtil.isEmpty(IMSI) ? "" : ("&IMSI=" + IMSI));
			flag = postJson(path, null);
			System.out.println(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findUser(String loginName) {
		boolean flag = false;
		try {
			// With an empty loginName the URL ends in a bare ? and the endpoint is called with no
			// parameters at all.
			String path = baseUrl
					+ "/lbt/user/findUser.do?"
					+ (StringUtil.isEmpty(loginName) ? ""
							: ("loginName=" + loginName));
			flag = postJson(path, null);
			System.out.println(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean sendCheckCode(String code, String phone) {
		boolean flag = false;
		try {
			// Each optional parameter brings its own leading &, so the query starts ?&code=...;
			// with both values empty only the bare ? remains. Neither code nor phone is encoded.
			String path = baseUrl + "/lbt/sms/sendCheckCode.do?"
					+ (StringUtil.isEmpty(code) ? "" : ("&code=" + code))
					+ (StringUtil.isEmpty(phone) ? "" : ("&phone=" + phone));
			flag = postJson(path, null);
			System.out.println(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updateByPhoneAndState(String passWord, String phone) {
		boolean flag = false;
		try {
			// Here the password is optional. When it is empty the passWord parameter is left out
			// entirely rather than sent with an empty value.
			String path = baseUrl
					+ "/lbt/user/updateByPhoneAndState.do?"
					+ (StringUtil.isEmpty(passWord) ? "" : ("&passWord="
							+ URLEncoder.encode(URLEncoder.encode(passWord,
									"utf-8"), "utf-8")))
					+ (StringUtil.isEmpty(phone) ? "" : ("&phone=" + phone));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updatePassword(String loginName, String passWord,
			String newPwd) {
		boolean flag = false;
		try {
			// The old and new passwords are both double-encoded, and newPwd is dropped when empty.
			// loginName is appended twice: always as loginName, and again as login when it is
			// non-empty.
			String path = baseUrl
					+ "/lbt/user/updatePassword.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(newPwd) ? "" : ("&newPwd=" + URLEncoder
							.encode(URLEncoder.encode(newPwd, "utf-8"),
									"utf-8")))
					+ (StringUtil.isEmpty(loginName) ? ""
							: ("&login=" + loginName));
			flag = postJson(path, null);
			// maskSecrets hides both passWord and newPwd in this line.
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean selectStudent(String studentId, String appVer,
			String phoneModel, String sysVer, String IMSI) {
		boolean flag = false;
		try {
			// Sends studentId as given, plus the device fields only when they are present. No
			// password travels with this call.
			String path = baseUrl
					+ "/lbt/login/selectStudent.do?"
					+ "studentId="
					+ studentId
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(appVer) ? "" : ("&appVer=" + appVer))
					+ (StringUtil.isEmpty(phoneModel) ? ""
							: ("&phoneModel=" + phoneModel))
					+ (StringUtil.isEmpty(sysVer) ? "" : ("&sysVer=" + sysVer))
					+ (StringUtil.isEmpty(IMSI) ? "" : ("&IMSI=" + IMSI));
			flag = postJson(path, null);
			System.out.println(path);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return flag;
	}

	public boolean getCdynamicInfo(String loginName, String passWord,
			String userId, String classId, String schoolId, String page,
			String pageNum, String getType) {
		boolean flag = false;
		try {
			// Query names differ from the argument names: getType is sent as getRule and pageNum
			// as limit. The optional filters are appended in the fixed order userId, classId,
			// schoolId, getRule, page, limit.
			String path = baseUrl
					+ "/club/cdynamic/getCdynamicInfo.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&classId=" + classId))
					+ (StringUtil.isEmpty(schoolId) ? "" : ("&schoolId=" + schoolId))
					+ (StringUtil.isEmpty(getType) ? "" : ("&getRule=" + getType))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNum) ? "" : ("&limit=" + pageNum));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean selectOutBox(String loginName, String passWord,
			String userId, String page, String pageNums, String smsType) {
		boolean flag = false;
		try {
			// The userId argument is sent as timeFlag and pageNums as limit; page keeps its own
			// name.
			String path = baseUrl
					+ "/lbt/OutBox/selectOutBox.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(userId) ? "" : ("&timeFlag=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean delOutBox(String loginName, String passWord, String smsSendId, String strings) {
		boolean flag = false;
		try {
			// Besides the credentials and platform, only smsSendId is sent. When it is empty, the
			// request carries no target id.
			String path = baseUrl
					+ "/lbt/OutBox/delOutBox.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(smsSendId) ? "" : ("&smsSendId=" + smsSendId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean recevieInfoQuery(String loginName, String passWord,
			String smsSendId, String page, String pageNums, String strings) {
		boolean flag = false;
		try {
			// smsSendId, page and pageNums (as limit) are each added only when non-empty.
			String path = baseUrl
					+ "/lbt/OutBox/recevieInfoQuery.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(smsSendId) ? "" : ("&smsSendId=" + smsSendId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getSmsReceive(String loginName, String passWord,
			String userId, String page, String pageNums, String smsType) {
		boolean flag = false;
		try {
			// Uses the same mapping as selectOutBox (userId to timeFlag, pageNums to limit),
			// against the inbox endpoint.
			String path = baseUrl
					+ "/lbt/InBox/getSmsReceive.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(userId) ? "" : ("&timeFlag=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			// Here the masked URL is printed before the request, so it appears even when postJson
			// then fails.
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean deleteSmsReceiveById(String loginName, String passWord,
			String smsReceiveId, String strings) {
		boolean flag = false;
		try {
			// smsReceiveId is the only target parameter; the rest of the query is credentials and
			// platform.
			String path = baseUrl
					+ "/lbt/InBox/deleteSmsReceiveById.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(smsReceiveId) ? ""
							: ("&smsReceiveId=" + smsReceiveId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean addSmsCollect(String loginName, String passWord,
			String smsContent, String smsType) {
		boolean flag = false;
		try {
			String path = baseUrl
					+ "/lbt/smsCollect/addSmsCollect.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6;
			// smsContent goes in the body rather than the query. postJson URL-encodes it, and
			// sends no body when it is null or empty.
			flag = postJson(path, smsContent);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return flag;
	}

	public boolean smsSend(String loginName, String passWord, String smsType,
			String content, String recevierId, String smsCollentId) {
		boolean flag = false;
		try {
			// smsType is sent as senderId and recevierId as teacherIds. The message text travels
			// in the body as content, not in the URL.
			String path = baseUrl
					+ "/lbt/sms/smsSend.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(smsType) ? "" : ("&senderId=" + smsType))
					+ (StringUtil.isEmpty(recevierId) ? "" : ("&teacherIds=" + recevierId));
			flag = postJson(path, content);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 查询老师
	 */
	public boolean findTeacher(String loginName, String passWord, String userId) {
		boolean flag = false;
		try {
			// Unlike most calls in this group, no platform parameter is added; userId is appended
			// raw when present.
			String path = baseUrl
					+ "/lbt/sms/findTeacher.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean deleteSmsCollectById(String loginName, String passWord,
			String smsCollectId) {
		boolean flag = false;
		try {
			// Deletes by smsCollectId, which is omitted when empty, along with the credentials and
			// platform.
			String path = baseUrl
					+ "/lbt/smsCollect/deleteSmsCollectById.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(smsCollectId) ? ""
							: ("&smsCollectId=" + smsCollectId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return flag;
	}

	public boolean getSmsCollectList(String loginName, String passWord,
			String page, String pageNums) {
		boolean flag = false;
		try {
			// Posts to the getSmsReceive.do path under smsCollect, paging with page and limit
			// (from pageNums).
			String path = baseUrl
					+ "/lbt/smsCollect/getSmsReceive.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return flag;
	}

	public boolean insertUserBack(String loginName, String passWord,
			String phoneModel, String osVersion, String appVersion,
			String smsContent, String email, String moduleId) {
		boolean flag = false;
		try {
			// email is double-encoded like the password, while phoneModel, moduleId, osVersion and
			// appVersion go in raw. The feedback text itself is the request body.
			String path = baseUrl
					+ "/lbt/feedback/insertUserBack.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(phoneModel) ? ""
							: ("&phoneModel=" + phoneModel))
					+ (StringUtil.isEmpty(moduleId) ? "" : ("&moduleId=" + moduleId))
					+ (StringUtil.isEmpty(osVersion) ? ""
							: ("&osVersion=" + osVersion))
					+ (StringUtil.isEmpty(appVersion) ? ""
							: ("&appVersion=" + appVersion))
					+ (StringUtil.isEmpty(email) ? "" : ("&email=" + URLEncoder
							.encode(URLEncoder.encode(email, "utf-8"), "utf-8")));
			flag = postJson(path, smsContent);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean checkNewVersion(String oldVersion, String strings) {
		boolean flag = false;
		try {
			// No credentials are sent: only oldVer, appended raw, and the fixed platform 6. The
			// URL holds no password, so it is printed unmasked.
			String path = baseUrl
					+ "/lbt/versionUpdate/checkNewVersion.do?"
					+ "oldVer="
					+ oldVersion
					+ "&platform="
					+ 6;
			System.out.println(path);
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getRongToken(String loginName, String passWord,
			String userId, String userName, String userIcon) {
		boolean flag = false;
		try {
			// No platform parameter here; userId is the only optional query value.
			String path = baseUrl
					+ "/club/rong/getToken.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId));
			// userName and userIcon are joined with a $$ separator into one body string, which
			// postJson then URL-encodes. A null argument becomes the literal text null in that
			// string, because Java string concatenation renders null that way.
			flag = postJson(path, userName + "$$" + userIcon);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findDetailByCDynamicId(String loginName, String passWord,
			String cdynamicId, String userId) {
		boolean flag = false;
		try {
			// Both ids are optional. When they are missing, the endpoint receives only the
			// credentials.
			String path = baseUrl
					+ "/club/cdynamic/findDetailByCDynamicId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(cdynamicId) ? "" : ("&cdynamicId=" + cdynamicId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean deleteCDynamic(String loginName, String passWord,
			String cdynamicId, String type) {
		boolean flag = false;
		try {
			// cdynamicId and type are appended raw and each is omitted when empty.
			String path = baseUrl
					+ "/club/cdynamic/deleteCDynamic.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(cdynamicId) ? "" : ("&cdynamicId=" + cdynamicId))
					+ (StringUtil.isEmpty(type) ? "" : ("&type=" + type));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean addCDynamicForTalk(String loginName, String passWord,
			String cDynamicStr, String classIds) {
		boolean flag = false;
		try {
			// classIds is sent raw as classIdArr, and the post content travels in the body as
			// cDynamicStr.
			String path = baseUrl
					+ "/club/cdynamic/addCDynamicForTalk.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(classIds) ? "" : ("&classIdArr=" + classIds));
			flag = postJson(path, cDynamicStr);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	// /jpush/chat/pushmessage.do
	public boolean pushMessage(String loginName, String passWord,
			String friendId, String userId, String msgType, String content,
			String voiceName, String userName, String userIcon, String userType,
			String friendType) {
		boolean flag = false;
		try {
			// voiceName and userName are trimmed and then double-encoded, while the ids, types and
			// userIcon go in raw. The message content is the body, and no platform parameter is
			// sent.
			String path = baseUrl
					+ "/jpush/chat/pushmessage.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(friendId) ? "" : ("&friendId=" + friendId))
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(msgType) ? "" : ("&msgType=" + msgType))
					+ (StringUtil.isEmpty(voiceName) ? ""
							: ("&voiceName=" + URLEncoder.encode(URLEncoder
									.encode(voiceName.trim(), "UTF-8"), "utf-8")))
					+ (StringUtil.isEmpty(userName) ? ""
							: ("&userName=" + URLEncoder.encode(URLEncoder
									.encode(userName.trim(), "UTF-8"), "utf-8")))
					+ (StringUtil.isEmpty(userIcon) ? "" : ("&userIcon=" + userIcon))
					+ (StringUtil.isEmpty(userType) ? "" : ("&userType=" + userType))
					+ (StringUtil.isEmpty(friendType) ? ""
							: ("&friendType=" + friendType));
			flag = postJson(path, content);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 获取我的好友信息
	 */
	public boolean findFriends(String loginName, String passWord,
			String friendId, String pageNums) {
		boolean flag = false;
		try {
			// The friendId argument is sent under the query name studentId.
			String path = baseUrl
					+ "/club/cfriends/findFriends.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(friendId) ? "" : ("&studentId=" + friendId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 获取好友详细信息
	 */
	public boolean getUserDetail(String loginName, String passWord,
			String userid, String friendId, String userType) {
		boolean flag = false;
		try {
			// userType is sent as friendType. The three ids are added in the order userId,
			// friendType, friendId.
			String path = baseUrl
					+ "/club/cfriends/getUserDetail.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(userid) ? "" : ("&userId=" + userid))
					+ (StringUtil.isEmpty(userType) ? "" : ("&friendType=" + userType))
					+ (StringUtil.isEmpty(friendId) ? "" : ("&friendId=" + friendId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 查询新增好友
	 */
	public boolean findNewFriends(String loginName, String passWord,
			String friendId, String page, String strings) {
		boolean flag = false;
		try {
			// friendId is sent as studentId and page as classId.
			String path = baseUrl
					+ "/club/cfriends/findNewFriends.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(friendId) ? "" : ("&studentId=" + friendId))
					+ (StringUtil.isEmpty(page) ? "" : ("&classId=" + page));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 保存好友请求
	 */
	public boolean saveFriend(String loginName, String passWord,
			String friendId, String userid) {
		boolean flag = false;
		try {
			// friendId becomes senderId and userid becomes receiverId, so the friendId argument
			// names the sender of the request.
			String path = baseUrl
					+ "/club/cfriends/save.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(friendId) ? "" : ("&senderId=" + friendId))
					+ (StringUtil.isEmpty(userid) ? "" : ("&receiverId=" + userid));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 好友请求拒绝或者通过
	 */
	public boolean updateFriendStatus(String loginName, String passWord,
			String friendId, String userid, String status) {
		boolean flag = false;
		try {
			// This endpoint, update.do, is shared with updateFriendVideo and updateFriendPhone.
			// All three map friendId to senderId and the second id to receiverId; this variant
			// adds status.
			String path = baseUrl
					+ "/club/cfriends/update.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(friendId) ? "" : ("&senderId=" + friendId))
					+ (StringUtil.isEmpty(userid) ? "" : ("&receiverId=" + userid))
					+ (StringUtil.isEmpty(status) ? "" : ("&status=" + status));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 查询好友数量
	 */
	public boolean queryFriendsCount(String loginName, String passWord,
			String studentId, String classId) {
		boolean flag = false;
		try {
			// No platform parameter; studentId and classId are appended raw when present.
			String path = baseUrl
					+ "/club/cfriends/queryFriendsCount.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(studentId) ? "" : ("&studentId=" + studentId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&classId=" + classId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updateFriendVideo(String loginName, String passWord,
			String friendId, String studentId, String classId) {
		boolean flag = false;
		try {
			// Same endpoint and sender/receiver mapping as updateFriendStatus, but the classId
			// argument is sent as doVideo.
			String path = baseUrl
					+ "/club/cfriends/update.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(friendId) ? "" : ("&senderId=" + friendId))
					+ (StringUtil.isEmpty(studentId) ? "" : ("&receiverId=" + studentId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&doVideo=" + classId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updateFriendPhone(String loginName, String passWord,
			String friendId, String studentId, String classId) {
		boolean flag = false;
		try {
			// Same as updateFriendVideo, except that the classId argument is sent as doPhone.
			String path = baseUrl
					+ "/club/cfriends/update.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(friendId) ? "" : ("&senderId=" + friendId))
					+ (StringUtil.isEmpty(studentId) ? "" : ("&receiverId=" + studentId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&doPhone=" + classId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean deleteFriend(String loginName, String passWord,
			String friendId, String studentId) {
		boolean flag = false;
		try {
			// Uses the same senderId/receiverId mapping as the update calls, against delete.do.
			String path = baseUrl
					+ "/club/cfriends/delete.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(friendId) ? "" : ("&senderId=" + friendId))
					+ (StringUtil.isEmpty(studentId) ? "" : ("&receiverId=" + studentId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean uploadVoice(String loginName, String passWord, String path) {
		boolean flag = false;
		try {
			// Builds only the credential query. The path argument is a local file name, passed to
			// uploadFile, which posts the file as multipart data; nothing is printed here.
			String myPath = baseUrl
					+ "/jpush/chat/uploadVoice.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8");
			// uploadFile returns false without opening a connection when the file is missing or
			// larger than 1 MiB.
			flag = uploadFile(myPath, path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean cPhotoPage(String loginName, String passWord,
			String schoolId, String classId, String page, String pageNums,
			String strings, String cPhotoType) {
		boolean flag = false;
		try {
			// schoolId is sent as eduUnitId, classId as schoolId, cPhotoType as getRule and
			// pageNums as limit.
			String path = baseUrl
					+ "/club/photo/cPhotoPage.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(schoolId) ? "" : ("&eduUnitId=" + schoolId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&schoolId=" + classId))
					+ (StringUtil.isEmpty(cPhotoType) ? ""
							: ("&getRule=" + cPhotoType))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean addCPvenjoy(String loginName, String passWord,
			String cpromoterId, String cPhotoId, String cPhotoType,
			String strings) {
		boolean flag = false;
		try {
			// cpromoterId is sent as pvid, cPhotoId as usersId and cPhotoType as type.
			String path = baseUrl
					+ "/club/cpvenjoy/addCPvenjoy.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(cpromoterId) ? "" : ("&pvid=" + cpromoterId))
					+ (StringUtil.isEmpty(cPhotoId) ? "" : ("&usersId=" + cPhotoId))
					+ (StringUtil.isEmpty(cPhotoType) ? "" : ("&type=" + cPhotoType));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean addCPvenjoyForTalk(String loginName, String passWord,
			String cpromoterId, String cPhotoId, String strings,
			String classIds) {
		boolean flag = false;
		try {
			// No platform parameter here. classIds is sent raw as classId, placed between pvid and
			// usersId.
			String path = baseUrl
					+ "/club/cpvenjoy/addCPvenjoyForTalk.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(cpromoterId) ? "" : ("&pvid=" + cpromoterId))
					+ (StringUtil.isEmpty(classIds) ? "" : ("&classId=" + classIds))
					+ (StringUtil.isEmpty(cPhotoId) ? "" : ("&usersId=" + cPhotoId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean addCPvcollect(String loginName, String passWord,
			String cPhotoId, String userid, String cPhotoType, String strings,
			String homeroomId) {
		boolean flag = false;
		try {
			// cPhotoId becomes pvid, userid becomes studentId, cPhotoType becomes type and
			// homeroomId becomes getRule.
			String path = baseUrl
					+ "/club/cpvcollect/addCPvcollect.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(cPhotoId) ? "" : ("&pvid=" + cPhotoId))
					+ (StringUtil.isEmpty(userid) ? "" : ("&studentId=" + userid))
					+ (StringUtil.isEmpty(cPhotoType) ? "" : ("&type=" + cPhotoType))
					+ (StringUtil.isEmpty(homeroomId) ? ""
							: ("&getRule=" + homeroomId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean cVideoPage(String loginName, String passWord,
			String schoolId, String classId, String page, String pageNums,
			String strings, String cPhotoType) {
		boolean flag = false;
		try {
			// Uses the same parameter mapping as cPhotoPage, against the video endpoint.
			String path = baseUrl
					+ "/club/cvideo/cVideoPage.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(schoolId) ? "" : ("&eduUnitId=" + schoolId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&schoolId=" + classId))
					+ (StringUtil.isEmpty(cPhotoType) ? ""
							: ("&getRule=" + cPhotoType))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getUploadTokenWithType(String loginName, String passWord,
			String getUploadTokenType, String os, String cPhotoId,
			String strings, String cdate) {
		boolean flag = false;
		try {
			// This call shares getUptoken.do with getUploadToken. It adds uploadType, agent,
			// recordId, pvtype and proType, taken from getUploadTokenType, os, cPhotoId, strings
			// and cdate.
			String path = baseUrl
					+ "/club/resource/getUptoken.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(getUploadTokenType) ? ""
							: ("&uploadType=" + getUploadTokenType))
					+ (StringUtil.isEmpty(os) ? "" : ("&agent=" + os))
					+ (StringUtil.isEmpty(cPhotoId) ? "" : ("&recordId=" + cPhotoId))
					+ (StringUtil.isEmpty(strings) ? "" : ("&pvtype=" + strings))
					+ (StringUtil.isEmpty(cdate) ? "" : ("&proType=" + cdate));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean dressUp(String loginName, String passWord, String cPhotoId,
			String cPhotoType, String content, String watermark, String os,
			String width, String height) {
		boolean flag = false;
		try {
			// content is the body. cPhotoId is sent as pvid, cPhotoType as proType and os as
			// agent; watermark, width and height keep their names.
			String path = baseUrl
					+ "/club/resource/dressUp.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(cPhotoId) ? "" : ("&pvid=" + cPhotoId))
					+ (StringUtil.isEmpty(cPhotoType) ? "" : ("&proType="
							+ cPhotoType))
					+ (StringUtil.isEmpty(watermark) ? "" : ("&watermark=" + watermark))
					+ (StringUtil.isEmpty(width) ? "" : ("&width=" + width))
					+ (StringUtil.isEmpty(height) ? "" : ("&height=" + height))
					+ (StringUtil.isEmpty(os) ? "" : ("&agent=" + os));
			System.out.println(maskSecrets(path));
			flag = postJson(path, content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean cPvcollectPage(String loginName, String passWord,
			String cPhotoType, String schoolId, String page, String pageNums,
			String strings) {
		boolean flag = false;
		try {
			// cPhotoType is sent as type and schoolId as studentId, with page and limit for
			// paging.
			String path = baseUrl
					+ "/club/cpvcollect/cPvcollectPage.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(cPhotoType) ? "" : ("&type=" + cPhotoType))
					+ (StringUtil.isEmpty(schoolId) ? "" : ("&studentId=" + schoolId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean deleteCPvcollectById(String loginName, String passWord,
			String cPhotoId, String strings) {
		boolean flag = false;
		try {
			// The item to delete is passed as cPhotoId and sent under the query name id.
			String path = baseUrl
					+ "/club/cpvcollect/deleteById.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(cPhotoId) ? "" : ("&id=" + cPhotoId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean queryCPvcollect(String loginName, String passWord,
			String cPhotoId, String strings) {
		boolean flag = false;
		try {
			// Uses the same id mapping as deleteCPvcollectById, against queryCPvcollect.do.
			String path = baseUrl
					+ "/club/cpvcollect/queryCPvcollect.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(cPhotoId) ? "" : ("&id=" + cPhotoId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean cPvtypeList(String loginName, String passWord, String strings) {
		boolean flag = false;
		try {
			// Sends only the credentials and platform.
			String path = baseUrl + "/club/cpvtype/cPvtypeList.do?"
					+ "loginName=" + loginName + "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform="
					+ 6;
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getCapacityByUserId(String loginName, String passWord,
			String userId, String getRule) {
		boolean flag = false;
		try {
			String path = baseUrl
					+ "/club/ccondition/getCapacityByUserId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(getRule) ? ""
							: ("&getRule=" + getRule));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean uploadHeadPhoto(String loginName, String passWord,
			String studentId, String headPhotoPath, String classId) {
		boolean flag = false;
		try {
			// studentId goes into the query as userId and classId as eduUnitId, while the image at
			// headPhotoPath forms the multipart body.
			String path = baseUrl
					+ "/lbt/upLoadFile/uploadheadPhoto.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(studentId) ? "" : ("&userId=" + studentId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&eduUnitId=" + classId));
			flag = uploadFile(path, headPhotoPath);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findByReceiverId(String loginName, String passWord,
			String userId, String page, String pageNums) {
		boolean flag = false;
		try {
			// userId, page and pageNums (as limit) are optional; there is no platform parameter.
			String path = baseUrl
					+ "/club/cmessagereceive/findByReceiverId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updataStatusForDelete(String loginName, String passWord,
			String cmessagereceiveId) {
		boolean flag = false;
		try {
			// cmessagereceiveId is sent as noticeId.
			String path = baseUrl
					+ "/club/cmessagereceive/updataStatusForDelete.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(cmessagereceiveId) ? ""
							: ("&noticeId=" + cmessagereceiveId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updataReadStatus(String loginName, String passWord,
			String cmessagereceiveId) {
		boolean flag = false;
		try {
			// Same noticeId mapping as updataStatusForDelete, against updataReadStatus.do.
			String path = baseUrl
					+ "/club/cmessagereceive/updataReadStatus.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(cmessagereceiveId) ? ""
							: ("&noticeId=" + cmessagereceiveId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findCommentPageByCriteria(String loginName, String passWord,
			String userId, String page, String pageNums) {
		boolean flag = false;
		try {
			// The userId argument is sent as msgId, with page and limit for paging.
			String path = baseUrl
					+ "/club/cdynamiccomment/findPageByCriteria.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&msgId=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean insertCDynamicComment(String loginName, String passWord,
			String msgId, String content, String publisherId, String receiverId,
			String level, String classId) {
		boolean flag = false;
		try {
			// receiverId is sent as receiverID, with a capital ID, and the comment text is the
			// body. level is appended last.
			String path = baseUrl
					+ "/club/cdynamiccomment/insertCDynamicComment.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(msgId) ? "" : ("&msgId=" + msgId))
					+ (StringUtil.isEmpty(publisherId) ? "" : ("&publisherId=" + publisherId))
					+ (StringUtil.isEmpty(receiverId) ? "" : ("&receiverID=" + receiverId))
					+ (StringUtil.isEmpty(classId) ? "" : ("&classId=" + classId))
					+ (StringUtil.isEmpty(level) ? "" : ("&level=" + level));
			System.out.println(maskSecrets(path));
			flag = postJson(path, content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getEnjoyListByCDynamicId(String loginName, String passWord,
			String userId, String page, String pageNums) {
		boolean flag = false;
		try {
			// The userId argument is sent as cdynamicId.
			String path = baseUrl
					+ "/club/cdynamic/getEnjoyListByCDynamicId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&cdynamicId=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findMyMessageByUserId(String loginName, String passWord,
			String userId, String page, String pageNums) {
		boolean flag = false;
		try {
			// userId keeps its name and is paged with page and limit.
			String path = baseUrl
					+ "/club/cdynamic/findMyMessageByUserId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getVipService(String loginName, String passWord, String userId) {
		boolean flag = false;
		try {
			// Sends the credentials and an optional userId, with no platform parameter.
			String path = baseUrl
					+ "/club/pay/getVipService.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean mobilePay(String loginName, String passWord, String userId,
			String serviceType, String payType, String count, String price,
			String cardType, String baopinId, String content) {
		boolean flag = false;
		try {
			// count is sent as payCount and baopinId as terminalId, and content is the body.
			// payWithYeePay below posts to the same mobile_pay.do.
			String path = baseUrl
					+ "/club/pay/mobile_pay.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(serviceType) ? ""
							: ("&serviceType=" + serviceType))
					+ (StringUtil.isEmpty(payType) ? "" : ("&payType=" + payType))
					+ (StringUtil.isEmpty(count) ? "" : ("&payCount=" + count))
					+ (StringUtil.isEmpty(price) ? "" : ("&price=" + price))
					+ (StringUtil.isEmpty(cardType) ? "" : ("&cardType=" + cardType))
					+ (StringUtil.isEmpty(baopinId) ? "" : ("&terminalId=" + baopinId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean topVideos(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Paging is fixed in the URL at page 0 with limit 5.
			String path = baseUrl
					+ "/club/c_parentingvideo/topVideos.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&page=" + 0 + "&limit=" + 5;
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean queryLookVideos(String loginName, String passWord,
			String userId, String page, String pageNums, String videoIds,
			String strings, String baoyouId) {
		boolean flag = false;
		try {
			// baoyouId is sent as type, userId as addBy, videoIds as upVideoId and strings as
			// level.
			String path = baseUrl
					+ "/club/c_parentingvideo/queryLookVideos.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(baoyouId) ? "" : ("&type=" + baoyouId))
					+ (StringUtil.isEmpty(userId) ? "" : ("&addBy=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums))
					+ (StringUtil.isEmpty(videoIds) ? "" : ("&upVideoId=" + videoIds))
					+ (StringUtil.isEmpty(strings) ? "" : ("&level=" + strings));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findParentingVideoPage(String loginName, String passWord,
			String type, String age, String videoType, String page,
			String pageNums, String videoId, String strings, String asc,
			String orderby) {
		boolean flag = false;
		try {
			// videoType is sent as isDefault, orderby as sortFiled and asc as sort. The values are
			// appended raw in the order shown.
			String path = baseUrl
					+ "/club/c_parentingvideo/c_ParentingVideoPage.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(type) ? "" : ("&type=" + type))
					+ (StringUtil.isEmpty(age) ? "" : ("&age=" + age))
					+ (StringUtil.isEmpty(videoType) ? "" : ("&isDefault=" + videoType))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums))
					+ (StringUtil.isEmpty(videoId) ? "" : ("&upVideoId=" + videoId))
					+ (StringUtil.isEmpty(orderby) ? "" : ("&sortFiled=" + orderby))
					+ (StringUtil.isEmpty(asc) ? "" : ("&sort=" + asc))
					+ (StringUtil.isEmpty(strings) ? "" : ("&level=" + strings));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean queryParentingVideo(String loginName, String passWord,
			String coming_up_id) {
		boolean flag = false;
		try {
			// coming_up_id is sent as videoId.
			String path = baseUrl
					+ "/club/c_parentingvideo/queryC_ParentingVideo.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(coming_up_id) ? "" : ("&videoId=" + coming_up_id));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean lastUpdateVideo(String loginName, String passWord,
			String type, String page, String pageNums, String videoId,
			String strings) {
		boolean flag = false;
		try {
			// type, page, limit, upVideoId (from videoId) and level (from strings) are each
			// optional.
			String path = baseUrl
					+ "/club/c_parentingvideo/lastUpdateVideo.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + (StringUtil.isEmpty(type) ? "" : ("&type=" + type))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums))
					+ (StringUtil.isEmpty(videoId) ? "" : ("&upVideoId=" + videoId))
					+ (StringUtil.isEmpty(strings) ? "" : ("&level=" + strings));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean playParentingVideo(String loginName, String passWord,
			String videoId, String userId) {
		boolean flag = false;
		try {
			// userId is sent as addBy, ahead of videoId.
			String path = baseUrl
					+ "/club/c_parentingvideo/play.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&addBy=" + userId))
					+ (StringUtil.isEmpty(videoId) ? "" : ("&videoId=" + videoId));
			System.out.println(maskSecrets(path));
			flag = postJson(path, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findChildCareByPage(String loginName, String passWord,
			String type, String age, String sortType, String boyouId,
			String breast, String userId, String page, String pageNums) {
		boolean flag = false;
		try {
			// type becomes typeId, age becomes ageId and sortType becomes collectType. boyouId is
			// double-encoded as info, breast becomes infoId and userId becomes isGetType.
			String path = baseUrl
					+ "/club/childcare/findChildCareByPage.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(type) ? "" : ("&typeId=" + type))
					+ (StringUtil.isEmpty(age) ? "" : ("&ageId=" + age))
					+ (StringUtil.isEmpty(sortType) ? "" : ("&collectType=" + sortType))
					+ (StringUtil.isEmpty(boyouId) ? "" : ("&info=" + URLEncoder
							.encode(URLEncoder.encode(boyouId, "utf-8"),
									"utf-8")))
					+ (StringUtil.isEmpty(breast) ? "" : ("&infoId=" + breast))
					+ (StringUtil.isEmpty(userId) ? "" : ("&isGetType=" + userId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNums) ? "" : ("&limit=" + pageNums));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findTagsByHot(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Sends only the credentials.
			String path = baseUrl
					+ "/club/childcare/findTagsByHot.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8");
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean batchDelCollect(String loginName, String passWord,
			String user_id, String checkTu) {
		boolean flag = false;
		try {
			// checkTu is the request body, URL-encoded by postJson, and userId goes in the query.
			String path = baseUrl
					+ "/club/childcare/batchDelCollect.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(user_id) ? "" : ("&userId=" + user_id));
			flag = postJson(path, checkTu);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findBySchoolId(String loginName, String passWord,
			String schoolId) {
		boolean flag = false;
		try {
			// schoolId is the only optional parameter.
			String path = baseUrl
					+ "/club/cschoolimg/findBySchoolId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(schoolId) ? "" : ("&schoolId=" + schoolId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findAllStorySpecialPage(String loginName, String passWord,
			String index, String num, String name, String tag_id, String age,
			String pagecount, String user_id) {
		boolean flag = false;
		try {
			// tag_id is tested with StringUtil.isEmptyId instead of isEmpty. index is sent as
			// page, num as sortType and pagecount as limit, and name is double-encoded as
			// specialName.
			String path = baseUrl
					+ "/club/cstoryspecial/findAllPage.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(index) ? "" : ("&page=" + index))
					+ (StringUtil.isEmpty(num) ? "" : ("&sortType=" + num))
					+ (StringUtil.isEmptyId(tag_id) ? "" : ("&storyTypeId=" + tag_id))
					+ (StringUtil.isEmpty(name) ? "" : ("&specialName=" + URLEncoder
							.encode(URLEncoder.encode(name, "utf-8"), "utf-8")))
					+ (StringUtil.isEmpty(age) ? "" : ("&ageRange=" + age))
					+ (StringUtil.isEmpty(user_id) ? "" : ("&userid=" + user_id))
					+ (StringUtil.isEmpty(pagecount) ? "" : ("&limit=" + pagecount));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findAllStoryType(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Sends only the credentials.
			String path = baseUrl
					+ "/club/cstorytype/findAll.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8");
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findAllStorySpecialNames(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Sends only the credentials.
			String path = baseUrl
					+ "/club/cstoryspecial/findAllCStorySpecialNames.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8");
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findPageByStorySpecialId(String loginName, String passWord,
			String id, String pageIndex, String pageCount) {
		boolean flag = false;
		try {
			// id is sent as storySpecialId, pageIndex as page and pageCount as limit.
			String path = baseUrl
					+ "/club/cstory/findPageByStorySpecialId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(id) ? "" : ("&storySpecialId=" + id))
					+ (StringUtil.isEmpty(pageIndex) ? "" : ("&page=" + pageIndex))
					+ (StringUtil.isEmpty(pageCount) ? "" : ("&limit=" + pageCount));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean queryIndexData(String loginName, String passWord,
			String user_id) {
		boolean flag = false;
		try {
			// user_id is sent as userid, in lower case.
			String path = baseUrl
					+ "/club/cstoryspecial/queryIndexData.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(user_id) ? "" : ("&userid=" + user_id));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean addListens(String loginName, String passWord, String id,
			String special_id, String user_id) {
		boolean flag = false;
		try {
			// id is sent as storyId, special_id as storySpecialId and user_id as addBy.
			String path = baseUrl
					+ "/club/cstory/addListens.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(id) ? "" : ("&storyId=" + id))
					+ (StringUtil.isEmpty(special_id) ? "" : ("&storySpecialId=" + special_id))
					+ (StringUtil.isEmpty(user_id) ? "" : ("&addBy=" + user_id));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	public boolean findByAgeAndUserId(String loginName, String passWord,
			String age, String userId) {
		boolean flag = false;
		try {
			// age is double-encoded, unlike the raw userid that follows it.
			String path = baseUrl
					+ "/club/cvaccine/findByAgeAndUserId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(age) ? "" : ("&age=" + URLEncoder
							.encode(URLEncoder.encode(age, "utf-8"), "utf-8")))
					+ (StringUtil.isEmpty(userId) ? "" : ("&userid=" + userId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getLatestVaccinationDays(String loginName, String passWord,
			String borth) {
		boolean flag = false;
		try {
			// borth is sent raw as birthday.
			String path = baseUrl
					+ "/club/cvaccine/getLatestVaccinationDaysByBirthday.do?"
					+ "loginName=" + loginName + "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6
					+ (StringUtil.isEmpty(borth) ? "" : ("&birthday=" + borth));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getAllVaccine(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Sends only the credentials and platform.
			String path = baseUrl + "/club/cvaccine/getAll.do?"
					+ "loginName=" + loginName + "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6;
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updateBirthdayByUserId(String loginName, String passWord,
			String userId, String birth) {
		boolean flag = false;
		try {
			// birth is sent as birthday and userId as userid.
			String path = baseUrl
					+ "/lbt/user/updateBirthdayByUserId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(birth) ? "" : ("&birthday=" + birth))
					+ (StringUtil.isEmpty(userId) ? "" : ("&userid=" + userId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean saveOrDeleteVaccination(String loginName, String passWord,
			String userId, String vaccineId, boolean type) {
		boolean flag = false;
		try {
			String path;
			// true posts to save.do and false to deleteByUserIdAndVaccineId.do. Both branches send
			// the same vaccineid and userid parameters.
			if (type) {
				path = baseUrl
						+ "/club/cvaccination/save.do?"
						+ "loginName="
						+ loginName
						+ "&passWord="
						+ URLEncoder.encode(
								URLEncoder.encode(passWord, "utf-8"), "utf-8")
						+ "&platform="
						+ 6
						+ (StringUtil.isEmpty(vaccineId) ? ""
								: ("&vaccineid=" + vaccineId))
						+ (StringUtil.isEmpty(userId) ? "" : ("&userid=" + userId));
			} else {
				path = baseUrl
						+ "/club/cvaccination/deleteByUserIdAndVaccineId.do?"
						+ "loginName="
						+ loginName
						+ "&passWord="
						+ URLEncoder.encode(
								URLEncoder.encode(passWord, "utf-8"), "utf-8")
						+ "&platform="
						+ 6
						+ (StringUtil.isEmpty(vaccineId) ? ""
								: ("&vaccineid=" + vaccineId))
						+ (StringUtil.isEmpty(userId) ? "" : ("&userid=" + userId));
			}
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean saveOrDeleteVaccineWarn(String loginName, String passWord,
			String userId, String time, boolean type) {
		boolean flag = false;
		try {
			String path;
			// Here true deletes and false saves, the reverse of saveOrDeleteVaccination. Only the
			// save branch sends warntime.
			if (type) {
				path = baseUrl
						+ "/club/cvaccinewarn/deleteByUserId.do?"
						+ "loginName="
						+ loginName
						+ "&passWord="
						+ URLEncoder.encode(
								URLEncoder.encode(passWord, "utf-8"), "utf-8")
						+ "&platform="
						+ 6
						+ (StringUtil.isEmpty(userId) ? "" : ("&userid=" + userId));
			} else {
				path = baseUrl
						+ "/club/cvaccinewarn/save.do?"
						+ "loginName="
						+ loginName
						+ "&passWord="
						+ URLEncoder.encode(
								URLEncoder.encode(passWord, "utf-8"), "utf-8")
						+ "&platform="
						+ 6
						+ (StringUtil.isEmpty(time) ? "" : ("&warntime=" + time))
						+ (StringUtil.isEmpty(userId) ? "" : ("&userid=" + userId));
			}
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findVaccineWarnByUserId(String loginName, String passWord,
			String userId) {
		boolean flag = false;
		try {
			// userId is sent as userid.
			String path = baseUrl
					+ "/club/cvaccinewarn/findByUserId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(userId) ? "" : ("&userid=" + userId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getPayBusiness(String loginName, String passWord,
			String xpzId) {
		boolean flag = false;
		try {
			// The xpzId argument is sent as userId.
			String path = baseUrl
					+ "/club/paybusiness/getPayBusiness.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(xpzId) ? "" : ("&userId=" + xpzId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean payWithYeePay(String loginName, String passWord,
			String userId, String serviceType, String payType, String price,
			String payCount, String cardType, String terminalId,
			String yeePayUrl, String content) {
		boolean flag = false;
		try {
			// Posts to the same mobile_pay.do as mobilePay, but also sends platform 6 and
			// yeePayUrl, raw, and appends userId last. content is the body.
			String path = baseUrl
					+ "/club/pay/mobile_pay.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(serviceType) ? "" : ("&serviceType=" + serviceType))
					+ (StringUtil.isEmpty(payType) ? "" : ("&payType=" + payType))
					+ (StringUtil.isEmpty(payCount) ? "" : ("&payCount=" + payCount))
					+ (StringUtil.isEmpty(price) ? "" : ("&price=" + price))
					+ (StringUtil.isEmpty(cardType) ? "" : ("&cardType=" + cardType))
					+ (StringUtil.isEmpty(terminalId) ? "" : ("&terminalId=" + terminalId))
					+ (StringUtil.isEmpty(yeePayUrl) ? "" : ("&yeePayUrl=" + yeePayUrl))
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId));
			flag = postJson(path, content);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getContacts(String loginName, String passWord, String userId) {
		boolean flag = false;
		try {
			// userId is the only optional parameter besides the credentials and platform.
			String path = baseUrl
					+ "/club/safety/contacts/getContacts.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updateContacts(String loginName, String passWord,
			String userId, String firstName, String firstPhoto, String secondName,
			String secondPhoto, String thirdName, String thirdPhoto,
			String fourthName, String fourthPhoto, String firstRole,
			String secondRole, String thirdRole, String fourthRole) {
		boolean flag = false;
		try {
			// The four contact names are trimmed and double-encoded, while photos and roles go in
			// raw. Each field is left out on its own when empty, so a partial update sends only
			// the filled slots.
			String path = baseUrl
					+ "/club/safety/contacts/updateContacts.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(firstName) ? "" : ("&firstName=" + URLEncoder
							.encode(URLEncoder.encode(firstName.trim(), "UTF-8"),
									"utf-8")))
					+ (StringUtil.isEmpty(firstPhoto) ? "" : ("&firstPhoto=" + firstPhoto))
					+ (StringUtil.isEmpty(secondName) ? "" : ("&secondName=" + URLEncoder
							.encode(URLEncoder.encode(secondName.trim(), "UTF-8"),
									"utf-8")))
					+ (StringUtil.isEmpty(secondPhoto) ? "" : ("&secondPhoto=" + secondPhoto))
					+ (StringUtil.isEmpty(thirdName) ? "" : ("&thirdName=" + URLEncoder
							.encode(URLEncoder.encode(thirdName.trim(), "UTF-8"),
									"utf-8")))
					+ (StringUtil.isEmpty(thirdPhoto) ? "" : ("&thirdPhoto=" + thirdPhoto))
					+ (StringUtil.isEmpty(fourthName) ? "" : ("&fourthName=" + URLEncoder
							.encode(URLEncoder.encode(fourthName.trim(), "UTF-8"),
									"utf-8")))
					+ (StringUtil.isEmpty(fourthPhoto) ? "" : ("&fourthPhoto=" + fourthPhoto))
					+ (StringUtil.isEmpty(firstRole) ? "" : ("&firstRole=" + firstRole))
					+ (StringUtil.isEmpty(secondRole) ? "" : ("&secondRole=" + secondRole))
					+ (StringUtil.isEmpty(thirdRole) ? "" : ("&thirdRole=" + thirdRole))
					+ (StringUtil.isEmpty(fourthRole) ? "" : ("&fourthRole=" + fourthRole));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getUploadToken(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Plain variant of getUploadTokenWithType, with no upload type or record parameters.
			String path = baseUrl + "/club/resource/getUptoken.do?"
					+ "loginName=" + loginName + "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8") + "&platform=" + 6;
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getAllContactRoles(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Sends only the credentials, without platform.
			String path = baseUrl + "/club/safety/contacts/getAllContactRoles.do?"
					+ "loginName=" + loginName + "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8");
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updateStudentSex(String loginName, String passWord,
			String xpzId, String sex) {
		boolean flag = false;
		try {
			// xpzId is sent as userid, alongside sex.
			String path = baseUrl
					+ "/lbt/student/updateStudent.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ "&platform="
					+ 6
					+ (StringUtil.isEmpty(xpzId) ? "" : ("&userid=" + xpzId))
					+ (StringUtil.isEmpty(sex) ? "" : ("&sex=" + sex));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean requestModuleLog(String loginName, String passWord,
			String moduleId, String userId, String userName) {
		boolean flag = false;
		try {
			// userName is double-encoded; moduleId and userId go in raw.
			String path = baseUrl
					+ "/lbt/log/requestModuleLog.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userName) ? ""
							: ("&userName=" + URLEncoder.encode(URLEncoder
									.encode(userName, "utf-8"), "utf-8")))
					+ (StringUtil.isEmpty(moduleId) ? "" : ("&moduleId=" + moduleId))
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getMyAttendanceOfDate(String loginName, String passWord,
			String userId, String fromDate, String toDate) {
		boolean flag = false;
		try {
			// fromDate is sent as beginDate and toDate as endDate, both raw.
			String path = baseUrl
					+ "/club/attendance/getMyAttendanceOfDate.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId))
					+ (StringUtil.isEmpty(fromDate) ? "" : ("&beginDate=" + fromDate))
					+ (StringUtil.isEmpty(toDate) ? "" : ("&endDate=" + toDate));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getAttendanceInfoByUser(String loginName, String passWord,
			String userId, String morning, String afternoon) {
		boolean flag = false;
		try {
			// morning is sent as morningTime and afternoon as afternoonTime, ahead of userId.
			String path = baseUrl
					+ "/club/attendance/getAttendanceInfoByUser.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ URLEncoder.encode(URLEncoder.encode(passWord, "utf-8"),
							"utf-8")
					+ (StringUtil.isEmpty(morning) ? "" : ("&morningTime=" + morning))
					+ (StringUtil.isEmpty(afternoon) ? "" : ("&afternoonTime=" + afternoon))
					+ (StringUtil.isEmpty(userId) ? "" : ("&userId=" + userId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findCDynamicSysByUserId(String loginName, String passWord,
			String xpId) {
		boolean flag = false;
		try {
			// From here on, several calls append passWord exactly as passed, without URLEncoder,
			// so characters such as & or + in it reach the query unescaped. maskSecrets still
			// hides the value in the log.
			String path = baseUrl
					+ "/club/cdynamic/findCDynamicSysByUserId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(xpId) ? "" : ("&userId=" + xpId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean updateCDynamicSysIsRead(String loginName, String passWord,
			String xpId) {
		boolean flag = false;
		try {
			// Same raw password and userId mapping as findCDynamicSysByUserId, against the
			// read-status update.
			String path = baseUrl
					+ "/club/cdynamic/updateCDynamicSysIsReadByUserId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(xpId) ? "" : ("&userId=" + xpId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getSchoolPayBusiness(String loginName, String passWord,
			String schoolId, String xpz) {
		boolean flag = false;
		try {
			// xpz is sent as serviceType.
			String path = baseUrl
					+ "/club/paybusiness/getSchoolPayBusiness.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(schoolId) ? "" : ("&schoolId=" + schoolId))
					+ (StringUtil.isEmpty(xpz) ? "" : ("&serviceType=" + xpz));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getAllAppAd(String loginName, String passWord) {
		boolean flag = false;
		try {
			// Only the two credentials form the query; the password is appended raw.
			String path = baseUrl + "/lbt/appad/getAllAppAd.do?"
					+ "loginName=" + loginName + "&passWord=" + passWord;
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getOneWeekAttendanceByStudentId(String loginName,
			String passWord, String studentId) {
		boolean flag = false;
		try {
			// studentId is sent raw, with its name unchanged.
			String path = baseUrl
					+ "/club/attendance/getOneWeekAttendanceByStudentId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(studentId) ? ""
							: ("&studentId=" + studentId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findCameraPageBySpecification(String loginName,
			String passWord, String studentId) {
		boolean flag = false;
		try {
			// studentId is sent as studentid, in lower case.
			String path = baseUrl
					+ "/club/ccameramanage/findPageBySpecification.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(studentId) ? ""
							: ("&studentid=" + studentId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean findCountDownByCameraId(String loginName, String passWord,
			String cameraManageId) {
		boolean flag = false;
		try {
			// cameraManageId is sent as cameraId.
			String path = baseUrl
					+ "/club/ccameramanage/findCountDownByCameraId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(cameraManageId) ? ""
							: ("&cameraId=" + cameraManageId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getCameraManageByCameraId(String loginName,
			String passWord, String cameraId) {
		boolean flag = false;
		try {
			// cameraId keeps its name, against getCamraManagebycameraId.do.
			String path = baseUrl
					+ "/club/ccameramanage/getCamraManagebycameraId.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(cameraId) ? "" : ("&cameraId=" + cameraId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getTodayLiveOfStu(String loginName, String passWord,
			String studentId) {
		boolean flag = false;
		try {
			// studentId is sent as userId. Paging is fixed in the URL at page 0 with limit 1000.
			String path = baseUrl
					+ "/club/yzblive/getTodayLiveOfStu.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(studentId) ? "" : ("&userId=" + studentId))
					+ "&page=0&limit=1000";
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getHistoryLiveOfStu(String loginName, String passWord,
			String studentId, String page, String pageNum) {
		boolean flag = false;
		try {
			// Same userId mapping as getTodayLiveOfStu, with caller-chosen page and limit.
			String path = baseUrl
					+ "/club/yzblive/getHistoryLiveOfStu.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(studentId) ? "" : ("&userId=" + studentId))
					+ (StringUtil.isEmpty(page) ? "" : ("&page=" + page))
					+ (StringUtil.isEmpty(pageNum) ? "" : ("&limit=" + pageNum));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getLiveVideoDetail(String loginName, String passWord,
			String id) {
		boolean flag = false;
		try {
			// id is sent as liveId.
			String path = baseUrl + "/club/yzblive/getLiveVideoDetail.do?"
					+ "loginName=" + loginName + "&passWord=" + passWord
					+ (StringUtil.isEmpty(id) ? "" : ("&liveId=" + id));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean validateUseYzb(String loginName, String passWord,
			String schoolId, String xpzId) {
		boolean flag = false;
		try {
			// xpzId is sent as usersId.
			String path = baseUrl
					+ "/club/yzblive/valiUseYzb.do?"
					+ "loginName="
					+ loginName
					+ "&passWord="
					+ passWord
					+ (StringUtil.isEmpty(schoolId) ? "" : ("&schoolId=" + schoolId))
					+ (StringUtil.isEmpty(xpzId) ? "" : ("&usersId=" + xpzId));
			flag = postJson(path, null);
			System.out.println(maskSecrets(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean uploadErrorLog(String url) {
		boolean flag = false;
		try {
			// The upload URL ends with a bare ? and carries no credentials.
			String path = baseUrl + "/lbt/upLoad/upLoadErrorLog.do?";
			flag = uploadFile(path, url);
			// The local log file is deleted only after uploadFile reports 200; a failed upload
			// leaves it in place. The result of delete is ignored, so the method still returns
			// true when deletion fails.
			if (flag && new File(url).isFile() && new File(url).exists()) {
				new File(url).delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Posts the file at path to url as a single multipart/form-data part and, on status 200,
	 * stores the answer body for getResponse, just as postJson does.
	 */
	public boolean uploadFile(String url, String path) {
		File file = new File(path);
		// Files that are missing or larger than 1024 * 1024 = 1,048,576 bytes, as reported by
		// FileUtil.getFileSize, are refused with false before any connection is opened.
		if (!file.exists() || FileUtil.getFileSize(path) > (1024 * 1024)) {
			return false;
		}
		HttpURLConnection conn = null;
		/**
		 * BOUNDARY就是request头和上传文件内容的分隔符
		 */
		String BOUNDARY = UUID.randomUUID().toString();
		String CONTENT_TYPE = "multipart/form-data";
		// A new random UUID boundary is chosen for each call. Each part starts with --BOUNDARY
		// CRLF, and the body closes with --BOUNDARY-- CRLF.
		String PREFIX = "--", LINE_END = "\r\n";
		try {
			URL uri = new URL(url);
			conn = (HttpURLConnection) uri.openConnection();
			// Both timeouts are 100,000 ms (100 s), against 30 s in postJson.
			conn.setReadTimeout(100 * 1000); // 读取超时
			conn.setConnectTimeout(100000);
			conn.setDoInput(true);// 允许输入
			conn.setDoOutput(true);// 允许输出
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Charset", "utf-8");// 设置编码
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Content-Type", CONTENT_TYPE
					+ ";boundary=" + BOUNDARY);
			if (file != null) {
				// Calling getOutputStream connects the request, so every header must already be
				// set above.
				DataOutputStream dos = new DataOutputStream(
						conn.getOutputStream());
				StringBuffer sb = new StringBuffer();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINE_END);
				// The part is sent under the form field name file, with the local file's own name
				// as filename.
				sb.append("Content-Disposition: form-data; name=\"file\"; filename=\""
						+ file.getName() + "\"" + LINE_END);
				sb.append("Content-Type: application/octet-stream; charset=utf-8"
						+ LINE_END);
				sb.append(LINE_END);
				// getBytes uses the platform default charset, so a non-ASCII file name is written
				// in that encoding.
				dos.write(sb.toString().getBytes());
				InputStream is = new FileInputStream(file);
				try {
					// The copy buffer is 1 MiB, the same as the size limit checked above.
					byte[] bytes = new byte[1024 * 1024];
					int len = 0;
					while ((len = is.read(bytes)) != -1) {
						dos.write(bytes, 0, len);
					}
				} finally {
					// The file stream is closed even when a write to the connection fails.
					is.close();
				}
				// The CRLF after the file data is part of the framing. For a boundary B, the body
				// ends with data CRLF --B-- CRLF.
				dos.write(LINE_END.getBytes());
				byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END)
						.getBytes();
				dos.write(end_data);
				dos.flush();
			}
			/**
			 * 获取响应码 200=成功 当响应成功，获取响应的流
			 */
			int res = conn.getResponseCode();

			// Only exactly 200 counts as success. Other codes, even 201, return false without
			// storing anything.
			if (res == 200) {
				InputStream input = conn.getInputStream();
				ByteArrayOutputStream sb1 = new ByteArrayOutputStream();
				int ss;
				// Reads one byte at a time into memory and decodes the whole body as UTF-8 at the
				// end, so a multi-byte character is never split.
				while ((ss = input.read()) != -1) {
					sb1.write(ss);
				}

				// Stores the body both for this thread and as the shared last answer, in one
				// statement.
				this.response.set(lastResponse = sb1.toString("UTF-8"));
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs on every exit path, including after the return statements above.
			conn.disconnect();
		}
	}

	/**
	 * Sends a POST to url with an optional body and, on status 200, stores the response text for
	 * getResponse. It returns true only in that case.
	 */
	public boolean postJson(String url, String reqParams) {
		String str_response = "";
		// Every request logs its masked URL here, before any connection is made.
		System.out.println(maskSecrets(url));
		HttpURLConnection conn = null;
		try {
			URL requestUrl = new URL(url);
			conn = (HttpURLConnection) requestUrl.openConnection();
			conn.setRequestMethod("POST");
			conn.setRequestProperty("content-type", "application/json");
			conn.setRequestProperty("Accept-Charset", "utf-8");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			// Connect and read timeouts are 30 s each; a slower server makes the call return
			// false.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			// Each request carries a JSESSIONID cookie whose value is read from the static
			// MessageDispatcher.activityName at call time, so a change there affects the next
			// request.
			conn.setRequestProperty("cookie", "JSESSIONID="
					+ MessageDispatcher.activityName);
			// Null and empty bodies skip this block: no Content-Length is set and the output
			// stream is not opened.
			if (!(reqParams == null || "".equals(reqParams))) {
				// The body text is URL-encoded before sending, whatever the content-type header
				// says: {"a":1} goes out as %7B%22a%22%3A1%7D. The encoded text is pure ASCII, so
				// Content-Length equals its character count.
				byte[] bypes = URLEncoder.encode(reqParams, "UTF-8").getBytes();
				conn.setRequestProperty("Content-Length",
						String.valueOf(bypes.length));
				OutputStream outStream = conn.getOutputStream();
				outStream.write(bypes);
				outStream.flush();
				outStream.close();
			}
			// Any status other than 200 returns false and leaves both stored responses unchanged.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inStream = conn.getInputStream();
				// This reader uses the platform default charset, whereas uploadFile decodes its
				// answer as UTF-8.
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(inStream));
				String line = null;
				StringBuffer buffer = new StringBuffer();
				// readLine strips line terminators, so a body of two lines, a and b, is stored as
				// ab.
				while ((line = reader.readLine()) != null) {
					buffer.append(line);
				}
				str_response = buffer.toString();
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Failures return before the store below, so getResponse keeps showing the previous
			// successful answer.
			return false;
		} finally {
			conn.disconnect();
		}

		// An empty 200 body stores the empty string, and getResponse returns that as is rather
		// than falling back to lastResponse.
		this.response.set(lastResponse = str_response);
		return true;
	}

	public String getResponse() {
		// Returns this thread's own last answer when it has one. A thread that has never received
		// a 200 answer gets the most recent answer from any thread instead. The per-thread value
		// is never cleared, so after a failed call a thread still sees its earlier answer.
		return response.get() != null ? response.get() : lastResponse;
	}
}
