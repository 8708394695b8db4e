/*
 * Maps drawable resource names to the int IDs that Android code passes wherever it expects a
 * drawable resource. The class holds only public static final int constants, with no methods and
 * no mutable state, so nothing runs here and no call order applies. Every value has the form
 * 0x7f02NNNN: the top byte 0x7f marks the app's own package, 0x02 is the resource type shared by
 * every field here, and the low 16 bits are the entry index. Because each field is a compile-time
 * constant, Java copies its value into every class that reads it, so a changed value only takes
 * effect in code recompiled against this class.
 */
package com.telvorix.lbt_jz;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-arg one;
 * an instance would carry no data, and every field is meant to be read statically, as in
 * R$drawable.btn_back. Each value must match the entry the packaged resource table holds for that
 * name, or a lookup returns a different image or fails. Worked example: the first field,
 * 0x7f020000, has entry index 0x7f020000 & 0xFFFF = 0.
 */
public final class R$drawable {
        /**
         * Names are sorted as plain strings, and at the start of the class each next name takes
         * the next value: 0x7f020000, 0x7f020001, 0x7f020002. Later comments show where that
         * one-step pattern breaks, so code must read the field it needs rather than add an offset
         * to another field.
         */
        public static final int abc_list_longpressed_holo = 0x7f020000;
        public static final int abc_list_pressed_holo_dark = 0x7f020001;
        public static final int abc_list_pressed_holo_light = 0x7f020002;
        /**
         * ablumlayout_ sorts after abc_ because 'l' follows 'c'; the prefix is used as it stands,
         * and a reference spelled any other way is a different name that does not compile against
         * this class.
         */
        public static final int ablumlayout_bg = 0x7f020003;
        public static final int ablumlayout_reflection_bg = 0x7f020004;
        public static final int about_logo = 0x7f020005;
        /**
         * In the abs__ family, which has a double underscore, the sort order puts dark, inverse
         * and light variants wherever their names fall: bottom_solid_dark is 0x...06, inverse
         * 0x...07, light 0x...08. The light ID is therefore not always the dark ID plus one, even
         * though the two are adjacent in the next pair.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 0x7f020006;
        public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020007;
        public static final int abs__ab_bottom_solid_light_holo = 0x7f020008;
        public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020009;
        public static final int abs__ab_bottom_transparent_light_holo = 0x7f02000a;
        /**
         * Here dark and light do sit side by side, 0x7f02000b and 0x7f02000c, but only because no
         * other name sorts between them; the rule above still holds.
         */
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
        /**
         * The cab_done button has default, focused, plain and pressed entries, each in a dark and
         * a light form. They are ordered by name, so 0x18 to 0x1f run default_dark, default_light,
         * focused_dark, focused_light, holo_dark, holo_light, pressed_dark, pressed_light. That is
         * alphabetical order, not the order in which a view's states are checked.
         */
        public static final int abs__btn_cab_done_default_holo_dark = 0x7f020018;
        public static final int abs__btn_cab_done_default_holo_light = 0x7f020019;
        public static final int abs__btn_cab_done_focused_holo_dark = 0x7f02001a;
        public static final int abs__btn_cab_done_focused_holo_light = 0x7f02001b;
        public static final int abs__btn_cab_done_holo_dark = 0x7f02001c;
        public static final int abs__btn_cab_done_holo_light = 0x7f02001d;
        public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f02001e;
        public static final int abs__btn_cab_done_pressed_holo_light = 0x7f02001f;
        /**
         * The cab_background top and bottom entries come in dark and light forms, with bottom
         * before top because 'b' sorts before 't': bottom_dark 0x20, bottom_light 0x21, top_dark
         * 0x22, top_light 0x23.
         */
        public static final int abs__cab_background_bottom_holo_dark = 0x7f020020;
        public static final int abs__cab_background_bottom_holo_light = 0x7f020021;
        public static final int abs__cab_background_top_holo_dark = 0x7f020022;
        public static final int abs__cab_background_top_holo_light = 0x7f020023;
        public static final int abs__ic_ab_back_holo_dark = 0x7f020024;
        public static final int abs__ic_ab_back_holo_light = 0x7f020025;
        public static final int abs__ic_cab_done_holo_dark = 0x7f020026;
        public static final int abs__ic_cab_done_holo_light = 0x7f020027;
        /**
         * The abs__ic_clear group holds four entries with consecutive IDs 0x28 to 0x2b: clear,
         * clear_disabled, clear_holo_light and clear_normal. The bare name abs__ic_clear is its
         * own entry with its own ID, not an alias for clear_normal.
         */
        public static final int abs__ic_clear = 0x7f020028;
        public static final int abs__ic_clear_disabled = 0x7f020029;
        public static final int abs__ic_clear_holo_light = 0x7f02002a;
        public static final int abs__ic_clear_normal = 0x7f02002b;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f02002c;
        public static final int abs__ic_clear_search_api_holo_light = 0x7f02002d;
        public static final int abs__ic_commit_search_api_holo_dark = 0x7f02002e;
        public static final int abs__ic_commit_search_api_holo_light = 0x7f02002f;
        /**
         * abs__ic_go and abs__ic_search each sit next to a _search_api_holo_light counterpart, and
         * the voice_search pair at 0x3a and 0x3b follows the same shape; each name resolves only
         * to its own entry.
         */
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
        /**
         * List-related abs__ IDs run from 0x3e to 0x4a, in name order: activated, divider
         * dark/light, focused, longpressed, pressed dark/light, then the selector entries.
         */
        public static final int abs__list_activated_holo = 0x7f02003e;
        public static final int abs__list_divider_holo_dark = 0x7f02003f;
        public static final int abs__list_divider_holo_light = 0x7f020040;
        public static final int abs__list_focused_holo = 0x7f020041;
        public static final int abs__list_longpressed_holo = 0x7f020042;
        public static final int abs__list_pressed_holo_dark = 0x7f020043;
        public static final int abs__list_pressed_holo_light = 0x7f020044;
        /**
         * The selector_background_transition, selector_disabled and plain selector entries come in
         * dark and light forms with separate IDs. A caller that switches themes has to name the
         * other field explicitly.
         */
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
        /**
         * abs__progress_medium_holo has no dark/light suffix, so it sorts between
         * horizontal_holo_light (0x50) and primary_holo_dark (0x52) and takes 0x51.
         */
        public static final int abs__progress_medium_holo = 0x7f020051;
        public static final int abs__progress_primary_holo_dark = 0x7f020052;
        public static final int abs__progress_primary_holo_light = 0x7f020053;
        public static final int abs__progress_secondary_holo_dark = 0x7f020054;
        public static final int abs__progress_secondary_holo_light = 0x7f020055;
        public static final int abs__search_dropdown_dark = 0x7f020056;
        public static final int abs__search_dropdown_light = 0x7f020057;
        /**
         * spinner_48_inner_holo and spinner_48_outer_holo are 0x58 and 0x59. The digits are part
         * of the name, not a parameter, and no other value can be passed in their place.
         */
        public static final int abs__spinner_48_inner_holo = 0x7f020058;
        public static final int abs__spinner_48_outer_holo = 0x7f020059;
        /**
         * The spinner_ab entries cover default, disabled, focused, plain and pressed, each in dark
         * and light, with consecutive IDs 0x5a to 0x63 in name order.
         */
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
        /**
         * The tab indicator entries include selected_focused, selected, selected_pressed and
         * unselected_pressed. They sort alphabetically, so selected_focused (0x65) comes before
         * plain selected (0x66).
         */
        public static final int abs__tab_indicator_ab_holo = 0x7f020064;
        public static final int abs__tab_selected_focused_holo = 0x7f020065;
        public static final int abs__tab_selected_holo = 0x7f020066;
        public static final int abs__tab_selected_pressed_holo = 0x7f020067;
        public static final int abs__tab_unselected_pressed_holo = 0x7f020068;
        /**
         * The textfield_search entries split into default, right_default, right_selected and
         * selected, each dark and light, followed by the searchview pairs. IDs rise by one through
         * 0x74.
         */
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
        /**
         * abs__toast_frame, at 0x75 (entry index 117), is the last abs__ name. account_icon
         * follows at 0x76 because 'c' sorts after 'b'.
         */
        public static final int abs__toast_frame = 0x7f020075;
        public static final int account_icon = 0x7f020076;
        public static final int aio_unread_bg = 0x7f020077;
        /**
         * The arrow_ names are split by the sort: arrow_down is 0x78 and arrow_up is 0x7c, with
         * arrow_gray_right and both arrow_sort entries between them. Up and down IDs are not
         * adjacent.
         */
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
        /**
         * bt_play_nor and bt_play_press are a two-state pair at 0x8b and 0x8c. bt_ is a different
         * prefix from btn_, so these sort ahead of every btn_ name.
         */
        public static final int bt_play_nor = 0x7f02008b;
        public static final int bt_play_press = 0x7f02008c;
        public static final int btn_add_white = 0x7f02008d;
        public static final int btn_ascending = 0x7f02008e;
        /**
         * A common shape in this class is a base name followed by _nor and _sel, at base, base+1
         * and base+2: btn_back 0x8f, btn_back_nor 0x90, btn_back_sel 0x91. Some groups have only
         * the two suffixed names, for example btn_dian_nor and btn_dian_sel, so state pairs must
         * be matched by name, not by offset from a base.
         */
        public static final int btn_back = 0x7f02008f;
        public static final int btn_back_nor = 0x7f020090;
        public static final int btn_back_sel = 0x7f020091;
        /**
         * btn_big_normal_normal and btn_big_normal_press are spelled as they stand, with normal
         * twice in the first.
         */
        public static final int btn_big_normal_normal = 0x7f020092;
        public static final int btn_big_normal_press = 0x7f020093;
        /**
         * The five btn_chat_*_selector entries (emo, keyboard, record, send, voice) are
         * consecutive, 0x94 to 0x98. Each is a single ID that the caller passes as one drawable.
         */
        public static final int btn_chat_emo_selector = 0x7f020094;
        public static final int btn_chat_keyboard_selector = 0x7f020095;
        public static final int btn_chat_record_selector = 0x7f020096;
        public static final int btn_chat_send_selector = 0x7f020097;
        public static final int btn_chat_voice_selector = 0x7f020098;
        /**
         * btn_collect, btn_favorites, btn_formwork and btn_login_item each repeat the
         * base/_nor/_sel triple. For example btn_collect 0x99, _nor 0x9a, _sel 0x9b.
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
        /**
         * btn_gantanhao_nor appears without a _sel partner, so code that derives a selected ID
         * from a _nor ID by name would find no field here.
         */
        public static final int btn_gantanhao_nor = 0x7f0200a9;
        /**
         * btn_good and btn_good_pre use _pre rather than _sel, at 0xaa and 0xab; a suffix rule
         * written for _sel would not match them.
         */
        public static final int btn_good = 0x7f0200aa;
        public static final int btn_good_pre = 0x7f0200ab;
        /**
         * btn_item and btn_item2 to btn_item8 take 0xac to 0xb3, and btn_item_6 comes after
         * btn_item8 at 0xb4 because '_' (0x5F) sorts after every digit. btn_item6 (0xb1) and
         * btn_item_6 (0xb4) are therefore two different entries with different IDs.
         */
        public static final int btn_item = 0x7f0200ac;
        public static final int btn_item2 = 0x7f0200ad;
        public static final int btn_item3 = 0x7f0200ae;
        public static final int btn_item4 = 0x7f0200af;
        public static final int btn_item5 = 0x7f0200b0;
        public static final int btn_item6 = 0x7f0200b1;
        public static final int btn_item7 = 0x7f0200b2;
        public static final int btn_item8 = 0x7f0200b3;
        public static final int btn_item_6 = 0x7f0200b4;
        /**
         * The btn_item_nor names run nor, nor1 to nor4, and the btn_item_sel names run sel, sel2
         * to sel4. The two lists are not the same shape, so pair them by name: btn_item_nor2
         * (0xb7) goes with btn_item_sel2 (0xbb).
         */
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
        /**
         * btn_search_down and btn_search_nor are adjacent at 0xc7 and 0xc8, and btn_select and
         * btn_select_not follow. btn_select_not is a separate entry, not a negated flag.
         */
        public static final int btn_search_down = 0x7f0200c7;
        public static final int btn_search_nor = 0x7f0200c8;
        public static final int btn_select = 0x7f0200c9;
        public static final int btn_select_not = 0x7f0200ca;
        public static final int btn_share = 0x7f0200cb;
        public static final int btn_story_sort_item = 0x7f0200cc;
        /**
         * btn_switch_off sorts before btn_switch_on ('f' before 'n'), so off is 0xcd and on is
         * 0xce. A boolean mapped to these must name each field rather than add the boolean to the
         * off ID.
         */
        public static final int btn_switch_off = 0x7f0200cd;
        public static final int btn_switch_on = 0x7f0200ce;
        public static final int btn_tiyan = 0x7f0200cf;
        public static final int btn_unpressed = 0x7f0200d0;
        public static final int btn_upload_pic = 0x7f0200d1;
        public static final int btn_upload_video = 0x7f0200d2;
        /**
         * btn_video_green and btn_video_white are colour variants with consecutive IDs 0xd3 and
         * 0xd4. btn_voice follows at 0xd5.
         */
        public static final int btn_video_green = 0x7f0200d3;
        public static final int btn_video_white = 0x7f0200d4;
        public static final int btn_voice = 0x7f0200d5;
        /**
         * camera_connect and camera_disconnect are 0xd6 and 0xd7, a two-state pair whose values
         * must be read from the fields.
         */
        public static final int camera_connect = 0x7f0200d6;
        public static final int camera_disconnect = 0x7f0200d7;
        /**
         * The chat_ family sorts btn, content, emo, head, input, item, keyboard, message, send,
         * time and voice. IDs rise by one through 0xf1.
         */
        public static final int chat_btn_keyboard = 0x7f0200d8;
        public static final int chat_btn_send = 0x7f0200d9;
        /**
         * The left and right chat content each have normal, pressed and selector entries: left
         * 0xda to 0xdc, right 0xdd to 0xdf. The selector is a distinct entry from either state
         * image.
         */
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
         * chat_message_item_name_text_color and chat_message_item_text_color carry the same 0x02
         * type byte as every field here. They are looked up as drawable entries whatever their
         * names suggest, and passing them where a colour ID is expected will not resolve them as
         * colours.
         */
        public static final int chat_message_item_name_text_color = 0x7f0200e7;
        public static final int chat_message_item_text_color = 0x7f0200e8;
        /**
         * chat_send_n and chat_send_p use one-letter state suffixes at 0xe9 and 0xea; chat_voice
         * uses bg/bg_press and normal/press instead.
         */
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
         * checked_selector and checked_selector2 are separate entries at 0xf2 and 0xf3. The
         * trailing 2 is part of the name.
         */
        public static final int checked_selector = 0x7f0200f2;
        public static final int checked_selector2 = 0x7f0200f3;
        /**
         * childcare_all and childcare_collect each follow the base/_nor/_sel triple, at 0xf4 to
         * 0xf6 and 0xf7 to 0xf9. childcare_default_icon follows at 0xfa.
         */
        public static final int childcare_all = 0x7f0200f4;
        public static final int childcare_all_nor = 0x7f0200f5;
        public static final int childcare_all_sel = 0x7f0200f6;
        public static final int childcare_collect = 0x7f0200f7;
        public static final int childcare_collect_nor = 0x7f0200f8;
        public static final int childcare_collect_sel = 0x7f0200f9;
        public static final int childcare_default_icon = 0x7f0200fa;
        /**
         * Four children_fairly_ groups (cartoon, english, music, pinyin) each form a triple, with
         * IDs running unbroken from 0xfb to 0x106. Within each triple the base ID plus 1 is _nor
         * and plus 2 is _sel; across groups the step is 3.
         */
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
        /**
         * choose_icon, close_nor and close_sel follow at 0x107 to 0x109. close has no base entry
         * here, only the two states.
         */
        public static final int choose_icon = 0x7f020107;
        public static final int close_nor = 0x7f020108;
        public static final int close_sel = 0x7f020109;
        /**
         * club_ names form the largest plain-named family before the emoji entries. They are
         * ordered by full name, so sub-areas such as attendance, autoviewpager, childcare and
         * children_fairly appear in alphabetical blocks.
         */
        public static final int club_add_speak_emo = 0x7f02010a;
        public static final int club_attendance_dark_block = 0x7f02010b;
        public static final int club_attendance_date_icon = 0x7f02010c;
        public static final int club_attendance_green_block = 0x7f02010d;
        /**
         * The club_autoviewpager entries include count, play and a point_nor/point_sel pair at
         * 0x110 and 0x111, one ID per dot state.
         */
        public static final int club_autoviewpager_count = 0x7f02010e;
        public static final int club_autoviewpager_play = 0x7f02010f;
        public static final int club_autoviewpager_point_nor = 0x7f020110;
        public static final int club_autoviewpager_point_sel = 0x7f020111;
        /**
         * club_childcare_seach and club_childcare_seach_key_item_icon are spelled as they stand; a
         * lookup spelled search would not match.
         */
        public static final int club_childcare_seach = 0x7f020112;
        public static final int club_childcare_seach_key_item_icon = 0x7f020113;
        /**
         * The club_children_fairly_age entries are six triples, 1_2 through 6, with IDs 0x114 to
         * 0x125. age_6 sorts after age_5_6 because '5' sorts before '6', so the triples keep
         * numeric order and each starts 3 above the previous: age_1_2 0x114, age_2_3 0x117, age_6
         * 0x123.
         */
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
        public static final int club_children_fairly_age_6 = 0x7f020123;
        public static final int club_children_fairly_age_6_nor = 0x7f020124;
        public static final int club_children_fairly_age_6_sel = 0x7f020125;
        /**
         * The cartoon_recommend, default, list_item_play and list_item_playcount entries break the
         * triple pattern before the looked, renqi, update and welcome triples resume at 0x12a.
         */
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
        /**
         * club_children_pause (0x136) sorts before club_children_play (0x137), so a play/pause
         * toggle must name each field.
         */
        public static final int club_children_pause = 0x7f020136;
        public static final int club_children_play = 0x7f020137;
        public static final int club_dialog_type_sel = 0x7f020138;
        /**
         * The club_fm_mybaby_photo_edit names end cancle, source and sure, used as they stand;
         * club_photo_edit_cancle and club_photo_edit_sure further on are different entries with
         * different IDs.
         */
        public static final int club_fm_mybaby_photo_edit_cancle = 0x7f020139;
        public static final int club_fm_mybaby_photo_edit_source = 0x7f02013a;
        public static final int club_fm_mybaby_photo_edit_sure = 0x7f02013b;
        public static final int club_friend_newfriend = 0x7f02013c;
        /**
         * The five club_health_manage entries (ceping, jiuzhen, tiwen, tiyan, vaccine) are 0x13d
         * to 0x141, one ID per name.
         */
        public static final int club_health_manage_ceping = 0x7f02013d;
        public static final int club_health_manage_jiuzhen = 0x7f02013e;
        public static final int club_health_manage_tiwen = 0x7f02013f;
        public static final int club_health_manage_tiyan = 0x7f020140;
        public static final int club_health_manage_vaccine = 0x7f020141;
        /**
         * The club_live entries img1, img2, live, live_icon, nostart, play_icon and toast_icon are
         * 0x142 to 0x148.
         */
        public static final int club_live_img1 = 0x7f020142;
        public static final int club_live_img2 = 0x7f020143;
        public static final int club_live_live = 0x7f020144;
        public static final int club_live_live_icon = 0x7f020145;
        public static final int club_live_nostart = 0x7f020146;
        public static final int club_live_play_icon = 0x7f020147;
        public static final int club_live_toast_icon = 0x7f020148;
        public static final int club_loadmore = 0x7f020149;
        /**
         * The club_mybaby entries mix pv_sel, two seleor_title names and an upload _nor/_sel pair;
         * seleor is used as it stands and sorts after pv.
         */
        public static final int club_mybaby_pv_sel = 0x7f02014a;
        public static final int club_mybaby_seleor_title_pv = 0x7f02014b;
        public static final int club_mybaby_seleor_title_upload = 0x7f02014c;
        public static final int club_mybaby_upload_nor = 0x7f02014d;
        public static final int club_mybaby_upload_sel = 0x7f02014e;
        public static final int club_page_video_item_play = 0x7f02014f;
        /**
         * The club_photo action entries (collect, comment, delete, download_error, download_wait,
         * edit_cancle, edit_sure, like) run 0x150 to 0x157, so an error and a waiting state for a
         * download are separate IDs.
         */
        public static final int club_photo_collect = 0x7f020150;
        public static final int club_photo_comment = 0x7f020151;
        public static final int club_photo_delete = 0x7f020152;
        public static final int club_photo_download_error = 0x7f020153;
        public static final int club_photo_download_wait = 0x7f020154;
        public static final int club_photo_edit_cancle = 0x7f020155;
        public static final int club_photo_edit_sure = 0x7f020156;
        public static final int club_photo_like = 0x7f020157;
        /**
         * club_school_introduce_default stands alone, and then four triples (edu, introduce, news,
         * teacher) follow from 0x159 to 0x164. Each triple's _sel is its base plus 2: edu 0x159,
         * edu_sel 0x15b.
         */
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
        /**
         * The club_sleep_story_detail sound controls continue below: back, bg, default, next,
         * pause, play and stop each have their own ID from 0x167 to 0x16d.
         */
        public static final int club_sleep_story_detail_bg = 0x7f020166;
        public static final int club_sleep_story_detail_sound_back = 0x7f020167;

