package com.telvorix.lbt_jz.task;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telvorix.lbt_jz.activity.base.BaseActivity;
import com.telvorix.lbt_jz.bean.Task;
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
import com.telvorix.lbt_jz.util.StringUtil;
import com.telvorix.lbt_jz.util.ApiDataFetcher;
import com.telvorix.lbt_jz.util.ApiRequest;

import java.io.Serializable;
import java.util.Map;

/**
 * Runs one Task on a worker thread, calls the matching ApiDataFetcher request and posts the
 * outcome to handler as a Message. Each message sets what to the task id and arg1 to the server
 * rtnCode. On success the payload goes in a Bundle whose keys differ per task id.
 */
public class MessageDispatcher implements Runnable{
    /**
     * This is static and written only by task 101, so it holds the session id from the last login
     * attempt in the process, successful or not.
     */
    public static String activityName;
    /**
     * Every result message produced by dispatch is posted to this handler, which is built with a
     * reference to this dispatcher.
     */
    public Handler handler = new TaskHandler(this);
    /**
     * helper and task are read by dispatch but never assigned here, so both must be set before run
     * is called. A null task throws on getTaskID and is swallowed in run.
     */
    private ApiRequest helper;
    private Task task;

    /**
     * Only one request runs per call, and exactly one message is sent per call unless an exception
     * escapes. An unknown id still sends a message with no data.
     */
    private void dispatch(Task task) {
        // A fresh Message starts with arg1 at 0. Cases that never read an rtnCode (103, 3109,
        // 6005, 8811 and unknown ids) report arg1 0, which never equals 10000.
        Message msg = new Message();
        Bundle data;
        // The id is copied before the switch, so receivers can tell which request answered even
        // when the case sets nothing else.
        msg.what = task.getTaskID();
        // Every task id runs one request; rtnCode 10000 marks a successful reply
        switch (task.getTaskID()) {
            case 101:
                LoginStudentAndroidData loginStudentAndroidData = ApiDataFetcher.loginStudent(helper, task.getTaskParam());
                // This static field takes the session id before the rtnCode is checked. A failed
                // login therefore still overwrites it, and because the field is static every
                // instance sees the id of the most recent login.
                activityName = loginStudentAndroidData.getSessionid();
                msg.arg1 = loginStudentAndroidData.getRtnCode();
                if (loginStudentAndroidData.getRtnCode() == 10000 ) {
                    data = new Bundle();
                    // getRtnData is cast to Serializable at run time. If the object is not
                    // Serializable the cast throws, and no message is sent.
                    data.putSerializable("LoginStudent", (Serializable) loginStudentAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 103:
                // The result of sendSms is discarded. The message goes out with arg1 0 and no data
                // whatever the server replied.
                ApiDataFetcher.sendSms(helper, task.getTaskParam());
                break;

            case 104:
                Map findUserMap = ApiDataFetcher.findUser(helper, task.getTaskParam());
                // The rtnCode in this map is read through Double.parseDouble and then cast to int,
                // so both "10000" and "10000.0" become 10000. A fractional value is truncated
                // toward zero, so "10000.9" also counts as 10000. A missing key makes get return
                // null, and toString then throws.
                msg.arg1 = (int)Double.parseDouble(findUserMap.get("rtnCode").toString());
                if (msg.arg1 == 10000 ) {
                    data = new Bundle();
                    // The whole reply map is passed on, including its rtnCode entry. The cast
                    // assumes the map implementation is Serializable.
                    data.putSerializable("findUserMap",(Serializable) findUserMap);
                    msg.setData(data);
                }
                break;

            case 105:
                SmsSendAndroidData smsSendAndroidData = ApiDataFetcher.checkVerification(helper, task.getTaskParam());
                msg.arg1 = smsSendAndroidData.getRtnCode();
                if (smsSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // This success Bundle is empty, so only arg1 tells the receiver the check
                    // passed. The same holds for every case that creates a Bundle without putting
                    // anything in it.
                    msg.setData(data);
                }
                break;

            case 106:
                Map<String, String> setMap = ApiDataFetcher.setNewPassword(helper, task.getTaskParam());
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
                    // Both counts travel as ints next to the list, so a receiver reading them with
                    // getInt gets 0 on failure as well as on a real zero count.
                    data.putInt("messageCount",mainMessageAndroidData.getMessageCount());
                    data.putInt("sysMessageNotReadCount",mainMessageAndroidData.getSysMessageNotReadCount());
                    msg.setData(data);
                }
                break;

            case 108:
                Map getSessionMap = ApiDataFetcher.getSession(helper, task.getTaskParam());
                // Unlike cases 104 and 106, the value is cast to String first. A numeric rtnCode
                // stored in the map would throw ClassCastException here, and no message would be
                // sent.
                msg.arg1 = (int)Double.parseDouble(((String) getSessionMap.get("rtnCode")).toString());
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 204:
                SmsCollectAndroidData getSmsCollectAndroidData = ApiDataFetcher.checkSmsCollect(helper, task.getTaskParam());
                msg.arg1 = getSmsCollectAndroidData.getRtnCode();
                if(getSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 230:
                SmsSendAndroidData submitSmsCollectAndroidData = ApiDataFetcher.submitSmsCollect(helper, task.getTaskParam());
                msg.arg1 = submitSmsCollectAndroidData.getRtnCode();
                if (submitSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 231:
                SmsCollectAndroidData moveReadSmsCollectAndroidData = ApiDataFetcher.updateSmsCollect(helper, task.getTaskParam());
                msg.arg1 = moveReadSmsCollectAndroidData.getRtnCode();
                if (moveReadSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 235:
                SmsSendAndroidData supplementSmsCollectAndroidData = ApiDataFetcher.getTeacher(helper, task.getTaskParam());
                msg.arg1 = supplementSmsCollectAndroidData.getRtnCode();
                if (supplementSmsCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // No cast is needed, because getTeacherBean already returns a Serializable
                    // type.
                    data.putSerializable("teacherBean",supplementSmsCollectAndroidData.getTeacherBean());
                    msg.setData(data);
                }
                break;

            case 220:
                SmsReceiveAndroidData getReceiveAndroidData = ApiDataFetcher.getInBox(helper, task.getTaskParam());
                msg.arg1 = getReceiveAndroidData.getRtnCode();
                if(getReceiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("inBoxList",(Serializable)getReceiveAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 221:
                SmsSendAndroidData deleteSmsSendAndroidData = ApiDataFetcher.deleteInBox(helper, task.getTaskParam());
                msg.arg1 = deleteSmsSendAndroidData.getRtnCode();
                if (deleteSmsSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 222:
                // Cases 212, 222 and 231 all call updateSmsCollect and return only arg1. The
                // receiver tells them apart only by what.
                SmsCollectAndroidData submitCollectAndroidData = ApiDataFetcher.updateSmsCollect(helper, task.getTaskParam());
                msg.arg1 = submitCollectAndroidData.getRtnCode();
                if (submitCollectAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 210:
                SmsSendAndroidData getSendAndroidData = ApiDataFetcher.getOutBox(helper, task.getTaskParam());
                msg.arg1 = getSendAndroidData.getRtnCode();
                if(getSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("outBoxList",(Serializable)getSendAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 211:
                SmsSendAndroidData deleteSendAndroidData = ApiDataFetcher.deleteOutBox(helper, task.getTaskParam());
                msg.arg1 = deleteSendAndroidData.getRtnCode();
                if (deleteSendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 212:
                SmsCollectAndroidData outBoxMoveAndroidData = ApiDataFetcher.updateSmsCollect(helper, task.getTaskParam());
                msg.arg1 = outBoxMoveAndroidData.getRtnCode();
                if (outBoxMoveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 213:
                SmsReceiveAndroidData outBoxInfoAndroidData = ApiDataFetcher.getOutBoxInfo(helper, task.getTaskParam());
                msg.arg1 = outBoxInfoAndroidData.getRtnCode();
                if (outBoxInfoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("outBoxInfoList", (Serializable)outBoxInfoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 310:
                SmsCollectAndroidData smsCollectListAndroidData = ApiDataFetcher.getSmsCollectList(helper, task.getTaskParam());
                msg.arg1 = smsCollectListAndroidData.getRtnCode();
                if(smsCollectListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("smsCollects",(Serializable)smsCollectListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 1000:
                RongAndroidData getTokenAndroidData = ApiDataFetcher.getRongToken(helper, task.getTaskParam());
                msg.arg1 = getTokenAndroidData.getRtnCode();
                if(getTokenAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("rongBean",(Serializable)getTokenAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 1001:
                // This case is identical to 1000, with the same call and the same "rongBean" key.
                // The two differ only in msg.what.
                RongAndroidData chatServiceAndroidData = ApiDataFetcher.getRongToken(helper, task.getTaskParam());
                msg.arg1 = chatServiceAndroidData.getRtnCode();
                if(chatServiceAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("rongBean",(Serializable)chatServiceAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 1501:
                FeedBackAndroidData feedBackAndroidData = ApiDataFetcher.submitFeedBack(helper, task.getTaskParam());
                msg.arg1 = feedBackAndroidData.getRtnCode();
                if (feedBackAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 1601:
                VersionUpdateAndroidData versionUpdateAndroidData = ApiDataFetcher.checkVersion(helper, task.getTaskParam());
                msg.arg1 = versionUpdateAndroidData.getRtnCode();
                if (versionUpdateAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("versionUpdate",versionUpdateAndroidData.getVersionUpdateBean());
                    data.putInt("isForce",versionUpdateAndroidData.getIsForce());
                    msg.setData(data);
                }
                break;

            case 2101:
                ChatingAndroidData chatingAndroidData = ApiDataFetcher.sendChating(helper, task.getTaskParam());
                msg.arg1 = chatingAndroidData.getRtnCode();
                if (chatingAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2102:
                FriendChatAndroidData getFriendChatAndroidData = ApiDataFetcher.getFriendChats(helper, task.getTaskParam());
                msg.arg1 = getFriendChatAndroidData.getRtnCode();
                if (getFriendChatAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("friendChatList",(Serializable)getFriendChatAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2103:
                FriendChatAndroidData getNewFriendChatAndroidData = ApiDataFetcher.getNewFriends(helper, task.getTaskParam());
                msg.arg1 = getNewFriendChatAndroidData.getRtnCode();
                if (getNewFriendChatAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("newFriendList",(Serializable)getNewFriendChatAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2104:
                FriendChatAndroidData receiveFriendAndroidData = ApiDataFetcher.receiveFriend(helper, task.getTaskParam());
                msg.arg1 = receiveFriendAndroidData.getRtnCode();
                if (receiveFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2105:
                FriendChatAndroidData refuseFriendAndroidData = ApiDataFetcher.refuseFriend(helper, task.getTaskParam());
                msg.arg1 = refuseFriendAndroidData.getRtnCode();
                if (refuseFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2106:
                FriendChatAndroidData deleteNewFriendAndroidData = ApiDataFetcher.deleteNewFriend(helper, task.getTaskParam());
                msg.arg1 = deleteNewFriendAndroidData.getRtnCode();
                if (deleteNewFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2107:
                FriendChatAndroidData addFriendMailAndroidData = ApiDataFetcher.addFriendMail(helper, task.getTaskParam());
                msg.arg1 = addFriendMailAndroidData.getRtnCode();
                if (addFriendMailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2108:
                FriendChatAndroidData chatMailAndroidData = ApiDataFetcher.sendChatMail(helper, task.getTaskParam());
                msg.arg1 = chatMailAndroidData.getRtnCode();
                if (chatMailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2109:
                ChatingAndroidData sysMailAndroidData = ApiDataFetcher.sendSysMail(helper, task.getTaskParam());
                msg.arg1 = sysMailAndroidData.getRtnCode();
                if (sysMailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2110:
                FriendChatAndroidData createGroupByFriendAndroidData = ApiDataFetcher.createGroup(helper, task.getTaskParam());
                msg.arg1 = createGroupByFriendAndroidData.getRtnCode();
                if (createGroupByFriendAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("friendBeans",(Serializable)createGroupByFriendAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2111:
                // This case is identical to 2110, including the "friendBeans" key. Only msg.what
                // differs.
                FriendChatAndroidData createGroupBySmsAndroidData = ApiDataFetcher.createGroup(helper, task.getTaskParam());
                msg.arg1 = createGroupBySmsAndroidData.getRtnCode();
                if (createGroupBySmsAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("friendBeans",(Serializable)createGroupBySmsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 2112:
                // This case calls receiveFriend just as 2104 does and reports only the rtnCode.
                FriendChatAndroidData troubleShootingAndroidData = ApiDataFetcher.receiveFriend(helper, task.getTaskParam());
                msg.arg1 = troubleShootingAndroidData.getRtnCode();
                if (troubleShootingAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2113:
                // This case calls refuseFriend just as 2105 does and reports only the rtnCode.
                FriendChatAndroidData groupTopMostAndroidData = ApiDataFetcher.refuseFriend(helper, task.getTaskParam());
                msg.arg1 = groupTopMostAndroidData.getRtnCode();
                if (groupTopMostAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 2401:
                // This case makes the same checkVersion call as 1601 but uses the keys
                // "aboutVersionUpdate" and "isForceAbout". A receiver that reads the 1601 keys
                // gets null and 0 here.
                VersionUpdateAndroidData aboutVersionUpdateAndroidData = ApiDataFetcher.checkVersion(helper, task.getTaskParam());
                msg.arg1 = aboutVersionUpdateAndroidData.getRtnCode();
                if (aboutVersionUpdateAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("aboutVersionUpdate",aboutVersionUpdateAndroidData.getVersionUpdateBean());
                    data.putInt("isForceAbout",aboutVersionUpdateAndroidData.getIsForce());
                    msg.setData(data);
                }
                break;

            case 3100:
                CPhotoAndroidData getAlbumAndroidData = ApiDataFetcher.getPhotos(helper, task.getTaskParam());
                msg.arg1 = getAlbumAndroidData.getRtnCode();
                // From here on, many cases compare msg.arg1 instead of calling getRtnCode again.
                // The two hold the same value.
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cPhotoList",(Serializable)getAlbumAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3101:
                CVideoAndroidData getVideoAndroidData = ApiDataFetcher.getVideos(helper, task.getTaskParam());
                msg.arg1 = getVideoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cVideoList",(Serializable)getVideoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3102:
                CPvenjoyAndroidData videoLikeAndroidData = ApiDataFetcher.enjoyPhoto(helper, task.getTaskParam());
                msg.arg1 = videoLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3103:
                CPvcollectAndroidData reviewVideoAndroidData = ApiDataFetcher.reviewPhoto(helper, task.getTaskParam());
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
                CPvenjoyAndroidData photoLikeAndroidData = ApiDataFetcher.enjoyVideo(helper, task.getTaskParam());
                msg.arg1 = photoLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3105:
                CPvcollectAndroidData reviewPhotoAndroidData = ApiDataFetcher.reviewVideo(helper, task.getTaskParam());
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
                CStoryTypeAndroidData typeListAndroidData = ApiDataFetcher.getStoryTypes(helper, task.getTaskParam());
                msg.arg1 = typeListAndroidData.getRtnCode();
                if (typeListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStoryTypeList",(Serializable) typeListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3107:
                CStorySpecialAndroidData detailListAndroidData = ApiDataFetcher.getStorySpecials(helper, task.getTaskParam());
                msg.arg1 = detailListAndroidData.getRtnCode();
                if (detailListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStorySpecialList",(Serializable)detailListAndroidData.getRtnData());
                    data.putInt("total",detailListAndroidData.getTotal());
                    data.putInt("index",detailListAndroidData.getIndex());
                    msg.setData(data);
                }
                break;

            case 3108:
                CStoryAndroidData famousDetailAndroidData = ApiDataFetcher.getStoryPlayList(helper, task.getTaskParam());
                msg.arg1 = famousDetailAndroidData.getRtnCode();
                if (famousDetailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStorySpecialPlayList",(Serializable)famousDetailAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3109:
                // The reply is discarded. The message carries only what, with arg1 at 0.
                ApiDataFetcher.likeStorySpecial(helper, task.getTaskParam());
                break;

            case 3110:
                CStorySpecialAndroidData masterNameListAndroidData = ApiDataFetcher.getStoryMasterNames(helper, task.getTaskParam());
                msg.arg1 = masterNameListAndroidData.getRtnCode();
                if (masterNameListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("names",(Serializable)masterNameListAndroidData.getNames());
                    msg.setData(data);
                }
                break;

            case 3111:
                CStorySpecialAndroidData masterSpecialListAndroidData = ApiDataFetcher.getStorySpecials(helper, task.getTaskParam());
                msg.arg1 = masterSpecialListAndroidData.getRtnCode();
                if (masterSpecialListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("cStorySpecialList",(Serializable)masterSpecialListAndroidData.getRtnData());
                    // This case uses the same fetcher as 3107 but sends no "index" key, so
                    // getInt("index") returns 0 for this id.
                    data.putInt("total",masterSpecialListAndroidData.getTotal());
                    msg.setData(data);
                }
                break;

            case 3112:
                CStoryIndexAndroidData storyIndexAndroidData = ApiDataFetcher.getStoryIndex(helper, task.getTaskParam());
                msg.arg1 = storyIndexAndroidData.getRtnCode();
                if (storyIndexAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // Each list is put under its key only when it is non-null and non-empty. A
                    // successful reply can therefore carry an empty Bundle, and receivers must
                    // treat a missing key as "nothing to show".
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
                CPvcollectAndroidData photoCollectsAndroidData = ApiDataFetcher.getCollects(helper, task.getTaskParam());
                msg.arg1 = photoCollectsAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // This case uses the same "cPhotoList" key as 3100, so one receiver can read
                    // either id the same way.
                    data.putSerializable("cPhotoList",(Serializable)photoCollectsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3201:
                CPvcollectAndroidData videoCollectsAndroidData = ApiDataFetcher.getCollects(helper, task.getTaskParam());
                msg.arg1 = videoCollectsAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // This case uses the same "cVideoList" key as 3101.
                    data.putSerializable("cVideoList",(Serializable)videoCollectsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3203:
                CPvenjoyAndroidData photoJoyAndroidData = ApiDataFetcher.enjoyPhoto(helper, task.getTaskParam());
                msg.arg1 = photoJoyAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3205:
                CPvenjoyAndroidData videoJoyAndroidData = ApiDataFetcher.enjoyVideo(helper, task.getTaskParam());
                msg.arg1 = videoJoyAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3206:
                ResourceAndroidData localAndroidData = ApiDataFetcher.deleteResource(helper, task.getTaskParam());
                msg.arg1 = localAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3207:
                CPvcollectAndroidData photoReviewAndroidData = ApiDataFetcher.getCollectDetail(helper, task.getTaskParam());
                msg.arg1 = photoReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cPvcollectBean",(Serializable)photoReviewAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3208:
                CPvcollectAndroidData deleteReviewAndroidData = ApiDataFetcher.deleteCollect(helper, task.getTaskParam());
                msg.arg1 = deleteReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3210:
                CPvcollectAndroidData videoReviewAndroidData = ApiDataFetcher.getCollectDetail(helper, task.getTaskParam());
                msg.arg1 = videoReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("cPvcollectBean",(Serializable)videoReviewAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3209:
                CPvcollectAndroidData deleteVideoAndroidData = ApiDataFetcher.deleteCollect(helper, task.getTaskParam());
                msg.arg1 = deleteVideoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3211:
                ResourceAndroidData photoAndroidData = ApiDataFetcher.deleteResource(helper, task.getTaskParam());
                msg.arg1 = photoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3212:
                // Cases 3212, 3213 and 3214 all call savePvtype and return the result under
                // "pvtypeBean". The task param alone decides which action the server takes.
                CPvtypeAndroidData addPhotoCollectAndroidData = ApiDataFetcher.savePvtype(helper, task.getTaskParam());
                msg.arg1 = addPhotoCollectAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("pvtypeBean",(Serializable)addPhotoCollectAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3213:
                CPvtypeAndroidData deletePhotoCollectAndroidData = ApiDataFetcher.savePvtype(helper, task.getTaskParam());
                msg.arg1 = deletePhotoCollectAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("pvtypeBean",(Serializable)deletePhotoCollectAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3214:
                CPvtypeAndroidData editPhotoCollectAndroidData = ApiDataFetcher.savePvtype(helper, task.getTaskParam());
                msg.arg1 = editPhotoCollectAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("pvtypeBean",(Serializable) editPhotoCollectAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3215:
                CConditionAndroidData conditionAndroidData = ApiDataFetcher.getConditions(helper, task.getTaskParam());
                msg.arg1 = conditionAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("CConditionBeans",(Serializable)conditionAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3401:
                NoticeAndroidData getReceiveNoticeAndroidData = ApiDataFetcher.getReceivedNotices(helper, task.getTaskParam());
                msg.arg1 = getReceiveNoticeAndroidData.getRtnCode();
                if (getReceiveNoticeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("receiveList",(Serializable)getReceiveNoticeAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 3402:
                NoticeAndroidData deleteReplyAndroidData = ApiDataFetcher.deleteNotice(helper, task.getTaskParam());
                msg.arg1 = deleteReplyAndroidData.getRtnCode();
                if (deleteReplyAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3403:
                NoticeAndroidData collectReceiveAndroidData = ApiDataFetcher.updateNotice(helper, task.getTaskParam());
                msg.arg1 = collectReceiveAndroidData.getRtnCode();
                if (collectReceiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 3404:
                NoticeAndroidData readReceiveAndroidData = ApiDataFetcher.updateNotice(helper, task.getTaskParam());
                msg.arg1 = readReceiveAndroidData.getRtnCode();
                if (readReceiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4001:
                HeadPhotoAndroidData headPhotoAndroidData = ApiDataFetcher.uploadHeadPhoto(helper, task.getTaskParam());
                msg.arg1 = headPhotoAndroidData.getRtnCode();
                if(headPhotoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4100:
                CPvenjoyAndroidData dynamicLikeAndroidData = ApiDataFetcher.enjoyPhoto(helper, task.getTaskParam());
                msg.arg1 = dynamicLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4101:
                CPvcollectAndroidData reviewDynamicAndroidData = ApiDataFetcher.reviewPhoto(helper, task.getTaskParam());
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
                CPvcollectAndroidData reviewOtherDynamicAndroidData = ApiDataFetcher.reviewVideo(helper, task.getTaskParam());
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
                ReviewAndroidData getReviewAndroidData = ApiDataFetcher.getReviews(helper, task.getTaskParam());
                msg.arg1 = getReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("reviewList",(Serializable) getReviewAndroidData.getRtnData());
                    // The total size is stored with putSerializable rather than putInt, so a
                    // receiver should read it with getSerializable. The same applies to
                    // "enjoyTotalSize" in 4106.
                    data.putSerializable("reviewTotalSize",getReviewAndroidData.getTotalSize());
                    msg.setData(data);
                }
                break;

            case 4105:
                ReviewAndroidData deleteRReviewAndroidData = ApiDataFetcher.deleteReview(helper, task.getTaskParam());
                msg.arg1 = deleteRReviewAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4106:
                CDynamicEnjoyAndroidData getLikeAndroidData = ApiDataFetcher.getEnjoys(helper, task.getTaskParam());
                msg.arg1 = getLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("enjoyList",(Serializable) getLikeAndroidData.getRtnData());
                    data.putSerializable("enjoyTotalSize",getLikeAndroidData.getTotalSize());
                    msg.setData(data);
                }
                break;

            case 4107:
                CPvenjoyAndroidData cancelListAndroidData = ApiDataFetcher.cancelEnjoy(helper, task.getTaskParam());
                msg.arg1 = cancelListAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4108:
                CPvenjoyAndroidData shareLikeAndroidData = ApiDataFetcher.cancelEnjoy(helper, task.getTaskParam());
                msg.arg1 = shareLikeAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4109:
                MainMessageAndroidData getSysMsgAndroidData = ApiDataFetcher.getSysMessage(helper, task.getTaskParam());
                msg.arg1 = getSysMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("item",getSysMsgAndroidData.getItem());
                    msg.setData(data);
                }
                break;

            case 4110:
                MainMessageAndroidData dealMsgAndroidData = ApiDataFetcher.dealMessage(helper, task.getTaskParam());
                msg.arg1 = dealMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4113:
                // This case calls the same fetcher as 4109 but attaches nothing on success. Only
                // arg1 reports the result.
                MainMessageAndroidData deleteSysMsgAndroidData = ApiDataFetcher.getSysMessage(helper, task.getTaskParam());
                msg.arg1 = deleteSysMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 4209:
                MainMessageAndroidData getSickLeaveMsgAndroidData = ApiDataFetcher.getMessageList(helper, task.getTaskParam());
                msg.arg1 = getSickLeaveMsgAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("mainMessageList",(Serializable) getSickLeaveMsgAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 5001:
                MyVipAndroidData getVipAndroidData = ApiDataFetcher.getMyVip(helper, task.getTaskParam());
                msg.arg1 = getVipAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // Case 5003 makes the same getMyVip call but stores the bean under "VipBean".
                    // Each receiver must use the key that matches its id.
                    data.putSerializable("MyVipBean", getVipAndroidData.getMyVipBean());
                    msg.setData(data);
                }
                break;

            case 5002:
                YeePayAndroidData buyVipAndroidData = ApiDataFetcher.getVipPayUrl(helper, task.getTaskParam());
                msg.arg1 = buyVipAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    // Here the URL is stored through putSerializable, while case 8301 uses
                    // putString for the same key name.
                    data.putSerializable("yeePayUrl", buyVipAndroidData.getYeePayUrl());
                    msg.setData(data);
                }
                break;

            case 5003:
                MyVipAndroidData renewVipAndroidData = ApiDataFetcher.getMyVip(helper, task.getTaskParam());
                msg.arg1 = renewVipAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("VipBean", renewVipAndroidData.getMyVipBean());
                    msg.setData(data);
                }
                break;

            case 5100:
                MyMessageAndroidData myVipMessageAndroidData = ApiDataFetcher.getMyMessages(helper, task.getTaskParam());
                msg.arg1 = myVipMessageAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("myMsgList",(Serializable) myVipMessageAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6000:
                C_ParentingVideoAndroidData parentingVideoAndroidData = ApiDataFetcher.getParentingVideos(helper, task.getTaskParam());
                msg.arg1 = parentingVideoAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) parentingVideoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6001:
                C_ParentingVideoAndroidData nurseryAndroidData = ApiDataFetcher.getNurseryVideos(helper, task.getTaskParam());
                msg.arg1 = nurseryAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) nurseryAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6002:
                C_ParentingVideoAndroidData specialAndroidData = ApiDataFetcher.getSpecialVideos(helper, task.getTaskParam());
                msg.arg1 = specialAndroidData.getRtnCode();
                // Unlike the other cases, the Bundle is created before the rtnCode check and
                // always attached. The receiver gets the "activityName" key even when the request
                // failed, and gets "parentingVideoBeans" only on 10000.
                data = new Bundle();
                if (msg.arg1 == 10000) {
                    data.putSerializable("parentingVideoBeans",(Serializable) specialAndroidData.getRtnData());
                }
                // The key is added only when the task's activity name is non-empty. Receivers must
                // handle its absence, and must not treat the key's presence as a sign of success.
                if(!StringUtil.isEmpty(task.getActivityName())){
                	data.putString("activityName", task.getActivityName());
                }
                msg.setData(data);
                break;

            case 6003:
                C_ParentingVideoAndroidData studyAndroidData = ApiDataFetcher.getStudyVideos(helper, task.getTaskParam());
                msg.arg1 = studyAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) studyAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6004:
                C_ParentingVideoAndroidData specialChildAndroidData = ApiDataFetcher.getParentingVideos(helper, task.getTaskParam());
                msg.arg1 = specialChildAndroidData.getRtnCode();
                if (msg.arg1 == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) specialChildAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 6005:
            	// This is fire-and-forget, like 103: no rtnCode is read and arg1 stays 0.
            	ApiDataFetcher.loadInformation(helper, task.getTaskParam());
                break;

            case 6006:
            	C_ParentingVideoAndroidData classicAndroidData= ApiDataFetcher.getSpecialVideos(helper, task.getTaskParam());
                msg.arg1 = classicAndroidData.getRtnCode();
                if (classicAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) classicAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;
            case 6007:
            	 C_ParentingVideoAndroidData studyFunnyAndroidData = ApiDataFetcher.getStudyVideos(helper, task.getTaskParam());
                 msg.arg1 = studyFunnyAndroidData.getRtnCode();
                 if (studyFunnyAndroidData.getRtnCode() == 10000) {
                     data = new Bundle();
                     data.putSerializable("parentingVideoBeans",(Serializable)studyFunnyAndroidData.getRtnData());
                     msg.setData(data);
                 }
            	break;
            case 6008:
            	 C_ParentingVideoAndroidData growthSweetAndroidData= ApiDataFetcher.getParentingVideos(helper, task.getTaskParam());
                 msg.arg1 = growthSweetAndroidData.getRtnCode();
                 if (growthSweetAndroidData.getRtnCode() == 10000) {
                     data = new Bundle();
                     data.putSerializable("parentingVideoBeans",(Serializable) growthSweetAndroidData.getRtnData());
                     msg.setData(data);
                 }
            	break;
            case 6009:
            	C_ParentingVideoAndroidData playArmyAndroidData=ApiDataFetcher.getSpecialVideos(helper, task.getTaskParam());
                msg.arg1 = playArmyAndroidData.getRtnCode();
                if (playArmyAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playArmyAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6010:
            	C_ParentingVideoAndroidData convineAndroidData= ApiDataFetcher.getStudyVideos(helper, task.getTaskParam());
                msg.arg1 = convineAndroidData.getRtnCode();
                if (convineAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) convineAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6011:
            	C_ParentingVideoAndroidData playOperAndroidData= ApiDataFetcher.getParentingVideos(helper, task.getTaskParam());
                msg.arg1 = playOperAndroidData.getRtnCode();
                if (playOperAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playOperAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6012:
            	C_ParentingVideoAndroidData playPinforAndroidData= ApiDataFetcher.getSpecialVideos(helper, task.getTaskParam());
                msg.arg1 = playPinforAndroidData.getRtnCode();
                if (playPinforAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playPinforAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6013:
            	C_ParentingVideoAndroidData playEdaAndroidData= ApiDataFetcher.getStudyVideos(helper, task.getTaskParam());
                msg.arg1 = playEdaAndroidData.getRtnCode();
                if (playEdaAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) playEdaAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6014:
            	C_ParentingVideoAndroidData teacherShareArtAndroidData= ApiDataFetcher.getParentingVideos(helper, task.getTaskParam());
                msg.arg1 = teacherShareArtAndroidData.getRtnCode();
                if (teacherShareArtAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) teacherShareArtAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 6015:
            	C_ParentingVideoAndroidData thHealAndroidData= ApiDataFetcher.getHealthyLifeVideos(helper, task.getTaskParam());
                msg.arg1 = thHealAndroidData.getRtnCode();
                if (thHealAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("parentingVideoBeans",(Serializable) thHealAndroidData.getRtnData());
                    msg.setData(data);
                }
            	break;
            case 7000:
                ChildCareAndroidData childCareAndroidData = ApiDataFetcher.getChildCare(helper, task.getTaskParam());
                msg.arg1 = childCareAndroidData.getRtnCode();
                if (childCareAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("childcareList",(Serializable) childCareAndroidData.getRtnData());
                    data.putSerializable("typeList",(Serializable) childCareAndroidData.getTypeList());
                    data.putSerializable("ageList",(Serializable) childCareAndroidData.getAgeList());
                    // "total" is put only when non-null and is converted to a String. A receiver
                    // must use getString and allow for the key being absent.
                    if (childCareAndroidData.getTotal()!=null) {
                        data.putString("total",childCareAndroidData.getTotal().toString());
                    }
                    msg.setData(data);
                }
                break;

            case 7001:
                TypeAndroidData typeAndroidData = ApiDataFetcher.getTypes(helper, task.getTaskParam());
                msg.arg1 = typeAndroidData.getRtnCode();
                if (typeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("typeList",(Serializable) typeAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 7002:
                ChildCareAndroidData commentAndroidData = ApiDataFetcher.getChildCare(helper, task.getTaskParam());
                msg.arg1 = commentAndroidData.getRtnCode();
                if (commentAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("childcareList",(Serializable) commentAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 7003:
                ChildCareAndroidData defineCommentAndroidData = ApiDataFetcher.getChildCareItems(helper, task.getTaskParam());
                msg.arg1 = defineCommentAndroidData.getRtnCode();
                if (defineCommentAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // getItems is put without a cast, so its declared type is already
                    // Serializable.
                    data.putSerializable("items", defineCommentAndroidData.getItems());
                    msg.setData(data);
                }
                break;

            case 8000:
                CSchoolImgAndroidData schooklPhotoAndroidData = ApiDataFetcher.getSchoolImages(helper, task.getTaskParam());
                msg.arg1 = schooklPhotoAndroidData.getRtnCode();
                if (schooklPhotoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("imgList",(Serializable) schooklPhotoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8200:
                CVaccineAndroidData noticeAndroidData = ApiDataFetcher.getVaccines(helper, task.getTaskParam());
                msg.arg1 = noticeAndroidData.getRtnCode();
                if (noticeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("vaccintList",(Serializable) noticeAndroidData.getRtnData());
                    // Only 8200 sends "index". Cases 8201 and 8203 share the "vaccintList" key but
                    // carry no index.
                    data.putInt("index",noticeAndroidData.getIndex());
                    msg.setData(data);
                }
                break;

            case 8201:
                CVaccineAndroidData signAndroidData = ApiDataFetcher.getVaccineSigns(helper, task.getTaskParam());
                msg.arg1 = signAndroidData.getRtnCode();
                if (signAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("vaccintList",(Serializable) signAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8203:
                CVaccineAndroidData qrcodeAndroidData = ApiDataFetcher.getVaccineQrCodes(helper, task.getTaskParam());
                msg.arg1 = qrcodeAndroidData.getRtnCode();
                if (qrcodeAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("vaccintList",(Serializable) qrcodeAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8300:
                PayBusinessAndroidData payBusinessAndroidData = ApiDataFetcher.getPayBusinesses(helper, task.getTaskParam());
                msg.arg1 = payBusinessAndroidData.getRtnCode();
                if (payBusinessAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("pbList",(Serializable) payBusinessAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8301:
                YeePayAndroidData payYeePayAndroidData = ApiDataFetcher.getYeePay(helper, task.getTaskParam());
                msg.arg1 = payYeePayAndroidData.getRtnCode();
                if (payYeePayAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putString("yeePayUrl", payYeePayAndroidData.getYeePayUrl());
                    msg.setData(data);
                }
                break;

            case 8302:
                YeePayAndroidData checkAndroidData = ApiDataFetcher.getYeePay(helper, task.getTaskParam());
                msg.arg1 = checkAndroidData.getRtnCode();
                if (checkAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8400:
                SafetyContactsAndroidData getSafetyContactsAndroidData = ApiDataFetcher.getSafetyContacts(helper, task.getTaskParam());
                msg.arg1 = getSafetyContactsAndroidData.getRtnCode();
                if (getSafetyContactsAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("contactList",(Serializable) getSafetyContactsAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8401:
                SafetyContactsAndroidData editSafetyContAndroidData = ApiDataFetcher.editSafetyContact(helper, task.getTaskParam());
                msg.arg1 = editSafetyContAndroidData.getRtnCode();
                if (editSafetyContAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8402:
                SafetyContactsAndroidData deleteSafetyContAndroidData = ApiDataFetcher.editSafetyContact(helper, task.getTaskParam());
                msg.arg1 = deleteSafetyContAndroidData.getRtnCode();
                if (deleteSafetyContAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8403:
                SafetyContactRoleAndroidData getRoleInfoAndroidData = ApiDataFetcher.getSafetyContactRoles(helper, task.getTaskParam());
                msg.arg1 = getRoleInfoAndroidData.getRtnCode();
                if (getRoleInfoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("roleList",(Serializable) getRoleInfoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8500:
                ChildCareAndroidData businessAndroidData = ApiDataFetcher.getChildCare(helper, task.getTaskParam());
                msg.arg1 = businessAndroidData.getRtnCode();
                if (businessAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("childcareList", (Serializable) businessAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8501:
                PayBusinessAndroidData businessListAndroidData = ApiDataFetcher.getPayBusinesses(helper, task.getTaskParam());
                msg.arg1 = businessListAndroidData.getRtnCode();
                if (businessListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("pbList", (Serializable) businessListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8600:
                MyAttendanceAndroidData myAttendanceAndroidData = ApiDataFetcher.getMyAttendances(helper, task.getTaskParam());
                msg.arg1 = myAttendanceAndroidData.getRtnCode();
                if (myAttendanceAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("MyAttendanceList", (Serializable) myAttendanceAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8601:
                AttendanceInfoAndroidData attendanceInfoAndroidData = ApiDataFetcher.getAttendanceInfo(helper, task.getTaskParam());
                msg.arg1 = attendanceInfoAndroidData.getRtnCode();
                if (attendanceInfoAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("AttendanceInfoList", (Serializable) attendanceInfoAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8700:
                CCameraManageAndroidData getMonitorListAndroidData = ApiDataFetcher.getMonitors(helper, task.getTaskParam());
                msg.arg1 = getMonitorListAndroidData.getRtnCode();
                if (getMonitorListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("monitorList", (Serializable) getMonitorListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8701:
                CCameraManageAndroidData getMonitorDetailAndroidData = ApiDataFetcher.getMonitorDetail(helper, task.getTaskParam());
                msg.arg1 = getMonitorDetailAndroidData.getRtnCode();
                if (getMonitorDetailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("detail", (Serializable) getMonitorDetailAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8803:
                MobileLiveAndroidData getMyMobileLiveAndroidData = ApiDataFetcher.getMyMobileLive(helper, task.getTaskParam());
                msg.arg1 = getMyMobileLiveAndroidData.getRtnCode();
                if (getMyMobileLiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("myMobile", (Serializable) getMyMobileLiveAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8804:
                MobileLiveAndroidData getMobileLiveHistoryAndroidData = ApiDataFetcher.getMobileLiveHistory(helper, task.getTaskParam());
                msg.arg1 = getMobileLiveHistoryAndroidData.getRtnCode();
                if (getMobileLiveHistoryAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("liveHistory", (Serializable) getMobileLiveHistoryAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8805:
                MobileLiveAndroidData getMobileLiveDetailAndroidData = ApiDataFetcher.getMobileLiveDetail(helper, task.getTaskParam());
                msg.arg1 = getMobileLiveDetailAndroidData.getRtnCode();
                if (getMobileLiveDetailAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("liveDetail", (Serializable) getMobileLiveDetailAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8806:
                MobileLiveAndroidData collectLiveAndroidData = ApiDataFetcher.collectMobileLive(helper, task.getTaskParam());
                msg.arg1 = collectLiveAndroidData.getRtnCode();
                if (collectLiveAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    msg.setData(data);
                }
                break;

            case 8810:
                CDynamicAndroidData getMsgListAndroidData = ApiDataFetcher.getDynamicMessages(helper, task.getTaskParam());
                msg.arg1 = getMsgListAndroidData.getRtnCode();
                if (getMsgListAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("msgList", (Serializable) getMsgListAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8811:
                // The local delete reports nothing back. The message carries only what, with arg1
                // at 0.
                ApiDataFetcher.deleteLocalMessage(helper, task.getTaskParam());
                break;

            case 8812:
                SchoolPayBusinessAndroidData getSchollPayAndroidData = ApiDataFetcher.getSchoolPay(helper, task.getTaskParam());
                msg.arg1 = getSchollPayAndroidData.getRtnCode();
                if (getSchollPayAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("schoolPay", (Serializable) getSchollPayAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8820:
                AppAdAndroidData getAdAndroidData = ApiDataFetcher.getAppAds(helper, task.getTaskParam());
                msg.arg1 = getAdAndroidData.getRtnCode();
                if (getAdAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    data.putSerializable("list", (Serializable) getAdAndroidData.getRtnData());
                    msg.setData(data);
                }
                break;

            case 8821:
                StuAttendanceAndroidData getStuAttenAndroidData = ApiDataFetcher.getStudentAttendance(helper, task.getTaskParam());
                msg.arg1 = getStuAttenAndroidData.getRtnCode();
                if (getStuAttenAndroidData.getRtnCode() == 10000) {
                    data = new Bundle();
                    // The whole response object is stored, not just its rtnData, so the receiver
                    // reads every field from it. This compiles only because
                    // StuAttendanceAndroidData is Serializable.
                    data.putSerializable("data", getStuAttenAndroidData);
                    msg.setData(data);
                }
                break;

            // An unknown task id performs no request, yet it still sends a message with that id
            // and arg1 0.
            default:
                break;
        }
        // The message is sent whether the request succeeded or not, provided nothing threw first.
        // Receivers must check arg1 before reading any key, because a failed reply carries no
        // Bundle. Message.getData() then hands back an empty one, so every get returns null or 0.
        handler.sendMessage(msg);
    }

    @Override
    public void run() {
        // Any exception thrown while dispatching is only printed. In that case no message reaches
        // the handler, so a caller waiting on this task id hears nothing at all rather than a
        // failure code. A null task, a null response from a fetcher, a missing "rtnCode" key or a
        // failed Serializable cast all end here.
        try {
            dispatch(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context is skipped silently. Otherwise the arguments are forwarded unchanged to the
     * activity's getBackData.
     */
    public void deliverBackData(BaseActivity context, Object ... obj) {
        if (context != null) {
            context.getBackData(obj);
        }
    }
}
