/*
 * Holds named int constants that act as string resource identifiers under the Android R-class
 * convention, so a name can be written wherever code expects an identifier for a piece of text.
 * There are no methods and no mutable state. Every member is a public static final int, and no two
 * members share a value. All 300 values have 0x7f06 as their upper half. Their lower halves use
 * each index from 0x0000 to 0x012b exactly once, but declaration order differs from numeric order
 * in several places, so neither position nor neighbours tell you a constant's value.
 */
package com.telvorix.lbt_jz;

/**
 * The class declares no constructor, so Java gives it a default public one, but an instance has no
 * fields of its own. Every constant is a compile-time constant, so the compiler copies its value
 * into each class that uses it. A value changed here reaches other classes only after those
 * classes are recompiled too, and a class compiled earlier keeps using the old number without any
 * error.
 */
public final class R$string {
    /**
     * app_name holds index 0x0000, the lowest value in the class. The rc_ run that follows begins
     * at 0x0001 directly after it.
     */
    public static final int app_name = 0x7f060000;
    /**
     * From here to rc_read_all, every rc_ constant falls between 0x7f060001 and 0x7f060067. The
     * first block counts up by one per line, so each value equals its position in the run plus
     * one.
     */
    public static final int rc_name = 0x7f060001;
    public static final int rc_voice_dialog_swipe = 0x7f060002;
    public static final int rc_voice_dialog_cancel_send = 0x7f060003;
    public static final int rc_voice_dialog_time_short = 0x7f060004;
    public static final int rc_discussion_nt_msg_for_rename = 0x7f060005;
    public static final int rc_discussion_nt_msg_for_added = 0x7f060006;
    public static final int rc_discussion_nt_msg_for_add = 0x7f060007;
    public static final int rc_discussion_nt_msg_for_exit = 0x7f060008;
    public static final int rc_discussion_nt_msg_for_removed = 0x7f060009;
    public static final int rc_discussion_nt_msg_for_who_removed = 0x7f06000a;
    public static final int rc_discussion_nt_msg_for_you = 0x7f06000b;
    public static final int rc_discussion_nt_msg_for_is_open_invite_open = 0x7f06000c;
    public static final int rc_discussion_nt_msg_for_is_open_invite_close = 0x7f06000d;
    public static final int rc_conversation_list_my_private_conversation = 0x7f06000e;
    public static final int rc_conversation_list_my_group = 0x7f06000f;
    public static final int rc_conversation_list_my_discussion = 0x7f060010;
    public static final int rc_conversation_list_my_chatroom = 0x7f060011;
    public static final int rc_conversation_list_my_customer_service = 0x7f060012;
    public static final int rc_conversation_list_system_conversation = 0x7f060013;
    public static final int rc_conversation_list_app_public_service = 0x7f060014;
    public static final int rc_conversation_list_public_service = 0x7f060015;
    public static final int rc_conversation_list_dialog_set_top = 0x7f060016;
    public static final int rc_conversation_list_dialog_cancel_top = 0x7f060017;
    public static final int rc_conversation_list_dialog_remove = 0x7f060018;
    public static final int rc_conversation_list_popup_set_top = 0x7f060019;
    public static final int rc_conversation_list_popup_cancel_top = 0x7f06001a;
    /**
     * Java names are case-sensitive, so this constant, with a capital L in List, has to be
     * referenced with exactly that spelling. Its value is 0x7f06001b, the next step after
     * rc_conversation_list_popup_cancel_top.
     */
    public static final int rc_conversation_List_operation_failure = 0x7f06001b;
    public static final int rc_conversation_list_default_discussion_name = 0x7f06001c;
    public static final int rc_conversation_list_empty_prompt = 0x7f06001d;
    public static final int rc_conversation_list_not_connected = 0x7f06001e;
    public static final int rc_message_content_image = 0x7f06001f;
    public static final int rc_message_content_voice = 0x7f060020;
    public static final int rc_message_content_rich_text = 0x7f060021;
    public static final int rc_message_content_location = 0x7f060022;
    public static final int rc_message_content_draft = 0x7f060023;
    public static final int rc_dialog_item_message_delete = 0x7f060024;
    public static final int rc_dialog_item_message_copy = 0x7f060025;
    /**
     * rc_message_unread_count continues the run at 0x7f060026, between the dialog item constants
     * before it and the input and setting constants after it.
     */
    public static final int rc_message_unread_count = 0x7f060026;
    public static final int rc_input_voice = 0x7f060027;
    public static final int rc_setting_name = 0x7f060028;
    public static final int rc_setting_clear_msg_prompt = 0x7f060029;
    public static final int rc_setting_clear_msg_name = 0x7f06002a;
    public static final int rc_setting_clear_msg_fail = 0x7f06002b;
    public static final int rc_setting_clear_msg_success = 0x7f06002c;
    public static final int rc_setting_set_top = 0x7f06002d;
    public static final int rc_setting_set_top_fail = 0x7f06002e;
    public static final int rc_setting_conversation_notify = 0x7f06002f;
    public static final int rc_setting_conversation_notify_fail = 0x7f060030;
    public static final int rc_setting_get_conversation_notify_fail = 0x7f060031;
    public static final int rc_dialog_cancel = 0x7f060032;
    public static final int rc_dialog_ok = 0x7f060033;
    public static final int rc_input_send = 0x7f060034;
    public static final int rc_plugins_location = 0x7f060035;
    public static final int rc_plugins_image = 0x7f060036;
    public static final int rc_plugins_camera = 0x7f060037;
    public static final int rc_voice_rec = 0x7f060038;
    public static final int rc_voice_cancel = 0x7f060039;
    public static final int rc_voice_short = 0x7f06003a;
    public static final int rc_voice_failure = 0x7f06003b;
    public static final int rc_pub_service_info_description = 0x7f06003c;
    public static final int rc_pub_service_info_enter = 0x7f06003d;
    public static final int rc_pub_service_info_follow = 0x7f06003e;
    public static final int rc_pub_service_info_unfollow = 0x7f06003f;
    public static final int rc_pub_service_info_account = 0x7f060040;
    /**
     * The rc_notice_ constants take consecutive values from 0x7f060041 through 0x7f06004c in the
     * order they are declared.
     */
    public static final int rc_notice_network_unavailable = 0x7f060041;
    public static final int rc_notice_disconnect = 0x7f060042;
    public static final int rc_notice_tick = 0x7f060043;
    public static final int rc_notice_connecting = 0x7f060044;
    public static final int rc_notice_create_discussion = 0x7f060045;
    public static final int rc_notice_create_discussion_fail = 0x7f060046;
    public static final int rc_notice_enter_chatroom = 0x7f060047;
    public static final int rc_notice_input_conversation_error = 0x7f060048;
    public static final int rc_notice_data_is_loading = 0x7f060049;
    public static final int rc_notice_load_data_fail = 0x7f06004a;
    public static final int rc_notice_download_fail = 0x7f06004b;
    public static final int rc_notice_select_one_picture_at_last = 0x7f06004c;
    public static final int rc_message_unknown = 0x7f06004d;
    public static final int rc_info_not_in_discussion = 0x7f06004e;
    public static final int rc_info_not_in_group = 0x7f06004f;
    public static final int rc_info_not_in_chatroom = 0x7f060050;
    public static final int rc_rejected_by_blacklist_prompt = 0x7f060051;
    public static final int rc_info_forbidden_to_talk = 0x7f060052;
    public static final int rc_forbidden_in_chatroom = 0x7f060053;
    public static final int rc_kicked_from_chatroom = 0x7f060054;
    public static final int rc_send_format = 0x7f060055;
    public static final int rc_yesterday_format = 0x7f060056;
    public static final int rc_waiting = 0x7f060057;
    public static final int rc_file_not_exist = 0x7f060058;
    public static final int rc_network_is_busy = 0x7f060059;
    public static final int rc_network_error = 0x7f06005a;
    public static final int rc_network_exception = 0x7f06005b;
    /**
     * Here declaration order first parts from value order. rc_called_is_calling is 0x7f06005d,
     * while the constant below it is 0x7f06005c. Walking the names from top to bottom therefore
     * does not give rising identifiers.
     */
    public static final int rc_called_is_calling = 0x7f06005d;
    public static final int rc_called_on_hook = 0x7f06005c;
    public static final int rc_exit_calling = 0x7f06005e;
    public static final int rc_yes = 0x7f06005f;
    public static final int rc_called_not_accept = 0x7f060060;
    public static final int rc_called_accept = 0x7f060061;
    public static final int rc_plugins_voip = 0x7f060062;
    /**
     * The three notification constants hold 0x65 to 0x67. They come before rc_voip_cpu_error
     * (0x64) and rc_read_all (0x63), so these last five lines cover 0x63 to 0x67 in a mixed order
     * with no gap.
     */
    public static final int rc_notification_ticker_text = 0x7f060065;
    public static final int rc_notification_new_msg = 0x7f060066;
    public static final int rc_notification_new_plural_msg = 0x7f060067;
    public static final int rc_voip_cpu_error = 0x7f060064;
    public static final int rc_read_all = 0x7f060063;
    /**
     * The ssdk_ constants run from here to ssdk_mingdao_share_content and cover 0x7f060068 to
     * 0x7f0600bc. The first four lines count up by one from 0x68.
     */
    public static final int ssdk_instapager_login_html = 0x7f060068;
    public static final int ssdk_weibo_oauth_regiseter = 0x7f060069;
    public static final int ssdk_website = 0x7f06006a;
    public static final int ssdk_weibo_upload_content = 0x7f06006b;
    /**
     * The *_client_inavailable constants are not declared in value order. Together they fill 0x6c
     * to 0x78. For example, ssdk_wechat_client_inavailable is 0x6c but is declared ninth, and
     * ssdk_google_plus_client_inavailable, declared first, is 0x6d.
     */
    public static final int ssdk_google_plus_client_inavailable = 0x7f06006d;
    public static final int ssdk_instagram_client_inavailable = 0x7f060070;
    public static final int ssdk_kakaotalk_client_inavailable = 0x7f060073;
    public static final int ssdk_kakaostory_client_inavailable = 0x7f060074;
    public static final int ssdk_laiwang_client_inavailable = 0x7f060076;
    public static final int ssdk_line_client_inavailable = 0x7f060072;
    public static final int ssdk_pinterest_client_inavailable = 0x7f06006f;
    public static final int ssdk_qq_client_inavailable = 0x7f06006e;
    public static final int ssdk_wechat_client_inavailable = 0x7f06006c;
    public static final int ssdk_whatsapp_client_inavailable = 0x7f060075;
    public static final int ssdk_yixin_client_inavailable = 0x7f060071;
    public static final int ssdk_alipay_client_inavailable = 0x7f060077;
    public static final int ssdk_facebookmessenger_client_inavailable = 0x7f060078;
    /**
     * From ssdk_sinaweibo (0x79), values climb one per line. The exception is ssdk_qq and
     * ssdk_foursquare below, whose two values are swapped relative to their positions.
     */
    public static final int ssdk_sinaweibo = 0x7f060079;
    public static final int ssdk_tencentweibo = 0x7f06007a;
    public static final int ssdk_qzone = 0x7f06007b;
    public static final int ssdk_wechat = 0x7f06007c;
    public static final int ssdk_wechatmoments = 0x7f06007d;
    public static final int ssdk_wechatfavorite = 0x7f06007e;
    public static final int ssdk_facebook = 0x7f06007f;
    public static final int ssdk_twitter = 0x7f060080;
    public static final int ssdk_renren = 0x7f060081;
    public static final int ssdk_kaixin = 0x7f060082;
    public static final int ssdk_email = 0x7f060083;
    public static final int ssdk_shortmessage = 0x7f060084;
    public static final int ssdk_sohumicroblog = 0x7f060085;
    public static final int ssdk_sohusuishenkan = 0x7f060086;
    public static final int ssdk_neteasemicroblog = 0x7f060087;
    public static final int ssdk_douban = 0x7f060088;
    public static final int ssdk_youdao = 0x7f060089;
    public static final int ssdk_evernote = 0x7f06008a;
    public static final int ssdk_linkedin = 0x7f06008b;
    public static final int ssdk_googleplus = 0x7f06008c;
    /**
     * ssdk_qq is 0x7f06008e and ssdk_foursquare is 0x7f06008d. The line order is the reverse of
     * the numeric order for this pair.
     */
    public static final int ssdk_qq = 0x7f06008e;
    public static final int ssdk_foursquare = 0x7f06008d;
    public static final int ssdk_pinterest = 0x7f06008f;
    public static final int ssdk_flickr = 0x7f060090;
    public static final int ssdk_tumblr = 0x7f060091;
    public static final int ssdk_dropbox = 0x7f060092;
    public static final int ssdk_vkontakte = 0x7f060093;
    public static final int ssdk_instagram = 0x7f060094;
    public static final int ssdk_yixin = 0x7f060095;
    public static final int ssdk_yixinmoments = 0x7f060096;
    public static final int ssdk_mingdao = 0x7f060097;
    /**
     * These three names descend: 0x9a, 0x99, 0x98. Then ssdk_whatsapp (0x9c) comes before
     * ssdk_bluetooth (0x9b), so the five lines fill 0x98 to 0x9c.
     */
    public static final int ssdk_line = 0x7f06009a;
    public static final int ssdk_kakaostory = 0x7f060099;
    public static final int ssdk_kakaotalk = 0x7f060098;
    public static final int ssdk_whatsapp = 0x7f06009c;
    public static final int ssdk_bluetooth = 0x7f06009b;
    public static final int ssdk_pocket = 0x7f06009d;
    public static final int ssdk_instapaper = 0x7f06009e;
    public static final int ssdk_instapaper_email = 0x7f06009f;
    public static final int ssdk_instapaper_pwd = 0x7f0600a0;
    public static final int ssdk_instapaper_login = 0x7f0600a1;
    public static final int ssdk_instapaper_logining = 0x7f0600a2;
    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f0600a3;
    public static final int ssdk_facebookmessenger = 0x7f0600a4;
    public static final int ssdk_laiwang = 0x7f0600a5;
    public static final int ssdk_laiwangmoments = 0x7f0600a6;
    /**
     * ssdk_plurk (0xa8) and ssdk_alipay (0xa7) are another swapped pair. The slot 0xac, skipped
     * between ssdk_share_to_facebook and ssdk_share_to_mingdao, is filled by the last ssdk_ line.
     */
    public static final int ssdk_plurk = 0x7f0600a8;
    public static final int ssdk_alipay = 0x7f0600a7;
    public static final int ssdk_share_to_qzone = 0x7f0600a9;
    public static final int ssdk_share_to_qq = 0x7f0600aa;
    public static final int ssdk_share_to_facebook = 0x7f0600ab;
    public static final int ssdk_share_to_mingdao = 0x7f0600ad;
    public static final int ssdk_share_to_googleplus = 0x7f0600ae;
    public static final int ssdk_share_to_qzone_default = 0x7f0600af;
    /**
     * From ssdk_use_login_button at 0xb0, the ssdk_oks_ constants count up by one to 0xbc on
     * ssdk_oks_refreshing.
     */
    public static final int ssdk_use_login_button = 0x7f0600b0;
    public static final int ssdk_oks_share = 0x7f0600b1;
    public static final int ssdk_oks_sharing = 0x7f0600b2;
    public static final int ssdk_oks_share_failed = 0x7f0600b3;
    public static final int ssdk_oks_share_completed = 0x7f0600b4;
    public static final int ssdk_oks_share_canceled = 0x7f0600b5;
    public static final int ssdk_oks_cancel = 0x7f0600b6;
    public static final int ssdk_oks_multi_share = 0x7f0600b7;
    public static final int ssdk_oks_confirm = 0x7f0600b8;
    public static final int ssdk_oks_contacts = 0x7f0600b9;
    public static final int ssdk_oks_pull_to_refresh = 0x7f0600ba;
    public static final int ssdk_oks_release_to_refresh = 0x7f0600bb;
    public static final int ssdk_oks_refreshing = 0x7f0600bc;
    /**
     * This constant holds 0x7f0600ac, the gap left between 0xab and 0xad above. With it, the ssdk_
     * range is complete even though it is declared last.
     */
    public static final int ssdk_mingdao_share_content = 0x7f0600ac;
    /**
     * The abs__ constants occupy 0xbe to 0xca. The value just below them, 0xbd, belongs to
     * action_settings, which is declared after the group ends.
     */
    public static final int abs__action_bar_home_description = 0x7f0600be;
    public static final int abs__action_bar_up_description = 0x7f0600bf;
    public static final int abs__action_menu_overflow_description = 0x7f0600c0;
    public static final int abs__action_mode_done = 0x7f0600c1;
    public static final int abs__activity_chooser_view_see_all = 0x7f0600c2;
    public static final int abs__activitychooserview_choose_application = 0x7f0600c3;
    /**
     * The two shareactionprovider names are swapped against their values: the one ending in
     * _application is 0xc5 and the shorter one is 0xc4.
     */
    public static final int abs__shareactionprovider_share_with_application = 0x7f0600c5;
    public static final int abs__shareactionprovider_share_with = 0x7f0600c4;
    public static final int abs__searchview_description_search = 0x7f0600c6;
    public static final int abs__searchview_description_query = 0x7f0600c7;
    public static final int abs__searchview_description_clear = 0x7f0600c8;
    public static final int abs__searchview_description_submit = 0x7f0600c9;
    public static final int abs__searchview_description_voice = 0x7f0600ca;
    /**
     * action_settings is 0x7f0600bd. It sits numerically between ssdk_oks_refreshing (0xbc) and
     * the first abs__ constant (0xbe).
     */
    public static final int action_settings = 0x7f0600bd;
    /**
     * From home_url at 0xcb to the end of the class, values count up by one per line, apart from
     * the out-of-order spots noted below. The constant's value is an identifier, not the URL text
     * itself.
     */
    public static final int home_url = 0x7f0600cb;
    public static final int conn_phone = 0x7f0600cc;
    public static final int domain_url = 0x7f0600cd;
    public static final int debug_url = 0x7f0600ce;
    public static final int profile_url = 0x7f0600cf;
    public static final int profile_debug_url = 0x7f0600d0;
    /**
     * The four login_ constants take 0xd1 to 0xd4 in declaration order, and the module_ run after
     * them continues from 0xd5 to 0xdd.
     */
    public static final int login_edtUsername_hint = 0x7f0600d1;
    public static final int login_edtPassword_hint = 0x7f0600d2;
    public static final int login_chbSavePassword_text = 0x7f0600d3;
    public static final int login_chbAutoLogin_text = 0x7f0600d4;
    public static final int module_HomeContact = 0x7f0600d5;
    public static final int module_SchoolContact = 0x7f0600d6;
    public static final int module_SendWork = 0x7f0600d7;
    public static final int module_SendSms = 0x7f0600d8;
    public static final int module_QWork = 0x7f0600d9;
    public static final int module_QInbox = 0x7f0600da;
    public static final int module_QOutbox = 0x7f0600db;
    public static final int module_MTimeSms = 0x7f0600dc;
    public static final int module_MStatSms = 0x7f0600dd;
    public static final int slide_menu_share = 0x7f0600de;
    public static final int slide_menu_about = 0x7f0600df;
    public static final int slide_menu_head = 0x7f0600e0;
    public static final int slide_menu_update = 0x7f0600e1;
    public static final int slide_menu_back = 0x7f0600e2;
    public static final int slide_menu_help = 0x7f0600e3;
    public static final int slide_menu_bug = 0x7f0600e4;
    public static final int slide_menu_relogin = 0x7f0600e5;
    public static final int voice_up_tips = 0x7f0600e6;
    public static final int voice_cancel_tips = 0x7f0600e7;
    public static final int voice_short_tips = 0x7f0600e8;
    public static final int sub_notice_query_startDateText = 0x7f0600e9;
    public static final int sub_notice_query_endDateText = 0x7f0600ea;
    public static final int sub_notice_query_titleText = 0x7f0600eb;
    public static final int sub_notice_query_title_inhit = 0x7f0600ec;
    /**
     * The xlistview_ constants take 0xed to 0xf2. The next value, 0xf3, is not used until
     * comm_Class further down.
     */
    public static final int xlistview_header_hint_normal = 0x7f0600ed;
    public static final int xlistview_header_hint_ready = 0x7f0600ee;
    public static final int xlistview_header_hint_loading = 0x7f0600ef;
    public static final int xlistview_header_last_time = 0x7f0600f0;
    public static final int xlistview_footer_hint_normal = 0x7f0600f1;
    public static final int xlistview_footer_hint_ready = 0x7f0600f2;
    /**
     * In this comm_ block, comm_Class holds 0xf3, the lowest value, yet it is declared after
     * comm_Delete (0xfb). comm_Save (0xfd) also comes before comm_Send (0xfc).
     */
    public static final int comm_Time = 0x7f0600f4;
    public static final int comm_Date = 0x7f0600f5;
    public static final int comm_TeacherName = 0x7f0600f6;
    public static final int comm_StudentName = 0x7f0600f7;
    public static final int comm_Sex = 0x7f0600f8;
    public static final int comm_Tel = 0x7f0600f9;
    public static final int comm_Query = 0x7f0600fa;
    public static final int comm_Delete = 0x7f0600fb;
    public static final int comm_Class = 0x7f0600f3;
    public static final int comm_Save = 0x7f0600fd;
    public static final int comm_Send = 0x7f0600fc;
    public static final int comm_Upload = 0x7f0600fe;
    public static final int comm_TeaList = 0x7f0600ff;
    public static final int comm_download = 0x7f060100;
    public static final int comm_later = 0x7f060101;
    public static final int comm_add = 0x7f060102;
    public static final int comm_edit = 0x7f060103;
    /**
     * comm_query (0x104) and comm_Query (0xfa) are separate constants that differ only in case.
     * The same is true of comm_send/comm_Send and comm_save/comm_Save. Choosing the wrong case
     * still compiles but yields a different identifier.
     */
    public static final int comm_query = 0x7f060104;
    public static final int comm_send = 0x7f060105;
    public static final int comm_preview = 0x7f060106;
    /**
     * comm_input is 0x108 and the comm_save below it is 0x107, so this pair is also declared
     * against numeric order.
     */
    public static final int comm_input = 0x7f060108;
    public static final int comm_save = 0x7f060107;
    public static final int comm_ok = 0x7f060109;
    public static final int comm_cancel = 0x7f06010a;
    /**
     * inbox and outbox continue the climb at 0x10b and 0x10c, and the list and daylife constants
     * after them reach 0x10f.
     */
    public static final int inbox = 0x7f06010b;
    public static final int outbox = 0x7f06010c;
    public static final int comm_ClassList = 0x7f06010d;
    public static final int comm_DeptList = 0x7f06010e;
    public static final int comm_daylife_type = 0x7f06010f;
    /**
     * textOn and textOff take 0x110 and 0x111. version1 and version2 follow with 0x112 and 0x113.
     */
    public static final int textOn = 0x7f060110;
    public static final int textOff = 0x7f060111;
    public static final int version1 = 0x7f060112;
    public static final int version2 = 0x7f060113;
    public static final int SMSShare = 0x7f060114;
    /**
     * check_latest_version is 0x116 and connection_server, below it, is 0x115. SMSShare at 0x114
     * keeps the run gap-free up to this point.
     */
    public static final int check_latest_version = 0x7f060116;
    public static final int connection_server = 0x7f060115;
    /**
     * The help_ constants count up by one, from 0x117 on help to 0x123 on help_daylife2.
     * sms_receive_description follows at 0x124.
     */
    public static final int help = 0x7f060117;
    public static final int help_teacher = 0x7f060118;
    public static final int help_teacher2 = 0x7f060119;
    public static final int help_student = 0x7f06011a;
    public static final int help_student2 = 0x7f06011b;
    public static final int help_sendmsm = 0x7f06011c;
    public static final int help_youer = 0x7f06011d;
    public static final int help_inbox = 0x7f06011e;
    public static final int help_outbox = 0x7f06011f;
    public static final int help_timing = 0x7f060120;
    public static final int help_timing2 = 0x7f060121;
    public static final int help_daylife = 0x7f060122;
    public static final int help_daylife2 = 0x7f060123;
    public static final int sms_receive_description = 0x7f060124;
    /**
     * club_sub_story_play_title (0x126) comes before club_sub_story_title (0x125), the last
     * swapped pair in the class.
     */
    public static final int club_sub_story_play_title = 0x7f060126;
    public static final int club_sub_story_title = 0x7f060125;
    /**
     * The story_sort_ constants count up from 0x127 on the toggle text to 0x12b.
     */
    public static final int story_sort_toggle_text = 0x7f060127;
    public static final int story_sort_item_hot = 0x7f060128;
    public static final int story_sort_item_new = 0x7f060129;
    public static final int story_sort_item_tuijian = 0x7f06012a;
    /**
     * story_sort_item_shouting holds 0x7f06012b, the highest value in the class. With 300
     * constants and none repeated, every index from 0x0000 to 0x012b is taken exactly once.
     */
    public static final int story_sort_item_shouting = 0x7f06012b;
}
