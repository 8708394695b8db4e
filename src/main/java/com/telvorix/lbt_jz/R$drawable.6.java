package com.telvorix.lbt_jz;

/**
 * Each field holds the integer id under which a drawable resource is looked up at run time, for
 * example through Resources.getDrawable or setImageResource. The values must match the ids in the
 * packaged resource table. An id that the table does not share either resolves to a different
 * drawable or makes the lookup throw Resources.NotFoundException. All ids here are distinct and
 * share the upper bits 0x7f02, so no two names reach the same resource.
 */
public final class R$drawable {

    /**
     * These are compile-time constants, so Java copies each value into every class that reads it.
     * If a value here changes, callers compiled against the old value keep using the old id until
     * they are recompiled too. For this reason, changing a number in this class alone does not
     * move existing references.
     */
    public static final int record_animate_12 = 0x7f020a38;

    public static final int record_animate_13 = 0x7f020a39;

    public static final int record_animate_14 = 0x7f020a3a;

    public static final int record_bg = 0x7f020a3b;

    public static final int richpush_btn_selector = 0x7f020a3c;

    public static final int rounded_corners_bg = 0x7f020a3d;

    public static final int search_clear_normal = 0x7f020a3e;

    public static final int search_clear_pressed = 0x7f020a3f;

    public static final int seek = 0x7f020a40;

    public static final int seek_bkg = 0x7f020a41;

    public static final int seek_thumb = 0x7f020a42;

    public static final int seekbar_horizontal = 0x7f020a43;

    public static final int seekbar_style = 0x7f020a44;

    public static final int select_img_normal = 0x7f020a45;

    public static final int select_img_pressed = 0x7f020a46;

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

    public static final int seleor_club_vaccine_liarbry = 0x7f020a51;

    public static final int seleor_club_vaccine_set = 0x7f020a52;

    public static final int seleor_dian = 0x7f020a53;

    public static final int seleor_title_back = 0x7f020a54;

    public static final int seleor_title_search = 0x7f020a55;

    public static final int shape_bg = 0x7f020a56;

    public static final int shape_circle_button = 0x7f020a57;

    public static final int shape_line = 0x7f020a58;

    public static final int shape_list_disable = 0x7f020a59;

    public static final int shape_list_disable2 = 0x7f020a5a;

    public static final int shape_list_disable3 = 0x7f020a5b;

    public static final int shape_list_disable4 = 0x7f020a5c;

    public static final int shape_list_disable_bottom = 0x7f020a5d;

    public static final int shape_list_disable_top = 0x7f020a5e;

    public static final int shape_rectangle_bg = 0x7f020a5f;

    public static final int shape_rectangle_bg2 = 0x7f020a60;

    /**
     * Ids mostly follow the string order of the names, not their numeric suffixes.
     * shape_rectangle_bg_1 is 0x7f020a61 and shape_rectangle_bg_10 is 0x7f020a62, while
     * shape_rectangle_bg_3 only comes at 0x7f020a66. Code that computes a neighbour by adding to
     * an id would get bg_10 after bg_1, not bg_2 or bg_3.
     */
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

    public static final int share_circle = 0x7f020a6f;

    public static final int share_qq = 0x7f020a70;

    public static final int share_qzone = 0x7f020a71;

    public static final int share_sina = 0x7f020a72;

    public static final int share_wechat = 0x7f020a73;

    public static final int show_head_toast_bg = 0x7f020a74;

    public static final int showleft_selector = 0x7f020a75;

    public static final int showright_selector = 0x7f020a76;

    public static final int skin_aio_input_bar_bg_big = 0x7f020a77;

    public static final int skin_aio_input_bg = 0x7f020a78;

    public static final int skin_aio_keyboard_nor = 0x7f020a79;

    public static final int skin_aio_keyboard_pressed = 0x7f020a7a;

    public static final int skin_header_bar_bg = 0x7f020a7b;

