/*
 * Runs one server request for a Task on a worker thread and sends the outcome to the screen that
 * asked for it. run calls the private dispatch(Task), which picks an ApiDataFetcher call by task
 * id, copies the reply's rtnCode into arg1, packs any payload into a Bundle under keys chosen per
 * id, and posts the Message to handler. The public routing methods take such a Message, pick a
 * screen name by what, resolve it with TaskService.findActivity and pass what, arg1 and any extra
 * values to getBackData through deliverBackData. handleMessage unpacks the Bundle keys that
 * dispatch writes, while the other routers mostly pass what, arg1 and null placeholders. The
 * static activityName is the only state shared across instances.
 */
package com.telvorix.lbt_jz.task;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryMasterActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStorySeachResultActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.bean.response.MainMessageBean;
import com.telvorix.lbt_jz.bean.response.TeacherBean;
import com.telvorix.lbt_jz.bean.response.VersionUpdateBean;
import com.telvorix.lbt_jz.bean.response.lbt.MyVipBean;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.ApiRequest;
import com.telvorix.lbt_jz.util.StringUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.bean.response.HeadPhotoAndroidData;
import com.telvorix.lbt_jz.bean.response.LoginStudentAndroidData;
import com.telvorix.lbt_jz.bean.response.MainMessageAndroidData;
import com.telvorix.lbt_jz.bean.response.VersionUpdateAndroidData;
import com.telvorix.lbt_jz.bean.response.club.AppAdAndroidData;
import com.telvorix.lbt_jz.bean.response.club.AttendanceInfoAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CCameraManageAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CConditionAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CDynamicAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CDynamicEnjoyAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CPhotoAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CPvcollectAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CPvenjoyAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CPvtypeAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CSchoolImgAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CStoryAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CStoryIndexAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CStorySpecialAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CStoryTypeAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CVaccineAndroidData;
import com.telvorix.lbt_jz.bean.response.club.CVideoAndroidData;
import com.telvorix.lbt_jz.bean.response.club.C_ParentingVideoAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ChatingAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ChildCareAndroidData;
import com.telvorix.lbt_jz.bean.response.club.FriendChatAndroidData;
import com.telvorix.lbt_jz.bean.response.club.MobileLiveAndroidData;
import com.telvorix.lbt_jz.bean.response.club.MyAttendanceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.MyMessageAndroidData;
import com.telvorix.lbt_jz.bean.response.club.NoticeAndroidData;
import com.telvorix.lbt_jz.bean.response.club.PayBusinessAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ResourceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.ReviewAndroidData;
import com.telvorix.lbt_jz.bean.response.club.RongAndroidData;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactRoleAndroidData;
import com.telvorix.lbt_jz.bean.response.club.SafetyContactsAndroidData;
import com.telvorix.lbt_jz.bean.response.club.SchoolPayBusinessAndroidData;
import com.telvorix.lbt_jz.bean.response.club.StuAttendanceAndroidData;
import com.telvorix.lbt_jz.bean.response.club.TypeAndroidData;
import com.telvorix.lbt_jz.bean.response.lbt.FeedBackAndroidData;
import com.telvorix.lbt_jz.bean.response.lbt.MyVipAndroidData;
import com.telvorix.lbt_jz.bean.response.lbt.SmsCollectAndroidData;
import com.telvorix.lbt_jz.bean.response.lbt.SmsReceiveAndroidData;
import com.telvorix.lbt_jz.bean.response.lbt.SmsSendAndroidData;
import com.telvorix.lbt_jz.bean.response.lbt.YeePayAndroidData;
import com.telvorix.lbt_jz.util.ApiDataFetcher;
import java.io.Serializable;

/**
 * Sends each finished task's result to the screen that consumes it. The screen is looked up by
 * name through TaskService.findActivity, and the task code decides which screen that is. The
 * handler field is built with a reference to this dispatcher.
 *
 * Routes the result of a background task back to the screen that started it. Each result code in
 * msg.what maps to one activity name, and TaskService.findActivity resolves that name when the
 * result is delivered.
 *
 * 消息分发器
 * 消息处理核心类
 * 消息分发
 *
 * Runs one Task on a worker thread, calls the matching ApiDataFetcher request and posts the
 * outcome to handler as a Message. Each message sets what to the task id and arg1 to the server
 * rtnCode. On success the payload goes in a Bundle whose keys differ per task id.
 */
public class MessageDispatcher implements Runnable {

    /**
     * This is static and written only by task 101, so it holds the session id from the last login
     * attempt in the process, successful or not.
     *
     * This field is static, so every dispatcher instance shares one value. Case 6002 takes its
     * target name from the message's data bundle, not from this field.
     *
     * Static, so one value is shared by every dispatcher instance and survives between tasks.
     */
    //Activity名称
    public static String activityName;
    /**
     * Each dispatcher gets its own TaskHandler, and dispatch posts every finished result to it,
     * failed replies included. A request that throws before the post sends nothing at all, so the
     * handler cannot tell a lost task from one that never ran.
     */
    public Handler handler = new TaskHandler(this);
    /**
     * The constructor sets helper and task, and dispatch reads them. A null task throws on
     * getTaskID and is swallowed in run.
     */
    private ApiRequest helper;
    /**
     * run reads this field on each call and nothing resets it, so running the same instance a
     * second time repeats the same request with the same parameters and posts a second message
     * with the same id.
     */
    private Task task;

    /**
     * helper goes unchanged into every ApiDataFetcher call made for this task. task supplies both
     * the id that picks the request and the parameters handed to it, so one dispatcher serves
     * exactly one request.
     */
    public MessageDispatcher(ApiRequest api, Task task) {
        this.helper = api;
        this.task = task;
    }

	/**
	 * Routes the result of a finished task to the activity that waits for it.
	 */
	public void handleMessage(Message msg, Bundle data) {
		// The payload is read from msg.getData(). When dispatch attached no Bundle, as on most
		// failed replies, getData() returns an empty one, so each getSerializable below yields
		// null and each getInt yields 0. The screen then gets what, arg1 and nulls or zeros, and
		// has to check arg1 against 10000 before it uses the payload. Ids with no case here
		// deliver nothing, since the switch has no default branch.
		switch (msg.what) {
		// dispatch case 210 stores getSmsSendList's data under outBoxList. The cast expects an
		// ArrayList, so another List type stored under this key would throw ClassCastException
		// here. getBackData receives three values: 210, the rtnCode, and the list, or null after a
		// failed reply.
		case 210:
			List<?> outBoxList = (ArrayList<?>) msg.getData().getSerializable(
					"outBoxList");
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1, outBoxList);
			break;
		// Filled by dispatch case 213 from getSmsReceivesBySend. This is the only id here that
		// goes to SmsReceiveInfoActivity, so that screen always finds its list, or null, in third
		// position.
		case 213:
			List<?> outBoxInfoList = (ArrayList<?>) msg.getData()
					.getSerializable("outBoxInfoList");
			deliverBackData(
					TaskService.findActivity("SmsReceiveInfoActivity"),
					msg.what, msg.arg1, outBoxInfoList);
			break;
		// Case 220 goes to the same screen as 210 with a list in the same position, so
		// SmsManageActivity can tell the inbox list from the outbox list only by the first value,
		// 220 against 210.
		case 220:
			List<?> inBoxList = (ArrayList<?>) msg.getData().getSerializable(
					"inBoxList");
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1, inBoxList);
			break;
		// Status-only ids such as 211 pass two values, the id and the rtnCode, with no third
		// element at all. dispatch attaches an empty Bundle on success for these ids, and nothing
		// in this method reads it.
		case 211:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		// 221 also lands on SmsManageActivity with only what and arg1, beside 210, 211, 212, 220
		// and 222, so that screen must branch on the first value to learn which request finished
		// before it reads any further element.
		case 221:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		// SMSSendActivity receives 230, 231 and 235 from this method; only 235 carries a payload,
		// so the screen sees two values for the first two ids and three for the last.
		case 230:
			deliverBackData(TaskService.findActivity("SMSSendActivity"),
					msg.what, msg.arg1);
			break;

		// teacherBean is the single object from getSmsSendsByUser, not a list. The cast throws
		// ClassCastException if anything else is stored under this key, and a failed reply gives
		// null in third position.
		case 235:
			TeacherBean teacher = (TeacherBean) msg.getData().getSerializable(
					"teacherBean");
			deliverBackData(TaskService.findActivity("SMSSendActivity"),
					msg.what, msg.arg1, teacher);
			break;
		case 212:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 222:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 231:
			deliverBackData(TaskService.findActivity("SMSSendActivity"),
					msg.what, msg.arg1);
			break;
		// smsCollects comes from getSmsCollectList in dispatch case 310. SMSCollectActivity also
		// receives 204, which carries no list, so the argument count differs: three values for 310
		// and two for 204.
		case 310:
			List<?> smsCollects = (ArrayList<?>) msg.getData().getSerializable("smsCollects");
			deliverBackData(TaskService.findActivity("SMSCollectActivity"),
					msg.what, msg.arg1, smsCollects);
			break;
		case 204:
			deliverBackData(TaskService.findActivity("SMSCollectActivity"),
					msg.what, msg.arg1);
			break;

