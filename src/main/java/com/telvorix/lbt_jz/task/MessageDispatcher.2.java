package com.telvorix.lbt_jz.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryMasterActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStorySeachResultActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 * Routes the result of a background task back to the screen that started it. Each result code in
 * msg.what maps to one activity name, and TaskService.findActivity resolves that name when the
 * result is delivered.
 */
public class MessageDispatcher implements Runnable {
	public static String activityName;

	private Task task;
	public Handler handler = new TaskHandler(this);
	//APP接收后台任务并返回处理结果
	public void routeMessage(Message msg, Bundle data) {

		// The target is chosen only by msg.what. The code and msg.arg1 are forwarded unchanged, so
		// a screen that receives several codes must tell them apart itself; MainActivity alone
		// receives 107, 1000, 1001, 2102, 3404, 4001 and more. The number of trailing null
		// arguments selects a deliverBackData overload, so adding or removing one changes which
		// overload runs, not just the data passed.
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
		case 1601:
			// LoginActivity gets 101 through the four-argument overload but 1601 through the
			// five-argument one, as do 2401 and 8200. Keep the argument count per code as it is,
			// because the receiving side may rely on which overload carried the result.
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
			// Message.getData() creates an empty Bundle when none was attached, so a result sent
			// without a "result" string is delivered here as null instead of failing.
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
			// As with 3103, a missing "result" entry reaches the video pager as null.
			Bundle dataplayDingshishowVideo = msg.getData();
			deliverBackData(
					TaskService
							.findActivity("GrowingRecordVideoPagerViewActivity"),
					msg.what, msg.arg1, dataplayDingshishowVideo.getString("result"));
			break;
		case 3106:
			// Codes 3106, 3107, 3110 and 3111 build the lookup name from the class through
			// StringUtil.className, while 3112 passes the literal "BedTimeStoryActivity" for the
			// same screen. Both forms have to give the same key that findActivity matches;
			// otherwise one of these codes stops reaching the screen after a rename.
			deliverBackData(TaskService.findActivity(StringUtil.className(BedTimeStoryActivity.class)),
					msg.what, msg.arg1);
			break;
		case 3107:
			deliverBackData(TaskService.findActivity(StringUtil.className(BedTimeStoryMasterActivity.class)),
					msg.what, msg.arg1);
			break;
		case 3108:
			deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"),
					msg.what, msg.arg1);
			break;
		case 3110:
			deliverBackData(TaskService.findActivity(StringUtil.className(BedTimeStoryActivity.class)),
					msg.what, msg.arg1);
			break;
		case 3111:
			deliverBackData(TaskService.findActivity(StringUtil.className(BedTimeStorySeachResultActivity.class)),
					msg.what, msg.arg1);
			break;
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
			// The target name comes from the message data, so code 6002 can reach any activity
			// that TaskService knows by that name. When StringUtil.isEmpty treats the name as
			// empty, the result goes to ChildrenFairylandCartoonActivity, which also receives 6003
			// and 6004.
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
		// This is the only code that uses the seven-argument overload, and its three extra nulls
		// must stay in step with that signature.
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
		// A code with no case is dropped without any delivery. A new task result needs its own
		// case here before any screen sees it.
		default:
			break;
		}
	}
}
