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

/**
 * Sends each finished task's result to the screen that consumes it. The screen is looked up by
 * name through TaskService.findActivity, and the task code decides which screen that is. The
 * handler field is built with a reference to this dispatcher.
 */
public class MessageDispatcher implements Runnable {

	public static String activityName;
	public Handler handler = new TaskHandler(this);
	private ApiRequest helper;
	private Task task;

	/**
	 * Routes the result of a finished task to the activity that waits for it.
	 */
	public void handleMessage(Message msg, Bundle data) {
		// msg.what chooses both the Bundle keys to read and the target screen. It is passed on
		// unchanged together with msg.arg1, so a screen that gets several codes can tell the
		// results apart. A code with no case below delivers nothing, because the switch has no
		// default branch.
		switch (msg.what) {
		// Each Bundle key must match the key the producing task wrote. Bundle.getSerializable
		// returns null for an absent key, and the screen then receives null. The stored value must
		// be an ArrayList, or the cast throws ClassCastException.
		case 210:
			List<?> list = (ArrayList<?>) msg.getData().getSerializable(
					"outBoxList");
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1, list);
			break;
		case 213:
			List<?> outBoxInfoList = (ArrayList<?>) msg.getData()
					.getSerializable("outBoxInfoList");
			deliverBackData(
					TaskService.findActivity("SmsReceiveInfoActivity"),
					msg.what, msg.arg1, outBoxInfoList);
			break;
		case 220:
			List<?> list2 = (ArrayList<?>) msg.getData().getSerializable(
					"inBoxList");
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1, list2);
			break;
		case 211:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 221:
			deliverBackData(TaskService.findActivity("SmsManageActivity"),
					msg.what, msg.arg1);
			break;
		case 230:
			deliverBackData(TaskService.findActivity("SMSSendActivity"),
					msg.what, msg.arg1);
			break;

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
		case 310:
			List<?> list3 = (ArrayList<?>) msg.getData().getSerializable("smsCollects");
			deliverBackData(TaskService.findActivity("SMSCollectActivity"),
					msg.what, msg.arg1, list3);
			break;
		case 204:
			deliverBackData(TaskService.findActivity("SMSCollectActivity"),
					msg.what, msg.arg1);
			break;

		// Cases 1000 and 1001 read the same "rongBean" key and go to the same screen, so only
		// msg.what separates them.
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
		
		case 101:
			// This cast is to List rather than ArrayList, so any serializable List implementation
			// is accepted here.
			List<?> list4 = (List<?>) msg.getData().getSerializable("LoginStudent");
			deliverBackData(TaskService.findActivity("LoginActivity"),
					msg.what, msg.arg1, list4);
			break;
		case 104:
			// The stored value must be a Map. A missing "findUserMap" key is passed on as null.
			Map<?, ?> findUserMap = (Map<?, ?>) msg.getData().getSerializable("findUserMap");
			deliverBackData(TaskService.findActivity("FindPassWordActivity"),
					msg.what, msg.arg1, findUserMap);
			break;
		case 105:
			deliverBackData(TaskService.findActivity("FindPassWordActivity"),
					msg.what, msg.arg1);
			break;
		case 106:
			Map<?, ?> setMap = (Map<?, ?>) msg.getData().getSerializable("setMap");
			deliverBackData(TaskService.findActivity("FindPassWord_UpdateActivity"),
					msg.what, msg.arg1, setMap);
			break;
		case 108:
			deliverBackData(TaskService.findActivity("SetPassWordActivity"),
					msg.what, msg.arg1);
			break;
		case 1501:
			deliverBackData(TaskService.findActivity("FeedBackActivity"),
					msg.what, msg.arg1);
			break;

		case 2101:
			deliverBackData(TaskService.findActivity("ChatActivity"),
					msg.what, msg.arg1);
			break;
		case 2109:
			deliverBackData(TaskService.findActivity("ChatActivity"),
					msg.what, msg.arg1);
			break;

