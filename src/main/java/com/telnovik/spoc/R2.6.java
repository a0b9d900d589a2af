package com.telnovik.spoc;

/**
 *  Resource-constant class. It holds the integer IDs for the attr, array and
 *  anim resource groups.
 */
public final class R2 {
    /**
     * Animation IDs run from 1 to 71 with no gaps, in the order the names are listed. Each field
     * is a static final int set to a literal, so it is a compile-time constant. Its value is
     * copied into every class that reads it, so a renumbered entry reaches those classes only
     * after they are recompiled. The same property lets these names serve as switch case labels
     * and annotation arguments.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, so no constant in this class equals 0, the default value of an
         * int field that was never assigned.
         */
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

        public static final int ucrop_loader_circle_scale=71;

    }
    /**
     * Array IDs continue the anim sequence at 72 and 73 instead of restarting at 1, so an anim ID
     * never equals an array ID. A single switch or map keyed on IDs from both groups depends on
     * that separation.
     */
    public static final class array {
        public static final int reply_entries=72;

        public static final int reply_values=73;

    }
    /**
     * Attribute IDs run from 1106 to 1215, which is 110 consecutive values. No group in this class
     * uses 74 through 1105. A new value here must stay clear of 1 to 73 and of the existing attr
     * range, or two names in different groups would share an ID.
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
         * Names are ordered by character code, and uppercase letters come before the underscore.
         * That is why title_text (1134) follows titleTextStyle (1133). A case-insensitive ordering
         * would place it elsewhere and shift every later number.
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

        /**
         * Values are consecutive, so inserting a name in the middle of a group means renumbering
         * every entry after it. For example, a new attr between ucrop_show_oval_crop_frame (1176)
         * and updatesContinuously would take 1177, and the last entry would end at 1216.
         */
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

        public static final int wheelview_dividerColor=1194;

        public static final int wheelview_dividerWidth=1195;

        public static final int wheelview_gravity=1196;

        public static final int wheelview_lineSpacingMultiplier=1197;

        public static final int wheelview_textColorCenter=1198;

        public static final int wheelview_textColorOut=1199;

        public static final int wheelview_textSize=1200;

        public static final int widgetLayout=1201;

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
         * 1215 is the highest ID in the class, so an entry appended after this one takes 1216
         * without disturbing any existing value.
         */
        public static final int zoomEnabled=1215;

    }
}