	/**
	 * pause is 0x16b and play is 0x16c. Swapping the two fields in caller code would show the
	 * wrong control, and the values give no hint which is which.
	 */
	public static final int club_sleep_story_detail_sound_bg=0x7f020168;
	public static final int club_sleep_story_detail_sound_default=0x7f020169;
	public static final int club_sleep_story_detail_sound_next=0x7f02016a;
	public static final int club_sleep_story_detail_sound_pause=0x7f02016b;
	public static final int club_sleep_story_detail_sound_play=0x7f02016c;
	public static final int club_sleep_story_detail_sound_stop=0x7f02016d;
	/**
	 * club_sleep_story_master_side and master_text_arrow follow at 0x16e and 0x16f.
	 */
	public static final int club_sleep_story_master_side=0x7f02016e;
	public static final int club_sleep_story_master_text_arrow=0x7f02016f;
	/**
	 * The club_sub_friend_popuwindow permission entries del and set are spelled as they stand, at
	 * 0x170 and 0x171.
	 */
	public static final int club_sub_friend_popuwindow_permission_del=0x7f020170;
	public static final int club_sub_friend_popuwindow_permission_set=0x7f020171;
	/**
	 * club_sub_mybaby_config has add_nor and plain _sel rather than add_sel, so deriving one name
	 * from the other by suffix swap fails.
	 */
	public static final int club_sub_mybaby_config_add_nor=0x7f020172;
	public static final int club_sub_mybaby_config_sel=0x7f020173;
	/**
	 * The photo pageview buttons back, del and edit each have _nor and _sel, 0x174 to 0x179, while
	 * preview has only _nor at 0x17a. The draw_club_sub_mybaby_photo_pageview entries further on
	 * are separate IDs.
	 */
	public static final int club_sub_mybaby_photo_pageview_back_nor=0x7f020174;
	public static final int club_sub_mybaby_photo_pageview_back_sel=0x7f020175;
	public static final int club_sub_mybaby_photo_pageview_del_nor=0x7f020176;
	public static final int club_sub_mybaby_photo_pageview_del_sel=0x7f020177;
	public static final int club_sub_mybaby_photo_pageview_edit_nor=0x7f020178;
	public static final int club_sub_mybaby_photo_pageview_edit_sel=0x7f020179;
	public static final int club_sub_mybaby_photo_pageview_preview_nor=0x7f02017a;
	/**
	 * The club_sub_mybaby_shootvideo entries nor, preview, sel, set and upload sort so that
	 * preview sits between nor and sel: nor 0x17b, preview 0x17c, sel 0x17d.
	 */
	public static final int club_sub_mybaby_shootvideo_nor=0x7f02017b;
	public static final int club_sub_mybaby_shootvideo_preview=0x7f02017c;
	public static final int club_sub_mybaby_shootvideo_sel=0x7f02017d;
	public static final int club_sub_mybaby_shootvideo_set=0x7f02017e;
	public static final int club_sub_mybaby_shootvideo_upload=0x7f02017f;
	public static final int club_tab_yuan=0x7f020180;
	/**
	 * club_vaccine_liarbry and club_vaccine_set each have a base and a _sel, with no _nor. The
	 * seleor_club_vaccine entries near the end have different IDs.
	 */
	public static final int club_vaccine_liarbry=0x7f020181;
	public static final int club_vaccine_liarbry_sel=0x7f020182;
	public static final int club_vaccine_set=0x7f020183;
	public static final int club_vaccine_set_sel=0x7f020184;
	public static final int club_video_item_play=0x7f020185;
	/**
	 * cmmon_pause, cmmon_play and cmmon_stop use the prefix cmmon_, not common_, so they sort here
	 * rather than among the common_ entries. A reference written common_play does not resolve to
	 * 0x7f020187.
	 */
	public static final int cmmon_pause=0x7f020186;
	public static final int cmmon_play=0x7f020187;
	public static final int cmmon_stop=0x7f020188;
	/**
	 * collect_delete_btn, _nor and _sel are 0x189 to 0x18b. btn comes first because 'b' sorts
	 * before 'n'.
	 */
	public static final int collect_delete_btn=0x7f020189;
	public static final int collect_delete_nor=0x7f02018a;
	public static final int collect_delete_sel=0x7f02018b;
	/**
	 * The comment_ entries emoji, keyboard and pic each pair a base with _pre: emoji 0x18c and
	 * emoji_pre 0x18d, through pic_pre 0x191.
	 */
	public static final int comment_emoji=0x7f02018c;
	public static final int comment_emoji_pre=0x7f02018d;
	public static final int comment_keyboard=0x7f02018e;
	public static final int comment_keyboard_pre=0x7f02018f;
	public static final int comment_pic=0x7f020190;
	public static final int comment_pic_pre=0x7f020191;
	public static final int common_alert_icon=0x7f020192;
	public static final int common_board=0x7f020193;
	/**
	 * common_checkbox and common_checkbox1 are distinct entries, 0x194 and 0x195.
	 */
	public static final int common_checkbox=0x7f020194;
	public static final int common_checkbox1=0x7f020195;
	/**
	 * The five common_club_children_fairyland_videopanel entries are finish_next, finish_restart,
	 * heng, next and shu, at 0x196 to 0x19a.
	 */
	public static final int common_club_children_fairyland_videopanel_finish_next=0x7f020196;
	public static final int common_club_children_fairyland_videopanel_finish_restart=0x7f020197;
	public static final int common_club_children_fairyland_videopanel_heng=0x7f020198;
	public static final int common_club_children_fairyland_videopanel_next=0x7f020199;
	public static final int common_club_children_fairyland_videopanel_shu=0x7f02019a;
	public static final int common_cus=0x7f02019b;
	public static final int common_date=0x7f02019c;
	public static final int common_foot_bg=0x7f02019d;
	public static final int common_foot_btn_bg_sel=0x7f02019e;
	public static final int common_list_left_bg=0x7f02019f;
	/**
	 * common_loading3 frames sort as strings, so _10 and _11 fall between _1 and _2: _0 0x1a1, _1
	 * 0x1a2, _10 0x1a3, _11 0x1a4, _2 0x1a5. Frame n is therefore not _0 + n once n reaches 2 (for
	 * example _2 is _0 + 4), and a frame list must name each field.
	 */
	public static final int common_loading3=0x7f0201a0;
	public static final int common_loading3_0=0x7f0201a1;
	public static final int common_loading3_1=0x7f0201a2;
	public static final int common_loading3_10=0x7f0201a3;
	public static final int common_loading3_11=0x7f0201a4;
	public static final int common_loading3_2=0x7f0201a5;
	public static final int common_loading3_3=0x7f0201a6;
	public static final int common_loading3_4=0x7f0201a7;
	public static final int common_loading3_5=0x7f0201a8;
	public static final int common_loading3_6=0x7f0201a9;
	public static final int common_loading3_7=0x7f0201aa;
	public static final int common_loading3_8=0x7f0201ab;
	public static final int common_loading3_9=0x7f0201ac;
	/**
	 * common_loading4 has the same layout: base 0x1ad, _0 0x1ae, _1 0x1af, _10 0x1b0, _11 0x1b1,
	 * _2 0x1b2, and so on to _9 at 0x1b9.
	 */
	public static final int common_loading4=0x7f0201ad;
	public static final int common_loading4_0=0x7f0201ae;
	public static final int common_loading4_1=0x7f0201af;
	public static final int common_loading4_10=0x7f0201b0;
	public static final int common_loading4_11=0x7f0201b1;
	public static final int common_loading4_2=0x7f0201b2;
	public static final int common_loading4_3=0x7f0201b3;
	public static final int common_loading4_4=0x7f0201b4;
	public static final int common_loading4_5=0x7f0201b5;
	public static final int common_loading4_6=0x7f0201b6;
	public static final int common_loading4_7=0x7f0201b7;
	public static final int common_loading4_8=0x7f0201b8;
	public static final int common_loading4_9=0x7f0201b9;
	/**
	 * common_radio returns to the base/_nor/_sel triple at 0x1ba to 0x1bc.
	 */
	public static final int common_radio=0x7f0201ba;
	public static final int common_radio_nor=0x7f0201bb;
	public static final int common_radio_sel=0x7f0201bc;
	/**
	 * The common_search entries (del, icon), common_shape_rectangle_bg and the common_title
	 * entries (del, refresh) follow one by one. common_shape_rectangle_bg is distinct from the
	 * shape_rectangle_bg family further on.
	 */
	public static final int common_search_del=0x7f0201bd;
	public static final int common_search_icon=0x7f0201be;
	public static final int common_shape_rectangle_bg=0x7f0201bf;
	public static final int common_title_del=0x7f0201c0;
	public static final int common_title_refresh=0x7f0201c1;
	/**
	 * contact_detail_nor and contact_detail_sel are a bare pair, 0x1c2 and 0x1c3.
	 */
	public static final int contact_detail_nor=0x7f0201c2;
	public static final int contact_detail_sel=0x7f0201c3;
	public static final int credit_card=0x7f0201c4;
	public static final int default_pic_loading_back=0x7f0201c5;
	public static final int delete_selector=0x7f0201c6;
	public static final int desktop_icon=0x7f0201c7;
	/**
	 * dianhua and duanxin each follow the base/_nor/_sel triple: dianhua 0x1c8 to 0x1ca, duanxin
	 * 0x1d8 to 0x1da.
	 */
	public static final int dianhua=0x7f0201c8;
	public static final int dianhua_nor=0x7f0201c9;
	public static final int dianhua_sel=0x7f0201ca;
	/**
	 * disable, dot, dote_red and down are short names with their own IDs; dote_red is spelled as
	 * it stands and differs from dot.
	 */
	public static final int disable=0x7f0201cb;
	public static final int dot=0x7f0201cc;
	public static final int dote_red=0x7f0201cd;
	public static final int down=0x7f0201ce;
	/**
	 * The download_ entries file, pause, progress_bar and start run 0x1cf to 0x1d2, with pause
	 * sorting before start.
	 */
	public static final int download_file=0x7f0201cf;
	public static final int download_pause=0x7f0201d0;
	public static final int download_progress_bar=0x7f0201d1;
	public static final int download_start=0x7f0201d2;
	/**
	 * The five draw_club_sub_mybaby entries are separate from the club_sub_mybaby entries above.
	 * For example draw_club_sub_mybaby_photo_pageview_back_btn is 0x1d3, while
	 * club_sub_mybaby_photo_pageview_back_nor is 0x174.
	 */
	public static final int draw_club_sub_mybaby_photo_pageview_back_btn=0x7f0201d3;
	public static final int draw_club_sub_mybaby_photo_pageview_del_btn=0x7f0201d4;
	public static final int draw_club_sub_mybaby_photo_pageview_edit_btn=0x7f0201d5;
	public static final int draw_club_sub_mybaby_shootvideo_play_btn=0x7f0201d6;
	public static final int draw_club_sub_mybaby_upload_config_add=0x7f0201d7;
	public static final int duanxin=0x7f0201d8;
	public static final int duanxin_nor=0x7f0201d9;
	public static final int duanxin_sel=0x7f0201da;
	public static final int edit_indicator=0x7f0201db;
	public static final int edit_line=0x7f0201dc;
	/**
	 * The emoji_ names spell Unicode code points in lowercase hex, with underscores joining the
	 * points of a sequence, and they sort as strings rather than by numeric value. The first is
	 * emoji_0023 at 0x7f0201dd.
	 */
	public static final int emoji_0023=0x7f0201dd;
	/**
	 * emoji_002a_20e3 names a two-point sequence. It sorts after emoji_0023 and before emoji_0030
	 * because "002a" falls between those strings.
	 */
	public static final int emoji_002a_20e3=0x7f0201de;
	public static final int emoji_0030=0x7f0201df;
	public static final int emoji_0031=0x7f0201e0;
	public static final int emoji_0032=0x7f0201e1;
	public static final int emoji_0033=0x7f0201e2;
	public static final int emoji_0034=0x7f0201e3;
	public static final int emoji_0035=0x7f0201e4;
	public static final int emoji_0036=0x7f0201e5;
	public static final int emoji_0037=0x7f0201e6;
	public static final int emoji_0038=0x7f0201e7;
	public static final int emoji_0039=0x7f0201e8;
	public static final int emoji_00a9=0x7f0201e9;
	public static final int emoji_00ae=0x7f0201ea;
	/**
	 * emoji_1655 sorts after emoji_00ae and before emoji_1f004 because, compared as strings, "16"
	 * comes before "1f" ('6' is 0x36, 'f' is 0x66).
	 */
	public static final int emoji_1655=0x7f0201eb;
	public static final int emoji_1f004=0x7f0201ec;
	public static final int emoji_1f0cf=0x7f0201ed;
	/**
	 * The 1f17x to 1f19x single-code entries run one ID apart even where the code points jump, for
	 * example 1f171 at 0x1ef and 1f17e at 0x1f0, so an ID cannot be computed from a code point.
	 */
	public static final int emoji_1f170=0x7f0201ee;
	public static final int emoji_1f171=0x7f0201ef;
	public static final int emoji_1f17e=0x7f0201f0;
	public static final int emoji_1f17f=0x7f0201f1;
	public static final int emoji_1f18e=0x7f0201f2;
	public static final int emoji_1f191=0x7f0201f3;
	public static final int emoji_1f192=0x7f0201f4;
	public static final int emoji_1f193=0x7f0201f5;
	public static final int emoji_1f194=0x7f0201f6;
	public static final int emoji_1f195=0x7f0201f7;
	public static final int emoji_1f196=0x7f0201f8;
	public static final int emoji_1f197=0x7f0201f9;
	public static final int emoji_1f198=0x7f0201fa;
	public static final int emoji_1f199=0x7f0201fb;
	public static final int emoji_1f19a=0x7f0201fc;
	/**
	 * Pairs from the Unicode regional indicator range 1f1e6 to 1f1ff begin here, sorted by first
	 * code and then second. The ID step follows the names, not the codes: _1f1e8 is 0x1fd and
	 * _1f1ee is 0x202, a difference of 5, while the codes differ by 6, because the names step from
	 * _1f1ec straight to _1f1ee.
	 */
	public static final int emoji_1f1e6_1f1e8=0x7f0201fd;
	public static final int emoji_1f1e6_1f1e9=0x7f0201fe;
	public static final int emoji_1f1e6_1f1ea=0x7f0201ff;
	public static final int emoji_1f1e6_1f1eb=0x7f020200;
	public static final int emoji_1f1e6_1f1ec=0x7f020201;
	public static final int emoji_1f1e6_1f1ee=0x7f020202;
	public static final int emoji_1f1e6_1f1f1=0x7f020203;
	public static final int emoji_1f1e6_1f1f2=0x7f020204;
	public static final int emoji_1f1e6_1f1f4=0x7f020205;
	public static final int emoji_1f1e6_1f1f6=0x7f020206;
	public static final int emoji_1f1e6_1f1f7=0x7f020207;
	public static final int emoji_1f1e6_1f1f8=0x7f020208;
	public static final int emoji_1f1e6_1f1f9=0x7f020209;
	public static final int emoji_1f1e6_1f1fa=0x7f02020a;
	public static final int emoji_1f1e6_1f1fc=0x7f02020b;
	public static final int emoji_1f1e6_1f1fd=0x7f02020c;
	public static final int emoji_1f1e6_1f1ff=0x7f02020d;
	/**
	 * The group with first code 1f1e7 starts at 0x20e, right after the last 1f1e6 pair at 0x20d.
	 * Group starts can be found only from the fields.
	 */
	public static final int emoji_1f1e7_1f1e6=0x7f02020e;
	public static final int emoji_1f1e7_1f1e7=0x7f02020f;
	public static final int emoji_1f1e7_1f1e9=0x7f020210;
	public static final int emoji_1f1e7_1f1ea=0x7f020211;
	public static final int emoji_1f1e7_1f1eb=0x7f020212;
	public static final int emoji_1f1e7_1f1ec=0x7f020213;
	public static final int emoji_1f1e7_1f1ed=0x7f020214;
	public static final int emoji_1f1e7_1f1ee=0x7f020215;
	public static final int emoji_1f1e7_1f1ef=0x7f020216;
	public static final int emoji_1f1e7_1f1f1=0x7f020217;
	public static final int emoji_1f1e7_1f1f2=0x7f020218;
	public static final int emoji_1f1e7_1f1f3=0x7f020219;
	public static final int emoji_1f1e7_1f1f4=0x7f02021a;
	public static final int emoji_1f1e7_1f1f6=0x7f02021b;
	public static final int emoji_1f1e7_1f1f7=0x7f02021c;
	public static final int emoji_1f1e7_1f1f8=0x7f02021d;
	public static final int emoji_1f1e7_1f1f9=0x7f02021e;
	public static final int emoji_1f1e7_1f1fb=0x7f02021f;
	public static final int emoji_1f1e7_1f1fc=0x7f020220;
	public static final int emoji_1f1e7_1f1fe=0x7f020221;
	public static final int emoji_1f1e7_1f1ff=0x7f020222;
	/**
	 * The 1f1e8 group runs 0x223 to 0x236. Its second codes are not contiguous, for example _1f1f7
	 * at 0x230 followed by _1f1fa at 0x231.
	 */
	public static final int emoji_1f1e8_1f1e6=0x7f020223;
	public static final int emoji_1f1e8_1f1e8=0x7f020224;
	public static final int emoji_1f1e8_1f1e9=0x7f020225;
	public static final int emoji_1f1e8_1f1eb=0x7f020226;
	public static final int emoji_1f1e8_1f1ec=0x7f020227;
	public static final int emoji_1f1e8_1f1ed=0x7f020228;
	public static final int emoji_1f1e8_1f1ee=0x7f020229;
	public static final int emoji_1f1e8_1f1f0=0x7f02022a;
	public static final int emoji_1f1e8_1f1f1=0x7f02022b;
	public static final int emoji_1f1e8_1f1f2=0x7f02022c;
	public static final int emoji_1f1e8_1f1f3=0x7f02022d;
	public static final int emoji_1f1e8_1f1f4=0x7f02022e;
	public static final int emoji_1f1e8_1f1f5=0x7f02022f;
	public static final int emoji_1f1e8_1f1f7=0x7f020230;
	public static final int emoji_1f1e8_1f1fa=0x7f020231;
	public static final int emoji_1f1e8_1f1fb=0x7f020232;
	public static final int emoji_1f1e8_1f1fc=0x7f020233;
	public static final int emoji_1f1e8_1f1fd=0x7f020234;
	public static final int emoji_1f1e8_1f1fe=0x7f020235;
	public static final int emoji_1f1e8_1f1ff=0x7f020236;
	public static final int emoji_1f1e9_1f1ea=0x7f020237;
	public static final int emoji_1f1e9_1f1ec=0x7f020238;
	public static final int emoji_1f1e9_1f1ef=0x7f020239;
	public static final int emoji_1f1e9_1f1f0=0x7f02023a;
	public static final int emoji_1f1e9_1f1f2=0x7f02023b;
	public static final int emoji_1f1e9_1f1f4=0x7f02023c;
	public static final int emoji_1f1e9_1f1ff=0x7f02023d;
	/**
	 * The 1f1ea group, 0x23e to 0x246, is another case where the names skip codes, such as _1f1ea
	 * to _1f1ec, while the IDs step by one.
	 */
	public static final int emoji_1f1ea_1f1e6=0x7f02023e;
	public static final int emoji_1f1ea_1f1e8=0x7f02023f;
	public static final int emoji_1f1ea_1f1ea=0x7f020240;
	public static final int emoji_1f1ea_1f1ec=0x7f020241;
	public static final int emoji_1f1ea_1f1ed=0x7f020242;
	public static final int emoji_1f1ea_1f1f7=0x7f020243;
	public static final int emoji_1f1ea_1f1f8=0x7f020244;
	public static final int emoji_1f1ea_1f1f9=0x7f020245;
	public static final int emoji_1f1ea_1f1fa=0x7f020246;
	public static final int emoji_1f1eb_1f1ee=0x7f020247;
	public static final int emoji_1f1eb_1f1ef=0x7f020248;
	public static final int emoji_1f1eb_1f1f0=0x7f020249;
	public static final int emoji_1f1eb_1f1f2=0x7f02024a;
	public static final int emoji_1f1eb_1f1f4=0x7f02024b;
	public static final int emoji_1f1eb_1f1f7=0x7f02024c;
	public static final int emoji_1f1ec_1f1e6=0x7f02024d;
	public static final int emoji_1f1ec_1f1e7=0x7f02024e;
	public static final int emoji_1f1ec_1f1e9=0x7f02024f;
	public static final int emoji_1f1ec_1f1ea=0x7f020250;
	public static final int emoji_1f1ec_1f1eb=0x7f020251;
	public static final int emoji_1f1ec_1f1ec=0x7f020252;
	public static final int emoji_1f1ec_1f1ed=0x7f020253;
	public static final int emoji_1f1ec_1f1ee=0x7f020254;
	public static final int emoji_1f1ec_1f1f1=0x7f020255;
	public static final int emoji_1f1ec_1f1f2=0x7f020256;
	public static final int emoji_1f1ec_1f1f3=0x7f020257;
	public static final int emoji_1f1ec_1f1f5=0x7f020258;
	public static final int emoji_1f1ec_1f1f6=0x7f020259;
	public static final int emoji_1f1ec_1f1f7=0x7f02025a;
	public static final int emoji_1f1ec_1f1f8=0x7f02025b;
	public static final int emoji_1f1ec_1f1f9=0x7f02025c;
	public static final int emoji_1f1ec_1f1fa=0x7f02025d;
	public static final int emoji_1f1ec_1f1fc=0x7f02025e;
	public static final int emoji_1f1ec_1f1fe=0x7f02025f;
	/**
	 * The 1f1ed group has six pairs, 0x260 to 0x265, from _1f1f0 to _1f1fa.
	 */
	public static final int emoji_1f1ed_1f1f0=0x7f020260;
	public static final int emoji_1f1ed_1f1f2=0x7f020261;
	public static final int emoji_1f1ed_1f1f3=0x7f020262;
	public static final int emoji_1f1ed_1f1f7=0x7f020263;
	public static final int emoji_1f1ed_1f1f9=0x7f020264;
	public static final int emoji_1f1ed_1f1fa=0x7f020265;
	public static final int emoji_1f1ee_1f1e8=0x7f020266;
	public static final int emoji_1f1ee_1f1e9=0x7f020267;
	public static final int emoji_1f1ee_1f1ea=0x7f020268;
	public static final int emoji_1f1ee_1f1f1=0x7f020269;
	public static final int emoji_1f1ee_1f1f2=0x7f02026a;
	public static final int emoji_1f1ee_1f1f3=0x7f02026b;
	public static final int emoji_1f1ee_1f1f4=0x7f02026c;
	public static final int emoji_1f1ee_1f1f6=0x7f02026d;
	public static final int emoji_1f1ee_1f1f7=0x7f02026e;
	public static final int emoji_1f1ee_1f1f8=0x7f02026f;
	public static final int emoji_1f1ee_1f1f9=0x7f020270;
	/**
	 * The 1f1ef group holds four pairs, 0x271 to 0x274, whose second codes are ea, f2, f4 and f5.
	 */
	public static final int emoji_1f1ef_1f1ea=0x7f020271;
	public static final int emoji_1f1ef_1f1f2=0x7f020272;
	public static final int emoji_1f1ef_1f1f4=0x7f020273;
	public static final int emoji_1f1ef_1f1f5=0x7f020274;
	public static final int emoji_1f1f0_1f1ea=0x7f020275;
	public static final int emoji_1f1f0_1f1ec=0x7f020276;
	public static final int emoji_1f1f0_1f1ed=0x7f020277;
	public static final int emoji_1f1f0_1f1ee=0x7f020278;
	public static final int emoji_1f1f0_1f1f2=0x7f020279;
	public static final int emoji_1f1f0_1f1f3=0x7f02027a;
	public static final int emoji_1f1f0_1f1f5=0x7f02027b;
	public static final int emoji_1f1f0_1f1f7=0x7f02027c;
	public static final int emoji_1f1f0_1f1fc=0x7f02027d;
	public static final int emoji_1f1f0_1f1fe=0x7f02027e;
	public static final int emoji_1f1f0_1f1ff=0x7f02027f;
	public static final int emoji_1f1f1_1f1e6=0x7f020280;
	public static final int emoji_1f1f1_1f1e7=0x7f020281;
	public static final int emoji_1f1f1_1f1e8=0x7f020282;
	public static final int emoji_1f1f1_1f1ee=0x7f020283;
	public static final int emoji_1f1f1_1f1f0=0x7f020284;
	public static final int emoji_1f1f1_1f1f7=0x7f020285;
	public static final int emoji_1f1f1_1f1f8=0x7f020286;
	public static final int emoji_1f1f1_1f1f9=0x7f020287;
	public static final int emoji_1f1f1_1f1fa=0x7f020288;
	public static final int emoji_1f1f1_1f1fb=0x7f020289;
	public static final int emoji_1f1f1_1f1fe=0x7f02028a;
	/**
	 * The 1f1f2 group is one of the denser runs, 0x28b to 0x2a1, yet it too skips second code
	 * 1f1e7, so offset arithmetic from its first entry is not reliable.
	 */
	public static final int emoji_1f1f2_1f1e6=0x7f02028b;
	public static final int emoji_1f1f2_1f1e8=0x7f02028c;
	public static final int emoji_1f1f2_1f1e9=0x7f02028d;
	public static final int emoji_1f1f2_1f1ea=0x7f02028e;
	public static final int emoji_1f1f2_1f1eb=0x7f02028f;
	public static final int emoji_1f1f2_1f1ec=0x7f020290;
	public static final int emoji_1f1f2_1f1ed=0x7f020291;
	public static final int emoji_1f1f2_1f1f0=0x7f020292;
	public static final int emoji_1f1f2_1f1f1=0x7f020293;
	public static final int emoji_1f1f2_1f1f2=0x7f020294;
	public static final int emoji_1f1f2_1f1f3=0x7f020295;
	public static final int emoji_1f1f2_1f1f4=0x7f020296;
	public static final int emoji_1f1f2_1f1f5=0x7f020297;
	public static final int emoji_1f1f2_1f1f6=0x7f020298;
	public static final int emoji_1f1f2_1f1f7=0x7f020299;
	public static final int emoji_1f1f2_1f1f8=0x7f02029a;
	public static final int emoji_1f1f2_1f1f9=0x7f02029b;
	public static final int emoji_1f1f2_1f1fa=0x7f02029c;
	public static final int emoji_1f1f2_1f1fb=0x7f02029d;
	public static final int emoji_1f1f2_1f1fc=0x7f02029e;
	public static final int emoji_1f1f2_1f1fd=0x7f02029f;
	public static final int emoji_1f1f2_1f1fe=0x7f0202a0;
	public static final int emoji_1f1f2_1f1ff=0x7f0202a1;
	public static final int emoji_1f1f3_1f1e6=0x7f0202a2;
	public static final int emoji_1f1f3_1f1e8=0x7f0202a3;
	public static final int emoji_1f1f3_1f1ea=0x7f0202a4;
	public static final int emoji_1f1f3_1f1eb=0x7f0202a5;
	public static final int emoji_1f1f3_1f1ec=0x7f0202a6;
	public static final int emoji_1f1f3_1f1ee=0x7f0202a7;
	public static final int emoji_1f1f3_1f1f1=0x7f0202a8;
	public static final int emoji_1f1f3_1f1f4=0x7f0202a9;
	public static final int emoji_1f1f3_1f1f5=0x7f0202aa;
	public static final int emoji_1f1f3_1f1f7=0x7f0202ab;
	public static final int emoji_1f1f3_1f1fa=0x7f0202ac;
	public static final int emoji_1f1f3_1f1ff=0x7f0202ad;
	/**
	 * emoji_1f1f4_1f1f2, at 0x2ae, is the only pair here whose first code is 1f1f4.
	 */
	public static final int emoji_1f1f4_1f1f2=0x7f0202ae;
	public static final int emoji_1f1f5_1f1e6=0x7f0202af;
	public static final int emoji_1f1f5_1f1ea=0x7f0202b0;
	public static final int emoji_1f1f5_1f1eb=0x7f0202b1;
	public static final int emoji_1f1f5_1f1ec=0x7f0202b2;
	public static final int emoji_1f1f5_1f1ed=0x7f0202b3;
	public static final int emoji_1f1f5_1f1f0=0x7f0202b4;
	public static final int emoji_1f1f5_1f1f1=0x7f0202b5;
	/**
	 * emoji_1f1f5_1f1f2, at 0x7f0202b6, is the last pair in this run.
	 */
	public static final int emoji_1f1f5_1f1f2=0x7f0202b6;

