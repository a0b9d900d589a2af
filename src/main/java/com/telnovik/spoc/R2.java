/*
 * Groups integer resource identifiers into static nested classes, one per resource kind:
 * styleable, style, layout, menu, plurals, id, integer, drawable, anim, array and attr. Nothing
 * here runs: every member is a public static final int set from a literal, so each is a
 * compile-time constant. The compiler copies these values into any class that reads them, and they
 * can serve as switch case labels and annotation arguments. The same simple name can appear in two
 * groups with different numbers, so callers pick a value by qualifying it with its nested class.
 * In the shown values, the groups use disjoint number ranges, from anim at 1–71 up to styleable at
 * 5680–5998.
 */
package com.telnovik.spoc;



/**
 * R2辅助类，保存资源ID常量
 */




/**
 *  Resource-constant class. It holds the integer IDs for the attr, array and
 *  anim resource groups.
 */
public final class R2 {
  /**
   * Holds one int per attribute of a named component, written as Component_attribute, numbered
   * from 5680 to 5998 in the shown entries. Within a component the numbers follow their own order,
   * which is not always the listing order, so read each value from its own line rather than
   * counting from a neighbour. Because every constant here is inlined where it is used, changing a
   * number means recompiling every class that reads it; otherwise the old number stays in those
   * classes.
   */
  public static final class styleable {
    /**
     * ActionBar_background at 5680 is the lowest styleable value shown. The ActionBar_ run goes up
     * one per line to ActionBar_titleTextStyle at 5708, so its 29 entries fill 5680–5708 with no
     * gap.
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
     * ActionBarLayout_ and ActionMenuItemView_ each hold a single attribute here, at 5709 and
     * 5710. They follow straight after the ActionBar_ run, so the component prefix, not the
     * number, tells which component an entry belongs to.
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
     * Listing and value order differ here: ActivityNavigator_action holds 5720, while
     * ActivityNavigator_android_name on the next line holds 5719. Anyone adding or reordering
     * entries must keep each number with its own name and not renumber by position.
     */
    public static final int ActivityNavigator_action = 5720;
    public static final int ActivityNavigator_android_name = 5719;
    public static final int ActivityNavigator_data = 5721;
    public static final int ActivityNavigator_dataPattern = 5722;
    /**
     * AlertDialog_android_layout is 5723, the first of eight AlertDialog_ values running to 5730.
     * The android_-prefixed entry is numbered first, although the rest of the run is in name
     * order.
     */
    public static final int AlertDialog_android_layout = 5723;
    public static final int AlertDialog_buttonIconDimen = 5724;
    public static final int AlertDialog_buttonPanelSideLayout = 5725;
    public static final int AlertDialog_listItemLayout = 5726;
    public static final int AlertDialog_listLayout = 5727;
    public static final int AlertDialog_multiChoiceItemLayout = 5728;
    public static final int AlertDialog_showTitle = 5729;
    public static final int AlertDialog_singleChoiceItemLayout = 5730;
    /**
     * The AnimatedStateListDrawableCompat_ values are listed in name order but numbered in another
     * order. dither is 5731, visible 5732, variablePadding 5733, constantSize 5734,
     * enterFadeDuration 5735 and exitFadeDuration 5736. So constantSize, the first line, is not
     * the lowest number.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5734;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5731;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5735;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5736;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5733;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5732;
    /**
     * The Item pair is numbered id 5737 and then drawable 5738, the reverse of its listing. The
     * Transition group runs drawable 5739, toId 5740, fromId 5741, reversible 5742, so fromId is
     * listed before toId but numbered after it.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 5738;
    public static final int AnimatedStateListDrawableItem_android_id = 5737;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5739;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5741;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5742;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5740;
    /**
     * AppBarLayoutStates_ entries (5751–5754) are listed before AppBarLayout_ (5743–5750) but
     * numbered after it. AppBarLayout_Layout_ then continues at 5755 and 5756, so the three
     * related prefixes together cover 5743–5756.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5751;
    public static final int AppBarLayoutStates_state_collapsible = 5752;
    public static final int AppBarLayoutStates_state_liftable = 5753;
    public static final int AppBarLayoutStates_state_lifted = 5754;
    public static final int AppBarLayout_android_background = 5743;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5744;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5745;
    public static final int AppBarLayout_elevation = 5746;
    public static final int AppBarLayout_expanded = 5747;
    public static final int AppBarLayout_liftOnScroll = 5748;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5749;
    public static final int AppBarLayout_statusBarForeground = 5750;
    /**
     * AppBarLayout_Layout_ is a separate prefix from AppBarLayout_. Its two entries hold 5755 and
     * 5756 and are not part of the 5743–5750 run.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5755;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5756;
    /**
     * AppCompatImageView_tint (5759) is a different constant from attr.tint (1121) further down.
     * The first identifies the attribute within this component's group and the second identifies
     * the attribute itself, so they must not be swapped.
     */
    public static final int AppCompatImageView_android_src = 5757;
    public static final int AppCompatImageView_srcCompat = 5758;
    public static final int AppCompatImageView_tint = 5759;
    public static final int AppCompatImageView_tintMode = 5760;
    public static final int AppCompatSeekBar_android_thumb = 5761;
    public static final int AppCompatSeekBar_tickMark = 5762;
    public static final int AppCompatSeekBar_tickMarkTint = 5763;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5764;
    /**
     * The AppCompatTextHelper_ values follow a fixed order unrelated to the listing:
     * textAppearance 5765, drawableTop 5766, drawableBottom 5767, drawableLeft 5768, drawableRight
     * 5769, drawableStart 5770, drawableEnd 5771. For example, drawableEnd, the second line,
     * carries the highest number.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 5767;
    public static final int AppCompatTextHelper_android_drawableEnd = 5771;
    public static final int AppCompatTextHelper_android_drawableLeft = 5768;
    public static final int AppCompatTextHelper_android_drawableRight = 5769;
    public static final int AppCompatTextHelper_android_drawableStart = 5770;
    public static final int AppCompatTextHelper_android_drawableTop = 5766;
    public static final int AppCompatTextHelper_android_textAppearance = 5765;
    /**
     * AppCompatTextView_ fills 5772–5792. Its android_textAppearance at 5772 is a separate
     * constant from AppCompatTextHelper_android_textAppearance at 5765, even though the attribute
     * name is the same.
     */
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
     * AppCompatTheme_ runs from 5793 to 5917, one value per line: 125 entries. The two
     * android_-prefixed ones come first, then the rest in name order from actionBarDivider at
     * 5795.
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
    /**
     * The AppCompatTheme_color… entries sit at 5841–5850 inside that run. Each still belongs to
     * the theme component's group, not to a colour resource group, which this file does not have.
     */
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
    /**
     * AppCompatTheme_tooltipForegroundColor is 5905, while attr.tooltipForegroundColor is 1138.
     * They share an attribute name but come from different groups, so qualify with the nested
     * class when choosing one.
     */
    public static final int AppCompatTheme_tooltipForegroundColor = 5905;
    public static final int AppCompatTheme_tooltipFrameBackground = 5906;
    public static final int AppCompatTheme_viewInflaterClass = 5907;
    /**
     * AppCompatTheme_windowActionBar (5908) and attr.windowActionBar (1202) share a name but not a
     * value. The same split holds for the other window… entries through windowNoTitle at 5917
     * versus 1211.
     */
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
     * BackgroundStyle_ has both android_selectableItemBackground (5918) and
     * selectableItemBackground (5919). The android_ prefix is part of the name, and the two
     * constants are distinct.
     */
    public static final int BackgroundStyle_android_selectableItemBackground = 5918;
    public static final int BackgroundStyle_selectableItemBackground = 5919;
    /**
     * Badge_maxCharacterCount here (5924) is unrelated to integer.mtrl_badge_max_character_count
     * (4136). One identifies an attribute of Badge and the other identifies an integer entry.
     */
    public static final int Badge_backgroundColor = 5920;
    public static final int Badge_badgeGravity = 5921;
    public static final int Badge_badgeTextColor = 5922;
    public static final int Badge_horizontalOffset = 5923;
    public static final int Badge_maxCharacterCount = 5924;
    public static final int Badge_number = 5925;
    public static final int Badge_verticalOffset = 5926;
    /**
     * The BitmapScrollPicker_ entries keep their spv_ infix as part of each name. Their five
     * values run 5927–5931 in name order.
     */
    public static final int BitmapScrollPicker_spv_draw_bitmap_height = 5927;
    public static final int BitmapScrollPicker_spv_draw_bitmap_mode = 5928;
    public static final int BitmapScrollPicker_spv_draw_bitmap_width = 5929;
    public static final int BitmapScrollPicker_spv_max_scale = 5930;
    public static final int BitmapScrollPicker_spv_min_scale = 5931;
    /**
     * BorderTextView_ fills 5932–5938, seven values in name order from contentBackColor to
     * strokeWidth.
     */
    public static final int BorderTextView_contentBackColor = 5932;
    public static final int BorderTextView_contentPressedColor = 5933;
    public static final int BorderTextView_cornerRadius = 5934;
    public static final int BorderTextView_enableBackColor = 5935;
    public static final int BorderTextView_followTextColor = 5936;
    public static final int BorderTextView_strokeColor = 5937;
    public static final int BorderTextView_strokeWidth = 5938;
    /**
     * BottomAppBar_ (5939–5949) and BottomNavigationView_ (5950–5961) each have their own
     * elevation and backgroundTint entries. For example, BottomAppBar_elevation is 5940 and
     * BottomNavigationView_elevation is 5951, so the prefix decides the number.
     */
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
    /**
     * BottomSheetBehavior_Layout_ runs 5962–5974. Its android_elevation at 5962 is numbered before
     * the unprefixed entries, the same pattern as in other components.
     */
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
    /**
     * CameraView_ holds five values, 5976–5980, in name order.
     */
    public static final int CameraView_captureMode = 5976;
    public static final int CameraView_flash = 5977;
    public static final int CameraView_lensFacing = 5978;
    public static final int CameraView_pinchToZoomEnabled = 5979;
    public static final int CameraView_scaleType = 5980;
    /**
     * CardView_ fills 5981–5993. The style constant named CardView (5129) in the style group is a
     * different entry and is not part of this run.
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
     * CheckBoxPreference_ pairs android_-prefixed and plain names as distinct constants.
     * summaryOff exists both as android_summaryOff (5995) and as summaryOff (5998), and
     * disableDependentsState as 5996 and 5997.
     */
    public static final int CheckBoxPreference_android_summaryOn = 5994;
    public static final int CheckBoxPreference_android_summaryOff = 5995;
    public static final int CheckBoxPreference_android_disableDependentsState = 5996;
    public static final int CheckBoxPreference_disableDependentsState = 5997;
    /**
     * At 5998, CheckBoxPreference_summaryOff is the highest number in the whole file, closing the
     * styleable group.
     */
    public static final int CheckBoxPreference_summaryOff = 5998;
  }
    /**
     * style标签
     */
    public static final class style {

        /**
         * Style constants start here at 5056. Names use underscores between parts, and the numbers
         * rise one per entry up to 5343 in the main run.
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
         * Listing and numbering diverge here: Base_Widget_AppCompat_ButtonBar is 5072 and
         * ButtonBar_AlertDialog 5073, yet they are listed before the Button_… variants at
         * 5067–5071. Every Button_ entry is numbered below every ButtonBar entry.
         */
        public static final int Base_Widget_AppCompat_ButtonBar=5072;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=5073;