    public static final int skin_header_btn_normal = 0x7f020a7c;

    public static final int skin_header_btn_press = 0x7f020a7d;

    public static final int skin_qz_icon_face_click = 0x7f020a7e;

    public static final int skin_qz_icon_face_nor = 0x7f020a7f;

    public static final int skin_switch_thumb_activited = 0x7f020a80;

    public static final int skin_switch_thumb_activited_pressed = 0x7f020a81;

    public static final int skin_switch_thumb_disabled = 0x7f020a82;

    public static final int skin_switch_thumb_disabled_pressed = 0x7f020a83;

    public static final int skin_switch_track = 0x7f020a84;

    public static final int skin_switch_track_press = 0x7f020a85;

    public static final int slide_bg = 0x7f020a86;

    public static final int slide_btn_pressed = 0x7f020a87;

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

    public static final int ssdk_auth_title_back = 0x7f020a94;

    public static final int ssdk_back_arr = 0x7f020a95;

    public static final int ssdk_logo = 0x7f020a96;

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

    public static final int ssdk_oks_classic_platform_cell_back = 0x7f020aaf;

    /**
     * This id and the next one break the sequence. The names sort between
     * ssdk_oks_classic_platform_cell_back at 0x7f020aaf and ssdk_oks_classic_pocket at 0x7f020ab0,
     * yet their values are 0x7f020bd3 and 0x7f020bd4, above xlistview_arrow. Nothing should assume
     * that ids increase with the name or that a range of ids covers one name prefix.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f020bd3;

    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f020bd4;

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

    public static final int ssdk_oks_ptr_ptr = 0x7f020ac2;

    public static final int ssdk_title_div = 0x7f020ac3;

    public static final int sub_config_cache = 0x7f020ac4;

    public static final int sub_main_collect = 0x7f020ac5;

    public static final int sub_main_collect_sel = 0x7f020ac6;

    public static final int sub_main_line = 0x7f020ac7;

    public static final int sub_main_titlebar = 0x7f020ac8;

    public static final int sub_my_work_credit_card = 0x7f020ac9;

    public static final int sub_my_work_deposit_card = 0x7f020aca;

    public static final int sub_my_work_health = 0x7f020acb;

    public static final int sub_my_work_safe = 0x7f020acc;

    public static final int sub_my_work_safegrow = 0x7f020acd;

    public static final int sub_my_work_sanjiao = 0x7f020ace;

    public static final int sub_my_work_video = 0x7f020acf;

    public static final int sub_my_work_window = 0x7f020ad0;

    public static final int sub_outbox_collect = 0x7f020ad1;

    public static final int sub_outbox_del = 0x7f020ad2;

    public static final int sub_outbox_detail = 0x7f020ad3;

    public static final int sub_outbox_replay = 0x7f020ad4;

    public static final int sub_personal_background = 0x7f020ad5;

    public static final int sub_personal_data_head_gaoji = 0x7f020ad6;

    public static final int sub_personal_data_head_jichu = 0x7f020ad7;

    public static final int sub_personal_data_text_gaoji = 0x7f020ad8;

    public static final int sub_personal_data_text_jichu = 0x7f020ad9;

    public static final int sub_sidebar_person_background = 0x7f020ada;

    public static final int sub_sidebar_set = 0x7f020adb;

    public static final int sub_sidebar_switch = 0x7f020adc;

    public static final int switch_button = 0x7f020add;

    public static final int switch_button_bg = 0x7f020ade;

    public static final int sym_keyboard_delete_holo_dark = 0x7f020adf;

    public static final int tab_blue_bg = 0x7f020ae0;

    public static final int tab_btn_release = 0x7f020ae1;

    public static final int tab_btn_release_bg = 0x7f020ae2;

    public static final int tab_find = 0x7f020ae3;

    public static final int tab_find_pre = 0x7f020ae4;

    public static final int tab_home = 0x7f020ae5;

    public static final int tab_home_pre = 0x7f020ae6;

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

    public static final int time_line = 0x7f020af2;

    public static final int timeline_point = 0x7f020af3;

    public static final int timeline_point_dark = 0x7f020af4;

    public static final int timeline_wait = 0x7f020af5;

    public static final int timepicker_box_selected = 0x7f020af6;

    public static final int timepicker_frame_middle = 0x7f020af7;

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

    public static final int u116_normal = 0x7f020b03;

    public static final int u119_normal = 0x7f020b04;

    public static final int u127_normal = 0x7f020b05;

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

    public static final int up = 0x7f020b88;

    public static final int upload = 0x7f020b89;

    public static final int user_head_img_default = 0x7f020b8a;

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

    public static final int vaccine_bida = 0x7f020b9a;

    public static final int vaccine_board = 0x7f020b9b;

    public static final int vaccine_edit = 0x7f020b9c;

    public static final int vaccine_kexuan = 0x7f020b9d;

    public static final int vaccine_tuijian = 0x7f020b9e;

    public static final int video1 = 0x7f020b9f;

    /**
     * video10 sits at 0x7f020ba0, between video1 at 0x7f020b9f and video2 at 0x7f020ba1, again
     * following string order. Stepping through the videos by adding 1 to video1 therefore reaches
     * video10 before video2, and video9 at 0x7f020ba8 is the last of the run.
     */
    public static final int video10 = 0x7f020ba0;

