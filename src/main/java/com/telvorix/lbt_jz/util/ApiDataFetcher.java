/*
 * Wraps each ApiRequest server call in its own static method, which turns a loosely typed
 * parameter map into positional string arguments, makes the call and parses the reply into a
 * response bean. Every method takes the same path: it refreshes the shared static context from
 * MainApplication, asks NetworkUtils whether a network is available, and reads the map only when
 * that check passes and the map is not null. When the client call returns true, the text from the
 * client's getResponse is parsed with a Gson built by GsonUtil into the method's result type.
 * Otherwise the caller gets a freshly constructed bean, or null from the methods that return a map
 * or a string, and nothing at all from the void ones. Optional entries become null when absent,
 * while required entries such as loginName and passWord are dereferenced directly and must be
 * present.
 */
package com.telvorix.lbt_jz.util;

import android.content.Context;

import com.google.gson.Gson;
import com.telvorix.lbt_jz.bean.response.HeadPhotoAndroidData;
import com.telvorix.lbt_jz.bean.response.LoginStudentAndroidData;
import com.telvorix.lbt_jz.bean.response.MainMessageAndroidData;
import com.telvorix.lbt_jz.bean.response.MainMessageBean;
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
import com.telvorix.lbt_jz.common.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 联系api返回的数据处理类；负责API调用和数据处理
 */
public class ApiDataFetcher {

    /**
     * Application context shared by every method. Each call overwrites it with
     * MainApplication.getAppContext() just before the network check, so its value between calls
     * never matters and no method reads it before assigning it.
     */
    private static Context mAppContext;

