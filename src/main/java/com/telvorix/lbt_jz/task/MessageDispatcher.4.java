package com.telvorix.lbt_jz.task;

import android.os.Bundle;
import android.os.Message;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryMasterActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStorySeachResultActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.ApiRequest;
import com.telvorix.lbt_jz.util.StringUtil;

//消息处理核心类
public class MessageDispatcher implements Runnable {

	private Task task;
	private ApiRequest helper;
	//Activity名称
	public static String activityName ;

	//处理Task回调的消息
	public void dispatchMessage(Message messageRcv,Bundle params) {
		// Each case picks the receiving activity by name and forwards what and arg1 unchanged.
		// params is not read anywhere in this method. A what value with no case here falls to
		// default and gets no callback. Many codes go to the same activity, so that activity has
		// to tell them apart by what.
		switch (messageRcv.what) {
			case 101:
				// The number of trailing null arguments differs from case to case, and it decides
				// which deliverBackData overload Java calls. Adding or dropping a null switches to
				// a different overload, not just a different payload.
				deliverBackData(TaskService.findActivity("LoginActivity"),
						messageRcv.what, messageRcv.arg1, null);
				break;
			case 104:
				// Codes 104 and 105 both go to FindPassWordActivity but through different
				// overloads: 104 passes a null and 105 does not.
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
				// MainActivity receives codes 107, 1000, 1001, 2102, 3404, 4001, 4108, 4109, 8300,
				// 8806, 8820 and 8821. Some of these pass one trailing null and some pass none, so
				// it is reached through more than one overload.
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
				// Codes 210, 211, 212, 220, 221 and 222 all go to SmsManageActivity. Only 210 and
				// 220 pass the extra null.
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
				// Two trailing nulls pick a different overload from case 101, although both cases
				// go to LoginActivity.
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
				// This case and cases 3107, 3110 and 3111 build the name from a class object, so
				// renaming the class breaks the build instead of failing quietly. A literal name,
				// like the one in case 3112, is not checked and silently stops matching after a
				// rename.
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
				// This case uses a literal, while cases 3106 and 3110 reach BedTimeStoryActivity
				// through its class. Both forms reach the same activity only if
				// StringUtil.getClassName yields exactly this string.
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
				// Code 3207 passes a null, while 3203 and 3208 go to the same activity without
				// one.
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
				// Code 3401 passes a null, while 3402 and 3403 go to NoticeActivity without one.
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
				// MainMessageInfoActivity gets a null only for 4104, 4106 and 4209. Codes 4105,
				// 4107 and 4113 use the shorter overload.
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
			case 6002:
				{
					// the message data may name the target activity; otherwise the cartoon page gets it
					Bundle data = messageRcv.getData();
					// Message.getData() returns an empty Bundle rather than null when nothing was
					// attached, so data can be read here without a null check. A missing
					// "activityName" key makes getString return null, and that value is what
					// StringUtil.isEmpty decides on.
					if(!StringUtil.isEmpty(data.getString("activityName"))){
						// The name is looked up exactly as the sender wrote it, so it has to match
						// the name string the other cases use for that activity.
						deliverBackData(TaskService.findActivity(data.getString("activityName")),
								messageRcv.what, messageRcv.arg1,null);
					}else  deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
							messageRcv.what, messageRcv.arg1,null);
					// The braces only limit data to this case. This break still leaves the whole
					// switch.
					break;
				}
			case 6003:
				// Codes 6003 and 6004 always go to the cartoon activity. Only 6002 lets the
				// message data choose the receiver.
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
				// Four trailing nulls appear only in this case, so the overload taking that many
				// arguments must stay for it.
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
				// SafetyContactActivity gets a null for 8400 and 8403 but not for 8401 and 8402.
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
			// Unlisted codes end here. Nothing is delivered and nothing is reported.
			default:
				break;
		}
	
	}

}