        public static final int Base_Widget_AppCompat_Button_Borderless=5067;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=5068;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=5069;

        public static final int Base_Widget_AppCompat_Button_Colored=5070;

        public static final int Base_Widget_AppCompat_Button_Small=5071;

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

        /**
         * Base_Widget_Design_TabLayout at 5113 sits between the AppCompat entries, which end at
         * 5112, and the MaterialComponents entries, which start at 5114.
         */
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

        /**
         * This style CardView (5129) and its Dark and Light variants (5130, 5131) are separate
         * from the CardView_ attribute constants in the styleable group. The shared name does not
         * link their numbers.
         */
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

        /**
         * Platform_ styles fill 5160–5173. The V21 and V25 variants are separate constants at
         * 5169–5172, each with its own Light form.
         */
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
         * Preference-related style constants run from 5174 through
         * PreferenceThemeOverlay_v14_Material at 5204. Each _Material variant is numbered one
         * above its base, for example Preference_Category 5175 and Preference_Category_Material
         * 5176.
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

        /**
         * The RtlOverlay_ entries fill 5205–5219 and RtlUnderlay_ the next two values, 5220 and
         * 5221.
         */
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

        /**
         * Search_DropDown_Icon1 is 5215 and Icon2 is 5216, one apart in name order.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=5215;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=5216;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=5217;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=5218;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=5219;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=5220;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=5221;

        /**
         * ShapeAppearance_MaterialComponents_ (5222–5227) and ShapeAppearanceOverlay… (5228–5242)
         * are separate prefixes. The overlay run starts right after
         * ShapeAppearance_MaterialComponents_Tooltip.
         */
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
         * TextAppearance_ constants cover 5261–5343, the end of the main style run.
         * AppCompat_Body1 and Body2 are 5262 and 5263, and the Display1–Display4 entries are
         * 5266–5269.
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

        /**
         * Headline1 to Headline6 sit at 5331–5336, so a headline level n maps to 5330 + n only
         * within this shown run. Read them by name rather than by that arithmetic.
         */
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
         * At 5343, TextAppearance_Widget_AppCompat_Toolbar_Title ends the run of style values that
         * rise one per line from 5056.
         */
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=5343;

        /**
         * ThemeOverlay_AppCompat is 5423 and ThemeOverlayColorAccentRed is 5470. Both sit well
         * above 5343, so the style numbers are not one unbroken sequence, and position in the list
         * cannot be turned into a value by subtracting 5056.
         */
        public static final int ThemeOverlay_AppCompat=5423;

        public static final int ThemeOverlayColorAccentRed=5470;

    }

