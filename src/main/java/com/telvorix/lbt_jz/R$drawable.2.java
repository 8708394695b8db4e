package com.telvorix.lbt_jz;

/**
 * Holds the drawable resource IDs as compile-time constants. The class is final and has only
 * static fields, so nothing needs an instance. The value of each field is what the resource
 * framework takes as a drawable ID, so a field must keep the number that matches the packaged
 * resource table. If a field were edited by hand, lookups would resolve to a different drawable or
 * to none.
 */
public final class R$drawable {
	/**
	 * Each ID packs three parts. The top byte is the package (0x7f), the next byte is the resource
	 * type (0x02 for every field here), and the low 16 bits are the entry index. Example:
	 * 0x7f020168 splits into package 0x7f, type 0x02 and entry 0x0168, which is 360. Because these
	 * are static final ints with constant initialisers, javac copies the numbers into every class
	 * that reads them. A caller compiled against older values keeps those old numbers until it is
	 * recompiled.
	 */
	public static final int club_sleep_story_detail_sound_bg=0x7f020168;
	public static final int club_sleep_story_detail_sound_default=0x7f020169;
	public static final int club_sleep_story_detail_sound_next=0x7f02016a;
	public static final int club_sleep_story_detail_sound_pause=0x7f02016b;
	public static final int club_sleep_story_detail_sound_play=0x7f02016c;
	public static final int club_sleep_story_detail_sound_stop=0x7f02016d;
	public static final int club_sleep_story_master_side=0x7f02016e;
	public static final int club_sleep_story_master_text_arrow=0x7f02016f;
	public static final int club_sub_friend_popuwindow_permission_del=0x7f020170;
	public static final int club_sub_friend_popuwindow_permission_set=0x7f020171;
	/**
	 * Within a base name, _nor, _sel and _set sort in string order after any longer stems. So
	 * club_sub_mybaby_config_add_nor (0x7f020172) comes before club_sub_mybaby_config_sel
	 * (0x7f020173).
	 */
	public static final int club_sub_mybaby_config_add_nor=0x7f020172;
	public static final int club_sub_mybaby_config_sel=0x7f020173;
	public static final int club_sub_mybaby_photo_pageview_back_nor=0x7f020174;
	public static final int club_sub_mybaby_photo_pageview_back_sel=0x7f020175;
	public static final int club_sub_mybaby_photo_pageview_del_nor=0x7f020176;
	public static final int club_sub_mybaby_photo_pageview_del_sel=0x7f020177;
	public static final int club_sub_mybaby_photo_pageview_edit_nor=0x7f020178;
	public static final int club_sub_mybaby_photo_pageview_edit_sel=0x7f020179;
	public static final int club_sub_mybaby_photo_pageview_preview_nor=0x7f02017a;
	public static final int club_sub_mybaby_shootvideo_nor=0x7f02017b;
	public static final int club_sub_mybaby_shootvideo_preview=0x7f02017c;
	public static final int club_sub_mybaby_shootvideo_sel=0x7f02017d;
	public static final int club_sub_mybaby_shootvideo_set=0x7f02017e;
	public static final int club_sub_mybaby_shootvideo_upload=0x7f02017f;
	/**
	 * The club_ block ends here. The tab, vaccine and video names all come after the sub_ names,
	 * so their IDs run on from 0x7f020180 without a gap.
	 */
	public static final int club_tab_yuan=0x7f020180;
	public static final int club_vaccine_liarbry=0x7f020181;
	public static final int club_vaccine_liarbry_sel=0x7f020182;
	public static final int club_vaccine_set=0x7f020183;
	public static final int club_vaccine_set_sel=0x7f020184;
	public static final int club_video_item_play=0x7f020185;
	/**
	 * The cmmon_ prefix sorts before collect_ and common_, so these three fields come before those
	 * groups.
	 */
	public static final int cmmon_pause=0x7f020186;
	public static final int cmmon_play=0x7f020187;
	public static final int cmmon_stop=0x7f020188;
	public static final int collect_delete_btn=0x7f020189;
	public static final int collect_delete_nor=0x7f02018a;
	public static final int collect_delete_sel=0x7f02018b;
	public static final int comment_emoji=0x7f02018c;
	public static final int comment_emoji_pre=0x7f02018d;
	public static final int comment_keyboard=0x7f02018e;
	public static final int comment_keyboard_pre=0x7f02018f;
	public static final int comment_pic=0x7f020190;
	public static final int comment_pic_pre=0x7f020191;
	public static final int common_alert_icon=0x7f020192;
	public static final int common_board=0x7f020193;
	public static final int common_checkbox=0x7f020194;
	/**
	 * common_checkbox1 sorts directly after common_checkbox, so the two IDs differ by exactly 1
	 * (0x7f020194 and 0x7f020195). The same holds for every pair where one name extends the other.
	 */
	public static final int common_checkbox1=0x7f020195;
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
	 * The name without a suffix sorts before its _0 entry. So common_loading3 (0x7f0201a0) is one
	 * below common_loading3_0 (0x7f0201a1). It is a separate resource and not part of the numbered
	 * run.
	 */
	public static final int common_loading3=0x7f0201a0;
	public static final int common_loading3_0=0x7f0201a1;
	public static final int common_loading3_1=0x7f0201a2;
	/**
	 * Names are in plain string order, not numeric order. So _10 and _11 sit between _1 and _2:
	 * common_loading3_1 is 0x7f0201a2 and common_loading3_10 is 0x7f0201a3. Walking the IDs by
	 * adding 1 from the _0 entry gives the order 0, 1, 10, 11, 2, … rather than 0 to 11. Code that
	 * needs the numeric order has to name each field.
	 */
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
	 * This follows the same layout as common_loading3: the unsuffixed name comes first, then _0,
	 * _1, _10, _11 and _2 through _9. The run covers 0x7f0201ad to 0x7f0201b9, which is 13 IDs.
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
	public static final int common_radio=0x7f0201ba;
	public static final int common_radio_nor=0x7f0201bb;
	public static final int common_radio_sel=0x7f0201bc;
	public static final int common_search_del=0x7f0201bd;
	public static final int common_search_icon=0x7f0201be;
	public static final int common_shape_rectangle_bg=0x7f0201bf;
	public static final int common_title_del=0x7f0201c0;
	public static final int common_title_refresh=0x7f0201c1;
	public static final int contact_detail_nor=0x7f0201c2;
	public static final int contact_detail_sel=0x7f0201c3;
	public static final int credit_card=0x7f0201c4;
	public static final int default_pic_loading_back=0x7f0201c5;
	public static final int delete_selector=0x7f0201c6;
	public static final int desktop_icon=0x7f0201c7;
	public static final int dianhua=0x7f0201c8;
	public static final int dianhua_nor=0x7f0201c9;
	public static final int dianhua_sel=0x7f0201ca;
	public static final int disable=0x7f0201cb;
	public static final int dot=0x7f0201cc;
	public static final int dote_red=0x7f0201cd;
	public static final int down=0x7f0201ce;
	public static final int download_file=0x7f0201cf;
	public static final int download_pause=0x7f0201d0;
	public static final int download_progress_bar=0x7f0201d1;
	public static final int download_start=0x7f0201d2;
	/**
	 * The draw_ names sort after download_ because 'w' follows 'o'. They are not grouped with the
	 * club_sub_mybaby_ fields they resemble. Their IDs are 0x7f0201d3 to 0x7f0201d7.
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
	 * From here the emoji names carry hex digit groups after the prefix. They are still ordered as
	 * strings, one character at a time. So emoji_1655 (0x7f0201eb) comes before emoji_1f004
	 * (0x7f0201ec), because '6' sorts before 'f' in the second position. The numeric size of the
	 * hex part plays no role.
	 */
	public static final int emoji_0023=0x7f0201dd;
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
	public static final int emoji_1655=0x7f0201eb;
	public static final int emoji_1f004=0x7f0201ec;
	public static final int emoji_1f0cf=0x7f0201ed;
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
	 * The names with two groups joined by an underscore follow the same rule. They are ordered by
	 * the first group, then by the second. A name missing from a sequence leaves no hole:
	 * emoji_1f1e6_1f1e9 is 0x7f0201fe and emoji_1f1e6_1f1ea is 0x7f0201ff, even where a
	 * neighbouring name has no field.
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
	public static final int emoji_1f1f4_1f1f2=0x7f0202ae;
	public static final int emoji_1f1f5_1f1e6=0x7f0202af;
	public static final int emoji_1f1f5_1f1ea=0x7f0202b0;
	public static final int emoji_1f1f5_1f1eb=0x7f0202b1;
	public static final int emoji_1f1f5_1f1ec=0x7f0202b2;
	public static final int emoji_1f1f5_1f1ed=0x7f0202b3;
	public static final int emoji_1f1f5_1f1f0=0x7f0202b4;
	public static final int emoji_1f1f5_1f1f1=0x7f0202b5;
	/**
	 * This is the last field in the listing. Entries run without gaps from 0x0168 to 0x02b6, so
	 * 0x02b6 - 0x0168 + 1 = 335 consecutive IDs. Each field is exactly one above the field before
	 * it. So adding or removing a name that sorts earlier shifts every later value. The numbers
	 * are valid only for the build they came from and should not be stored outside it.
	 */
	public static final int emoji_1f1f5_1f1f2=0x7f0202b6;
}
