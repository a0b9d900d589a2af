package com.telnovik.spoc;

/**
 * R2辅助类，保存资源ID常量
 */
public final class R2 {
    /**
     * style标签
     */
    public static final class style {

        /**
         * Lowest value in the class. The contiguous run from 5056 to 5343 starts here.
         */
        public static final int Base_Widget_AppCompat_ActionBar_Solid=5056;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar=5057;

        public static final int Base_Widget_AppCompat_ActionBar_TabText=5058;

        public static final int Base_Widget_AppCompat_ActionBar_TabView=5059;

        public static final int Base_Widget_AppCompat_ActionButton=5060;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=5061;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow=5062;

        public static final int Base_Widget_AppCompat_ActionMode=5063;

        public static final int Base_Widget_AppCompat_ActivityChooserView=5064;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView=5065;

        public static final int Base_Widget_AppCompat_Button=5066;

        /**
         * Here the numbers stop following declaration order. ButtonBar and ButtonBar_AlertDialog
         * take 5072 and 5073, yet they are declared ahead of the five Button_ names, which hold
         * 5067 through 5071. Reading down the file to find the largest or next number can
         * therefore mislead; compare the values themselves.
         */
        public static final int Base_Widget_AppCompat_ButtonBar=5072;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=5073;

        /**
         * The Button_ group resumes the numeric sequence at 5067 after ButtonBar_AlertDialog at
         * 5073. From here to 5071 each step adds one, and then Button_Small hands over to
         * CompoundButton_CheckBox at 5074.
         */
        public static final int Base_Widget_AppCompat_Button_Borderless=5067;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=5068;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=5069;

        public static final int Base_Widget_AppCompat_Button_Colored=5070;

        public static final int Base_Widget_AppCompat_Button_Small=5071;

        /**
         * Declaration order and numeric order line up again from this point, one higher per line,
         * until the end of the run at 5343.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=5074;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=5075;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch=5076;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle=5077;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=5078;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=5079;

        public static final int Base_Widget_AppCompat_EditText=5080;

        public static final int Base_Widget_AppCompat_ImageButton=5081;

        public static final int Base_Widget_AppCompat_Light_ActionBar=5082;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=5083;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=5084;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=5085;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=5086;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=5087;

        public static final int Base_Widget_AppCompat_Light_PopupMenu=5088;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=5089;

        public static final int Base_Widget_AppCompat_ListMenuView=5090;

        public static final int Base_Widget_AppCompat_ListPopupWindow=5091;

        public static final int Base_Widget_AppCompat_ListView=5092;

        public static final int Base_Widget_AppCompat_ListView_DropDown=5093;

        public static final int Base_Widget_AppCompat_ListView_Menu=5094;

        public static final int Base_Widget_AppCompat_PopupMenu=5095;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=5096;

        public static final int Base_Widget_AppCompat_PopupWindow=5097;

        public static final int Base_Widget_AppCompat_ProgressBar=5098;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=5099;

        public static final int Base_Widget_AppCompat_RatingBar=5100;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator=5101;

        public static final int Base_Widget_AppCompat_RatingBar_Small=5102;

        public static final int Base_Widget_AppCompat_SearchView=5103;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar=5104;

        public static final int Base_Widget_AppCompat_SeekBar=5105;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete=5106;

        public static final int Base_Widget_AppCompat_Spinner=5107;

        public static final int Base_Widget_AppCompat_Spinner_Underlined=5108;

        public static final int Base_Widget_AppCompat_TextView=5109;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=5110;

        public static final int Base_Widget_AppCompat_Toolbar=5111;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=5112;

        public static final int Base_Widget_Design_TabLayout=5113;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=5114;

        public static final int Base_Widget_MaterialComponents_CheckedTextView=5115;

        public static final int Base_Widget_MaterialComponents_Chip=5116;

        public static final int Base_Widget_MaterialComponents_PopupMenu=5117;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=5118;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=5119;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=5120;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator=5121;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator_Circular=5122;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator_Custom=5123;

        public static final int Base_Widget_MaterialComponents_ProgressIndicator_Linear=5124;

        public static final int Base_Widget_MaterialComponents_Slider=5125;

        public static final int Base_Widget_MaterialComponents_TextInputEditText=5126;

        public static final int Base_Widget_MaterialComponents_TextInputLayout=5127;

        public static final int Base_Widget_MaterialComponents_TextView=5128;

        public static final int CardView=5129;

        public static final int CardView_Dark=5130;

        public static final int CardView_Light=5131;

        public static final int DialogTheme=5132;

        public static final int DialogTransparent=5133;

        public static final int ETitle=5134;

        public static final int EmptyTheme=5135;

        public static final int EnlargeTheme_Basic=5136;

        public static final int EnlargeTheme_Transparent=5137;

        public static final int HomeTabLayoutSty=5138;

        public static final int MaterialAlertDialog_MaterialComponents=5139;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=5140;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=5141;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=5142;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=5143;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=5144;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=5145;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=5146;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=5147;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=5148;

        public static final int MessageCenterTabLayoutStyle=5149;

        public static final int MyDialogStyle=5150;

        public static final int NoTitleDialogTheme=5151;

        public static final int OfflineCourseFeedbackRatingBar=5152;

        public static final int Picture_Theme_AlertDialog=5153;

        public static final int Picture_Theme_Dialog=5154;

        public static final int Picture_Theme_Dialog_AudioStyle=5155;

        public static final int Picture_Theme_Translucent=5156;

        public static final int PictureThemeDialogFragmentAnim=5157;

        public static final int PictureThemeDialogWindowStyle=5158;

        public static final int PictureThemeWindowStyle=5159;

        public static final int Platform_AppCompat=5160;

        public static final int Platform_AppCompat_Light=5161;

        public static final int Platform_MaterialComponents=5162;

        public static final int Platform_MaterialComponents_Dialog=5163;

        public static final int Platform_MaterialComponents_Light=5164;

        public static final int Platform_MaterialComponents_Light_Dialog=5165;

        public static final int Platform_ThemeOverlay_AppCompat=5166;

        public static final int Platform_ThemeOverlay_AppCompat_Dark=5167;

        public static final int Platform_ThemeOverlay_AppCompat_Light=5168;

        public static final int Platform_V21_AppCompat=5169;

        public static final int Platform_V21_AppCompat_Light=5170;

        public static final int Platform_V25_AppCompat=5171;

        public static final int Platform_V25_AppCompat_Light=5172;

        public static final int Platform_Widget_AppCompat_Spinner=5173;

        /**
         * The Preference names run 5174 to 5195 in the order shown.
         * PreferenceCategoryTitleTextStyle continues at 5196 directly after
         * Preference_SwitchPreferenceCompat_Material, so names sharing a prefix still get
         * consecutive values.
         */
        public static final int Preference=5174;

