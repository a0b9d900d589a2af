package com.telnovik.spoc;

/**
 * The 319 constants below take every value from 5680 through 5998 exactly once. Each one is a
 * static final int set from a literal, so it is a compile-time constant. That means it can be used
 * in annotation arguments and switch case labels. It also means javac copies the number into every
 * class that reads it, so editing a value here does nothing for those classes until they are
 * recompiled too.
 */
public final class R2 {
  /**
   * The enclosing class is final, and this nested class is static and final, so neither can be
   * subclassed. Every member is a constant that is read straight from the class, with no instance
   * needed.
   */
  public static final class styleable {
    /**
     * The ActionBar_ group covers 5680 through 5708, 29 entries in declaration order. Adding or
     * removing an entry shifts every later value in the class by one, and any class compiled
     * against the old numbers keeps them.
     */
    public static final int ActionBar_background = 5680;
    public static final int ActionBar_backgroundSplit = 5681;
    public static final int ActionBar_backgroundStacked = 5682;
    public static final int ActionBar_contentInsetEnd = 5683;
    public static final int ActionBar_contentInsetEndWithActions = 5684;
    public static final int ActionBar_contentInsetLeft = 5685;
    public static final int ActionBar_contentInsetRight = 5686;
    public static final int ActionBar_contentInsetStart = 5687;
    public static final int ActionBar_contentInsetStartWithNavigation = 5688;
    public static final int ActionBar_customNavigationLayout = 5689;
    public static final int ActionBar_displayOptions = 5690;
    public static final int ActionBar_divider = 5691;
    public static final int ActionBar_elevation = 5692;
    public static final int ActionBar_height = 5693;
    public static final int ActionBar_hideOnContentScroll = 5694;
    public static final int ActionBar_homeAsUpIndicator = 5695;
    public static final int ActionBar_homeLayout = 5696;
    public static final int ActionBar_icon = 5697;
    public static final int ActionBar_indeterminateProgressStyle = 5698;
    public static final int ActionBar_itemPadding = 5699;
    public static final int ActionBar_logo = 5700;
    public static final int ActionBar_navigationMode = 5701;
    public static final int ActionBar_popupTheme = 5702;
    public static final int ActionBar_progressBarPadding = 5703;
    public static final int ActionBar_progressBarStyle = 5704;
    public static final int ActionBar_subtitle = 5705;
    public static final int ActionBar_subtitleTextStyle = 5706;
    public static final int ActionBar_title = 5707;
    public static final int ActionBar_titleTextStyle = 5708;
    /**
     * ActionBarLayout_ is its own prefix, separate from ActionBar_. Its single entry, 5709, sits
     * just after the ActionBar_ run ends at 5708.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5709;
    public static final int ActionMenuItemView_android_minWidth = 5710;
    public static final int ActionMode_background = 5711;
    public static final int ActionMode_backgroundSplit = 5712;
    public static final int ActionMode_closeItemLayout = 5713;
    public static final int ActionMode_height = 5714;
    public static final int ActionMode_subtitleTextStyle = 5715;
    public static final int ActionMode_titleTextStyle = 5716;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5717;
    public static final int ActivityChooserView_initialActivityCount = 5718;
    /**
     * Declaration order here is alphabetical, but numbering is not. ActivityNavigator_action is
     * declared first yet holds 5720, while ActivityNavigator_android_name below it holds 5719.
     * Code that assumes a later name has a larger value, or that loops from the first declared
     * constant, will get the wrong entry.
     */
    public static final int ActivityNavigator_action = 5720;
    public static final int ActivityNavigator_android_name = 5719;
    public static final int ActivityNavigator_data = 5721;
    public static final int ActivityNavigator_dataPattern = 5722;
    public static final int AlertDialog_android_layout = 5723;
    public static final int AlertDialog_buttonIconDimen = 5724;
    public static final int AlertDialog_buttonPanelSideLayout = 5725;
    public static final int AlertDialog_listItemLayout = 5726;
    public static final int AlertDialog_listLayout = 5727;
    public static final int AlertDialog_multiChoiceItemLayout = 5728;
    public static final int AlertDialog_showTitle = 5729;
    public static final int AlertDialog_singleChoiceItemLayout = 5730;
    /**
     * Within this group, the android_ attributes are numbered in a fixed order that is not
     * alphabetical: dither 5731, visible 5732, variablePadding 5733, constantSize 5734,
     * enterFadeDuration 5735, exitFadeDuration 5736. Always refer to these by name and never by
     * offset from the first line.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5734;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5731;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5735;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5736;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5733;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5732;
    /**
     * Here android_id holds 5737 and android_drawable holds 5738, the reverse of the declaration
     * order.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 5738;
    public static final int AnimatedStateListDrawableItem_android_id = 5737;
    /**
     * The numbering runs drawable 5739, toId 5740, fromId 5741, reversible 5742. Note that toId
     * comes before fromId even though it is declared last.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5739;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5741;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5742;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5740;
    /**
     * The AppBarLayoutStates_ names are declared before AppBarLayout_, but their values 5751 to
     * 5754 come after AppBarLayout_'s 5743 to 5750. The AppBarLayout_Layout_ pair then continues
     * at 5755. So the three prefixes form three separate runs, and each keeps its own range.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5751;
    public static final int AppBarLayoutStates_state_collapsible = 5752;
    public static final int AppBarLayoutStates_state_liftable = 5753;
    public static final int AppBarLayoutStates_state_lifted = 5754;
    public static final int AppBarLayout_android_background = 5743;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5744;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5745;
    /**
     * elevation appears under several prefixes with distinct values: ActionBar 5692, AppBarLayout
     * 5746, BottomAppBar 5940, BottomNavigationView 5951. The constant from one group cannot stand
     * in for another.
     */
    public static final int AppBarLayout_elevation = 5746;
    public static final int AppBarLayout_expanded = 5747;
    public static final int AppBarLayout_liftOnScroll = 5748;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5749;
    public static final int AppBarLayout_statusBarForeground = 5750;
    /**
     * The double underscore split means this name has the prefix AppBarLayout_Layout and the
     * suffix layout_scrollFlags. It is not part of the AppBarLayout_ run.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5755;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5756;
    public static final int AppCompatImageView_android_src = 5757;
    public static final int AppCompatImageView_srcCompat = 5758;
    public static final int AppCompatImageView_tint = 5759;
    public static final int AppCompatImageView_tintMode = 5760;
    public static final int AppCompatSeekBar_android_thumb = 5761;
    public static final int AppCompatSeekBar_tickMark = 5762;
    public static final int AppCompatSeekBar_tickMarkTint = 5763;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5764;
    /**
     * Values in this group start with textAppearance at 5765, then drawableTop 5766,
     * drawableBottom 5767, drawableLeft 5768, drawableRight 5769, drawableStart 5770 and
     * drawableEnd 5771. Alphabetical neighbours here are not numeric neighbours, so swapping two
     * names silently swaps their meaning.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 5767;
    public static final int AppCompatTextHelper_android_drawableEnd = 5771;
    public static final int AppCompatTextHelper_android_drawableLeft = 5768;
    public static final int AppCompatTextHelper_android_drawableRight = 5769;
    public static final int AppCompatTextHelper_android_drawableStart = 5770;
    public static final int AppCompatTextHelper_android_drawableTop = 5766;
    public static final int AppCompatTextHelper_android_textAppearance = 5765;
    public static final int AppCompatTextView_android_textAppearance = 5772;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5773;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5774;
    public static final int AppCompatTextView_autoSizePresetSizes = 5775;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5776;
    public static final int AppCompatTextView_autoSizeTextType = 5777;
    public static final int AppCompatTextView_drawableBottomCompat = 5778;
    public static final int AppCompatTextView_drawableEndCompat = 5779;
    public static final int AppCompatTextView_drawableLeftCompat = 5780;
    public static final int AppCompatTextView_drawableRightCompat = 5781;
    public static final int AppCompatTextView_drawableStartCompat = 5782;
    public static final int AppCompatTextView_drawableTint = 5783;
    public static final int AppCompatTextView_drawableTintMode = 5784;
    public static final int AppCompatTextView_drawableTopCompat = 5785;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5786;
    public static final int AppCompatTextView_fontFamily = 5787;
    public static final int AppCompatTextView_fontVariationSettings = 5788;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5789;
    public static final int AppCompatTextView_lineHeight = 5790;
    public static final int AppCompatTextView_textAllCaps = 5791;
    public static final int AppCompatTextView_textLocale = 5792;
    /**
     * The two android_ entries take the lowest values of the AppCompatTheme group, 5793 and 5794,
     * ahead of the alphabetical run that starts at actionBarDivider 5795. The whole group covers
     * 5793 through 5917, which is 125 entries.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 5793;
    public static final int AppCompatTheme_android_windowAnimationStyle = 5794;
    public static final int AppCompatTheme_actionBarDivider = 5795;
    public static final int AppCompatTheme_actionBarItemBackground = 5796;
    public static final int AppCompatTheme_actionBarPopupTheme = 5797;
    public static final int AppCompatTheme_actionBarSize = 5798;
    public static final int AppCompatTheme_actionBarSplitStyle = 5799;
    public static final int AppCompatTheme_actionBarStyle = 5800;
    public static final int AppCompatTheme_actionBarTabBarStyle = 5801;
    public static final int AppCompatTheme_actionBarTabStyle = 5802;
    public static final int AppCompatTheme_actionBarTabTextStyle = 5803;
    public static final int AppCompatTheme_actionBarTheme = 5804;
    public static final int AppCompatTheme_actionBarWidgetTheme = 5805;
    public static final int AppCompatTheme_actionButtonStyle = 5806;
    public static final int AppCompatTheme_actionDropDownStyle = 5807;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5808;
    public static final int AppCompatTheme_actionMenuTextColor = 5809;
    public static final int AppCompatTheme_actionModeBackground = 5810;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5811;
    public static final int AppCompatTheme_actionModeCloseDrawable = 5812;
    public static final int AppCompatTheme_actionModeCopyDrawable = 5813;
    public static final int AppCompatTheme_actionModeCutDrawable = 5814;
    public static final int AppCompatTheme_actionModeFindDrawable = 5815;
    public static final int AppCompatTheme_actionModePasteDrawable = 5816;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5817;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5818;
    public static final int AppCompatTheme_actionModeShareDrawable = 5819;
    public static final int AppCompatTheme_actionModeSplitBackground = 5820;
    public static final int AppCompatTheme_actionModeStyle = 5821;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5822;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5823;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5824;
    public static final int AppCompatTheme_activityChooserViewStyle = 5825;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5826;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5827;
    public static final int AppCompatTheme_alertDialogStyle = 5828;
    public static final int AppCompatTheme_alertDialogTheme = 5829;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5830;
    public static final int AppCompatTheme_borderlessButtonStyle = 5831;
    public static final int AppCompatTheme_buttonBarButtonStyle = 5832;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5833;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5834;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5835;
    public static final int AppCompatTheme_buttonBarStyle = 5836;
    public static final int AppCompatTheme_buttonStyle = 5837;
    public static final int AppCompatTheme_buttonStyleSmall = 5838;
    public static final int AppCompatTheme_checkboxStyle = 5839;
    public static final int AppCompatTheme_checkedTextViewStyle = 5840;
    public static final int AppCompatTheme_colorAccent = 5841;
    public static final int AppCompatTheme_colorBackgroundFloating = 5842;
    public static final int AppCompatTheme_colorButtonNormal = 5843;
    public static final int AppCompatTheme_colorControlActivated = 5844;
    public static final int AppCompatTheme_colorControlHighlight = 5845;
    public static final int AppCompatTheme_colorControlNormal = 5846;
    public static final int AppCompatTheme_colorError = 5847;
    public static final int AppCompatTheme_colorPrimary = 5848;
    public static final int AppCompatTheme_colorPrimaryDark = 5849;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5850;
    public static final int AppCompatTheme_controlBackground = 5851;
    public static final int AppCompatTheme_dialogCornerRadius = 5852;
    public static final int AppCompatTheme_dialogPreferredPadding = 5853;
    public static final int AppCompatTheme_dialogTheme = 5854;
    public static final int AppCompatTheme_dividerHorizontal = 5855;
    public static final int AppCompatTheme_dividerVertical = 5856;
    public static final int AppCompatTheme_dropDownListViewStyle = 5857;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5858;
    public static final int AppCompatTheme_editTextBackground = 5859;
    public static final int AppCompatTheme_editTextColor = 5860;
    public static final int AppCompatTheme_editTextStyle = 5861;
    /**
     * The same suffix under a different prefix is a different constant.
     * AppCompatTheme_homeAsUpIndicator is 5862, while ActionBar_homeAsUpIndicator is 5695.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 5862;
    public static final int AppCompatTheme_imageButtonStyle = 5863;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5864;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5865;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5866;
    public static final int AppCompatTheme_listDividerAlertDialog = 5867;
    public static final int AppCompatTheme_listMenuViewStyle = 5868;
    public static final int AppCompatTheme_listPopupWindowStyle = 5869;
    public static final int AppCompatTheme_listPreferredItemHeight = 5870;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5871;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5872;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5873;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5874;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5875;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5876;
    public static final int AppCompatTheme_panelBackground = 5877;
    public static final int AppCompatTheme_panelMenuListTheme = 5878;
    public static final int AppCompatTheme_panelMenuListWidth = 5879;
    public static final int AppCompatTheme_popupMenuStyle = 5880;
    public static final int AppCompatTheme_popupWindowStyle = 5881;
    public static final int AppCompatTheme_radioButtonStyle = 5882;
    public static final int AppCompatTheme_ratingBarStyle = 5883;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5884;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5885;
    public static final int AppCompatTheme_searchViewStyle = 5886;
    public static final int AppCompatTheme_seekBarStyle = 5887;
    public static final int AppCompatTheme_selectableItemBackground = 5888;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5889;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5890;
    public static final int AppCompatTheme_spinnerStyle = 5891;
    public static final int AppCompatTheme_switchStyle = 5892;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5893;
    public static final int AppCompatTheme_textAppearanceListItem = 5894;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5895;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5896;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5897;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5898;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5899;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5900;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5901;
    public static final int AppCompatTheme_textColorSearchUrl = 5902;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5903;
    public static final int AppCompatTheme_toolbarStyle = 5904;
    public static final int AppCompatTheme_tooltipForegroundColor = 5905;
    public static final int AppCompatTheme_tooltipFrameBackground = 5906;
    public static final int AppCompatTheme_viewInflaterClass = 5907;
    public static final int AppCompatTheme_windowActionBar = 5908;
    public static final int AppCompatTheme_windowActionBarOverlay = 5909;
    public static final int AppCompatTheme_windowActionModeOverlay = 5910;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5911;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5912;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5913;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5914;
    public static final int AppCompatTheme_windowMinWidthMajor = 5915;
    public static final int AppCompatTheme_windowMinWidthMinor = 5916;
    public static final int AppCompatTheme_windowNoTitle = 5917;
    /**
     * Both lines name a selectableItemBackground entry. The android_ one is 5918 and the plain one
     * is 5919; they are not interchangeable.
     */
    public static final int BackgroundStyle_android_selectableItemBackground = 5918;
    public static final int BackgroundStyle_selectableItemBackground = 5919;
    public static final int Badge_backgroundColor = 5920;
    public static final int Badge_badgeGravity = 5921;
    public static final int Badge_badgeTextColor = 5922;
    public static final int Badge_horizontalOffset = 5923;
    public static final int Badge_maxCharacterCount = 5924;
    public static final int Badge_number = 5925;
    public static final int Badge_verticalOffset = 5926;
    /**
     * These names keep the spv_ prefix exactly as written, and the group runs 5927 through 5931.
     */
    public static final int BitmapScrollPicker_spv_draw_bitmap_height = 5927;
    public static final int BitmapScrollPicker_spv_draw_bitmap_mode = 5928;
    public static final int BitmapScrollPicker_spv_draw_bitmap_width = 5929;
    public static final int BitmapScrollPicker_spv_max_scale = 5930;
    public static final int BitmapScrollPicker_spv_min_scale = 5931;
    public static final int BorderTextView_contentBackColor = 5932;
    public static final int BorderTextView_contentPressedColor = 5933;
    public static final int BorderTextView_cornerRadius = 5934;
    public static final int BorderTextView_enableBackColor = 5935;
    public static final int BorderTextView_followTextColor = 5936;
    public static final int BorderTextView_strokeColor = 5937;
    public static final int BorderTextView_strokeWidth = 5938;
    public static final int BottomAppBar_backgroundTint = 5939;
    public static final int BottomAppBar_elevation = 5940;
    public static final int BottomAppBar_fabAlignmentMode = 5941;
    public static final int BottomAppBar_fabAnimationMode = 5942;
    public static final int BottomAppBar_fabCradleMargin = 5943;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5944;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5945;
    public static final int BottomAppBar_hideOnScroll = 5946;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5947;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5948;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 5949;
    public static final int BottomNavigationView_backgroundTint = 5950;
    public static final int BottomNavigationView_elevation = 5951;
    public static final int BottomNavigationView_itemBackground = 5952;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5953;
    public static final int BottomNavigationView_itemIconSize = 5954;
    public static final int BottomNavigationView_itemIconTint = 5955;
    public static final int BottomNavigationView_itemRippleColor = 5956;
    public static final int BottomNavigationView_itemTextAppearanceActive = 5957;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5958;
    public static final int BottomNavigationView_itemTextColor = 5959;
    public static final int BottomNavigationView_labelVisibilityMode = 5960;
    public static final int BottomNavigationView_menu = 5961;
    public static final int BottomSheetBehavior_Layout_android_elevation = 5962;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5963;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 5964;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5965;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5966;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5967;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5968;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5969;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5970;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5971;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5972;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5973;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5974;
    public static final int ButtonBarLayout_allowStacking = 5975;
    public static final int CameraView_captureMode = 5976;
    public static final int CameraView_flash = 5977;
    public static final int CameraView_lensFacing = 5978;
    public static final int CameraView_pinchToZoomEnabled = 5979;
    public static final int CameraView_scaleType = 5980;
    /**
     * The android_ pair again comes first, with minWidth 5981 and minHeight 5982. The unprefixed
     * CardView entries follow from 5983 to 5993.
     */
    public static final int CardView_android_minWidth = 5981;
    public static final int CardView_android_minHeight = 5982;
    public static final int CardView_cardBackgroundColor = 5983;
    public static final int CardView_cardCornerRadius = 5984;
    public static final int CardView_cardElevation = 5985;
    public static final int CardView_cardMaxElevation = 5986;
    public static final int CardView_cardPreventCornerOverlap = 5987;
    public static final int CardView_cardUseCompatPadding = 5988;
    public static final int CardView_contentPadding = 5989;
    public static final int CardView_contentPaddingBottom = 5990;
    public static final int CardView_contentPaddingLeft = 5991;
    public static final int CardView_contentPaddingRight = 5992;
    public static final int CardView_contentPaddingTop = 5993;
    /**
     * The android_-prefixed entries and the unprefixed ones are separate constants with separate
     * values. For example, android_disableDependentsState is 5996 while disableDependentsState is
     * 5997. Mixing them up compiles without complaint but points at a different entry.
     */
    public static final int CheckBoxPreference_android_summaryOn = 5994;
    public static final int CheckBoxPreference_android_summaryOff = 5995;
    public static final int CheckBoxPreference_android_disableDependentsState = 5996;
    /**
     * This is a different constant from CheckBoxPreference_android_summaryOff at 5995, even though
     * the name suffix is the same.
     */
    public static final int CheckBoxPreference_disableDependentsState = 5997;
    /**
     * This is the highest value in the block, 5998. A new entry would have to avoid every value
     * from 5680 to 5998, or it would collide with one already taken here. A collision would break
     * any switch that lists both constants as case labels.
     */
    public static final int CheckBoxPreference_summaryOff = 5998;
  }
}