	/**
	 * The value does not follow on from the field above: 0x7f02042c minus 0x7f0202b6 is 0x176.
	 * Neighbouring fields in this class are not guaranteed to be consecutive entries, so code must
	 * read each field rather than offset from another.
	 */
	public static final int emoji_1f40b=0x7f02042c;
	public static final int emoji_1f40c=0x7f02042d;
	public static final int emoji_1f40d=0x7f02042e;
	public static final int emoji_1f40e=0x7f02042f;
	public static final int emoji_1f40f=0x7f020430;
	public static final int emoji_1f410=0x7f020431;
	public static final int emoji_1f411=0x7f020432;
	public static final int emoji_1f412=0x7f020433;
	public static final int emoji_1f413=0x7f020434;
	public static final int emoji_1f414=0x7f020435;
	public static final int emoji_1f415=0x7f020436;
	public static final int emoji_1f416=0x7f020437;
	public static final int emoji_1f417=0x7f020438;
	/**
	 * Plain single-code emoji 1f40b to 1f441 step one code and one ID together (1f418 is 0x439,
	 * 1f419 is 0x43a), but only while no variant names intervene.
	 */
	public static final int emoji_1f418=0x7f020439;
	public static final int emoji_1f419=0x7f02043a;
	public static final int emoji_1f41a=0x7f02043b;
	public static final int emoji_1f41b=0x7f02043c;
	public static final int emoji_1f41c=0x7f02043d;
	public static final int emoji_1f41d=0x7f02043e;
	public static final int emoji_1f41e=0x7f02043f;
	public static final int emoji_1f41f=0x7f020440;
	public static final int emoji_1f420=0x7f020441;
	public static final int emoji_1f421=0x7f020442;
	public static final int emoji_1f422=0x7f020443;
	public static final int emoji_1f423=0x7f020444;
	public static final int emoji_1f424=0x7f020445;
	public static final int emoji_1f425=0x7f020446;
	public static final int emoji_1f426=0x7f020447;
	public static final int emoji_1f427=0x7f020448;
	public static final int emoji_1f428=0x7f020449;
	public static final int emoji_1f429=0x7f02044a;
	public static final int emoji_1f42a=0x7f02044b;
	public static final int emoji_1f42b=0x7f02044c;
	public static final int emoji_1f42c=0x7f02044d;
	public static final int emoji_1f42d=0x7f02044e;
	public static final int emoji_1f42e=0x7f02044f;
	public static final int emoji_1f42f=0x7f020450;
	public static final int emoji_1f430=0x7f020451;
	public static final int emoji_1f431=0x7f020452;
	public static final int emoji_1f432=0x7f020453;
	public static final int emoji_1f433=0x7f020454;
	public static final int emoji_1f434=0x7f020455;
	public static final int emoji_1f435=0x7f020456;
	public static final int emoji_1f436=0x7f020457;
	public static final int emoji_1f437=0x7f020458;
	public static final int emoji_1f438=0x7f020459;
	public static final int emoji_1f439=0x7f02045a;
	public static final int emoji_1f43a=0x7f02045b;
	public static final int emoji_1f43b=0x7f02045c;
	public static final int emoji_1f43c=0x7f02045d;
	public static final int emoji_1f43d=0x7f02045e;
	public static final int emoji_1f43e=0x7f02045f;
	public static final int emoji_1f43f=0x7f020460;
	public static final int emoji_1f440=0x7f020461;
	public static final int emoji_1f441=0x7f020462;
	public static final int emoji_1f442=0x7f020463;
	/**
	 * A base code may be followed by five variants suffixed 1f3fb to 1f3ff (the Unicode skin-tone
	 * modifiers), at base+1 to base+5: emoji_1f442 0x463, _1f3fb 0x464, _1f3ff 0x468. Not every
	 * base has them, for example emoji_1f444 0x46f and emoji_1f445 0x470, so a variant must be
	 * found by name.
	 */
	public static final int emoji_1f442_1f3fb=0x7f020464;
	public static final int emoji_1f442_1f3fc=0x7f020465;
	public static final int emoji_1f442_1f3fd=0x7f020466;
	public static final int emoji_1f442_1f3fe=0x7f020467;
	public static final int emoji_1f442_1f3ff=0x7f020468;
	/**
	 * emoji_1f443 starts at 0x469, six above emoji_1f442, because the five variants of 1f442 sit
	 * between them. A base with variants shifts every later ID by 6, not 1.
	 */
	public static final int emoji_1f443=0x7f020469;
	public static final int emoji_1f443_1f3fb=0x7f02046a;
	public static final int emoji_1f443_1f3fc=0x7f02046b;
	public static final int emoji_1f443_1f3fd=0x7f02046c;
	public static final int emoji_1f443_1f3fe=0x7f02046d;
	public static final int emoji_1f443_1f3ff=0x7f02046e;
	/**
	 * emoji_1f444 and emoji_1f445 have no variants, so the next base, 1f446, is at 0x471, only two
	 * above 1f444.
	 */
	public static final int emoji_1f444=0x7f02046f;
	public static final int emoji_1f445=0x7f020470;
	public static final int emoji_1f446=0x7f020471;
	public static final int emoji_1f446_1f3fb=0x7f020472;
	public static final int emoji_1f446_1f3fc=0x7f020473;
	public static final int emoji_1f446_1f3fd=0x7f020474;
	public static final int emoji_1f446_1f3fe=0x7f020475;
	public static final int emoji_1f446_1f3ff=0x7f020476;
	public static final int emoji_1f447=0x7f020477;
	public static final int emoji_1f447_1f3fb=0x7f020478;
	public static final int emoji_1f447_1f3fc=0x7f020479;
	public static final int emoji_1f447_1f3fd=0x7f02047a;
	public static final int emoji_1f447_1f3fe=0x7f02047b;
	public static final int emoji_1f447_1f3ff=0x7f02047c;
	public static final int emoji_1f448=0x7f02047d;
	public static final int emoji_1f448_1f3fb=0x7f02047e;
	public static final int emoji_1f448_1f3fc=0x7f02047f;
	public static final int emoji_1f448_1f3fd=0x7f020480;
	public static final int emoji_1f448_1f3fe=0x7f020481;
	public static final int emoji_1f448_1f3ff=0x7f020482;
	public static final int emoji_1f449=0x7f020483;
	public static final int emoji_1f449_1f3fb=0x7f020484;
	public static final int emoji_1f449_1f3fc=0x7f020485;
	public static final int emoji_1f449_1f3fd=0x7f020486;
	public static final int emoji_1f449_1f3fe=0x7f020487;
	public static final int emoji_1f449_1f3ff=0x7f020488;
	/**
	 * From 1f446 to 1f450 every base carries five variants, so within this run each base is 6
	 * above the one before: 1f44a 0x489, 1f44b 0x48f, 1f44c 0x495.
	 */
	public static final int emoji_1f44a=0x7f020489;
	public static final int emoji_1f44a_1f3fb=0x7f02048a;
	public static final int emoji_1f44a_1f3fc=0x7f02048b;
	public static final int emoji_1f44a_1f3fd=0x7f02048c;
	public static final int emoji_1f44a_1f3fe=0x7f02048d;
	public static final int emoji_1f44a_1f3ff=0x7f02048e;
	public static final int emoji_1f44b=0x7f02048f;
	public static final int emoji_1f44b_1f3fb=0x7f020490;
	public static final int emoji_1f44b_1f3fc=0x7f020491;
	public static final int emoji_1f44b_1f3fd=0x7f020492;
	public static final int emoji_1f44b_1f3fe=0x7f020493;
	public static final int emoji_1f44b_1f3ff=0x7f020494;
	public static final int emoji_1f44c=0x7f020495;
	public static final int emoji_1f44c_1f3fb=0x7f020496;
	public static final int emoji_1f44c_1f3fc=0x7f020497;
	public static final int emoji_1f44c_1f3fd=0x7f020498;
	public static final int emoji_1f44c_1f3fe=0x7f020499;
	public static final int emoji_1f44c_1f3ff=0x7f02049a;
	public static final int emoji_1f44d=0x7f02049b;
	public static final int emoji_1f44d_1f3fb=0x7f02049c;
	public static final int emoji_1f44d_1f3fc=0x7f02049d;
	public static final int emoji_1f44d_1f3fd=0x7f02049e;
	public static final int emoji_1f44d_1f3fe=0x7f02049f;
	public static final int emoji_1f44d_1f3ff=0x7f0204a0;
	public static final int emoji_1f44e=0x7f0204a1;
	public static final int emoji_1f44e_1f3fb=0x7f0204a2;
	public static final int emoji_1f44e_1f3fc=0x7f0204a3;
	public static final int emoji_1f44e_1f3fd=0x7f0204a4;
	public static final int emoji_1f44e_1f3fe=0x7f0204a5;
	public static final int emoji_1f44e_1f3ff=0x7f0204a6;
	public static final int emoji_1f44f=0x7f0204a7;
	public static final int emoji_1f44f_1f3fb=0x7f0204a8;
	public static final int emoji_1f44f_1f3fc=0x7f0204a9;
	public static final int emoji_1f44f_1f3fd=0x7f0204aa;
	public static final int emoji_1f44f_1f3fe=0x7f0204ab;
	public static final int emoji_1f44f_1f3ff=0x7f0204ac;
	public static final int emoji_1f450=0x7f0204ad;
	public static final int emoji_1f450_1f3fb=0x7f0204ae;
	public static final int emoji_1f450_1f3fc=0x7f0204af;
	public static final int emoji_1f450_1f3fd=0x7f0204b0;
	public static final int emoji_1f450_1f3fe=0x7f0204b1;
	public static final int emoji_1f450_1f3ff=0x7f0204b2;
	/**
	 * 1f451 to 1f465 have no variants and run one ID per code, 0x4b3 to 0x4c7, before the variant
	 * pattern resumes at 1f466.
	 */
	public static final int emoji_1f451=0x7f0204b3;
	public static final int emoji_1f452=0x7f0204b4;
	public static final int emoji_1f453=0x7f0204b5;
	public static final int emoji_1f454=0x7f0204b6;
	public static final int emoji_1f455=0x7f0204b7;
	public static final int emoji_1f456=0x7f0204b8;
	public static final int emoji_1f457=0x7f0204b9;
	public static final int emoji_1f458=0x7f0204ba;
	public static final int emoji_1f459=0x7f0204bb;
	public static final int emoji_1f45a=0x7f0204bc;
	public static final int emoji_1f45b=0x7f0204bd;
	public static final int emoji_1f45c=0x7f0204be;
	public static final int emoji_1f45d=0x7f0204bf;
	public static final int emoji_1f45e=0x7f0204c0;
	public static final int emoji_1f45f=0x7f0204c1;
	public static final int emoji_1f460=0x7f0204c2;
	public static final int emoji_1f461=0x7f0204c3;
	public static final int emoji_1f462=0x7f0204c4;
	public static final int emoji_1f463=0x7f0204c5;
	public static final int emoji_1f464=0x7f0204c6;
	public static final int emoji_1f465=0x7f0204c7;
	public static final int emoji_1f466=0x7f0204c8;
	public static final int emoji_1f466_1f3fb=0x7f0204c9;
	public static final int emoji_1f466_1f3fc=0x7f0204ca;
	public static final int emoji_1f466_1f3fd=0x7f0204cb;
	public static final int emoji_1f466_1f3fe=0x7f0204cc;
	public static final int emoji_1f466_1f3ff=0x7f0204cd;
	public static final int emoji_1f467=0x7f0204ce;
	public static final int emoji_1f467_1f3fb=0x7f0204cf;
	public static final int emoji_1f467_1f3fc=0x7f0204d0;
	public static final int emoji_1f467_1f3fd=0x7f0204d1;
	public static final int emoji_1f467_1f3fe=0x7f0204d2;
	public static final int emoji_1f467_1f3ff=0x7f0204d3;
	/**
	 * For base 1f468 the variants _1f3fb to _1f3ff (0x4d5 to 0x4d9) come before the joined
	 * sequences starting _200d, because '1' sorts before '2' at that position.
	 */
	public static final int emoji_1f468=0x7f0204d4;
	public static final int emoji_1f468_1f3fb=0x7f0204d5;
	public static final int emoji_1f468_1f3fc=0x7f0204d6;
	public static final int emoji_1f468_1f3fd=0x7f0204d7;
	public static final int emoji_1f468_1f3fe=0x7f0204d8;
	public static final int emoji_1f468_1f3ff=0x7f0204d9;
	/**
	 * These names join several code points with 200d (the Unicode zero-width joiner). Each full
	 * sequence is one entry with one ID, for example 0x4da and 0x4db; the parts of a sequence have
	 * no meaning on their own.
	 */
	public static final int emoji_1f468_200d_1f468_200d_1f466=0x7f0204da;
	public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466=0x7f0204db;
	public static final int emoji_1f468_200d_1f468_200d_1f467=0x7f0204dc;
	public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466=0x7f0204dd;
	public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467=0x7f0204de;
	public static final int emoji_1f468_200d_1f469_200d_1f466=0x7f0204df;
	public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466=0x7f0204e0;
	public static final int emoji_1f468_200d_1f469_200d_1f467=0x7f0204e1;
	public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466=0x7f0204e2;
	public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467=0x7f0204e3;
	/**
	 * The sequences containing 2764_fe0f sort after those with 1f46x codes because "2" sorts after
	 * "1". The two here are 0x4e4 and 0x4e5.
	 */
	public static final int emoji_1f468_200d_2764_fe0f_200d_1f468=0x7f0204e4;
	public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468=0x7f0204e5;
	/**
	 * Base 1f469 repeats the 1f468 layout: five tone variants at 0x4e7 to 0x4eb, then joined
	 * sequences from 0x4ec to 0x4f2.
	 */
	public static final int emoji_1f469=0x7f0204e6;
	public static final int emoji_1f469_1f3fb=0x7f0204e7;
	public static final int emoji_1f469_1f3fc=0x7f0204e8;
	public static final int emoji_1f469_1f3fd=0x7f0204e9;
	public static final int emoji_1f469_1f3fe=0x7f0204ea;
	public static final int emoji_1f469_1f3ff=0x7f0204eb;
	public static final int emoji_1f469_200d_1f469_200d_1f466=0x7f0204ec;
	public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466=0x7f0204ed;
	public static final int emoji_1f469_200d_1f469_200d_1f467=0x7f0204ee;
	public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466=0x7f0204ef;
	public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467=0x7f0204f0;
	public static final int emoji_1f469_200d_2764_fe0f_200d_1f469=0x7f0204f1;
	public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469=0x7f0204f2;
	/**
	 * 1f46a to 1f46d have no variants, 0x4f3 to 0x4f6, and then 1f46e brings five variants again.
	 */
	public static final int emoji_1f46a=0x7f0204f3;
	public static final int emoji_1f46b=0x7f0204f4;
	public static final int emoji_1f46c=0x7f0204f5;
	public static final int emoji_1f46d=0x7f0204f6;
	public static final int emoji_1f46e=0x7f0204f7;
	public static final int emoji_1f46e_1f3fb=0x7f0204f8;
	public static final int emoji_1f46e_1f3fc=0x7f0204f9;
	public static final int emoji_1f46e_1f3fd=0x7f0204fa;
	public static final int emoji_1f46e_1f3fe=0x7f0204fb;
	public static final int emoji_1f46e_1f3ff=0x7f0204fc;
	public static final int emoji_1f46f=0x7f0204fd;
	public static final int emoji_1f470=0x7f0204fe;
	public static final int emoji_1f470_1f3fb=0x7f0204ff;
	public static final int emoji_1f470_1f3fc=0x7f020500;
	public static final int emoji_1f470_1f3fd=0x7f020501;
	public static final int emoji_1f470_1f3fe=0x7f020502;
	public static final int emoji_1f470_1f3ff=0x7f020503;
	public static final int emoji_1f471=0x7f020504;
	public static final int emoji_1f471_1f3fb=0x7f020505;
	public static final int emoji_1f471_1f3fc=0x7f020506;
	public static final int emoji_1f471_1f3fd=0x7f020507;
	public static final int emoji_1f471_1f3fe=0x7f020508;
	public static final int emoji_1f471_1f3ff=0x7f020509;
	public static final int emoji_1f472=0x7f02050a;
	public static final int emoji_1f472_1f3fb=0x7f02050b;
	public static final int emoji_1f472_1f3fc=0x7f02050c;
	public static final int emoji_1f472_1f3fd=0x7f02050d;
	public static final int emoji_1f472_1f3fe=0x7f02050e;
	public static final int emoji_1f472_1f3ff=0x7f02050f;
	public static final int emoji_1f473=0x7f020510;
	public static final int emoji_1f473_1f3fb=0x7f020511;
	public static final int emoji_1f473_1f3fc=0x7f020512;
	public static final int emoji_1f473_1f3fd=0x7f020513;
	public static final int emoji_1f473_1f3fe=0x7f020514;
	public static final int emoji_1f473_1f3ff=0x7f020515;
	public static final int emoji_1f474=0x7f020516;
	public static final int emoji_1f474_1f3fb=0x7f020517;
	public static final int emoji_1f474_1f3fc=0x7f020518;
	public static final int emoji_1f474_1f3fd=0x7f020519;
	public static final int emoji_1f474_1f3fe=0x7f02051a;
	public static final int emoji_1f474_1f3ff=0x7f02051b;
	public static final int emoji_1f475=0x7f02051c;
	public static final int emoji_1f475_1f3fb=0x7f02051d;
	public static final int emoji_1f475_1f3fc=0x7f02051e;
	public static final int emoji_1f475_1f3fd=0x7f02051f;
	public static final int emoji_1f475_1f3fe=0x7f020520;
	public static final int emoji_1f475_1f3ff=0x7f020521;
	public static final int emoji_1f476=0x7f020522;
	public static final int emoji_1f476_1f3fb=0x7f020523;
	public static final int emoji_1f476_1f3fc=0x7f020524;
	public static final int emoji_1f476_1f3fd=0x7f020525;
	public static final int emoji_1f476_1f3fe=0x7f020526;
	public static final int emoji_1f476_1f3ff=0x7f020527;
	public static final int emoji_1f477=0x7f020528;
	public static final int emoji_1f477_1f3fb=0x7f020529;
	public static final int emoji_1f477_1f3fc=0x7f02052a;
	public static final int emoji_1f477_1f3fd=0x7f02052b;
	public static final int emoji_1f477_1f3fe=0x7f02052c;
	public static final int emoji_1f477_1f3ff=0x7f02052d;
	public static final int emoji_1f478=0x7f02052e;
	public static final int emoji_1f478_1f3fb=0x7f02052f;
	public static final int emoji_1f478_1f3fc=0x7f020530;
	public static final int emoji_1f478_1f3fd=0x7f020531;
	public static final int emoji_1f478_1f3fe=0x7f020532;
	public static final int emoji_1f478_1f3ff=0x7f020533;
	/**
	 * 1f479 to 1f47b are single entries at 0x534 to 0x536, and 1f47c, at 0x537, has five variants.
	 * Only the name shows which kind a code is.
	 */
	public static final int emoji_1f479=0x7f020534;
	public static final int emoji_1f47a=0x7f020535;
	public static final int emoji_1f47b=0x7f020536;
	public static final int emoji_1f47c=0x7f020537;
	public static final int emoji_1f47c_1f3fb=0x7f020538;
	public static final int emoji_1f47c_1f3fc=0x7f020539;
	public static final int emoji_1f47c_1f3fd=0x7f02053a;
	public static final int emoji_1f47c_1f3fe=0x7f02053b;
	public static final int emoji_1f47c_1f3ff=0x7f02053c;
	public static final int emoji_1f47d=0x7f02053d;
	public static final int emoji_1f47e=0x7f02053e;
	public static final int emoji_1f47f=0x7f02053f;
	public static final int emoji_1f480=0x7f020540;
	public static final int emoji_1f481=0x7f020541;
	public static final int emoji_1f481_1f3fb=0x7f020542;
	public static final int emoji_1f481_1f3fc=0x7f020543;
	public static final int emoji_1f481_1f3fd=0x7f020544;
	public static final int emoji_1f481_1f3fe=0x7f020545;
	public static final int emoji_1f481_1f3ff=0x7f020546;
	public static final int emoji_1f482=0x7f020547;
	public static final int emoji_1f482_1f3fb=0x7f020548;
	public static final int emoji_1f482_1f3fc=0x7f020549;
	public static final int emoji_1f482_1f3fd=0x7f02054a;
	public static final int emoji_1f482_1f3fe=0x7f02054b;
	public static final int emoji_1f482_1f3ff=0x7f02054c;
	public static final int emoji_1f483=0x7f02054d;
	public static final int emoji_1f483_1f3fb=0x7f02054e;
	public static final int emoji_1f483_1f3fc=0x7f02054f;
	public static final int emoji_1f483_1f3fd=0x7f020550;
	public static final int emoji_1f483_1f3fe=0x7f020551;
	public static final int emoji_1f483_1f3ff=0x7f020552;
	/**
	 * 1f484 has no variants (0x553) and 1f485 has five (0x554 to 0x559). Adjacent codes differ in
	 * shape, so a fixed stride cannot index this run.
	 */
	public static final int emoji_1f484=0x7f020553;
	public static final int emoji_1f485=0x7f020554;
	public static final int emoji_1f485_1f3fb=0x7f020555;
	public static final int emoji_1f485_1f3fc=0x7f020556;
	public static final int emoji_1f485_1f3fd=0x7f020557;
	public static final int emoji_1f485_1f3fe=0x7f020558;
	public static final int emoji_1f485_1f3ff=0x7f020559;
	public static final int emoji_1f486=0x7f02055a;
	public static final int emoji_1f486_1f3fb=0x7f02055b;
	public static final int emoji_1f486_1f3fc=0x7f02055c;
	public static final int emoji_1f486_1f3fd=0x7f02055d;
	public static final int emoji_1f486_1f3fe=0x7f02055e;
	public static final int emoji_1f486_1f3ff=0x7f02055f;
	public static final int emoji_1f487=0x7f020560;
	public static final int emoji_1f487_1f3fb=0x7f020561;
	public static final int emoji_1f487_1f3fc=0x7f020562;
	public static final int emoji_1f487_1f3fd=0x7f020563;
	public static final int emoji_1f487_1f3fe=0x7f020564;
	public static final int emoji_1f487_1f3ff=0x7f020565;
	/**
	 * From 1f488 to 1f4a9, codes and IDs step together one to one, 0x566 to 0x587, because no
	 * variants appear in this run.
	 */
	public static final int emoji_1f488=0x7f020566;
	public static final int emoji_1f489=0x7f020567;
	public static final int emoji_1f48a=0x7f020568;
	public static final int emoji_1f48b=0x7f020569;
	public static final int emoji_1f48c=0x7f02056a;
	public static final int emoji_1f48d=0x7f02056b;
	public static final int emoji_1f48e=0x7f02056c;
	public static final int emoji_1f48f=0x7f02056d;
	public static final int emoji_1f490=0x7f02056e;
	public static final int emoji_1f491=0x7f02056f;
	public static final int emoji_1f492=0x7f020570;
	public static final int emoji_1f493=0x7f020571;
	public static final int emoji_1f494=0x7f020572;
	public static final int emoji_1f495=0x7f020573;
	public static final int emoji_1f496=0x7f020574;
	public static final int emoji_1f497=0x7f020575;
	public static final int emoji_1f498=0x7f020576;
	public static final int emoji_1f499=0x7f020577;
	public static final int emoji_1f49a=0x7f020578;
	public static final int emoji_1f49b=0x7f020579;
	public static final int emoji_1f49c=0x7f02057a;
	public static final int emoji_1f49d=0x7f02057b;
	public static final int emoji_1f49e=0x7f02057c;
	public static final int emoji_1f49f=0x7f02057d;
	public static final int emoji_1f4a0=0x7f02057e;
	public static final int emoji_1f4a1=0x7f02057f;
	public static final int emoji_1f4a2=0x7f020580;
	public static final int emoji_1f4a3=0x7f020581;
	public static final int emoji_1f4a4=0x7f020582;
	public static final int emoji_1f4a5=0x7f020583;
	public static final int emoji_1f4a6=0x7f020584;
	public static final int emoji_1f4a7=0x7f020585;
	public static final int emoji_1f4a8=0x7f020586;
	public static final int emoji_1f4a9=0x7f020587;
	public static final int emoji_1f4aa=0x7f020588;
	/**
	 * 1f4aa carries tone variants starting at 0x589; the last of them, _1f3ff, follows at 0x58d.
	 */
	public static final int emoji_1f4aa_1f3fb=0x7f020589;
	public static final int emoji_1f4aa_1f3fc=0x7f02058a;
	public static final int emoji_1f4aa_1f3fd=0x7f02058b;
	public static final int emoji_1f4aa_1f3fe=0x7f02058c;