    /**
     * Layout identifiers run from 4149 to 4549, one per line in name order. They start one above
     * integer's last entry at 4148 and end one below menu's first at 4550.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 4149;
        public static final int abc_action_bar_up_container = 4150;
        public static final int abc_action_menu_item_layout = 4151;
        public static final int abc_action_menu_layout = 4152;
        public static final int abc_action_mode_bar = 4153;
        public static final int abc_action_mode_close_item_material = 4154;
        public static final int abc_activity_chooser_view = 4155;
        public static final int abc_activity_chooser_view_list_item = 4156;
        public static final int abc_alert_dialog_button_bar_material = 4157;
        public static final int abc_alert_dialog_material = 4158;
        public static final int abc_alert_dialog_title_material = 4159;
        public static final int abc_cascading_menu_item_layout = 4160;
        public static final int abc_dialog_title_material = 4161;
        public static final int abc_expanded_menu_layout = 4162;
        public static final int abc_list_menu_item_checkbox = 4163;
        public static final int abc_list_menu_item_icon = 4164;
        public static final int abc_list_menu_item_layout = 4165;
        public static final int abc_list_menu_item_radio = 4166;
        public static final int abc_popup_menu_header_item_layout = 4167;
        public static final int abc_popup_menu_item_layout = 4168;
        public static final int abc_screen_content_include = 4169;
        public static final int abc_screen_simple = 4170;
        public static final int abc_screen_simple_overlay_action_mode = 4171;
        public static final int abc_screen_toolbar = 4172;
        public static final int abc_search_dropdown_item_icons_2line = 4173;
        public static final int abc_search_view = 4174;
        public static final int abc_select_dialog_material = 4175;
        public static final int abc_tooltip = 4176;
        /**
         * about_activity is 4177, directly after abc_tooltip at 4176, because the names are
         * compared character by character and abc_ sorts before abo.
         */
        public static final int about_activity = 4177;
        public static final int about_web_activity = 4178;
        public static final int activity_dome_video_list_data = 4179;
        public static final int activity_log = 4180;
        public static final int activity_main = 4181;
        public static final int activity_start_live_replay = 4182;
        public static final int activity_web_view = 4183;
        public static final int add_course_details_discuss_activity = 4184;
        public static final int add_course_details_discuss_img_item = 4185;
        public static final int add_offline_course_resule_activity = 4186;
        public static final int add_offline_course_result_file_list_item = 4187;
        public static final int all_course_course_item = 4188;
        public static final int all_course_course_item_test = 4189;
        /**
         * layout.all_course_fragment is 4190, while id.all_course_fragment is 2521. The same name
         * refers to a layout in one group and a view identifier in the other, so the nested class
         * must be given.
         */
        public static final int all_course_fragment = 4190;
        public static final int already_sign_in_list_fragment = 4191;
        public static final int be_subscribe_fragment = 4192;
        public static final int brvah_quick_view_load_more = 4193;
        public static final int category_menu_adapter_item = 4194;
        public static final int check_in_with_qr_code_layout = 4195;
        public static final int course_category_menu = 4196;
        public static final int course_details_discuss_details_discuss_item = 4197;
        public static final int course_details_discuss_details_fragment = 4198;
        public static final int course_details_discuss_info_activity = 4199;
        public static final int course_details_discuss_info_file_item = 4200;
        public static final int course_details_discuss_info_item = 4201;
        public static final int course_details_discuss_item = 4202;
        public static final int course_details_discuss_recycler_view = 4203;
        public static final int course_details_discuss_result_fragment = 4204;
        /**
         * layout.course_details_fragment (4205) and id.course_details_fragment (2696) are distinct
         * constants with the same simple name.
         */
        public static final int course_details_fragment = 4205;
        public static final int course_details_intro = 4206;
        public static final int course_details_intro_outline = 4207;
        public static final int course_details_offline_course_list_item = 4208;
        public static final int course_details_offline_course_recycler_view = 4209;
        public static final int course_details_outline = 4210;
        public static final int course_details_outline_adapter_item = 4211;
        /**
         * The course_details_outline_adapter_item_…_child layouts follow character order, not
         * counting order. five_child is 4213, four_child 4214, six_child 4215, three_child 4216
         * and two_child 4217.
         */
        public static final int course_details_outline_adapter_item_child = 4212;
        public static final int course_details_outline_adapter_item_five_child = 4213;
        public static final int course_details_outline_adapter_item_four_child = 4214;
        public static final int course_details_outline_adapter_item_six_child = 4215;
        public static final int course_details_outline_adapter_item_three_child = 4216;
        public static final int course_details_outline_adapter_item_two_child = 4217;
        public static final int course_details_outline_adapter_second_one_item = 4218;
        public static final int course_details_outline_adapter_second_two_item = 4219;
        public static final int course_details_outline_item = 4220;
        public static final int course_details_outline_item_chapter = 4221;
        public static final int course_details_outline_item_chapter_item = 4222;
        public static final int course_details_recycler_view_item = 4223;
        public static final int course_details_tab_layout_item = 4224;
        public static final int course_offline_detailes_discuss_fragment = 4225;
        public static final int course_offline_detailes_group_fragment = 4226;
        public static final int course_offline_details_assessment_item = 4227;
        public static final int course_offline_details_group_child_item = 4228;
        public static final int course_offline_details_group_item = 4229;
        public static final int course_outline_adapter_item = 4230;
        public static final int create_live_replay_room_activity = 4231;
        public static final int custom_dialog = 4232;
        public static final int design_bottom_navigation_item = 4233;
        public static final int design_bottom_sheet_dialog = 4234;
        public static final int design_layout_snackbar = 4235;
        public static final int design_layout_snackbar_include = 4236;
        public static final int design_layout_tab_icon = 4237;
        public static final int design_layout_tab_text = 4238;
        public static final int design_menu_item_action_area = 4239;
        public static final int design_navigation_item = 4240;
        public static final int design_navigation_item_header = 4241;
        public static final int design_navigation_item_separator = 4242;
        public static final int design_navigation_item_subheader = 4243;
        public static final int design_navigation_menu = 4244;
        public static final int design_navigation_menu_item = 4245;
        public static final int design_text_input_end_icon = 4246;
        public static final int design_text_input_start_icon = 4247;
        public static final int dialog = 4248;
        /**
         * layout.dialog_loading is 4249 and drawable.dialog_loading is 2118, again one name in two
         * groups with unrelated numbers.
         */
        public static final int dialog_loading = 4249;
        public static final int dialog_log = 4250;
        public static final int dialog_recordbutton_alert_dialog = 4251;
        public static final int empty_control_video = 4252;
        public static final int examination_finish_up_job_dialog = 4253;
        public static final int examination_fragment = 4254;
        public static final int examination_topic_item = 4255;
        public static final int expand_button = 4256;
        public static final int face_img_activity = 4257;
        public static final int face_url_already_activity = 4258;
        public static final int fargment1 = 4259;
        public static final int fargment2 = 4260;
        public static final int fargment3 = 4261;
        public static final int fast_reply_floating_layout = 4262;
        public static final int fast_reply_floating_layout_2 = 4263;
        /**
         * layout.feed_back_fragment (4264) and id.feed_back_fragment (2837) share a name across
         * groups.
         */
        public static final int feed_back_fragment = 4264;
        public static final int finish_up_job_fragment = 4265;
        public static final int fm_video = 4266;
        public static final int forget_password_activity = 4267;
        public static final int group_expandable_list_view_group_item = 4268;
        public static final int group_expandable_list_view_member_item = 4269;
        public static final int group_fragment = 4270;
        public static final int has_subscribe_fragment = 4271;
        public static final int home_comment_item = 4272;
        public static final int home_comments_dialog = 4273;
        public static final int home_fragment = 4274;
        public static final int home_live_list_item = 4275;
        public static final int home_live_list_no_item = 4276;
        public static final int home_tab_layout_item = 4277;
        public static final int home_video_view_pager_item = 4278;
        public static final int home_video_view_pager_item2 = 4279;
        public static final int home_work_fragment = 4280;
        public static final int home_work_submit_success_activity = 4281;
        public static final int home_work_topic_item = 4282;
        public static final int image_frame = 4283;
        public static final int include_pickerview_topbar = 4284;
        public static final int item_chat_receive_text = 4285;
        public static final int item_chat_send_text = 4286;
        public static final int item_dome_main = 4287;
        public static final int item_footer_layout = 4288;
        public static final int item_log = 4289;
        public static final int item_page2 = 4290;
        public static final int item_video = 4291;
        public static final int jz_layout_std = 4292;
        public static final int layout_basepickerview = 4293;
        public static final int layout_live_pusher_info = 4294;
        public static final int layoutactivity_dome_video_list_data2 = 4295;
        public static final int listview_msg_item = 4296;
        public static final int littlevideo_recyclerview_item = 4297;
        public static final int live_back_player_activity = 4298;
        public static final int live_back_player_list_activity = 4299;
        public static final int live_back_player_list_item = 4300;
        public static final int live_play_room_fragment = 4301;
        public static final int live_play_room_info = 4302;
        public static final int live_play_room_talk = 4303;
        public static final int live_play_room_talk_message = 4304;
        public static final int live_player_activity = 4305;
        public static final int live_replay_item = 4306;
        public static final int live_replay_list_activity = 4307;
        public static final int live_replay_list_card_item = 4308;
        public static final int live_replay_list_fragment = 4309;
        public static final int live_replay_list_item = 4310;
        public static final int live_replay_room_activity = 4311;
        public static final int login_fragment = 4312;
        public static final int material_chip_input_combo = 4313;
        public static final int material_clock_display = 4314;
        public static final int material_clock_display_divider = 4315;
        public static final int material_clock_period_toggle = 4316;
        public static final int material_clock_period_toggle_land = 4317;
        public static final int material_clockface_textview = 4318;
        public static final int material_clockface_view = 4319;
        public static final int material_radial_view_group = 4320;
        public static final int material_textinput_timepicker = 4321;
        public static final int material_time_chip = 4322;
        public static final int material_time_input = 4323;
        public static final int material_timepicker = 4324;
        public static final int material_timepicker_dialog = 4325;
        public static final int material_timepicker_textinput_display = 4326;
        public static final int message_center_fragment = 4327;
        public static final int message_center_message_item = 4328;
        public static final int message_center_tab_layout_item = 4329;
        public static final int mtrl_alert_dialog = 4330;
        public static final int mtrl_alert_dialog_actions = 4331;
        public static final int mtrl_alert_dialog_title = 4332;
        public static final int mtrl_alert_select_dialog_item = 4333;
        public static final int mtrl_alert_select_dialog_multichoice = 4334;
        public static final int mtrl_alert_select_dialog_singlechoice = 4335;
        public static final int mtrl_calendar_day = 4336;
        public static final int mtrl_calendar_day_of_week = 4337;
        public static final int mtrl_calendar_days_of_week = 4338;
        public static final int mtrl_calendar_horizontal = 4339;
        public static final int mtrl_calendar_month = 4340;
        public static final int mtrl_calendar_month_labeled = 4341;
        public static final int mtrl_calendar_month_navigation = 4342;
        public static final int mtrl_calendar_months = 4343;
        public static final int mtrl_calendar_vertical = 4344;
        public static final int mtrl_calendar_year = 4345;
        public static final int mtrl_layout_snackbar = 4346;
        public static final int mtrl_layout_snackbar_include = 4347;
        public static final int mtrl_picker_actions = 4348;
        public static final int mtrl_picker_dialog = 4349;
        public static final int mtrl_picker_fullscreen = 4350;
        public static final int mtrl_picker_header_dialog = 4351;
        public static final int mtrl_picker_header_fullscreen = 4352;
        public static final int mtrl_picker_header_selection_text = 4353;
        public static final int mtrl_picker_header_title_text = 4354;
        public static final int mtrl_picker_header_toggle = 4355;
        public static final int mtrl_picker_text_input_date = 4356;
        public static final int mtrl_picker_text_input_date_range = 4357;
        public static final int my_following_live_list_fragment = 4358;
        public static final int my_following_live_list_recycler_view_item = 4359;
        public static final int notice_list_item = 4360;
        public static final int notice_user_activity = 4361;
        /**
         * The notification_… layouts occupy 4362–4367 in name order.
         */
        public static final int notification_action = 4362;
        public static final int notification_action_tombstone = 4363;
        public static final int notification_template_custom_big = 4364;
        public static final int notification_template_icon_group = 4365;
        public static final int notification_template_part_chronometer = 4366;
        public static final int notification_template_part_time = 4367;
        public static final int offline_course_add_discuss_fragment = 4368;
        public static final int offline_course_add_discuss_preview_image_item = 4369;
        public static final int offline_course_add_discuss_result_info_activity = 4370;
        public static final int offline_course_classroom_examination_fragment = 4371;
        public static final int offline_course_classroom_interactive = 4372;
        public static final int offline_course_classroom_interactive_item = 4373;
        public static final int offline_course_details_fragment = 4374;
        public static final int offline_course_details_introduce_fragment = 4375;
        public static final int offline_course_discuss = 4376;
        public static final int offline_course_discuss_item = 4377;
        public static final int offline_course_examine_target_block = 4378;
        public static final int offline_course_feed_back_fragment = 4379;
        public static final int offline_course_intro = 4380;
        public static final int offline_course_linked_outline_block = 4381;
        public static final int offline_course_random_roll_call_dialog = 4382;
        public static final int offline_course_result_list_item = 4383;
        public static final int offline_course_tablayout_item = 4384;
        public static final int offline_course_task = 4385;
        public static final int offline_course_task_recycler_view_item = 4386;
        public static final int outline_test_activity = 4387;
        public static final int outline_test_adapter_item_answer_questions_item = 4388;
        public static final int outline_test_adapter_item_chose_item = 4389;
        public static final int outline_test_adapter_item_chose_one_item = 4390;
        public static final int outline_test_adapter_item_completion_item = 4391;
        public static final int outline_test_adapter_item_file_adapter_item = 4392;
        public static final int outline_test_adapter_item_img_adapter_item = 4393;
        public static final int outline_test_adapter_item_one = 4394;
        public static final int outline_test_adapter_item_three = 4395;
        public static final int outline_test_adapter_item_zero = 4396;
        public static final int pickerview_options = 4397;
        public static final int pickerview_time = 4398;
        public static final int picture_activity_external_preview = 4399;
        public static final int picture_activity_video_play = 4400;
        public static final int picture_album_folder_item = 4401;
        public static final int picture_alert_dialog = 4402;
        public static final int picture_audio_dialog = 4403;
        public static final int picture_camera_view = 4404;
        public static final int picture_dialog_camera_selected = 4405;
        public static final int picture_empty = 4406;
        public static final int picture_image_grid_item = 4407;
        public static final int picture_image_preview = 4408;
        public static final int picture_item_camera = 4409;
        public static final int picture_play_audio = 4410;
        public static final int picture_preview = 4411;
        public static final int picture_preview_title_bar = 4412;
        public static final int picture_prompt_dialog = 4413;
        public static final int picture_selector = 4414;
        public static final int picture_title_bar = 4415;
        public static final int picture_wechat_preview_gallery = 4416;
        public static final int picture_wechat_style_preview = 4417;
        public static final int picture_wechat_style_preview_title_bar = 4418;
        public static final int picture_wechat_style_selector = 4419;
        public static final int picture_wechat_style_title_bar = 4420;
        public static final int picture_wind_base_dialog = 4421;
        public static final int picture_window_folder = 4422;
        /**
         * post_video_moment_… (4423, 4424) and post_video_movement_fragment (4425) are three
         * separate names, ordered by their characters.
         */
        public static final int post_video_moment_at_teacher_fragment = 4423;
        public static final int post_video_moment_at_teacher_item = 4424;
        public static final int post_video_movement_fragment = 4425;
        public static final int preference = 4426;
        public static final int preference_category = 4427;
        public static final int preference_category_material = 4428;
        public static final int preference_dialog_edittext = 4429;
        public static final int preference_dropdown = 4430;
        public static final int preference_dropdown_material = 4431;
        public static final int preference_information = 4432;
        public static final int preference_information_material = 4433;
        public static final int preference_list_fragment = 4434;
        public static final int preference_material = 4435;
        public static final int preference_recyclerview = 4436;
        public static final int preference_widget_checkbox = 4437;
        public static final int preference_widget_seekbar = 4438;
        public static final int preference_widget_seekbar_material = 4439;
        public static final int preference_widget_switch = 4440;
        public static final int preference_widget_switch_compat = 4441;
        public static final int publish_results_fragment = 4442;
        public static final int random_roll_call_activity = 4443;
        public static final int register_fragment = 4444;
        public static final int result_info_comment_list_item = 4445;
        public static final int score_show_dialog_activity = 4446;
        public static final int search_course_fragment = 4447;
        public static final int search_fragment = 4448;
        public static final int search_history_item = 4449;
        public static final int search_recycler_view_course_item = 4450;
        public static final int search_recycler_view_short_video_item = 4451;
        public static final int search_tab_layout_item = 4452;
        public static final int search_video_fragment = 4453;
        public static final int search_videoitem = 4454;
        public static final int select_dialog_item_material = 4455;
        public static final int select_dialog_multichoice_material = 4456;
        public static final int select_dialog_singlechoice_material = 4457;
        public static final int setting_fragment = 4458;
        public static final int share_activity = 4459;
        public static final int sign_in_fragment = 4460;
        public static final int sign_in_list_activity = 4461;
        public static final int sign_in_list_item = 4462;
        public static final int sign_up_fragment = 4463;
        public static final int sing_in_success_activity = 4464;
        public static final int socialize_share_menu_item = 4465;
        public static final int srl_classics_footer = 4466;
        public static final int srl_classics_header = 4467;
        public static final int start_page_activity = 4468;
        public static final int study_schedule_fragment = 4469;
        public static final int study_schedule_item = 4470;
        public static final int superplayer_item_new_vod = 4471;
        public static final int superplayer_layout_new_vod_snap = 4472;
        public static final int superplayer_more_popup_view = 4473;
        public static final int superplayer_quality_item_view = 4474;
        public static final int superplayer_quality_popup_view = 4475;
        public static final int superplayer_video_progress_layout = 4476;
        public static final int superplayer_video_volume_brightness_progress_layout = 4477;
        public static final int superplayer_vod_controller_float = 4478;
        public static final int superplayer_vod_controller_fullscreen = 4479;
        public static final int superplayer_vod_controller_window = 4480;
        public static final int superplayer_vod_view = 4481;
        public static final int support_simple_spinner_dropdown_item = 4482;
        public static final int task_details_fragment = 4483;
        public static final int task_details_recycler_view_content = 4484;
        public static final int task_details_recycler_view_header = 4485;
        public static final int teacher_collection_fragment = 4486;
        public static final int teacher_collection_item = 4487;
        public static final int teacher_follow_following_item = 4488;
        public static final int teacher_follow_fragment = 4489;
        public static final int teacher_follow_tablayout_item = 4490;
        public static final int teacher_home_collection_item = 4491;
        public static final int teacher_home_course_fragment = 4492;
        public static final int teacher_home_course_item = 4493;
        public static final int teacher_home_fragment = 4494;
        public static final int teacher_home_fragment_course_item = 4495;
        public static final int teacher_home_fragment_live_item = 4496;
        public static final int teacher_home_live_back_fragment = 4497;
        public static final int teacher_home_tab_layout_item = 4498;
        public static final int teacher_home_video_fragment = 4499;
        public static final int teacher_home_video_item = 4500;
        public static final int teacher_team_fragment_item = 4501;
        public static final int test_action_chip = 4502;
        public static final int test_attendance_info_activity = 4503;
        public static final int test_chip_zero_corner_radius = 4504;
        public static final int test_design_checkbox = 4505;
        public static final int test_design_radiobutton = 4506;
        public static final int test_reflow_chipgroup = 4507;
        public static final int test_toolbar = 4508;
        public static final int test_toolbar_custom_background = 4509;
        public static final int test_toolbar_elevation = 4510;
        public static final int test_toolbar_surface = 4511;
        public static final int text_view_with_line_height_from_appearance = 4512;
        public static final int text_view_with_line_height_from_layout = 4513;
        public static final int text_view_with_line_height_from_style = 4514;
        public static final int text_view_with_theme_line_height = 4515;
        public static final int text_view_without_line_height = 4516;
        public static final int title_bar = 4517;
        public static final int topic_fill_in_the_blanks = 4518;
        public static final int topic_image_view = 4519;
        public static final int topic_image_view_recycler_view_item = 4520;
        public static final int topic_multiple_choice = 4521;
        public static final int tv = 4522;
        public static final int ucrop_activity_photobox = 4523;
        public static final int ucrop_aspect_ratio = 4524;
        public static final int ucrop_controls = 4525;
        public static final int ucrop_layout_rotate_wheel = 4526;
        public static final int ucrop_layout_scale_wheel = 4527;
        public static final int ucrop_picture_gf_adapter_edit_list = 4528;
        public static final int ucrop_view = 4529;
        public static final int umeng_socialize_oauth_dialog = 4530;
        public static final int umeng_socialize_share = 4531;
        public static final int update_edit_user_info_activity = 4532;
        public static final int update_mobile_phone_activity = 4533;
        public static final int update_password_activity = 4534;
        public static final int upload_activity = 4535;
        /**
         * layout.user_center_fragment is 4536 and layout.user_info_fragment 4537. The id group
         * reuses both names at 4080 and 4087.
         */
        public static final int user_center_fragment = 4536;
        public static final int user_info_fragment = 4537;
        public static final int user_info_student_activity = 4538;
        public static final int user_info_teacher_activity = 4539;
        public static final int user_info_user_activity = 4540;
        public static final int view_actionsheet = 4541;
        public static final int view_alertdialog = 4542;
        public static final int view_component_write = 4543;
        public static final int view_keyboard_live_player = 4544;
        public static final int view_keyboard_xhs = 4545;
        public static final int view_progress_web_view = 4546;
        public static final int view_toast_custom = 4547;
        public static final int view_web_video_progress = 4548;
        /**
         * web_view_load_file_activity at 4549 is the highest layout value. menu continues at 4550.
         */
        public static final int web_view_load_file_activity = 4549;
    }

    /**
     * Menu resources take 4550–4552, directly after the last layout value.
     */
    public static final class menu {
        public static final int bottom_navigation_menu = 4550;
        public static final int course_status_menu = 4551;
        public static final int ucrop_menu_activity = 4552;
    }

    /**
     * The plural group holds a single constant, 4553, one past the last menu value.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4553;
    }


    /**
     * View identifiers start here at 2434. Names are ordered by character code, so upper-case
     * names such as ALT and Translate (2434–2459) come before lower-case ones starting with
     * accelerate at 2460.
     */
    public static final class id {

        public static final int ALT=2434;
        public static final int BOTTOM_END=2435;
        public static final int BOTTOM_START=2436;
        /**
         * The four BaseQuickAdapter_… entries (2437–2440) are ordinary id constants, numbered in
         * name order among the upper-case names.
         */
        public static final int BaseQuickAdapter_databinding_support=2437;
        public static final int BaseQuickAdapter_dragging_support=2438;
        public static final int BaseQuickAdapter_swiping_support=2439;
        public static final int BaseQuickAdapter_viewholder_support=2440;
        public static final int CTRL=2441;
        public static final int FILL=2442;
        public static final int FUNCTION=2443;
        public static final int FixedBehind=2444;
        public static final int FixedFront=2445;
        public static final int META=2446;
        public static final int MatchLayout=2447;
        public static final int NO_DEBUG=2448;
        public static final int RelativeLayout=2449;
        public static final int SHIFT=2450;
        public static final int SHOW_ALL=2451;
        public static final int SHOW_PATH=2452;
        public static final int SHOW_PROGRESS=2453;
        public static final int STROKE=2454;
        public static final int SYM=2455;
        public static final int Scale=2456;
        public static final int TOP_END=2457;
        public static final int TOP_START=2458;
        public static final int Translate=2459;
        public static final int accelerate=2460;
        public static final int accessibility_action_clickable_span=2461;
        /**
         * Numeric suffixes sort as text, not as numbers. accessibility_custom_action_0 is 2462, _1
         * is 2463, _10 is 2464 and _19 is 2473, then _2 is 2474. So the value for suffix n cannot
         * be computed as 2462 + n.
         */
        public static final int accessibility_custom_action_0=2462;
        public static final int accessibility_custom_action_1=2463;
        public static final int accessibility_custom_action_10=2464;
        public static final int accessibility_custom_action_11=2465;
        public static final int accessibility_custom_action_12=2466;
        public static final int accessibility_custom_action_13=2467;
        public static final int accessibility_custom_action_14=2468;
        public static final int accessibility_custom_action_15=2469;
        public static final int accessibility_custom_action_16=2470;
        public static final int accessibility_custom_action_17=2471;
        public static final int accessibility_custom_action_18=2472;
        public static final int accessibility_custom_action_19=2473;
        public static final int accessibility_custom_action_2=2474;
        public static final int accessibility_custom_action_20=2475;
        public static final int accessibility_custom_action_21=2476;
        public static final int accessibility_custom_action_22=2477;
        public static final int accessibility_custom_action_23=2478;
        public static final int accessibility_custom_action_24=2479;
        public static final int accessibility_custom_action_25=2480;
        public static final int accessibility_custom_action_26=2481;
        public static final int accessibility_custom_action_27=2482;
        public static final int accessibility_custom_action_28=2483;
        public static final int accessibility_custom_action_29=2484;
        public static final int accessibility_custom_action_3=2485;
        public static final int accessibility_custom_action_30=2486;
        public static final int accessibility_custom_action_31=2487;
        public static final int accessibility_custom_action_4=2488;
        public static final int accessibility_custom_action_5=2489;
        public static final int accessibility_custom_action_6=2490;
        public static final int accessibility_custom_action_7=2491;
        public static final int accessibility_custom_action_8=2492;
        public static final int accessibility_custom_action_9=2493;
        public static final int action_bar=2494;
        public static final int action_bar_activity_content=2495;
        public static final int action_bar_container=2496;
        public static final int action_bar_root=2497;
        public static final int action_bar_spinner=2498;
        public static final int action_bar_subtitle=2499;
        public static final int action_bar_title=2500;
        public static final int action_container=2501;
        public static final int action_context_bar=2502;
        public static final int action_divider=2503;
        public static final int action_image=2504;
        public static final int action_menu_divider=2505;
        public static final int action_menu_presenter=2506;
        public static final int action_mode_bar=2507;
        public static final int action_mode_bar_stub=2508;
        public static final int action_mode_close_button=2509;
        public static final int action_text=2510;
        public static final int actions=2511;
        public static final int activity_chooser_view_content=2512;
        public static final int add=2513;
        public static final int add_course_img_recycle_view=2514;
        public static final int add_img=2515;
        public static final int add_offline_course_file_recycle_view=2516;
        public static final int add_submit=2517;
        public static final int alertTitle=2518;
        public static final int aligned=2519;
        public static final int all=2520;
        /**
         * id.all_course_fragment (2521) is distinct from layout.all_course_fragment (4190).
         */
        public static final int all_course_fragment=2521;
        public static final int already_sign_in_recycle_view=2522;
        public static final int already_sign_in_refreshLayout=2523;
        public static final int always=2524;
        public static final int anchor_btn_flash=2525;
        public static final int anchor_danmaku_view=2526;
        public static final int anchor_iv_head_icon=2527;
        public static final int anchor_iv_record_ball=2528;
        public static final int anchor_tv_broadcasting_time=2529;
        public static final int anchor_tv_member_counts=2530;
        public static final int anchor_video_view=2531;
        public static final int animateToEnd=2532;
        public static final int animateToStart=2533;
        public static final int asConfigured=2534;
        public static final int assessment_name=2535;
        public static final int assessment_score=2536;
        public static final int async=2537;
        public static final int auto=2538;
        public static final int autoComplete=2539;
        public static final int autoCompleteToEnd=2540;
        public static final int autoCompleteToStart=2541;
        public static final int avatar=2542;
        public static final int back=2543;
        public static final int backButton=2544;
        public static final int backId=2545;
        public static final int background=2546;
        public static final int barrier=2547;
        public static final int baseline=2548;
        public static final int be_subscribe_RefreshLayout=2549;
        public static final int be_subscribe__RecyclerView=2550;
        public static final int beauty_btn=2551;
        public static final int beginning=2552;
        public static final int bidirectional=2553;
        public static final int blocking=2554;
        public static final int both=2555;
        public static final int bottom=2556;
        public static final int bottomLine=2557;
        public static final int bottom_line=2558;
        public static final int bottom_navigation_menu_course=2559;
        public static final int bottom_navigation_menu_home=2560;
        public static final int bottom_navigation_menu_study=2561;
        public static final int bottom_navigation_menu_user_center=2562;
        public static final int bottom_navigation_view=2563;
        public static final int bounce=2564;
        public static final int btnCancel=2565;
        public static final int btnCheck=2566;
        public static final int btnOk=2567;
        public static final int btnSubmit=2568;
        public static final int btn_add_course=2569;
        public static final int btn_cancel=2570;
        /**
         * id.btn_close is 2571, while drawable.btn_close is 2095, so the same name identifies a
         * view in one group and an image in the other.
         */
        public static final int btn_close=2571;
        public static final int btn_commit=2572;
        public static final int btn_left=2573;
        public static final int btn_live_player_report=2574;
        public static final int btn_live_player_share=2575;
        public static final int btn_main=2576;
        public static final int btn_message_input=2577;
        public static final int btn_neg=2578;
        public static final int btn_pos=2579;
        public static final int btn_right=2580;
        public static final int btn_screen_sharing=2581;
        public static final int btn_send=2582;
        public static final int btn_start_face=2583;
        public static final int btn_start_live=2584;
        public static final int btn_study_schedule_login=2585;
        public static final int btn_update_mobile_submit=2586;
        public static final int btn_voice_or_text=2587;
        public static final int button=2588;
        /**
         * The buttonN names also sort as text. button10 through button23 are 2589–2602, then
         * button4 through button9 are 2603–2608, so button4 is higher than button23.
         */
        public static final int button10=2589;
        public static final int button11=2590;
        public static final int button12=2591;
        public static final int button13=2592;
        public static final int button14=2593;
        public static final int button15=2594;
        public static final int button16=2595;
        public static final int button17=2596;
        public static final int button18=2597;
        public static final int button19=2598;
        public static final int button20=2599;
        public static final int button21=2600;
        public static final int button22=2601;
        public static final int button23=2602;
        public static final int button4=2603;
        public static final int button5=2604;
        public static final int button6=2605;
        public static final int button7=2606;
        public static final int button8=2607;
        public static final int button9=2608;
        public static final int buttonPanel=2609;
        public static final int cameraView=2610;
        public static final int cancel_button=2611;
        public static final int capture_layout=2612;
        public static final int cardView=2613;
        public static final int cardView1=2614;
        public static final int cardView2=2615;
        public static final int cardView3=2616;
        public static final int cardView_chose=2617;
        public static final int cb_default=2618;
        public static final int cb_original=2619;
        public static final int cb_private=2620;
        public static final int cb_public_read=2621;
        public static final int center=2622;
        public static final int centerCrop=2623;
        public static final int centerInside=2624;
        public static final int center_horizontal=2625;
        public static final int center_vertical=2626;
        public static final int chain=2627;
        public static final int chains=2628;
        public static final int chatmsg_listView=2629;
        public static final int check=2630;
        public static final int checkbox=2631;
        public static final int checked=2632;
        public static final int chip=2633;
        public static final int chip1=2634;
        public static final int chip2=2635;
        public static final int chip3=2636;
        public static final int chip_group=2637;
        public static final int chose_content=2638;
        public static final int chose_item=2639;
        public static final int chose_one_recycle_view=2640;
        public static final int chronometer=2641;
        public static final int circle=2642;
        public static final int circle_center=2643;
        public static final int circular=2644;
        public static final int clear_text=2645;
        public static final int clip_horizontal=2646;
        public static final int clip_vertical=2647;
        public static final int close_home_comments=2648;
        public static final int collapseActionView=2649;
        public static final int comment_list_refreshLayout=2650;
        public static final int comments=2651;
        public static final int comments_list_recycler_view=2652;
        public static final int comments_time=2653;
        public static final int confirm_button=2654;
        public static final int constraintLayout=2655;
        /**
         * constraintLayoutN follows the same text order. constraintLayout10 is 2656, while
         * constraintLayout2 comes later at 2666 and constraintLayout9 last at 2674.
         */
        public static final int constraintLayout10=2656;
        public static final int constraintLayout11=2657;
        public static final int constraintLayout12=2658;
        public static final int constraintLayout13=2659;
        public static final int constraintLayout14=2660;
        public static final int constraintLayout15=2661;
        public static final int constraintLayout16=2662;
        public static final int constraintLayout17=2663;
        public static final int constraintLayout18=2664;
        public static final int constraintLayout19=2665;
        public static final int constraintLayout2=2666;
        public static final int constraintLayout20=2667;
        public static final int constraintLayout21=2668;
        public static final int constraintLayout3=2669;
        public static final int constraintLayout4=2670;
        public static final int constraintLayout5=2671;
        public static final int constraintLayout7=2672;
        public static final int constraintLayout8=2673;
        public static final int constraintLayout9=2674;
        public static final int constraint_teacher_live=2675;
        public static final int container=2676;
        public static final int content=2677;
        public static final int contentPanel=2678;
        public static final int content_container=2679;
        public static final int content_recycle_view=2680;
        public static final int controls_shadow=2681;
        public static final int controls_wrapper=2682;
        public static final int coordinator=2683;
        public static final int cos=2684;
        public static final int course_category_menu_RecyclerView=2685;
        public static final int course_category_submit=2686;
        public static final int course_cover_url=2687;
        public static final int course_details_discuss_details_fragment=2688;
        public static final int course_details_discuss_info_recycle_view=2689;
        public static final int course_details_discuss_info_refresh=2690;
        public static final int course_details_discuss_recycler_view=2691;
        public static final int course_details_discuss_refreshLayout=2692;
        public static final int course_details_discuss_result_recycler_view=2693;
        public static final int course_details_discuss_result_refreshLayout=2694;
        public static final int course_details_div=2695;
        public static final int course_details_fragment=2696;
        public static final int course_details_info_container=2697;
        public static final int course_details_intro_chapter_container=2698;
        public static final int course_details_intro_outline_container=2699;
        public static final int course_details_offline_course_recycler_view=2700;
        public static final int course_details_offline_course_refreshLayout=2701;
        public static final int course_details_outline_expandable_view=2702;
        public static final int course_details_outline_one_expandable_view=2703;
        public static final int course_details_outline_two_expandable_view=2704;
        public static final int course_details_tab_Layout=2705;
        public static final int course_details_tab_view_pager_container=2706;
        public static final int course_details_talk_details_recycler_view=2707;
        public static final int course_details_view_pager=2708;
        public static final int course_list_RefreshLayout=2709;
        public static final int course_list_recycler_view=2710;
        public static final int course_mark=2711;
        public static final int course_status=2712;
        public static final int course_status_all=2713;
        public static final int course_status_competed=2714;
        public static final int course_status_not_started=2715;
        public static final int course_status_processing=2716;
        public static final int custom=2717;
        public static final int customPanel=2718;
        public static final int cut=2719;
        public static final int date_picker_actions=2720;
        public static final int day=2721;
        public static final int decelerate=2722;
        public static final int decelerateAndComplete=2723;
        public static final int decor_content_parent=2724;
        public static final int default_activity_button=2725;
        public static final int deltaRelative=2726;
        public static final int desc=2727;
        public static final int design_bottom_sheet=2728;
        public static final int design_menu_item_action_area=2729;
        public static final int design_menu_item_action_area_stub=2730;
        public static final int design_menu_item_text=2731;
        public static final int design_navigation_view=2732;
        public static final int dialog_button=2733;
        public static final int dialog_loading_view=2734;
        public static final int dimensions=2735;
        public static final int direct=2736;
        public static final int disableHome=2737;
        public static final int disablePostScroll=2738;
        public static final int disableScroll=2739;
        public static final int divider=2740;
        /**
         * divider10 is 2741 but divider2 is 2749 and divider9 2782, because the digits are
         * compared one character at a time.
         */
        public static final int divider10=2741;
        public static final int divider11=2742;
        public static final int divider12=2743;
        public static final int divider14=2744;
        public static final int divider15=2745;
        public static final int divider16=2746;
        public static final int divider17=2747;
        public static final int divider18=2748;
        public static final int divider2=2749;
        public static final int divider20=2750;
        public static final int divider21=2751;
        public static final int divider22=2752;
        public static final int divider23=2753;
        public static final int divider24=2754;
        public static final int divider25=2755;
        public static final int divider26=2756;
        public static final int divider27=2757;
        public static final int divider28=2758;
        public static final int divider29=2759;
        public static final int divider3=2760;
        public static final int divider30=2761;
        public static final int divider31=2762;
        public static final int divider32=2763;
        public static final int divider33=2764;
        public static final int divider34=2765;
        public static final int divider35=2766;
        public static final int divider36=2767;
        public static final int divider37=2768;
        public static final int divider38=2769;
        public static final int divider39=2770;
        public static final int divider4=2771;
        public static final int divider40=2772;
        public static final int divider41=2773;
        public static final int divider42=2774;
        public static final int divider43=2775;
        public static final int divider44=2776;
        public static final int divider45=2777;
        public static final int divider5=2778;
        public static final int divider6=2779;
        public static final int divider7=2780;
        public static final int divider8=2781;
        public static final int divider9=2782;
        public static final int divider_face=2783;
        public static final int divider_face1=2784;
        public static final int divider_face2=2785;
        public static final int dl_back_play=2786;
        public static final int dragDown=2787;
        public static final int dragEnd=2788;
        public static final int dragLeft=2789;
        public static final int dragRight=2790;
        public static final int dragStart=2791;
        public static final int dragUp=2792;
        public static final int dropdown_menu=2793;
        public static final int easeIn=2794;
        public static final int easeInOut=2795;
        public static final int easeOut=2796;
        public static final int editText10=2797;
        public static final int editText11=2798;
        public static final int editText12=2799;
        public static final int editText13=2800;
        public static final int editText14=2801;
        public static final int editText15=2802;
        public static final int editText16=2803;
        public static final int editText17=2804;
        public static final int editText18=2805;
        public static final int editText3=2806;
        public static final int editText4=2807;
        public static final int editText5=2808;
        public static final int editText6=2809;
        public static final int editText7=2810;
        public static final int editText8=2811;
        public static final int editText9=2812;
        public static final int edit_input_again_password=2813;
        public static final int edit_input_content=2814;
        public static final int edit_input_password=2815;
        public static final int edit_input_title=2816;
        public static final int edit_query=2817;
        public static final int edit_root_layout=2818;
        public static final int end=2819;
        public static final int enterAlways=2820;
        public static final int enterAlwaysCollapsed=2821;
        public static final int enter_course=2822;
        public static final int et_content=2823;
        public static final int et_create_live_content=2824;
        public static final int et_create_live_title=2825;
        public static final int et_input_mobile=2826;
        public static final int et_sms_code=2827;
        public static final int et_write=2828;
        public static final int examination_fragment=2829;
        public static final int examination_view_pager=2830;
        public static final int exitUntilCollapsed=2831;
        public static final int expand_activities_button=2832;
        public static final int expanded_list_view_assessment=2833;
        public static final int expanded_list_view_file=2834;
        public static final int expanded_menu=2835;
        public static final int fade=2836;
        public static final int feed_back_fragment=2837;
        public static final int feed_back_title_bar=2838;
        public static final int file_type=2839;
        public static final int fill=2840;
        public static final int fill_horizontal=2841;
        public static final int fill_vertical=2842;
        public static final int filled=2843;
        public static final int finish_up_job_fragment=2844;
        public static final int first_image=2845;
        public static final int fitToContents=2846;
        public static final int fixed=2847;
        public static final int flVideo=2848;
        public static final int fl_content_item=2849;
        public static final int fl_faces=2850;
        public static final int flip=2851;
        public static final int floating=2852;
        public static final int floatingActionButton=2853;
        public static final int folder_list=2854;
        public static final int foreground=2855;
        public static final int forever=2856;
        public static final int fragment_container_view_tag=2857;
        public static final int frame_layout_web=2858;
        public static final int front=2859;
        public static final int getSmsCode=2860;
        public static final int ghost_view=2861;
        public static final int ghost_view_holder=2862;
        public static final int glide_custom_view_target_tag=2863;
        public static final int gone=2864;
        public static final int graph=2865;
        public static final int graph_wrap=2866;
        public static final int group_divider=2867;
        public static final int group_expandable_list_view=2868;
        public static final int group_fragment=2869;
        public static final int group_group_name_arrow=2870;
        public static final int group_is_my_group=2871;
        public static final int group_member_divider=2872;
        public static final int group_member_name=2873;
        public static final int group_name=2874;
        public static final int group_up_down=2875;
        public static final int group_user_img=2876;
        public static final int group_user_name=2877;
        public static final int groups=2878;
        public static final int guideline=2879;
        /**
         * The guideline entries run guideline10 (2880) through guideline19 (2889), then guideline2
         * (2890) and guideline20–22 (2891–2893), then guideline3 onward.
         */
        public static final int guideline10=2880;
        public static final int guideline11=2881;
        public static final int guideline12=2882;
        public static final int guideline13=2883;
        public static final int guideline14=2884;
        public static final int guideline15=2885;
        public static final int guideline16=2886;
        public static final int guideline17=2887;
        public static final int guideline18=2888;
        public static final int guideline19=2889;
        public static final int guideline2=2890;
        public static final int guideline20=2891;
        public static final int guideline21=2892;
        public static final int guideline22=2893;
        public static final int guideline3=2894;
        public static final int guideline4=2895;
        public static final int guideline5=2896;
        public static final int guideline6=2897;
        public static final int guideline8=2898;
        public static final int guideline9=2899;
        public static final int has_subscribe_RefreshLayout=2900;
        public static final int has_subscribe__RecyclerView=2901;
        public static final int header_title=2902;
        public static final int hideable=2903;
        public static final int home=2904;
        public static final int homeAsUp=2905;
        public static final int home_drawer_layout=2906;
        public static final int home_fragment=2907;
        public static final int home_nav_to_live_replay_list=2908;
        public static final int home_nav_to_search=2909;
        public static final int home_page_RefreshLayout=2910;
        public static final int home_tab_layout=2911;
        public static final int home_video_list=2912;
        public static final int home_video_player_title=2913;
        public static final int home_video_player_user_name=2914;
        public static final int home_view_pager=2915;
        public static final int home_work_fragment=2916;
        public static final int home_work_topic_container=2917;
        public static final int home_work_topic_view_pager=2918;
        public static final int honorRequest=2919;
        /**
         * horizontal at 2920 ends the first consecutive run of id values, which started at ALT =
         * 2434.
         */
        public static final int horizontal=2920;

    /**
     * These fields are indented less but are still members of class id, because its closing brace
     * comes only after zero_corner_chip; refer to them as R2.id.tv_name and so on. Values here
     * resume at 3966 and rise one per line.
     */
    public static final int tv_group_person_my_group = 3966;

    public static final int tv_group_person_task = 3967;

    public static final int tv_has_like_count = 3968;

    public static final int tv_isGif = 3969;

    public static final int tv_learn_progress = 3970;

    public static final int tv_learn_progress_num = 3971;

    public static final int tv_learn_progress_tips = 3972;

    public static final int tv_live_content = 3973;

    public static final int tv_live_name = 3974;

    public static final int tv_live_time = 3975;

    public static final int tv_live_title = 3976;

    public static final int tv_long_chart = 3977;

    public static final int tv_musicStatus = 3978;

    public static final int tv_musicTime = 3979;

    public static final int tv_musicTotal = 3980;

    /**
     * id.tv_name is 3981. It is a view identifier and has no numeric link to layout.tv (4522)
     * despite the shared prefix.
     */
    public static final int tv_name = 3981;

    public static final int tv_no_content = 3982;

    public static final int tv_no_data = 3983;

    public static final int tv_notice_count = 3984;

    public static final int tv_notice_time = 3985;

    public static final int tv_notice_title = 3986;

    public static final int tv_now_position = 3987;

    public static final int tv_offline_course_result_file_size = 3988;

    public static final int tv_offline_course_result_name = 3989;

    public static final int tv_ok = 3990;

    public static final int tv_open_web = 3991;

    public static final int tv_other_name = 3992;

    public static final int tv_outline_test_time_count_down = 3993;

    public static final int tv_play_count = 3994;

    public static final int tv_progress = 3995;

    public static final int tv_prompt = 3996;

    public static final int tv_random_roll_call_name = 3997;

    public static final int tv_requirement = 3998;

    public static final int tv_result_delete = 3999;

    public static final int tv_result_group = 4000;

    public static final int tv_result_send_time = 4001;

    public static final int tv_result_title = 4002;

    public static final int tv_result_update = 4003;

    public static final int tv_result_user_name = 4004;

    public static final int tv_score = 4005;

    public static final int tv_score_tip = 4006;

    public static final int tv_selected = 4007;

    public static final int tv_send = 4008;

    public static final int tv_send_content = 4009;

    public static final int tv_send_img = 4010;

    public static final int tv_send_time = 4011;

    public static final int tv_sign = 4012;

    public static final int tv_sing_in_statistics = 4013;

    public static final int tv_sing_in_time = 4014;

    public static final int tv_start_time = 4015;

    public static final int tv_state = 4016;

    public static final int tv_state_lab = 4017;

    public static final int tv_student_email = 4018;

    public static final int tv_study_schedule_count = 4019;

    public static final int tv_subject_count = 4020;

    public static final int tv_subject_name = 4021;

    public static final int tv_subject_num = 4022;

    public static final int tv_subject_score = 4023;

    public static final int tv_submit = 4024;

    public static final int tv_take_photo = 4025;

    public static final int tv_take_pic = 4026;

    public static final int tv_task_content = 4027;

    public static final int tv_teacher_call = 4028;

    public static final int tv_teacher_mobile = 4029;

    public static final int tv_teacher_name = 4030;

    public static final int tv_teacher_number = 4031;

    public static final int tv_teacher_school = 4032;

    public static final int tv_test_back = 4033;

    public static final int tv_test_item_four = 4034;

    public static final int tv_test_item_title = 4035;

    public static final int tv_test_name = 4036;

    public static final int tv_test_next = 4037;

    public static final int tv_test_score = 4038;

    public static final int tv_test_tips = 4039;

    public static final int tv_time = 4040;

    public static final int tv_time_star = 4041;

    public static final int tv_tips = 4042;

    public static final int tv_tips1 = 4043;

    public static final int tv_title = 4044;

    public static final int tv_total_score = 4045;

    public static final int tv_user_email = 4046;

    public static final int tv_user_name = 4047;

    public static final int tv_user_send_name = 4048;

    public static final int tv_user_sex = 4049;

    public static final int tx_cloud_video_video = 4050;

    public static final int txt_cancel = 4051;

    public static final int txt_item = 4052;

    public static final int txt_msg = 4053;

    public static final int txt_title = 4054;

    public static final int txv_video = 4055;

    public static final int ucrop = 4056;

    public static final int ucrop_frame = 4057;

    public static final int ucrop_photobox = 4058;

    public static final int umeng_back = 4059;

    public static final int umeng_del = 4060;

    public static final int umeng_image_edge = 4061;

    public static final int umeng_share_btn = 4062;

    public static final int umeng_share_icon = 4063;

    public static final int umeng_socialize_follow = 4064;

    public static final int umeng_socialize_follow_check = 4065;

    public static final int umeng_socialize_share_bottom_area = 4066;

    public static final int umeng_socialize_share_edittext = 4067;

    public static final int umeng_socialize_share_titlebar = 4068;

    public static final int umeng_socialize_share_word_num = 4069;

    public static final int umeng_socialize_titlebar = 4070;

    public static final int umeng_title = 4071;

    public static final int umeng_web_title = 4072;

    public static final int unchecked = 4073;

    public static final int uniform = 4074;

    public static final int unlabeled = 4075;

    public static final int up = 4076;

    public static final int update_password_submit = 4077;

    public static final int useLogo = 4078;

    public static final int user_center_feedback = 4079;

    /**
     * id.user_center_fragment (4080) and id.user_info_fragment (4087) share their names with
     * layouts at 4536 and 4537.
     */
    public static final int user_center_fragment = 4080;

    public static final int user_center_nav_to_live_list = 4081;

    public static final int user_center_nav_to_post_video = 4082;

    public static final int user_center_nav_to_teacher_home = 4083;

    public static final int user_center_nav_to_user_face = 4084;

    public static final int user_center_notice = 4085;

    public static final int user_center_setting = 4086;

    public static final int user_info_fragment = 4087;

    public static final int user_info_student_name = 4088;

    public static final int user_info_student_num = 4089;

    public static final int vertical = 4090;

    public static final int video = 4091;

    public static final int videoView = 4092;

    public static final int videoView2 = 4093;

    public static final int videoView3 = 4094;

    public static final int video_line = 4095;

    public static final int video_list_info_bg = 4096;

    public static final int video_play_preview = 4097;

    public static final int video_view = 4098;

    public static final int view = 4099;

    public static final int viewBorder = 4100;

    public static final int viewLine = 4101;

    public static final int view_count_tag = 4102;

    public static final int view_index_tag = 4103;

    public static final int view_offset_helper = 4104;

    public static final int view_overlay = 4105;

    public static final int view_tag = 4106;

    public static final int visible = 4107;

    public static final int visible_removing_fragment_view_tag = 4108;

    public static final int webView = 4109;

    public static final int web_view = 4110;

    public static final int web_view_load_file = 4111;

    public static final int withText = 4112;

    public static final int withinBounds = 4113;

    public static final int wrap = 4114;

    public static final int wrap_content = 4115;

    public static final int wrapper_controls = 4116;

    public static final int wrapper_reset_rotate = 4117;

    public static final int wrapper_rotate_by_angle = 4118;

    public static final int wrapper_states = 4119;

    public static final int year = 4120;

    public static final int yesId = 4121;

    public static final int zeffect_recordbutton_dialog_imageview = 4122;

    public static final int zeffect_recordbutton_dialog_time_tv = 4123;

    public static final int zeffect_recordbutton_dialog_title_tv = 4124;

    /**
     * zero_corner_chip at 4125 is the last id value; the integer group picks up at 4126.
     */
    public static final int zero_corner_chip = 4125;
    }
    /**
     * Integer entries are numbered 4126–4148 like every other group, so each number identifies an
     * entry rather than holding its configured amount. For example,
     * R2.integer.animation_default_duration is 4128, which is the entry's identifier and not a
     * duration.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur=4126;
        public static final int abc_config_activityShortDur=4127;
        public static final int animation_default_duration=4128;
        public static final int app_bar_elevation_anim_duration=4129;
        public static final int bottom_sheet_slide_duration=4130;
        public static final int cancel_button_image_alpha=4131;
        public static final int config_tooltipAnimTime=4132;
        public static final int design_snackbar_text_max_lines=4133;
        public static final int design_tab_indicator_anim_duration_ms=4134;
        public static final int hide_password_duration=4135;
        /**
         * mtrl_badge_max_character_count (4136) is unrelated to styleable.Badge_maxCharacterCount
         * (5924).
         */
        public static final int mtrl_badge_max_character_count=4136;
        public static final int mtrl_btn_anim_delay_ms=4137;
        public static final int mtrl_btn_anim_duration_ms=4138;
        public static final int mtrl_calendar_header_orientation=4139;
        public static final int mtrl_calendar_selection_text_lines=4140;
        public static final int mtrl_calendar_year_selector_span=4141;
        public static final int mtrl_card_anim_delay_ms=4142;
        public static final int mtrl_card_anim_duration_ms=4143;
        public static final int mtrl_chip_anim_duration=4144;
        public static final int mtrl_tab_indicator_anim_duration_ms=4145;
        public static final int show_password_duration=4146;
        public static final int status_bar_notification_info_maxnum=4147;
        /**
         * ucrop_progress_loading_anim_time at 4148 is the last integer value; layout starts one
         * higher at 4149.
         */
        public static final int ucrop_progress_loading_anim_time=4148;

    }
  /**
   * Drawable identifiers run 1982–2234, one per line in name order. They sit between attr's last
   * shown value, 1215, and id's first, 2434.
   */
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 1982;

    public static final int abc_action_bar_item_background_material = 1983;

    public static final int abc_btn_borderless_material = 1984;

    public static final int abc_btn_check_material = 1985;

    public static final int abc_btn_check_material_anim = 1986;

    /**
     * The frame-numbered names compare as text: abc_btn_check_to_on_mtrl_000 is 1987 and _015 is
     * 1988. Likewise abc_btn_switch_to_on_mtrl_00001 is 1995 and _00012 is 1996.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 1987;

    public static final int abc_btn_check_to_on_mtrl_015 = 1988;

    public static final int abc_btn_colored_material = 1989;

    public static final int abc_btn_default_mtrl_shape = 1990;

    public static final int abc_btn_radio_material = 1991;

    public static final int abc_btn_radio_material_anim = 1992;

    public static final int abc_btn_radio_to_on_mtrl_000 = 1993;

    public static final int abc_btn_radio_to_on_mtrl_015 = 1994;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 1995;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 1996;

    public static final int abc_cab_background_internal_bg = 1997;

    public static final int abc_cab_background_top_material = 1998;

    public static final int abc_cab_background_top_mtrl_alpha = 1999;

    public static final int abc_control_background_material = 2000;

    public static final int abc_dialog_material_background = 2001;

    public static final int abc_edit_text_material = 2002;

    public static final int abc_ic_ab_back_material = 2003;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2004;

    public static final int abc_ic_clear_material = 2005;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2006;

    public static final int abc_ic_go_search_api_material = 2007;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2008;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2009;

    public static final int abc_ic_menu_overflow_material = 2010;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2011;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2012;

    public static final int abc_ic_menu_share_mtrl_alpha = 2013;

    public static final int abc_ic_search_api_material = 2014;

    /**
     * The abc_ic_star_… sizes are ordered 16dp, 36dp, 48dp (2015–2017) and then repeated for the
     * half-star set (2018–2020), because star_b sorts before star_h.
     */
    public static final int abc_ic_star_black_16dp = 2015;

    public static final int abc_ic_star_black_36dp = 2016;

    public static final int abc_ic_star_black_48dp = 2017;

    public static final int abc_ic_star_half_black_16dp = 2018;

    public static final int abc_ic_star_half_black_36dp = 2019;

    public static final int abc_ic_star_half_black_48dp = 2020;

    public static final int abc_ic_voice_search_api_material = 2021;

    public static final int abc_item_background_holo_dark = 2022;

    public static final int abc_item_background_holo_light = 2023;

    public static final int abc_list_divider_material = 2024;

    public static final int abc_list_divider_mtrl_alpha = 2025;

    public static final int abc_list_focused_holo = 2026;

    public static final int abc_list_longpressed_holo = 2027;

    public static final int abc_list_pressed_holo_dark = 2028;

    public static final int abc_list_pressed_holo_light = 2029;

    public static final int abc_list_selector_background_transition_holo_dark = 2030;

    public static final int abc_list_selector_background_transition_holo_light = 2031;

    public static final int abc_list_selector_disabled_holo_dark = 2032;

    public static final int abc_list_selector_disabled_holo_light = 2033;

    public static final int abc_list_selector_holo_dark = 2034;

    public static final int abc_list_selector_holo_light = 2035;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2036;

    public static final int abc_popup_background_mtrl_mult = 2037;

    public static final int abc_ratingbar_indicator_material = 2038;

    public static final int abc_ratingbar_material = 2039;

    public static final int abc_ratingbar_small_material = 2040;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2041;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2042;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2043;

    public static final int abc_scrubber_primary_mtrl_alpha = 2044;

    public static final int abc_scrubber_track_mtrl_alpha = 2045;

    public static final int abc_seekbar_thumb_material = 2046;

    public static final int abc_seekbar_tick_mark_material = 2047;

    public static final int abc_seekbar_track_material = 2048;

    public static final int abc_spinner_mtrl_am_alpha = 2049;

    public static final int abc_spinner_textfield_background_material = 2050;

    public static final int abc_switch_thumb_material = 2051;

    public static final int abc_switch_track_mtrl_alpha = 2052;

    public static final int abc_tab_indicator_material = 2053;

    public static final int abc_tab_indicator_mtrl_alpha = 2054;

    public static final int abc_text_cursor_material = 2055;

    public static final int abc_text_select_handle_left_mtrl_dark = 2056;

    public static final int abc_text_select_handle_left_mtrl_light = 2057;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2058;

    public static final int abc_text_select_handle_middle_mtrl_light = 2059;

    public static final int abc_text_select_handle_right_mtrl_dark = 2060;

    public static final int abc_text_select_handle_right_mtrl_light = 2061;

    public static final int abc_textfield_activated_mtrl_alpha = 2062;

    public static final int abc_textfield_default_mtrl_alpha = 2063;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2064;

    public static final int abc_textfield_search_default_mtrl_alpha = 2065;

    public static final int abc_textfield_search_material = 2066;

    public static final int abc_vector_test = 2067;

    /**
     * The actionsheet_… drawables come in normal, pressed and selector triples for bottom, middle,
     * single and top, at 2068–2079.
     */
    public static final int actionsheet_bottom_normal = 2068;

    public static final int actionsheet_bottom_pressed = 2069;

    public static final int actionsheet_bottom_selector = 2070;

    public static final int actionsheet_middle_normal = 2071;

    public static final int actionsheet_middle_pressed = 2072;

    public static final int actionsheet_middle_selector = 2073;

    public static final int actionsheet_single_normal = 2074;

    public static final int actionsheet_single_pressed = 2075;

    public static final int actionsheet_single_selector = 2076;

    public static final int actionsheet_top_normal = 2077;

    public static final int actionsheet_top_pressed = 2078;

    public static final int actionsheet_top_selector = 2079;

    public static final int alert_bg = 2080;

    public static final int alert_btn_left_pressed = 2081;

    public static final int alert_btn_right_pressed = 2082;

    public static final int alert_btn_single_pressed = 2083;

    public static final int alertdialog_left_selector = 2084;

    public static final int alertdialog_right_selector = 2085;

    public static final int alertdialog_single_selector = 2086;

    public static final int avd_hide_password = 2087;

    public static final int avd_show_password = 2088;

    public static final int brvah_sample_footer_loading = 2089;

    public static final int brvah_sample_footer_loading_progress = 2090;

    public static final int btn_checkbox_checked_mtrl = 2091;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2092;

    public static final int btn_checkbox_unchecked_mtrl = 2093;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2094;

    /**
     * drawable.btn_close is 2095; id.btn_close is 2571. Qualify with the nested class to get the
     * right one.
     */
    public static final int btn_close = 2095;

    public static final int btn_radio_off_mtrl = 2096;

    public static final int btn_radio_off_to_on_mtrl_animation = 2097;

    public static final int btn_radio_on_mtrl = 2098;

    public static final int btn_radio_on_to_off_mtrl_animation = 2099;

    public static final int button_circle_shape_red = 2100;

    public static final int checked_bg = 2101;

    public static final int close = 2102;

    public static final int course_detailes_discuss_add_img_bg = 2103;

    public static final int course_offline_group_send_button_bg = 2104;

    public static final int course_offline_group_tips1_bg = 2105;

    public static final int course_offline_group_tips_bg = 2106;

    public static final int course_offline_list_item_bg = 2107;

    public static final int course_offline_result_feed_back_bg = 2108;

    public static final int course_offline_result_update_file_bg = 2109;

    public static final int course_outlin_img_folder_24 = 2110;

    public static final int course_outline_item_home_work_circle_24 = 2111;

    public static final int design_bottom_navigation_item_background = 2112;

    public static final int design_fab_background = 2113;

    public static final int design_ic_visibility = 2114;

    public static final int design_ic_visibility_off = 2115;

    public static final int design_password_eye = 2116;

    public static final int design_snackbar_background = 2117;

    /**
     * drawable.dialog_loading is 2118; layout.dialog_loading is 4249.
     */
    public static final int dialog_loading = 2118;

    public static final int edit_bg = 2119;

    public static final int flash_off = 2120;

    public static final int flash_on = 2121;

    public static final int gradient_video_bottom = 2122;

    public static final int gradient_video_top = 2123;

    public static final int has_like_favorite_48 = 2124;

    public static final int has_no_like_favorite_48 = 2125;

    public static final int ic_access_time_gray_24dp = 2126;

    public static final int ic_add_box_gray_24dp = 2127;

    public static final int ic_add_circle_outline_gray_24dp = 2128;

    public static final int ic_add_gray_24dp = 2129;

    public static final int ic_add_white_24dp = 2130;

    public static final int ic_arrow_down_24dp = 2131;

    public static final int ic_baseline_camera_alt_face = 2132;

    public static final int ic_baseline_clear_24 = 2133;

    public static final int ic_baseline_duo_24 = 2134;

    public static final int ic_baseline_edit_24 = 2135;

    public static final int ic_baseline_main_me_24 = 2136;

    public static final int ic_baseline_thumb_up_48dp_red = 2137;

    public static final int ic_book_black_24dp = 2138;

    public static final int ic_border_color_black_36dp = 2139;

    public static final int ic_border_color_blue_24dp = 2140;

    public static final int ic_cancel_gray_24dp = 2141;

    public static final int ic_cancel_red_24dp = 2142;

    public static final int ic_clock_black_24dp = 2143;

    public static final int ic_close_black_24dp = 2144;

    public static final int ic_close_gray_24dp = 2145;

    public static final int ic_comment_has_like = 2146;

    public static final int ic_comment_no_has_like = 2147;

    public static final int ic_comment_white_48dp = 2148;

    public static final int ic_face_close_24 = 2149;

    public static final int ic_history_gray_24dp = 2150;

    public static final int ic_history_white_24dp = 2151;

    public static final int ic_home_black_24dp = 2152;

    public static final int ic_icon_outline_file = 2153;

    public static final int ic_icon_outline_no_type_file = 2154;

    public static final int ic_icon_outline_video_file = 2155;

    public static final int ic_img_course_outline_status = 2156;

    public static final int ic_keyboard_arrow_down_black_24dp = 2157;

    public static final int ic_keyboard_arrow_down_gray_24dp = 2158;

    public static final int ic_keyboard_arrow_left_black_36dp = 2159;

    public static final int ic_keyboard_arrow_left_blue_24dp = 2160;

    public static final int ic_keyboard_arrow_left_white_36dp = 2161;

    public static final int ic_keyboard_arrow_right_black_24dp = 2162;

    public static final int ic_keyboard_arrow_right_black_36dp = 2163;

    public static final int ic_keyboard_arrow_right_white_24dp = 2164;

    public static final int ic_keyboard_arrow_up_gray_24dp = 2165;

    public static final int ic_keyboard_black_24dp = 2166;

    /**
     * ic_launcher_background (2167) and ic_launcher_foreground (2168) are adjacent because only
     * their last word differs.
     */
    public static final int ic_launcher_background = 2167;

    public static final int ic_launcher_foreground = 2168;

    public static final int ic_library_books_black_24dp = 2169;

    public static final int ic_list_gray_24dp = 2170;

    public static final int ic_live_edit_remove_circle_outline_24 = 2171;

    public static final int ic_live_info__drop_down_24 = 2172;

    public static final int ic_live_info__drop_up_24 = 2173;

    public static final int ic_live_info_expand_less_48 = 2174;

    public static final int ic_live_info_expand_more_48 = 2175;

    public static final int ic_live_teacher_video = 2176;

    public static final int ic_location_on_gray_24dp = 2177;

    public static final int ic_lock_outline_black_24dp = 2178;

    public static final int ic_main_player_48 = 2179;

    public static final int ic_message_gray_24dp = 2180;

    public static final int ic_mtrl_checked_circle = 2181;

    public static final int ic_mtrl_chip_checked_black = 2182;

    public static final int ic_mtrl_chip_checked_circle = 2183;

    public static final int ic_mtrl_chip_close_circle = 2184;

    public static final int ic_my_live_video = 2185;

    public static final int ic_notice_noxt_page_24 = 2186;

    public static final int ic_notifications_active_black_36dp = 2187;

    public static final int ic_notifications_none_black_24dp = 2188;

    public static final int ic_offline_course_result_file = 2189;

    public static final int ic_offline_course_result_img = 2190;

    public static final int ic_offline_course_result_update_file = 2191;

    public static final int ic_offline_course_result_vedio = 2192;

    public static final int ic_offline_result_file_del = 2193;

    public static final int ic_ondemand_video_black_36dp = 2194;

    public static final int ic_person_black_24dp = 2195;

    public static final int ic_person_outline_black_24dp = 2196;

    public static final int ic_person_outline_white_24dp = 2197;

    public static final int ic_play_circle_filled_black_36dp = 2198;

    public static final int ic_play_circle_filled_blue_24dp = 2199;

    public static final int ic_register_sms_black_24dp = 2200;

    public static final int ic_screen_sharing = 2201;

    public static final int ic_search_black_24dp = 2202;

    public static final int ic_search_white_24 = 2203;

    public static final int ic_search_white_36dp = 2204;

    public static final int ic_send_black_36dp = 2205;

    public static final int ic_settings_black_24dp = 2206;

    public static final int ic_share_black_24dp = 2207;

    public static final int ic_share_black_48dp = 2208;

    public static final int ic_sms_black_24dp = 2209;

    public static final int ic_thumb_up_black_24dp = 2210;

    public static final int ic_thumb_up_gray_24dp = 2211;

    public static final int ic_thumb_up_white_48dp = 2212;

    public static final int ic_video_library_black_36dp = 2213;

    public static final int icon_back = 2214;

    public static final int icon_course_detail_discuss_video = 2215;

    public static final int icon_message = 2216;

    public static final int icon_message_normal = 2217;

    public static final int icon_more = 2218;

    public static final int icon_share = 2219;

    public static final int icon_share_png = 2220;

    public static final int icon_share_pressed = 2221;

    public static final int icon_switch_camera_on = 2222;

    public static final int jmui_msg_receive_bg = 2223;

    public static final int jmui_msg_send_bg = 2224;

    public static final int liveshow_item_dot = 2225;

    public static final int loading_bg = 2226;

    public static final int loading_progressbar = 2227;

    public static final int material_ic_calendar_black_24dp = 2228;

    public static final int material_ic_clear_black_24dp = 2229;

    public static final int material_ic_edit_black_24dp = 2230;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2231;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2232;

    public static final int material_ic_menu_arrow_down_black_24dp = 2233;

    /**
     * material_ic_menu_arrow_up_black_24dp at 2234 is the highest drawable value shown.
     */
    public static final int material_ic_menu_arrow_up_black_24dp = 2234;
  }

    /**
     * Animation identifiers run from 1 to 71, the lowest values in the file. No shown constant
     * equals 0, so 0 cannot be mistaken for any of them.
     */
    public static final class anim {
        public static final int abc_fade_in=1;

        public static final int abc_fade_out=2;

        public static final int abc_grow_fade_in_from_bottom=3;

        public static final int abc_popup_enter=4;

        public static final int abc_popup_exit=5;

        public static final int abc_shrink_fade_out_from_bottom=6;

        public static final int abc_slide_in_bottom=7;

        public static final int abc_slide_in_top=8;

        public static final int abc_slide_out_bottom=9;

        public static final int abc_slide_out_top=10;

        public static final int abc_tooltip_enter=11;

        public static final int abc_tooltip_exit=12;

        public static final int actionsheet_dialog_in=13;

        public static final int actionsheet_dialog_out=14;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation=15;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation=16;

        public static final int btn_checkbox_to_checked_icon_null_animation=17;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=18;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=19;

        public static final int btn_checkbox_to_unchecked_icon_null_animation=20;

        public static final int btn_radio_to_off_mtrl_dot_group_animation=21;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation=22;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=23;

        public static final int btn_radio_to_on_mtrl_dot_group_animation=24;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation=25;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=26;

        public static final int design_bottom_sheet_slide_in=27;

        public static final int design_bottom_sheet_slide_out=28;

        public static final int design_snackbar_in=29;

        public static final int design_snackbar_out=30;

        public static final int dialog_in_anim=31;

        public static final int dialog_out_anim=32;

        /**
         * The fragment_… animations fill 33–39. fragment_fast_out_extra_slow_in at 37 sits between
         * the fade and open pairs because of name order.
         */
        public static final int fragment_close_enter=33;

        public static final int fragment_close_exit=34;

        public static final int fragment_fade_enter=35;

        public static final int fragment_fade_exit=36;

        public static final int fragment_fast_out_extra_slow_in=37;

        public static final int fragment_open_enter=38;

        public static final int fragment_open_exit=39;

        public static final int mtrl_bottom_sheet_slide_in=40;

        public static final int mtrl_bottom_sheet_slide_out=41;

        public static final int mtrl_card_lowers_interpolator=42;

        public static final int nav_default_enter_anim=43;

        public static final int nav_default_exit_anim=44;

        public static final int nav_default_pop_enter_anim=45;

        public static final int nav_default_pop_exit_anim=46;

        public static final int no_change_default=47;

        public static final int pickerview_dialog_scale_in=48;

        public static final int pickerview_dialog_scale_out=49;

        public static final int pickerview_slide_in_bottom=50;

        public static final int pickerview_slide_out_bottom=51;

        public static final int picture_anim_album_dismiss=52;

        public static final int picture_anim_album_show=53;

        public static final int picture_anim_anticipate_interpolator=54;

        public static final int picture_anim_down_out=55;

        public static final int picture_anim_enter=56;

        public static final int picture_anim_exit=57;

        public static final int picture_anim_fade_in=58;

        public static final int picture_anim_fade_out=59;

        public static final int picture_anim_modal_in=60;

        public static final int picture_anim_modal_out=61;

        public static final int picture_anim_overshoot_interpolator=62;

        public static final int picture_anim_up_in=63;

        public static final int push_bottom_in=64;

        public static final int push_bottom_out=65;

        public static final int ucrop_anim_fade_in=66;

        public static final int ucrop_close=67;

        public static final int ucrop_item_animation_fall_down=68;

        public static final int ucrop_layout_animation_fall_down=69;

        public static final int ucrop_loader_circle_path=70;

        /**
         * ucrop_loader_circle_scale at 71 is the last anim value; array starts at 72.
         */
        public static final int ucrop_loader_circle_scale=71;

    }
    /**
     * Array identifiers take 72 and 73, directly after anim's last value.
     */
    public static final class array {
        public static final int reply_entries=72;

        public static final int reply_values=73;

    }
    /**
     * Attribute identifiers shown here run from 1106 to 1215 in name order. Several share names
     * with styleable entries but not their numbers: attr.tint is 1121, while
     * styleable.AppCompatImageView_tint is 5759.
     */
    public static final class attr {
        public static final int themeLineHeight=1106;

        public static final int thickness=1107;

        public static final int thumbColor=1108;

        public static final int thumbElevation=1109;

        public static final int thumbRadius=1110;

        public static final int thumbTextPadding=1111;

        public static final int thumbTint=1112;

        public static final int thumbTintMode=1113;

        public static final int tickColor=1114;

        public static final int tickColorActive=1115;

        public static final int tickColorInactive=1116;

        public static final int tickMark=1117;

        public static final int tickMarkTint=1118;

        public static final int tickMarkTintMode=1119;

        public static final int tileBackgroundColor=1120;

        /**
         * attr.tint is 1121 and attr.tintMode is 1122. The styleable pairs such as
         * AppCompatImageView_tint and tintMode (5759, 5760) are separate constants.
         */
        public static final int tint=1121;

        public static final int tintMode=1122;

        public static final int title=1123;

        public static final int titleEnabled=1124;

        public static final int titleMargin=1125;

        public static final int titleMarginBottom=1126;

        public static final int titleMarginEnd=1127;

        public static final int titleMarginStart=1128;

        public static final int titleMarginTop=1129;

        public static final int titleMargins=1130;

        public static final int titleTextAppearance=1131;

        public static final int titleTextColor=1132;

        public static final int titleTextStyle=1133;

        /**
         * title_text (1134) sits after titleTextStyle (1133) because the upper-case T in
         * titleText… sorts before the underscore.
         */
        public static final int title_text=1134;

        public static final int toolbarId=1135;

        public static final int toolbarNavigationButtonStyle=1136;

        public static final int toolbarStyle=1137;

        public static final int tooltipForegroundColor=1138;

        public static final int tooltipFrameBackground=1139;

        public static final int tooltipStyle=1140;

        public static final int tooltipText=1141;

        public static final int top_max=1142;

        public static final int touchAnchorId=1143;

        public static final int touchAnchorSide=1144;

        public static final int touchRegionId=1145;

        public static final int track=1146;

        public static final int trackColor=1147;

        public static final int trackColorActive=1148;

        public static final int trackColorInactive=1149;

        public static final int trackHeight=1150;

        public static final int trackTint=1151;

        public static final int trackTintMode=1152;

        public static final int transitionDisable=1153;

        public static final int transitionEasing=1154;

        public static final int transitionPathRotate=1155;

        public static final int transitionShapeAppearance=1156;

        public static final int triggerId=1157;

        public static final int triggerReceiver=1158;

        public static final int triggerSlack=1159;

        public static final int ttcIndex=1160;

        /**
         * The ucrop_… attributes fill 1161–1176. ucrop_artv_ratio_… comes before
         * ucrop_aspect_ratio_… because artv sorts before aspect.
         */
        public static final int ucrop_artv_ratio_title=1161;

        public static final int ucrop_artv_ratio_x=1162;

        public static final int ucrop_artv_ratio_y=1163;

        public static final int ucrop_aspect_ratio_x=1164;

        public static final int ucrop_aspect_ratio_y=1165;

        public static final int ucrop_circle_dimmed_layer=1166;

        public static final int ucrop_dimmed_color=1167;

        public static final int ucrop_frame_color=1168;

        public static final int ucrop_frame_stroke_size=1169;

        public static final int ucrop_grid_color=1170;

        public static final int ucrop_grid_column_count=1171;

        public static final int ucrop_grid_row_count=1172;

        public static final int ucrop_grid_stroke_size=1173;

        public static final int ucrop_show_frame=1174;

        public static final int ucrop_show_grid=1175;

        public static final int ucrop_show_oval_crop_frame=1176;

        public static final int updatesContinuously=1177;

        public static final int uri=1178;

        public static final int useCompatPadding=1179;

        public static final int useMaterialThemeColors=1180;

        public static final int useSimpleSummaryProvider=1181;

        public static final int valueTextColor=1182;

        public static final int values=1183;

        public static final int verticalOffset=1184;

        public static final int viewInflaterClass=1185;

        public static final int visibilityMode=1186;

        public static final int voiceIcon=1187;

        public static final int warmth=1188;

        public static final int waveDecay=1189;

        public static final int waveOffset=1190;

        public static final int wavePeriod=1191;

        public static final int waveShape=1192;

        public static final int waveVariesBy=1193;

        /**
         * The wheelview_ attributes occupy 1194–1200 and keep that prefix as part of each name.
         */
        public static final int wheelview_dividerColor=1194;

        public static final int wheelview_dividerWidth=1195;

        public static final int wheelview_gravity=1196;

        public static final int wheelview_lineSpacingMultiplier=1197;

        public static final int wheelview_textColorCenter=1198;

        public static final int wheelview_textColorOut=1199;

        public static final int wheelview_textSize=1200;

        public static final int widgetLayout=1201;

        /**
         * attr.windowActionBar (1202) through windowNoTitle (1211) match the
         * AppCompatTheme_window… styleable names at 5908–5917 by name only; the numbers differ.
         */
        public static final int windowActionBar=1202;

        public static final int windowActionBarOverlay=1203;

        public static final int windowActionModeOverlay=1204;

        public static final int windowFixedHeightMajor=1205;

        public static final int windowFixedHeightMinor=1206;

        public static final int windowFixedWidthMajor=1207;

        public static final int windowFixedWidthMinor=1208;

        public static final int windowMinWidthMajor=1209;

        public static final int windowMinWidthMinor=1210;

        public static final int windowNoTitle=1211;

        public static final int yearSelectedStyle=1212;

        public static final int yearStyle=1213;

        public static final int yearTodayStyle=1214;

        /**
         * zoomEnabled at 1215 is the highest attribute value shown and closes the attr group.
         */
        public static final int zoomEnabled=1215;

    }
}