		// Cases 1000 and 1001 come from the same registerRongUser call in dispatch and share the
		// rongBean key and the target screen; MainActivity can tell them apart only by the id in
		// the first value.
		case 1000:
			ArrayList<?>rongBeans=(ArrayList<?>) msg.getData().getSerializable(
				"rongBean");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, rongBeans);
			break;
		case 1001:
			ArrayList<?>rongBeans2=(ArrayList<?>) msg.getData().getSerializable(
				"rongBean");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, rongBeans2);
			break;	
		
		// Unlike most list cases, this one casts to List rather than ArrayList, so any List
		// implementation stored under LoginStudent is accepted. A failed login still reaches
		// LoginActivity, with null as the third value and the server's code as the second.
		case 101:
			List<?> loginStudents = (List<?>) msg.getData().getSerializable("LoginStudent");
			deliverBackData(TaskService.findActivity("LoginActivity"),
					msg.what, msg.arg1, loginStudents);
			break;
		// findUserMap is the whole response map from getLoginMap, rtnCode entry included, and it
		// is present only when that code parsed to 10000; on any other code the screen receives
		// null.
		case 104:
			Map<?, ?> findUserMap = (Map<?, ?>) msg.getData().getSerializable("findUserMap");
			deliverBackData(TaskService.findActivity("FindPassWordActivity"),
					msg.what, msg.arg1, findUserMap);
			break;
		// FindPassWordActivity receives 104 with a map and 105 with no payload, so it must branch
		// on the id before reading a third value, which exists only for 104.
		case 105:
			deliverBackData(TaskService.findActivity("FindPassWordActivity"),
					msg.what, msg.arg1);
			break;
		// setMap is the response map from getPasswordByPhone. As with 104, dispatch attaches it
		// only after its rtnCode parsed to 10000, so any other code gives null here.
		case 106:
			Map<?, ?> setMap = (Map<?, ?>) msg.getData().getSerializable("setMap");
			deliverBackData(TaskService.findActivity("FindPassWord_UpdateActivity"),
					msg.what, msg.arg1, setMap);
			break;
		// SetPassWordActivity gets only the id and the rtnCode that dispatch parsed out of the
		// changePassword map; no entry of that map is forwarded.
		case 108:
			deliverBackData(TaskService.findActivity("SetPassWordActivity"),
					msg.what, msg.arg1);
			break;
		// The submitFeedback reply reaches FeedBackActivity as the rtnCode alone, in second
		// position after the id.
		case 1501:
			deliverBackData(TaskService.findActivity("FeedBackActivity"),
					msg.what, msg.arg1);
			break;

		// ChatActivity receives 2101 from sendChatMessage and 2109 from uploadChatVoice, both with
		// just the rtnCode, so the id is the only way it can tell a text send from a voice upload.
		case 2101:
			deliverBackData(TaskService.findActivity("ChatActivity"),
					msg.what, msg.arg1);
			break;
		case 2109:
			deliverBackData(TaskService.findActivity("ChatActivity"),
					msg.what, msg.arg1);
			break;

		// 3102 and 3103 both go to GrowingRecordPhotoPagerViewActivity with no payload. On rtnCode
		// 10001 dispatch adds a result string for 3103, but this method does not pass it on; only
		// routeMessage forwards it.
		case 3102:
			deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3103:
			deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		
		// 2110 and 2111 both carry getFriendChatHistory data under friendBeans. The key is shared,
		// but the screens differ: FriendInfoActivity here and FriendStrangerActivity for 2111.
		case 2110:
			List<?> friendBeans4 = (ArrayList<?>) msg.getData()
					.getSerializable("friendBeans");
			deliverBackData(TaskService.findActivity("FriendInfoActivity"),
					msg.what, msg.arg1, friendBeans4);
			break;	
		case 2111:
			List<?> strangerBeans = (ArrayList<?>)msg.getData().getSerializable("friendBeans");
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
					msg.what, msg.arg1, strangerBeans);
			break;	
		// FriendStrangerActivity gets 2111 with a list and 2112 and 2113 without one, so a third
		// element exists only when the first value is 2111.
		case 2112:
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
					msg.what, msg.arg1);
			break;
		case 2113:
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
					msg.what, msg.arg1);
			break;

		// FriendInfoActivity receives 2106, 2107 and 2108 as status codes only, next to 2110 with
		// its list, so it needs the id before it looks for a third value.
		case 2106:
			deliverBackData(TaskService.findActivity("FriendInfoActivity"),
					msg.what, msg.arg1);
			break;
			
		case 2107:
			deliverBackData(TaskService.findActivity("FriendInfoActivity"),
					msg.what, msg.arg1);
			break;
		case 2108:
			deliverBackData(TaskService.findActivity("FriendInfoActivity"),
					msg.what, msg.arg1);
			break;
		
		// friendChatList from getFriendList goes to MainActivity, which also receives many other
		// ids from this method, among them 107, 1000, 1001, 3404, 8806 and 8820, so its
		// getBackData has to branch on the first value.
		case 2102:
			List<?> friendChats = (ArrayList<?>) msg.getData()
					.getSerializable("friendChatList");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, friendChats);
			break;
		// newFriendList is the getClassFriendList result; NewFriendActivity also gets 2104 and
		// 2105 from this method without any payload.
		case 2103:
			List<?> newfriendChats = (ArrayList<?>) msg.getData()
			.getSerializable("newFriendList");
			deliverBackData(TaskService.findActivity("NewFriendActivity"),
					msg.what, msg.arg1, newfriendChats);
			break;
		case 2104:
			deliverBackData(TaskService.findActivity("NewFriendActivity"),
					msg.what, msg.arg1);
			break;
			
		case 2105:
			deliverBackData(TaskService.findActivity("NewFriendActivity"),
					msg.what, msg.arg1);
			break;
		
		// getInt returns 0 when isForce is absent, so after a failed check the screen receives a
		// null bean and 0, never a null Integer. For example a reply with rtnCode 10002 arrives as
		// 1601, 10002, null, 0.
		case 1601:
			VersionUpdateBean versionUpdate = (VersionUpdateBean) msg.getData()
					.getSerializable("versionUpdate");
			Integer isForce_LoginActivity = (Integer) msg.getData().getInt("isForce");
			deliverBackData(TaskService.findActivity("LoginActivity"),
					msg.what, msg.arg1, versionUpdate, isForce_LoginActivity);
			break;
		// Same shape as 1601, but read from the aboutVersionUpdate and isForceAbout keys that
		// dispatch case 2401 writes, and sent to ConfigActivity instead of LoginActivity.
		case 2401:
			VersionUpdateBean aboutVersionUpdate = (VersionUpdateBean) msg.getData()
					.getSerializable("aboutVersionUpdate");
			Integer isForce_ConfigActivity =  (Integer)msg.getData().getInt("isForceAbout");
			deliverBackData(TaskService.findActivity("ConfigActivity"),
					msg.what, msg.arg1, aboutVersionUpdate, isForce_ConfigActivity);
			break;
		// cPhotoList is written by dispatch case 3100 and also by case 3200; each id reads the key
		// for its own screen, GrowingRecordActivity here and MyBabyActivity for 3200.
		case 3100:
			List<?> growingPhotoList = (ArrayList<?>) msg.getData()
					.getSerializable("cPhotoList");
			deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
					msg.what, msg.arg1, growingPhotoList);
			break;
		// cVideoList follows the same pattern: dispatch case 3101 fills it from getVideoList and
		// case 3201 from getPvCollectByType, and the id picks the screen.
		case 3101:
			List<?> growingVideoList = (ArrayList<?>) msg.getData()
					.getSerializable("cVideoList");
			deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
					msg.what, msg.arg1, growingVideoList);
			break;
		// 3104 and 3105 go to the video pager with no payload. As with 3103, the result string
		// that dispatch writes on rtnCode 10001 for 3105 is not forwarded by this method.
		case 3104:
			deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3105:
			deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		// cStoryTypeList from getStoryTypeList is passed as the third value. 3110 reaches the same
		// screen with a list of names in that same position, so the screen must branch on the id.
		case 3106:
			List<?> storyTypeList = (ArrayList<?>) msg.getData().getSerializable("cStoryTypeList");
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
					msg.what, msg.arg1, storyTypeList);
			break;
		// The screen receives five values: 3107, the rtnCode, the list, total and index. A failed
		// reply gives null, 0 and 0, since getInt returns 0 for absent keys.
		case 3107:
			List<?> storySpecialList = (ArrayList<?>) msg.getData().getSerializable("cStorySpecialList");
			int total = msg.getData().getInt("total");
			int index = msg.getData().getInt("index");
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryMasterActivity.class)),
					msg.what, msg.arg1, storySpecialList,total,index);
			break;
		// cStorySpecialPlayList holds getStoryList data and is the only payload
		// BedTimeStoryDetailActivity receives from this method.
		case 3108:
			List<?> specialPlayList = (ArrayList<?>) msg.getData().getSerializable("cStorySpecialPlayList");
			deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"),
					msg.what, msg.arg1, specialPlayList);
			break;
			
		// names holds the getNames value of getAllStorySpecials' reply rather than its getRtnData,
		// and goes to the same screen as 3106.
		case 3110:
			List<?> names = (ArrayList<?>) msg.getData().getSerializable("names");
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
					msg.what, msg.arg1, names);
			break;
		// 3111 reuses the cStorySpecialList and total keys of 3107 but has no index, so the search
		// result screen gets four values: 3111, the rtnCode, the list and total.
		case 3111:
			List<?> searchSpecialList = (ArrayList<?>) msg.getData().getSerializable("cStorySpecialList");
			int totalX = msg.getData().getInt("total");
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStorySeachResultActivity.class)),
					msg.what, msg.arg1, searchSpecialList,totalX);
			break;
		// dispatch writes each of these three keys only when its list is non-null and non-empty,
		// so an empty list from the server reaches the screen as null. Each variable stays null
		// when its key is absent, and all three are passed in fixed order after the rtnCode.
		case 3112:
				List<?> headList=null;List<?>lookedList=null;List<?>typeOfStorys=null;
			if(msg.getData().getSerializable("headList")!=null){
				headList= (ArrayList<?>) msg.getData().getSerializable("headList");
			}
			if(msg.getData().getSerializable("lookedList")!=null){
				lookedList= (ArrayList<?>) msg.getData().getSerializable("lookedList");
			}
			if(msg.getData().getSerializable("typeOfStorys")!=null){
				typeOfStorys= (List<?>) msg.getData().getSerializable("typeOfStorys");
			}
			
			deliverBackData(TaskService.findActivity("BedTimeStoryActivity"),
					msg.what, msg.arg1, headList,lookedList,typeOfStorys);
			break;
		
		// MyBabyActivity receives 3200, 3201, 3213 and 3215, each with one list as the third
		// value, so the id is the only thing that says which list arrived.
		case 3200:
			List<?> photoList = (ArrayList<?>) msg.getData()
					.getSerializable("cPhotoList");
			deliverBackData(TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, photoList);
			break;
		case 3201:
			List<?> videoList =(ArrayList<?>)msg.getData().getSerializable("cVideoList");
			deliverBackData(TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, videoList);
			break;
		// MyBabyUploadActivity gets the list stored under resource as its third value; when the
		// key is absent the value is null.
		case 3202:
			List<?> resourceList = (ArrayList<?>) msg.getData().getSerializable("resource");
			deliverBackData(TaskService.findActivity("MyBabyUploadActivity"),
					msg.what, msg.arg1, resourceList);
			break;
		// MyBabyPhotoPagerViewActivity gets 3203 and 3208 as status codes and 3207 with a list, so
		// the count of values it receives depends on the id.
		case 3203:
			deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3205:
			deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3206:
			deliverBackData(TaskService.findActivity("MyBabyPhotoEditActivity"),
					msg.what, msg.arg1);
			break;
		// 3207 and 3210 both read cPvcollectBean, filled by getPvCollectDetailById in dispatch,
		// and send it to the photo pager and the video pager respectively.
		case 3207:
			List<?> photoCollectList = (ArrayList<?>) msg.getData().getSerializable("cPvcollectBean");
			deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1, photoCollectList);
			break;
		case 3208:
			deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		// The video pager mirrors the photo pager: 3205 and 3209 carry status only, 3210 carries
		// the list.
		case 3209:
			deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3210:
			List<?> videoCollectList = (ArrayList<?>) msg.getData().getSerializable("cPvcollectBean");
			deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1, videoCollectList);
			break;
		// MyBabyEditVideoPlayingActivity receives only the rtnCode of getResourceUrl, which
		// dispatch also calls for 3206.
		case 3211:
			deliverBackData(TaskService.findActivity("MyBabyEditVideoPlayingActivity"),
					msg.what, msg.arg1);
			break;
		// 3212, 3213 and 3214 all read pvtypeBean. They differ only in the screen that gets the
		// list: MyBabyShootVideo, MyBabyActivity and SystemPhotosActivity.
		case 3212:
			List<?> shootTypeList = (ArrayList<?>) msg.getData().getSerializable("pvtypeBean");
			deliverBackData(TaskService.findActivity("MyBabyShootVideo"),
					msg.what, msg.arg1, shootTypeList);
			break;
		case 3213:
			List<?> babyTypeList = (ArrayList<?>) msg.getData().getSerializable("pvtypeBean");
			deliverBackData(TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, babyTypeList);
			break;
		case 3214:
			List<?> systemPhotoTypeList = (ArrayList<?>) msg.getData().getSerializable("pvtypeBean");
			deliverBackData(TaskService.findActivity("SystemPhotosActivity"),
					msg.what, msg.arg1, systemPhotoTypeList);
			break;
		// CConditionBeans holds the getConditionList result and goes to MyBabyActivity, which
		// tells it apart from its other lists by the id 3215.
		case 3215:
			List<?> conditionList = (ArrayList<?>) msg.getData().getSerializable("CConditionBeans");
			deliverBackData(TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, conditionList);
			break;
		
		// receiveList holds getNoticeList data; NoticeActivity also gets 3402 and 3403 from this
		// method without payload.
		case 3401:
			ArrayList<?> noticeList=(ArrayList<?>) msg.getData().getSerializable("receiveList");
			deliverBackData(TaskService.findActivity("NoticeActivity"),
					msg.what, msg.arg1, noticeList);
			break;
		case 3402:
			deliverBackData(TaskService.findActivity("NoticeActivity"),
					msg.what, msg.arg1);
			break;
			
		case 3403:
			deliverBackData(TaskService.findActivity("NoticeActivity"),
					msg.what, msg.arg1);
			break;
			
		// 3404 comes from the same deleteNotice call as 3403 in dispatch, but this case sends it
		// to MainActivity instead of NoticeActivity.
		case 3404:
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1);
			break;
		// The head photo result goes to two screens. deliverBackData checks each lookup on its
		// own, so if only one of the two is found, only that one is called, and the other is
		// skipped without notice.
		case 4001:
			deliverBackData(TaskService.findActivity("PersonalInfoActivity"),
					msg.what, msg.arg1);
			deliverBackData(TaskService.findActivity("PersonalDataActivity"), msg.what, msg.arg1);
			break;
		// The two counts are boxed to Integer; on failure they are 0 and mainMessageList is null.
		// MainActivity gets six values: 107, the rtnCode, the list and the two counts, in that
		// order.
		case 107:
			ArrayList<?> mainMessageList = (ArrayList<?>) msg.getData()
					.getSerializable("mainMessageList");
			Integer messageCount = msg.getData().getInt("messageCount");
			Integer sysMessageNotReadCount = msg.getData().getInt(
					"sysMessageNotReadCount");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, mainMessageList, messageCount,
					sysMessageNotReadCount);
			break;
		// mainMessageList is also the key used by 107; here it holds getMessageDetail data and
		// goes to MainMessageInfoActivity instead of MainActivity.
		case 4209:
			ArrayList<?> mainMessageList2 = (ArrayList<?>) msg.getData()
					.getSerializable("mainMessageList");
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1, mainMessageList2);
			break;
		// MainMessageInfoActivity receives 4104, 4106 and 4209 with data and 4105, 4107 and 4113
		// without, so it has to branch on the first value before reading further.
		case 4105:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1);
			break;
		case 4108:
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1);
			break;
		// item is the single getItem object from getDynamicMessages. 4113 makes the same call in
		// dispatch but carries no payload.
		case 4109:
			MainMessageBean mainMessageItem = (MainMessageBean) msg.getData().getSerializable("item");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, mainMessageItem);
			break;
		// 4100 and 4101 go to the image preview screen and 4103 to the video preview. None of them
		// forwards the result string dispatch writes on rtnCode 10001 for 4101 and 4103.
		case 4100:
			deliverBackData(TaskService.findActivity("MainImagePreviewActivity"),
					msg.what, msg.arg1);
			break;
		case 4101:
			deliverBackData(TaskService.findActivity("MainImagePreviewActivity"),
					msg.what, msg.arg1);
			break;
		case 4103:
			deliverBackData(TaskService.findActivity("MainVideoPreviewActivity"),
					msg.what, msg.arg1);
			break;
		case 4107:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1);
			break;
		case 4113:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1);
			break;
		case 4104:
			ArrayList<?> reviewList = (ArrayList<?>) msg.getData().getSerializable("reviewList");
			// The total is read as a Serializable and then unboxed to int, so the task must store
			// it under "reviewTotalSize". An absent key yields null, and the total is then 0.
			Serializable reviewTotal = msg.getData().getSerializable("reviewTotalSize");
			// The cast to Integer means the value stored by dispatch must be an Integer; a Long
			// under this key would throw ClassCastException. For example a stored 37 gives the
			// screen 4104, 10000, the list and 37.
			int reviewTotalSize = reviewTotal != null ? (Integer) reviewTotal : 0;
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1, reviewList,reviewTotalSize);
			break;	
				
		// enjoyList and enjoyTotalSize come from getCDynamicEnjoyList and reach the same screen as
		// 4104's review list, in the same positions, so only the id tells reviews from likes.
		case 4106:
			ArrayList<?> enjoyList = (ArrayList<?>) msg.getData().getSerializable("enjoyList");
			// The same rule applies to "enjoyTotalSize": when it is absent, the total is 0.
			Serializable enjoyTotal = msg.getData().getSerializable("enjoyTotalSize");
			int enjoyTotalSize = enjoyTotal != null ? (Integer) enjoyTotal : 0;
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1, enjoyList,enjoyTotalSize);
			break;
	
		// AddSpeakActivity gets only the rtnCode of sendClassMessage here; dispatchSubset sends a
		// third, null value for the same id.
		case 4110:
			deliverBackData(TaskService.findActivity("AddSpeakActivity"),
					msg.what, msg.arg1);
			break;

		// 5001 and 5003 both carry a getMyVip bean, under MyVipBean and VipBean respectively, to
		// different screens.
		case 5001:
			MyVipBean myVipBean = (MyVipBean) msg.getData().getSerializable("MyVipBean");
			deliverBackData(TaskService.findActivity("PersonalDataActivity"),
					msg.what, msg.arg1, myVipBean);
			break;
		// dispatch stores the pay URL with putSerializable, and it is read back the same way and
		// cast to String; a failed reply gives null.
		case 5002:
			String payUrl = (String) msg.getData().getSerializable("yeePayUrl");
			deliverBackData(TaskService.findActivity("PayActivity"),
					msg.what, msg.arg1, payUrl);
			break;
		case 5003:
			MyVipBean vipBean = (MyVipBean) msg.getData().getSerializable("VipBean");
			deliverBackData(TaskService.findActivity("MyVIPActivity"),
					msg.what, msg.arg1, vipBean);
			break;
		// myMsgList comes from getMyMessageList; 8810 sends a different list, read from msgList,
		// to the same MessageActivity.
		case 5100:
			ArrayList<?> myMsgList = (ArrayList<?>) msg.getData().getSerializable("myMsgList");
			deliverBackData(TaskService.findActivity("MessageActivity"),
					msg.what, msg.arg1, myMsgList);
			break;
			
		// Most ids from 6000 to 6015 store their list under parentingVideoBeans, so the key alone
		// does not say which request produced it; the id and the target screen do.
		case 6000:
			ArrayList<?> parentingVideoBeans = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"),
					msg.what, msg.arg1, parentingVideoBeans);
			break;
		case 6001:
			ArrayList<?> newparentingVideoBeans = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"),
					msg.what, msg.arg1, newparentingVideoBeans);
			break;
		
		// dispatch attaches this Bundle even when the request fails, carrying the task's
		// activityName when set, so the named screen is used on failure too and the list is null
		// then. When no name is present the cartoon screen receives the result.
		case 6002:
			Bundle bundle=msg.getData();
			ArrayList<?> videoBeans= (ArrayList<?>) bundle.getSerializable("parentingVideoBeans");
			if (!StringUtil.isEmpty(bundle.getString("activityName"))){
				deliverBackData(TaskService.findActivity(bundle.getString("activityName")),
						msg.what, msg.arg1,videoBeans);
			}else{
				deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
								msg.what, msg.arg1,videoBeans);
			}
			
			break;
		// ChildrenFairylandCartoonActivity gets 6003 and 6004 and, without a named screen, 6002,
		// all in the same three-value shape.
		case 6003:
			ArrayList<?> parentingVideoBeans3 = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
					msg.what, msg.arg1, parentingVideoBeans3);
			break;
		case 6004:
			ArrayList<?> cartoonNewList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
					msg.what, msg.arg1, cartoonNewList);
			break;	
	
		// The music screen gets 6006, 6007 and 6008; in dispatch each list comes from a different
		// fetcher: searchParentingVideos, getParentingVideoPage and getParentingVideoList.
		case 6006:
			ArrayList<?> musicList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"),
					msg.what, msg.arg1, musicList);
			break;
		case 6007:
			ArrayList<?> musicNewList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"),
					msg.what, msg.arg1, musicNewList);
			break;
		case 6008:
			ArrayList<?> musicHotestList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"),
					msg.what, msg.arg1, musicHotestList);
			break;
		// The English screen follows the same three-fetcher pattern for 6009 to 6011, and the
		// pinyin screen for 6012 to 6014.
		case 6009:
			ArrayList<?> englishList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"),
					msg.what, msg.arg1, englishList);
			break;
		case 6010:
			ArrayList<?> englishNewList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"),
					msg.what, msg.arg1, englishNewList);
			break;
		case 6011:
			ArrayList<?> englishHotestList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"),
					msg.what, msg.arg1, englishHotestList);
			break;
		case 6012:
			ArrayList<?> pinyinList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"),
					msg.what, msg.arg1, pinyinList);
			break;
		case 6013:
			ArrayList<?> pinyinNewList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"),
					msg.what, msg.arg1, pinyinNewList);
			break;
		case 6014:
			ArrayList<?> pinyinHotestList = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"),
					msg.what, msg.arg1, pinyinHotestList);
			break;
		// 6015 carries getParentingVideoDetail data for the cartoon detail screen, still under the
		// shared parentingVideoBeans key.
		case 6015:
			ArrayList<?> parentingVideoBeans2 = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonDetailActivity"),
					msg.what, msg.arg1, parentingVideoBeans2);
			break;	
		
		// ChildCareActivity gets six values: 7000, the rtnCode, three lists and total as a String,
		// which dispatch writes only when the reply's total is not null.
		case 7000:
			Bundle lbtlist = msg.getData();
			ArrayList<?> childcareList1 = (ArrayList<?>) lbtlist.getSerializable("childcareList");
			ArrayList<?> typeList1 = (ArrayList<?>)lbtlist.getSerializable("typeList");
			ArrayList<?> ageList =  (ArrayList<?>)lbtlist.getSerializable("ageList");
			String totalText ;
			// Both branches give null when total is absent, since the two-argument form is given
			// null as the default; the two-argument call is made only at SDK 11 and above.
			if (Build.VERSION.SDK_INT < 11) {
				totalText  = lbtlist.getString("total");
			}
			else
			{
				totalText = lbtlist.getString("total" ,null);
			}
			deliverBackData(TaskService.findActivity("ChildCareActivity"),
					msg.what, msg.arg1, childcareList1,typeList1,ageList,totalText);
			break;
					
		// typeList here is the getTypeList result; dispatch case 7000 also writes a typeList key,
		// from getChildCareList's getTypeList, for a different screen.
		case 7001:
			List<?> typeList2 = (ArrayList<?>) msg.getData()
			.getSerializable("typeList");
			deliverBackData(TaskService.findActivity("ChildCareSeachActivity"),
					msg.what, msg.arg1, typeList2);
			break;
		// ChildCareCollectActivity gets 7002 with childcareList and 7003 with items, both in third
		// position, so it branches on the id.
		case 7002:
			List<?> colllist = (ArrayList<?>) msg.getData()
			.getSerializable("childcareList");
			deliverBackData(TaskService.findActivity("ChildCareCollectActivity"),
					msg.what, msg.arg1, colllist);
			break;
		
		
		// dispatch stores getItems directly without a cast, and the cast here needs that value to
		// be an ArrayList, or ClassCastException is thrown.
		case 7003:
			List<?> items = (ArrayList<?>) msg.getData().getSerializable("items");
			deliverBackData(TaskService.findActivity("ChildCareCollectActivity"),
					msg.what, msg.arg1, items);
			break;
			
		// imgList carries getSchoolImages data and is the only payload ProfileActivity receives.
		case 8000:
			List< ?> imgList = (ArrayList<?>) msg.getData()
			.getSerializable("imgList");
			deliverBackData(TaskService.findActivity("ProfileActivity"),
					msg.what, msg.arg1, imgList);
			break;
			// VaccineModuleActivity gets the list and index; a failed reply gives null and 0.
			case 8200:
				List<?> librarylist = (ArrayList<?>) msg.getData()
				.getSerializable("vaccintList");
				int  vaccineIndex=msg.getData().getInt("index");
				deliverBackData(TaskService.findActivity("VaccineModuleActivity"),
						msg.what, msg.arg1, librarylist,vaccineIndex);
				break;
			// 8201 and 8203 reuse the vaccintList key for getAllVaccines and getVaccineByUser
			// data, each going to its own screen.
			case 8201:
				List<?> libraryBeans = (ArrayList<?>) msg.getData()
				.getSerializable("vaccintList");
				deliverBackData(TaskService.findActivity("VaccineLibraryActivity"),
						msg.what, msg.arg1, libraryBeans);
				break;
			case 8203:
				List<?> toastBeans = (ArrayList<?>) msg.getData()
				.getSerializable("vaccintList");
				deliverBackData(TaskService.findActivity("VaccineToastActivity"),
						msg.what, msg.arg1, toastBeans);
				break;
			
			
			
		// pbList goes to MainActivity and PersonalDataActivity. The two deliveries are independent
		// and pass the same list object to both screens.
		case 8300:
			List<?> payBusinessList = (ArrayList<?>) msg.getData().getSerializable("pbList");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, payBusinessList);
			deliverBackData(TaskService.findActivity("PersonalDataActivity"), msg.what, msg.arg1, payBusinessList);
			break;
		// schoolPay holds getSchoolPayBusiness data for MyBusinessDetailActivity.
		case 8812:
			List<?> schoolPays = (ArrayList<?>) msg.getData().getSerializable("schoolPay");
			deliverBackData(TaskService.findActivity("MyBusinessDetailActivity"),
					msg.what, msg.arg1, schoolPays);
			break;
		// 8301 writes yeePayUrl with putString and reads it here with getString, unlike 5002; the
		// URL is null on failure.
		case 8301:
			String url = msg.getData().getString("yeePayUrl");
			deliverBackData(TaskService.findActivity("MyBusinessPayWebViewActivity"),
					msg.what, msg.arg1, url);
			break;
		// MyBusinessPayActivity gets only the rtnCode of createYeePayOrderWithUrl.
		case 8302:
			deliverBackData(TaskService.findActivity("MyBusinessPayActivity"),
					msg.what, msg.arg1);
			break;
		// SafetyContactActivity receives four ids: 8400 with contacts, 8403 with roles, and 8401
		// and 8402 as status codes, so it must branch on the first value.
		case 8400:
			List<?> safetyContactList = (ArrayList<?>) msg.getData().getSerializable("contactList");
			deliverBackData(TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1, safetyContactList);
			break;
		case 8401:
			deliverBackData(TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1);
			break;
		case 8402:
			deliverBackData(TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1);
			break;
		case 8403:
			List<?> roleList = (ArrayList<?>) msg.getData().getSerializable("roleList");
			deliverBackData(TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1, roleList);
			break;
		// 8500 reads childcareList, the key dispatch writes from getChildCareList for this id, and
		// sends it to VaccineActivity.
		case 8500:		
			Bundle vaccintList = msg.getData();
			ArrayList<?> listVaccine = (ArrayList<?>) vaccintList.getSerializable("childcareList");
			deliverBackData(TaskService.findActivity("VaccineActivity"),
					msg.what, msg.arg1, listVaccine);
			break;
		// pbList is also the 8300 key; here getPayBusiness data goes to VaccineActivity.
		case 8501:
			List<?> vaccinePayBusinessList = (ArrayList<?>) msg.getData().getSerializable("pbList");
			deliverBackData(TaskService.findActivity("VaccineActivity"),
					msg.what, msg.arg1, vaccinePayBusinessList);
			break;
		// AttendanceActivity gets 8600 with MyAttendanceList and 8601 with AttendanceInfoList,
		// both in third position.
		case 8600:
			ArrayList<?> MyAttendanceList = (ArrayList<?>) msg.getData()
					.getSerializable("MyAttendanceList");
			deliverBackData(TaskService.findActivity("AttendanceActivity"),
					msg.what, msg.arg1, MyAttendanceList);
			break;
		case 8601:
			ArrayList<?> AttendanceInfoList = (ArrayList<?>) msg.getData()
					.getSerializable("AttendanceInfoList");
			deliverBackData(TaskService.findActivity("AttendanceActivity"),
					msg.what, msg.arg1, AttendanceInfoList);
			break;
		// 班级监控
		case 8700:
			// monitorList holds getCameraManage data; 8701 sends getCameraDetail data, read from
			// detail, to MonitorDetailActivity.
			ArrayList<?> monitorList = (ArrayList<?>) msg.getData()
					.getSerializable("monitorList");
			deliverBackData(TaskService.findActivity("MonitorActivity"),
					msg.what, msg.arg1, monitorList);
			break;
		case 8701:
			ArrayList<?> cDetail = (ArrayList<?>) msg.getData()
					.getSerializable("detail");
			deliverBackData(TaskService.findActivity("MonitorDetailActivity"),
					msg.what, msg.arg1, cDetail);
			break;
		
		// 8803, 8804 and 8805 each go to their own live screen with the list read from myMobile,
		// liveHistory or liveDetail.
		case 8803:
			ArrayList<?> myMobile = (ArrayList<?>) msg.getData().getSerializable("myMobile");
	        deliverBackData(TaskService.findActivity("LiveActivity"), msg.what,
	                        msg.arg1, myMobile);
			break;
		case 8804:
			ArrayList<?> liveHistory = (ArrayList<?>) msg.getData().getSerializable("liveHistory");
	        deliverBackData(TaskService.findActivity("LiveHistoryActivity"), msg.what,
	                        msg.arg1, liveHistory);
			break;
		case 8805:
			ArrayList<?> liveDetail = (ArrayList<?>) msg.getData().getSerializable("liveDetail");
	        deliverBackData(TaskService.findActivity("LiveDetailActivity"), msg.what,
	                        msg.arg1, liveDetail);
			break;
		// MainActivity receives only the rtnCode of getMobileLiveBySchool.
		case 8806:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what,
	                        msg.arg1);
			break;

		// msgList carries getCDynamicList data for MessageActivity.
		case 8810:
			ArrayList<?> msgList = (ArrayList<?>) msg.getData()
					.getSerializable("msgList");
			deliverBackData(TaskService.findActivity("MessageActivity"),
					msg.what, msg.arg1, msgList);
			break;
		// Read as a plain Object, so no cast can fail here; MainActivity receives whatever
		// dispatch stored under list.
		case 8820:
			Object onlines = msg.getData()
			.getSerializable("list");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, onlines);
			break;
			
		// data holds the whole StuAttendanceAndroidData reply rather than its getRtnData, so
		// MainActivity must treat the third value as that type.
		case 8821:
			Object onlines2 = msg.getData()
			.getSerializable("data");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, onlines2);
			break;
			
		// ClassCirclePhotoPagerViewActivity receives only the id and arg1.
		case 8822:
			deliverBackData(TaskService.findActivity("ClassCirclePhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;

		}
	}

	//APP接收后台任务并返回处理结果
	public void routeMessage(Message msg, Bundle data) {

		// Sends each known id to its screen with what and arg1, plus null placeholders for many
		// ids, for example one null for 101 and four for 7000. It reads the Bundle only for 3103,
		// 3105 and 6002. Some screens differ from handleMessage: 4001 and 8300 go to MainActivity
		// alone.
		switch (msg.what) {
		case 101:
			deliverBackData(
					TaskService.findActivity("LoginActivity"), msg.what, msg.arg1, null);
			break;
		case 104:
			deliverBackData(
					TaskService.findActivity("FindPassWordActivity"), msg.what, msg.arg1, null);
			break;
		case 105:
			deliverBackData(
					TaskService.findActivity("FindPassWordActivity"), msg.what, msg.arg1);
			break;
		case 106:
			deliverBackData(
					TaskService.findActivity("FindPassWord_UpdateActivity"), msg.what, msg.arg1, null);
			break;
		case 107:
			deliverBackData(
					TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
			break;
		case 108:
			deliverBackData(
					TaskService.findActivity("SetPassWordActivity"), msg.what, msg.arg1);
			break;
		case 204:
			deliverBackData(TaskService.findActivity("SMSCollectActivity"),
					msg.what, msg.arg1);
			break;
		case 210:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1, null);
			break;
		case 211:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 212:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 213:
			deliverBackData(TaskService.findActivity("SmsReceiveInfoActivity"),
					msg.what, msg.arg1, null);
			break;
		case 220:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1, null);
			break;
		case 221:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 222:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 230:
			deliverBackData(TaskService.findActivity("SMSSendActivity"),
					msg.what, msg.arg1);
			break;
		case 231:
			deliverBackData(TaskService.findActivity("SMSSendActivity"),
					msg.what, msg.arg1);
			break;
		case 235:
			deliverBackData(TaskService.findActivity("SMSSendActivity"),
					msg.what, msg.arg1, null);
			break;
		case 310:
			deliverBackData(TaskService.findActivity("SMSCollectActivity"),
					msg.what, msg.arg1, null);
			break;
		case 1000:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
			break;
		case 1001:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
			break;
		case 1501:
			deliverBackData(
					TaskService.findActivity("FeedBackActivity"),
					msg.what, msg.arg1);
			break;
		// Two nulls stand where handleMessage passes the bean and isForce, so LoginActivity gets
		// four values for 1601 from either method.
		case 1601:
			deliverBackData(
					TaskService.findActivity("LoginActivity"), msg.what, msg.arg1, null, null);
			break;
		case 2101:
			deliverBackData(TaskService.findActivity("ChatActivity"), msg.what, msg.arg1);
			break;
		case 2102:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
			break;
		case 2103:
			deliverBackData(TaskService.findActivity("NewFriendActivity"), msg.what, msg.arg1, null);
			break;
		case 2104:
			deliverBackData(TaskService.findActivity("NewFriendActivity"), msg.what, msg.arg1);
			break;
		case 2105:
			deliverBackData(TaskService.findActivity("NewFriendActivity"), msg.what, msg.arg1);
			break;
		case 2106:
			deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1);
			break;
		case 2107:
			deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1);
			break;
		case 2108:
			deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1);
			break;
		case 2109:
			deliverBackData(TaskService.findActivity("ChatActivity"), msg.what, msg.arg1);
			break;
		case 2110:
			deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1, null);
			break;
		case 2111:
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"), msg.what, msg.arg1, null);
			break;
		case 2112:
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"), msg.what, msg.arg1);
			break;
		case 2113:
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"), msg.what, msg.arg1);
			break;
		// As with 1601, two nulls keep the count at four values for ConfigActivity.
		case 2401:
			deliverBackData(
					TaskService.findActivity("ConfigActivity"), msg.what, msg.arg1, null, null);
			break;
		case 3100:
			deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3101:
			deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3102:
			deliverBackData(
					TaskService
							.findActivity("GrowingRecordPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3103:
			// dispatch writes result only when rtnCode is 10001; for any other code getString
			// returns null, so the screen gets 3103, the code and null.
			Bundle dataplayDingshishow = msg.getData();
			deliverBackData(
					TaskService
							.findActivity("GrowingRecordPhotoPagerViewActivity"),
					msg.what, msg.arg1, dataplayDingshishow.getString("result"));
			break;
		case 3104:
			deliverBackData(
					TaskService
							.findActivity("GrowingRecordVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3105:
			// Same as 3103: the result text is present only after a 10001 reply.
			Bundle dataplayDingshishowVideo = msg.getData();
			deliverBackData(
					TaskService
							.findActivity("GrowingRecordVideoPagerViewActivity"),
					msg.what, msg.arg1, dataplayDingshishowVideo.getString("result"));
			break;
		case 3106:
			// Codes 3106, 3107, 3110 and 3111 build the lookup name from the class through
			// StringUtil.getClassName, while 3112 passes the literal "BedTimeStoryActivity" for the
			// same screen. Both forms have to give the same key that findActivity matches;
			// otherwise one of these codes stops reaching the screen after a rename.
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
					msg.what, msg.arg1);
			break;
		case 3107:
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryMasterActivity.class)),
					msg.what, msg.arg1);
			break;
		case 3108:
			deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"),
					msg.what, msg.arg1);
			break;
		case 3110:
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
					msg.what, msg.arg1);
			break;
		case 3111:
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStorySeachResultActivity.class)),
					msg.what, msg.arg1);
			break;
		// Here, unlike handleMessage, BedTimeStoryActivity gets only two values for 3112, with no
		// lists.
		case 3112:
			deliverBackData(TaskService.findActivity("BedTimeStoryActivity"),
					msg.what, msg.arg1);
			break;
		case 3200:
			deliverBackData(
					TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3201:
			deliverBackData(
					TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3202:
			deliverBackData(
					TaskService.findActivity("MyBabyUploadActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3203:
			deliverBackData(
					TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3205:
			deliverBackData(
					TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3206:
			deliverBackData(
					TaskService.findActivity("MyBabyPhotoEditActivity"), msg.what,
					msg.arg1);
			break;
		case 3207:
			deliverBackData(
					TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3208:
			deliverBackData(
					TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3209:
			deliverBackData(
					TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3210:
			deliverBackData(
					TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3211:
			deliverBackData(
					TaskService.findActivity("MyBabyEditVideoPlayingActivity"),
					msg.what, msg.arg1);
			break;
		case 3212:
			deliverBackData(
					TaskService.findActivity("MyBabyShootVideo"),
					msg.what, msg.arg1, null);
			break;
		case 3213:
			deliverBackData(
					TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3214:
			deliverBackData(
					TaskService.findActivity("SystemPhotosActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3215:
			deliverBackData(
					TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3401:
			deliverBackData(
					TaskService.findActivity("NoticeActivity"),
					msg.what, msg.arg1, null);
			break;
		case 3402:
			deliverBackData(
					TaskService.findActivity("NoticeActivity"),
					msg.what, msg.arg1);
			break;
		case 3403:
			deliverBackData(
					TaskService.findActivity("NoticeActivity"),
					msg.what, msg.arg1);
			break;
		case 3404:
			deliverBackData(
					TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1);
			break;
		// In this method the head photo result goes to MainActivity, not to the two personal
		// screens handleMessage uses.
		case 4001:
			deliverBackData(
					TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1);
			break;
		case 4100:
			deliverBackData(TaskService.findActivity("MainImagePreviewActivity"), msg.what, msg.arg1);
			break;
		case 4101:
			deliverBackData(TaskService.findActivity("MainImagePreviewActivity"), msg.what, msg.arg1);
			break;
		case 4103:
			deliverBackData(TaskService.findActivity("MainVideoPreviewActivity"), msg.what, msg.arg1);
			break;
		// One null here where handleMessage passes a list and a total, so the argument count is
		// three instead of four.
		case 4104:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what, msg.arg1, null);
			break;
		case 4105:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what, msg.arg1);
			break;
		case 4106:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what, msg.arg1, null);
			break;
		case 4107:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what, msg.arg1);
			break;
		case 4108:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1);
			break;
		case 4109:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1);
			break;
		case 4110:
			deliverBackData(TaskService.findActivity("AddSpeakActivity"), msg.what, msg.arg1);
			break;
		case 4113:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what, msg.arg1);
			break;
		case 4209:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what, msg.arg1, null);
			break;
		case 5001:
			deliverBackData(
					TaskService.findActivity("PersonalDataActivity"),
					msg.what, msg.arg1, null);
			break;
		case 5002:
			deliverBackData(
					TaskService.findActivity("PayActivity"),
					msg.what, msg.arg1, null);
			break;
		case 5003:
			deliverBackData(
					TaskService.findActivity("MyVIPActivity"),
					msg.what, msg.arg1, null);
			break;
		case 5100:
			deliverBackData(
					TaskService.findActivity("MessageActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6000:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6001:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6002:
			// Deliver to the activity named in the message data, if any
			Bundle bundle=msg.getData();
			if(!StringUtil.isEmpty(bundle.getString("activityName"))){
				deliverBackData(
						TaskService.findActivity(bundle.getString("activityName")),
						msg.what, msg.arg1, null);
			}else{
				deliverBackData(
						TaskService.findActivity("ChildrenFairylandCartoonActivity"),
						msg.what, msg.arg1, null);	
			}
			break;
		case 6003:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandCartoonActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6004:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandCartoonActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6006:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandMusicActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6007:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandMusicActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6008:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandMusicActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6009:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandEnglishActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6010:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandEnglishActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6011:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandEnglishActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6012:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandPinyinActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6013:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandPinyinActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6014:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandPinyinActivity"),
					msg.what, msg.arg1, null);
			break;
		case 6015:
			deliverBackData(
					TaskService.findActivity("ChildrenFairylandCartoonDetailActivity"),
					msg.what, msg.arg1, null);
			break;
		// Four nulls match the three lists and total that handleMessage sends for 7000.
		case 7000:
			deliverBackData(
					TaskService.findActivity("ChildCareActivity"),
					msg.what, msg.arg1, null, null,null,null);
			break;
		case 7001:
			deliverBackData(
					TaskService.findActivity("ChildCareSeachActivity"),
					msg.what, msg.arg1, null);
			break;
		case 7002:
			deliverBackData(
					TaskService.findActivity("ChildCareCollectActivity"),
					msg.what, msg.arg1, null);
			break;
		case 7003:
			deliverBackData(
					TaskService.findActivity("ChildCareCollectActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8000:
			deliverBackData(
					TaskService.findActivity("ProfileActivity"),
					msg.what, msg.arg1, null);
			break;
		// Two nulls match the list and index of handleMessage.
		case 8200:
			deliverBackData(
					TaskService.findActivity("VaccineModuleActivity"),
					msg.what, msg.arg1, null, null);
			break;
		case 8201:
			deliverBackData(
					TaskService.findActivity("VaccineLibraryActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8203:
			deliverBackData(
					TaskService.findActivity("VaccineToastActivity"),
					msg.what, msg.arg1, null);
			break;
		// Only MainActivity is told here; handleMessage also notifies PersonalDataActivity.
		case 8300:
			deliverBackData(
					TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, null);	
			break;
		case 8301:
			deliverBackData(
					TaskService.findActivity("MyBusinessPayWebViewActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8302:
			deliverBackData(
					TaskService.findActivity("MyBusinessPayActivity"),
					msg.what, msg.arg1);
			break;
		case 8400:
			deliverBackData(
					TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8401:
			deliverBackData(
					TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1);
			break;
		case 8402:
			deliverBackData(
					TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1);
			break;
		case 8403:
			deliverBackData(
					TaskService.findActivity("SafetyContactActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8500:
			deliverBackData(
					TaskService.findActivity("VaccineActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8501:
			deliverBackData(
					TaskService.findActivity("VaccineActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8600:
			deliverBackData(
					TaskService.findActivity("AttendanceActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8601:
			deliverBackData(
					TaskService.findActivity("AttendanceActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8700:
			deliverBackData(
					TaskService.findActivity("MonitorActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8701:
			deliverBackData(
					TaskService.findActivity("MonitorDetailActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8803:
			deliverBackData(
					TaskService.findActivity("LiveActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8804:
			deliverBackData(
					TaskService.findActivity("LiveHistoryActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8805:
			deliverBackData(
					TaskService.findActivity("LiveDetailActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8806:
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1);
			break;
		case 8810:
			deliverBackData(
					TaskService.findActivity("MessageActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8812:
			deliverBackData(TaskService.findActivity("MyBusinessDetailActivity"),
					msg.what, msg.arg1, null);
			break;
		case 8820:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
			break;
		case 8821:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
			break;
		// Ids with no case, such as 103, 3109, 6005 and 8811, fall here and reach no screen.
		default:
			break;
		}
	}


    /**
     * Hands a response message back to the activity that waits for it, chosen by msg.what.
     */
    public void handleMessage2(Message msg, Bundle b) {
        // Follows routeMessage's table with two differences: it has no case for 4001, and for 3103
        // and 3105 it passes no result string, so those screens get two values here.
        switch (msg.what) {
            case 101:
                deliverBackData(TaskService.findActivity("LoginActivity"), msg.what, msg.arg1, null);
                break;
            case 104:
                deliverBackData(TaskService.findActivity("FindPassWordActivity"), msg.what, msg.arg1, null);
                break;
            case 105:
                deliverBackData(TaskService.findActivity("FindPassWordActivity"), msg.what, msg.arg1);
                break;
            case 106:
                deliverBackData(TaskService.findActivity("FindPassWord_UpdateActivity"), msg.what, msg.arg1, null);
                break;
            case 107:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
                break;
            case 108:
                deliverBackData(TaskService.findActivity("SetPassWordActivity"), msg.what, msg.arg1);
                break;
            case 204:
                deliverBackData(TaskService.findActivity("SMSCollectActivity"), msg.what, msg.arg1);
                break;
            case 210:
                deliverBackData(TaskService.findActivity("SmsManageActivity"), msg.what, msg.arg1, null);
                break;
            case 211:
                deliverBackData(TaskService.findActivity("SmsManageActivity"), msg.what, msg.arg1);
                break;
            case 212:
                deliverBackData(TaskService.findActivity("SmsManageActivity"), msg.what, msg.arg1);
                break;
            case 213:
                deliverBackData(TaskService.findActivity("SmsReceiveInfoActivity"), msg.what, msg.arg1, null);
                break;
            case 220:
                deliverBackData(TaskService.findActivity("SmsManageActivity"), msg.what, msg.arg1, null);
                break;
            case 221:
                deliverBackData(TaskService.findActivity("SmsManageActivity"), msg.what, msg.arg1);
                break;
            case 222:
                deliverBackData(TaskService.findActivity("SmsManageActivity"), msg.what, msg.arg1);
                break;
            case 230:
                deliverBackData(TaskService.findActivity("SMSSendActivity"), msg.what, msg.arg1);
                break;
            case 231:
                deliverBackData(TaskService.findActivity("SMSSendActivity"), msg.what, msg.arg1);
                break;
            case 235:
                deliverBackData(TaskService.findActivity("SMSSendActivity"), msg.what, msg.arg1, null);
                break;
            case 310:
                deliverBackData(TaskService.findActivity("SMSCollectActivity"), msg.what, msg.arg1, null);
                break;
            case 1000:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
                break;
            case 1001:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
                break;
            case 1501:
                deliverBackData(TaskService.findActivity("FeedBackActivity"), msg.what, msg.arg1);
                break;
            case 1601:
                deliverBackData(TaskService.findActivity("LoginActivity"), msg.what, msg.arg1, null, null);
                break;
            case 2101:
                deliverBackData(TaskService.findActivity("ChatActivity"), msg.what, msg.arg1);
                break;
            case 2102:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
                break;
            case 2103:
                deliverBackData(TaskService.findActivity("NewFriendActivity"), msg.what, msg.arg1, null);
                break;
            case 2104:
                deliverBackData(TaskService.findActivity("NewFriendActivity"), msg.what, msg.arg1);
                break;
            case 2105:
                deliverBackData(TaskService.findActivity("NewFriendActivity"), msg.what, msg.arg1);
                break;
            case 2106:
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1);
                break;
            case 2107:
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1);
                break;
            case 2108:
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1);
                break;
            case 2109:
                deliverBackData(TaskService.findActivity("ChatActivity"), msg.what, msg.arg1);
                break;
            case 2110:
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), msg.what, msg.arg1, null);
                break;
            case 2111:
                deliverBackData(TaskService.findActivity("FriendStrangerActivity"), msg.what, msg.arg1, null);
                break;
            case 2112:
                deliverBackData(TaskService.findActivity("FriendStrangerActivity"), msg.what, msg.arg1);
                break;
            case 2113:
                deliverBackData(TaskService.findActivity("FriendStrangerActivity"), msg.what, msg.arg1);
                break;
            case 2401:
                deliverBackData(TaskService.findActivity("ConfigActivity"), msg.what, msg.arg1, null, null);
                break;
            case 3100:
                deliverBackData(TaskService.findActivity("GrowingRecordActivity"), msg.what, msg.arg1, null);
                break;
            case 3101:
                deliverBackData(TaskService.findActivity("GrowingRecordActivity"), msg.what, msg.arg1, null);
                break;
            case 3102:
                deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            // Only what and arg1 are passed, even when dispatch attached a result string for
            // rtnCode 10001.
            case 3103:
                deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            case 3104:
                deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            case 3105:
                deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            case 3106:
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)), msg.what,
                        msg.arg1);
                break;
            case 3107:
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryMasterActivity.class)), msg.what,
                        msg.arg1);
                break;
            case 3108:
                deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"), msg.what,
                        msg.arg1);
                break;
            case 3110:
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)), msg.what,
                        msg.arg1);
                break;
            case 3111:
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStorySeachResultActivity.class)), msg.what,
                        msg.arg1);
                break;
            case 3112:
                deliverBackData(TaskService.findActivity("BedTimeStoryActivity"), msg.what,
                        msg.arg1);
                break;
            case 3200:
                deliverBackData(TaskService.findActivity("MyBabyActivity"), msg.what, msg.arg1, null);
                break;
            case 3201:
                deliverBackData(TaskService.findActivity("MyBabyActivity"), msg.what, msg.arg1, null);
                break;
            case 3202:
                deliverBackData(TaskService.findActivity("MyBabyUploadActivity"), msg.what, msg.arg1, null);
                break;
            case 3203:
                deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            case 3205:
                deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            case 3206:
                deliverBackData(TaskService.findActivity("MyBabyPhotoEditActivity"), msg.what,
                        msg.arg1);
                break;
            case 3207:
                deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 3208:
                deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            case 3209:
                deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
            case 3210:
                deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 3211:
                deliverBackData(TaskService.findActivity("MyBabyEditVideoPlayingActivity"), msg.what,
                        msg.arg1);
                break;
            case 3212:
                deliverBackData(TaskService.findActivity("MyBabyShootVideo"), msg.what, msg.arg1, null);
                break;
            case 3213:
                deliverBackData(TaskService.findActivity("MyBabyActivity"), msg.what, msg.arg1, null);
                break;
            case 3214:
                deliverBackData(TaskService.findActivity("SystemPhotosActivity"), msg.what, msg.arg1, null);
                break;
            case 3215:
                deliverBackData(TaskService.findActivity("MyBabyActivity"), msg.what, msg.arg1, null);
                break;
            case 3401:
                deliverBackData(TaskService.findActivity("NoticeActivity"), msg.what, msg.arg1, null);
                break;
            case 3402:
                deliverBackData(TaskService.findActivity("NoticeActivity"), msg.what, msg.arg1);
                break;
            case 3403:
                deliverBackData(TaskService.findActivity("NoticeActivity"), msg.what, msg.arg1);
                break;
            case 3404:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1);
                break;
            case 4100:
                deliverBackData(TaskService.findActivity("MainImagePreviewActivity"), msg.what,
                        msg.arg1);
                break;
            case 4101:
                deliverBackData(TaskService.findActivity("MainImagePreviewActivity"), msg.what,
                        msg.arg1);
                break;
            case 4103:
                deliverBackData(TaskService.findActivity("MainVideoPreviewActivity"), msg.what,
                        msg.arg1);
                break;
            case 4104:
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 4105:
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what,
                        msg.arg1);
                break;
            case 4106:
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 4107:
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what,
                        msg.arg1);
                break;
            case 4108:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1);
                break;
            case 4109:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1);
                break;
            case 4110:
                deliverBackData(TaskService.findActivity("AddSpeakActivity"), msg.what, msg.arg1);
                break;
            case 4113:
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what,
                        msg.arg1);
                break;
            case 4209:
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 5001:
                deliverBackData(TaskService.findActivity("PersonalDataActivity"), msg.what, msg.arg1, null);
                break;
            case 5002:
                deliverBackData(TaskService.findActivity("PayActivity"), msg.what, msg.arg1, null);
                break;
            case 5003:
                deliverBackData(TaskService.findActivity("MyVIPActivity"), msg.what, msg.arg1, null);
                break;
            case 5100:
                deliverBackData(TaskService.findActivity("MessageActivity"), msg.what, msg.arg1, null);
                break;
            case 6000:
                deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6001:
                deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6002:
                // The Bundle parameter is overwritten with msg.getData() before the name is read,
                // so the name always comes from the message itself.
                b=msg.getData();
                if(!StringUtil.isEmpty(b.getString("activityName"))){
                    deliverBackData(TaskService.findActivity(b.getString("activityName")), msg.what,
                            msg.arg1,null);
                }else{
                    deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"), msg.what,
                            msg.arg1,null);
                }

                break;
            case 6003:
                deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6004:
                deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6006:
                deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6007:
                deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6008:
                deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6009:
                deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6010:
                deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6011:
                deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6012:
                deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6013:
                deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6014:
                deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 6015:
                deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonDetailActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 7000:
                deliverBackData(TaskService.findActivity("ChildCareActivity"), msg.what,
                        msg.arg1,null,null,null,null);
                break;
            case 7001:
                deliverBackData(TaskService.findActivity("ChildCareSeachActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 7002:
                deliverBackData(TaskService.findActivity("ChildCareCollectActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 7003:
                deliverBackData(TaskService.findActivity("ChildCareCollectActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 8000:
                deliverBackData(TaskService.findActivity("ProfileActivity"), msg.what, msg.arg1, null);
                break;
            case 8200:
                deliverBackData(TaskService.findActivity("VaccineModuleActivity"), msg.what,
                        msg.arg1,null, null);
                break;
            case 8201:
                deliverBackData(TaskService.findActivity("VaccineLibraryActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 8203:
                deliverBackData(TaskService.findActivity("VaccineToastActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 8300:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 8301:
                deliverBackData(TaskService.findActivity("MyBusinessPayWebViewActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 8302:
                deliverBackData(TaskService.findActivity("MyBusinessPayActivity"), msg.what,
                        msg.arg1);
                break;
            case 8400:
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), msg.what, msg.arg1, null);
                break;
            case 8401:
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), msg.what, msg.arg1);
                break;
            case 8402:
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), msg.what, msg.arg1);
                break;
            case 8403:
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), msg.what, msg.arg1, null);
                break;
            case 8500:
                deliverBackData(TaskService.findActivity("VaccineActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 8501:
                deliverBackData(TaskService.findActivity("VaccineActivity"), msg.what,
                        msg.arg1,null);
                break;
            case 8600:
                deliverBackData(TaskService.findActivity("AttendanceActivity"), msg.what, msg.arg1, null);
                break;
            case 8601:
                deliverBackData(TaskService.findActivity("AttendanceActivity"), msg.what, msg.arg1, null);
                break;
            case 8700:
                deliverBackData(TaskService.findActivity("MonitorActivity"), msg.what, msg.arg1, null);
                break;
            case 8701:
                deliverBackData(TaskService.findActivity("MonitorDetailActivity"), msg.what, msg.arg1, null);
                break;
            case 8803:
                deliverBackData(TaskService.findActivity("LiveActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 8804:
                deliverBackData(TaskService.findActivity("LiveHistoryActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 8805:
                deliverBackData(TaskService.findActivity("LiveDetailActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 8806:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what,
                        msg.arg1);
                break;
            case 8810:
                deliverBackData(TaskService.findActivity("MessageActivity"), msg.what, msg.arg1, null);
                break;
            case 8812:
                deliverBackData(TaskService.findActivity("MyBusinessDetailActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 8820:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
                break;
            case 8821:
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
                break;
            // Unlisted ids, 4001 among them, are dropped here.
            default:
                break;
        }
    }

	//处理Task回调的消息
	public void dispatchMessage(Message messageRcv,Bundle params) {
		// Same id table as handleMessage2 plus 4001, which goes to MainActivity as in
		// routeMessage; 3103 and 3105 carry no result string here.
		switch (messageRcv.what) {
			case 101:
				deliverBackData(TaskService.findActivity("LoginActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 104:
				deliverBackData(TaskService.findActivity("FindPassWordActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 105:
				deliverBackData(TaskService.findActivity("FindPassWordActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 106:
				deliverBackData(TaskService.findActivity("FindPassWord_UpdateActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 107:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 108:
				deliverBackData(TaskService.findActivity("SetPassWordActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 204:
				deliverBackData(TaskService.findActivity("SMSCollectActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 210:
				deliverBackData(TaskService.findActivity("SmsManageActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 211:
				deliverBackData(TaskService.findActivity("SmsManageActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 212:
				deliverBackData(TaskService.findActivity("SmsManageActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 213:
				deliverBackData(TaskService.findActivity("SmsReceiveInfoActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 220:
				deliverBackData(TaskService.findActivity("SmsManageActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 221:
				deliverBackData(TaskService.findActivity("SmsManageActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 222:
				deliverBackData(TaskService.findActivity("SmsManageActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 230:
				deliverBackData(TaskService.findActivity("SMSSendActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 231:
				deliverBackData(TaskService.findActivity("SMSSendActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 235:
				deliverBackData(TaskService.findActivity("SMSSendActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 310:
				deliverBackData(TaskService.findActivity("SMSCollectActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 1000:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 1001:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 1501:
				deliverBackData(TaskService.findActivity("FeedBackActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 1601:
				deliverBackData(TaskService.findActivity("LoginActivity"),
						messageRcv.what, messageRcv.arg1, null, null);
				break;
			case 2101:
				deliverBackData(TaskService.findActivity("ChatActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2102:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 2103:
				deliverBackData(TaskService.findActivity("NewFriendActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 2104:
				deliverBackData(TaskService.findActivity("NewFriendActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2105:
				deliverBackData(TaskService.findActivity("NewFriendActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2106:
				deliverBackData(TaskService.findActivity("FriendInfoActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2107:
				deliverBackData(TaskService.findActivity("FriendInfoActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2108:
				deliverBackData(TaskService.findActivity("FriendInfoActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2109:
				deliverBackData(TaskService.findActivity("ChatActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2110:
				deliverBackData(TaskService.findActivity("FriendInfoActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 2111:
				deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 2112:
				deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2113:
				deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 2401:
				deliverBackData(TaskService.findActivity("ConfigActivity"),
						messageRcv.what, messageRcv.arg1, null,null);
				break;
			case 3100:
				deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3101:
				deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3102:
				deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3103:
				deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3104:
				deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3105:
				deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3106:
				deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3107:
				deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryMasterActivity.class)),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3108:
				deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3110:
				deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3111:
				deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStorySeachResultActivity.class)),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3112:
				deliverBackData(TaskService.findActivity("BedTimeStoryActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3200:
				deliverBackData(TaskService.findActivity("MyBabyActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3201:
				deliverBackData(TaskService.findActivity("MyBabyActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3202:
				deliverBackData(TaskService.findActivity("MyBabyUploadActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3203:
				deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3205:
				deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3206:
				deliverBackData(TaskService.findActivity("MyBabyPhotoEditActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3207:
				deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3208:
				deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3209:
				deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3210:
				deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3211:
				deliverBackData(TaskService.findActivity("MyBabyEditVideoPlayingActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3212:
				deliverBackData(TaskService.findActivity("MyBabyShootVideo"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3213:
				deliverBackData(TaskService.findActivity("MyBabyActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3214:
				deliverBackData(TaskService.findActivity("SystemPhotosActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3215:
				deliverBackData(TaskService.findActivity("MyBabyActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3401:
				deliverBackData(TaskService.findActivity("NoticeActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 3402:
				deliverBackData(TaskService.findActivity("NoticeActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3403:
				deliverBackData(TaskService.findActivity("NoticeActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 3404:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4001:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4100:
				deliverBackData(TaskService.findActivity("MainImagePreviewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4101:
				deliverBackData(TaskService.findActivity("MainImagePreviewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4103:
				deliverBackData(TaskService.findActivity("MainVideoPreviewActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4104:
				deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 4105:
				deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4106:
				deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 4107:
				deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4108:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4109:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4110:
				deliverBackData(TaskService.findActivity("AddSpeakActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4113:
				deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 4209:
				deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 5001:
				deliverBackData(TaskService.findActivity("PersonalDataActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 5002:
				deliverBackData(TaskService.findActivity("PayActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 5003:
				deliverBackData(TaskService.findActivity("MyVIPActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 5100:
				deliverBackData(TaskService.findActivity("MessageActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6000:
				deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6001:
				deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			// The braces keep data local to this case, so the name cannot clash with a variable in
			// another case of the switch.
			case 6002:
				{
					// the message data may name the target activity; otherwise the cartoon page gets it
					Bundle data = messageRcv.getData();
					if(!StringUtil.isEmpty(data.getString("activityName"))){
						deliverBackData(TaskService.findActivity(data.getString("activityName")),
								messageRcv.what, messageRcv.arg1,null);
					}else  deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
							messageRcv.what, messageRcv.arg1,null);
					break;
				}
			case 6003:
				deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6004:
				deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6006:
				deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6007:
				deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6008:
				deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6009:
				deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6010:
				deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6011:
				deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6012:
				deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6013:
				deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6014:
				deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 6015:
				deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonDetailActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 7000:
				deliverBackData(TaskService.findActivity("ChildCareActivity"),
						messageRcv.what, messageRcv.arg1,null,null,null,null);
				break;
			case 7001:
				deliverBackData(TaskService.findActivity("ChildCareSeachActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 7002:
				deliverBackData(TaskService.findActivity("ChildCareCollectActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 7003:
				deliverBackData(TaskService.findActivity("ChildCareCollectActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8000:
				deliverBackData(TaskService.findActivity("ProfileActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8200:
				deliverBackData(TaskService.findActivity("VaccineModuleActivity"),
						messageRcv.what, messageRcv.arg1,null,null);
				break;
			case 8201:
				deliverBackData(TaskService.findActivity("VaccineLibraryActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8203:
				deliverBackData(TaskService.findActivity("VaccineToastActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8300:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8301:
				deliverBackData(TaskService.findActivity("MyBusinessPayWebViewActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8302:
				deliverBackData(TaskService.findActivity("MyBusinessPayActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 8400:
				deliverBackData(TaskService.findActivity("SafetyContactActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8401:
				deliverBackData(TaskService.findActivity("SafetyContactActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 8402:
				deliverBackData(TaskService.findActivity("SafetyContactActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 8403:
				deliverBackData(TaskService.findActivity("SafetyContactActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8500:
				deliverBackData(TaskService.findActivity("VaccineActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8501:
				deliverBackData(TaskService.findActivity("VaccineActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8600:
				deliverBackData(TaskService.findActivity("AttendanceActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8601:
				deliverBackData(TaskService.findActivity("AttendanceActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8700:
				deliverBackData(TaskService.findActivity("MonitorActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8701:
				deliverBackData(TaskService.findActivity("MonitorDetailActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8803:
				deliverBackData(TaskService.findActivity("LiveActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8804:
				deliverBackData(TaskService.findActivity("LiveHistoryActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8805:
				deliverBackData(TaskService.findActivity("LiveDetailActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8806:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1);
				break;
			case 8810:
				deliverBackData(TaskService.findActivity("MessageActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8812:
				deliverBackData(TaskService.findActivity("MyBusinessDetailActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8820:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			case 8821:
				deliverBackData(TaskService.findActivity("MainActivity"),
						messageRcv.what, messageRcv.arg1,null);
				break;
			// Ids with no case are dropped.
			default:
				break;
		}
	
	}

    public void dispatch(Message message, Bundle bundle) {
        // Overloads the private dispatch(Task); a call with a Message and a Bundle lands here. Its
        // table lacks 106, 108 and 4001, so those results are dropped, and 3103 and 3105 pass no
        // result string.
        switch (message.what) {
            case 101: {
                deliverBackData(TaskService.findActivity("LoginActivity"), message.what, message.arg1, null);
            }
            break;
            case 104: {
                deliverBackData(TaskService.findActivity("FindPassWordActivity"), message.what, message.arg1, null);
            }
            break;
            case 105: {
                deliverBackData(TaskService.findActivity("FindPassWordActivity"), message.what, message.arg1);
            }
            break;
            case 107: {
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1, null);
            }
            break;
            //短信
            case 204: {
                deliverBackData(TaskService.findActivity("SMSCollectActivity"), message.what, message.arg1);
            }
            break;
            case 210: {
                deliverBackData(TaskService.findActivity("SmsManageActivity"), message.what, message.arg1, null);
            }
            break;
            case 211: {
                deliverBackData(TaskService.findActivity("SmsManageActivity"), message.what, message.arg1);
            }
            break;
            case 212: {
                deliverBackData(TaskService.findActivity("SmsManageActivity"), message.what, message.arg1);
            }
            break;
            case 213: {
                deliverBackData(TaskService.findActivity("SmsReceiveInfoActivity"), message.what, message.arg1, null);
            }
            break;
            case 220: {
                deliverBackData(TaskService.findActivity("SmsManageActivity"), message.what, message.arg1, null);
            }
            break;
            case 221: {
                deliverBackData(TaskService.findActivity("SmsManageActivity"), message.what, message.arg1);
            }
            break;
            case 222: {
                deliverBackData(TaskService.findActivity("SmsManageActivity"), message.what, message.arg1);
            }
            break;
            case 230: {
                deliverBackData(TaskService.findActivity("SMSSendActivity"), message.what, message.arg1);
            }
            break;
            case 231: {
                deliverBackData(TaskService.findActivity("SMSSendActivity"), message.what, message.arg1);
            }
            break;
            case 235: {
                deliverBackData(TaskService.findActivity("SMSSendActivity"), message.what, message.arg1, null);
            }
            break;
            case 310: {
                deliverBackData(TaskService.findActivity("SMSCollectActivity"), message.what, message.arg1, null);
            }
            break;
            case 1000: {
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1, null);
            }
            break;
            case 1001: {
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1, null);
            }
            break;
            case 1501: {
                deliverBackData(TaskService.findActivity("FeedBackActivity"), message.what, message.arg1);
            }
            break;
            case 1601: {
                deliverBackData(TaskService.findActivity("LoginActivity"), message.what, message.arg1, null, null);
            }
            break;
            case 2101: {
                deliverBackData(TaskService.findActivity("ChatActivity"), message.what, message.arg1);
            }
            break;
            case 2102: {
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1, null);
            }
            break;
            case 2103: {
                deliverBackData(TaskService.findActivity("NewFriendActivity"), message.what, message.arg1, null);
            }
            break;
            case 2104: {
                deliverBackData(TaskService.findActivity("NewFriendActivity"), message.what, message.arg1);
            }
            break;
            case 2105: {
                deliverBackData(TaskService.findActivity("NewFriendActivity"), message.what, message.arg1);
            }
            break;
            case 2106: {
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), message.what, message.arg1);
            }
            break;
            case 2107: {
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), message.what, message.arg1);
            }
            break;
            case 2108: {
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), message.what, message.arg1);
            }
            break;
            case 2109: {
                deliverBackData(TaskService.findActivity("ChatActivity"), message.what, message.arg1);
            }
            break;
            case 2110: {
                deliverBackData(TaskService.findActivity("FriendInfoActivity"), message.what, message.arg1, null);
            }
            break;
            case 2111: {
                deliverBackData(TaskService.findActivity("FriendStrangerActivity"), message.what, message.arg1, null);
            }
            break;
            case 2112: {
                deliverBackData(TaskService.findActivity("FriendStrangerActivity"), message.what, message.arg1);
            }
            break;
            case 2113: {
                deliverBackData(TaskService.findActivity("FriendStrangerActivity"), message.what, message.arg1);
            }
            break;
            case 2401: {
                deliverBackData(TaskService.findActivity("ConfigActivity"), message.what, message.arg1, null, null);
            }
            break;
            case 3100: {
                deliverBackData(TaskService.findActivity("GrowingRecordActivity"), message.what, message.arg1, null);
            }
            break;
            case 3101: {
                deliverBackData(TaskService.findActivity("GrowingRecordActivity"), message.what, message.arg1, null);
            }
            break;
            case 3102: {
                deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3103: {
                deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3104: {
                deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3105: {
                deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3106: {
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)), message.what, message.arg1);
            }
            break;
            case 3107: {
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryMasterActivity.class)), message.what, message.arg1);
            }
            break;
            case 3108: {
                deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"), message.what, message.arg1);
            }
            break;
            case 3110: {
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)), message.what, message.arg1);
            }
            break;
            case 3111: {
                deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStorySeachResultActivity.class)), message.what, message.arg1);
            }
            break;
            case 3112: {
                deliverBackData(TaskService.findActivity("BedTimeStoryActivity"), message.what, message.arg1);
            }
            break;
            case 3200: {
                deliverBackData(TaskService.findActivity("MyBabyActivity"), message.what, message.arg1, null);
            }
            break;
            case 3201: {
                deliverBackData(TaskService.findActivity("MyBabyActivity"), message.what, message.arg1, null);
            }
            break;
            case 3202: {
                deliverBackData(TaskService.findActivity("MyBabyUploadActivity"), message.what, message.arg1, null);
            }
            break;
            case 3203: {
                deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3205: {
                deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3206: {
                deliverBackData(TaskService.findActivity("MyBabyPhotoEditActivity"), message.what, message.arg1);
            }
            break;
            case 3207: {
                deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"), message.what, message.arg1, null);
            }
            break;
            case 3208: {
                deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3209: {
                deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"), message.what, message.arg1);
            }
            break;
            case 3210: {
                deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"), message.what, message.arg1, null);
            }
            break;
            case 3211: {
                deliverBackData(TaskService.findActivity("MyBabyEditVideoPlayingActivity"), message.what, message.arg1);
            }
            break;
            case 3212: {
                deliverBackData(TaskService.findActivity("MyBabyShootVideo"), message.what, message.arg1, null);
            }
            break;
            case 3213: {
                deliverBackData(TaskService.findActivity("MyBabyActivity"), message.what, message.arg1, null);
            }
            break;
            case 3214: {
                deliverBackData(TaskService.findActivity("SystemPhotosActivity"), message.what, message.arg1, null);
            }
            break;
            case 3215: {
                deliverBackData(TaskService.findActivity("MyBabyActivity"), message.what, message.arg1, null);
            }
            break;
            case 3401: {
                deliverBackData(TaskService.findActivity("NoticeActivity"), message.what, message.arg1, null);
            }
            break;
            case 3402: {
                deliverBackData(TaskService.findActivity("NoticeActivity"), message.what, message.arg1);
            }
            break;
            case 3403: {
                deliverBackData(TaskService.findActivity("NoticeActivity"), message.what, message.arg1);
            }
            break;
            case 3404: {
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1);
            }
            break;
            case 4100: {
                deliverBackData(TaskService.findActivity("MainImagePreviewActivity"), message.what, message.arg1);
            }
            break;
            case 4101: {
                deliverBackData(TaskService.findActivity("MainImagePreviewActivity"), message.what, message.arg1);
            }
            break;
            case 4103: {
                deliverBackData(TaskService.findActivity("MainVideoPreviewActivity"), message.what, message.arg1);
            }
            break;
            case 4104: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1, null);
            }
            break;
            case 4105: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1);
            }break;
            case 4106: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1, null);
            }break;
            case 4107: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1);
            }
            break;
            case 4108: {
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1);
            }
            break;
            case 4109: {
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1);
            }
            break;
            case 4110: {
                deliverBackData(TaskService.findActivity("AddSpeakActivity"), message.what, message.arg1);
            }
            break;
            case 4113: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1);
            }break;
            case 4209: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1, null);
            }
            break;
            case 5001: {
                deliverBackData(TaskService.findActivity("PersonalDataActivity"), message.what, message.arg1, null);
            }
            break;
            case 5002:
                deliverBackData(TaskService.findActivity("PayActivity"), message.what, message.arg1, null);
                break;
            case 5003:
                deliverBackData(TaskService.findActivity("MyVIPActivity"), message.what, message.arg1, null);
                break;
            case 5100: {
                deliverBackData(TaskService.findActivity("MessageActivity"), message.what, message.arg1, null);
            }
            break;
            //儿童天地
            case 6000: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"), message.what, message.arg1, null);
            }
            break;
            case 6001: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"), message.what, message.arg1, null);
            }
            break;
            case 6002: {
                //优先回传给 bundle 中指定的页面
                Bundle data = message.getData();
                if (!StringUtil.isEmpty(data.getString("activityName"))) {
                    deliverBackData(TaskService.findActivity(data.getString("activityName")), message.what, message.arg1, null);
                } else {
                    deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"), message.what, message.arg1, null);
                }
            }
            break;
            //儿歌故事
            case 6003: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"), message.what, message.arg1, null);
            }
            break;
            case 6004: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"), message.what, message.arg1, null);
            }
            break;
            case 6006: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"), message.what, message.arg1, null);
            }
            break;
            case 6007: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"), message.what, message.arg1, null);
            }
            break;
            case 6008: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandMusicActivity"), message.what, message.arg1, null);
            }
            break;
            case 6009: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"), message.what, message.arg1, null);
            }
            break;
            case 6010: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"), message.what, message.arg1, null);
            }
            break;
            case 6011: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandEnglishActivity"), message.what, message.arg1, null);
            }
            break;
            //拼音
            case 6012: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"), message.what, message.arg1, null);
            }
            break;
            case 6013: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"), message.what, message.arg1, null);
            }
            break;
            case 6014: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandPinyinActivity"), message.what, message.arg1, null);
            }
            break;
            case 6015: {
                deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonDetailActivity"), message.what, message.arg1, null);
            }
            break;
            //儿童看护
            case 7000: {
                deliverBackData(TaskService.findActivity("ChildCareActivity"), message.what, message.arg1, null, null, null, null);
            }
            break;
            case 7001: {
                deliverBackData(TaskService.findActivity("ChildCareSeachActivity"), message.what, message.arg1, null);
            }
            break;
            case 7002: {
                deliverBackData(TaskService.findActivity("ChildCareCollectActivity"), message.what, message.arg1, null);
            }
            break;
            case 7003: {
                deliverBackData(TaskService.findActivity("ChildCareCollectActivity"), message.what, message.arg1, null);
            }
            break;
            case 8000: {
                deliverBackData(TaskService.findActivity("ProfileActivity"), message.what, message.arg1, null);
            }
            break;
            //疫苗
            case 8200: {
                deliverBackData(TaskService.findActivity("VaccineModuleActivity"), message.what, message.arg1, null, null);
            }
            break;
            case 8201: {
                deliverBackData(TaskService.findActivity("VaccineLibraryActivity"), message.what, message.arg1, null);
            }
            break;
            case 8203:
                deliverBackData(TaskService.findActivity("VaccineToastActivity"), message.what, message.arg1, null);
                break;
            case 8300:
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1, null);
                break;
            case 8301:
                deliverBackData(TaskService.findActivity("MyBusinessPayWebViewActivity"), message.what, message.arg1, null);
                break;
            case 8302:
                deliverBackData(TaskService.findActivity("MyBusinessPayActivity"), message.what, message.arg1);
                break;
            case 8400: {
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), message.what, message.arg1, null);
            }
            break;
            case 8401: {
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), message.what, message.arg1);
            }
            break;
            case 8402: {
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), message.what, message.arg1);
            }
            break;
            case 8403: {
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), message.what, message.arg1, null);
            }
            break;
            case 8500:
                deliverBackData(TaskService.findActivity("VaccineActivity"), message.what, message.arg1, null);
                break;
            case 8501:
                deliverBackData(TaskService.findActivity("VaccineActivity"), message.what, message.arg1, null);
                break;
            case 8600:
                deliverBackData(TaskService.findActivity("AttendanceActivity"), message.what, message.arg1, null);
                break;
            case 8601:
                deliverBackData(TaskService.findActivity("AttendanceActivity"), message.what, message.arg1, null);
                break;
            case 8700:
                deliverBackData(TaskService.findActivity("MonitorActivity"), message.what, message.arg1, null);
                break;
            case 8701:
                deliverBackData(TaskService.findActivity("MonitorDetailActivity"), message.what, message.arg1, null);
                break;
            //直播
            case 8803:
                deliverBackData(TaskService.findActivity("LiveActivity"), message.what, message.arg1, null);
                break;
            case 8804:
                deliverBackData(TaskService.findActivity("LiveHistoryActivity"), message.what, message.arg1, null);
                break;
            case 8805:
                deliverBackData(TaskService.findActivity("LiveDetailActivity"), message.what, message.arg1, null);
                break;
            case 8806:
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1);
                break;
            case 8810:
                deliverBackData(TaskService.findActivity("MessageActivity"), message.what, message.arg1, null);
                break;
            case 8812: {
                deliverBackData(TaskService.findActivity("MyBusinessDetailActivity"), message.what, message.arg1, null);
            }
            break;
            case 8820:
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1, null);
                break;
            case 8821:
                deliverBackData(TaskService.findActivity("MainActivity"), message.what, message.arg1, null);
                break;
            // Ids with no case are dropped.
            default:
                break;
        }
    }

    /**
     * Routes just three ids, 230, 4105 and 4110, and drops every other. For 4110 it passes a null
     * third value, so AddSpeakActivity gets three values here and two from the other routers.
     */
    public void dispatchSubset(Message message, Bundle bundle) {
        switch (message.what) {
            case 230: {
                deliverBackData(TaskService.findActivity("SMSSendActivity"), message.what, message.arg1);
            }
            break;
            case 4105: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1);
            }
            break;
            case 4110: {
                deliverBackData(TaskService.findActivity("AddSpeakActivity"), message.what, message.arg1, null);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sends only the 101 login result to LoginActivity, with a null in place of the student list;
     * other ids are ignored, whatever screen they target.
     */
    public void redirectToLogin(Message message, Bundle bundle) {
        switch (message.what) {
            case 101: {
                deliverBackData(TaskService.findActivity("LoginActivity"), message.what, message.arg1, null);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Performs the request for the task's id on the calling thread and posts the result. It is
     * called only from run here, so any exception, from a fetcher, a cast or a missing map key,
     * ends in run's catch and no message is posted.
     */
    private void dispatch(Task task) {
        // A fresh Message starts with arg1 at 0. Cases that never read an rtnCode (103, 3109,
        // 6005 and unknown ids) report arg1 0, which never equals 10000.
        Message msg = new Message();
        // data is assigned in each case that builds a Bundle; most cases attach one only when
        // rtnCode is 10000, so failed replies reach the routers without data.
        Bundle data;
        // what is set before the switch, so even an id with no case posts a message carrying that
        // id and arg1 0.
        msg.what = task.getTaskID();
        // Every task id runs one request; rtnCode 10000 marks a successful reply
        switch (task.getTaskID()) {
            case 101:
                // The task parameters go to the fetcher as they are; the id alone picks which
                // request runs.
                LoginStudentAndroidData loginStudentAndroidData = ApiDataFetcher.login(helper, task.getTaskParam());
                activityName = loginStudentAndroidData.getSessionid();
                msg.arg1 = loginStudentAndroidData.getRtnCode();
                // Success is rtnCode 10000 throughout this method. Any other code leaves the
                // message without a Bundle, except in the cases that handle 10001 or always build
                // one, such as 6002.
                if (loginStudentAndroidData.getRtnCode() == 10000 ) {
                    data = new Bundle();
                    // The cast to Serializable throws ClassCastException if the returned list type
                    // is not Serializable; run catches it and nothing is posted.
                    data.putSerializable("LoginStudent", (Serializable) loginStudentAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 103:
                // reportDeviceInfo returns nothing. The message goes out with arg1 0 and no data
                // whatever the server replied.
                ApiDataFetcher.reportDeviceInfo(helper, task.getTaskParam());
                break;

            case 104:
                Map findUserMap = ApiDataFetcher.getLoginMap(helper, task.getTaskParam());
                // The map's rtnCode may be a number or text; toString then parseDouble accepts
                // both. For example 10000.0 as a Double gives "10000.0", then 10000.0, then 10000
                // after the int cast. A missing entry throws NullPointerException, caught in run.
                msg.arg1 = (int)Double.parseDouble(findUserMap.get("rtnCode").toString());
                if (msg.arg1 == 10000 ) {
                    data = new Bundle();
                    // The whole map, rtnCode included, is stored, so the screen reads its other
                    // entries itself.
                    data.putSerializable("findUserMap",(Serializable) findUserMap);
                    msg.setData(data);
                }
                break;

            case 105:
                // sendSmsCode's reply yields only a status; on success an empty Bundle is
                // attached, which no router reads.
                SmsSendAndroidData smsSendAndroidData = ApiDataFetcher.sendSmsCode(helper, task.getTaskParam());
                msg.arg1 = smsSendAndroidData.getRtnCode();
                if (smsSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 106:
                Map<String, String> setMap = ApiDataFetcher.getPasswordByPhone(helper, task.getTaskParam());
                // Same parsing as 104: the value's text goes through parseDouble and is truncated
                // to int, so "10000" and "10000.0" both count as success.
                msg.arg1 = (int)Double.parseDouble(setMap.get("rtnCode").toString());
                if (msg.arg1 == 10000 ) {
                    data = new Bundle();
                    data.putSerializable("setMap",(Serializable) setMap);
                    msg.setData(data);
                }
                break;

            case 107:
                MainMessageAndroidData mainMessageAndroidData = ApiDataFetcher.getMainMessages(helper, task.getTaskParam());
                msg.arg1 = mainMessageAndroidData.getRtnCode();
                if (mainMessageAndroidData.getRtnCode() == 10000 ) {
                    data = new Bundle();
                    data.putSerializable("mainMessageList",(Serializable) mainMessageAndroidData.getRtnData());
                    data.putInt("messageCount",mainMessageAndroidData.getMessageCount());
                    data.putInt("sysMessageNotReadCount",mainMessageAndroidData.getSysMessageNotReadCount());
                    msg.setData(data);
                }
                break;

            case 108:
                Map getSessionMap = ApiDataFetcher.changePassword(helper, task.getTaskParam());
                // Here the rtnCode entry is cast to String before parsing, so a numeric value
                // under that key throws ClassCastException and, as with a missing key, nothing is
                // posted.
                msg.arg1 = (int)Double.parseDouble(((String) getSessionMap.get("rtnCode")).toString());
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 204:
                // deleteSmsCollect's reply is reduced to its status.
                SmsCollectAndroidData getSmsCollectAndroidData = ApiDataFetcher.deleteSmsCollect(helper, task.getTaskParam());
                msg.arg1 = getSmsCollectAndroidData.getRtnCode();
                if(getSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 230:
                // sendSmsToTeachers' reply is reduced to its status.
                SmsSendAndroidData submitSmsCollectAndroidData = ApiDataFetcher.sendSmsToTeachers(helper, task.getTaskParam());
                msg.arg1 = submitSmsCollectAndroidData.getRtnCode();
                if (submitSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 231:
                SmsCollectAndroidData moveReadSmsCollectAndroidData = ApiDataFetcher.addSmsCollect(helper, task.getTaskParam());
                msg.arg1 = moveReadSmsCollectAndroidData.getRtnCode();
                if (moveReadSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 235:
                // Only the teacher bean is stored, under teacherBean; the reply's other fields are
                // not forwarded.
                SmsSendAndroidData supplementSmsCollectAndroidData = ApiDataFetcher.getSmsSendsByUser(helper, task.getTaskParam());
                msg.arg1 = supplementSmsCollectAndroidData.getRtnCode();
                if (supplementSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("teacherBean",supplementSmsCollectAndroidData.getTeacherBean());
                    msg.setData(data);
                }
                break;

            case 220:
                // getSmsReceiveList data goes under inBoxList, which handleMessage reads back for
                // SmsManageActivity.
                SmsReceiveAndroidData getReceiveAndroidData = ApiDataFetcher.getSmsReceiveList(helper, task.getTaskParam());
                msg.arg1 = getReceiveAndroidData.getRtnCode();
                if(getReceiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("inBoxList",(Serializable)getReceiveAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 221:
                // getSmsReceiveDetail's reply is reduced to its rtnCode; no field of it is
                // forwarded.
                SmsSendAndroidData deleteSmsSendAndroidData = ApiDataFetcher.getSmsReceiveDetail(helper, task.getTaskParam());
                msg.arg1 = deleteSmsSendAndroidData.getRtnCode();
                if (deleteSmsSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 222:
                // Cases 212, 222 and 231 all call addSmsCollect and return only arg1. The
                // receiver tells them apart only by what.
                SmsCollectAndroidData submitCollectAndroidData = ApiDataFetcher.addSmsCollect(helper, task.getTaskParam());
                msg.arg1 = submitCollectAndroidData.getRtnCode();
                if (submitCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 210:
                // getSmsSendList data goes under outBoxList for SmsManageActivity.
                SmsSendAndroidData getSendAndroidData = ApiDataFetcher.getSmsSendList(helper, task.getTaskParam());
                msg.arg1 = getSendAndroidData.getRtnCode();
                if(getSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("outBoxList",(Serializable)getSendAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 211:
                // getSmsSendDetail's reply is reduced to its rtnCode.
                SmsSendAndroidData deleteSendAndroidData = ApiDataFetcher.getSmsSendDetail(helper, task.getTaskParam());
                msg.arg1 = deleteSendAndroidData.getRtnCode();
                if (deleteSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 212:
                SmsCollectAndroidData outBoxMoveAndroidData = ApiDataFetcher.addSmsCollect(helper, task.getTaskParam());
                msg.arg1 = outBoxMoveAndroidData.getRtnCode();
                if (outBoxMoveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 213:
                // getSmsReceivesBySend data goes under outBoxInfoList.
                SmsReceiveAndroidData outBoxInfoAndroidData = ApiDataFetcher.getSmsReceivesBySend(helper, task.getTaskParam());
                msg.arg1 = outBoxInfoAndroidData.getRtnCode();
                if (outBoxInfoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("outBoxInfoList", (Serializable)outBoxInfoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 310:
                // getSmsCollectList data goes under smsCollects.
                SmsCollectAndroidData smsCollectListAndroidData = ApiDataFetcher.getSmsCollectList(helper, task.getTaskParam());
                msg.arg1 = smsCollectListAndroidData.getRtnCode();
                if(smsCollectListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("smsCollects",(Serializable)smsCollectListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 1000:
                // 1000 and 1001 make the same registerRongUser call and store the result under
                // rongBean; only the id differs in the posted message.
                RongAndroidData getTokenAndroidData = ApiDataFetcher.registerRongUser(helper, task.getTaskParam());
                msg.arg1 = getTokenAndroidData.getRtnCode();
                if(getTokenAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("rongBean",(Serializable)getTokenAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 1001:
                RongAndroidData chatServiceAndroidData = ApiDataFetcher.registerRongUser(helper, task.getTaskParam());
                msg.arg1 = chatServiceAndroidData.getRtnCode();
                if(chatServiceAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("rongBean",(Serializable)chatServiceAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 1501:
                // submitFeedback's reply is reduced to its status.
                FeedBackAndroidData feedBackAndroidData = ApiDataFetcher.submitFeedback(helper, task.getTaskParam());
                msg.arg1 = feedBackAndroidData.getRtnCode();
                if (feedBackAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 1601:
                // isForce is an int from the reply; on failure it is not written, and
                // handleMessage then reads 0.
                VersionUpdateAndroidData versionUpdateAndroidData = ApiDataFetcher.checkVersionUpdate(helper, task.getTaskParam());
                msg.arg1 = versionUpdateAndroidData.getRtnCode();
                if (versionUpdateAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("versionUpdate",versionUpdateAndroidData.getVersionUpdateBean());
                    data.putInt("isForce",versionUpdateAndroidData.getIsForce());
                    msg.setData(data);
                }
                break;

            case 2101:
                // sendChatMessage's reply is reduced to its status.
                ChatingAndroidData chatingAndroidData = ApiDataFetcher.sendChatMessage(helper, task.getTaskParam());
                msg.arg1 = chatingAndroidData.getRtnCode();
                if (chatingAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2102:
                // getFriendList data goes under friendChatList.
                FriendChatAndroidData getFriendChatAndroidData = ApiDataFetcher.getFriendList(helper, task.getTaskParam());
                msg.arg1 = getFriendChatAndroidData.getRtnCode();
                if (getFriendChatAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("friendChatList",(Serializable)getFriendChatAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2103:
                // getClassFriendList data goes under newFriendList.
                FriendChatAndroidData getNewFriendChatAndroidData = ApiDataFetcher.getClassFriendList(helper, task.getTaskParam());
                msg.arg1 = getNewFriendChatAndroidData.getRtnCode();
                if (getNewFriendChatAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("newFriendList",(Serializable)getNewFriendChatAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2104:
                // Only the rtnCode of getChatBetween is posted.
                FriendChatAndroidData receiveFriendAndroidData = ApiDataFetcher.getChatBetween(helper, task.getTaskParam());
                msg.arg1 = receiveFriendAndroidData.getRtnCode();
                if (receiveFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2105:
                // Only the rtnCode of updateChatStatus is posted.
                FriendChatAndroidData refuseFriendAndroidData = ApiDataFetcher.updateChatStatus(helper, task.getTaskParam());
                msg.arg1 = refuseFriendAndroidData.getRtnCode();
                if (refuseFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2106:
                // updateVideoCall's reply is reduced to its status.
                FriendChatAndroidData deleteNewFriendAndroidData = ApiDataFetcher.updateVideoCall(helper, task.getTaskParam());
                msg.arg1 = deleteNewFriendAndroidData.getRtnCode();
                if (deleteNewFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2107:
                // updatePhoneCall's reply is reduced to its status.
                FriendChatAndroidData addFriendMailAndroidData = ApiDataFetcher.updatePhoneCall(helper, task.getTaskParam());
                msg.arg1 = addFriendMailAndroidData.getRtnCode();
                if (addFriendMailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2108:
                // clearChatBetween's reply is reduced to its status.
                FriendChatAndroidData chatMailAndroidData = ApiDataFetcher.clearChatBetween(helper, task.getTaskParam());
                msg.arg1 = chatMailAndroidData.getRtnCode();
                if (chatMailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2109:
                // uploadChatVoice's reply is reduced to its status.
                ChatingAndroidData sysMailAndroidData = ApiDataFetcher.uploadChatVoice(helper, task.getTaskParam());
                msg.arg1 = sysMailAndroidData.getRtnCode();
                if (sysMailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2110:
                // 2110 and 2111 make the same getFriendChatHistory call and both write
                // friendBeans; the screens they reach differ.
                FriendChatAndroidData createGroupByFriendAndroidData = ApiDataFetcher.getFriendChatHistory(helper, task.getTaskParam());
                msg.arg1 = createGroupByFriendAndroidData.getRtnCode();
                if (createGroupByFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("friendBeans",(Serializable)createGroupByFriendAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2111:
                FriendChatAndroidData createGroupBySmsAndroidData = ApiDataFetcher.getFriendChatHistory(helper, task.getTaskParam());
                msg.arg1 = createGroupBySmsAndroidData.getRtnCode();
                if (createGroupBySmsAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("friendBeans",(Serializable)createGroupBySmsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2112:
                // This case calls getChatBetween just as 2104 does and reports only the rtnCode.
                FriendChatAndroidData troubleShootingAndroidData = ApiDataFetcher.getChatBetween(helper, task.getTaskParam());
                msg.arg1 = troubleShootingAndroidData.getRtnCode();
                if (troubleShootingAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2113:
                // This case calls updateChatStatus just as 2105 does and reports only the rtnCode.
                FriendChatAndroidData groupTopMostAndroidData = ApiDataFetcher.updateChatStatus(helper, task.getTaskParam());
                msg.arg1 = groupTopMostAndroidData.getRtnCode();
                if (groupTopMostAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2401:
                // This case makes the same checkVersionUpdate call as 1601 but uses the keys
                // "aboutVersionUpdate" and "isForceAbout". A receiver that reads the 1601 keys
                // gets null and 0 here.
                VersionUpdateAndroidData aboutVersionUpdateAndroidData = ApiDataFetcher.checkVersionUpdate(helper, task.getTaskParam());
                msg.arg1 = aboutVersionUpdateAndroidData.getRtnCode();
                if (aboutVersionUpdateAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("aboutVersionUpdate",aboutVersionUpdateAndroidData.getVersionUpdateBean());
                    data.putInt("isForceAbout",aboutVersionUpdateAndroidData.getIsForce());
                    msg.setData(data);
                }
                break;

            case 3100:
                // The check reads msg.arg1, which was just set from the rtnCode, so it is the same
                // test as comparing getRtnCode.
                CPhotoAndroidData getAlbumAndroidData = ApiDataFetcher.getClassPhotoList(helper, task.getTaskParam());
                msg.arg1 = getAlbumAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cPhotoList",(Serializable)getAlbumAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3101:
                CVideoAndroidData getVideoAndroidData = ApiDataFetcher.getVideoList(helper, task.getTaskParam());
                msg.arg1 = getVideoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cVideoList",(Serializable)getVideoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3102:
                // getPvEnjoyList's reply is reduced to its status.
                CPvenjoyAndroidData videoLikeAndroidData = ApiDataFetcher.getPvEnjoyList(helper, task.getTaskParam());
                msg.arg1 = videoLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3103:
                CPvcollectAndroidData reviewVideoAndroidData = ApiDataFetcher.getPvCollectList(helper, task.getTaskParam());
                msg.arg1 = reviewVideoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                } else if (reviewVideoAndroidData.getRtnCode() == 10001) {
                    data = new Bundle();
                    data.putString("result",reviewVideoAndroidData.getResult());
                    msg.setData(data);
                }
                break;

            case 3104:
                CPvenjoyAndroidData photoLikeAndroidData = ApiDataFetcher.getPvEnjoyList(helper, task.getTaskParam());
                msg.arg1 = photoLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3105:
                CPvcollectAndroidData reviewPhotoAndroidData = ApiDataFetcher.getPvCollectList(helper, task.getTaskParam());
                msg.arg1 = reviewPhotoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                } else if (reviewPhotoAndroidData.getRtnCode() == 10001) {
                    data = new Bundle();
                    data.putString("result",reviewPhotoAndroidData.getResult());
                    msg.setData(data);
                }
                break;

            case 3106:
                // getStoryTypeList data goes under cStoryTypeList.
                CStoryTypeAndroidData typeListAndroidData = ApiDataFetcher.getStoryTypeList(helper, task.getTaskParam());
                msg.arg1 = typeListAndroidData.getRtnCode();
                if (typeListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStoryTypeList",(Serializable) typeListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3107:
                CStorySpecialAndroidData detailListAndroidData = ApiDataFetcher.getStorySpecialList(helper, task.getTaskParam());
                msg.arg1 = detailListAndroidData.getRtnCode();
                if (detailListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStorySpecialList",(Serializable)detailListAndroidData.getRtnData());
                    // total and index are ints from the reply; handleMessage reads them with
                    // getInt.
                    data.putInt("total",detailListAndroidData.getTotal());
                    data.putInt("index",detailListAndroidData.getIndex());
                    msg.setData(data);
                }
                break;

            case 3108:
                CStoryAndroidData famousDetailAndroidData = ApiDataFetcher.getStoryList(helper, task.getTaskParam());
                msg.arg1 = famousDetailAndroidData.getRtnCode();
                if (famousDetailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStorySpecialPlayList",(Serializable)famousDetailAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3109:
                // addStoryRecord's result is not read; the posted message has arg1 0 and no data,
                // and no router in this class has a case for 3109.
                ApiDataFetcher.addStoryRecord(helper, task.getTaskParam());
                break;

            case 3110:
                CStorySpecialAndroidData masterNameListAndroidData = ApiDataFetcher.getAllStorySpecials(helper, task.getTaskParam());
                msg.arg1 = masterNameListAndroidData.getRtnCode();
                if (masterNameListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // Only getNames is stored, under names.
                    data.putSerializable("names",(Serializable)masterNameListAndroidData.getNames());
                    msg.setData(data);
                }
                break;

            case 3111:
                // Same getStorySpecialList call as 3107, but only total is stored, with no index.
                CStorySpecialAndroidData masterSpecialListAndroidData = ApiDataFetcher.getStorySpecialList(helper, task.getTaskParam());
                msg.arg1 = masterSpecialListAndroidData.getRtnCode();
                if (masterSpecialListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStorySpecialList",(Serializable)masterSpecialListAndroidData.getRtnData());
                    data.putInt("total",masterSpecialListAndroidData.getTotal());
                    msg.setData(data);
                }
                break;

            case 3112:
                CStoryIndexAndroidData storyIndexAndroidData = ApiDataFetcher.getStoryIndex(helper, task.getTaskParam());
                msg.arg1 = storyIndexAndroidData.getRtnCode();
                if (storyIndexAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // Empty lists are left out, so handleMessage sees null for them.
                    if (storyIndexAndroidData.getRtnData() != null && !storyIndexAndroidData.getRtnData().isEmpty()) {
                        data.putSerializable("headList",(Serializable)storyIndexAndroidData.getRtnData());
                    }
                    if (storyIndexAndroidData.getLookedList() != null && !storyIndexAndroidData.getLookedList().isEmpty()) {
                        data.putSerializable("lookedList",(Serializable)storyIndexAndroidData.getLookedList());
                    }
                    if (storyIndexAndroidData.getTypeOfStorys() != null && !storyIndexAndroidData.getTypeOfStorys().isEmpty()) {
                        data.putSerializable("typeOfStorys",(Serializable)storyIndexAndroidData.getTypeOfStorys());
                    }
                    msg.setData(data);
                }
                break;

            case 3200:
                // 3200 and 3201 both call getPvCollectByType and differ only in the key,
                // cPhotoList or cVideoList; the only other input is the task parameters.
                CPvcollectAndroidData photoCollectsAndroidData = ApiDataFetcher.getPvCollectByType(helper, task.getTaskParam());
                msg.arg1 = photoCollectsAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cPhotoList",(Serializable)photoCollectsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3201:
                CPvcollectAndroidData videoCollectsAndroidData = ApiDataFetcher.getPvCollectByType(helper, task.getTaskParam());
                msg.arg1 = videoCollectsAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cVideoList",(Serializable)videoCollectsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3203:
                // getPvEnjoyList's reply is reduced to its status, as in 3205.
                CPvenjoyAndroidData photoJoyAndroidData = ApiDataFetcher.getPvEnjoyList(helper, task.getTaskParam());
                msg.arg1 = photoJoyAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3205:
                CPvenjoyAndroidData videoJoyAndroidData = ApiDataFetcher.getPvEnjoyList(helper, task.getTaskParam());
                msg.arg1 = videoJoyAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3206:
                // getResourceUrl's reply is reduced to its rtnCode; 3211 makes the same call for
                // another screen.
                ResourceAndroidData resourceUrlAndroidData = ApiDataFetcher.getResourceUrl(helper, task.getTaskParam());
                msg.arg1 = resourceUrlAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3207:
                // 3207 and 3210 make the same getPvCollectDetailById call and store under
                // cPvcollectBean.
                CPvcollectAndroidData photoReviewAndroidData = ApiDataFetcher.getPvCollectDetailById(helper, task.getTaskParam());
                msg.arg1 = photoReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cPvcollectBean",(Serializable)photoReviewAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3208:
                // deleteCPvcollect's reply is reduced to its status, as in 3209.
                CPvcollectAndroidData deleteReviewAndroidData = ApiDataFetcher.deleteCPvcollect(helper, task.getTaskParam());
                msg.arg1 = deleteReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3210:
                CPvcollectAndroidData videoReviewAndroidData = ApiDataFetcher.getPvCollectDetailById(helper, task.getTaskParam());
                msg.arg1 = videoReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cPvcollectBean",(Serializable)videoReviewAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3209:
                CPvcollectAndroidData deleteVideoAndroidData = ApiDataFetcher.deleteCPvcollect(helper, task.getTaskParam());
                msg.arg1 = deleteVideoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3211:
                ResourceAndroidData photoAndroidData = ApiDataFetcher.getResourceUrl(helper, task.getTaskParam());
                msg.arg1 = photoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3212:
                // Cases 3212, 3213 and 3214 all call getPvTypeList and return the result under
                // "pvtypeBean": each only reads the type list again.
                CPvtypeAndroidData addPhotoCollectAndroidData = ApiDataFetcher.getPvTypeList(helper, task.getTaskParam());
                msg.arg1 = addPhotoCollectAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("pvtypeBean",(Serializable)addPhotoCollectAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3213:
                CPvtypeAndroidData deletePhotoCollectAndroidData = ApiDataFetcher.getPvTypeList(helper, task.getTaskParam());
                msg.arg1 = deletePhotoCollectAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("pvtypeBean",(Serializable)deletePhotoCollectAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3214:
                CPvtypeAndroidData editPhotoCollectAndroidData = ApiDataFetcher.getPvTypeList(helper, task.getTaskParam());
                msg.arg1 = editPhotoCollectAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("pvtypeBean",(Serializable) editPhotoCollectAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3215:
                // getConditionList data goes under CConditionBeans.
                CConditionAndroidData conditionAndroidData = ApiDataFetcher.getConditionList(helper, task.getTaskParam());
                msg.arg1 = conditionAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("CConditionBeans",(Serializable)conditionAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3401:
                // getNoticeList data goes under receiveList.
                NoticeAndroidData getReceiveNoticeAndroidData = ApiDataFetcher.getNoticeList(helper, task.getTaskParam());
                msg.arg1 = getReceiveNoticeAndroidData.getRtnCode();
                if (getReceiveNoticeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("receiveList",(Serializable)getReceiveNoticeAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3402:
                // getNoticeDetail's reply is reduced to its status.
                NoticeAndroidData deleteReplyAndroidData = ApiDataFetcher.getNoticeDetail(helper, task.getTaskParam());
                msg.arg1 = deleteReplyAndroidData.getRtnCode();
                if (deleteReplyAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3403:
                // 3403 and 3404 both call deleteNotice; the id alone sends the result to
                // NoticeActivity or MainActivity.
                NoticeAndroidData collectReceiveAndroidData = ApiDataFetcher.deleteNotice(helper, task.getTaskParam());
                msg.arg1 = collectReceiveAndroidData.getRtnCode();
                if (collectReceiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3404:
                NoticeAndroidData readReceiveAndroidData = ApiDataFetcher.deleteNotice(helper, task.getTaskParam());
                msg.arg1 = readReceiveAndroidData.getRtnCode();
                if (readReceiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4001:
                // uploadHeadPhoto's status only; which screens hear of it depends on the router
                // used.
                HeadPhotoAndroidData headPhotoAndroidData = ApiDataFetcher.uploadHeadPhoto(helper, task.getTaskParam());
                msg.arg1 = headPhotoAndroidData.getRtnCode();
                if(headPhotoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4100:
                // getPvEnjoyList's reply is reduced to its status.
                CPvenjoyAndroidData dynamicLikeAndroidData = ApiDataFetcher.getPvEnjoyList(helper, task.getTaskParam());
                msg.arg1 = dynamicLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4101:
                CPvcollectAndroidData reviewDynamicAndroidData = ApiDataFetcher.getPvCollectList(helper, task.getTaskParam());
                msg.arg1 = reviewDynamicAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                } else if (reviewDynamicAndroidData.getRtnCode() == 10001) {
                    data = new Bundle();
                    data.putString("result",reviewDynamicAndroidData.getResult());
                    msg.setData(data);
                }
                break;

            case 4103:
                CPvcollectAndroidData reviewOtherDynamicAndroidData = ApiDataFetcher.getPvCollectList(helper, task.getTaskParam());
                msg.arg1 = reviewOtherDynamicAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                } else if (reviewOtherDynamicAndroidData.getRtnCode() == 10001) {
                    data = new Bundle();
                    data.putString("result",reviewOtherDynamicAndroidData.getResult());
                    msg.setData(data);
                }
                break;

            case 4104:
                ReviewAndroidData getReviewAndroidData = ApiDataFetcher.getReviewList(helper, task.getTaskParam());
                msg.arg1 = getReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("reviewList",(Serializable) getReviewAndroidData.getRtnData());
                    // getTotalSize goes in with putSerializable, so it must be Serializable;
                    // handleMessage casts it to Integer.
                    data.putSerializable("reviewTotalSize",getReviewAndroidData.getTotalSize());
                    msg.setData(data);
                }
                break;

            case 4105:
                // submitReview's reply is reduced to its status.
                ReviewAndroidData deleteRReviewAndroidData = ApiDataFetcher.submitReview(helper, task.getTaskParam());
                msg.arg1 = deleteRReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4106:
                CDynamicEnjoyAndroidData getLikeAndroidData = ApiDataFetcher.getCDynamicEnjoyList(helper, task.getTaskParam());
                msg.arg1 = getLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("enjoyList",(Serializable) getLikeAndroidData.getRtnData());
                    // The same rule holds for enjoyTotalSize.
                    data.putSerializable("enjoyTotalSize",getLikeAndroidData.getTotalSize());
                    msg.setData(data);
                }
                break;

            case 4107:
                // 4107 and 4108 both call getPvEnjoyByClass; 4107 reaches MainMessageInfoActivity
                // and 4108 MainActivity.
                CPvenjoyAndroidData cancelListAndroidData = ApiDataFetcher.getPvEnjoyByClass(helper, task.getTaskParam());
                msg.arg1 = cancelListAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4108:
                CPvenjoyAndroidData shareLikeAndroidData = ApiDataFetcher.getPvEnjoyByClass(helper, task.getTaskParam());
                msg.arg1 = shareLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4109:
                MainMessageAndroidData getSysMsgAndroidData = ApiDataFetcher.getDynamicMessages(helper, task.getTaskParam());
                msg.arg1 = getSysMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // Only getItem is stored; it is put without a cast, so its declared type is
                    // Serializable.
                    data.putSerializable("item",getSysMsgAndroidData.getItem());
                    msg.setData(data);
                }
                break;

            case 4110:
                // sendClassMessage's reply is reduced to its status.
                MainMessageAndroidData dealMsgAndroidData = ApiDataFetcher.sendClassMessage(helper, task.getTaskParam());
                msg.arg1 = dealMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4113:
                // Same getDynamicMessages call as 4109, but only the status is posted.
                MainMessageAndroidData deleteSysMsgAndroidData = ApiDataFetcher.getDynamicMessages(helper, task.getTaskParam());
                msg.arg1 = deleteSysMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4209:
                MainMessageAndroidData getSickLeaveMsgAndroidData = ApiDataFetcher.getMessageDetail(helper, task.getTaskParam());
                msg.arg1 = getSickLeaveMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // getMessageDetail data goes under mainMessageList, the same key that 107
                    // uses.
                    data.putSerializable("mainMessageList",(Serializable) getSickLeaveMsgAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 5001:
                MyVipAndroidData getVipAndroidData = ApiDataFetcher.getMyVip(helper, task.getTaskParam());
                msg.arg1 = getVipAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // getMyVipBean goes under MyVipBean.
                    data.putSerializable("MyVipBean", getVipAndroidData.getMyVipBean());
                    msg.setData(data);
                }
                break;

            case 5002:
                YeePayAndroidData buyVipAndroidData = ApiDataFetcher.createPayOrder(helper, task.getTaskParam());
                msg.arg1 = buyVipAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // createPayOrder's URL is stored with putSerializable; 8301 makes the same
                    // call and stores the URL with putString.
                    data.putSerializable("yeePayUrl", buyVipAndroidData.getYeePayUrl());
                    msg.setData(data);
                }
                break;

            case 5003:
                MyVipAndroidData renewVipAndroidData = ApiDataFetcher.getMyVip(helper, task.getTaskParam());
                msg.arg1 = renewVipAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // Same getMyVip call as 5001, stored under VipBean.
                    data.putSerializable("VipBean", renewVipAndroidData.getMyVipBean());
                    msg.setData(data);
                }
                break;

            case 5100:
                MyMessageAndroidData myVipMessageAndroidData = ApiDataFetcher.getMyMessageList(helper, task.getTaskParam());
                msg.arg1 = myVipMessageAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // getMyMessageList data goes under myMsgList.
                    data.putSerializable("myMsgList",(Serializable) myVipMessageAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6000:
                // getParentingVideoList data goes under parentingVideoBeans.
                C_ParentingVideoAndroidData parentingVideoAndroidData = ApiDataFetcher.getParentingVideoList(helper, task.getTaskParam());
                msg.arg1 = parentingVideoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) parentingVideoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6001:
                C_ParentingVideoAndroidData nurseryAndroidData = ApiDataFetcher.getParentingVideoAll(helper, task.getTaskParam());
                msg.arg1 = nurseryAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) nurseryAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6002:
                C_ParentingVideoAndroidData specialAndroidData = ApiDataFetcher.searchParentingVideos(helper, task.getTaskParam());
                msg.arg1 = specialAndroidData.getRtnCode();
                // The Bundle is created before the rtnCode check, so it is attached even on
                // failure, carrying only the name in that case.
                data = new Bundle();
                if (msg.arg1 == 10000) {
                    data.putSerializable("parentingVideoBeans",(Serializable) specialAndroidData.getRtnData());
                }
                // The name comes from the task, so the code that built the Task picks the screen
                // that receives this result.
                if(!StringUtil.isEmpty(task.getActivityName())){
                	data.putString("activityName", task.getActivityName());
                }
                msg.setData(data);
                break;

            case 6003:
                C_ParentingVideoAndroidData studyAndroidData = ApiDataFetcher.getParentingVideoPage(helper, task.getTaskParam());
                msg.arg1 = studyAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) studyAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6004:
                C_ParentingVideoAndroidData specialChildAndroidData = ApiDataFetcher.getParentingVideoList(helper, task.getTaskParam());
                msg.arg1 = specialChildAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) specialChildAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6005:
            	// addVideoRecord's result is not read; the message goes out with arg1 0 and no
            	// data, and no router here has a case for 6005.
            	ApiDataFetcher.addVideoRecord(helper, task.getTaskParam());
                break;

            case 6006:
            	// searchParentingVideos data goes under parentingVideoBeans for the music screen.
            	C_ParentingVideoAndroidData classicAndroidData= ApiDataFetcher.searchParentingVideos(helper, task.getTaskParam());
                msg.arg1 = classicAndroidData.getRtnCode();
                if (classicAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) classicAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;
            case 6007:
            	 C_ParentingVideoAndroidData studyFunnyAndroidData = ApiDataFetcher.getParentingVideoPage(helper, task.getTaskParam());
                 msg.arg1 = studyFunnyAndroidData.getRtnCode();
                 if (studyFunnyAndroidData.getRtnCode() == 10000) {
                     data = new Bundle();
                     data.putSerializable("parentingVideoBeans",(Serializable)studyFunnyAndroidData.getRtnData());
                     msg.setData(data);
                 }
            	break;
            case 6008:
            	 C_ParentingVideoAndroidData growthSweetAndroidData= ApiDataFetcher.getParentingVideoList(helper, task.getTaskParam());
                 msg.arg1 = growthSweetAndroidData.getRtnCode();
                 if (growthSweetAndroidData.getRtnCode() == 10000) {
                     data = new Bundle();
                     data.putSerializable("parentingVideoBeans",(Serializable) growthSweetAndroidData.getRtnData());
                     msg.setData(data);
                 }
            	break;
            case 6009:
            	C_ParentingVideoAndroidData playArmyAndroidData=ApiDataFetcher.searchParentingVideos(helper, task.getTaskParam());
                msg.arg1 = playArmyAndroidData.getRtnCode();
                if (playArmyAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playArmyAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6010:
            	C_ParentingVideoAndroidData convineAndroidData= ApiDataFetcher.getParentingVideoPage(helper, task.getTaskParam());
                msg.arg1 = convineAndroidData.getRtnCode();
                if (convineAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) convineAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6011:
            	C_ParentingVideoAndroidData playOperAndroidData= ApiDataFetcher.getParentingVideoList(helper, task.getTaskParam());
                msg.arg1 = playOperAndroidData.getRtnCode();
                if (playOperAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playOperAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6012:
            	C_ParentingVideoAndroidData playPinforAndroidData= ApiDataFetcher.searchParentingVideos(helper, task.getTaskParam());
                msg.arg1 = playPinforAndroidData.getRtnCode();
                if (playPinforAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playPinforAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6013:
            	C_ParentingVideoAndroidData playEdaAndroidData= ApiDataFetcher.getParentingVideoPage(helper, task.getTaskParam());
                msg.arg1 = playEdaAndroidData.getRtnCode();
                if (playEdaAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playEdaAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6014:
            	C_ParentingVideoAndroidData teacherShareArtAndroidData= ApiDataFetcher.getParentingVideoList(helper, task.getTaskParam());
                msg.arg1 = teacherShareArtAndroidData.getRtnCode();
                if (teacherShareArtAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) teacherShareArtAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6015:
            	C_ParentingVideoAndroidData thHealAndroidData= ApiDataFetcher.getParentingVideoDetail(helper, task.getTaskParam());
                msg.arg1 = thHealAndroidData.getRtnCode();
                if (thHealAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) thHealAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 7000:
                // Three lists go under childcareList, typeList and ageList, and total is stored as
                // text.
                ChildCareAndroidData childCareAndroidData = ApiDataFetcher.getChildCareList(helper, task.getTaskParam());
                msg.arg1 = childCareAndroidData.getRtnCode();
                if (childCareAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("childcareList",(Serializable) childCareAndroidData.getRtnData());
                    data.putSerializable("typeList",(Serializable) childCareAndroidData.getTypeList());
                    data.putSerializable("ageList",(Serializable) childCareAndroidData.getAgeList());
                    // total is written only when present, so handleMessage gets null for a missing
                    // total, not the text "null".
                    if (childCareAndroidData.getTotal()!=null) {
                        data.putString("total",childCareAndroidData.getTotal().toString());
                    }
                    msg.setData(data);
                }
                break;

            case 7001:
                TypeAndroidData typeAndroidData = ApiDataFetcher.getTypeList(helper, task.getTaskParam());
                msg.arg1 = typeAndroidData.getRtnCode();
                if (typeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("typeList",(Serializable) typeAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 7002:
                // Same getChildCareList call as 7000 and 8500, but only the main list is stored.
                ChildCareAndroidData commentAndroidData = ApiDataFetcher.getChildCareList(helper, task.getTaskParam());
                msg.arg1 = commentAndroidData.getRtnCode();
                if (commentAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("childcareList",(Serializable) commentAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 7003:
                // submitArticleItems' getItems goes under items.
                ChildCareAndroidData defineCommentAndroidData = ApiDataFetcher.submitArticleItems(helper, task.getTaskParam());
                msg.arg1 = defineCommentAndroidData.getRtnCode();
                if (defineCommentAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("items", defineCommentAndroidData.getItems());
                    msg.setData(data);
                }
                break;

            case 8000:
                // getSchoolImages data goes under imgList.
                CSchoolImgAndroidData schooklPhotoAndroidData = ApiDataFetcher.getSchoolImages(helper, task.getTaskParam());
                msg.arg1 = schooklPhotoAndroidData.getRtnCode();
                if (schooklPhotoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("imgList",(Serializable) schooklPhotoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8200:
                CVaccineAndroidData noticeAndroidData = ApiDataFetcher.getVaccineList(helper, task.getTaskParam());
                msg.arg1 = noticeAndroidData.getRtnCode();
                if (noticeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("vaccintList",(Serializable) noticeAndroidData.getRtnData());
                    // index is an int from the reply, read back with getInt.
                    data.putInt("index",noticeAndroidData.getIndex());
                    msg.setData(data);
                }
                break;

            case 8201:
                // getAllVaccines data goes under vaccintList.
                CVaccineAndroidData signAndroidData = ApiDataFetcher.getAllVaccines(helper, task.getTaskParam());
                msg.arg1 = signAndroidData.getRtnCode();
                if (signAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("vaccintList",(Serializable) signAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8203:
                // getVaccineByUser data goes under vaccintList.
                CVaccineAndroidData qrcodeAndroidData = ApiDataFetcher.getVaccineByUser(helper, task.getTaskParam());
                msg.arg1 = qrcodeAndroidData.getRtnCode();
                if (qrcodeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("vaccintList",(Serializable) qrcodeAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8300:
                // 8300 and 8501 make the same getPayBusiness call and both write pbList.
                PayBusinessAndroidData payBusinessAndroidData = ApiDataFetcher.getPayBusiness(helper, task.getTaskParam());
                msg.arg1 = payBusinessAndroidData.getRtnCode();
                if (payBusinessAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("pbList",(Serializable) payBusinessAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8301:
                // The URL goes in with putString; handleMessage reads it with getString.
                YeePayAndroidData payYeePayAndroidData = ApiDataFetcher.createPayOrder(helper, task.getTaskParam());
                msg.arg1 = payYeePayAndroidData.getRtnCode();
                if (payYeePayAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putString("yeePayUrl", payYeePayAndroidData.getYeePayUrl());
                    msg.setData(data);
                }
                break;

            case 8302:
                // createYeePayOrderWithUrl's reply is reduced to its status.
                YeePayAndroidData checkAndroidData = ApiDataFetcher.createYeePayOrderWithUrl(helper, task.getTaskParam());
                msg.arg1 = checkAndroidData.getRtnCode();
                if (checkAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8400:
                // getSafetyContacts data goes under contactList.
                SafetyContactsAndroidData getSafetyContactsAndroidData = ApiDataFetcher.getSafetyContacts(helper, task.getTaskParam());
                msg.arg1 = getSafetyContactsAndroidData.getRtnCode();
                if (getSafetyContactsAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("contactList",(Serializable) getSafetyContactsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8401:
                // 8401 and 8402 both call saveSafetyContacts and post only the status.
                SafetyContactsAndroidData editSafetyContAndroidData = ApiDataFetcher.saveSafetyContacts(helper, task.getTaskParam());
                msg.arg1 = editSafetyContAndroidData.getRtnCode();
                if (editSafetyContAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8402:
                SafetyContactsAndroidData deleteSafetyContAndroidData = ApiDataFetcher.saveSafetyContacts(helper, task.getTaskParam());
                msg.arg1 = deleteSafetyContAndroidData.getRtnCode();
                if (deleteSafetyContAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8403:
                // getSafetyContactRoles data goes under roleList.
                SafetyContactRoleAndroidData getRoleInfoAndroidData = ApiDataFetcher.getSafetyContactRoles(helper, task.getTaskParam());
                msg.arg1 = getRoleInfoAndroidData.getRtnCode();
                if (getRoleInfoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("roleList",(Serializable) getRoleInfoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8500:
                // getChildCareList data goes under childcareList for VaccineActivity.
                ChildCareAndroidData businessAndroidData = ApiDataFetcher.getChildCareList(helper, task.getTaskParam());
                msg.arg1 = businessAndroidData.getRtnCode();
                if (businessAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("childcareList", (Serializable) businessAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8501:
                PayBusinessAndroidData businessListAndroidData = ApiDataFetcher.getPayBusiness(helper, task.getTaskParam());
                msg.arg1 = businessListAndroidData.getRtnCode();
                if (businessListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("pbList", (Serializable) businessListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8600:
                // getMyAttendance data goes under MyAttendanceList.
                MyAttendanceAndroidData myAttendanceAndroidData = ApiDataFetcher.getMyAttendance(helper, task.getTaskParam());
                msg.arg1 = myAttendanceAndroidData.getRtnCode();
                if (myAttendanceAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("MyAttendanceList", (Serializable) myAttendanceAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8601:
                // submitAttendanceTime data goes under AttendanceInfoList.
                AttendanceInfoAndroidData attendanceInfoAndroidData = ApiDataFetcher.submitAttendanceTime(helper, task.getTaskParam());
                msg.arg1 = attendanceInfoAndroidData.getRtnCode();
                if (attendanceInfoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("AttendanceInfoList", (Serializable) attendanceInfoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8700:
                // getCameraManage data goes under monitorList.
                CCameraManageAndroidData getMonitorListAndroidData = ApiDataFetcher.getCameraManage(helper, task.getTaskParam());
                msg.arg1 = getMonitorListAndroidData.getRtnCode();
                if (getMonitorListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("monitorList", (Serializable) getMonitorListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8701:
                // getCameraDetail data goes under detail.
                CCameraManageAndroidData getMonitorDetailAndroidData = ApiDataFetcher.getCameraDetail(helper, task.getTaskParam());
                msg.arg1 = getMonitorDetailAndroidData.getRtnCode();
                if (getMonitorDetailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("detail", (Serializable) getMonitorDetailAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8803:
                // getMobileLiveByUser data goes under myMobile.
                MobileLiveAndroidData getMyMobileLiveAndroidData = ApiDataFetcher.getMobileLiveByUser(helper, task.getTaskParam());
                msg.arg1 = getMyMobileLiveAndroidData.getRtnCode();
                if (getMyMobileLiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("myMobile", (Serializable) getMyMobileLiveAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8804:
                // getMobileLiveList data goes under liveHistory.
                MobileLiveAndroidData getMobileLiveHistoryAndroidData = ApiDataFetcher.getMobileLiveList(helper, task.getTaskParam());
                msg.arg1 = getMobileLiveHistoryAndroidData.getRtnCode();
                if (getMobileLiveHistoryAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("liveHistory", (Serializable) getMobileLiveHistoryAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8805:
                // getLiveDetail data goes under liveDetail.
                MobileLiveAndroidData getMobileLiveDetailAndroidData = ApiDataFetcher.getLiveDetail(helper, task.getTaskParam());
                msg.arg1 = getMobileLiveDetailAndroidData.getRtnCode();
                if (getMobileLiveDetailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("liveDetail", (Serializable) getMobileLiveDetailAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8806:
                // getMobileLiveBySchool's reply is reduced to its status.
                MobileLiveAndroidData collectLiveAndroidData = ApiDataFetcher.getMobileLiveBySchool(helper, task.getTaskParam());
                msg.arg1 = collectLiveAndroidData.getRtnCode();
                if (collectLiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8810:
                // getCDynamicList data goes under msgList.
                CDynamicAndroidData getMsgListAndroidData = ApiDataFetcher.getCDynamicList(helper, task.getTaskParam());
                msg.arg1 = getMsgListAndroidData.getRtnCode();
                if (getMsgListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("msgList", (Serializable) getMsgListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8811:
                // Marks the system messages read; only the rtnCode comes back, and no router takes it.
                msg.arg1 = ApiDataFetcher.getCDynamicDetail(helper, task.getTaskParam()).getRtnCode();
                break;

            case 8812:
                // getSchoolPayBusiness data goes under schoolPay.
                SchoolPayBusinessAndroidData getSchollPayAndroidData = ApiDataFetcher.getSchoolPayBusiness(helper, task.getTaskParam());
                msg.arg1 = getSchollPayAndroidData.getRtnCode();
                if (getSchollPayAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("schoolPay", (Serializable) getSchollPayAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8820:
                // The ad list goes under list; handleMessage passes it on as a plain Object.
                AppAdAndroidData getAdAndroidData = ApiDataFetcher.getAppAd(helper, task.getTaskParam());
                msg.arg1 = getAdAndroidData.getRtnCode();
                if (getAdAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("list", (Serializable) getAdAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8821:
                StuAttendanceAndroidData getStuAttenAndroidData = ApiDataFetcher.getStuAttendance(helper, task.getTaskParam());
                msg.arg1 = getStuAttenAndroidData.getRtnCode();
                if (getStuAttenAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // The whole reply object is stored, which compiles without a cast only because
                    // its type is Serializable.
                    data.putSerializable("data", getStuAttenAndroidData);
                    msg.setData(data);
                }
                break;

            // An id with no case still posts a message with its what and arg1 0.
            default:
                break;
        }
        // Reached after every case unless the request or a cast threw; a reply with any rtnCode,
        // success or failure, is posted.
        handler.sendMessage(msg);
    }

    @Override
    public void run() {
        // Any Exception from dispatch is printed and swallowed, so the worker thread ends normally
        // and the screen receives no result for that task.
        try {
            dispatch(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends args to the screen's getBackData as one Object array. With several trailing values an
     * explicit null becomes an element, so (ctx, 101, 10000, null) gives [101, 10000, null]; ints
     * such as what and arg1 are boxed to Integer.
     */
    public void deliverBackData(BaseActivity context, Object ... args) {
        // If findActivity returns null, the result is dropped without notice.
        if (context != null) {
            context.getBackData(args);
        }
    }
}