    /**
     * After the last 1f4aa variant at 0x58d, single-code names resume with 1f4ab at 0x58e, one
     * above it.
     */
    public static final int emoji_1f4aa_1f3ff                = 0x7f02058d;
    public static final int emoji_1f4ab                      = 0x7f02058e;
    public static final int emoji_1f4ac                      = 0x7f02058f;
    public static final int emoji_1f4ad                      = 0x7f020590;
    public static final int emoji_1f4ae                      = 0x7f020591;
    public static final int emoji_1f4af                      = 0x7f020592;
    public static final int emoji_1f4b0                      = 0x7f020593;
    public static final int emoji_1f4b1                      = 0x7f020594;
    public static final int emoji_1f4b2                      = 0x7f020595;
    public static final int emoji_1f4b3                      = 0x7f020596;
    public static final int emoji_1f4b4                      = 0x7f020597;
    public static final int emoji_1f4b5                      = 0x7f020598;
    public static final int emoji_1f4b6                      = 0x7f020599;
    public static final int emoji_1f4b7                      = 0x7f02059a;
    public static final int emoji_1f4b8                      = 0x7f02059b;
    public static final int emoji_1f4b9                      = 0x7f02059c;
    public static final int emoji_1f4ba                      = 0x7f02059d;
    public static final int emoji_1f4bb                      = 0x7f02059e;
    public static final int emoji_1f4bc                      = 0x7f02059f;
    public static final int emoji_1f4bd                      = 0x7f0205a0;
    public static final int emoji_1f4be                      = 0x7f0205a1;
    public static final int emoji_1f4bf                      = 0x7f0205a2;
    public static final int emoji_1f4c0                      = 0x7f0205a3;
    public static final int emoji_1f4c1                      = 0x7f0205a4;
    public static final int emoji_1f4c2                      = 0x7f0205a5;
    public static final int emoji_1f4c3                      = 0x7f0205a6;
    public static final int emoji_1f4c4                      = 0x7f0205a7;
    public static final int emoji_1f4c5                      = 0x7f0205a8;
    public static final int emoji_1f4c6                      = 0x7f0205a9;
    public static final int emoji_1f4c7                      = 0x7f0205aa;
    public static final int emoji_1f4c8                      = 0x7f0205ab;
    public static final int emoji_1f4c9                      = 0x7f0205ac;
    public static final int emoji_1f4ca                      = 0x7f0205ad;
    public static final int emoji_1f4cb                      = 0x7f0205ae;
    public static final int emoji_1f4cc                      = 0x7f0205af;
    public static final int emoji_1f4cd                      = 0x7f0205b0;
    public static final int emoji_1f4ce                      = 0x7f0205b1;
    public static final int emoji_1f4cf                      = 0x7f0205b2;
    public static final int emoji_1f4d0                      = 0x7f0205b3;
    public static final int emoji_1f4d1                      = 0x7f0205b4;
    public static final int emoji_1f4d2                      = 0x7f0205b5;
    public static final int emoji_1f4d3                      = 0x7f0205b6;
    public static final int emoji_1f4d4                      = 0x7f0205b7;
    public static final int emoji_1f4d5                      = 0x7f0205b8;
    public static final int emoji_1f4d6                      = 0x7f0205b9;
    public static final int emoji_1f4d7                      = 0x7f0205ba;
    public static final int emoji_1f4d8                      = 0x7f0205bb;
    public static final int emoji_1f4d9                      = 0x7f0205bc;
    public static final int emoji_1f4da                      = 0x7f0205bd;
    public static final int emoji_1f4db                      = 0x7f0205be;
    public static final int emoji_1f4dc                      = 0x7f0205bf;
    public static final int emoji_1f4dd                      = 0x7f0205c0;
    public static final int emoji_1f4de                      = 0x7f0205c1;
    public static final int emoji_1f4df                      = 0x7f0205c2;
    public static final int emoji_1f4e0                      = 0x7f0205c3;
    public static final int emoji_1f4e1                      = 0x7f0205c4;
    public static final int emoji_1f4e2                      = 0x7f0205c5;
    public static final int emoji_1f4e3                      = 0x7f0205c6;
    public static final int emoji_1f4e4                      = 0x7f0205c7;
    public static final int emoji_1f4e5                      = 0x7f0205c8;
    public static final int emoji_1f4e6                      = 0x7f0205c9;
    public static final int emoji_1f4e7                      = 0x7f0205ca;
    public static final int emoji_1f4e8                      = 0x7f0205cb;
    public static final int emoji_1f4e9                      = 0x7f0205cc;
    public static final int emoji_1f4ea                      = 0x7f0205cd;
    public static final int emoji_1f4eb                      = 0x7f0205ce;
    public static final int emoji_1f4ec                      = 0x7f0205cf;
    public static final int emoji_1f4ed                      = 0x7f0205d0;
    public static final int emoji_1f4ee                      = 0x7f0205d1;
    public static final int emoji_1f4ef                      = 0x7f0205d2;
    public static final int emoji_1f4f0                      = 0x7f0205d3;
    public static final int emoji_1f4f1                      = 0x7f0205d4;
    public static final int emoji_1f4f2                      = 0x7f0205d5;
    public static final int emoji_1f4f3                      = 0x7f0205d6;
    public static final int emoji_1f4f4                      = 0x7f0205d7;
    public static final int emoji_1f4f5                      = 0x7f0205d8;
    public static final int emoji_1f4f6                      = 0x7f0205d9;
    public static final int emoji_1f4f7                      = 0x7f0205da;
    public static final int emoji_1f4f8                      = 0x7f0205db;
    public static final int emoji_1f4f9                      = 0x7f0205dc;
    public static final int emoji_1f4fa                      = 0x7f0205dd;
    public static final int emoji_1f4fb                      = 0x7f0205de;
    public static final int emoji_1f4fc                      = 0x7f0205df;
    public static final int emoji_1f4fd                      = 0x7f0205e0;
    /**
     * emoji_1f4fd is 0x5e0 and emoji_1f4ff is 0x5e1. The codes differ by 2 but the IDs by 1, so a
     * code cannot be turned into an ID with arithmetic.
     */
    public static final int emoji_1f4ff                      = 0x7f0205e1;
    public static final int emoji_1f500                      = 0x7f0205e2;
    public static final int emoji_1f501                      = 0x7f0205e3;
    public static final int emoji_1f502                      = 0x7f0205e4;
    public static final int emoji_1f503                      = 0x7f0205e5;
    public static final int emoji_1f504                      = 0x7f0205e6;
    public static final int emoji_1f505                      = 0x7f0205e7;
    public static final int emoji_1f506                      = 0x7f0205e8;
    public static final int emoji_1f507                      = 0x7f0205e9;
    public static final int emoji_1f508                      = 0x7f0205ea;
    public static final int emoji_1f509                      = 0x7f0205eb;
    public static final int emoji_1f50a                      = 0x7f0205ec;
    public static final int emoji_1f50b                      = 0x7f0205ed;
    public static final int emoji_1f50c                      = 0x7f0205ee;
    public static final int emoji_1f50d                      = 0x7f0205ef;
    public static final int emoji_1f50e                      = 0x7f0205f0;
    public static final int emoji_1f50f                      = 0x7f0205f1;
    public static final int emoji_1f510                      = 0x7f0205f2;
    public static final int emoji_1f511                      = 0x7f0205f3;
    public static final int emoji_1f512                      = 0x7f0205f4;
    public static final int emoji_1f513                      = 0x7f0205f5;
    public static final int emoji_1f514                      = 0x7f0205f6;
    public static final int emoji_1f515                      = 0x7f0205f7;
    public static final int emoji_1f516                      = 0x7f0205f8;
    public static final int emoji_1f517                      = 0x7f0205f9;
    public static final int emoji_1f518                      = 0x7f0205fa;
    public static final int emoji_1f519                      = 0x7f0205fb;
    public static final int emoji_1f51a                      = 0x7f0205fc;
    public static final int emoji_1f51b                      = 0x7f0205fd;
    public static final int emoji_1f51c                      = 0x7f0205fe;
    public static final int emoji_1f51d                      = 0x7f0205ff;
    public static final int emoji_1f51e                      = 0x7f020600;
    public static final int emoji_1f51f                      = 0x7f020601;
    public static final int emoji_1f520                      = 0x7f020602;
    public static final int emoji_1f521                      = 0x7f020603;
    public static final int emoji_1f522                      = 0x7f020604;
    public static final int emoji_1f523                      = 0x7f020605;
    public static final int emoji_1f524                      = 0x7f020606;
    public static final int emoji_1f525                      = 0x7f020607;
    public static final int emoji_1f526                      = 0x7f020608;
    public static final int emoji_1f527                      = 0x7f020609;
    public static final int emoji_1f528                      = 0x7f02060a;
    public static final int emoji_1f529                      = 0x7f02060b;
    public static final int emoji_1f52a                      = 0x7f02060c;
    public static final int emoji_1f52b                      = 0x7f02060d;
    public static final int emoji_1f52c                      = 0x7f02060e;
    public static final int emoji_1f52d                      = 0x7f02060f;
    public static final int emoji_1f52e                      = 0x7f020610;
    public static final int emoji_1f52f                      = 0x7f020611;
    public static final int emoji_1f530                      = 0x7f020612;
    public static final int emoji_1f531                      = 0x7f020613;
    public static final int emoji_1f532                      = 0x7f020614;
    public static final int emoji_1f533                      = 0x7f020615;
    public static final int emoji_1f534                      = 0x7f020616;
    public static final int emoji_1f535                      = 0x7f020617;
    public static final int emoji_1f536                      = 0x7f020618;
    public static final int emoji_1f537                      = 0x7f020619;
    public static final int emoji_1f538                      = 0x7f02061a;
    public static final int emoji_1f539                      = 0x7f02061b;
    public static final int emoji_1f53a                      = 0x7f02061c;
    public static final int emoji_1f53b                      = 0x7f02061d;
    public static final int emoji_1f53c                      = 0x7f02061e;
    public static final int emoji_1f53d                      = 0x7f02061f;
    /**
     * The IDs stay contiguous across the code jump from 1f53d (0x61f) to 1f549 (0x620).
     */
    public static final int emoji_1f549                      = 0x7f020620;
    public static final int emoji_1f54a                      = 0x7f020621;
    public static final int emoji_1f54b                      = 0x7f020622;
    public static final int emoji_1f54c                      = 0x7f020623;
    public static final int emoji_1f54d                      = 0x7f020624;
    public static final int emoji_1f54e                      = 0x7f020625;
    /**
     * 1f550 to 1f567 form an unbroken run: 1f550 is 0x626 and 1f567 is 0x626 + 0x17 = 0x63d. The
     * offset rule holds only inside this run.
     */
    public static final int emoji_1f550                      = 0x7f020626;
    public static final int emoji_1f551                      = 0x7f020627;
    public static final int emoji_1f552                      = 0x7f020628;
    public static final int emoji_1f553                      = 0x7f020629;
    public static final int emoji_1f554                      = 0x7f02062a;
    public static final int emoji_1f555                      = 0x7f02062b;
    public static final int emoji_1f556                      = 0x7f02062c;
    public static final int emoji_1f557                      = 0x7f02062d;
    public static final int emoji_1f558                      = 0x7f02062e;
    public static final int emoji_1f559                      = 0x7f02062f;
    public static final int emoji_1f55a                      = 0x7f020630;
    public static final int emoji_1f55b                      = 0x7f020631;
    public static final int emoji_1f55c                      = 0x7f020632;
    public static final int emoji_1f55d                      = 0x7f020633;
    public static final int emoji_1f55e                      = 0x7f020634;
    public static final int emoji_1f55f                      = 0x7f020635;
    public static final int emoji_1f560                      = 0x7f020636;
    public static final int emoji_1f561                      = 0x7f020637;
    public static final int emoji_1f562                      = 0x7f020638;
    public static final int emoji_1f563                      = 0x7f020639;
    public static final int emoji_1f564                      = 0x7f02063a;
    public static final int emoji_1f565                      = 0x7f02063b;
    public static final int emoji_1f566                      = 0x7f02063c;
    public static final int emoji_1f567                      = 0x7f02063d;
    /**
     * 1f56f, 1f570 and 1f573 to 1f579 take consecutive IDs 0x63e to 0x646 despite the gaps between
     * their codes.
     */
    public static final int emoji_1f56f                      = 0x7f02063e;
    public static final int emoji_1f570                      = 0x7f02063f;
    public static final int emoji_1f573                      = 0x7f020640;
    public static final int emoji_1f574                      = 0x7f020641;
    public static final int emoji_1f575                      = 0x7f020642;
    public static final int emoji_1f576                      = 0x7f020643;
    public static final int emoji_1f577                      = 0x7f020644;
    public static final int emoji_1f578                      = 0x7f020645;
    public static final int emoji_1f579                      = 0x7f020646;
    public static final int emoji_1f587                      = 0x7f020647;
    public static final int emoji_1f58a                      = 0x7f020648;
    public static final int emoji_1f58b                      = 0x7f020649;
    public static final int emoji_1f58c                      = 0x7f02064a;
    public static final int emoji_1f58d                      = 0x7f02064b;
    /**
     * 1f590, 1f595 and 1f596 each carry five tone variants, so their bases are 0x64c, 0x652 and
     * 0x658, six apart.
     */
    public static final int emoji_1f590                      = 0x7f02064c;
    public static final int emoji_1f590_1f3fb                = 0x7f02064d;
    public static final int emoji_1f590_1f3fc                = 0x7f02064e;
    public static final int emoji_1f590_1f3fd                = 0x7f02064f;
    public static final int emoji_1f590_1f3fe                = 0x7f020650;
    public static final int emoji_1f590_1f3ff                = 0x7f020651;
    public static final int emoji_1f595                      = 0x7f020652;
    public static final int emoji_1f595_1f3fb                = 0x7f020653;
    public static final int emoji_1f595_1f3fc                = 0x7f020654;
    public static final int emoji_1f595_1f3fd                = 0x7f020655;
    public static final int emoji_1f595_1f3fe                = 0x7f020656;
    public static final int emoji_1f595_1f3ff                = 0x7f020657;
    public static final int emoji_1f596                      = 0x7f020658;
    public static final int emoji_1f596_1f3fb                = 0x7f020659;
    public static final int emoji_1f596_1f3fc                = 0x7f02065a;
    public static final int emoji_1f596_1f3fd                = 0x7f02065b;
    public static final int emoji_1f596_1f3fe                = 0x7f02065c;
    public static final int emoji_1f596_1f3ff                = 0x7f02065d;
    /**
     * From 1f5a5 to 1f5ff the codes are scattered but the IDs rise one by one, 0x65e to 0x676.
     */
    public static final int emoji_1f5a5                      = 0x7f02065e;
    public static final int emoji_1f5a8                      = 0x7f02065f;
    public static final int emoji_1f5b1                      = 0x7f020660;
    public static final int emoji_1f5b2                      = 0x7f020661;
    public static final int emoji_1f5bc                      = 0x7f020662;
    public static final int emoji_1f5c2                      = 0x7f020663;
    public static final int emoji_1f5c3                      = 0x7f020664;
    public static final int emoji_1f5c4                      = 0x7f020665;
    public static final int emoji_1f5d1                      = 0x7f020666;
    public static final int emoji_1f5d2                      = 0x7f020667;
    public static final int emoji_1f5d3                      = 0x7f020668;
    public static final int emoji_1f5dc                      = 0x7f020669;
    public static final int emoji_1f5dd                      = 0x7f02066a;
    public static final int emoji_1f5de                      = 0x7f02066b;
    public static final int emoji_1f5e1                      = 0x7f02066c;
    public static final int emoji_1f5e3                      = 0x7f02066d;
    public static final int emoji_1f5e8                      = 0x7f02066e;
    public static final int emoji_1f5ef                      = 0x7f02066f;
    public static final int emoji_1f5f3                      = 0x7f020670;
    public static final int emoji_1f5fa                      = 0x7f020671;
    public static final int emoji_1f5fb                      = 0x7f020672;
    public static final int emoji_1f5fc                      = 0x7f020673;
    public static final int emoji_1f5fd                      = 0x7f020674;
    public static final int emoji_1f5fe                      = 0x7f020675;
    public static final int emoji_1f5ff                      = 0x7f020676;
    /**
     * Within 1f600 to 1f644, ID = 0x677 + (code - 1f600): 1f644 gives 0x677 + 0x44 = 0x6bb, which
     * matches the field. The next entry breaks the rule.
     */
    public static final int emoji_1f600                      = 0x7f020677;
    public static final int emoji_1f601                      = 0x7f020678;
    public static final int emoji_1f602                      = 0x7f020679;
    public static final int emoji_1f603                      = 0x7f02067a;
    public static final int emoji_1f604                      = 0x7f02067b;
    public static final int emoji_1f605                      = 0x7f02067c;
    public static final int emoji_1f606                      = 0x7f02067d;
    public static final int emoji_1f607                      = 0x7f02067e;
    public static final int emoji_1f608                      = 0x7f02067f;
    public static final int emoji_1f609                      = 0x7f020680;
    public static final int emoji_1f60a                      = 0x7f020681;
    public static final int emoji_1f60b                      = 0x7f020682;
    public static final int emoji_1f60c                      = 0x7f020683;
    public static final int emoji_1f60d                      = 0x7f020684;
    public static final int emoji_1f60e                      = 0x7f020685;
    public static final int emoji_1f60f                      = 0x7f020686;
    public static final int emoji_1f610                      = 0x7f020687;
    public static final int emoji_1f611                      = 0x7f020688;
    public static final int emoji_1f612                      = 0x7f020689;
    public static final int emoji_1f613                      = 0x7f02068a;
    public static final int emoji_1f614                      = 0x7f02068b;
    public static final int emoji_1f615                      = 0x7f02068c;
    public static final int emoji_1f616                      = 0x7f02068d;
    public static final int emoji_1f617                      = 0x7f02068e;
    public static final int emoji_1f618                      = 0x7f02068f;
    public static final int emoji_1f619                      = 0x7f020690;
    public static final int emoji_1f61a                      = 0x7f020691;
    public static final int emoji_1f61b                      = 0x7f020692;
    public static final int emoji_1f61c                      = 0x7f020693;
    public static final int emoji_1f61d                      = 0x7f020694;
    public static final int emoji_1f61e                      = 0x7f020695;
    public static final int emoji_1f61f                      = 0x7f020696;
    public static final int emoji_1f620                      = 0x7f020697;
    public static final int emoji_1f621                      = 0x7f020698;
    public static final int emoji_1f622                      = 0x7f020699;
    public static final int emoji_1f623                      = 0x7f02069a;
    public static final int emoji_1f624                      = 0x7f02069b;
    public static final int emoji_1f625                      = 0x7f02069c;
    public static final int emoji_1f626                      = 0x7f02069d;
    public static final int emoji_1f627                      = 0x7f02069e;
    public static final int emoji_1f628                      = 0x7f02069f;
    public static final int emoji_1f629                      = 0x7f0206a0;
    public static final int emoji_1f62a                      = 0x7f0206a1;
    public static final int emoji_1f62b                      = 0x7f0206a2;
    public static final int emoji_1f62c                      = 0x7f0206a3;
    public static final int emoji_1f62d                      = 0x7f0206a4;
    public static final int emoji_1f62e                      = 0x7f0206a5;
    public static final int emoji_1f62f                      = 0x7f0206a6;
    public static final int emoji_1f630                      = 0x7f0206a7;
    public static final int emoji_1f631                      = 0x7f0206a8;
    public static final int emoji_1f632                      = 0x7f0206a9;
    public static final int emoji_1f633                      = 0x7f0206aa;
    public static final int emoji_1f634                      = 0x7f0206ab;
    public static final int emoji_1f635                      = 0x7f0206ac;
    public static final int emoji_1f636                      = 0x7f0206ad;
    public static final int emoji_1f637                      = 0x7f0206ae;
    public static final int emoji_1f638                      = 0x7f0206af;
    public static final int emoji_1f639                      = 0x7f0206b0;
    public static final int emoji_1f63a                      = 0x7f0206b1;
    public static final int emoji_1f63b                      = 0x7f0206b2;
    public static final int emoji_1f63c                      = 0x7f0206b3;
    public static final int emoji_1f63d                      = 0x7f0206b4;
    public static final int emoji_1f63e                      = 0x7f0206b5;
    public static final int emoji_1f63f                      = 0x7f0206b6;
    public static final int emoji_1f640                      = 0x7f0206b7;
    public static final int emoji_1f641                      = 0x7f0206b8;
    public static final int emoji_1f642                      = 0x7f0206b9;
    public static final int emoji_1f643                      = 0x7f0206ba;
    public static final int emoji_1f644                      = 0x7f0206bb;
    /**
     * 1f645 has five tone variants, so 1f646 is at 0x6c2 and not the 0x6bd the rule above would
     * give.
     */
    public static final int emoji_1f645                      = 0x7f0206bc;
    public static final int emoji_1f645_1f3fb                = 0x7f0206bd;
    public static final int emoji_1f645_1f3fc                = 0x7f0206be;
    public static final int emoji_1f645_1f3fd                = 0x7f0206bf;
    public static final int emoji_1f645_1f3fe                = 0x7f0206c0;
    public static final int emoji_1f645_1f3ff                = 0x7f0206c1;
    public static final int emoji_1f646                      = 0x7f0206c2;
    public static final int emoji_1f646_1f3fb                = 0x7f0206c3;
    public static final int emoji_1f646_1f3fc                = 0x7f0206c4;
    public static final int emoji_1f646_1f3fd                = 0x7f0206c5;
    public static final int emoji_1f646_1f3fe                = 0x7f0206c6;
    public static final int emoji_1f646_1f3ff                = 0x7f0206c7;
    public static final int emoji_1f647                      = 0x7f0206c8;
    public static final int emoji_1f647_1f3fb                = 0x7f0206c9;
    public static final int emoji_1f647_1f3fc                = 0x7f0206ca;
    public static final int emoji_1f647_1f3fd                = 0x7f0206cb;
    public static final int emoji_1f647_1f3fe                = 0x7f0206cc;
    public static final int emoji_1f647_1f3ff                = 0x7f0206cd;
    /**
     * 1f648, 1f649 and 1f64a have no variants (0x6ce to 0x6d0), and then 1f64b to 1f64f each have
     * five.
     */
    public static final int emoji_1f648                      = 0x7f0206ce;
    public static final int emoji_1f649                      = 0x7f0206cf;
    public static final int emoji_1f64a                      = 0x7f0206d0;
    public static final int emoji_1f64b                      = 0x7f0206d1;
    public static final int emoji_1f64b_1f3fb                = 0x7f0206d2;
    public static final int emoji_1f64b_1f3fc                = 0x7f0206d3;
    public static final int emoji_1f64b_1f3fd                = 0x7f0206d4;
    public static final int emoji_1f64b_1f3fe                = 0x7f0206d5;
    public static final int emoji_1f64b_1f3ff                = 0x7f0206d6;
    public static final int emoji_1f64c                      = 0x7f0206d7;
    public static final int emoji_1f64c_1f3fb                = 0x7f0206d8;
    public static final int emoji_1f64c_1f3fc                = 0x7f0206d9;
    public static final int emoji_1f64c_1f3fd                = 0x7f0206da;
    public static final int emoji_1f64c_1f3fe                = 0x7f0206db;
    public static final int emoji_1f64c_1f3ff                = 0x7f0206dc;
    public static final int emoji_1f64d                      = 0x7f0206dd;
    public static final int emoji_1f64d_1f3fb                = 0x7f0206de;
    public static final int emoji_1f64d_1f3fc                = 0x7f0206df;
    public static final int emoji_1f64d_1f3fd                = 0x7f0206e0;
    public static final int emoji_1f64d_1f3fe                = 0x7f0206e1;
    public static final int emoji_1f64d_1f3ff                = 0x7f0206e2;
    public static final int emoji_1f64e                      = 0x7f0206e3;
    public static final int emoji_1f64e_1f3fb                = 0x7f0206e4;
    public static final int emoji_1f64e_1f3fc                = 0x7f0206e5;
    public static final int emoji_1f64e_1f3fd                = 0x7f0206e6;
    public static final int emoji_1f64e_1f3fe                = 0x7f0206e7;
    public static final int emoji_1f64e_1f3ff                = 0x7f0206e8;
    public static final int emoji_1f64f                      = 0x7f0206e9;
    public static final int emoji_1f64f_1f3fb                = 0x7f0206ea;
    public static final int emoji_1f64f_1f3fc                = 0x7f0206eb;
    public static final int emoji_1f64f_1f3fd                = 0x7f0206ec;
    public static final int emoji_1f64f_1f3fe                = 0x7f0206ed;
    public static final int emoji_1f64f_1f3ff                = 0x7f0206ee;
    /**
     * 1f680 to 1f6a3 run one code per ID, 0x6ef to 0x712, until the tone variant of 1f6a3.
     */
    public static final int emoji_1f680                      = 0x7f0206ef;
    public static final int emoji_1f681                      = 0x7f0206f0;
    public static final int emoji_1f682                      = 0x7f0206f1;
    public static final int emoji_1f683                      = 0x7f0206f2;
    public static final int emoji_1f684                      = 0x7f0206f3;
    public static final int emoji_1f685                      = 0x7f0206f4;
    public static final int emoji_1f686                      = 0x7f0206f5;
    public static final int emoji_1f687                      = 0x7f0206f6;
    public static final int emoji_1f688                      = 0x7f0206f7;
    public static final int emoji_1f689                      = 0x7f0206f8;
    public static final int emoji_1f68a                      = 0x7f0206f9;
    public static final int emoji_1f68b                      = 0x7f0206fa;
    public static final int emoji_1f68c                      = 0x7f0206fb;
    public static final int emoji_1f68d                      = 0x7f0206fc;
    public static final int emoji_1f68e                      = 0x7f0206fd;
    public static final int emoji_1f68f                      = 0x7f0206fe;
    public static final int emoji_1f690                      = 0x7f0206ff;
    public static final int emoji_1f691                      = 0x7f020700;
    public static final int emoji_1f692                      = 0x7f020701;
    public static final int emoji_1f693                      = 0x7f020702;
    public static final int emoji_1f694                      = 0x7f020703;
    public static final int emoji_1f695                      = 0x7f020704;
    public static final int emoji_1f696                      = 0x7f020705;
    public static final int emoji_1f697                      = 0x7f020706;
    public static final int emoji_1f698                      = 0x7f020707;
    public static final int emoji_1f699                      = 0x7f020708;
    public static final int emoji_1f69a                      = 0x7f020709;
    public static final int emoji_1f69b                      = 0x7f02070a;
    public static final int emoji_1f69c                      = 0x7f02070b;
    public static final int emoji_1f69d                      = 0x7f02070c;
    public static final int emoji_1f69e                      = 0x7f02070d;
    public static final int emoji_1f69f                      = 0x7f02070e;
    public static final int emoji_1f6a0                      = 0x7f02070f;
    public static final int emoji_1f6a1                      = 0x7f020710;
    public static final int emoji_1f6a2                      = 0x7f020711;
    public static final int emoji_1f6a3                      = 0x7f020712;
    /**
     * emoji_1f6a3_1f3fb at 0x713 is the last emoji_ field in this class.
     */
    public static final int emoji_1f6a3_1f3fb                = 0x7f020713;

