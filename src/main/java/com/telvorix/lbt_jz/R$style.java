/*
 * Maps each style name to a fixed int identifier, so code can refer to a style through a
 * compile-time constant instead of a string. Every member is a public static final int field, and
 * the class has no methods, no changing state and no call order to respect. Callers read a field
 * and pass the int to whatever API accepts a style identifier. Because the fields are constant
 * variables, the Java compiler copies their values into each class that reads them, so changing a
 * number here without rebuilding those classes leaves them using the old value.
 */
package com.telvorix.lbt_jz;

/**
 * The class is final, so it cannot be subclassed. It has no explicit constructor, so Java supplies
 * a public no-argument one, but nothing needs an instance because every field is static.
 */
public final class R$style {
    /**
     * Fields are ordered by name, not by value. This one is 0x7f0b00b2 while the next,
     * AnimBottom_pop, is 0x7f0b00a9, so a reader looking for a number must search the whole list
     * rather than look at neighbouring lines. Every value in the class shares the upper half
     * 0x7f0b and differs only in the low 16 bits.
     */
    public static final int ActivityTranslucent = 0x7f0b00b2;
    public static final int AnimBottom_pop = 0x7f0b00a9;
    public static final int AppTheme = 0x7f0b006d;
    /**
     * AppTheme1 is one above AppTheme (0x7f0b006d to 0x7f0b006e). A numeric suffix in a name here
     * does nothing the code can show beyond giving a distinct identifier.
     */
    public static final int AppTheme1 = 0x7f0b006e;
    public static final int Bed_Time_Story_Detail_Tab = 0x7f0b00ae;
    public static final int ButtonText = 0x7f0b0076;
    public static final int Chat_Btn_Send_Text = 0x7f0b009e;
    public static final int Chat_Content_Text = 0x7f0b00a0;
    public static final int Chat_Time_Text = 0x7f0b009f;
    public static final int CustomCheckBox = 0x7f0b0097;
    public static final int CustomCheckBox1 = 0x7f0b0098;
    public static final int CustomTabPageIndicator = 0x7f0b00ac;
    public static final int CustomTabPageIndicator2 = 0x7f0b00af;
    public static final int CustomTabPageIndicator_Text = 0x7f0b00ad;
    public static final int CustomTabPageIndicator_Text1 = 0x7f0b00b0;
    public static final int DataToastText = 0x7f0b006f;
    /**
     * DialogStyle, MyDialogStyle, FullScreenDialog and RcDialog hold four separate values. Since
     * all are plain ints, a caller picks among them only by field name, and the compiler cannot
     * catch a wrong choice.
     */
    public static final int DialogStyle = 0x7f0b00a4;
    public static final int DialogTitleText = 0x7f0b0090;
    public static final int DialogTitleText2 = 0x7f0b0091;
    public static final int Dialog_Anim = 0x7f0b009d;
    public static final int FullScreenDialog = 0x7f0b009a;
    public static final int InputText = 0x7f0b0074;
    public static final int InputText2 = 0x7f0b0075;
    public static final int IntroduceText = 0x7f0b0094;
    public static final int LimitSizeText = 0x7f0b0073;
    /**
     * The five ListViewItemText_ entries take consecutive low values 0x87 through 0x8b in suffix
     * order. The UlText group below does not: UlText2 is 0x7d while UlText3 is 0x79.
     */
    public static final int ListViewItemText_1 = 0x7f0b0087;
    public static final int ListViewItemText_2 = 0x7f0b0088;
    public static final int ListViewItemText_3 = 0x7f0b0089;
    public static final int ListViewItemText_4 = 0x7f0b008a;
    public static final int ListViewItemText_5 = 0x7f0b008b;
    public static final int ListViewText = 0x7f0b008d;
    public static final int ModuleText = 0x7f0b0070;
    public static final int MyDialogStyle = 0x7f0b006c;
    public static final int MyProgressBarHorizontal = 0x7f0b00a7;
    public static final int NoticeText = 0x7f0b0077;
    public static final int QueryText = 0x7f0b0093;
    public static final int QueryTextMiddle = 0x7f0b0095;
    public static final int QueryTitleText = 0x7f0b0092;
    /**
     * The RCTheme group spans low values 0x0002 through 0x000d. RcDialog, which sorts after them,
     * takes 0x0009 inside that span, so a range test on values would not pick out the group.
     */
    public static final int RCTheme = 0x7f0b0002;
    public static final int RCTheme_Message_RichContent_TextView = 0x7f0b000d;
    public static final int RCTheme_Message_TextView = 0x7f0b000b;
    public static final int RCTheme_Message_Username_TextView = 0x7f0b000c;
    public static final int RCTheme_Notification = 0x7f0b000a;
    public static final int RCTheme_TextView = 0x7f0b0003;
    public static final int RCTheme_TextView_Large = 0x7f0b0005;
    public static final int RCTheme_TextView_Large_Inverse = 0x7f0b0007;
    public static final int RCTheme_TextView_Medium = 0x7f0b0006;
    public static final int RCTheme_TextView_New = 0x7f0b0008;
    public static final int RCTheme_TextView_Small = 0x7f0b0004;
    public static final int RcDialog = 0x7f0b0009;
    public static final int SMALLListViewText = 0x7f0b008e;
    public static final int SMALLListViewText2 = 0x7f0b008f;
    /**
     * Names with three underscores, such as Sherlock___Theme, are distinct from similar ones like
     * Theme_Sherlock (0x7f0b0064 against 0x7f0b0067). Mixing the two up in a caller quietly
     * selects a different style, because both are ints of the same type.
     */
    public static final int Sherlock___TextAppearance_Small = 0x7f0b0059;
    public static final int Sherlock___Theme = 0x7f0b0064;
    public static final int Sherlock___Theme_DarkActionBar = 0x7f0b0066;
    public static final int Sherlock___Theme_Light = 0x7f0b0065;
    public static final int Sherlock___Widget_ActionBar = 0x7f0b0014;
    public static final int Sherlock___Widget_ActionMode = 0x7f0b0029;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f0b0031;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0b003c;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f0b0039;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f0b0036;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0b0046;
    public static final int SizeText = 0x7f0b0072;
    public static final int SmallUlText = 0x7f0b0080;
    public static final int SmallUlText2 = 0x7f0b0081;
    public static final int SmallUlText3 = 0x7f0b0082;
    public static final int SmallUlText4 = 0x7f0b0083;
    public static final int SmallUlText5 = 0x7f0b0084;
    public static final int SmallUlText6 = 0x7f0b0085;
    public static final int SmallUlText7 = 0x7f0b0086;
    public static final int SmileTextViewWhite = 0x7f0b00a3;
    public static final int StyledIndicators = 0x7f0b00ab;
    public static final int TextAppearanceSwitch = 0x7f0b00a2;
    /**
     * The TextAppearance_Sherlock entries take values from 0x7f0b0049 to 0x7f0b0063.
     * Sherlock___TextAppearance_Small, at 0x7f0b0059, falls inside that span, so the values do not
     * form one block per name prefix.
     */
    public static final int TextAppearance_Sherlock = 0x7f0b005d;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f0b0061;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f0b0063;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f0b0062;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f0b005b;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0b0054;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0b0056;
    public static final int TextAppearance_Sherlock_SearchResult = 0x7f0b005e;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f0b0060;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f0b005f;
    public static final int TextAppearance_Sherlock_Small = 0x7f0b005a;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0b0049;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0b004c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0b004d;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0b004a;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0b004b;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0b0050;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0b0051;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0b004e;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0b004f;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0b005c;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0b0058;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0b0052;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0b0053;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0b0055;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0b0057;
    /**
     * TextAppearance_TabPageIndicator (0x0011) and Widget_TabPageIndicator (0x0010) are next to
     * each other by value, although the name sort puts them far apart in this list.
     */
    public static final int TextAppearance_TabPageIndicator = 0x7f0b0011;
    public static final int Theme_PageIndicatorDefaults = 0x7f0b000e;
    public static final int Theme_Sherlock = 0x7f0b0067;
    public static final int Theme_Sherlock_Light = 0x7f0b0068;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0b0069;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0b006b;
    public static final int Theme_Sherlock_NoActionBar = 0x7f0b006a;
    public static final int TimingQuery = 0x7f0b007f;
    public static final int TitleBarText = 0x7f0b0071;
    public static final int Transparent = 0x7f0b0099;
    public static final int UlText = 0x7f0b0078;
    public static final int UlText2 = 0x7f0b007d;
    public static final int UlText3 = 0x7f0b0079;
    public static final int UlText4 = 0x7f0b007a;
    public static final int UlText5 = 0x7f0b007b;
    public static final int UlText6 = 0x7f0b007c;
    /**
     * UlText_1 is 0x7f0b00aa, a separate identifier from UlText (0x7f0b0078). Its value cannot be
     * derived from UlText by any arithmetic the class supports.
     */
    public static final int UlText_1 = 0x7f0b00aa;
    public static final int UlText_Del = 0x7f0b007e;
    public static final int Universal_Widget_ProgressBar = 0x7f0b0013;
    public static final int UploadStyle = 0x7f0b0096;
    /**
     * Widget is a bare name that many later fields use as a prefix, but as a field it is just one
     * identifier, 0x7f0b000f. Nothing in this class links it to the fields that start with
     * Widget_.
     */
    public static final int Widget = 0x7f0b000f;
    public static final int Widget_IconPageIndicator = 0x7f0b0012;
    public static final int Widget_SeekBar_Normal = 0x7f0b00b1;
    /**
     * Widget_Sherlock_ActionBar is 0x15 and its Light form is 0x17, but
     * Widget_Sherlock_ActionButton is 0x23 and its Light form is 0x24. No fixed offset turns one
     * into the other, so code that needs a Light style must name that field directly.
     */
    public static final int Widget_Sherlock_ActionBar = 0x7f0b0015;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0b0016;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0b001d;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0b0020;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0b001a;
    public static final int Widget_Sherlock_ActionButton = 0x7f0b0023;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0b0025;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0b0027;
    public static final int Widget_Sherlock_ActionMode = 0x7f0b002a;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f0b0032;
    public static final int Widget_Sherlock_Button_Small = 0x7f0b0034;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0b003d;
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f0b0017;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0b0018;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0b0019;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0b001e;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0b001f;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0b0021;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0b0022;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0b001b;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0b001c;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f0b0024;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0b0026;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0b0028;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f0b002b;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0b002c;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0b0033;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f0b0035;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0b003e;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0b002e;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0b003b;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0b0030;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0b0040;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0b0042;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0b0044;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0b0048;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0b0038;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f0b002d;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f0b003a;
    public static final int Widget_Sherlock_PopupMenu = 0x7f0b002f;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0b003f;
    public static final int Widget_Sherlock_ProgressBar = 0x7f0b0041;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0b0043;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0b0047;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0b0037;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0b0045;
    public static final int Widget_TabPageIndicator = 0x7f0b0010;
    /**
     * Fields that start with a lowercase letter come last because the name sort follows character
     * codes, in which every uppercase letter comes before every lowercase one. Their values are
     * not ordered either: this one is 0x7f0b008c and the next is 0x7f0b0000.
     */
    public static final int common_btn_style = 0x7f0b008c;
    /**
     * custom_checkbox holds the lowest value in the class, 0x7f0b0000, and preview_checkbox the
     * next, 0x7f0b0001. Code that treats a low half of zero as absent would misread this field.
     */
    public static final int custom_checkbox = 0x7f0b0000;
    public static final int custom_guide_dialog = 0x7f0b009c;
    public static final int custom_window_dialog = 0x7f0b009b;
    public static final int down_radius_black_style = 0x7f0b00a5;
    public static final int mybabyStyle = 0x7f0b00a8;
    public static final int preview_checkbox = 0x7f0b0001;
    public static final int switch_button_optimus = 0x7f0b00a1;
    /**
     * title_text_style ends the list, while the highest value belongs to ActivityTranslucent at
     * 0x7f0b00b2. Low halves in use run from 0x0000 to 0x00b2. Adding a field means choosing a
     * value not already listed, because two names sharing one value would be indistinguishable to
     * callers.
     */
    public static final int title_text_style = 0x7f0b00a6;
}