        public static final int Preference_Category=5175;

        public static final int Preference_Category_Material=5176;

        public static final int Preference_CheckBoxPreference=5177;

        public static final int Preference_CheckBoxPreference_Material=5178;

        public static final int Preference_DialogPreference=5179;

        public static final int Preference_DialogPreference_EditTextPreference=5180;

        public static final int Preference_DialogPreference_EditTextPreference_Material=5181;

        public static final int Preference_DialogPreference_Material=5182;

        public static final int Preference_DropDown=5183;

        public static final int Preference_DropDown_Material=5184;

        public static final int Preference_Information=5185;

        public static final int Preference_Information_Material=5186;

        public static final int Preference_Material=5187;

        public static final int Preference_PreferenceScreen=5188;

        public static final int Preference_PreferenceScreen_Material=5189;

        public static final int Preference_SeekBarPreference=5190;

        public static final int Preference_SeekBarPreference_Material=5191;

        public static final int Preference_SwitchPreference=5192;

        public static final int Preference_SwitchPreference_Material=5193;

        public static final int Preference_SwitchPreferenceCompat=5194;

        public static final int Preference_SwitchPreferenceCompat_Material=5195;

        public static final int PreferenceCategoryTitleTextStyle=5196;

        public static final int PreferenceFragment=5197;

        public static final int PreferenceFragment_Material=5198;

        public static final int PreferenceFragmentList=5199;

        public static final int PreferenceFragmentList_Material=5200;

        public static final int PreferenceSummaryTextStyle=5201;

        public static final int PreferenceThemeOverlay=5202;

        public static final int PreferenceThemeOverlay_v14=5203;

        public static final int PreferenceThemeOverlay_v14_Material=5204;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat=5205;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=5206;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=5207;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=5208;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=5209;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=5210;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=5211;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=5212;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=5213;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=5214;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=5215;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=5216;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=5217;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=5218;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=5219;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=5220;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=5221;

        public static final int ShapeAppearance_MaterialComponents=5222;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent=5223;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent=5224;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent=5225;

        public static final int ShapeAppearance_MaterialComponents_Test=5226;

        public static final int ShapeAppearance_MaterialComponents_Tooltip=5227;

        public static final int ShapeAppearanceOverlay=5228;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=5229;

        public static final int ShapeAppearanceOverlay_BottomRightCut=5230;

        public static final int ShapeAppearanceOverlay_Cut=5231;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize=5232;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=5233;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=5234;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=5235;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=5236;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=5237;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=5238;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=5239;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=5240;

        public static final int ShapeAppearanceOverlay_TopLeftCut=5241;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=5242;

        public static final int SingleLineEllipses=5243;

        public static final int SmallButton=5244;

        public static final int SmartRefreshStyle=5245;

        public static final int SplashActivityTheme=5246;

        public static final int SuperPlayerAppProgressBarStyle=5247;

        public static final int TeacherFollowTabLayoutStyle=5248;

        public static final int TeacherHomeTabLayoutTextSize=5249;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=5250;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar=5251;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar=5252;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=5253;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=5254;

        public static final int TestStyleWithLineHeight=5255;

        public static final int TestStyleWithLineHeightAppearance=5256;

        public static final int TestStyleWithThemeLineHeightAttribute=5257;