		case 3102:
			deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3103:
			deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		
		case 2110:
			List<?> friendBeans4 = (ArrayList<?>) msg.getData()
					.getSerializable("friendBeans");
			deliverBackData(TaskService.findActivity("FriendInfoActivity"),
					msg.what, msg.arg1, friendBeans4);
			break;	
		case 2111:
			List<?> list6 = (ArrayList<?>)msg.getData().getSerializable("friendBeans");
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
					msg.what, msg.arg1, list6);
			break;	
		case 2112:
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
					msg.what, msg.arg1);
			break;
		case 2113:
			deliverBackData(TaskService.findActivity("FriendStrangerActivity"),
					msg.what, msg.arg1);
			break;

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
		
		case 2102:
			List<?> friendChats = (ArrayList<?>) msg.getData()
					.getSerializable("friendChatList");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, friendChats);
			break;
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
		
		case 1601:
			VersionUpdateBean versionUpdate = (VersionUpdateBean) msg.getData()
					.getSerializable("versionUpdate");
			// getInt returns 0 when "isForce" is absent, so the boxed value passed on is never
			// null.
			Integer isForce_LoginActivity = (Integer) msg.getData().getInt("isForce");
			deliverBackData(TaskService.findActivity("LoginActivity"),
					msg.what, msg.arg1, versionUpdate, isForce_LoginActivity);
			break;
		case 2401:
			VersionUpdateBean aboutVersionUpdate = (VersionUpdateBean) msg.getData()
					.getSerializable("aboutVersionUpdate");
			// This reads the "isForceAbout" key, not "isForce" as case 1601 does. A missing value
			// gives 0 here too.
			Integer isForce_ConfigActivity =  (Integer)msg.getData().getInt("isForceAbout");
			deliverBackData(TaskService.findActivity("ConfigActivity"),
					msg.what, msg.arg1, aboutVersionUpdate, isForce_ConfigActivity);
			break;
		case 3100:
			List<?> pps = (ArrayList<?>) msg.getData()
					.getSerializable("cPhotoList");
			deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
					msg.what, msg.arg1, pps);
			break;
		case 3101:
			List<?> pps2 = (ArrayList<?>) msg.getData()
					.getSerializable("cVideoList");
			deliverBackData(TaskService.findActivity("GrowingRecordActivity"),
					msg.what, msg.arg1, pps2);
			break;
		case 3104:
			deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3105:
			deliverBackData(TaskService.findActivity("GrowingRecordVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3106:
			List<?> lsits = (ArrayList<?>) msg.getData().getSerializable("cStoryTypeList");
			// The lookup name comes from the activity class here, not from a string literal.
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
					msg.what, msg.arg1, lsits);
			break;
		case 3107:
			List<?> lsits1 = (ArrayList<?>) msg.getData().getSerializable("cStorySpecialList");
			// total and index default to 0 when the task leaves them out.
			int total = msg.getData().getInt("total");
			int index = msg.getData().getInt("index");
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryMasterActivity.class)),
					msg.what, msg.arg1, lsits1,total,index);
			break;
		case 3108:
			List<?> lsits2 = (ArrayList<?>) msg.getData().getSerializable("cStorySpecialPlayList");
			deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"),
					msg.what, msg.arg1, lsits2);
			break;
			
		case 3110:
			List<?> names = (ArrayList<?>) msg.getData().getSerializable("names");
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStoryActivity.class)),
					msg.what, msg.arg1, names);
			break;
		case 3111:
			// This uses the same "cStorySpecialList" key as case 3107, but only the total is
			// forwarded, with no index.
			List<?> listsXS = (ArrayList<?>) msg.getData().getSerializable("cStorySpecialList");
			int totalX = msg.getData().getInt("total");
			deliverBackData(TaskService.findActivity(StringUtil.getClassName(BedTimeStorySeachResultActivity.class)),
					msg.what, msg.arg1, listsXS,totalX);
			break;
		case 3112:
				// Each of the three sections is optional. A missing key leaves its argument null,
				// and the screen still receives all three slots in the same order.
				List<?> headList=null;List<?>lookedList=null;List<?>typeOfStorys=null;
			if(msg.getData().getSerializable("headList")!=null){
				headList= (ArrayList<?>) msg.getData().getSerializable("headList");
			}
			if(msg.getData().getSerializable("lookedList")!=null){
				lookedList= (ArrayList<?>) msg.getData().getSerializable("lookedList");
			}
			if(msg.getData().getSerializable("typeOfStorys")!=null){
				// The story types are cast to List, unlike the two ArrayList casts above, so any
				// List implementation is accepted for them.
				typeOfStorys= (List<?>) msg.getData().getSerializable("typeOfStorys");
			}
			
			deliverBackData(TaskService.findActivity("BedTimeStoryActivity"),
					msg.what, msg.arg1, headList,lookedList,typeOfStorys);
			break;
		
		case 3200:
			// Case 3100 uses the same "cPhotoList" key for GrowingRecordActivity, and case 3201
			// shares "cVideoList" with case 3101. The code alone picks the screen.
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
		case 3202:
			List<?> resourceList = (ArrayList<?>) msg.getData().getSerializable("resource");
			deliverBackData(TaskService.findActivity("MyBabyUploadActivity"),
					msg.what, msg.arg1, resourceList);
			break;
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
		case 3207:
			// Cases 3207 and 3210 share the "cPvcollectBean" key and go to different screens.
			List<?> photoCollectList = (ArrayList<?>) msg.getData().getSerializable("cPvcollectBean");
			deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1, photoCollectList);
			break;
		case 3208:
			deliverBackData(TaskService.findActivity("MyBabyPhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3209:
			deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1);
			break;
		case 3210:
			List<?> videoCollectList = (ArrayList<?>) msg.getData().getSerializable("cPvcollectBean");
			deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"),
					msg.what, msg.arg1, videoCollectList);
			break;
		case 3211:
			deliverBackData(TaskService.findActivity("MyBabyEditVideoPlayingActivity"),
					msg.what, msg.arg1);
			break;
		case 3212:
			// Cases 3212, 3213 and 3214 share the "pvtypeBean" key. Only msg.what decides which
			// screen receives the list.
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
		case 3215:
			List<?> conditionList = (ArrayList<?>) msg.getData().getSerializable("CConditionBeans");
			deliverBackData(TaskService.findActivity("MyBabyActivity"),
					msg.what, msg.arg1, conditionList);
			break;
		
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
			
		case 3404:
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1);
			break;
		case 4001:
			deliverBackData(TaskService.findActivity("PersonalInfoActivity"),
					msg.what, msg.arg1);
			break;
		case 107:
			ArrayList<?> mainMessageList = (ArrayList<?>) msg.getData()
					.getSerializable("mainMessageList");
			// Both counts default to 0 when absent, so MainActivity always gets two non-null
			// Integers after the list.
			Integer messageCount = msg.getData().getInt("messageCount");
			Integer sysMessageNotReadCount = msg.getData().getInt(
					"sysMessageNotReadCount");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, mainMessageList, messageCount,
					sysMessageNotReadCount);
			break;
		case 4209:
			ArrayList<?> mainMessageList2 = (ArrayList<?>) msg.getData()
					.getSerializable("mainMessageList");
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1, mainMessageList2);
			break;
		case 4105:
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1);
			break;
		case 4108:
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1);
			break;
		case 4109:
			MainMessageBean mainMessageItem = (MainMessageBean) msg.getData().getSerializable("item");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, mainMessageItem);
			break;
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
			// it under "reviewTotalSize". An absent key yields null, and unboxing null throws
			// NullPointerException.
			int reviewTotalSize = (Integer) msg.getData().getSerializable("reviewTotalSize");
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1, reviewList,reviewTotalSize);
			break;	
				
		case 4106:
			ArrayList<?> enjoyList = (ArrayList<?>) msg.getData().getSerializable("enjoyList");
			// The same rule applies to "enjoyTotalSize": it must be present, or unboxing throws
			// NullPointerException.
			int enjoyTotalSize = (Integer) msg.getData().getSerializable("enjoyTotalSize");
			deliverBackData(TaskService.findActivity("MainMessageInfoActivity"),
					msg.what, msg.arg1, enjoyList,enjoyTotalSize);
			break;
	
		case 4110:
			deliverBackData(TaskService.findActivity("AddSpeakActivity"),
					msg.what, msg.arg1);
			break;

		case 5001:
			MyVipBean myVipBean = (MyVipBean) msg.getData().getSerializable("MyVipBean");
			deliverBackData(TaskService.findActivity("PersonalDataActivity"),
					msg.what, msg.arg1, myVipBean);
			break;
		case 5002:
			// The value under "yeePayUrl" must be a String, or the cast throws. Case 8301 reads
			// the same key with getString instead.
			String payUrl = (String) msg.getData().getSerializable("yeePayUrl");
			deliverBackData(TaskService.findActivity("PayActivity"),
					msg.what, msg.arg1, payUrl);
			break;
		case 5003:
			MyVipBean vipBean = (MyVipBean) msg.getData().getSerializable("VipBean");
			deliverBackData(TaskService.findActivity("MyVIPActivity"),
					msg.what, msg.arg1, vipBean);
			break;
		case 5100:
			ArrayList<?> myMsgList = (ArrayList<?>) msg.getData().getSerializable("myMsgList");
			deliverBackData(TaskService.findActivity("MessageActivity"),
					msg.what, msg.arg1, myMsgList);
			break;
			
		case 6000:
			// Cases 6000 to 6015 all read the "parentingVideoBeans" key. The screen and the
			// meaning of the list come only from msg.what.
			ArrayList<?> parentingVideoBeans = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"),
					msg.what, msg.arg1, parentingVideoBeans);
			break;
		case 6001:
			ArrayList<?> newparentingVideoBeans = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandActivity"),
					msg.what, msg.arg1, newparentingVideoBeans);
			break;
		
		case 6002:
			Bundle PVTS=msg.getData();
			ArrayList<?> pv= (ArrayList<?>) PVTS.getSerializable("parentingVideoBeans");
			// The task may name the target screen in "activityName". When that is empty, the
			// result goes to ChildrenFairylandCartoonActivity.
			if (!StringUtil.isEmpty(PVTS.getString("activityName"))){
				deliverBackData(TaskService.findActivity(PVTS.getString("activityName")),
						msg.what, msg.arg1,pv);
			}else{
				deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonActivity"),
								msg.what, msg.arg1,pv);
			}
			
			break;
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
		case 6015:
			ArrayList<?> parentingVideoBeans2 = (ArrayList<?>) msg.getData().getSerializable("parentingVideoBeans");
			deliverBackData(TaskService.findActivity("ChildrenFairylandCartoonDetailActivity"),
					msg.what, msg.arg1, parentingVideoBeans2);
			break;	
		
		case 7000:
			Bundle lbtlist = msg.getData();
			ArrayList<?> childcareList1 = (ArrayList<?>) lbtlist.getSerializable("childcareList");
			ArrayList<?> typeList1 = (ArrayList<?>)lbtlist.getSerializable("typeList");
			ArrayList<?> ageList =  (ArrayList<?>)lbtlist.getSerializable("ageList");
			String totalText ;
			// The two-argument getString is called only on SDK 11 and above. With a null default
			// both branches give the same result, which is null when "total" is absent. The total
			// is forwarded as a String, not parsed to a number.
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
					
		case 7001:
			List<?> typeList2 = (ArrayList<?>) msg.getData()
			.getSerializable("typeList");
			deliverBackData(TaskService.findActivity("ChildCareSeachActivity"),
					msg.what, msg.arg1, typeList2);
			break;
		case 7002:
			List<?> colllist = (ArrayList<?>) msg.getData()
			.getSerializable("childcareList");
			deliverBackData(TaskService.findActivity("ChildCareCollectActivity"),
					msg.what, msg.arg1, colllist);
			break;
		
		
		case 7003:
			List<?> items = (ArrayList<?>) msg.getData().getSerializable("items");
			deliverBackData(TaskService.findActivity("ChildCareCollectActivity"),
					msg.what, msg.arg1, items);
			break;
			
		case 8000:
			List< ?> imgList = (ArrayList<?>) msg.getData()
			.getSerializable("imgList");
			deliverBackData(TaskService.findActivity("ProfileActivity"),
					msg.what, msg.arg1, imgList);
			break;
			case 8200:
				List<?> librarylist = (ArrayList<?>) msg.getData()
				.getSerializable("vaccintList");
				// "index" defaults to 0 when absent. The list and the index go to the screen as
				// one result.
				int  vaccineIndex=msg.getData().getInt("index");
				deliverBackData(TaskService.findActivity("VaccineModuleActivity"),
						msg.what, msg.arg1, librarylist,vaccineIndex);
				break;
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
			
			
			
		case 8300:
			List<?> pbs = (ArrayList<?>) msg.getData().getSerializable("pbList");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, pbs);
			break;
		case 8812:
			List<?> schoolPays = (ArrayList<?>) msg.getData().getSerializable("schoolPay");
			deliverBackData(TaskService.findActivity("MyBusinessDetailActivity"),
					msg.what, msg.arg1, schoolPays);
			break;
		case 8301:
			// getString returns null for a missing URL, and that null is forwarded as is.
			String url = msg.getData().getString("yeePayUrl");
			deliverBackData(TaskService.findActivity("MyBusinessPayWebViewActivity"),
					msg.what, msg.arg1, url);
			break;
		case 8302:
			deliverBackData(TaskService.findActivity("MyBusinessPayActivity"),
					msg.what, msg.arg1);
			break;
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
		// The Bundle variable is named vaccintList, but the list is read from "childcareList", the
		// same key case 7000 uses for ChildCareActivity.
		case 8500:		
			Bundle vaccintList = msg.getData();
			ArrayList<?> listVaccine = (ArrayList<?>) vaccintList.getSerializable("childcareList");
			deliverBackData(TaskService.findActivity("VaccineActivity"),
					msg.what, msg.arg1, listVaccine);
			break;
		case 8501:
			// Case 8300 also reads "pbList". Here the result goes to VaccineActivity instead of
			// MainActivity.
			List<?> bes = (ArrayList<?>) msg.getData().getSerializable("pbList");
			deliverBackData(TaskService.findActivity("VaccineActivity"),
					msg.what, msg.arg1, bes);
			break;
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
		case 8806:
			deliverBackData(TaskService.findActivity("MainActivity"), msg.what,
	                        msg.arg1);
			break;

		case 8810:
			ArrayList<?> msgList = (ArrayList<?>) msg.getData()
					.getSerializable("msgList");
			deliverBackData(TaskService.findActivity("MessageActivity"),
					msg.what, msg.arg1, msgList);
			break;
		case 8820:
			// The value is passed on as a plain Object with no cast, so whatever Serializable the
			// task stored under "list" reaches MainActivity unchecked.
			Object onlines = msg.getData()
			.getSerializable("list");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, onlines);
			break;
			
		case 8821:
			// Case 8821 reads "data" instead of "list" and also skips any type check. MainActivity
			// has to tell the two apart by msg.what.
			Object onlines2 = msg.getData()
			.getSerializable("data");
			deliverBackData(TaskService.findActivity("MainActivity"),
					msg.what, msg.arg1, onlines2);
			break;
			
		case 8822:
			deliverBackData(TaskService.findActivity("ClassCirclePhotoPagerViewActivity"),
					msg.what, msg.arg1);
			break;

		}
	}
}
