package com.telvorix.lbt_jz.task;

import android.os.Bundle;
import android.os.Message;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStoryMasterActivity;
import com.telvorix.lbt_jz.activity.sub.club.BedTimeStorySeachResultActivity;
import com.telvorix.lbt_jz.bean.Task;
import com.telvorix.lbt_jz.service.TaskService;
import com.telvorix.lbt_jz.util.StringUtil;

/**
 *
 * 消息分发器
 */
public class MessageDispatcher implements Runnable {



    private Task task;
    /**
     * This field is static, so every dispatcher instance shares one value. Case 6002 takes its
     * target name from the message's data bundle, not from this field.
     */
    public static String activityName;


    /**
     * Hands a response message back to the activity that waits for it, chosen by msg.what.
     */
    public void handleMessage2(Message msg, Bundle b) {
        // Only msg.what and msg.arg1 are read, plus the data bundle in case 6002. msg.what picks
        // the receiving activity by name and arg1 is forwarded unchanged. msg.obj is never read
        // here, so a payload carried there does not reach the receiver through this method.
        switch (msg.what) {
            case 101:
                // The number of trailing null arguments is fixed per code, and Java picks the
                // deliverBackData form from the argument count. Adding or removing a null changes
                // which form runs for that code.
                deliverBackData(TaskService.findActivity("LoginActivity"), msg.what, msg.arg1, null);
                break;
            case 104:
                deliverBackData(TaskService.findActivity("FindPassWordActivity"), msg.what, msg.arg1, null);
                break;
            case 105:
                // 104 and 105 go to the same activity but use different deliverBackData forms: 104
                // passes an extra null and 105 does not. Keep each code's form as it is when
                // editing.
                deliverBackData(TaskService.findActivity("FindPassWordActivity"), msg.what, msg.arg1);
                break;
            case 106:
                deliverBackData(TaskService.findActivity("FindPassWord_UpdateActivity"), msg.what, msg.arg1, null);
                break;
            case 107:
                // MainActivity receives many codes: 107, 1000, 1001, 2102, 3404, 4108, 4109, 8300,
                // 8806, 8820 and 8821. It can only tell them apart by msg.what, so a code must not
                // be reused for a different reply to it.
                deliverBackData(TaskService.findActivity("MainActivity"), msg.what, msg.arg1, null);
                break;
            case 108:
                deliverBackData(TaskService.findActivity("SetPassWordActivity"), msg.what, msg.arg1);
                break;
            case 204:
                deliverBackData(TaskService.findActivity("SMSCollectActivity"), msg.what, msg.arg1);
                break;
            case 210:
                // SmsManageActivity is the target for 210–212 and 220–222. 210 and 220 pass a
                // trailing null, and the others do not.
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
                // Two trailing nulls, unlike the one-null form used for code 101 to the same
                // activity.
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
                // Two trailing nulls, as in case 1601.
                deliverBackData(TaskService.findActivity("ConfigActivity"), msg.what, msg.arg1, null, null);
                break;
            case 3100:
                deliverBackData(TaskService.findActivity("GrowingRecordActivity"), msg.what, msg.arg1, null);
                break;
            case 3101:
                deliverBackData(TaskService.findActivity("GrowingRecordActivity"), msg.what, msg.arg1, null);
                break;
            case 3102:
                // The photo and video pager activities each take two codes, 3102/3103 and
                // 3104/3105, all in the form without a trailing null.
                deliverBackData(TaskService.findActivity("GrowingRecordPhotoPagerViewActivity"), msg.what,
                        msg.arg1);
                break;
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
                // The lookup key here is built by StringUtil.getClassName from the class object
                // rather than written as a literal. 3107, 3110 and 3111 do the same.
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
                // 3106 and 3110 derive the key for BedTimeStoryActivity from the class, but this
                // case writes it as a literal. A rename of that class has to be carried into this
                // string by hand.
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
                // 3210 passes a trailing null, while 3205 and 3209 reach the same activity without
                // one.
                deliverBackData(TaskService.findActivity("MyBabyVideoPagerViewActivity"), msg.what,
                        msg.arg1, null);
                break;
            case 3211:
                deliverBackData(TaskService.findActivity("MyBabyEditVideoPlayingActivity"), msg.what,
                        msg.arg1);
                break;
            case 3212:
                // Unlike the other keys, this one has no "Activity" suffix. It is passed to
                // findActivity exactly as written.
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
                // Unlike most MainActivity codes, 3404 uses the form without a trailing null, as
                // do 4108, 4109 and 8806.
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
                // The caller's b is overwritten here, so whatever was passed in is ignored for
                // this code and the target comes from the message's own data. Message.getData()
                // creates an empty Bundle when none is attached, so b is not null at the next line
                // and a missing key reads as null.
                b=msg.getData();
                // A non-empty "activityName" in the message data picks the receiver, so one
                // request code can answer whichever screen asked. Otherwise the reply falls back
                // to ChildrenFairylandCartoonActivity, the same receiver as 6003 and 6004.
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
                // The longest form used here, with four trailing nulls. No other code passes this
                // many.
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
                // Two trailing nulls, while the other vaccine codes (8201, 8203, 8500, 8501) pass
                // one.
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
                // 8302 uses the form without a trailing null, while 8301 passes one.
                deliverBackData(TaskService.findActivity("MyBusinessPayActivity"), msg.what,
                        msg.arg1);
                break;
            case 8400:
                deliverBackData(TaskService.findActivity("SafetyContactActivity"), msg.what, msg.arg1, null);
                break;
            case 8401:
                // 8401 and 8402 pass no trailing null, while 8400 and 8403 pass one. All four go
                // to SafetyContactActivity.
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
            // Codes without a case are dropped and no activity is told. A new request code needs a
            // case here or its reply is lost.
            default:
                break;
        }
    }
}
