/*
 * Maps each dimension resource name to the int ID that Android's Resources lookups take, so code
 * reads sizes through calls such as getDimensionPixelSize(R$dimen.x) rather than hard-coding them.
 * The 64 fields hold every ID from 0x7f090000 through 0x7f09003f, once each, with no gaps. Because
 * each field is a static final int set to a constant, Java copies the value into any class that
 * uses it, so changing an ID here means recompiling those classes as well.
 */
package com.telvorix.lbt_jz;

public final class R$dimen {

    /**
     * Fields are not declared in ID order: this one is 0x22, while the next two are 0x2b and 0x2a.
     * Find an entry by its name, not by its place in the file.
     */
    public static final int list_padding = 2131296290; // 0x7f090022

    //标题栏高度
	public static final int title_bar_height = 2131296299; // 0x7f09002b
    /**菜单的宽度*/
	public static final int main_meun = 2131296298; // 0x7f09002a
    
    /**标准单位  边框上下左右距离*/
	public static final int dimen_80 = 2131296318; // 0x7f09003e
	public static final int dimen_70 = 2131296317; // 0x7f09003d
	public static final int dimen_65 = 2131296316; // 0x7f09003c
	public static final int dimen_60 = 2131296315; // 0x7f09003b
	
	public static final int dimen_55 = 2131296314; // 0x7f09003a
	public static final int dimen_50 = 2131296313; // 0x7f090039
	public static final int dimen_40 = 2131296312; // 0x7f090038
	public static final int dimen_30 = 2131296311; // 0x7f090037
	public static final int dimen_25 = 2131296310; // 0x7f090036
	public static final int dimen_20 = 2131296309; // 0x7f090035
	
	public static final int dimen_15 = 2131296308; // 0x7f090034
	public static final int dimen_10 = 2131296307; // 0x7f090033
	public static final int dimen_8 = 2131296306; // 0x7f090032
	public static final int dimen_5 = 2131296305; // 0x7f090031
	public static final int dimen_4 = 2131296304; // 0x7f090030
	public static final int dimen_3 = 2131296303; // 0x7f09002f
	public static final int dimen_2 = 2131296302; // 0x7f09002e
	public static final int dimen_1 = 2131296301; // 0x7f09002d

    /** 标准字体 */
    public static final int textSizeS4 = 2131296300; // 0x7f09002c
    
    /**
     * The three rc_ entries hold the lowest IDs, 0x00 to 0x02.
     */
    public static final int rc_conversation_item_name_size = 2131296256; // 0x7f090000

    public static final int rc_conversation_item_data_size = 2131296257; // 0x7f090001

    public static final int rc_message_send_status_image_size = 2131296258; // 0x7f090002
    
    /**
     * The abs__ group covers 0x12 to 0x20 but is listed alphabetically, so IDs jump around. For
     * example, subtitle_bottom_margin (0x18) comes before subtitle_text_size (0x16).
     */
    public static final int abs__action_bar_default_height = 2131296275; // 0x7f090013
    public static final int abs__action_bar_icon_vertical_padding = 2131296276; // 0x7f090014
    public static final int abs__action_bar_subtitle_bottom_margin = 2131296280; // 0x7f090018
    public static final int abs__action_bar_subtitle_text_size = 2131296278; // 0x7f090016
    public static final int abs__action_bar_subtitle_top_margin = 2131296279; // 0x7f090017
    public static final int abs__action_bar_title_text_size = 2131296277; // 0x7f090015
    public static final int abs__action_button_min_width = 2131296281; // 0x7f090019
    public static final int abs__config_prefDialogWidth = 2131296274; // 0x7f090012
    public static final int abs__dialog_min_width_major = 2131296287; // 0x7f09001f
    public static final int abs__dialog_min_width_minor = 2131296288; // 0x7f090020
    public static final int abs__dropdownitem_icon_width = 2131296284; // 0x7f09001c
    public static final int abs__dropdownitem_text_padding_left = 2131296282; // 0x7f09001a
    public static final int abs__dropdownitem_text_padding_right = 2131296283; // 0x7f09001b
    public static final int abs__search_view_preferred_width = 2131296286; // 0x7f09001e
    public static final int abs__search_view_text_min_width = 2131296285; // 0x7f09001d
    public static final int activity_horizontal_margin = 2131296272; // 0x7f090010
    public static final int activity_vertical_margin = 2131296273; // 0x7f090011
    /**
     * 0x3f is the highest ID in the class, one above dimen_80.
     */
    public static final int cpv_default_thickness = 2131296319; // 0x7f09003f
    /**
     * The default_ indicator entries fill 0x03 to 0x0f and are also listed alphabetically rather
     * than by ID.
     */
    public static final int default_circle_indicator_radius = 2131296259; // 0x7f090003
    public static final int default_circle_indicator_stroke_width = 2131296260; // 0x7f090004
    public static final int default_line_indicator_gap_width = 2131296262; // 0x7f090006
    public static final int default_line_indicator_line_width = 2131296261; // 0x7f090005
    public static final int default_line_indicator_stroke_width = 2131296263; // 0x7f090007
    public static final int default_title_indicator_clip_padding = 2131296264; // 0x7f090008
    public static final int default_title_indicator_footer_indicator_height = 2131296266; // 0x7f09000a
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131296267; // 0x7f09000b
    public static final int default_title_indicator_footer_line_height = 2131296265; // 0x7f090009
    public static final int default_title_indicator_footer_padding = 2131296268; // 0x7f09000c
    public static final int default_title_indicator_text_size = 2131296269; // 0x7f09000d
    public static final int default_title_indicator_title_padding = 2131296270; // 0x7f09000e
    public static final int default_title_indicator_top_padding = 2131296271; // 0x7f09000f
    /**
     * The remaining names fill 0x21 to 0x29. Together with the groups above, that closes the range
     * with no ID used twice.
     */
    public static final int query_col_height = 2131296295; // 0x7f090027
    public static final int shadow_width = 2131296291; // 0x7f090023
    public static final int shape_margin = 2131296297; // 0x7f090029
    public static final int slidingmenu_offset = 2131296289; // 0x7f090021
    public static final int small_query_col_height = 2131296296; // 0x7f090028
    public static final int updatebar_content_height = 2131296293; // 0x7f090025
    public static final int updatebar_height = 2131296292; // 0x7f090024
    public static final int updatebar_padding = 2131296294; // 0x7f090026

}