        public static final int TestStyleWithoutLineHeight=5258;

        public static final int TestThemeWithLineHeight=5259;

        public static final int TestThemeWithLineHeightDisabled=5260;

        /**
         * The TextAppearance block spans 5261 through 5343, 83 values, the largest single group in
         * the class.
         */
        public static final int TextAppearance_AppCompat=5261;

        public static final int TextAppearance_AppCompat_Body1=5262;

        public static final int TextAppearance_AppCompat_Body2=5263;

        public static final int TextAppearance_AppCompat_Button=5264;

        public static final int TextAppearance_AppCompat_Caption=5265;

        public static final int TextAppearance_AppCompat_Display1=5266;

        public static final int TextAppearance_AppCompat_Display2=5267;

        public static final int TextAppearance_AppCompat_Display3=5268;

        public static final int TextAppearance_AppCompat_Display4=5269;

        public static final int TextAppearance_AppCompat_Headline=5270;

        public static final int TextAppearance_AppCompat_Inverse=5271;

        public static final int TextAppearance_AppCompat_Large=5272;

        public static final int TextAppearance_AppCompat_Large_Inverse=5273;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=5274;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=5275;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=5276;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=5277;

        public static final int TextAppearance_AppCompat_Medium=5278;

        public static final int TextAppearance_AppCompat_Medium_Inverse=5279;

        public static final int TextAppearance_AppCompat_Menu=5280;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=5281;

        public static final int TextAppearance_AppCompat_SearchResult_Title=5282;

        public static final int TextAppearance_AppCompat_Small=5283;

        public static final int TextAppearance_AppCompat_Small_Inverse=5284;

        public static final int TextAppearance_AppCompat_Subhead=5285;

        public static final int TextAppearance_AppCompat_Subhead_Inverse=5286;

        public static final int TextAppearance_AppCompat_Title=5287;

        public static final int TextAppearance_AppCompat_Title_Inverse=5288;

        public static final int TextAppearance_AppCompat_Tooltip=5289;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=5290;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=5291;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=5292;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=5293;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=5294;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=5295;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=5296;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=5297;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=5298;

        public static final int TextAppearance_AppCompat_Widget_Button=5299;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=5300;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored=5301;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=5302;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem=5303;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=5304;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=5305;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=5306;

        public static final int TextAppearance_AppCompat_Widget_Switch=5307;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=5308;

        public static final int TextAppearance_Compat_Notification=5309;

        public static final int TextAppearance_Compat_Notification_Info=5310;

        public static final int TextAppearance_Compat_Notification_Line2=5311;

        public static final int TextAppearance_Compat_Notification_Time=5312;

        public static final int TextAppearance_Compat_Notification_Title=5313;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=5314;

        public static final int TextAppearance_Design_Counter=5315;

        public static final int TextAppearance_Design_Counter_Overflow=5316;

        public static final int TextAppearance_Design_Error=5317;

        public static final int TextAppearance_Design_HelperText=5318;

        public static final int TextAppearance_Design_Hint=5319;

        public static final int TextAppearance_Design_Placeholder=5320;

        public static final int TextAppearance_Design_Prefix=5321;

        public static final int TextAppearance_Design_Snackbar_Message=5322;

        public static final int TextAppearance_Design_Suffix=5323;

        public static final int TextAppearance_Design_Tab=5324;

        public static final int TextAppearance_MaterialComponents_Badge=5325;

        public static final int TextAppearance_MaterialComponents_Body1=5326;

        public static final int TextAppearance_MaterialComponents_Body2=5327;

        public static final int TextAppearance_MaterialComponents_Button=5328;

        public static final int TextAppearance_MaterialComponents_Caption=5329;

        public static final int TextAppearance_MaterialComponents_Chip=5330;

        public static final int TextAppearance_MaterialComponents_Headline1=5331;

        public static final int TextAppearance_MaterialComponents_Headline2=5332;

        public static final int TextAppearance_MaterialComponents_Headline3=5333;

        public static final int TextAppearance_MaterialComponents_Headline4=5334;

        public static final int TextAppearance_MaterialComponents_Headline5=5335;

        public static final int TextAppearance_MaterialComponents_Headline6=5336;

        public static final int TextAppearance_MaterialComponents_Overline=5337;

        public static final int TextAppearance_MaterialComponents_Subtitle1=5338;

        public static final int TextAppearance_MaterialComponents_Subtitle2=5339;

        public static final int TextAppearance_MaterialComponents_Tooltip=5340;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=5341;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=5342;

        /**
         * Last member of the contiguous run. 5343 is 287 above the first value, 5056.
         */
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=5343;

        /**
         * The numbers jump here from 5343 to 5423. No constant in this class holds any of the 79
         * values from 5344 through 5422. A new id placed in that range would not collide with
         * anything declared in this file.
         */
        public static final int ThemeOverlay_AppCompat=5423;

        /**
         * Highest value in the class. It sits 47 above ThemeOverlay_AppCompat, leaving the 46
         * values from 5424 through 5469 undeclared here.
         */
        public static final int ThemeOverlayColorAccentRed=5470;

    }
}