        /**
         * icon_main_master_module_books is 0x7f0208a4, which is 0x191 above the field before it,
         * so again the values of neighbouring fields are not contiguous.
         */
        public static final int icon_main_master_module_books=0x7f0208a4;
        public static final int icon_main_master_module_land=0x7f0208a5;
        public static final int icon_main_master_module_music=0x7f0208a6;
        public static final int icon_main_master_module_school=0x7f0208a7;
        public static final int icon_male_white=0x7f0208a8;
        public static final int icon_my=0x7f0208a9;
        public static final int icon_myfill=0x7f0208aa;
        /**
         * icon_point, icon_point_1, icon_point_pre and icon_point_pre_1 sort so that each
         * unsuffixed name precedes its _1 form: 0x8ab, 0x8ac, 0x8ad, 0x8ae.
         */
        public static final int icon_point=0x7f0208ab;
        public static final int icon_point_1=0x7f0208ac;
        public static final int icon_point_pre=0x7f0208ad;
        public static final int icon_point_pre_1=0x7f0208ae;
        /**
         * icon_prize_first, _second and _third happen to sort in rank order, 0x8af to 0x8b1, only
         * because of their spelling.
         */
        public static final int icon_prize_first=0x7f0208af;
        public static final int icon_prize_second=0x7f0208b0;
        public static final int icon_prize_third=0x7f0208b1;
        /**
         * icon_query_arrow and icon_query_arrow_1 are separate entries at 0x8b2 and 0x8b3;
         * icon_query_point follows.
         */
        public static final int icon_query_arrow=0x7f0208b2;
        public static final int icon_query_arrow_1=0x7f0208b3;
        public static final int icon_query_point=0x7f0208b4;
        /**
         * icon_right_black, _green and _white differ only by colour word and take 0x8b5 to 0x8b7
         * in alphabetical order.
         */
        public static final int icon_right_black=0x7f0208b5;
        public static final int icon_right_green=0x7f0208b6;
        public static final int icon_right_white=0x7f0208b7;
        public static final int icon_search=0x7f0208b8;
        public static final int icon_star_student=0x7f0208b9;
        public static final int icon_star_teacher=0x7f0208ba;
        public static final int icon_tips=0x7f0208bb;
        public static final int icon_unchecked=0x7f0208bc;
        public static final int icon_unread=0x7f0208bd;
        public static final int icon_user=0x7f0208be;
        public static final int icon_vedio_play=0x7f0208bf;
        /**
         * iconfont_communityfill sorts after every icon_ name because 'f' (0x66) comes after '_'
         * (0x5F).
         */
        public static final int iconfont_communityfill=0x7f0208c0;
        public static final int img_class_bg=0x7f0208c1;
        public static final int img_default_article=0x7f0208c2;
        public static final int img_default_c=0x7f0208c3;
        public static final int img_head_bg=0x7f0208c4;
        public static final int img_login=0x7f0208c5;
        public static final int inputface_selector=0x7f0208c6;
        public static final int ios7_btn=0x7f0208c7;
        /**
         * The four jpush_ entries are 0x8c8 to 0x8cb. richpush_btn_selector further on, at 0xa3c,
         * is a different entry from jpush_richpush_btn_selector.
         */
        public static final int jpush_ic_richpush_actionbar_back=0x7f0208c8;
        public static final int jpush_ic_richpush_actionbar_divider=0x7f0208c9;
        public static final int jpush_richpush_btn_selector=0x7f0208ca;
        public static final int jpush_richpush_progressbar=0x7f0208cb;
        public static final int keyboard_background_holo=0x7f0208cc;
        public static final int kprogresshud_spinner=0x7f0208cd;
        public static final int label_new=0x7f0208ce;
        /**
         * The line_ entries include line_heng_1 and line_shu_1 alongside line_hor and
         * line_vertical; each name has its own ID from 0x8cf to 0x8d4.
         */
        public static final int line_heng_1=0x7f0208cf;
        public static final int line_hor=0x7f0208d0;
        public static final int line_shu_1=0x7f0208d1;
        public static final int line_topbar=0x7f0208d2;
        public static final int line_vertical=0x7f0208d3;
        public static final int line_vertical_1=0x7f0208d4;
        public static final int list_bg=0x7f0208d5;
        public static final int list_divider=0x7f0208d6;
        public static final int list_item_style=0x7f0208d7;
        public static final int list_newmessage2=0x7f0208d8;
        public static final int loading=0x7f0208d9;
        public static final int login_background=0x7f0208da;
        public static final int login_bg=0x7f0208db;
        /**
         * login_button, login_button_selected and login_button_unselected are 0x8dc to 0x8de;
         * these use full words rather than _sel and _nor.
         */
        public static final int login_button=0x7f0208dc;
        public static final int login_button_selected=0x7f0208dd;
        public static final int login_button_unselected=0x7f0208de;
        public static final int login_logo_flag=0x7f0208df;
        public static final int login_password=0x7f0208e0;
        public static final int login_username=0x7f0208e1;
        public static final int logoline=0x7f0208e2;
        /**
         * main_add entries: close2, photo_nor, sanjiao and video_nor.
         */
        public static final int main_add_close2=0x7f0208e3;
        public static final int main_add_photo_nor=0x7f0208e4;
        public static final int main_add_sanjiao=0x7f0208e5;
        public static final int main_add_video_nor=0x7f0208e6;
        public static final int main_dialog_bg=0x7f0208e7;
        public static final int main_dialog_title_bg=0x7f0208e8;
        public static final int main_dynamic_add=0x7f0208e9;
        public static final int main_dynamic_message=0x7f0208ea;
        public static final int main_help_press=0x7f0208eb;
        public static final int main_logo=0x7f0208ec;
        /**
         * The eight main_menu entries run 0x8ed to 0x8f4 in name order: attendance, growingrecord,
         * live, monitor, mysms, notice, sub_mybaby, vaccine.
         */
        public static final int main_menu_attendance=0x7f0208ed;
        public static final int main_menu_growingrecord=0x7f0208ee;
        public static final int main_menu_live=0x7f0208ef;
        public static final int main_menu_monitor=0x7f0208f0;
        public static final int main_menu_mysms=0x7f0208f1;
        public static final int main_menu_notice=0x7f0208f2;
        public static final int main_menu_sub_mybaby=0x7f0208f3;
        public static final int main_menu_vaccine=0x7f0208f4;
        public static final int main_mine_bg=0x7f0208f5;
        /**
         * The main_mine entries include men and women at 0x8f7 and 0x8fd, separated by the others
         * in name order.
         */
        public static final int main_mine_jiesong=0x7f0208f6;
        public static final int main_mine_men=0x7f0208f7;
        public static final int main_mine_personal=0x7f0208f8;
        public static final int main_mine_role=0x7f0208f9;
        public static final int main_mine_set=0x7f0208fa;
        public static final int main_mine_task=0x7f0208fb;
        public static final int main_mine_upload=0x7f0208fc;
        public static final int main_mine_women=0x7f0208fd;
        /**
         * main_notify, _sel, _yuan and _yuan_sel form two base/_sel pairs at 0x8fe to 0x901.
         */
        public static final int main_notify=0x7f0208fe;
        public static final int main_notify_sel=0x7f0208ff;
        public static final int main_notify_yuan=0x7f020900;
        public static final int main_notify_yuan_sel=0x7f020901;
        public static final int main_receive_message=0x7f020902;
        public static final int main_title=0x7f020903;
        public static final int main_top_shape=0x7f020904;
        public static final int mask=0x7f020905;
        public static final int media_player_progress_bg=0x7f020906;
        public static final int media_player_progress_button=0x7f020907;
        public static final int menu_selector=0x7f020908;
        public static final int menubtn=0x7f020909;
        public static final int menuicon=0x7f02090a;
        /**
         * mian_add_speak_nor and mian_list_item_delete use the prefix mian_, not main_, so they
         * sort after menuicon and none of the main_ names resolve to them.
         */
        public static final int mian_add_speak_nor=0x7f02090b;
        public static final int mian_list_item_delete=0x7f02090c;
        /**
         * The module_ entries include cookbook, notice and work, each with a _sm partner one ID
         * above it: cookbook 0x90e and cookbook_sm 0x90f.
         */
        public static final int module_checkingin_baby=0x7f02090d;
        public static final int module_cookbook=0x7f02090e;
        public static final int module_cookbook_sm=0x7f02090f;
        public static final int module_message=0x7f020910;
        public static final int module_notice=0x7f020911;
        public static final int module_notice_sm=0x7f020912;
        public static final int module_online=0x7f020913;
        public static final int module_pic=0x7f020914;
        public static final int module_remind_sm=0x7f020915;
        public static final int module_web=0x7f020916;
        public static final int module_work=0x7f020917;
        public static final int module_work_sm=0x7f020918;
        /**
         * my_game_cell_middle_one and its _gray form are adjacent, 0x919 and 0x91a.
         */
        public static final int my_game_cell_middle_one=0x7f020919;
        public static final int my_game_cell_middle_one_gray=0x7f02091a;
        /**
         * The my_icon entries run 0x91b to 0x927. flower and flower_particular are separate
         * entries.
         */
        public static final int my_icon_activity=0x7f02091b;
        public static final int my_icon_baby=0x7f02091c;
        public static final int my_icon_business=0x7f02091d;
        public static final int my_icon_collect=0x7f02091e;
        public static final int my_icon_flower=0x7f02091f;
        public static final int my_icon_flower_particular=0x7f020920;
        public static final int my_icon_health=0x7f020921;
        public static final int my_icon_information_camera=0x7f020922;
        public static final int my_icon_mes=0x7f020923;
        public static final int my_icon_people=0x7f020924;
        public static final int my_icon_set=0x7f020925;
        public static final int my_icon_state=0x7f020926;
        public static final int my_icon_switch=0x7f020927;
        /**
         * The mybaby_beaultful, mybaby_delete and mybaby_show_beaultful triples, spelled as they
         * stand, run 0x928 to 0x930.
         */
        public static final int mybaby_beaultful=0x7f020928;
        public static final int mybaby_beaultful_nor=0x7f020929;
        public static final int mybaby_beaultful_sel=0x7f02092a;
        public static final int mybaby_delete=0x7f02092b;
        public static final int mybaby_delete_nor=0x7f02092c;
        public static final int mybaby_delete_sel=0x7f02092d;
        public static final int mybaby_show_beaultful=0x7f02092e;
        public static final int mybaby_show_beaultful_nor=0x7f02092f;
        public static final int mybaby_show_beaultful_sel=0x7f020930;
        /**
         * Of the nav_ entries, back/back_white, collect/collect_pre and search/search_close each
         * share a prefix but resolve to distinct IDs.
         */
        public static final int nav_back=0x7f020931;
        public static final int nav_back_white=0x7f020932;
        public static final int nav_btn_del=0x7f020933;
        public static final int nav_collect=0x7f020934;
        public static final int nav_collect_pre=0x7f020935;
        public static final int nav_more=0x7f020936;
        public static final int nav_ph=0x7f020937;
        public static final int nav_search=0x7f020938;
        public static final int nav_search_close=0x7f020939;
        public static final int nav_share=0x7f02093a;
        public static final int new_domain=0x7f02093b;
        public static final int new_message_bg=0x7f02093c;
        /**
         * next, pause, play and pre each have a *_btn_style entry followed by *_button_default and
         * *_button_pressed: next 0x93d to 0x93f, pause 0x961 to 0x963, play 0x97a to 0x97c, pre
         * 0x98d to 0x98f.
         */
        public static final int next_btn_style=0x7f02093d;
        public static final int next_button_default=0x7f02093e;
        public static final int next_button_pressed=0x7f02093f;
        /**
         * one, three and two are scattered by the sort: one 0x940, three 0xaf1, two 0xb02. Number
         * words cannot be indexed by value.
         */
        public static final int one=0x7f020940;
        public static final int open_nor=0x7f020941;
        public static final int open_sel=0x7f020942;
        /**
         * The orca_ attach entries (camera, location, photo) each pair _normal with _pressed; the
         * arrow is paired with an arrow_reversed form.
         */
        public static final int orca_attach_camera_normal=0x7f020943;
        public static final int orca_attach_camera_pressed=0x7f020944;
        public static final int orca_attach_location_normal=0x7f020945;
        public static final int orca_attach_location_pressed=0x7f020946;
        public static final int orca_attach_photo_normal=0x7f020947;
        public static final int orca_attach_photo_pressed=0x7f020948;
        public static final int orca_attachments_arrow=0x7f020949;
        public static final int orca_attachments_arrow_reversed=0x7f02094a;
        public static final int orca_composer_divider_horizontal=0x7f02094b;
        public static final int orca_composer_divider_vertical=0x7f02094c;
        /**
         * The orca_composer popup entries split into active_normal, active_pressed, normal and
         * pressed. "active" sorts first, so active_normal is 0x94d and plain normal is 0x94f.
         */
        public static final int orca_composer_popup_active_normal=0x7f02094d;
        public static final int orca_composer_popup_active_pressed=0x7f02094e;
        public static final int orca_composer_popup_normal=0x7f02094f;
        public static final int orca_composer_popup_pressed=0x7f020950;
        public static final int orca_composer_tab=0x7f020951;
        public static final int orca_composer_tab_active=0x7f020952;
        public static final int orca_composer_tab_dark=0x7f020953;
        public static final int orca_composer_tab_pressed=0x7f020954;
        public static final int orca_composer_top_divider=0x7f020955;
        /**
         * The orca_emoji backspace and more entries each have a back_normal, front_normal and
         * front_pressed entry. The five category entries between them are 0x959 to 0x95d.
         */
        public static final int orca_emoji_backspace_back_normal=0x7f020956;
        public static final int orca_emoji_backspace_front_normal=0x7f020957;
        public static final int orca_emoji_backspace_front_pressed=0x7f020958;
        public static final int orca_emoji_category_cars=0x7f020959;
        public static final int orca_emoji_category_nature=0x7f02095a;
        public static final int orca_emoji_category_objects=0x7f02095b;
        public static final int orca_emoji_category_people=0x7f02095c;
        public static final int orca_emoji_category_punctuation=0x7f02095d;
        public static final int orca_emoji_more_back_normal=0x7f02095e;
        public static final int orca_emoji_more_front_normal=0x7f02095f;
        public static final int orca_emoji_more_front_pressed=0x7f020960;
        public static final int pause_btn_style=0x7f020961;
        public static final int pause_button_default=0x7f020962;
        public static final int pause_button_pressed=0x7f020963;
        /**
         * The person_info entries run 0x964 to 0x96d, one per name.
         */
        public static final int person_info_attendance=0x7f020964;
        public static final int person_info_download=0x7f020965;
        public static final int person_info_my_community=0x7f020966;
        public static final int person_info_my_contact=0x7f020967;
        public static final int person_info_my_vip=0x7f020968;
        public static final int person_info_my_work=0x7f020969;
        public static final int person_info_my_zone=0x7f02096a;
        public static final int person_info_personal=0x7f02096b;
        public static final int person_info_switch=0x7f02096c;
        public static final int person_info_upload=0x7f02096d;
        /**
         * photo1, photo10 and photo2 to photo9 sort as strings: photo1 0x96e, photo10 0x96f,
         * photo2 0x970. For N from 2 to 9, photoN is photo1 + N, while photo10 is photo1 + 1.
         */
        public static final int photo1=0x7f02096e;
        public static final int photo10=0x7f02096f;
        public static final int photo2=0x7f020970;
        public static final int photo3=0x7f020971;
        public static final int photo4=0x7f020972;
        public static final int photo5=0x7f020973;
        public static final int photo6=0x7f020974;
        public static final int photo7=0x7f020975;
        public static final int photo8=0x7f020976;
        public static final int photo9=0x7f020977;
        public static final int pic_home_shadow_bg=0x7f020978;
        public static final int pinglun_border=0x7f020979;
        public static final int play_btn_style=0x7f02097a;
        public static final int play_button_default=0x7f02097b;
        public static final int play_button_pressed=0x7f02097c;
        /**
         * play_toggle at 0x97d is separate from the play button states above. The
         * player_btn_player entries next, pause, play and pre follow at 0x97e to 0x981.
         */
        public static final int play_toggle=0x7f02097d;
        public static final int player_btn_player_next=0x7f02097e;
        public static final int player_btn_player_pause=0x7f02097f;
        public static final int player_btn_player_play=0x7f020980;
        public static final int player_btn_player_pre=0x7f020981;
        /**
         * The player_progress entries bg, buffering and playing and player_progresslayout_bg are
         * four separate IDs, 0x982 to 0x985.
         */
        public static final int player_progress_bg=0x7f020982;
        public static final int player_progress_buffering=0x7f020983;
        public static final int player_progress_playing=0x7f020984;
        public static final int player_progresslayout_bg=0x7f020985;
        public static final int point_icon=0x7f020986;
        /**
         * The popup_assess entries, popup_flower_award and popup_share run 0x987 to 0x98c.
         */
        public static final int popup_assess=0x7f020987;
        public static final int popup_assess_close=0x7f020988;
        public static final int popup_assess_reward=0x7f020989;
        public static final int popup_assess_say=0x7f02098a;
        public static final int popup_flower_award=0x7f02098b;
        public static final int popup_share=0x7f02098c;
        public static final int pre_btn_style=0x7f02098d;
        public static final int pre_button_default=0x7f02098e;
        public static final int pre_button_pressed=0x7f02098f;
        public static final int processdialog_shape_bg=0x7f020990;
        public static final int progress_bar_states=0x7f020991;
        public static final int progress_receivepic=0x7f020992;
        /**
         * query_btn follows the base/_nor/_sel triple at 0x993 to 0x995.
         */
        public static final int query_btn=0x7f020993;
        public static final int query_btn_nor=0x7f020994;
        public static final int query_btn_sel=0x7f020995;
        public static final int qzone_edit_face_drawable=0x7f020996;
        public static final int radio_nor=0x7f020997;
        public static final int radio_sel=0x7f020998;
        /**
         * The rc_ family spans 0x999 to 0xa28 in name order, with many state groups; the comments
         * below give its layouts.
         */
        public static final int rc_add_people=0x7f020999;
        public static final int rc_an_voice_receive=0x7f02099a;
        public static final int rc_an_voice_sent=0x7f02099b;
        public static final int rc_bar_back=0x7f02099c;
        public static final int rc_bar_logo=0x7f02099d;
        public static final int rc_bar_more=0x7f02099e;
        public static final int rc_bg_albums_spinner=0x7f02099f;
        public static final int rc_bg_editinput=0x7f0209a0;
        public static final int rc_bg_item=0x7f0209a1;
        public static final int rc_bg_menu=0x7f0209a2;
        public static final int rc_bg_text_hover=0x7f0209a3;
        public static final int rc_bg_text_normal=0x7f0209a4;
        public static final int rc_bg_voice_popup=0x7f0209a5;
        /**
         * The rc_btn_*_selector entries are each a single ID; the matching state images (for
         * example rc_call_answer and rc_call_answer_down) are separate fields further on.
         */
        public static final int rc_btn_answer_selector=0x7f0209a6;
        public static final int rc_btn_finish_selector=0x7f0209a7;
        public static final int rc_btn_hands_free_selector=0x7f0209a8;
        public static final int rc_btn_input=0x7f0209a9;
        public static final int rc_btn_over_selector=0x7f0209aa;
        /**
         * The rc_btn_pub_service enter and follow entries pair _hover with _normal;
         * rc_btn_public_service spelled in full is a different prefix with its own selectors.
         */
        public static final int rc_btn_pub_service_enter_hover=0x7f0209ab;
        public static final int rc_btn_pub_service_enter_normal=0x7f0209ac;
        public static final int rc_btn_pub_service_follow_hover=0x7f0209ad;
        public static final int rc_btn_pub_service_follow_normal=0x7f0209ae;
        public static final int rc_btn_public_service_enter_selector=0x7f0209af;
        public static final int rc_btn_public_service_unfollow_selector=0x7f0209b0;
        public static final int rc_btn_refuse_selector=0x7f0209b1;
        /**
         * rc_btn_send and rc_btn_voice each have _hover and _normal partners: send 0x9b2 to 0x9b4,
         * voice 0x9b6 to 0x9b8.
         */
        public static final int rc_btn_send=0x7f0209b2;
        public static final int rc_btn_send_hover=0x7f0209b3;
        public static final int rc_btn_send_normal=0x7f0209b4;
        public static final int rc_btn_sound_off_selector=0x7f0209b5;
        public static final int rc_btn_voice=0x7f0209b6;
        public static final int rc_btn_voice_hover=0x7f0209b7;
        public static final int rc_btn_voice_normal=0x7f0209b8;
        /**
         * The rc_call answer, over and refuse entries pair a plain name with _down, six IDs from
         * 0x9b9 to 0x9be.
         */
        public static final int rc_call_answer=0x7f0209b9;
        public static final int rc_call_answer_down=0x7f0209ba;
        public static final int rc_call_over=0x7f0209bb;
        public static final int rc_call_over_down=0x7f0209bc;
        public static final int rc_call_refuse=0x7f0209bd;
        public static final int rc_call_refuse_down=0x7f0209be;
        public static final int rc_checkbox_normal=0x7f0209bf;
        public static final int rc_checkbox_pressed=0x7f0209c0;
        public static final int rc_conversation_list_msg_send_failure=0x7f0209c1;
        public static final int rc_conversation_list_msg_sending=0x7f0209c2;
        public static final int rc_conversation_newmsg=0x7f0209c3;
        public static final int rc_default_discussion_portrait=0x7f0209c4;
        public static final int rc_default_group_portrait=0x7f0209c5;
        public static final int rc_default_portrait=0x7f0209c6;
        public static final int rc_ed_pub_service_search_hover=0x7f0209c7;
        public static final int rc_ed_pub_service_search_normal=0x7f0209c8;
        public static final int rc_ed_public_service_search_selector=0x7f0209c9;
        public static final int rc_group_default_portrait=0x7f0209ca;
        /**
         * rc_hands_free has _disable and _down forms at 0x9cb to 0x9cd, the same shape as
         * rc_sound_off at 0xa19 to 0xa1b.
         */
        public static final int rc_hands_free=0x7f0209cb;
        public static final int rc_hands_free_disable=0x7f0209cc;
        public static final int rc_hands_free_down=0x7f0209cd;
        public static final int rc_ic_albums_checked=0x7f0209ce;
        public static final int rc_ic_albums_normal=0x7f0209cf;
        /**
         * Of the rc_ic_bubble entries, left and right each have a _no_ form, and white stands
         * alone; they sort as left 0x9d0, no_left 0x9d1, no_right 0x9d2, right 0x9d3, white 0x9d4.
         */
        public static final int rc_ic_bubble_left=0x7f0209d0;
        public static final int rc_ic_bubble_no_left=0x7f0209d1;
        public static final int rc_ic_bubble_no_right=0x7f0209d2;
        public static final int rc_ic_bubble_right=0x7f0209d3;
        public static final int rc_ic_bubble_white=0x7f0209d4;
        public static final int rc_ic_camera=0x7f0209d5;
        public static final int rc_ic_def_coversation_portrait=0x7f0209d6;
        public static final int rc_ic_def_msg_portrait=0x7f0209d7;
        public static final int rc_ic_def_rich_content=0x7f0209d8;
        public static final int rc_ic_delete=0x7f0209d9;
        public static final int rc_ic_emoji_block=0x7f0209da;
        /**
         * rc_ic_extend, keyboard, smiley and voice each have a base with _normal and _selected;
         * voice also has receive and sent entries in between, so rc_ic_voice_selected is 0x9f8,
         * not base + 2.
         */
        public static final int rc_ic_extend=0x7f0209db;
        public static final int rc_ic_extend_normal=0x7f0209dc;
        public static final int rc_ic_extend_selected=0x7f0209dd;
        public static final int rc_ic_keyboard=0x7f0209de;
        public static final int rc_ic_keyboard_normal=0x7f0209df;
        public static final int rc_ic_keyboard_selected=0x7f0209e0;
        public static final int rc_ic_location=0x7f0209e1;
        public static final int rc_ic_location_item_default=0x7f0209e2;
        public static final int rc_ic_menu_keyboard=0x7f0209e3;
        public static final int rc_ic_message_block=0x7f0209e4;
        public static final int rc_ic_notice_loading=0x7f0209e5;
        public static final int rc_ic_notice_point=0x7f0209e6;
        /**
         * rc_ic_notice_wraning and rc_ic_volume_wraning are spelled as they stand; rc_ic_warning
         * at 0xa07 is a third, separate entry.
         */
        public static final int rc_ic_notice_wraning=0x7f0209e7;
        public static final int rc_ic_phone=0x7f0209e8;
        public static final int rc_ic_picture=0x7f0209e9;
        public static final int rc_ic_portrait_voip=0x7f0209ea;
        public static final int rc_ic_setting_friends_add=0x7f0209eb;
        public static final int rc_ic_setting_friends_delete=0x7f0209ec;
        public static final int rc_ic_smiley=0x7f0209ed;
        public static final int rc_ic_smiley_normal=0x7f0209ee;
        public static final int rc_ic_smiley_selected=0x7f0209ef;
        public static final int rc_ic_text=0x7f0209f0;
        public static final int rc_ic_trangle=0x7f0209f1;
        public static final int rc_ic_voice=0x7f0209f2;
        public static final int rc_ic_voice_normal=0x7f0209f3;
        /**
         * rc_ic_voice_receive is followed by play1 to play3 at 0x9f5 to 0x9f7; the sent side
         * repeats this at 0x9f9 to 0x9fc.
         */
        public static final int rc_ic_voice_receive=0x7f0209f4;
        public static final int rc_ic_voice_receive_play1=0x7f0209f5;
        public static final int rc_ic_voice_receive_play2=0x7f0209f6;
        public static final int rc_ic_voice_receive_play3=0x7f0209f7;
        public static final int rc_ic_voice_selected=0x7f0209f8;
        public static final int rc_ic_voice_sent=0x7f0209f9;
        public static final int rc_ic_voice_sent_play1=0x7f0209fa;
        public static final int rc_ic_voice_sent_play2=0x7f0209fb;
        public static final int rc_ic_voice_sent_play3=0x7f0209fc;
        /**
         * rc_ic_volume_1 to _8 are single digits, so string order equals numeric order and
         * volume_n is 0x9fd + n - 1: _8 gives 0xa04.
         */
        public static final int rc_ic_volume_1=0x7f0209fd;
        public static final int rc_ic_volume_2=0x7f0209fe;
        public static final int rc_ic_volume_3=0x7f0209ff;
        public static final int rc_ic_volume_4=0x7f020a00;
        public static final int rc_ic_volume_5=0x7f020a01;
        public static final int rc_ic_volume_6=0x7f020a02;
        public static final int rc_ic_volume_7=0x7f020a03;
        public static final int rc_ic_volume_8=0x7f020a04;
        public static final int rc_ic_volume_cancel=0x7f020a05;
        public static final int rc_ic_volume_wraning=0x7f020a06;
        public static final int rc_ic_warning=0x7f020a07;
        public static final int rc_img_camera=0x7f020a08;
        public static final int rc_item_list_selector=0x7f020a09;
        public static final int rc_item_top_list_selector=0x7f020a0a;
        public static final int rc_mebmer_delete=0x7f020a0b;
        public static final int rc_photo_checkbox=0x7f020a0c;
        public static final int rc_precheckbox_normal=0x7f020a0d;
        public static final int rc_precheckbox_pressed=0x7f020a0e;
        public static final int rc_preview_checkbox=0x7f020a0f;
        public static final int rc_public_service_menu_bg=0x7f020a10;
        public static final int rc_radio_button_off=0x7f020a11;
        public static final int rc_radio_button_on=0x7f020a12;
        /**
         * rc_receive_voice_one, three and two sort alphabetically, 0xa13, 0xa14, 0xa15, so three
         * sits before two; the send_voice entries have the same order.
         */
        public static final int rc_receive_voice_one=0x7f020a13;
        public static final int rc_receive_voice_three=0x7f020a14;
        public static final int rc_receive_voice_two=0x7f020a15;
        public static final int rc_send_voice_one=0x7f020a16;
        public static final int rc_send_voice_three=0x7f020a17;
        public static final int rc_send_voice_two=0x7f020a18;
        public static final int rc_sound_off=0x7f020a19;
        public static final int rc_sound_off_disable=0x7f020a1a;
        public static final int rc_sound_off_down=0x7f020a1b;
        public static final int rc_switch_btn=0x7f020a1c;
        public static final int rc_unread_count_bg=0x7f020a1d;
        public static final int rc_unread_message_count=0x7f020a1e;
        public static final int rc_unread_remind_without_count=0x7f020a1f;
        public static final int rc_voice_icon_left=0x7f020a20;
        public static final int rc_voice_icon_right=0x7f020a21;
        public static final int rc_voice_unread=0x7f020a22;
        public static final int rc_voide_message_unread=0x7f020a23;
        /**
         * rc_volume_four, one, three, two and zero take 0xa24 to 0xa28 in alphabetical order, so a
         * level number cannot be added to rc_volume_zero to get its ID.
         */
        public static final int rc_volume_four=0x7f020a24;
        public static final int rc_volume_one=0x7f020a25;
        public static final int rc_volume_three=0x7f020a26;
        public static final int rc_volume_two=0x7f020a27;
        public static final int rc_volume_zero=0x7f020a28;
        /**
         * The recent_chat showleft and showright entries pair _normal and _pressed, 0xa29 to
         * 0xa2c.
         */
        public static final int recent_chat_showleft_normal=0x7f020a29;
        public static final int recent_chat_showleft_pressed=0x7f020a2a;
        public static final int recent_chat_showright_normal=0x7f020a2b;
        public static final int recent_chat_showright_pressed=0x7f020a2c;
        /**
         * record_animate_01 to _14 are zero-padded, so string order matches numeric order and
         * frame NN is 0xa2d + NN - 1: frame 11 is 0xa37 and frame 14 is 0xa3a.
         */
        public static final int record_animate_01=0x7f020a2d;
        public static final int record_animate_02=0x7f020a2e;
        public static final int record_animate_03=0x7f020a2f;
        public static final int record_animate_04=0x7f020a30;
        public static final int record_animate_05=0x7f020a31;
        public static final int record_animate_06=0x7f020a32;
        public static final int record_animate_07=0x7f020a33;
        public static final int record_animate_08=0x7f020a34;
        public static final int record_animate_09=0x7f020a35;
        public static final int record_animate_10=0x7f020a36;
        public static final int record_animate_11=0x7f020a37;
    

