package com.telvorix.lbt_jz.task;

import android.os.Bundle;
import android.os.Message;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryMasterActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStorySeachResultActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.ApiClient;
import com.telvorix.lbt_jz.util.StringUtils;

/**
 * 消息分发
 */
public class MessageDispatcher implements Runnable {
   
	/**
	 * Static, so one value is shared by every dispatcher instance and survives between tasks.
	 */
	public static String activityName;
    private ApiClient api;
    private Task task;

    /**
     * Keeps the client and task as given; neither is checked for null here.
     */
    public MessageDispatcher(ApiClient api, Task task) {
        this.api = api;
        this.task = task;
    }

    /**
     * Routes a finished task's result to the screen that asked for it. The key is message.what,
     * and message.arg1 is passed along unchanged. The screen is looked up by name through
     * TaskService.findActivity each time. Several codes can share one screen: MainActivity takes
     * 107, 1000, 1001, 2102, 3404, 4108, 4109, 8300, 8806, 8820 and 8821. The bundle parameter is
     * not read here; case 6002 reads message.getData() instead.
     */
    public void dispatch(Message message, Bundle bundle) {
        switch (message.what) {
            case 101: {
                // Same route as redirectToLogin uses for 101. If the target or argument count
                // changes here, change it there too, or the two paths will deliver differently.
                deliverBackData(TaskService.findActivity("LoginActivity"), message.what, message.arg1, null);
            }
            break;
            case 104: {
                deliverBackData(TaskService.findActivity("FindPassWordActivity"), message.what, message.arg1, null);
            }
            break;
            case 105: {
                // Same screen as 104, but with no trailing null. The two codes reach
                // FindPassWordActivity through different deliverBackData overloads, so keep each
                // arity as it is.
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
                // 211, 212, 221 and 222 use the two-argument form, while 210 and 220 for the same
                // screen add a null. Changing one group's arity moves it onto the other overload.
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
                // 230 and 231 both go to SMSSendActivity with no trailing null, while 235 passes
                // one. That keeps 235 on the other overload.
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
                // Two trailing nulls select another overload than the single-null calls, for
                // example 101, which targets the same LoginActivity.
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
                // Two trailing nulls, the same arity as 1601 and 8200.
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
                // This target name comes from the class object, so it follows the class if it is
                // renamed. The quoted names elsewhere do not follow a rename. They must be updated
                // by hand, or findActivity is asked for a name that no longer exists.
                deliverBackData(TaskService.findActivity(StringUtils.getClassName(BedTimeStoryActivity.class)), message.what, message.arg1);
            }
            break;
            case 3107: {
                deliverBackData(TaskService.findActivity(StringUtils.getClassName(BedTimeStoryMasterActivity.class)), message.what, message.arg1);
            }
            break;
            case 3108: {
                deliverBackData(TaskService.findActivity("BedTimeStoryDetailActivity"), message.what, message.arg1);
            }
            break;
            case 3110: {
                deliverBackData(TaskService.findActivity(StringUtils.getClassName(BedTimeStoryActivity.class)), message.what, message.arg1);
            }
            break;
            case 3111: {
                deliverBackData(TaskService.findActivity(StringUtils.getClassName(BedTimeStorySeachResultActivity.class)), message.what, message.arg1);
            }
            break;
            case 3112: {
                // This case passes a quoted name, while 3106 and 3110 derive theirs from
                // BedTimeStoryActivity.class. A rename of that class changes those two cases but
                // not this one.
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
                // 3203 and 3208 use the two-argument form, while 3207 for the same screen adds a
                // null.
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
                // Same screen as 3203 and 3208, but with a trailing null, so a different overload
                // runs.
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
                // 3210 adds a null, while 3205 and 3209 for the same screen do not.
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
                // Unlike most MainActivity codes, 3404, 4108, 4109 and 8806 pass no trailing null,
                // so they reach MainActivity through the two-argument overload.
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
                // 4104, 4106 and 4209 add a null, while 4105, 4107 and 4113 for the same screen do
                // not.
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
                // Unlike most cases, this one has no braces around its body. Behaviour is the
                // same, because the break still ends the case.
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
                // A non-empty activityName in the message data overrides the default target. A
                // missing or empty value falls back to ChildrenFairylandCartoonActivity. The key
                // is read twice, so the name checked is the same one used for the lookup.
                if (!StringUtils.isEmpty(data.getString("activityName"))) {
                    // The target comes from the message itself, so any screen name can be reached
                    // here, not only the ones listed in this switch.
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
                // Four trailing nulls pick the widest deliverBackData overload used in this class.
                // Java resolves the overload by argument count, so adding or dropping a null sends
                // the call to a different method.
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
                // Two trailing nulls, unlike 8201 in the same vaccine group, which passes one.
                // Each call reaches a different overload.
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
                // The only 8300-range case without a trailing null.
                deliverBackData(TaskService.findActivity("MyBusinessPayActivity"), message.what, message.arg1);
                break;
            case 8400: {
                // 8400 and 8403 add a null, while 8401 and 8402 for SafetyContactActivity do not.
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
            // A code with no case is dropped here without delivery or error. A new task code needs
            // its own case before its result reaches any screen.
            default:
                break;
        }
    }

    /**
     * Handles only 230, 4105 and 4110. Any other code is ignored, even one that dispatch would
     * route.
     */
    public void dispatchSubset(Message message, Bundle bundle) {
        switch (message.what) {
            case 230: {
                // Same target and argument count as the 230 case in dispatch.
                deliverBackData(TaskService.findActivity("SMSSendActivity"), message.what, message.arg1);
            }
            break;
            case 4105: {
                deliverBackData(TaskService.findActivity("MainMessageInfoActivity"), message.what, message.arg1);
            }
            break;
            case 4110: {
                // Unlike the 4110 case in dispatch, this call passes a trailing null. The same
                // code therefore reaches AddSpeakActivity through a different overload depending
                // on which method handles it.
                deliverBackData(TaskService.findActivity("AddSpeakActivity"), message.what, message.arg1, null);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Routes only code 101, to LoginActivity, with the same single-null call used by dispatch.
     * Every other code is ignored.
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
}
