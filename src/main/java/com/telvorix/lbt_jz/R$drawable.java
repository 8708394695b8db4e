package com.telvorix.lbt_jz;

/**
 * Each constant is an Android resource id of the form 0xPPTTEEEE. PP is the package byte (0x7f for
 * the app's own resources, 0x01 for the platform), TT is the type byte, and EEEE is the entry
 * index within that type. Every value here starts with 0x7f02, so this class holds ids of a single
 * resource type. They are resolved through drawable lookups such as Resources.getDrawable, not
 * through other resource types.
 */
public final class R$drawable {
        /**
         * Entry indexes run from 0x0000 upward with no gaps, in name order. This first name gets
         * entry 0 and the last one, 0x0167, is entry 359, which makes 360 entries in all. Adding
         * or removing a single name shifts every id that sorts after it. Never store these numbers
         * across builds, for example in preferences or a database. Store the name instead and
         * resolve it with Resources.getIdentifier.
         */
        public static final int abc_list_longpressed_holo = 0x7f020000;
        public static final int abc_list_pressed_holo_dark = 0x7f020001;
        public static final int abc_list_pressed_holo_light = 0x7f020002;
        /**
         * Names are ordered by plain character codes, not by words. "abc_" sorts before
         * "ablumlayout_" because 'c' (0x63) comes before 'l' (0x6c).
         */
        public static final int ablumlayout_bg = 0x7f020003;
        public static final int ablumlayout_reflection_bg = 0x7f020004;
        public static final int about_logo = 0x7f020005;
        /**
         * The abs__ names form one contiguous block, 0x06 through 0x75, only because their common
         * prefix sorts together. A new name such as "about_me" would land right after about_logo
         * and move this id from 0x7f020006 to 0x7f020007, with every later id moving by one as
         * well.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 0x7f020006;
        public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020007;
        public static final int abs__ab_bottom_solid_light_holo = 0x7f020008;
        public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020009;
        public static final int abs__ab_bottom_transparent_light_holo = 0x7f02000a;
        public static final int abs__ab_share_pack_holo_dark = 0x7f02000b;
        public static final int abs__ab_share_pack_holo_light = 0x7f02000c;
        public static final int abs__ab_solid_dark_holo = 0x7f02000d;
        public static final int abs__ab_solid_light_holo = 0x7f02000e;
        public static final int abs__ab_solid_shadow_holo = 0x7f02000f;
        public static final int abs__ab_stacked_solid_dark_holo = 0x7f020010;
        public static final int abs__ab_stacked_solid_light_holo = 0x7f020011;
        public static final int abs__ab_stacked_transparent_dark_holo = 0x7f020012;
        public static final int abs__ab_stacked_transparent_light_holo = 0x7f020013;
        public static final int abs__ab_transparent_dark_holo = 0x7f020014;
        public static final int abs__ab_transparent_light_holo = 0x7f020015;
        public static final int abs__activated_background_holo_dark = 0x7f020016;
        public static final int abs__activated_background_holo_light = 0x7f020017;
        public static final int abs__btn_cab_done_default_holo_dark = 0x7f020018;
        public static final int abs__btn_cab_done_default_holo_light = 0x7f020019;
        public static final int abs__btn_cab_done_focused_holo_dark = 0x7f02001a;
        public static final int abs__btn_cab_done_focused_holo_light = 0x7f02001b;
        public static final int abs__btn_cab_done_holo_dark = 0x7f02001c;
        public static final int abs__btn_cab_done_holo_light = 0x7f02001d;
        public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f02001e;
        public static final int abs__btn_cab_done_pressed_holo_light = 0x7f02001f;
        public static final int abs__cab_background_bottom_holo_dark = 0x7f020020;
        public static final int abs__cab_background_bottom_holo_light = 0x7f020021;
        public static final int abs__cab_background_top_holo_dark = 0x7f020022;
        public static final int abs__cab_background_top_holo_light = 0x7f020023;
        public static final int abs__ic_ab_back_holo_dark = 0x7f020024;
        public static final int abs__ic_ab_back_holo_light = 0x7f020025;
        public static final int abs__ic_cab_done_holo_dark = 0x7f020026;
        public static final int abs__ic_cab_done_holo_light = 0x7f020027;
        public static final int abs__ic_clear = 0x7f020028;
        public static final int abs__ic_clear_disabled = 0x7f020029;
        public static final int abs__ic_clear_holo_light = 0x7f02002a;
        public static final int abs__ic_clear_normal = 0x7f02002b;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f02002c;
        public static final int abs__ic_clear_search_api_holo_light = 0x7f02002d;
        public static final int abs__ic_commit_search_api_holo_dark = 0x7f02002e;
        public static final int abs__ic_commit_search_api_holo_light = 0x7f02002f;
        public static final int abs__ic_go = 0x7f020030;
        public static final int abs__ic_go_search_api_holo_light = 0x7f020031;
        public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f020032;
        public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f020033;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f020034;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020035;
        public static final int abs__ic_menu_share_holo_dark = 0x7f020036;
        public static final int abs__ic_menu_share_holo_light = 0x7f020037;
        public static final int abs__ic_search = 0x7f020038;
        public static final int abs__ic_search_api_holo_light = 0x7f020039;
        public static final int abs__ic_voice_search = 0x7f02003a;
        public static final int abs__ic_voice_search_api_holo_light = 0x7f02003b;
        public static final int abs__item_background_holo_dark = 0x7f02003c;
        public static final int abs__item_background_holo_light = 0x7f02003d;
        public static final int abs__list_activated_holo = 0x7f02003e;
        public static final int abs__list_divider_holo_dark = 0x7f02003f;
        public static final int abs__list_divider_holo_light = 0x7f020040;
        public static final int abs__list_focused_holo = 0x7f020041;
        public static final int abs__list_longpressed_holo = 0x7f020042;
        public static final int abs__list_pressed_holo_dark = 0x7f020043;
        public static final int abs__list_pressed_holo_light = 0x7f020044;
        public static final int abs__list_selector_background_transition_holo_dark = 0x7f020045;
        public static final int abs__list_selector_background_transition_holo_light = 0x7f020046;
        public static final int abs__list_selector_disabled_holo_dark = 0x7f020047;
        public static final int abs__list_selector_disabled_holo_light = 0x7f020048;
        public static final int abs__list_selector_holo_dark = 0x7f020049;
        public static final int abs__list_selector_holo_light = 0x7f02004a;
        public static final int abs__menu_dropdown_panel_holo_dark = 0x7f02004b;
        public static final int abs__menu_dropdown_panel_holo_light = 0x7f02004c;
        public static final int abs__progress_bg_holo_dark = 0x7f02004d;
        public static final int abs__progress_bg_holo_light = 0x7f02004e;
        public static final int abs__progress_horizontal_holo_dark = 0x7f02004f;
        public static final int abs__progress_horizontal_holo_light = 0x7f020050;
        public static final int abs__progress_medium_holo = 0x7f020051;
        public static final int abs__progress_primary_holo_dark = 0x7f020052;
        public static final int abs__progress_primary_holo_light = 0x7f020053;
        public static final int abs__progress_secondary_holo_dark = 0x7f020054;
        public static final int abs__progress_secondary_holo_light = 0x7f020055;
        public static final int abs__search_dropdown_dark = 0x7f020056;
        public static final int abs__search_dropdown_light = 0x7f020057;
        public static final int abs__spinner_48_inner_holo = 0x7f020058;
        public static final int abs__spinner_48_outer_holo = 0x7f020059;
        public static final int abs__spinner_ab_default_holo_dark = 0x7f02005a;
        public static final int abs__spinner_ab_default_holo_light = 0x7f02005b;
        public static final int abs__spinner_ab_disabled_holo_dark = 0x7f02005c;
        public static final int abs__spinner_ab_disabled_holo_light = 0x7f02005d;
        public static final int abs__spinner_ab_focused_holo_dark = 0x7f02005e;
        public static final int abs__spinner_ab_focused_holo_light = 0x7f02005f;
        public static final int abs__spinner_ab_holo_dark = 0x7f020060;
        public static final int abs__spinner_ab_holo_light = 0x7f020061;
        public static final int abs__spinner_ab_pressed_holo_dark = 0x7f020062;
        public static final int abs__spinner_ab_pressed_holo_light = 0x7f020063;
        public static final int abs__tab_indicator_ab_holo = 0x7f020064;
        public static final int abs__tab_selected_focused_holo = 0x7f020065;
        public static final int abs__tab_selected_holo = 0x7f020066;
        public static final int abs__tab_selected_pressed_holo = 0x7f020067;
        public static final int abs__tab_unselected_pressed_holo = 0x7f020068;
        public static final int abs__textfield_search_default_holo_dark = 0x7f020069;
        public static final int abs__textfield_search_default_holo_light = 0x7f02006a;
        public static final int abs__textfield_search_right_default_holo_dark = 0x7f02006b;
        public static final int abs__textfield_search_right_default_holo_light = 0x7f02006c;
        public static final int abs__textfield_search_right_selected_holo_dark = 0x7f02006d;
        public static final int abs__textfield_search_right_selected_holo_light = 0x7f02006e;
        public static final int abs__textfield_search_selected_holo_dark = 0x7f02006f;
        public static final int abs__textfield_search_selected_holo_light = 0x7f020070;
        public static final int abs__textfield_searchview_holo_dark = 0x7f020071;
        public static final int abs__textfield_searchview_holo_light = 0x7f020072;
        public static final int abs__textfield_searchview_right_holo_dark = 0x7f020073;
        public static final int abs__textfield_searchview_right_holo_light = 0x7f020074;
        public static final int abs__toast_frame = 0x7f020075;
        public static final int account_icon = 0x7f020076;
        public static final int aio_unread_bg = 0x7f020077;
        public static final int arrow_down = 0x7f020078;
        public static final int arrow_gray_right = 0x7f020079;
        public static final int arrow_sort_down = 0x7f02007a;
        public static final int arrow_sort_up = 0x7f02007b;
        public static final int arrow_up = 0x7f02007c;
        public static final int arrow_white_right = 0x7f02007d;
        public static final int bank_card = 0x7f02007e;
        public static final int base_comment_emo_bar = 0x7f02007f;
        public static final int base_edit_input = 0x7f020080;
        public static final int bear_no_comment = 0x7f020081;
        public static final int bedtimestory_detail_tab_selector = 0x7f020082;
        public static final int bedtimestory_tab_selector = 0x7f020083;
        public static final int bg_media_library_topbar = 0x7f020084;
        public static final int bg_popwindow = 0x7f020085;
        public static final int blue_btn = 0x7f020086;
        public static final int board = 0x7f020087;
        public static final int border = 0x7f020088;
        public static final int bottom = 0x7f020089;
        public static final int bottom_search_normal = 0x7f02008a;
        public static final int bt_play_nor = 0x7f02008b;
        public static final int bt_play_press = 0x7f02008c;
        public static final int btn_add_white = 0x7f02008d;
        public static final int btn_ascending = 0x7f02008e;
        public static final int btn_back = 0x7f02008f;
        public static final int btn_back_nor = 0x7f020090;
        public static final int btn_back_sel = 0x7f020091;
        public static final int btn_big_normal_normal = 0x7f020092;
        public static final int btn_big_normal_press = 0x7f020093;
        public static final int btn_chat_emo_selector = 0x7f020094;
        public static final int btn_chat_keyboard_selector = 0x7f020095;
        public static final int btn_chat_record_selector = 0x7f020096;
        public static final int btn_chat_send_selector = 0x7f020097;
        public static final int btn_chat_voice_selector = 0x7f020098;
        /**
         * A base name sorts directly before its _nor and _sel variants, which is why these three
         * are 0x99, 0x9a and 0x9b. The ids carry no link between the variants, so code must not
         * reach one from another by adding 1.
         */
        public static final int btn_collect = 0x7f020099;
        public static final int btn_collect_nor = 0x7f02009a;
        public static final int btn_collect_sel = 0x7f02009b;
        public static final int btn_comment = 0x7f02009c;
        public static final int btn_contact = 0x7f02009d;
        public static final int btn_del = 0x7f02009e;
        public static final int btn_dian_nor = 0x7f02009f;
        public static final int btn_dian_sel = 0x7f0200a0;
        public static final int btn_down_white = 0x7f0200a1;
        public static final int btn_faild_data = 0x7f0200a2;
        public static final int btn_favorites = 0x7f0200a3;
        public static final int btn_favorites_nor = 0x7f0200a4;
        public static final int btn_favorites_sel = 0x7f0200a5;
        public static final int btn_formwork = 0x7f0200a6;
        public static final int btn_formwork_nor = 0x7f0200a7;
        public static final int btn_formwork_sel = 0x7f0200a8;
        public static final int btn_gantanhao_nor = 0x7f0200a9;
        public static final int btn_good = 0x7f0200aa;
        public static final int btn_good_pre = 0x7f0200ab;
        public static final int btn_item = 0x7f0200ac;
        public static final int btn_item2 = 0x7f0200ad;
        public static final int btn_item3 = 0x7f0200ae;
        public static final int btn_item4 = 0x7f0200af;
        public static final int btn_item5 = 0x7f0200b0;
        public static final int btn_item6 = 0x7f0200b1;
        public static final int btn_item7 = 0x7f0200b2;
        /**
         * btn_item8 (0xb3) comes before btn_item_6 (0xb4) because '8' (0x38) sorts below '_'
         * (0x5f). Digits after the stem therefore sort ahead of underscored suffixes.
         */
        public static final int btn_item8 = 0x7f0200b3;
        public static final int btn_item_6 = 0x7f0200b4;
        public static final int btn_item_nor = 0x7f0200b5;
        public static final int btn_item_nor1 = 0x7f0200b6;
        public static final int btn_item_nor2 = 0x7f0200b7;
        public static final int btn_item_nor3 = 0x7f0200b8;
        public static final int btn_item_nor4 = 0x7f0200b9;
        public static final int btn_item_sel = 0x7f0200ba;
        public static final int btn_item_sel2 = 0x7f0200bb;
        public static final int btn_item_sel3 = 0x7f0200bc;
        public static final int btn_item_sel4 = 0x7f0200bd;
        public static final int btn_login_item = 0x7f0200be;
        public static final int btn_login_item_nor = 0x7f0200bf;
        public static final int btn_login_item_sel = 0x7f0200c0;
        public static final int btn_news_right_black = 0x7f0200c1;
        public static final int btn_no_data = 0x7f0200c2;
        public static final int btn_pressed = 0x7f0200c3;
        public static final int btn_reply = 0x7f0200c4;
        public static final int btn_reset = 0x7f0200c5;
        public static final int btn_reverse = 0x7f0200c6;
        public static final int btn_search_down = 0x7f0200c7;
        public static final int btn_search_nor = 0x7f0200c8;
        public static final int btn_select = 0x7f0200c9;
        public static final int btn_select_not = 0x7f0200ca;
        public static final int btn_share = 0x7f0200cb;
        public static final int btn_story_sort_item = 0x7f0200cc;
        public static final int btn_switch_off = 0x7f0200cd;
        public static final int btn_switch_on = 0x7f0200ce;
        public static final int btn_tiyan = 0x7f0200cf;
        public static final int btn_unpressed = 0x7f0200d0;
        public static final int btn_upload_pic = 0x7f0200d1;
        public static final int btn_upload_video = 0x7f0200d2;
        public static final int btn_video_green = 0x7f0200d3;
        public static final int btn_video_white = 0x7f0200d4;
        public static final int btn_voice = 0x7f0200d5;
        public static final int camera_connect = 0x7f0200d6;
        public static final int camera_disconnect = 0x7f0200d7;
        public static final int chat_btn_keyboard = 0x7f0200d8;
        public static final int chat_btn_send = 0x7f0200d9;
        public static final int chat_content_left_normal = 0x7f0200da;
        public static final int chat_content_left_pressed = 0x7f0200db;
        public static final int chat_content_left_selector = 0x7f0200dc;
        public static final int chat_content_right_normal = 0x7f0200dd;
        public static final int chat_content_right_pressed = 0x7f0200de;
        public static final int chat_content_right_selector = 0x7f0200df;
        public static final int chat_emo_normal = 0x7f0200e0;
        public static final int chat_emo_press = 0x7f0200e1;
        public static final int chat_head = 0x7f0200e2;
        public static final int chat_input_bar_bg_big = 0x7f0200e3;
        public static final int chat_item_icon_bg_selector = 0x7f0200e4;
        public static final int chat_keyboard_normal = 0x7f0200e5;
        public static final int chat_keyboard_press = 0x7f0200e6;
        /**
         * Despite the text_color name, this id carries type byte 0x02 like its neighbours. It
         * resolves as a drawable resource and is not found under a color lookup.
         */
        public static final int chat_message_item_name_text_color = 0x7f0200e7;
        public static final int chat_message_item_text_color = 0x7f0200e8;
        public static final int chat_send_n = 0x7f0200e9;
        public static final int chat_send_p = 0x7f0200ea;
        public static final int chat_time_block = 0x7f0200eb;
        public static final int chat_voice_bg = 0x7f0200ec;
        public static final int chat_voice_bg_press = 0x7f0200ed;
        public static final int chat_voice_left = 0x7f0200ee;
        public static final int chat_voice_normal = 0x7f0200ef;
        public static final int chat_voice_press = 0x7f0200f0;
        public static final int chat_voice_right = 0x7f0200f1;
        /**
         * A name that is a prefix of another sorts first, so checked_selector is 0xf2 and
         * checked_selector2 is 0xf3.
         */
        public static final int checked_selector = 0x7f0200f2;
        public static final int checked_selector2 = 0x7f0200f3;
        public static final int childcare_all = 0x7f0200f4;
        public static final int childcare_all_nor = 0x7f0200f5;
        public static final int childcare_all_sel = 0x7f0200f6;
        public static final int childcare_collect = 0x7f0200f7;
        public static final int childcare_collect_nor = 0x7f0200f8;
        public static final int childcare_collect_sel = 0x7f0200f9;
        public static final int childcare_default_icon = 0x7f0200fa;
        public static final int children_fairly_cartoon = 0x7f0200fb;
        public static final int children_fairly_cartoon_nor = 0x7f0200fc;
        public static final int children_fairly_cartoon_sel = 0x7f0200fd;
        public static final int children_fairly_english = 0x7f0200fe;
        public static final int children_fairly_english_nor = 0x7f0200ff;
        public static final int children_fairly_english_sel = 0x7f020100;
        public static final int children_fairly_music = 0x7f020101;
        public static final int children_fairly_music_nor = 0x7f020102;
        public static final int children_fairly_music_sel = 0x7f020103;
        public static final int children_fairly_pinyin = 0x7f020104;
        public static final int children_fairly_pinyin_nor = 0x7f020105;
        public static final int children_fairly_pinyin_sel = 0x7f020106;
        public static final int choose_icon = 0x7f020107;
        public static final int close_nor = 0x7f020108;
        public static final int close_sel = 0x7f020109;
        public static final int club_add_speak_emo = 0x7f02010a;
        public static final int club_attendance_dark_block = 0x7f02010b;
        public static final int club_attendance_date_icon = 0x7f02010c;
        public static final int club_attendance_green_block = 0x7f02010d;
        public static final int club_autoviewpager_count = 0x7f02010e;
        public static final int club_autoviewpager_play = 0x7f02010f;
        public static final int club_autoviewpager_point_nor = 0x7f020110;
        public static final int club_autoviewpager_point_sel = 0x7f020111;
        public static final int club_childcare_seach = 0x7f020112;
        public static final int club_childcare_seach_key_item_icon = 0x7f020113;
        public static final int club_children_fairly_age_1_2 = 0x7f020114;
        public static final int club_children_fairly_age_1_2_nor = 0x7f020115;
        public static final int club_children_fairly_age_1_2_sel = 0x7f020116;
        public static final int club_children_fairly_age_2_3 = 0x7f020117;
        public static final int club_children_fairly_age_2_3_nor = 0x7f020118;
        public static final int club_children_fairly_age_2_3_sel = 0x7f020119;
        public static final int club_children_fairly_age_3_4 = 0x7f02011a;
        public static final int club_children_fairly_age_3_4_nor = 0x7f02011b;
        public static final int club_children_fairly_age_3_4_sel = 0x7f02011c;
        public static final int club_children_fairly_age_4_5 = 0x7f02011d;
        public static final int club_children_fairly_age_4_5_nor = 0x7f02011e;
        public static final int club_children_fairly_age_4_5_sel = 0x7f02011f;
        public static final int club_children_fairly_age_5_6 = 0x7f020120;
        public static final int club_children_fairly_age_5_6_nor = 0x7f020121;
        public static final int club_children_fairly_age_5_6_sel = 0x7f020122;
        /**
         * age_6 follows age_5_6 because '6' sorts after '5'. The age ranges are ordered by their
         * text, not by any numeric range.
         */
        public static final int club_children_fairly_age_6 = 0x7f020123;
        public static final int club_children_fairly_age_6_nor = 0x7f020124;
        public static final int club_children_fairly_age_6_sel = 0x7f020125;
        public static final int club_children_fairly_cartoon_recommend = 0x7f020126;
        public static final int club_children_fairly_default = 0x7f020127;
        public static final int club_children_fairly_list_item_play = 0x7f020128;
        public static final int club_children_fairly_list_item_playcount = 0x7f020129;
        public static final int club_children_fairly_looked = 0x7f02012a;
        public static final int club_children_fairly_looked_nor = 0x7f02012b;
        public static final int club_children_fairly_looked_sel = 0x7f02012c;
        public static final int club_children_fairly_renqi = 0x7f02012d;
        public static final int club_children_fairly_renqi_nor = 0x7f02012e;
        public static final int club_children_fairly_renqi_sel = 0x7f02012f;
        public static final int club_children_fairly_update = 0x7f020130;
        public static final int club_children_fairly_update_nor = 0x7f020131;
        public static final int club_children_fairly_update_sel = 0x7f020132;
        public static final int club_children_fairly_welcome = 0x7f020133;
        public static final int club_children_fairly_welcome_nor = 0x7f020134;
        public static final int club_children_fairly_welcome_sel = 0x7f020135;
        public static final int club_children_pause = 0x7f020136;
        public static final int club_children_play = 0x7f020137;
        public static final int club_dialog_type_sel = 0x7f020138;
        public static final int club_fm_mybaby_photo_edit_cancle = 0x7f020139;
        public static final int club_fm_mybaby_photo_edit_source = 0x7f02013a;
        public static final int club_fm_mybaby_photo_edit_sure = 0x7f02013b;
        public static final int club_friend_newfriend = 0x7f02013c;
        public static final int club_health_manage_ceping = 0x7f02013d;
        public static final int club_health_manage_jiuzhen = 0x7f02013e;
        public static final int club_health_manage_tiwen = 0x7f02013f;
        public static final int club_health_manage_tiyan = 0x7f020140;
        public static final int club_health_manage_vaccine = 0x7f020141;
        public static final int club_live_img1 = 0x7f020142;
        public static final int club_live_img2 = 0x7f020143;
        public static final int club_live_live = 0x7f020144;
        public static final int club_live_live_icon = 0x7f020145;
        public static final int club_live_nostart = 0x7f020146;
        public static final int club_live_play_icon = 0x7f020147;
        public static final int club_live_toast_icon = 0x7f020148;
        public static final int club_loadmore = 0x7f020149;
        public static final int club_mybaby_pv_sel = 0x7f02014a;
        public static final int club_mybaby_seleor_title_pv = 0x7f02014b;
        public static final int club_mybaby_seleor_title_upload = 0x7f02014c;
        public static final int club_mybaby_upload_nor = 0x7f02014d;
        public static final int club_mybaby_upload_sel = 0x7f02014e;
        public static final int club_page_video_item_play = 0x7f02014f;
        public static final int club_photo_collect = 0x7f020150;
        public static final int club_photo_comment = 0x7f020151;
        public static final int club_photo_delete = 0x7f020152;
        public static final int club_photo_download_error = 0x7f020153;
        public static final int club_photo_download_wait = 0x7f020154;
        public static final int club_photo_edit_cancle = 0x7f020155;
        public static final int club_photo_edit_sure = 0x7f020156;
        public static final int club_photo_like = 0x7f020157;
        public static final int club_school_introduce_default = 0x7f020158;
        public static final int club_school_introduce_edu = 0x7f020159;
        public static final int club_school_introduce_edu_nor = 0x7f02015a;
        public static final int club_school_introduce_edu_sel = 0x7f02015b;
        public static final int club_school_introduce_introduce = 0x7f02015c;
        public static final int club_school_introduce_introduce_nor = 0x7f02015d;
        public static final int club_school_introduce_introduce_sel = 0x7f02015e;
        public static final int club_school_introduce_news = 0x7f02015f;
        public static final int club_school_introduce_news_nor = 0x7f020160;
        public static final int club_school_introduce_news_sel = 0x7f020161;
        public static final int club_school_introduce_teacher = 0x7f020162;
        public static final int club_school_introduce_teacher_nor = 0x7f020163;
        public static final int club_school_introduce_teacher_sel = 0x7f020164;
        public static final int club_shop_img = 0x7f020165;
        public static final int club_sleep_story_detail_bg = 0x7f020166;
        /**
         * This is the highest entry, 0x0167. A drawable added after it in name order would take
         * 0x7f020168, and one added anywhere earlier would push this id up to that value.
         */
        public static final int club_sleep_story_detail_sound_back = 0x7f020167;
}
