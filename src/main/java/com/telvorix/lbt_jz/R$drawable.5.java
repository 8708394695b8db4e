package com.telvorix.lbt_jz;

/**
 * Each field is an Android resource id for one drawable, written by the build tool in name order
 * rather than by hand. Regenerate the class instead of editing it. Changing, adding or removing
 * one entry can shift the ids of every entry that sorts after it.
 */
public final class R$drawable {
        /**
         * The id splits into three fields as 0xPPTTEEEE. Here PP = 0x7f marks a resource of the
         * app's own package, not the framework's 0x01. TT = 0x02 is the type slot shared by every
         * drawable in this class. EEEE = 0x08a4, which is 2212, is the entry index. No field is
         * ever zero, and zero is the value Android treats as "no resource".
         */
        public static final int icon_main_master_module_books=0x7f0208a4;
        public static final int icon_main_master_module_land=0x7f0208a5;
        public static final int icon_main_master_module_music=0x7f0208a6;
        public static final int icon_main_master_module_school=0x7f0208a7;
        public static final int icon_male_white=0x7f0208a8;
        public static final int icon_my=0x7f0208a9;
        public static final int icon_myfill=0x7f0208aa;
        public static final int icon_point=0x7f0208ab;
        public static final int icon_point_1=0x7f0208ac;
        public static final int icon_point_pre=0x7f0208ad;
        public static final int icon_point_pre_1=0x7f0208ae;
        public static final int icon_prize_first=0x7f0208af;
        public static final int icon_prize_second=0x7f0208b0;
        public static final int icon_prize_third=0x7f0208b1;
        public static final int icon_query_arrow=0x7f0208b2;
        public static final int icon_query_arrow_1=0x7f0208b3;
        public static final int icon_query_point=0x7f0208b4;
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
         * The names sort by character code, not by word. '_' (0x5f) comes before 'f' (0x66), so
         * icon_vedio_play sorts before iconfont_communityfill. This is why the iconfont entry
         * follows every icon_ entry.
         */
        public static final int iconfont_communityfill=0x7f0208c0;
        public static final int img_class_bg=0x7f0208c1;
        public static final int img_default_article=0x7f0208c2;
        public static final int img_default_c=0x7f0208c3;
        public static final int img_head_bg=0x7f0208c4;
        public static final int img_login=0x7f0208c5;
        public static final int inputface_selector=0x7f0208c6;
        public static final int ios7_btn=0x7f0208c7;
        public static final int jpush_ic_richpush_actionbar_back=0x7f0208c8;
        public static final int jpush_ic_richpush_actionbar_divider=0x7f0208c9;
        public static final int jpush_richpush_btn_selector=0x7f0208ca;
        public static final int jpush_richpush_progressbar=0x7f0208cb;
        public static final int keyboard_background_holo=0x7f0208cc;
        public static final int kprogresshud_spinner=0x7f0208cd;
        public static final int label_new=0x7f0208ce;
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
        public static final int login_button=0x7f0208dc;
        public static final int login_button_selected=0x7f0208dd;
        public static final int login_button_unselected=0x7f0208de;
        public static final int login_logo_flag=0x7f0208df;
        public static final int login_password=0x7f0208e0;
        public static final int login_username=0x7f0208e1;
        public static final int logoline=0x7f0208e2;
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
        public static final int main_menu_attendance=0x7f0208ed;
        public static final int main_menu_growingrecord=0x7f0208ee;
        public static final int main_menu_live=0x7f0208ef;
        public static final int main_menu_monitor=0x7f0208f0;
        public static final int main_menu_mysms=0x7f0208f1;
        public static final int main_menu_notice=0x7f0208f2;
        public static final int main_menu_sub_mybaby=0x7f0208f3;
        public static final int main_menu_vaccine=0x7f0208f4;
        public static final int main_mine_bg=0x7f0208f5;
        public static final int main_mine_jiesong=0x7f0208f6;
        public static final int main_mine_men=0x7f0208f7;
        public static final int main_mine_personal=0x7f0208f8;
        public static final int main_mine_role=0x7f0208f9;
        public static final int main_mine_set=0x7f0208fa;
        public static final int main_mine_task=0x7f0208fb;
        public static final int main_mine_upload=0x7f0208fc;
        public static final int main_mine_women=0x7f0208fd;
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
         * mian_ sorts after menuicon and before module_ only because of the letters i and o. The
         * spelling decides the id here, so renaming this drawable would move it and renumber its
         * neighbours.
         */
        public static final int mian_add_speak_nor=0x7f02090b;
        public static final int mian_list_item_delete=0x7f02090c;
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
        public static final int my_game_cell_middle_one=0x7f020919;
        public static final int my_game_cell_middle_one_gray=0x7f02091a;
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
        public static final int mybaby_beaultful=0x7f020928;
        public static final int mybaby_beaultful_nor=0x7f020929;
        public static final int mybaby_beaultful_sel=0x7f02092a;
        public static final int mybaby_delete=0x7f02092b;
        public static final int mybaby_delete_nor=0x7f02092c;
        public static final int mybaby_delete_sel=0x7f02092d;
        public static final int mybaby_show_beaultful=0x7f02092e;
        public static final int mybaby_show_beaultful_nor=0x7f02092f;
        public static final int mybaby_show_beaultful_sel=0x7f020930;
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
        public static final int next_btn_style=0x7f02093d;
        public static final int next_button_default=0x7f02093e;
        public static final int next_button_pressed=0x7f02093f;
        public static final int one=0x7f020940;
        public static final int open_nor=0x7f020941;
        public static final int open_sel=0x7f020942;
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
        public static final int orca_composer_popup_active_normal=0x7f02094d;
        public static final int orca_composer_popup_active_pressed=0x7f02094e;
        public static final int orca_composer_popup_normal=0x7f02094f;
        public static final int orca_composer_popup_pressed=0x7f020950;
        public static final int orca_composer_tab=0x7f020951;
        public static final int orca_composer_tab_active=0x7f020952;
        public static final int orca_composer_tab_dark=0x7f020953;
        public static final int orca_composer_tab_pressed=0x7f020954;
        public static final int orca_composer_top_divider=0x7f020955;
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
         * Numbered names sort as text, so photo10 (0x7f02096f) falls between photo1 (0x7f02096e)
         * and photo2 (0x7f020970). Code that steps through these ids by adding one gets 1, 10, 2,
         * 3 … 9, not 1 to 10.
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
        public static final int play_toggle=0x7f02097d;
        public static final int player_btn_player_next=0x7f02097e;
        public static final int player_btn_player_pause=0x7f02097f;
        public static final int player_btn_player_play=0x7f020980;
        public static final int player_btn_player_pre=0x7f020981;
        public static final int player_progress_bg=0x7f020982;
        public static final int player_progress_buffering=0x7f020983;
        public static final int player_progress_playing=0x7f020984;
        public static final int player_progresslayout_bg=0x7f020985;
        public static final int point_icon=0x7f020986;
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
        public static final int query_btn=0x7f020993;
        public static final int query_btn_nor=0x7f020994;
        public static final int query_btn_sel=0x7f020995;
        public static final int qzone_edit_face_drawable=0x7f020996;
        public static final int radio_nor=0x7f020997;
        public static final int radio_sel=0x7f020998;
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
        public static final int rc_btn_answer_selector=0x7f0209a6;
        public static final int rc_btn_finish_selector=0x7f0209a7;
        public static final int rc_btn_hands_free_selector=0x7f0209a8;
        public static final int rc_btn_input=0x7f0209a9;
        public static final int rc_btn_over_selector=0x7f0209aa;
        public static final int rc_btn_pub_service_enter_hover=0x7f0209ab;
        public static final int rc_btn_pub_service_enter_normal=0x7f0209ac;
        public static final int rc_btn_pub_service_follow_hover=0x7f0209ad;
        public static final int rc_btn_pub_service_follow_normal=0x7f0209ae;
        public static final int rc_btn_public_service_enter_selector=0x7f0209af;
        public static final int rc_btn_public_service_unfollow_selector=0x7f0209b0;
        public static final int rc_btn_refuse_selector=0x7f0209b1;
        public static final int rc_btn_send=0x7f0209b2;
        public static final int rc_btn_send_hover=0x7f0209b3;
        public static final int rc_btn_send_normal=0x7f0209b4;
        public static final int rc_btn_sound_off_selector=0x7f0209b5;
        public static final int rc_btn_voice=0x7f0209b6;
        public static final int rc_btn_voice_hover=0x7f0209b7;
        public static final int rc_btn_voice_normal=0x7f0209b8;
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
        public static final int rc_hands_free=0x7f0209cb;
        public static final int rc_hands_free_disable=0x7f0209cc;
        public static final int rc_hands_free_down=0x7f0209cd;
        public static final int rc_ic_albums_checked=0x7f0209ce;
        public static final int rc_ic_albums_normal=0x7f0209cf;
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
        public static final int rc_ic_voice_receive=0x7f0209f4;
        /**
         * The play1 to play3 frames are single digits, so here text order and number order agree.
         * Their ids 0x7f0209f5 to 0x7f0209f7 are consecutive, but only as long as no new name
         * sorts between them.
         */
        public static final int rc_ic_voice_receive_play1=0x7f0209f5;
        public static final int rc_ic_voice_receive_play2=0x7f0209f6;
        public static final int rc_ic_voice_receive_play3=0x7f0209f7;
        public static final int rc_ic_voice_selected=0x7f0209f8;
        public static final int rc_ic_voice_sent=0x7f0209f9;
        public static final int rc_ic_voice_sent_play1=0x7f0209fa;
        public static final int rc_ic_voice_sent_play2=0x7f0209fb;
        public static final int rc_ic_voice_sent_play3=0x7f0209fc;
        /**
         * The eight volume levels run from 0x7f0209fd to 0x7f020a04. The step from rc_ic_volume_3
         * to rc_ic_volume_4 carries from 0x09ff to 0x0a00. The carry stays inside the 16-bit entry
         * field, so the type byte 0x02 is unaffected.
         */
        public static final int rc_ic_volume_1=0x7f0209fd;
        public static final int rc_ic_volume_2=0x7f0209fe;
        public static final int rc_ic_volume_3=0x7f0209ff;
        /**
         * 0x7f0209ff + 1 = 0x7f020a00. The entry index crosses a byte boundary, and this is still
         * the next drawable in order.
         */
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
         * Spelled-out numbers sort alphabetically: one (0x7f020a13), three (0x7f020a14), two
         * (0x7f020a15). Any animation that needs one, two, three must list these by name, not by
         * ascending id.
         */
        public static final int rc_receive_voice_one=0x7f020a13;
        public static final int rc_receive_voice_three=0x7f020a14;
        public static final int rc_receive_voice_two=0x7f020a15;
        /**
         * The same holds for the sent set: one, three, two by id, 0x7f020a16 to 0x7f020a18.
         */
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
         * Here the alphabetical order is four, one, three, two, zero. rc_volume_zero gets the
         * highest id of the group (0x7f020a28) and rc_volume_four the lowest (0x7f020a24). Do not
         * compute a level as a base id plus an offset.
         */
        public static final int rc_volume_four=0x7f020a24;
        public static final int rc_volume_one=0x7f020a25;
        public static final int rc_volume_three=0x7f020a26;
        public static final int rc_volume_two=0x7f020a27;
        public static final int rc_volume_zero=0x7f020a28;
        public static final int recent_chat_showleft_normal=0x7f020a29;
        public static final int recent_chat_showleft_pressed=0x7f020a2a;
        public static final int recent_chat_showright_normal=0x7f020a2b;
        public static final int recent_chat_showright_pressed=0x7f020a2c;
        /**
         * The frame numbers are zero-padded to two digits, so text order equals number order.
         * record_animate_01 through record_animate_11 hold consecutive ids 0x7f020a2d to
         * 0x7f020a37.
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
        /**
         * This is the last drawable id given out, 0x7f020a37, entry 2615. The next entry index in
         * this type would be 0x0a38.
         */
        public static final int record_animate_11=0x7f020a37;
    }