    /**
     * These frames continue the run above without a break, 0xa38 to 0xa3a.
     */
    public static final int record_animate_12 = 0x7f020a38;

    public static final int record_animate_13 = 0x7f020a39;

    public static final int record_animate_14 = 0x7f020a3a;

    public static final int record_bg = 0x7f020a3b;

    public static final int richpush_btn_selector = 0x7f020a3c;

    public static final int rounded_corners_bg = 0x7f020a3d;

    /**
     * search_clear_normal and search_clear_pressed are 0xa3e and 0xa3f; they are separate from
     * abs__ic_clear and common_search_del.
     */
    public static final int search_clear_normal = 0x7f020a3e;

    public static final int search_clear_pressed = 0x7f020a3f;

    /**
     * seek, seek_bkg, seek_thumb, seekbar_horizontal and seekbar_style are five distinct IDs,
     * 0xa40 to 0xa44.
     */
    public static final int seek = 0x7f020a40;

    public static final int seek_bkg = 0x7f020a41;

    public static final int seek_thumb = 0x7f020a42;

    public static final int seekbar_horizontal = 0x7f020a43;

    public static final int seekbar_style = 0x7f020a44;

    public static final int select_img_normal = 0x7f020a45;

    public static final int select_img_pressed = 0x7f020a46;