    public static final int video2 = 0x7f020ba1;

    public static final int video3 = 0x7f020ba2;

    public static final int video4 = 0x7f020ba3;

    public static final int video5 = 0x7f020ba4;

    public static final int video6 = 0x7f020ba5;

    public static final int video7 = 0x7f020ba6;

    public static final int video8 = 0x7f020ba7;

    public static final int video9 = 0x7f020ba8;

    public static final int video_canel = 0x7f020ba9;

    public static final int video_default_icon = 0x7f020baa;

    public static final int video_play = 0x7f020bab;

    public static final int video_save = 0x7f020bac;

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

    public static final int vip_zone_photo_conllect_1 = 0x7f020bbb;

    public static final int vip_zone_photo_conllect_2 = 0x7f020bbc;

    public static final int vip_zone_video_conllect_1 = 0x7f020bbd;

    public static final int vip_zone_video_conllect_2 = 0x7f020bbe;

    public static final int vip_zone_video_view = 0x7f020bbf;

    public static final int virtual_divider = 0x7f020bc0;

    public static final int voice_normal = 0x7f020bc1;

    public static final int voice_normal_sel = 0x7f020bc2;

    public static final int voice_press = 0x7f020bc3;

    public static final int voice_to_short = 0x7f020bc4;

    public static final int vp_backward = 0x7f020bc5;

    public static final int vp_forward = 0x7f020bc6;

    public static final int vp_info_show = 0x7f020bc7;

    public static final int vp_pause = 0x7f020bc8;

    public static final int vp_play = 0x7f020bc9;

    public static final int vpi__tab_indicator = 0x7f020bca;

    public static final int vpi__tab_selected_focused_holo = 0x7f020bcb;

    public static final int vpi__tab_selected_holo = 0x7f020bcc;

    public static final int vpi__tab_selected_pressed_holo = 0x7f020bcd;

    public static final int vpi__tab_unselected_focused_holo = 0x7f020bce;

    public static final int vpi__tab_unselected_holo = 0x7f020bcf;

    public static final int vpi__tab_unselected_pressed_holo = 0x7f020bd0;

    public static final int welcome_1 = 0x7f020bd1;

    public static final int xlistview_arrow = 0x7f020bd2;

    /**
     * trans is out of name order. At 0x7f020bd5 it is the highest value in this class and comes
     * after the two platfrom_cell_back ids, although its name sorts before u116_normal.
     */
    public static final int trans = 0x7f020bd5;
}