    /**
     * login：登陆
     */
    public static LoginStudentAndroidData login(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Returned unchanged as a freshly constructed instance when the network check fails, when
        // params is null or when checkLogin returns false. Callers cannot tell these three cases
        // apart from the result alone.
        LoginStudentAndroidData loginStudentAndroidData = new LoginStudentAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String ipAddress = null;
            // The four device entries are optional: a missing key leaves its local null, and that
            // null is passed on. The local names do not follow the keys. appVer travels in
            // ipAddress, phoneModel in macAddress, sysVer in deviceId and IMSI in appModule, and
            // checkLogin receives them in that order after the credentials.
            if (params.get("appVer") != null) {
                ipAddress = params.get("appVer").toString();
            }
            String macAddress = null;
            if (params.get("phoneModel") != null) {
                macAddress = params.get("phoneModel").toString();
            }
            String deviceId = null;
            if (params.get("sysVer") != null) {
                deviceId = params.get("sysVer").toString();
            }
            String appModule = null;
            if (params.get("IMSI") != null) {
                appModule = params.get("IMSI").toString();
            }
            // username and password are required. A missing entry makes toString throw
            // NullPointerException, which is not caught here and reaches the caller before any
            // request is made.
            boolean apiFlag = schoolApiClient.checkLogin(
                    params.get("username").toString(),
                    params.get("password").toString(),
                    ipAddress,
                    macAddress,
                    deviceId,
                    appModule);
            if (apiFlag) {
                // The reply text is taken from the client only after checkLogin returned true. If
                // that text is null, Gson yields null and this method returns null instead of the
                // default instance.
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                loginStudentAndroidData = gson.fromJson(response, LoginStudentAndroidData.class);
            }
        }
        return loginStudentAndroidData;
    }

    /**
     * 通过登录名查询用户
     */
    public static Map<String, Object> getLoginMap(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Unlike the bean-returning methods, the result starts as null. An unavailable network, a
        // null params map or a false return from findUser all yield null, so callers must
        // null-check.
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        Map<String, Object> reObject = null;
        if (isNetWorkAvalid && params != null) {
            String loginName = null;
            // loginName is optional here. When it is absent, findUser still runs and receives null
            // rather than the request being skipped.
            if (params.get("loginName") != null) {
                loginName = params.get("loginName").toString();
            }
            boolean apiFlag = schoolApiClient.findUser(loginName);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                // Map<String, Object> is generic, so a type token is needed: its getType() gives
                // Gson the full parameterized type, and the JSON object comes back as a map keyed
                // by field name.
                ObjectMapTypeToken objectMapTypeToken = new ObjectMapTypeToken();
                reObject = gson.fromJson(response, objectMapTypeToken.getType());
            }
        }
        return reObject;
    }

    /**
     * 发送短信验证码
     */
    public static SmsSendAndroidData sendSmsCode(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Starts as a freshly constructed SmsSendAndroidData, which is returned as is when there
        // is no network, no map or a false result from sendCheckCode.
        mAppContext = MainApplication.getAppContext();
        SmsSendAndroidData smsSendAndroidData = new SmsSendAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // The local names do not follow the keys: the code entry is held in exPhone and the
            // phone entry in type. sendCheckCode receives them in that order, code first and phone
            // second.
            String exPhone = null;
            if (params.get("code") != null) {
                exPhone = params.get("code").toString();
            }
            String type = null;
            if (params.get("phone") != null) {
                type = params.get("phone").toString();
            }
            // No credentials are read, so a non-null map and a network are the only preconditions.
            // Both arguments may be null.
            boolean apiFlag = schoolApiClient.sendCheckCode(exPhone, type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                smsSendAndroidData = gson.fromJson(response, SmsSendAndroidData.class);
            }
        }
        return smsSendAndroidData;
    }

    /**
     * 通过手机号修改密码
     */
    public static Map<String, String> getPasswordByPhone(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Returns null, not an empty map, whenever the network check fails, params is null or
        // updateByPhoneAndState returns false.
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        Map<String, String> reObject = null;
        if (isNetWorkAvalid && params != null) {
            String passWord = null;
            if (params.get("passWord") != null) {
                passWord = params.get("passWord").toString();
            }
            String phone = null;
            if (params.get("phone") != null) {
                phone = params.get("phone").toString();
            }
            // passWord is passed before phone. Either one is null when its key is absent, and the
            // request is still made.
            boolean apiFlag = schoolApiClient.updateByPhoneAndState(passWord, phone);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                // StringMapTypeToken's getType() supplies the parameterized map type, so Gson
                // builds a map with String values instead of a bean.
                StringMapTypeToken objectMapTypeToken = new StringMapTypeToken();
                reObject = gson.fromJson(response, objectMapTypeToken.getType());
            }
        }
        return reObject;
    }

    /**
     * changePassword：更改密码
     */
    public static Map<String, String> changePassword(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Null result on every failure path, as with the other map-returning methods above.
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        Map<String, String> reObject = null;
        if (isNetWorkAvalid && params != null) {
            String loginName = null;
            if (params.get("loginName") != null) {
                loginName = params.get("loginName").toString();
            }
            String passWord = null;
            if (params.get("passWord") != null) {
                passWord = params.get("passWord").toString();
            }
            // The new password is read from the newPwd key, not from a key named after the local.
            // A map that stores it under another name sends null here.
            String newPassWord = null;
            if (params.get("newPwd") != null) {
                newPassWord = params.get("newPwd").toString();
            }
            // The argument order is loginName, current passWord, then new password. All three may
            // be null when their keys are missing.
            boolean apiFlag = schoolApiClient.updatePassword(loginName, passWord, newPassWord);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                // StringMapTypeTokenAlt's getType() supplies the parameterized type that Gson
                // needs for the Map<String, String> result.
                StringMapTypeTokenAlt objectMapTypeToken = new StringMapTypeTokenAlt();
                reObject = gson.fromJson(response, objectMapTypeToken.getType());
            }
        }
        return reObject;
    }

    /**
     * selectStudent：上报设备信息
     */
    public static void reportDeviceInfo(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Nothing is returned, and the boolean from selectStudent is discarded, so a failed report
        // is invisible to the caller. No response text is read or parsed.
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // The same key-to-local mapping as in login: appVer to ipAddress, phoneModel to
            // macAddress, sysVer to deviceId and IMSI to appModule. Each is null when absent.
            String ipAddress = null;
            if (params.get("appVer") != null) {
                ipAddress = params.get("appVer").toString();
            }
            String macAddress = null;
            if (params.get("phoneModel") != null) {
                macAddress = params.get("phoneModel").toString();
            }
            String deviceId = null;
            if (params.get("sysVer") != null) {
                deviceId = params.get("sysVer").toString();
            }
            String appModule = null;
            if (params.get("IMSI") != null) {
                appModule = params.get("IMSI").toString();
            }
            // studentId is required and dereferenced directly, so a map without it throws
            // NullPointerException before the request. The four device values follow it in the
            // order login uses for checkLogin.
            schoolApiClient.selectStudent(params.get("studentId").toString(), ipAddress, macAddress, deviceId, appModule);
        }
    }

    /**
     * 获取首页列表信息接口 getCdynamicInfo
     */
    public static MainMessageAndroidData getMainMessages(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // The empty default is returned when the network or map check fails, when getCdynamicInfo
        // returns false, or when it throws, because of the catch below.
        mAppContext = MainApplication.getAppContext();
        MainMessageAndroidData messageAndroidData = new MainMessageAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            String classId = null;
            if (params.get("classId") != null) {
                classId = params.get("classId").toString();
            }
            // The schoolId key feeds eduUnitId and getRule feeds rank. Values are forwarded as
            // text with no range check, for example Integer page 2 and limit 10 are sent as "2"
            // and "10".
            String eduUnitId = null;
            if (params.get("schoolId") != null) {
                eduUnitId = params.get("schoolId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String rank = null;
            if (params.get("getRule") != null) {
                rank = params.get("getRule").toString();
            }
            boolean apiFlag = false;
            // The try covers the evaluation of the arguments as well as the call. A missing
            // loginName or passWord therefore raises a NullPointerException that is printed and
            // swallowed; apiFlag stays false and the empty default is returned instead of the
            // exception reaching the caller.
            try {
                apiFlag = schoolApiClient.getCdynamicInfo(
                        params.get("loginName").toString(),
                        params.get("passWord").toString(),
                        userId,
                        classId,
                        eduUnitId,
                        page,
                        limit,
                        rank);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                // Parsed only after a successful call. A null response text makes Gson return
                // null, which is then returned in place of the default.
                messageAndroidData = gson.fromJson(response, MainMessageAndroidData.class);
            }
        }
        return messageAndroidData;
    }

    /**
     * getSmsReceiveList：获取短信收件箱分页
     */
    public static SmsReceiveAndroidData getSmsReceiveList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // The freshly constructed inbox bean is the result whenever no request is made or
        // getSmsReceive returns false.
        mAppContext = MainApplication.getAppContext();
        SmsReceiveAndroidData smsReceiveAndroidData = new SmsReceiveAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String timeFlag = null;
            if (params.get("timeFlag") != null) {
                timeFlag = params.get("timeFlag").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String userId = null;
            // The ModuleId key feeds the local userId, which is passed last. timeFlag, page and
            // limit precede it, and each is null when its key is absent.
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            // The credentials are dereferenced outside any try, so a map lacking loginName or
            // passWord throws NullPointerException to the caller.
            boolean apiFlag = schoolApiClient.getSmsReceive(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    timeFlag,
                    page,
                    limit,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                smsReceiveAndroidData = gson.fromJson(response, SmsReceiveAndroidData.class);
            }
        }
        return smsReceiveAndroidData;
    }

    /**
     * 删除收件短信 deleteSmsReceiveById
     */
    public static SmsSendAndroidData getSmsReceiveDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // The request made is deleteSmsReceiveById, and the reply is parsed as SmsSendAndroidData,
        // the same type the send-side methods use. The result is empty when offline or on failure.
        mAppContext = MainApplication.getAppContext();
        SmsSendAndroidData smsSendAndroidData = new SmsSendAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String smsReceiveId = null;
            if (params.get("smsReceiveId") != null) {
                smsReceiveId = params.get("smsReceiveId").toString();
            }
            String userId = null;
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            // smsReceiveId and ModuleId become the last two arguments after the credentials. Both
            // may be null.
            boolean apiFlag = schoolApiClient.deleteSmsReceiveById(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    smsReceiveId,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                smsSendAndroidData = gson.fromJson(response, SmsSendAndroidData.class);
            }
        }
        return smsSendAndroidData;
    }

    /**
     * addSmsCollect：添加短信收藏
     */
    public static SmsCollectAndroidData addSmsCollect(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default returned when the network check fails, params is null or addSmsCollect returns
        // false.
        SmsCollectAndroidData smsCollectAndroidData = new SmsCollectAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            // content is required along with the credentials, since all three are dereferenced
            // with toString. ModuleId alone is optional and is passed last.
            boolean apiFlag = schoolApiClient.addSmsCollect(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    params.get("content").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                smsCollectAndroidData = gson.fromJson(response, SmsCollectAndroidData.class);
            }
        }
        return smsCollectAndroidData;
    }

    /**
     * getSmsSendList：查看短信发件箱
     */
    public static SmsSendAndroidData getSmsSendList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Uses the same inputs and argument order as getSmsReceiveList, but calls selectOutBox and
        // parses the reply into SmsSendAndroidData.
        mAppContext = MainApplication.getAppContext();
        SmsSendAndroidData smsSendAndroidData = new SmsSendAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String timeFlag = null;
            if (params.get("timeFlag") != null) {
                timeFlag = params.get("timeFlag").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String userId = null;
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            // The argument order is credentials, timeFlag, page, limit, then the ModuleId value
            // held in userId. Any of the last four may be null.
            boolean apiFlag = schoolApiClient.selectOutBox(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    timeFlag,
                    page,
                    limit,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                smsSendAndroidData = gson.fromJson(response, SmsSendAndroidData.class);
            }
        }
        return smsSendAndroidData;
    }

    /**
     * 删除发件箱短信 delOutBox
     */
    public static SmsSendAndroidData getSmsSendDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls delOutBox, so the request removes a sent message. The reply is still parsed into
        // SmsSendAndroidData.
        mAppContext = MainApplication.getAppContext();
        SmsSendAndroidData smsSendAndroidData = new SmsSendAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String smsSendId = null;
            if (params.get("smsSendId") != null) {
                smsSendId = params.get("smsSendId").toString();
            }
            String userId = null;
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            // smsSendId identifies the message and ModuleId goes last. A missing smsSendId is sent
            // as null rather than stopping the request.
            boolean apiFlag = schoolApiClient.delOutBox(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    smsSendId,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                smsSendAndroidData = gson.fromJson(response, SmsSendAndroidData.class);
            }
        }
        return smsSendAndroidData;
    }

    /**
     * getSmsReceivesBySend：查看短信回复
     */
    public static SmsReceiveAndroidData getSmsReceivesBySend(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Lists the replies to one sent message. smsSendId picks the message, page and limit page
        // through its replies, and ModuleId is passed last; the result uses the same type as the
        // inbox list.
        mAppContext = MainApplication.getAppContext();
        SmsReceiveAndroidData smsReceiveAndroidData = new SmsReceiveAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String smsSendId = null;
            if (params.get("smsSendId") != null) {
                smsSendId = params.get("smsSendId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String userId = null;
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            // The argument order is credentials, smsSendId, page, limit, then the ModuleId value.
            boolean apiFlag = schoolApiClient.recevieInfoQuery(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    smsSendId,
                    page,
                    limit,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                smsReceiveAndroidData = gson.fromJson(response, SmsReceiveAndroidData.class);
            }
        }
        return smsReceiveAndroidData;
    }

    /**
     * getSmsCollectList：获取收藏列表
     */
    public static SmsCollectAndroidData getSmsCollectList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // The default collect bean is returned when no request is made or getSmsCollectList
        // returns false.
        SmsCollectAndroidData androidData = new SmsCollectAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // Only page and limit are optional and are passed after the credentials. With both
            // absent, getSmsCollectList receives two nulls.
            boolean apiFlag = schoolApiClient.getSmsCollectList(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    page,
                    limit);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, SmsCollectAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * deleteSmsCollect：删除收藏
     */
    public static SmsCollectAndroidData deleteSmsCollect(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default collect bean, returned unchanged on every failure path.
        SmsCollectAndroidData collectAndroidData = new SmsCollectAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // The id is built by string concatenation instead of toString. A missing collectId is
            // therefore sent as the four-character text "null" rather than a null reference, while
            // a value such as Integer 42 becomes "42".
            boolean apiFlag = schoolApiClient.deleteSmsCollectById(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    params.get("collectId") + "");
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                collectAndroidData = gson.fromJson(response, SmsCollectAndroidData.class);
            }
        }
        return collectAndroidData;
    }

    /**
     * sendSmsToTeachers：给老师发短信 smsSend
     */
    public static SmsSendAndroidData sendSmsToTeachers(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Starts as an empty SmsSendAndroidData, returned when there is no network or map or
        // smsSend returns false.
        SmsSendAndroidData sendAndroidData = new SmsSendAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String receiverId = null;
            // receiverId stays null both when teacherIds is absent and when StringUtil.isEmpty
            // reports its text empty. An empty selection is therefore sent as null rather than as
            // an empty string.
            if (params.get("teacherIds") != null && !StringUtil.isEmpty(params.get("teacherIds").toString())) {
                receiverId = params.get("teacherIds").toString();
            }
            String userId = null;
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            // senderId and content are required along with the credentials. A missing one throws
            // NullPointerException before smsSend is reached; teacherIds and ModuleId are
            // optional.
            boolean apiFlag = schoolApiClient.smsSend(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    params.get("senderId").toString(),
                    params.get("content").toString(),
                    receiverId,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                sendAndroidData = gson.fromJson(response, SmsSendAndroidData.class);
            }
        }
        return sendAndroidData;
    }

    /**
     * getSmsSendsByUser：查询用户的老师信息 findTeacher
     */
    public static SmsSendAndroidData getSmsSendsByUser(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls findTeacher rather than a message query, and parses the reply into
        // SmsSendAndroidData. The only optional input is userId.
        SmsSendAndroidData sendAndroidData = new SmsSendAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            // findTeacher receives the credentials and then userId, which may be null.
            boolean apiFlag = schoolApiClient.findTeacher(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                sendAndroidData = gson.fromJson(response, SmsSendAndroidData.class);
            }
        }
        return sendAndroidData;
    }

    /**
     * 提交意见
     */
    public static FeedBackAndroidData submitFeedback(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Empty feedback bean, returned when the network or map check fails or insertUserBack
        // returns false.
        FeedBackAndroidData feedBackAndroidData = new FeedBackAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // The keys map to locals as phoneModel to dev, osVersion to os, appVersion to app,
            // content to msg and email to contact. The lower-case moduleId key, not ModuleId as in
            // most methods, feeds userId.
            String dev = null;
            if (params.get("phoneModel") != null) {
                dev = params.get("phoneModel").toString();
            }
            String os = null;
            if (params.get("osVersion") != null) {
                os = params.get("osVersion").toString();
            }
            String app = null;
            if (params.get("appVersion") != null) {
                app = params.get("appVersion").toString();
            }
            String msg = null;
            if (params.get("content") != null) {
                msg = params.get("content").toString();
            }
            String contact = null;
            if (params.get("email") != null) {
                contact = params.get("email").toString();
            }
            String userId = null;
            if (params.get("moduleId") != null) {
                userId = params.get("moduleId").toString();
            }
            // insertUserBack receives the credentials followed by device, OS version, app version,
            // message, contact and module id, in that fixed order. Every String argument after the
            // credentials may be null.
            boolean apiFlag = schoolApiClient.insertUserBack(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    dev,
                    os,
                    app,
                    msg,
                    contact,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                feedBackAndroidData = gson.fromJson(response, FeedBackAndroidData.class);
            }
        }
        return feedBackAndroidData;
    }

    /**
     * checkVersionUpdate：app版本升级检测
     */
    public static VersionUpdateAndroidData checkVersionUpdate(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default update bean, returned when no request is made or checkNewVersion returns false.
        VersionUpdateAndroidData updateAndroidData = new VersionUpdateAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String version = null;
            if (params.get("oldVer") != null) {
                // Concatenating with the empty string turns the value into text the same way
                // toString would for a non-null entry, for example Integer 12 becomes "12". The
                // null guard keeps an absent key as null instead of the text "null".
                version = "" + params.get("oldVer");
            }
            String type = null;
            if (params.get("isRelease") != null) {
                type = "" + params.get("isRelease");
            }
            // No credentials are read, so the network and a non-null map are the only
            // preconditions. The version and isRelease values may both be null.
            boolean apiFlag = schoolApiClient.checkNewVersion(
                    version,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                updateAndroidData = gson.fromJson(response, VersionUpdateAndroidData.class);
            }
        }
        return updateAndroidData;
    }

    /**
     * 获取融云 token getRongToken
     */
    public static RongAndroidData registerRongUser(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // The empty token bean is returned when the network or map check fails, when getRongToken
        // returns false or when it throws.
        mAppContext = MainApplication.getAppContext();
        RongAndroidData androidData = new RongAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // userId, userName and userIcon are forwarded as the id, name and portrait arguments
            // of the token call, in that order. Each may be null.
            String rongUserId = null;
            if (params.get("userId") != null) {
                rongUserId = params.get("userId").toString();
            }
            String name = null;
            if (params.get("userName") != null) {
                name = params.get("userName").toString();
            }
            String portrait = null;
            if (params.get("userIcon") != null) {
                portrait = params.get("userIcon").toString();
            }
            boolean apiFlag = false;
            // As in getMainMessages, the try wraps both the credential lookups and the call. A
            // missing loginName or any thrown exception is printed, apiFlag stays false, and the
            // empty bean is returned.
            try {
                apiFlag = schoolApiClient.getRongToken(
                        params.get("loginName").toString(),
                        params.get("passWord").toString(),
                        rongUserId,
                        name,
                        portrait);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, RongAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * 删除首页动态 deleteCDynamic，成功后带回被删除的条目
     */
    public static MainMessageAndroidData getDynamicMessages(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls deleteCDynamic, and on success attaches the caller-supplied item to the parsed
        // reply. The result type is shared with the home list methods.
        mAppContext = MainApplication.getAppContext();
        MainMessageAndroidData messageAndroidData = new MainMessageAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String cdynamicId = null;
            if (params.get("cdynamicId") != null) {
                cdynamicId = params.get("cdynamicId").toString();
            }
            String type = null;
            if (params.get("type") != null) {
                type = params.get("type").toString();
            }
            MainMessageBean tmpItem = null;
            // The item entry is cast to MainMessageBean. Any other type there throws
            // ClassCastException before the request, outside the try below.
            if (params.get("item") != null) {
                tmpItem = (MainMessageBean) params.get("item");
            }

            boolean apiFlag = false;
            try {
                // cdynamicId and type follow the credentials. A missing credential throws inside
                // the try, so it is printed, and the default bean is returned without the item.
                apiFlag = schoolApiClient.deleteCDynamic(
                        params.get("loginName").toString(),
                        params.get("passWord").toString(),
                        cdynamicId,
                        type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                messageAndroidData = gson.fromJson(response, MainMessageAndroidData.class);
                // setItem runs only after a successful call, so on failure the returned default
                // bean carries no item. The item is the caller's own object, not one rebuilt from
                // the reply.
                messageAndroidData.setItem(tmpItem);
            }
        }
        return messageAndroidData;
    }

    /**
     * getMessageDetail：查看消息详情
     */
    public static MainMessageAndroidData getMessageDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default detail bean, returned when no request is made or findDetailByCDynamicId returns
        // false.
        mAppContext = MainApplication.getAppContext();
        MainMessageAndroidData messageAndroidData = new MainMessageAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String msgId = null;
            if (params.get("msgId") != null) {
                msgId = params.get("msgId").toString();
            }
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            // msgId is sent as the dynamic id, followed by userId. The reply shares
            // MainMessageAndroidData with the home list and the delete call.
            boolean apiFlag = schoolApiClient.findDetailByCDynamicId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    msgId,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                messageAndroidData = gson.fromJson(response, MainMessageAndroidData.class);
            }
        }
        return messageAndroidData;
    }

    /**
     * sendClassMessage：发送班级动态消息
     */
    public static MainMessageAndroidData sendClassMessage(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default bean, returned unchanged when the network or map check fails or
        // addCDynamicForTalk returns false.
        MainMessageAndroidData messageAndroidData = new MainMessageAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String message = null;
            if (params.get("message") != null) {
                message = params.get("message").toString();
            }
            String classIdArr = null;
            if (params.get("classIdArr") != null) {
                // classIdArr is converted with toString, so whatever object the caller stored is
                // sent as the text its toString returns. This code does not join or validate the
                // ids.
                classIdArr = params.get("classIdArr").toString();
            }
            boolean apiFlag = schoolApiClient.addCDynamicForTalk(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    message,
                    classIdArr);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                messageAndroidData = gson.fromJson(response, MainMessageAndroidData.class);
            }
        }
        return messageAndroidData;
    }

    /**
     * sendChatMessage：发送聊天消息 pushMessage
     */
    public static ChatingAndroidData sendChatMessage(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Empty chat bean, returned when no request is made or pushMessage returns false.
        ChatingAndroidData chatingAndroidData = new ChatingAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // friendId becomes the receiver and userId the sender. The other seven entries keep
            // their key names, and each of these nine may be null.
            String receiver = null;
            if (params.get("friendId") != null) {
                receiver = params.get("friendId").toString();
            }
            String sender = null;
            if (params.get("userId") != null) {
                sender = params.get("userId").toString();
            }
            String msgType = null;
            if (params.get("msgType") != null) {
                msgType = params.get("msgType").toString();
            }
            String message = null;
            if (params.get("message") != null) {
                message = params.get("message").toString();
            }
            String voiceName = null;
            if (params.get("voiceName") != null) {
                voiceName = params.get("voiceName").toString();
            }
            String userName = null;
            if (params.get("userName") != null) {
                userName = params.get("userName").toString();
            }
            String userIcon = null;
            if (params.get("userIcon") != null) {
                userIcon = params.get("userIcon").toString();
            }
            String userType = null;
            if (params.get("userType") != null) {
                userType = params.get("userType").toString();
            }
            String friendType = null;
            if (params.get("friendType") != null) {
                friendType = params.get("friendType").toString();
            }
            // pushMessage takes eleven String arguments in a fixed order: credentials, receiver,
            // sender, message type, message text, voice file name, user name, icon, user type and
            // friend type. Swapping any two here would compile and send them to the wrong
            // parameter.
            boolean apiFlag = schoolApiClient.pushMessage(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    receiver,
                    sender,
                    msgType,
                    message,
                    voiceName,
                    userName,
                    userIcon,
                    userType,
                    friendType);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatingAndroidData = gson.fromJson(response, ChatingAndroidData.class);
            }
        }
        return chatingAndroidData;
    }

    /**
     * getFriendList：获取好友列表 findFriends
     */
    public static FriendChatAndroidData getFriendList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default friend bean. The same reply type is used by every friend-related method that
        // follows.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("studentId") != null) {
                userId = params.get("studentId").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            // studentId is passed as the user and ModuleId as the type. Both may be null, while
            // the credentials are required.
            boolean apiFlag = schoolApiClient.findFriends(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * 获取好友信息 getUserDetail
     */
    public static FriendChatAndroidData getFriendChatHistory(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls getUserDetail, so it fetches a friend's details. userId, friendId and friendType
        // are each optional.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            String friendId = null;
            if (params.get("friendId") != null) {
                friendId = params.get("friendId").toString();
            }
            String friendType = null;
            if (params.get("friendType") != null) {
                friendType = params.get("friendType").toString();
            }
            // The argument order is credentials, userId, friendId, friendType.
            boolean apiFlag = schoolApiClient.getUserDetail(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    friendId,
                    friendType);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * 获取班级新好友列表 findNewFriends
     */
    public static FriendChatAndroidData getClassFriendList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default friend bean, returned on every failure path.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String sender = null;
            if (params.get("studentId") != null) {
                sender = params.get("studentId").toString();
            }
            String classId = null;
            if (params.get("classId") != null) {
                classId = params.get("classId").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            // findNewFriends receives studentId (held in sender), classId and ModuleId (held in
            // type), in that order.
            boolean apiFlag = schoolApiClient.findNewFriends(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    sender,
                    classId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * 保存好友关系 saveFriend
     */
    public static FriendChatAndroidData getChatBetween(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // The request is saveFriend, which stores a relation between senderId and receiverId
        // rather than reading chat messages.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String sender = null;
            if (params.get("senderId") != null) {
                sender = params.get("senderId").toString();
            }
            String receiver = null;
            if (params.get("receiverId") != null) {
                receiver = params.get("receiverId").toString();
            }
            // senderId precedes receiverId. The same order is used by the status, video, phone and
            // delete calls below.
            boolean apiFlag = schoolApiClient.saveFriend(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    sender,
                    receiver);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * 修改好友状态 updateFriendStatus
     */
    public static FriendChatAndroidData updateChatStatus(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default friend bean for the status update.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String sender = null;
            if (params.get("senderId") != null) {
                sender = params.get("senderId").toString();
            }
            String receiver = null;
            if (params.get("receiverId") != null) {
                receiver = params.get("receiverId").toString();
            }
            String status = null;
            if (params.get("status") != null) {
                status = params.get("status").toString();
            }
            // updateFriendStatus receives the sender/receiver pair plus the status value,
            // forwarded unchanged as text.
            boolean apiFlag = schoolApiClient.updateFriendStatus(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    sender,
                    receiver,
                    status);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * 更新好友视频通话状态 updateFriendVideo
     */
    public static FriendChatAndroidData updateVideoCall(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Has the same shape as updateChatStatus, with doVideo as the third value and
        // updateFriendVideo as the call.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String sender = null;
            if (params.get("senderId") != null) {
                sender = params.get("senderId").toString();
            }
            String receiver = null;
            if (params.get("receiverId") != null) {
                receiver = params.get("receiverId").toString();
            }
            String doVideo = null;
            if (params.get("doVideo") != null) {
                doVideo = params.get("doVideo").toString();
            }
            // doVideo is passed as text, for example Boolean true is sent as "true". It is null
            // when absent.
            boolean apiFlag = schoolApiClient.updateFriendVideo(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    sender,
                    receiver,
                    doVideo);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * 更新好友语音通话状态 updateFriendPhone
     */
    public static FriendChatAndroidData updatePhoneCall(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Has the same shape again, with doPhone as the third value and updateFriendPhone as the
        // call.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String sender = null;
            if (params.get("senderId") != null) {
                sender = params.get("senderId").toString();
            }
            String receiver = null;
            if (params.get("receiverId") != null) {
                receiver = params.get("receiverId").toString();
            }
            String doPhone = null;
            if (params.get("doPhone") != null) {
                doPhone = params.get("doPhone").toString();
            }
            // doPhone is forwarded as text after the sender and receiver ids.
            boolean apiFlag = schoolApiClient.updateFriendPhone(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    sender,
                    receiver,
                    doPhone);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * 删除好友 deleteFriend
     */
    public static FriendChatAndroidData clearChatBetween(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls deleteFriend with senderId and receiverId, in the same order saveFriend uses in
        // getChatBetween.
        FriendChatAndroidData chatAndroidData = new FriendChatAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String sender = null;
            if (params.get("senderId") != null) {
                sender = params.get("senderId").toString();
            }
            String receiver = null;
            if (params.get("receiverId") != null) {
                receiver = params.get("receiverId").toString();
            }
            boolean apiFlag = schoolApiClient.deleteFriend(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    sender,
                    receiver);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                chatAndroidData = gson.fromJson(response, FriendChatAndroidData.class);
            }
        }
        return chatAndroidData;
    }

    /**
     * uploadChatVoice：上传音频消息 uploadVoice
     */
    public static ChatingAndroidData uploadChatVoice(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default chat bean, returned when no request is made or uploadVoice returns false.
        ChatingAndroidData chatingAndroidData = new ChatingAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // filePath is passed as text. This method does not open or check the file, so any file
            // handling belongs to uploadVoice.
            String filePath = null;
            if (params.get("filePath") != null) {
                filePath = params.get("filePath").toString();
            }
            boolean apiFlag = schoolApiClient.uploadVoice(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    filePath);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                // The upload reply is parsed into ChatingAndroidData, the same type
                // sendChatMessage returns.
                chatingAndroidData = gson.fromJson(response, ChatingAndroidData.class);
            }
        }
        return chatingAndroidData;
    }

    /**
     * 调用 queryFriendsCount，成功时直接返回原始响应文本
     */
    public static String getStudentToken(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Null unless the call succeeds. The reply text is returned raw without any Gson parsing.
        String studentToken = null;
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String studentId = null;
            if (params.get("studentId") != null) {
                studentId = params.get("studentId").toString();
            }
            String classId = null;
            if (params.get("classId") != null) {
                classId = params.get("classId").toString();
            }
            // The request is queryFriendsCount with studentId and classId after the credentials.
            // Its whole response text becomes the return value.
            boolean apiFlag = schoolApiClient.queryFriendsCount(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    studentId,
                    classId);
            if (apiFlag) {
                studentToken = schoolApiClient.getResponse();
            }
        }
        return studentToken;
    }

    /**
     * getClassPhotoList：获取班级相册列表 cPhotoPage
     */
    public static CPhotoAndroidData getClassPhotoList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default photo bean, returned when the network check fails, params is null or cPhotoPage
        // returns false.
        mAppContext = MainApplication.getAppContext();
        CPhotoAndroidData photoAndroidData = new CPhotoAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // The keys map to locals by position, not by name: eduUnitId feeds userId, schoolId
            // feeds classId, ModuleId feeds type and getRule feeds rank.
            String userId = null;
            if (params.get("eduUnitId") != null) {
                userId = params.get("eduUnitId").toString();
            }
            String classId = null;
            if (params.get("schoolId") != null) {
                classId = params.get("schoolId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            String rank = null;
            if (params.get("getRule") != null) {
                rank = params.get("getRule").toString();
            }
            // cPhotoPage receives userId, classId, page, limit, type, rank after the credentials.
            // For example {eduUnitId=5, schoolId=9, page=1, limit=20} sends "5", "9", "1", "20",
            // then null for type and rank.
            boolean apiFlag = schoolApiClient.cPhotoPage(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    classId,
                    page,
                    limit,
                    type,
                    rank);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                photoAndroidData = gson.fromJson(response, CPhotoAndroidData.class);
            }
        }
        return photoAndroidData;
    }

    /**
     * 相片点赞 addCPvenjoy
     */
    public static CPvenjoyAndroidData getPvEnjoyList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls addCPvenjoy, so the request records a like. pid is the photo id, usersId (with an
        // s) the user, type the type id and ModuleId the module.
        mAppContext = MainApplication.getAppContext();
        CPvenjoyAndroidData pvenjoyAndroidData = new CPvenjoyAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String photoId = null;
            if (params.get("pid") != null) {
                photoId = params.get("pid").toString();
            }
            String userId = null;
            if (params.get("usersId") != null) {
                userId = params.get("usersId").toString();
            }
            String typeId = null;
            if (params.get("type") != null) {
                typeId = params.get("type").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            // The argument order is credentials, photoId, userId, typeId, type. Any of the last
            // four may be null.
            boolean apiFlag = schoolApiClient.addCPvenjoy(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    photoId,
                    userId,
                    typeId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvenjoyAndroidData = gson.fromJson(response, CPvenjoyAndroidData.class);
            }
        }
        return pvenjoyAndroidData;
    }

    /**
     * 收藏相片 addCPvcollect
     */
    public static CPvcollectAndroidData getPvCollectList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls addCPvcollect, reading pid, studentId, type, getRule and ModuleId. The order in
        // which they are passed differs from the order they are read.
        mAppContext = MainApplication.getAppContext();
        CPvcollectAndroidData pvcollectAndroidData = new CPvcollectAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String collectionId = null;
            if (params.get("pid") != null) {
                collectionId = params.get("pid").toString();
            }
            String userId = null;
            if (params.get("studentId") != null) {
                userId = params.get("studentId").toString();
            }
            String typeId = null;
            if (params.get("type") != null) {
                typeId = params.get("type").toString();
            }
            String rank = null;
            if (params.get("getRule") != null) {
                rank = params.get("getRule").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            // rank (from getRule) is read before type (from ModuleId) but passed after it, so
            // addCPvcollect gets collectionId, userId, typeId, type, rank.
            boolean apiFlag = schoolApiClient.addCPvcollect(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    collectionId,
                    userId,
                    typeId,
                    type,
                    rank);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvcollectAndroidData = gson.fromJson(response, CPvcollectAndroidData.class);
            }
        }
        return pvcollectAndroidData;
    }

    /**
     * getVideoList：获取班级视频列表 cVideoPage
     */
    public static CVideoAndroidData getVideoList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Uses the same key mapping as getClassPhotoList, with video-oriented local names:
        // eduUnitId to publisherId, schoolId to classId, page to pageNumber and limit to
        // pageCount.
        mAppContext = MainApplication.getAppContext();
        CVideoAndroidData videoAndroidData = new CVideoAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String publisherId = null;
            if (params.get("eduUnitId") != null) {
                publisherId = params.get("eduUnitId").toString();
            }
            String classId = null;
            if (params.get("schoolId") != null) {
                classId = params.get("schoolId").toString();
            }
            String pageNumber = null;
            if (params.get("page") != null) {
                pageNumber = params.get("page").toString();
            }
            String pageCount = null;
            if (params.get("limit") != null) {
                pageCount = params.get("limit").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            String rank = null;
            if (params.get("getRule") != null) {
                rank = params.get("getRule").toString();
            }
            // cVideoPage receives its values in the same positions cPhotoPage uses, with the
            // ModuleId value before the getRule value.
            boolean apiFlag = schoolApiClient.cVideoPage(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    publisherId,
                    classId,
                    pageNumber,
                    pageCount,
                    type,
                    rank);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                videoAndroidData = gson.fromJson(response, CVideoAndroidData.class);
            }
        }
        return videoAndroidData;
    }

    /**
     * Builds the same addCPvenjoy request from the same keys as getPvEnjoyList, so both methods
     * send identical requests for an identical map.
     */
    public static CPvenjoyAndroidData getPvEnjoyItems(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        mAppContext = MainApplication.getAppContext();
        CPvenjoyAndroidData pvenjoyAndroidData = new CPvenjoyAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String photoId = null;
            if (params.get("pid") != null) {
                photoId = params.get("pid").toString();
            }
            String userId = null;
            if (params.get("usersId") != null) {
                userId = params.get("usersId").toString();
            }
            String typeId = null;
            if (params.get("type") != null) {
                typeId = params.get("type").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            boolean apiFlag = schoolApiClient.addCPvenjoy(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    photoId,
                    userId,
                    typeId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvenjoyAndroidData = gson.fromJson(response, CPvenjoyAndroidData.class);
            }
        }
        return pvenjoyAndroidData;
    }

    /**
     * getPvEnjoyByClass：班级点赞 addCPvenjoyForTalk
     */
    public static CPvenjoyAndroidData getPvEnjoyByClass(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default like bean, returned when no request is made or addCPvenjoyForTalk returns false.
        mAppContext = MainApplication.getAppContext();
        CPvenjoyAndroidData pvenjoyAndroidData = new CPvenjoyAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String photoId = null;
            if (params.get("pid") != null) {
                photoId = params.get("pid").toString();
            }
            String userId = null;
            if (params.get("usersId") != null) {
                userId = params.get("usersId").toString();
            }
            String classId = null;
            if (params.get("classId") != null) {
                classId = params.get("classId").toString();
            }
            // The fifth argument is the null literal, so addCPvenjoyForTalk never receives a type
            // from this method. classId goes last, after pid and usersId.
            boolean apiFlag = schoolApiClient.addCPvenjoyForTalk(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    photoId,
                    userId,
                    null,
                    classId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvenjoyAndroidData = gson.fromJson(response, CPvenjoyAndroidData.class);
            }
        }
        return pvenjoyAndroidData;
    }

    /**
     * getPvCollectByStudent：点击收藏相片 addCPvcollect
     */
    public static CPvcollectAndroidData getPvCollectByStudent(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Issues the same addCPvcollect request as getPvCollectList, from the same five keys and
        // in the same argument order, with the getRule value last.
        mAppContext = MainApplication.getAppContext();
        CPvcollectAndroidData pvcollectAndroidData = new CPvcollectAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String collectionId = null;
            if (params.get("pid") != null) {
                collectionId = params.get("pid").toString();
            }
            String userId = null;
            if (params.get("studentId") != null) {
                userId = params.get("studentId").toString();
            }
            String typeId = null;
            if (params.get("type") != null) {
                typeId = params.get("type").toString();
            }
            String rank = null;
            if (params.get("getRule") != null) {
                rank = params.get("getRule").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            boolean apiFlag = schoolApiClient.addCPvcollect(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    collectionId,
                    userId,
                    typeId,
                    type,
                    rank);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvcollectAndroidData = gson.fromJson(response, CPvcollectAndroidData.class);
            }
        }
        return pvcollectAndroidData;
    }

    /**
     * 获取资源地址 dressUp
     */
    public static ResourceAndroidData getResourceUrl(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default resource bean, returned on any failure path.
        mAppContext = MainApplication.getAppContext();
        ResourceAndroidData resourceAndroidData = new ResourceAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // The keys map to locals as pvid to resourceId, proType to resourceType, key to
            // password, watermark to waterMark, agent to deviceType, and width and height to
            // deviceWidth and deviceHeight.
            String resourceId = null;
            if (params.get("pvid") != null) {
                resourceId = params.get("pvid").toString();
            }
            String resourceType = null;
            if (params.get("proType") != null) {
                resourceType = params.get("proType").toString();
            }
            String password = null;
            if (params.get("key") != null) {
                password = params.get("key").toString();
            }
            String waterMark = null;
            if (params.get("watermark") != null) {
                waterMark = params.get("watermark").toString();
            }
            String deviceType = null;
            if (params.get("agent") != null) {
                deviceType = params.get("agent").toString();
            }
            String deviceWidth = null;
            if (params.get("width") != null) {
                deviceWidth = params.get("width").toString();
            }
            String deviceHeight = null;
            if (params.get("height") != null) {
                deviceHeight = params.get("height").toString();
            }
            // dressUp receives the seven values after the credentials in the order they are read.
            // Width and height are sent as text, for example Integer 1080 and 1920 become "1080"
            // and "1920", with no check that they are positive.
            boolean apiFlag = schoolApiClient.dressUp(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    resourceId,
                    resourceType,
                    password,
                    waterMark,
                    deviceType,
                    deviceWidth,
                    deviceHeight);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                resourceAndroidData = gson.fromJson(response, ResourceAndroidData.class);
            }
        }
        return resourceAndroidData;
    }

    /**
     * getPvCollectByType：通过类型选择收藏相片 cPvcollectPage
     */
    public static CPvcollectAndroidData getPvCollectByType(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default collect bean. Unlike getPvCollectList, this path pages existing collections
        // instead of adding one.
        mAppContext = MainApplication.getAppContext();
        CPvcollectAndroidData pvcollectAndroidData = new CPvcollectAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String proType = null;
            if (params.get("type") != null) {
                proType = params.get("type").toString();
            }
            String studentId = null;
            if (params.get("studentId") != null) {
                studentId = params.get("studentId").toString();
            }
            String pageNumber = null;
            if (params.get("page") != null) {
                pageNumber = params.get("page").toString();
            }
            String pageCount = null;
            if (params.get("limit") != null) {
                pageCount = params.get("limit").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            // cPvcollectPage receives type (as proType), studentId, page, limit and ModuleId, in
            // that order.
            boolean apiFlag = schoolApiClient.cPvcollectPage(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    proType,
                    studentId,
                    pageNumber,
                    pageCount,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvcollectAndroidData = gson.fromJson(response, CPvcollectAndroidData.class);
            }
        }
        return pvcollectAndroidData;
    }

    /**
     * deleteCPvcollect：删除相片收藏 deleteCPvcollectById
     */
    public static CPvcollectAndroidData deleteCPvcollect(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default collect bean, returned unchanged when no request is made or the delete returns
        // false.
        mAppContext = MainApplication.getAppContext();
        CPvcollectAndroidData pvcollectAndroidData = new CPvcollectAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String cPvcollectId = null;
            if (params.get("id") != null) {
                cPvcollectId = params.get("id").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            // The id key names the collection record and ModuleId goes with it. Both may be null.
            boolean apiFlag = schoolApiClient.deleteCPvcollectById(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    cPvcollectId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvcollectAndroidData = gson.fromJson(response, CPvcollectAndroidData.class);
            }
        }
        return pvcollectAndroidData;
    }

    /**
     * getPvCollectDetailById：收藏相片详情 queryCPvcollect
     */
    public static CPvcollectAndroidData getPvCollectDetailById(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Takes the same inputs as deleteCPvcollect but calls queryCPvcollect, reading the record
        // instead of removing it.
        mAppContext = MainApplication.getAppContext();
        CPvcollectAndroidData pvcollectAndroidData = new CPvcollectAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String cPvcollectId = null;
            if (params.get("id") != null) {
                cPvcollectId = params.get("id").toString();
            }
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            boolean apiFlag = schoolApiClient.queryCPvcollect(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    cPvcollectId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvcollectAndroidData = gson.fromJson(response, CPvcollectAndroidData.class);
            }
        }
        return pvcollectAndroidData;
    }

    /**
     * getPvTypeList：获取相片分类列表  cPvtypeList
     */
    public static CPvtypeAndroidData getPvTypeList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default type-list bean.
        mAppContext = MainApplication.getAppContext();
        CPvtypeAndroidData pvtypeAndroidData = new CPvtypeAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String type = null;
            if (params.get("ModuleId") != null) {
                type = params.get("ModuleId").toString();
            }
            // ModuleId is the only optional input, passed after the required credentials.
            boolean apiFlag = schoolApiClient.cPvtypeList(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                pvtypeAndroidData = gson.fromJson(response, CPvtypeAndroidData.class);
            }
        }
        return pvtypeAndroidData;
    }

    /**
     * getConditionList：获取状态列表 getCapacityByUserId
     */
    public static CConditionAndroidData getConditionList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default condition bean, returned when the network or map check fails or
        // getCapacityByUserId returns false.
        mAppContext = MainApplication.getAppContext();
        CConditionAndroidData conditionAndroidData = new CConditionAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("ModuleId") != null) {
                userId = params.get("ModuleId").toString();
            }
            String type = null;
            if (params.get("getRule") != null) {
                type = params.get("getRule").toString();
            }
            // The ModuleId value is sent as the user id and the getRule value as the type.
            boolean apiFlag = schoolApiClient.getCapacityByUserId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                conditionAndroidData = gson.fromJson(response, CConditionAndroidData.class);
            }
        }
        return conditionAndroidData;
    }

    /**
     * uploadHeadPhoto：上传用户头像 uploadHeadPhoto
     */
    public static HeadPhotoAndroidData uploadHeadPhoto(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default head-photo bean.
        HeadPhotoAndroidData photoAndroidData = new HeadPhotoAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            String photoPath = null;
            if (params.get("photoPath") != null) {
                photoPath = params.get("photoPath").toString();
            }
            // eduUnitId is read into the local type and passed last. photoPath is sent as text;
            // the file itself is not touched here.
            String type = null;
            if (params.get("eduUnitId") != null) {
                type = params.get("eduUnitId").toString();
            }
            boolean apiFlag = schoolApiClient.uploadHeadPhoto(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    photoPath,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                photoAndroidData = gson.fromJson(response, HeadPhotoAndroidData.class);
            }
        }
        return photoAndroidData;
    }

    /**
     * getNoticeList：获取公告列表
     */
    public static NoticeAndroidData getNoticeList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default notice bean, returned on any failure path.
        mAppContext = MainApplication.getAppContext();
        NoticeAndroidData noticeAndroidData = new NoticeAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String receiverId = null;
            if (params.get("userId") != null) {
                receiverId = params.get("userId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // userId is sent as the receiver id, followed by page and limit. Each may be null.
            boolean apiFlag = schoolApiClient.findByReceiverId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    receiverId,
                    page,
                    limit);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                noticeAndroidData = gson.fromJson(response, NoticeAndroidData.class);
            }
        }
        return noticeAndroidData;
    }

    /**
     * 更新公告状态 updataStatusForDelete
     */
    public static NoticeAndroidData getNoticeDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls updataStatusForDelete with the noticeId, so the request changes the notice's
        // status rather than fetching its detail.
        mAppContext = MainApplication.getAppContext();
        NoticeAndroidData noticeAndroidData = new NoticeAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String noticeId = null;
            if (params.get("noticeId") != null) {
                noticeId = params.get("noticeId").toString();
            }
            // noticeId is the only optional input. A missing one is sent as null and the request
            // still goes out.
            boolean apiFlag = schoolApiClient.updataStatusForDelete(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    noticeId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                noticeAndroidData = gson.fromJson(response, NoticeAndroidData.class);
            }
        }
        return noticeAndroidData;
    }

    /**
     * 更新公告已读状态 updataReadStatus
     */
    public static NoticeAndroidData deleteNotice(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // The name and the request differ: only updataReadStatus is called, with the same single
        // noticeId input as getNoticeDetail.
        mAppContext = MainApplication.getAppContext();
        NoticeAndroidData noticeAndroidData = new NoticeAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String noticeId = null;
            if (params.get("noticeId") != null) {
                noticeId = params.get("noticeId").toString();
            }
            boolean apiFlag = schoolApiClient.updataReadStatus(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    noticeId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                noticeAndroidData = gson.fromJson(response, NoticeAndroidData.class);
            }
        }
        return noticeAndroidData;
    }

    /**
     * getReviewList：获取评论列表
     */
    public static ReviewAndroidData getReviewList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default review bean.
        mAppContext = MainApplication.getAppContext();
        ReviewAndroidData reviewAndroidData = new ReviewAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String cdynamicId = null;
            if (params.get("msgId") != null) {
                cdynamicId = params.get("msgId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // msgId identifies the dynamic whose comments are paged by page and limit, in that
            // argument order.
            boolean apiFlag = schoolApiClient.findCommentPageByCriteria(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    cdynamicId,
                    page,
                    limit);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                reviewAndroidData = gson.fromJson(response, ReviewAndroidData.class);
            }
        }
        return reviewAndroidData;
    }

    /**
     * submitReview：发送评论
     */
    public static ReviewAndroidData submitReview(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default review bean, returned when no request is made or insertCDynamicComment returns
        // false.
        mAppContext = MainApplication.getAppContext();
        ReviewAndroidData reviewAndroidData = new ReviewAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String cdynamicId = null;
            if (params.get("msgId") != null) {
                cdynamicId = params.get("msgId").toString();
            }
            String content = null;
            if (params.get("content") != null) {
                content = params.get("content").toString();
            }
            String publisherId = null;
            if (params.get("publisherId") != null) {
                publisherId = params.get("publisherId").toString();
            }
            String receiverId = null;
            // The key is receiverID with a capital D. A map that stores the value under receiverId
            // leaves this null.
            if (params.get("receiverID") != null) {
                receiverId = params.get("receiverID").toString();
            }
            String level = null;
            if (params.get("level") != null) {
                level = params.get("level").toString();
            }
            String classId = null;
            if (params.get("classId") != null) {
                classId = params.get("classId").toString();
            }
            // insertCDynamicComment receives dynamic id, content, publisher, receiver, level and
            // class, in that order after the credentials.
            boolean apiFlag = schoolApiClient.insertCDynamicComment(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    cdynamicId,
                    content,
                    publisherId,
                    receiverId,
                    level,
                    classId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                reviewAndroidData = gson.fromJson(response, ReviewAndroidData.class);
            }
        }
        return reviewAndroidData;
    }

    /**
     * getCDynamicEnjoyList：获取点赞列表 getEnjoyListByCDynamicId
     */
    public static CDynamicEnjoyAndroidData getCDynamicEnjoyList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default enjoy bean.
        mAppContext = MainApplication.getAppContext();
        CDynamicEnjoyAndroidData enjoyAndroidData = new CDynamicEnjoyAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String cdynamicId = null;
            if (params.get("msgId") != null) {
                cdynamicId = params.get("msgId").toString();
            }
            String pageNumber = null;
            if (params.get("page") != null) {
                pageNumber = params.get("page").toString();
            }
            String pageCount = null;
            if (params.get("limit") != null) {
                pageCount = params.get("limit").toString();
            }
            // msgId, page and limit become the dynamic id and paging arguments of
            // getEnjoyListByCDynamicId.
            boolean apiFlag = schoolApiClient.getEnjoyListByCDynamicId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    cdynamicId,
                    pageNumber,
                    pageCount);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                enjoyAndroidData = gson.fromJson(response, CDynamicEnjoyAndroidData.class);
            }
        }
        return enjoyAndroidData;
    }

    /**
     * getMyMessageList：获取我的消息列表(findMyMessageByUserId)
     */
    public static MyMessageAndroidData getMyMessageList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default my-message bean.
        mAppContext = MainApplication.getAppContext();
        MyMessageAndroidData messageAndroidData = new MyMessageAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // userId, page and limit are forwarded in that order after the credentials.
            boolean apiFlag = schoolApiClient.findMyMessageByUserId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    page,
                    limit);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                messageAndroidData = gson.fromJson(response, MyMessageAndroidData.class);
            }
        }
        return messageAndroidData;
    }

    /**
     * 获取会员服务信息 getVipService
     */
    public static MyVipAndroidData getMyVip(ApiRequest mApiClient, HashMap<Object, Object> param) {
        // Uses the parameter names mApiClient and param but follows the same path as the other
        // methods. Only userId is optional.
        mAppContext = MainApplication.getAppContext();
        MyVipAndroidData data = new MyVipAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && param != null) {
            String userId = null;
            if (param.get("userId") != null) {
                userId = param.get("userId").toString();
            }
            boolean apiFlag = mApiClient.getVipService(
                    param.get("loginName").toString(),
                    param.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = mApiClient.getResponse();
                data = gson.fromJson(response, MyVipAndroidData.class);
            }
        }
        return data;
    }

    /**
     * 创建支付订单 mobilePay
     */
    public static YeePayAndroidData createPayOrder(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default payment bean, returned when the network or map check fails or mobilePay returns
        // false.
        mAppContext = MainApplication.getAppContext();
        YeePayAndroidData androidData = new YeePayAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            // serviceType is read into serviceId, price into payPrice and userUA into userTA. The
            // other entries keep their key names.
            String serviceId = null;
            if (params.get("serviceType") != null) {
                serviceId = params.get("serviceType").toString();
            }
            String payType = null;
            if (params.get("payType") != null) {
                payType = params.get("payType").toString();
            }
            String payCount = null;
            if (params.get("payCount") != null) {
                payCount = params.get("payCount").toString();
            }
            String payPrice = null;
            if (params.get("price") != null) {
                payPrice = params.get("price").toString();
            }
            String cardType = null;
            if (params.get("cardType") != null) {
                cardType = params.get("cardType").toString();
            }
            String terminalId = null;
            if (params.get("terminalId") != null) {
                terminalId = params.get("terminalId").toString();
            }
            String userTA = null;
            if (params.get("userUA") != null) {
                userTA = params.get("userUA").toString();
            }
            // mobilePay receives userId, service, payType, payCount, price, cardType, terminalId
            // and the UA text, so count comes before price here. The URL-based order method
            // further down passes price first.
            boolean apiFlag = schoolApiClient.mobilePay(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    serviceId,
                    payType,
                    payCount,
                    payPrice,
                    cardType,
                    terminalId,
                    userTA);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, YeePayAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * 获取育儿视频列表 queryLookVideos
     */
    public static C_ParentingVideoAndroidData getParentingVideoList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default parenting-video bean.
        mAppContext = MainApplication.getAppContext();
        C_ParentingVideoAndroidData videoAndroidData = new C_ParentingVideoAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // upVideoId goes to id, level to partType and type to sortType.
            String id = null;
            if (params.get("upVideoId") != null) {
                id = params.get("upVideoId").toString();
            }
            String partType = null;
            if (params.get("level") != null) {
                partType = params.get("level").toString();
            }
            String sortType = null;
            if (params.get("type") != null) {
                sortType = params.get("type").toString();
            }
            // queryLookVideos receives userId, page, limit, id, partType, sortType after the
            // credentials.
            boolean apiFlag = schoolApiClient.queryLookVideos(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    page,
                    limit,
                    id,
                    partType,
                    sortType);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                videoAndroidData = gson.fromJson(response, C_ParentingVideoAndroidData.class);
            }
        }
        return videoAndroidData;
    }

    /**
     * 获取推荐视频 topVideos
     */
    public static C_ParentingVideoAndroidData getParentingVideoAll(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // topVideos needs only the credentials, so the map must hold loginName and passWord and no
        // other entry is read.
        mAppContext = MainApplication.getAppContext();
        C_ParentingVideoAndroidData videoAndroidData = new C_ParentingVideoAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            boolean apiFlag = schoolApiClient.topVideos(
                    params.get("loginName").toString(),
                    params.get("passWord").toString());
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                videoAndroidData = gson.fromJson(response, C_ParentingVideoAndroidData.class);
            }
        }
        return videoAndroidData;
    }

    /**
     * 按条件分页查询育儿视频 findParentingVideoPage
     */
    public static C_ParentingVideoAndroidData searchParentingVideos(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default parenting-video bean, returned on every failure path.
        mAppContext = MainApplication.getAppContext();
        C_ParentingVideoAndroidData videoAndroidData = new C_ParentingVideoAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String type = null;
            if (params.get("type") != null) {
                type = params.get("type").toString();
            }
            // isDefault is read before age, but the call passes age first.
            String isDefault = null;
            if (params.get("isDefault") != null) {
                isDefault = params.get("isDefault").toString();
            }
            String age = null;
            if (params.get("age") != null) {
                age = params.get("age").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String id = null;
            if (params.get("upVideoId") != null) {
                id = params.get("upVideoId").toString();
            }
            String partType = null;
            if (params.get("level") != null) {
                partType = params.get("level").toString();
            }
            String sort = null;
            if (params.get("sort") != null) {
                sort = params.get("sort").toString();
            }
            String sortFiled = null;
            if (params.get("sortFiled") != null) {
                sortFiled = params.get("sortFiled").toString();
            }
            // findParentingVideoPage receives type, age, isDefault, page, limit, id (from
            // upVideoId), partType (from level), sort, sortFiled. The sortFiled key keeps that
            // spelling, so a map keyed sortField leaves it null.
            boolean apiFlag = schoolApiClient.findParentingVideoPage(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    type,
                    age,
                    isDefault,
                    page,
                    limit,
                    id,
                    partType,
                    sort,
                    sortFiled);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                videoAndroidData = gson.fromJson(response, C_ParentingVideoAndroidData.class);
            }
        }
        return videoAndroidData;
    }

    /**
     * 查看育儿视频详情
     */
    public static C_ParentingVideoAndroidData getParentingVideoDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default parenting-video bean.
        mAppContext = MainApplication.getAppContext();
        C_ParentingVideoAndroidData videoAndroidData = new C_ParentingVideoAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String id = null;
            if (params.get("videoId") != null) {
                id = params.get("videoId").toString();
            }

            // videoId is sent as the single id after the credentials.
            boolean apiFlag = schoolApiClient.queryParentingVideo(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    id);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                videoAndroidData = gson.fromJson(response, C_ParentingVideoAndroidData.class);
            }
        }
        return videoAndroidData;
    }

    /**
     * 分页获取最近更新视频 lastUpdateVideo
     */
    public static C_ParentingVideoAndroidData getParentingVideoPage(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default parenting-video bean.
        mAppContext = MainApplication.getAppContext();
        C_ParentingVideoAndroidData videoAndroidData = new C_ParentingVideoAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String type = null;
            if (params.get("type") != null) {
                type = params.get("type").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String id = null;
            if (params.get("upVideoId") != null) {
                id = params.get("upVideoId").toString();
            }
            String partType = null;
            if (params.get("level") != null) {
                partType = params.get("level").toString();
            }
            // lastUpdateVideo receives type, page, limit, id (from upVideoId) and partType (from
            // level), the same mapping as getParentingVideoList but without userId or a sort type.
            boolean apiFlag = schoolApiClient.lastUpdateVideo(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    type,
                    page,
                    limit,
                    id,
                    partType);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                videoAndroidData = gson.fromJson(response, C_ParentingVideoAndroidData.class);
            }
        }
        return videoAndroidData;
    }

    /**
     * 播放视频，记录播放信息
     */
    public static void addVideoRecord(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Nothing is returned and the boolean from playParentingVideo is discarded, so a failed
        // record is invisible to the caller.
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String id = null;
            if (params.get("videoId") != null) {
                id = params.get("videoId").toString();
            }
            String adder = null;
            if (params.get("addBy") != null) {
                adder = params.get("addBy").toString();
            }
            // videoId and addBy are forwarded after the credentials, and either may be null.
            schoolApiClient.playParentingVideo(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    id,
                    adder);
        }
    }

    /**
     * 分页获取育儿经列表 findChildCareByPage
     */
    public static ChildCareAndroidData getChildCareList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default child-care bean, returned when no request is made or findChildCareByPage returns
        // false.
        ChildCareAndroidData childCareData = new ChildCareAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // The keys and locals do not line up by name: typeId to contentType, ageId to ageId,
            // collectType to level, info to userId, infoId to type and isGetType to id.
            String contentType = null;
            if (params.get("typeId") != null) {
                contentType = params.get("typeId").toString();
            }
            String ageId = null;
            if (params.get("ageId") != null) {
                ageId = params.get("ageId").toString();
            }
            String level = null;
            if (params.get("collectType") != null) {
                level = params.get("collectType").toString();
            }
            String userId = null;
            if (params.get("info") != null) {
                userId = params.get("info").toString();
            }
            String type = null;
            if (params.get("infoId") != null) {
                type = params.get("infoId").toString();
            }
            String id = null;
            if (params.get("isGetType") != null) {
                id = params.get("isGetType").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // findChildCareByPage receives those six values in the order they are read, then page
            // and limit.
            boolean apiFlag = schoolApiClient.findChildCareByPage(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    contentType,
                    ageId,
                    level,
                    userId,
                    type,
                    id,
                    page,
                    limit);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                childCareData = gson.fromJson(response, ChildCareAndroidData.class);
            }
        }
        return childCareData;
    }

    /**
     * getTypeList：获取标签列表 findTagsByHot
     */
    public static TypeAndroidData getTypeList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default type bean.
        TypeAndroidData typeAndroidData = new TypeAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // Only the credentials are sent to findTagsByHot.
            boolean apiFlag = schoolApiClient.findTagsByHot(params.get("loginName").toString(), params.get("passWord").toString());
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                typeAndroidData = gson.fromJson(response, TypeAndroidData.class);
            }
        }
        return typeAndroidData;
    }

    /**
     * submitArticleItems：批量删除文章收藏 batchDelCollect
     */
    public static ChildCareAndroidData submitArticleItems(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default child-care bean, returned on any failure path.
        ChildCareAndroidData childCareData = new ChildCareAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String user = null;
            if (params.get("userId") != null) {
                user = params.get("userId").toString();
            }
            String articles = null;
            if (params.get("articleIds") != null) {
                articles = params.get("articleIds").toString();
            }
            // The items entry is cast to a raw ArrayList with no element check. A value of another
            // type throws ClassCastException before the request.
            ArrayList teachers = null;
            if (params.get("items") != null) {
                teachers = (ArrayList) params.get("items");
            }
            // batchDelCollect receives the userId and the articleIds text. The items list is not
            // sent.
            boolean apiFlag = schoolApiClient.batchDelCollect(params.get("loginName").toString(), params.get("passWord").toString(), user, articles);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                childCareData = gson.fromJson(response, ChildCareAndroidData.class);
                // On success the caller's own list is attached to the parsed reply unchanged. On
                // failure the default bean has no items set.
                childCareData.setItems(teachers);
            }
        }
        return childCareData;
    }

    /**
     * getSchoolImages：获取学校相册 findBySchoolId
     */
    public static CSchoolImgAndroidData getSchoolImages(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default school-image bean.
        CSchoolImgAndroidData schImgData = new CSchoolImgAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String schId = null;
            if (params.get("schoolId") != null) {
                schId = params.get("schoolId").toString();
            }
            // schoolId is the only optional input, passed after the credentials.
            boolean apiFlag = schoolApiClient.findBySchoolId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    schId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                schImgData = gson.fromJson(response, CSchoolImgAndroidData.class);
            }
        }
        return schImgData;
    }

    /**
     * getStorySpecialList：分页获取故事专辑信息 findAllStorySpecialPage
     */
    public static CStorySpecialAndroidData getStorySpecialList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default special bean, returned when the network or map check fails or
        // findAllStorySpecialPage returns false.
        CStorySpecialAndroidData storySpecialData = new CStorySpecialAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String rank = null;
            // sortType is forwarded as rank, and userid (lower-case i) as userId. A key spelled
            // userId would not be found.
            if (params.get("sortType") != null) {
                rank = params.get("sortType").toString();
            }
            String specialName = null;
            if (params.get("specialName") != null) {
                specialName = params.get("specialName").toString();
            }
            String storyTypeId = null;
            if (params.get("storyTypeId") != null) {
                storyTypeId = params.get("storyTypeId").toString();
            }
            String ageRange = null;
            if (params.get("ageRange") != null) {
                ageRange = params.get("ageRange").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            String userId = null;
            if (params.get("userid") != null) {
                userId = params.get("userid").toString();
            }
            // index is read here but never sent. It is only set on the result after a successful
            // call.
            String index = null;
            if (params.get("index") != null) {
                index = params.get("index").toString();
            }
            // findAllStorySpecialPage receives page, rank, specialName, storyTypeId, ageRange,
            // limit, userId, in that order.
            boolean apiFlag = schoolApiClient.findAllStorySpecialPage(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    page,
                    rank,
                    specialName,
                    storyTypeId,
                    ageRange,
                    limit,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                storySpecialData = gson.fromJson(response, CStorySpecialAndroidData.class);
                // Integer.parseInt throws NumberFormatException for non-numeric text, outside any
                // try. For example index "3" sets 3 on the result; with index absent the result
                // keeps whatever index the parsed bean holds.
                if (!StringUtil.isEmpty(index)) {
                    storySpecialData.setIndex(Integer.parseInt(index));
                }
            }
        }
        return storySpecialData;
    }

    /**
     * getStoryTypeList：获取故事分类列表(findAllStoryType)
     */
    public static CStoryTypeAndroidData getStoryTypeList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default story-type bean.
        CStoryTypeAndroidData storyTypeData = new CStoryTypeAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // Only the credentials are sent.
            boolean apiFlag = schoolApiClient.findAllStoryType(params.get("loginName").toString(), params.get("passWord").toString());
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                storyTypeData = gson.fromJson(response, CStoryTypeAndroidData.class);
            }
        }
        return storyTypeData;
    }

    /**
     * getAllStorySpecials：获取故事专辑列表(findAllStorySpecialNames)
     */
    public static CStorySpecialAndroidData getAllStorySpecials(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Uses the same reply type as getStorySpecialList, but no index is attached here.
        CStorySpecialAndroidData storySpecialData = new CStorySpecialAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            boolean apiFlag = schoolApiClient.findAllStorySpecialNames(params.get("loginName").toString(), params.get("passWord").toString());
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                storySpecialData = gson.fromJson(response, CStorySpecialAndroidData.class);
            }
        }
        return storySpecialData;
    }

    /**
     * getStoryList：根据故事专辑ID分页获取故事列表(findPageByStorySpecialId)
     */
    public static CStoryAndroidData getStoryList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default story bean.
        CStoryAndroidData storyData = new CStoryAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String id = null;
            if (params.get("storySpecialId") != null) {
                id = params.get("storySpecialId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // storySpecialId picks the album, and page and limit page through its stories.
            boolean apiFlag = schoolApiClient.findPageByStorySpecialId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    id,
                    page,
                    limit);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                storyData = gson.fromJson(response, CStoryAndroidData.class);
            }
        }
        return storyData;
    }

    /**
     * getStoryIndex：获取故事首页数据 queryIndexData
     */
    public static CStoryIndexAndroidData getStoryIndex(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default story-index bean.
        CStoryIndexAndroidData storyIndexData = new CStoryIndexAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String cdynamicId = null;
            if (params.get("userId") != null) {
                // The userId entry is held in a local named cdynamicId and sent as the single
                // extra argument to queryIndexData.
                cdynamicId = params.get("userId").toString();
            }
            boolean apiFlag = schoolApiClient.queryIndexData(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    cdynamicId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                storyIndexData = gson.fromJson(response, CStoryIndexAndroidData.class);
            }
        }
        return storyIndexData;
    }

    /**
     * addStoryRecord：记录故事收听 addListens
     */
    public static void addStoryRecord(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Nothing is returned and the outcome of addListens is discarded.
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String noticeId = null;
            if (params.get("storyId") != null) {
                noticeId = params.get("storyId").toString();
            }
            String specialId = null;
            if (params.get("storySpecialId") != null) {
                specialId = params.get("storySpecialId").toString();
            }
            String user = null;
            if (params.get("addBy") != null) {
                user = params.get("addBy").toString();
            }
            // The storyId value (held in noticeId), storySpecialId and addBy follow the
            // credentials in that order.
            schoolApiClient.addListens(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    noticeId,
                    specialId,
                    user);
        }
    }

    /**
     * getVaccineList：获取疫苗列表
     */
    public static CVaccineAndroidData getVaccineList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default vaccine bean, returned on any failure path.
        CVaccineAndroidData vaccineData = new CVaccineAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String age = null;
            if (params.get("age") != null) {
                age = params.get("age").toString();
            }
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            // index is read but not sent. It is set on the result only after a successful call, as
            // in getStorySpecialList.
            String index = null;
            if (params.get("index") != null) {
                index = params.get("index").toString();
            }
            // findByAgeAndUserId receives age and then userId.
            boolean apiFlag = schoolApiClient.findByAgeAndUserId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    age,
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                vaccineData = gson.fromJson(response, CVaccineAndroidData.class);
                // parseInt throws NumberFormatException for non-numeric text, for example index
                // "x". Index "2" sets 2 on the parsed bean.
                if (!StringUtil.isEmpty(index)) {
                    vaccineData.setIndex(Integer.parseInt(index));
                }
            }
        }
        return vaccineData;
    }

    /**
     * getAllVaccines：获取所有疫苗信息
     */
    public static CVaccineAndroidData getAllVaccines(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default vaccine bean, without an index.
        CVaccineAndroidData vaccineData = new CVaccineAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // Only the credentials are sent to getAllVaccine.
            boolean apiFlag = schoolApiClient.getAllVaccine(params.get("loginName").toString(), params.get("passWord").toString());
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                vaccineData = gson.fromJson(response, CVaccineAndroidData.class);
            }
        }
        return vaccineData;
    }

    /**
     * getVaccineByUser：查看疫苗提醒
     */
    public static CVaccineAndroidData getVaccineByUser(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default vaccine bean.
        CVaccineAndroidData vaccineData = new CVaccineAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            // findVaccineWarnByUserId receives userId after the credentials.
            boolean apiFlag = schoolApiClient.findVaccineWarnByUserId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                vaccineData = gson.fromJson(response, CVaccineAndroidData.class);
            }
        }
        return vaccineData;
    }

    /**
     * 获取购买业务
     */
    public static PayBusinessAndroidData getPayBusiness(ApiRequest mApiClient, HashMap<Object, Object> mParam) {
        // The parameter names differ from the rest, but the path is the same. Only userId is
        // optional.
        PayBusinessAndroidData androidData = new PayBusinessAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && mParam != null) {
            String userId = null;
            if (mParam.get("userId") != null) {
                userId = mParam.get("userId").toString();
            }
            boolean apiFlag = mApiClient.getPayBusiness(
                    mParam.get("loginName").toString(),
                    mParam.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = mApiClient.getResponse();
                androidData = gson.fromJson(response, PayBusinessAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * 易宝支付下单 payWithYeePay
     */
    public static YeePayAndroidData createYeePayOrderWithUrl(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default payment bean, returned when no request is made or payWithYeePay returns false.
        mAppContext = MainApplication.getAppContext();
        YeePayAndroidData androidData = new YeePayAndroidData();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String serviceType = null;
            if (params.get("serviceType") != null) {
                serviceType = params.get("serviceType").toString();
            }
            // The payType key is read into cardType, and the cardType key further down into
            // payType, so the two values swap names here.
            String cardType = null;
            if (params.get("payType") != null) {
                cardType = params.get("payType").toString();
            }
            String payCount = null;
            if (params.get("payCount") != null) {
                payCount = params.get("payCount").toString();
            }
            String payPrice = null;
            if (params.get("price") != null) {
                payPrice = params.get("price").toString();
            }
            // This local takes the value under the cardType key.
            String payType  = null;
            if (params.get("cardType") != null) {
                payType = params.get("cardType").toString();
            }
            String terminalId = null;
            if (params.get("terminalId") != null) {
                terminalId = params.get("terminalId").toString();
            }
            String userUA = null;
            if (params.get("userUA") != null) {
                userUA = params.get("userUA").toString();
            }
            String yeeUrl = null;
            if (params.get("yeePayUrl") != null) {
                yeeUrl = params.get("yeePayUrl").toString();
            }
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            // payWithYeePay receives userId, serviceType, the payType-key value, price, count, the
            // cardType-key value, terminalId, the URL entry and the UA text, so price comes before
            // count here.
            boolean apiFlag = schoolApiClient.payWithYeePay(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    serviceType,
                    cardType,
                    payPrice,
                    payCount,
                    payType,
                    terminalId,
                    yeeUrl,
                    userUA);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, YeePayAndroidData.class);
            }
        }
        return androidData;
    }
    /**
     * getSafetyContacts：获取安全联系人 getContacts
     */
    public static SafetyContactsAndroidData getSafetyContacts(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default contacts bean.
        SafetyContactsAndroidData contactsAndroidData = new SafetyContactsAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            // userId is the only optional input.
            boolean apiFlag = schoolApiClient.getContacts(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                contactsAndroidData = gson.fromJson(response, SafetyContactsAndroidData.class);
            }
        }
        return contactsAndroidData;
    }

    /**
     * getSafetyContactRoles：获取联系人的关系 getAllContactRoles
     */
    public static SafetyContactRoleAndroidData getSafetyContactRoles(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default role bean.
        SafetyContactRoleAndroidData contactRoleAndroidData = new SafetyContactRoleAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // Only the credentials are sent.
            boolean apiFlag = schoolApiClient.getAllContactRoles(
                    params.get("loginName").toString(),
                    params.get("passWord").toString());
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                contactRoleAndroidData = gson.fromJson(response, SafetyContactRoleAndroidData.class);
            }
        }
        return contactRoleAndroidData;
    }

    /**
     * saveSafetyContacts：修改安全联系人 updateContacts
     */
    public static SafetyContactsAndroidData saveSafetyContacts(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default contacts bean, returned on any failure path.
        SafetyContactsAndroidData contactsAndroidData = new SafetyContactsAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // Each of the four contact slots has a name key, a photo key read into an icon local,
            // and a role key. A missing key sends null for that slot.
            String firstName = null;
            if (params.get("firstName") != null) {
                firstName = params.get("firstName").toString();
            }
            String firstIcon = null;
            if (params.get("firstPhoto") != null) {
                firstIcon = params.get("firstPhoto").toString();
            }
            String secondName = null;
            if (params.get("secondName") != null) {
                secondName = params.get("secondName").toString();
            }
            String secondIcon = null;
            if (params.get("secondPhoto") != null) {
                secondIcon = params.get("secondPhoto").toString();
            }
            String thirdName = null;
            if (params.get("thirdName") != null) {
                thirdName = params.get("thirdName").toString();
            }
            String thirdIcon = null;
            if (params.get("thirdPhoto") != null) {
                thirdIcon = params.get("thirdPhoto").toString();
            }
            String fourthName = null;
            if (params.get("fourthName") != null) {
                fourthName = params.get("fourthName").toString();
            }
            String fourthIcon = null;
            if (params.get("fourthPhoto") != null) {
                fourthIcon = params.get("fourthPhoto").toString();
            }
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }
            String firstRole = null;
            if (params.get("firstRole") != null) {
                firstRole = params.get("firstRole").toString();
            }
            String secondRole = null;
            if (params.get("secondRole") != null) {
                secondRole = params.get("secondRole").toString();
            }
            String thirdRole = null;
            if (params.get("thirdRole") != null) {
                thirdRole = params.get("thirdRole").toString();
            }
            String fourthRole = null;
            if (params.get("fourthRole") != null) {
                fourthRole = params.get("fourthRole").toString();
            }
            // updateContacts receives userId, then name and icon for slots one to four, then the
            // four roles. That is fifteen String arguments whose order must be kept.
            boolean apiFlag = schoolApiClient.updateContacts(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    firstName,
                    firstIcon,
                    secondName,
                    secondIcon,
                    thirdName,
                    thirdIcon,
                    fourthName,
                    fourthIcon,
                    firstRole,
                    secondRole,
                    thirdRole,
                    fourthRole);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                contactsAndroidData = gson.fromJson(response, SafetyContactsAndroidData.class);
            }
        }
        return contactsAndroidData;
    }

    /**
     * getMyAttendance：获取我的考勤 getMyAttendanceOfDate
     */
    public static MyAttendanceAndroidData getMyAttendance(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default attendance bean.
        MyAttendanceAndroidData attendanceAndroidData = new MyAttendanceAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String parentId = null;
            if (params.get("userId") != null) {
                parentId = params.get("userId").toString();
            }
            String beginTime = null;
            if (params.get("beginDate") != null) {
                beginTime = params.get("beginDate").toString();
            }
            String endTime = null;
            if (params.get("endDate") != null) {
                endTime = params.get("endDate").toString();
            }
            // userId (held in parentId), beginDate and endDate are forwarded as text, in that
            // order.
            boolean apiFlag = schoolApiClient.getMyAttendanceOfDate(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    parentId,
                    beginTime,
                    endTime);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                attendanceAndroidData = gson.fromJson(response, MyAttendanceAndroidData.class);
            }
        }
        return attendanceAndroidData;
    }

    /**
     * submitAttendanceTime：提交考勤时间设置 getAttendanceInfoByUser
     */
    public static AttendanceInfoAndroidData submitAttendanceTime(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls getAttendanceInfoByUser with the user id and the two time values.
        AttendanceInfoAndroidData attendanceInfoAndroidData = new AttendanceInfoAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String parentId = null;
            if (params.get("userId") != null) {
                parentId = params.get("userId").toString();
            }
            String startTime = null;
            if (params.get("morningTime") != null) {
                startTime = params.get("morningTime").toString();
            }
            String endTime = null;
            if (params.get("afternoonTime") != null) {
                endTime = params.get("afternoonTime").toString();
            }

            // morningTime goes as startTime and afternoonTime as endTime.
            boolean apiFlag = schoolApiClient.getAttendanceInfoByUser(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    parentId,
                    startTime,
                    endTime);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                attendanceInfoAndroidData = gson.fromJson(response, AttendanceInfoAndroidData.class);
            }
        }
        return attendanceInfoAndroidData;
    }

    /**
     * getCDynamicList：获取系统消息列表 findCDynamicSysByUserId
     */
    public static CDynamicAndroidData getCDynamicList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default system-message bean.
        CDynamicAndroidData cDynamicAndroidData = new CDynamicAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }

            // findCDynamicSysByUserId receives only userId after the credentials.
            boolean apiFlag = schoolApiClient.findCDynamicSysByUserId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                cDynamicAndroidData = gson.fromJson(response, CDynamicAndroidData.class);
            }
        }
        return cDynamicAndroidData;
    }

    /**
     * getCDynamicDetail：标记系统消息已读 updateCDynamicSysIsRead
     */
    public static CDynamicAndroidData getCDynamicDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Calls updateCDynamicSysIsRead with userId alone, so the request is a read-status update
        // for that user's system messages.
        CDynamicAndroidData cDynamicAndroidData = new CDynamicAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("userId") != null) {
                userId = params.get("userId").toString();
            }

            boolean apiFlag = schoolApiClient.updateCDynamicSysIsRead(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                cDynamicAndroidData = gson.fromJson(response, CDynamicAndroidData.class);
            }
        }
        return cDynamicAndroidData;
    }

    /**
     * getSchoolPayBusiness：获取幼儿园可以购买的业务 getSchoolPayBusiness
     */
    public static SchoolPayBusinessAndroidData getSchoolPayBusiness(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default school-business bean.
        SchoolPayBusinessAndroidData androidData = new SchoolPayBusinessAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("schoolId") != null) {
                userId = params.get("schoolId").toString();
            }
            String type = null;
            if (params.get("serviceType") != null) {
                type = params.get("serviceType").toString();
            }
            // The schoolId value (held in userId) and serviceType (held in type) follow the
            // credentials.
            boolean apiFlag = schoolApiClient.getSchoolPayBusiness(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId,
                    type);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, SchoolPayBusinessAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getAppAd：获取APP广告 getAllAppAd
     */
    public static AppAdAndroidData getAppAd(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default ad bean.
        AppAdAndroidData androidData = new AppAdAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            // Only the credentials are sent.
            boolean apiFlag = schoolApiClient.getAllAppAd(params.get("loginName").toString(), params.get("passWord").toString());
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, AppAdAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getStuAttendance：学生考勤 getOneWeekAttendanceByStudentId
     */
    public static StuAttendanceAndroidData getStuAttendance(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default student-attendance bean.
        StuAttendanceAndroidData androidData = new StuAttendanceAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("studentId") != null) {
                userId = params.get("studentId").toString();
            }
            // studentId is sent as the single extra argument.
            boolean apiFlag = schoolApiClient.getOneWeekAttendanceByStudentId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, StuAttendanceAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getCameraManage：获取摄像头列表 findCameraPageBySpecification
     */
    public static CCameraManageAndroidData getCameraManage(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default camera bean.
        CCameraManageAndroidData androidData = new CCameraManageAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            // The key is studentid in lower case. A map keyed studentId sends null here.
            if (params.get("studentid") != null) {
                userId = params.get("studentid").toString();
            }
            boolean apiFlag = schoolApiClient.findCameraPageBySpecification(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, CCameraManageAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getCameraDetail：获取摄像头详情 getCameraManageByCameraId
     */
    public static CCameraManageAndroidData getCameraDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default camera bean.
        CCameraManageAndroidData androidData = new CCameraManageAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String userId = null;
            if (params.get("cameraId") != null) {
                userId = params.get("cameraId").toString();
            }
            // cameraId is sent as the single extra argument.
            boolean apiFlag = schoolApiClient.getCameraManageByCameraId(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    userId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, CCameraManageAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getMobileLiveByUser：获取用户的当天直播 getTodayLiveOfStu
     */
    public static MobileLiveAndroidData getMobileLiveByUser(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default live bean.
        MobileLiveAndroidData androidData = new MobileLiveAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String studentId = null;
            if (params.get("userId") != null) {
                studentId = params.get("userId").toString();
            }
            // userId is sent as the student id for the current-day query.
            boolean apiFlag = schoolApiClient.getTodayLiveOfStu(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    studentId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, MobileLiveAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getMobileLiveList：获取用户的直播列表 getHistoryLiveOfStu
     */
    public static MobileLiveAndroidData getMobileLiveList(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default live bean.
        MobileLiveAndroidData androidData = new MobileLiveAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String studentId = null;
            if (params.get("userId") != null) {
                studentId = params.get("userId").toString();
            }
            String page = null;
            if (params.get("page") != null) {
                page = params.get("page").toString();
            }
            String limit = null;
            if (params.get("limit") != null) {
                limit = params.get("limit").toString();
            }
            // userId as the student id, then page and limit.
            boolean apiFlag = schoolApiClient.getHistoryLiveOfStu(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    studentId,
                    page,
                    limit);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, MobileLiveAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getLiveDetail：获取直播详情 getLiveVideoDetail
     */
    public static MobileLiveAndroidData getLiveDetail(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default live bean.
        MobileLiveAndroidData androidData = new MobileLiveAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String studentId = null;
            if (params.get("liveId") != null) {
                studentId = params.get("liveId").toString();
            }
            // liveId is sent as the single extra argument, held in a local named studentId.
            boolean apiFlag = schoolApiClient.getLiveVideoDetail(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    studentId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, MobileLiveAndroidData.class);
            }
        }
        return androidData;
    }

    /**
     * getMobileLiveBySchool：校验直播使用权限 validateUseYzb
     */
    public static MobileLiveAndroidData getMobileLiveBySchool(ApiRequest schoolApiClient, HashMap<Object, Object> params) {
        // Default live bean, returned when no request is made or validateUseYzb returns false.
        MobileLiveAndroidData androidData = new MobileLiveAndroidData();
        mAppContext = MainApplication.getAppContext();
        boolean isNetWorkAvalid = NetworkUtils.isNetworkAvailable(mAppContext);
        if (isNetWorkAvalid && params != null) {
            String studentId = null;
            if (params.get("schoolId") != null) {
                studentId = params.get("schoolId").toString();
            }
            String usersId = null;
            if (params.get("usersId") != null) {
                usersId = params.get("usersId").toString();
            }
            // The schoolId value (held in studentId) and usersId are passed in that order after
            // the credentials.
            boolean apiFlag = schoolApiClient.validateUseYzb(
                    params.get("loginName").toString(),
                    params.get("passWord").toString(),
                    studentId,
                    usersId);
            if (apiFlag) {
                Gson gson = GsonUtil.createGson(null);
                String response = schoolApiClient.getResponse();
                androidData = gson.fromJson(response, MobileLiveAndroidData.class);
            }
        }
        return androidData;
    }
}