    /**
     * selector_list, list2 to list5, then list_bottom and list_top: list5 is 0xa4b and list_bottom
     * 0xa4c, because '_' sorts after the digits.
     */
    public static final int selector_list = 0x7f020a47;

    public static final int selector_list2 = 0x7f020a48;

    public static final int selector_list3 = 0x7f020a49;

    public static final int selector_list4 = 0x7f020a4a;

    public static final int selector_list5 = 0x7f020a4b;

    public static final int selector_list_bottom = 0x7f020a4c;

    public static final int selector_list_top = 0x7f020a4d;

    public static final int selector_main_help = 0x7f020a4e;

    public static final int selector_menu_btn = 0x7f020a4f;

    public static final int selector_sliding_list = 0x7f020a50;

    /**
     * The seleor_ names are spelled as they stand and sort after selector_;
     * seleor_club_vaccine_liarbry at 0xa51 is not club_vaccine_liarbry at 0x181.
     */
    public static final int seleor_club_vaccine_liarbry = 0x7f020a51;

    public static final int seleor_club_vaccine_set = 0x7f020a52;

    public static final int seleor_dian = 0x7f020a53;

    public static final int seleor_title_back = 0x7f020a54;

    public static final int seleor_title_search = 0x7f020a55;

    public static final int shape_bg = 0x7f020a56;

    public static final int shape_circle_button = 0x7f020a57;

    public static final int shape_line = 0x7f020a58;

    /**
     * shape_list_disable, disable2 to disable4, then disable_bottom and disable_top follow the
     * same digit-before-underscore order as selector_list.
     */
    public static final int shape_list_disable = 0x7f020a59;

    public static final int shape_list_disable2 = 0x7f020a5a;

    public static final int shape_list_disable3 = 0x7f020a5b;

    public static final int shape_list_disable4 = 0x7f020a5c;

    public static final int shape_list_disable_bottom = 0x7f020a5d;

    public static final int shape_list_disable_top = 0x7f020a5e;

    /**
     * shape_rectangle_bg 0xa5f, bg2 0xa60, then bg_1 0xa61, bg_10 to bg_13 0xa62 to 0xa65, and
     * bg_3 0xa66 onward. bg_3 is bg_1 + 5, so an index cannot be added to pick a bg_N entry.
     */
    public static final int shape_rectangle_bg = 0x7f020a5f;

    public static final int shape_rectangle_bg2 = 0x7f020a60;

    public static final int shape_rectangle_bg_1 = 0x7f020a61;

    public static final int shape_rectangle_bg_10 = 0x7f020a62;

    public static final int shape_rectangle_bg_11 = 0x7f020a63;

    public static final int shape_rectangle_bg_12 = 0x7f020a64;

    public static final int shape_rectangle_bg_13 = 0x7f020a65;

    public static final int shape_rectangle_bg_3 = 0x7f020a66;

    public static final int shape_rectangle_bg_4 = 0x7f020a67;

    public static final int shape_rectangle_bg_5 = 0x7f020a68;

    public static final int shape_rectangle_bg_6 = 0x7f020a69;

    public static final int shape_rectangle_bg_7 = 0x7f020a6a;

    public static final int shape_rectangle_bg_8 = 0x7f020a6b;

    public static final int shape_rectangle_bg_9 = 0x7f020a6c;

    public static final int shape_rectangle_top_bg = 0x7f020a6d;

    public static final int shape_sliding_list_disable = 0x7f020a6e;

    /**
     * The share_ entries circle, qq, qzone, sina and wechat are 0xa6f to 0xa73.
     */
    public static final int share_circle = 0x7f020a6f;

    public static final int share_qq = 0x7f020a70;

    public static final int share_qzone = 0x7f020a71;

    public static final int share_sina = 0x7f020a72;

    public static final int share_wechat = 0x7f020a73;

    public static final int show_head_toast_bg = 0x7f020a74;

    public static final int showleft_selector = 0x7f020a75;

    public static final int showright_selector = 0x7f020a76;

    /**
     * The skin_aio and skin_header entries come in normal/pressed pairs under varied suffixes
     * (nor, pressed, normal, press), so suffix rules cannot be relied on.
     */
    public static final int skin_aio_input_bar_bg_big = 0x7f020a77;

    public static final int skin_aio_input_bg = 0x7f020a78;

    public static final int skin_aio_keyboard_nor = 0x7f020a79;

    public static final int skin_aio_keyboard_pressed = 0x7f020a7a;

    public static final int skin_header_bar_bg = 0x7f020a7b;

    public static final int skin_header_btn_normal = 0x7f020a7c;

    public static final int skin_header_btn_press = 0x7f020a7d;

    public static final int skin_qz_icon_face_click = 0x7f020a7e;

    public static final int skin_qz_icon_face_nor = 0x7f020a7f;

    /**
     * The skin_switch_thumb entries activited and disabled each have a _pressed form, and the
     * track has a _press form, 0xa80 to 0xa85.
     */
    public static final int skin_switch_thumb_activited = 0x7f020a80;

    public static final int skin_switch_thumb_activited_pressed = 0x7f020a81;

    public static final int skin_switch_thumb_disabled = 0x7f020a82;

    public static final int skin_switch_thumb_disabled_pressed = 0x7f020a83;

    public static final int skin_switch_track = 0x7f020a84;

    public static final int skin_switch_track_press = 0x7f020a85;

    public static final int slide_bg = 0x7f020a86;

    public static final int slide_btn_pressed = 0x7f020a87;

    /**
     * The slide_menu entries about through update run 0xa88 to 0xa8f, one per menu name.
     */
    public static final int slide_menu_about = 0x7f020a88;

    public static final int slide_menu_back = 0x7f020a89;

    public static final int slide_menu_cache = 0x7f020a8a;

    public static final int slide_menu_head = 0x7f020a8b;

    public static final int slide_menu_help = 0x7f020a8c;

    public static final int slide_menu_relogin = 0x7f020a8d;

    public static final int slide_menu_share = 0x7f020a8e;

    public static final int slide_menu_update = 0x7f020a8f;

    public static final int sliding_shadowleft = 0x7f020a90;

    public static final int sliding_shadowright = 0x7f020a91;

    public static final int slidingbar_1 = 0x7f020a92;

    public static final int sort_sidebar_bg = 0x7f020a93;

    /**
     * The ssdk_ entries begin with auth_title_back, back_arr and logo, followed by the
     * ssdk_oks_classic_ entries sorted by the token after the prefix.
     */
    public static final int ssdk_auth_title_back = 0x7f020a94;

    public static final int ssdk_back_arr = 0x7f020a95;

    public static final int ssdk_logo = 0x7f020a96;

    /**
     * In the ssdk_oks_classic_ run from alipay (0xa97) to pinterest (0xaae), each token takes the
     * next ID, apart from the check_checked/check_default pair inside the run.
     */
    public static final int ssdk_oks_classic_alipay = 0x7f020a97;

    public static final int ssdk_oks_classic_bluetooth = 0x7f020a98;

    public static final int ssdk_oks_classic_check_checked = 0x7f020a99;

    public static final int ssdk_oks_classic_check_default = 0x7f020a9a;

    public static final int ssdk_oks_classic_douban = 0x7f020a9b;

    public static final int ssdk_oks_classic_dropbox = 0x7f020a9c;

    public static final int ssdk_oks_classic_email = 0x7f020a9d;

    public static final int ssdk_oks_classic_evernote = 0x7f020a9e;

    public static final int ssdk_oks_classic_facebook = 0x7f020a9f;

    public static final int ssdk_oks_classic_facebookmessenger = 0x7f020aa0;

    public static final int ssdk_oks_classic_flickr = 0x7f020aa1;

    public static final int ssdk_oks_classic_foursquare = 0x7f020aa2;

    public static final int ssdk_oks_classic_googleplus = 0x7f020aa3;

    public static final int ssdk_oks_classic_instagram = 0x7f020aa4;

    public static final int ssdk_oks_classic_instapaper = 0x7f020aa5;

    public static final int ssdk_oks_classic_kaixin = 0x7f020aa6;

    public static final int ssdk_oks_classic_kakaostory = 0x7f020aa7;

    public static final int ssdk_oks_classic_kakaotalk = 0x7f020aa8;

    public static final int ssdk_oks_classic_laiwang = 0x7f020aa9;

    public static final int ssdk_oks_classic_laiwangmoments = 0x7f020aaa;

    public static final int ssdk_oks_classic_line = 0x7f020aab;

    public static final int ssdk_oks_classic_linkedin = 0x7f020aac;

    public static final int ssdk_oks_classic_mingdao = 0x7f020aad;

    public static final int ssdk_oks_classic_pinterest = 0x7f020aae;

    /**
     * ssdk_oks_classic_platform_cell_back is 0xaaf. The next name in sort order uses the spelling
     * platfrom, which is a different name.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 0x7f020aaf;

    /**
     * This value, 0x7f020bd3, is far from its neighbours: the fields around it are 0xaaf and
     * 0xab0. Value order and name order differ here, so code must not assume the fields ascend in
     * value or search them by value.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f020bd3;

    /**
     * The _sel form is 0x7f020bd4, one above _nor, and also out of line with the 0xaaf to 0xab0
     * sequence around it.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f020bd4;

    /**
     * ssdk_oks_classic_pocket takes 0xab0, directly after platform_cell_back at 0xaaf, as if the
     * two platfrom entries were not in the sequence.
     */
    public static final int ssdk_oks_classic_pocket = 0x7f020ab0;

    public static final int ssdk_oks_classic_progressbar = 0x7f020ab1;

    public static final int ssdk_oks_classic_qq = 0x7f020ab2;

    public static final int ssdk_oks_classic_qzone = 0x7f020ab3;

    public static final int ssdk_oks_classic_renren = 0x7f020ab4;

    public static final int ssdk_oks_classic_shortmessage = 0x7f020ab5;

    public static final int ssdk_oks_classic_sinaweibo = 0x7f020ab6;

    public static final int ssdk_oks_classic_tencentweibo = 0x7f020ab7;

    public static final int ssdk_oks_classic_tumblr = 0x7f020ab8;

    public static final int ssdk_oks_classic_twitter = 0x7f020ab9;

    public static final int ssdk_oks_classic_vkontakte = 0x7f020aba;

    public static final int ssdk_oks_classic_wechat = 0x7f020abb;

    public static final int ssdk_oks_classic_wechatfavorite = 0x7f020abc;

    public static final int ssdk_oks_classic_wechatmoments = 0x7f020abd;

    public static final int ssdk_oks_classic_whatsapp = 0x7f020abe;

    public static final int ssdk_oks_classic_yixin = 0x7f020abf;

    public static final int ssdk_oks_classic_yixinmoments = 0x7f020ac0;

    public static final int ssdk_oks_classic_youdao = 0x7f020ac1;

    /**
     * ssdk_oks_ptr_ptr and ssdk_title_div end the ssdk_ entries at 0xac2 and 0xac3.
     */
    public static final int ssdk_oks_ptr_ptr = 0x7f020ac2;

    public static final int ssdk_title_div = 0x7f020ac3;

    /**
     * The sub_ entries (config, main, my_work, outbox, personal, sidebar) run 0xac4 to 0xadc in
     * name order.
     */
    public static final int sub_config_cache = 0x7f020ac4;

    public static final int sub_main_collect = 0x7f020ac5;

    public static final int sub_main_collect_sel = 0x7f020ac6;

    public static final int sub_main_line = 0x7f020ac7;

    public static final int sub_main_titlebar = 0x7f020ac8;

    /**
     * sub_my_work_credit_card and sub_my_work_deposit_card are separate from credit_card at 0x1c4
     * and bank_card at 0x7e.
     */
    public static final int sub_my_work_credit_card = 0x7f020ac9;

    public static final int sub_my_work_deposit_card = 0x7f020aca;

    public static final int sub_my_work_health = 0x7f020acb;

    public static final int sub_my_work_safe = 0x7f020acc;

    public static final int sub_my_work_safegrow = 0x7f020acd;

    public static final int sub_my_work_sanjiao = 0x7f020ace;

    public static final int sub_my_work_video = 0x7f020acf;

    public static final int sub_my_work_window = 0x7f020ad0;

    /**
     * The sub_outbox entries collect, del, detail and replay are 0xad1 to 0xad4.
     */
    public static final int sub_outbox_collect = 0x7f020ad1;

    public static final int sub_outbox_del = 0x7f020ad2;

    public static final int sub_outbox_detail = 0x7f020ad3;

    public static final int sub_outbox_replay = 0x7f020ad4;

    public static final int sub_personal_background = 0x7f020ad5;

    /**
     * The sub_personal_data head and text entries each come in gaoji and jichu forms, gaoji first:
     * head_gaoji 0xad6, head_jichu 0xad7.
     */
    public static final int sub_personal_data_head_gaoji = 0x7f020ad6;

    public static final int sub_personal_data_head_jichu = 0x7f020ad7;

    public static final int sub_personal_data_text_gaoji = 0x7f020ad8;

    public static final int sub_personal_data_text_jichu = 0x7f020ad9;

    public static final int sub_sidebar_person_background = 0x7f020ada;

    public static final int sub_sidebar_set = 0x7f020adb;

    public static final int sub_sidebar_switch = 0x7f020adc;

    /**
     * switch_button and switch_button_bg are 0xadd and 0xade, distinct from btn_switch_off/on and
     * the skin_switch entries.
     */
    public static final int switch_button = 0x7f020add;

    public static final int switch_button_bg = 0x7f020ade;

    public static final int sym_keyboard_delete_holo_dark = 0x7f020adf;

    /**
     * The tab_ entries run 0xae0 to 0xaf0. Four of them (find, home, message, my) pair a base with
     * _pre.
     */
    public static final int tab_blue_bg = 0x7f020ae0;

    public static final int tab_btn_release = 0x7f020ae1;

    public static final int tab_btn_release_bg = 0x7f020ae2;

    /**
     * tab_find 0xae3 and tab_find_pre 0xae4, then tab_home 0xae5 and tab_home_pre 0xae6: within
     * these pairs _pre is base + 1.
     */
    public static final int tab_find = 0x7f020ae3;

    public static final int tab_find_pre = 0x7f020ae4;

    public static final int tab_home = 0x7f020ae5;

    public static final int tab_home_pre = 0x7f020ae6;

    /**
     * tab_indicator, tab_indicator_1, tab_indicator_bg and tab_indicator_bg_1 are four IDs, 0xae7
     * to 0xaea, where the _1 form follows its base.
     */
    public static final int tab_indicator = 0x7f020ae7;

    public static final int tab_indicator_1 = 0x7f020ae8;

    public static final int tab_indicator_bg = 0x7f020ae9;

    public static final int tab_indicator_bg_1 = 0x7f020aea;

    public static final int tab_line = 0x7f020aeb;

    public static final int tab_message = 0x7f020aec;

    public static final int tab_message_pre = 0x7f020aed;

    public static final int tab_my = 0x7f020aee;

    public static final int tab_my_pre = 0x7f020aef;

    public static final int tab_selector_bg = 0x7f020af0;

    public static final int three = 0x7f020af1;

    /**
     * time_line sorts before timeline_point because '_' (0x5F) is less than 'l' (0x6C);
     * timeline_point and timeline_point_dark follow at 0xaf3 and 0xaf4.
     */
    public static final int time_line = 0x7f020af2;

    public static final int timeline_point = 0x7f020af3;

    public static final int timeline_point_dark = 0x7f020af4;

    public static final int timeline_wait = 0x7f020af5;

    /**
     * timepicker_box_selected and timepicker_frame_middle are 0xaf6 and 0xaf7.
     */
    public static final int timepicker_box_selected = 0x7f020af6;

    public static final int timepicker_frame_middle = 0x7f020af7;

    /**
     * tips at 0xaf8 is followed by seven tips_ names at 0xaf9 to 0xaff.
     */
    public static final int tips = 0x7f020af8;

    public static final int tips_bedstory = 0x7f020af9;

    public static final int tips_collectbaby = 0x7f020afa;

    public static final int tips_download = 0x7f020afb;

    public static final int tips_growing = 0x7f020afc;

    public static final int tips_mybaby = 0x7f020afd;

    public static final int tips_playvideo = 0x7f020afe;

    public static final int tips_voicechat = 0x7f020aff;

    public static final int toast_alert = 0x7f020b00;

    public static final int top_button_right_selector = 0x7f020b01;

    public static final int two = 0x7f020b02;

    /**
     * u116_normal, u119_normal and u127_normal are used as they stand, 0xb03 to 0xb05.
     */
    public static final int u116_normal = 0x7f020b03;

    public static final int u119_normal = 0x7f020b04;

    public static final int u127_normal = 0x7f020b05;

    /**
     * The u-prefixed code names are a separate set from the emoji_ names. The same code gives a
     * different ID in each set: u1f004 is 0xb06, while emoji_1f004 is 0x1ec.
     */
    public static final int u1f004 = 0x7f020b06;

    public static final int u1f30f = 0x7f020b07;

    public static final int u1f319 = 0x7f020b08;

    public static final int u1f332 = 0x7f020b09;

    public static final int u1f339 = 0x7f020b0a;

    public static final int u1f33b = 0x7f020b0b;

    public static final int u1f349 = 0x7f020b0c;

    public static final int u1f356 = 0x7f020b0d;

    public static final int u1f35a = 0x7f020b0e;

    public static final int u1f366 = 0x7f020b0f;

    public static final int u1f36b = 0x7f020b10;

    public static final int u1f377 = 0x7f020b11;

    public static final int u1f37b = 0x7f020b12;

    public static final int u1f381 = 0x7f020b13;

    public static final int u1f382 = 0x7f020b14;

    public static final int u1f384 = 0x7f020b15;

    public static final int u1f389 = 0x7f020b16;

    public static final int u1f393 = 0x7f020b17;

    public static final int u1f3a4 = 0x7f020b18;

    public static final int u1f3b2 = 0x7f020b19;

    public static final int u1f3b5 = 0x7f020b1a;

    public static final int u1f3c0 = 0x7f020b1b;

    public static final int u1f3c2 = 0x7f020b1c;

    public static final int u1f3e1 = 0x7f020b1d;

    /**
     * u1f434 is 0xb1e, while emoji_1f434 is 0x455; a caller moving between the two sets must
     * switch fields, not reuse a number.
     */
    public static final int u1f434 = 0x7f020b1e;

    public static final int u1f436 = 0x7f020b1f;

    public static final int u1f437 = 0x7f020b20;

    public static final int u1f44a = 0x7f020b21;

    public static final int u1f44c = 0x7f020b22;

    public static final int u1f44d = 0x7f020b23;

    public static final int u1f44e = 0x7f020b24;

    public static final int u1f44f = 0x7f020b25;

    public static final int u1f451 = 0x7f020b26;

    public static final int u1f46a = 0x7f020b27;

    public static final int u1f46b = 0x7f020b28;

    public static final int u1f47b = 0x7f020b29;

    public static final int u1f47c = 0x7f020b2a;

    public static final int u1f47d = 0x7f020b2b;

    public static final int u1f47f = 0x7f020b2c;

    public static final int u1f484 = 0x7f020b2d;

    public static final int u1f48a = 0x7f020b2e;

    public static final int u1f48b = 0x7f020b2f;

    public static final int u1f48d = 0x7f020b30;

    public static final int u1f494 = 0x7f020b31;

    public static final int u1f4a1 = 0x7f020b32;

    public static final int u1f4a2 = 0x7f020b33;

    public static final int u1f4a3 = 0x7f020b34;

    public static final int u1f4a4 = 0x7f020b35;

    public static final int u1f4a9 = 0x7f020b36;

    public static final int u1f4aa = 0x7f020b37;

    public static final int u1f4b0 = 0x7f020b38;

    public static final int u1f4da = 0x7f020b39;

    public static final int u1f4de = 0x7f020b3a;

    public static final int u1f4e2 = 0x7f020b3b;

    public static final int u1f525 = 0x7f020b3c;

    public static final int u1f52b = 0x7f020b3d;

    public static final int u1f556 = 0x7f020b3e;

    /**
     * In the u set, u1f600 is 0xb3f and emoji_1f600 is 0x677. The u set has fewer names, so code
     * steps and ID steps do not line up here either.
     */
    public static final int u1f600 = 0x7f020b3f;

    public static final int u1f601 = 0x7f020b40;

    public static final int u1f602 = 0x7f020b41;

    public static final int u1f603 = 0x7f020b42;

    public static final int u1f605 = 0x7f020b43;

    public static final int u1f606 = 0x7f020b44;

    public static final int u1f607 = 0x7f020b45;

    public static final int u1f608 = 0x7f020b46;

    public static final int u1f609 = 0x7f020b47;

    public static final int u1f60a = 0x7f020b48;

    public static final int u1f60b = 0x7f020b49;

    public static final int u1f60c = 0x7f020b4a;

    public static final int u1f60d = 0x7f020b4b;

    public static final int u1f60e = 0x7f020b4c;

    public static final int u1f60f = 0x7f020b4d;

    public static final int u1f611 = 0x7f020b4e;

    public static final int u1f612 = 0x7f020b4f;

    public static final int u1f613 = 0x7f020b50;

    public static final int u1f614 = 0x7f020b51;

    public static final int u1f615 = 0x7f020b52;

    public static final int u1f616 = 0x7f020b53;

    public static final int u1f618 = 0x7f020b54;

    public static final int u1f61a = 0x7f020b55;

    public static final int u1f61c = 0x7f020b56;

    public static final int u1f61d = 0x7f020b57;

    public static final int u1f61e = 0x7f020b58;

    public static final int u1f61f = 0x7f020b59;

    public static final int u1f621 = 0x7f020b5a;

    public static final int u1f622 = 0x7f020b5b;

    public static final int u1f623 = 0x7f020b5c;

    public static final int u1f624 = 0x7f020b5d;

    public static final int u1f628 = 0x7f020b5e;

    public static final int u1f629 = 0x7f020b5f;

    public static final int u1f62a = 0x7f020b60;

    public static final int u1f62b = 0x7f020b61;

    public static final int u1f62c = 0x7f020b62;

    public static final int u1f62d = 0x7f020b63;

    public static final int u1f62e = 0x7f020b64;

    public static final int u1f62f = 0x7f020b65;

    public static final int u1f630 = 0x7f020b66;

    public static final int u1f631 = 0x7f020b67;

    public static final int u1f632 = 0x7f020b68;

    public static final int u1f633 = 0x7f020b69;

    public static final int u1f634 = 0x7f020b6a;

    public static final int u1f635 = 0x7f020b6b;

    public static final int u1f636 = 0x7f020b6c;

    public static final int u1f637 = 0x7f020b6d;

    public static final int u1f648 = 0x7f020b6e;

    public static final int u1f649 = 0x7f020b6f;

    public static final int u1f64a = 0x7f020b70;

    public static final int u1f64f = 0x7f020b71;

    public static final int u1f680 = 0x7f020b72;

    public static final int u1f6ab = 0x7f020b73;

    public static final int u1f6b2 = 0x7f020b74;

    public static final int u1f6bf = 0x7f020b75;

    /**
     * u23f0 sorts after u1f6bf because "u2" follows "u1". From u23f0 to u2b50 the entries run
     * 0xb76 to 0xb87.
     */
    public static final int u23f0 = 0x7f020b76;

    public static final int u23f3 = 0x7f020b77;

    public static final int u2600 = 0x7f020b78;

    public static final int u2601 = 0x7f020b79;

    public static final int u2614 = 0x7f020b7a;

    public static final int u2615 = 0x7f020b7b;

    public static final int u261d = 0x7f020b7c;

    public static final int u263a = 0x7f020b7d;

    public static final int u26a1 = 0x7f020b7e;

    public static final int u26bd = 0x7f020b7f;

    public static final int u26c4 = 0x7f020b80;

    public static final int u26c5 = 0x7f020b81;

    public static final int u270a = 0x7f020b82;

    public static final int u270b = 0x7f020b83;

    public static final int u270c = 0x7f020b84;

    public static final int u270f = 0x7f020b85;

    public static final int u2744 = 0x7f020b86;

    public static final int u2b50 = 0x7f020b87;

    /**
     * up and upload are 0xb88 and 0xb89, after every u-prefixed code name because 'p' sorts after
     * the digits.
     */
    public static final int up = 0x7f020b88;

    public static final int upload = 0x7f020b89;

    public static final int user_head_img_default = 0x7f020b8a;

    /**
     * The uvv_ entries run 0xb8b to 0xb99, one per name, from back_btn to volume_btn.
     */
    public static final int uvv_back_btn = 0x7f020b8b;

    public static final int uvv_common_ic_loading_icon = 0x7f020b8c;

    public static final int uvv_itv_player_play = 0x7f020b8d;

    public static final int uvv_next_player_btn = 0x7f020b8e;

    public static final int uvv_on_error = 0x7f020b8f;

    public static final int uvv_play_vb_bg = 0x7f020b90;

    public static final int uvv_play_vb_bg_progress = 0x7f020b91;

    public static final int uvv_player_player_btn = 0x7f020b92;

    public static final int uvv_player_scale_btn = 0x7f020b93;

    public static final int uvv_progress_rotate = 0x7f020b94;

    public static final int uvv_seek_dot = 0x7f020b95;

    public static final int uvv_star_play_progress_seek = 0x7f020b96;

    public static final int uvv_star_zoom_in = 0x7f020b97;

    public static final int uvv_stop_btn = 0x7f020b98;

    public static final int uvv_volume_btn = 0x7f020b99;

    /**
     * The vaccine_ entries bida, board, edit, kexuan and tuijian are 0xb9a to 0xb9e.
     */
    public static final int vaccine_bida = 0x7f020b9a;

    public static final int vaccine_board = 0x7f020b9b;

    public static final int vaccine_edit = 0x7f020b9c;

    public static final int vaccine_kexuan = 0x7f020b9d;

    public static final int vaccine_tuijian = 0x7f020b9e;

    /**
     * video1, video10 and video2 to video9 sort like the photo entries: video1 0xb9f, video10
     * 0xba0, video2 0xba1, up to video9 0xba8, which is video1 + 9.
     */
    public static final int video1 = 0x7f020b9f;

    public static final int video10 = 0x7f020ba0;

    public static final int video2 = 0x7f020ba1;

    public static final int video3 = 0x7f020ba2;

    public static final int video4 = 0x7f020ba3;

    public static final int video5 = 0x7f020ba4;

    public static final int video6 = 0x7f020ba5;

    public static final int video7 = 0x7f020ba6;

    public static final int video8 = 0x7f020ba7;

    public static final int video9 = 0x7f020ba8;

    /**
     * video_canel is spelled as it stands, at 0xba9, and video_save is 0xbac.
     */
    public static final int video_canel = 0x7f020ba9;

    public static final int video_default_icon = 0x7f020baa;

    public static final int video_play = 0x7f020bab;

    public static final int video_save = 0x7f020bac;

    /**
     * The vip_ entries run 0xbad to 0xbc0 in name order, from activity_area to zone_video_view.
     */
    public static final int vip_activity_area = 0x7f020bad;

    public static final int vip_babyandchildcare = 0x7f020bae;

    public static final int vip_babytest = 0x7f020baf;

    public static final int vip_bedstroy = 0x7f020bb0;

    public static final int vip_close = 0x7f020bb1;

    public static final int vip_groupchat = 0x7f020bb2;

    public static final int vip_health_online = 0x7f020bb3;

    public static final int vip_mybaby_photo = 0x7f020bb4;

    public static final int vip_open = 0x7f020bb5;

    public static final int vip_parenting_community = 0x7f020bb6;

    public static final int vip_parenting_paradise = 0x7f020bb7;

    public static final int vip_photobook = 0x7f020bb8;

    public static final int vip_question = 0x7f020bb9;

    public static final int vip_upload = 0x7f020bba;

    /**
     * The vip_zone photo_conllect and video_conllect entries, spelled as they stand, each come in
     * _1 and _2 forms, 0xbbb to 0xbbe.
     */
    public static final int vip_zone_photo_conllect_1 = 0x7f020bbb;

    public static final int vip_zone_photo_conllect_2 = 0x7f020bbc;

    public static final int vip_zone_video_conllect_1 = 0x7f020bbd;

    public static final int vip_zone_video_conllect_2 = 0x7f020bbe;

    public static final int vip_zone_video_view = 0x7f020bbf;

    public static final int virtual_divider = 0x7f020bc0;

    /**
     * voice_normal, voice_normal_sel, voice_press and voice_to_short are 0xbc1 to 0xbc4.
     */
    public static final int voice_normal = 0x7f020bc1;

    public static final int voice_normal_sel = 0x7f020bc2;

    public static final int voice_press = 0x7f020bc3;

    public static final int voice_to_short = 0x7f020bc4;

    /**
     * The vp_ entries backward, forward, info_show, pause and play are 0xbc5 to 0xbc9.
     */
    public static final int vp_backward = 0x7f020bc5;

    public static final int vp_forward = 0x7f020bc6;

    public static final int vp_info_show = 0x7f020bc7;

    public static final int vp_pause = 0x7f020bc8;

    public static final int vp_play = 0x7f020bc9;

    /**
     * The vpi__ entries mirror the abs__ tab names but are separate: vpi__tab_selected_holo is
     * 0xbcc, abs__tab_selected_holo is 0x66.
     */
    public static final int vpi__tab_indicator = 0x7f020bca;

    public static final int vpi__tab_selected_focused_holo = 0x7f020bcb;

    public static final int vpi__tab_selected_holo = 0x7f020bcc;

    public static final int vpi__tab_selected_pressed_holo = 0x7f020bcd;

    public static final int vpi__tab_unselected_focused_holo = 0x7f020bce;

    public static final int vpi__tab_unselected_holo = 0x7f020bcf;

    public static final int vpi__tab_unselected_pressed_holo = 0x7f020bd0;

    public static final int welcome_1 = 0x7f020bd1;

    /**
     * xlistview_arrow, at 0x7f020bd2, is the last name in alphabetical order. The two ssdk
     * platfrom fields (0xbd3, 0xbd4) and trans come after it in value.
     */
    public static final int xlistview_arrow = 0x7f020bd2;

    /**
     * trans holds 0x7f020bd5, entry index 0xbd5 = 3029, the highest value in the class, even
     * though its name would sort before the u entries. Value order and declaration order do not
     * match, so any caller ordering resources by value must read this field as it is.
     */
    public static final int trans = 0x7f020bd5;
}
