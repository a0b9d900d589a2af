package com.telnovik.spoc;

/**
 * Holds nothing but int constants grouped by resource kind into nested classes. Every field is
 * static final with a constant initializer, so javac copies the value into each class that reads
 * it. Changing a number here does not reach already-compiled callers until they are rebuilt as
 * well.
 */
public final class R2 {
  /**
   * Renaming a field breaks every caller at compile time, while renumbering breaks nothing at
   * compile time. Rebuilt classes see the new value and stale ones keep the old, so both sides
   * must be recompiled together.
   */
  public static final class drawable {
    /**
     * Drawable values start at 1982 and rise by exactly one per field in declaration order, ending
     * at 2234. That gives 2234 - 1982 + 1 = 253 entries. A field inserted mid-list needs every
     * later value shifted to keep the run unbroken.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 1982;

    public static final int abc_action_bar_item_background_material = 1983;

    public static final int abc_btn_borderless_material = 1984;

    public static final int abc_btn_check_material = 1985;

    public static final int abc_btn_check_material_anim = 1986;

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
     * The actionsheet_* group fills 2068 to 2079, twelve values in four sets of three: normal,
     * pressed and selector for bottom, middle, single and top. Keeping the sets adjacent keeps
     * each set's numbers consecutive.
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

    /**
     * alertdialog_left_selector, alertdialog_right_selector and alertdialog_single_selector take
     * 2084 to 2086. They are distinct from the alert_btn_* entries at 2081 to 2083 just above.
     */
    public static final int alertdialog_left_selector = 2084;

    public static final int alertdialog_right_selector = 2085;

    public static final int alertdialog_single_selector = 2086;

    public static final int avd_hide_password = 2087;

    public static final int avd_show_password = 2088;

    public static final int brvah_sample_footer_loading = 2089;

    public static final int brvah_sample_footer_loading_progress = 2090;

    /**
     * The four btn_checkbox_* entries take 2091 to 2094. The checked and unchecked images
     * alternate with their transition entries, so each number belongs to exactly one of the four.
     */
    public static final int btn_checkbox_checked_mtrl = 2091;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2092;

    public static final int btn_checkbox_unchecked_mtrl = 2093;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2094;

    public static final int btn_close = 2095;

    /**
     * btn_radio_* follows the same pattern at 2096 to 2099, with btn_close sitting between the two
     * groups at 2095.
     */
    public static final int btn_radio_off_mtrl = 2096;

    public static final int btn_radio_off_to_on_mtrl_animation = 2097;

    public static final int btn_radio_on_mtrl = 2098;

    public static final int btn_radio_on_to_off_mtrl_animation = 2099;

    public static final int button_circle_shape_red = 2100;

    public static final int checked_bg = 2101;

    public static final int close = 2102;

    /**
     * The spelling course_detailes_discuss_add_img_bg is the lookup key for callers. Correcting it
     * here without changing every reference fails the build rather than silently pointing
     * elsewhere.
     */
    public static final int course_detailes_discuss_add_img_bg = 2103;

    public static final int course_offline_group_send_button_bg = 2104;

    public static final int course_offline_group_tips1_bg = 2105;

    public static final int course_offline_group_tips_bg = 2106;

    public static final int course_offline_list_item_bg = 2107;

    public static final int course_offline_result_feed_back_bg = 2108;

    public static final int course_offline_result_update_file_bg = 2109;

    /**
     * course_outlin_img_folder_24 is referenced by this exact spelling. Renaming it alone leaves
     * callers that no longer compile.
     */
    public static final int course_outlin_img_folder_24 = 2110;

    public static final int course_outline_item_home_work_circle_24 = 2111;

    public static final int design_bottom_navigation_item_background = 2112;

    public static final int design_fab_background = 2113;

    public static final int design_ic_visibility = 2114;

    public static final int design_ic_visibility_off = 2115;

    public static final int design_password_eye = 2116;

    public static final int design_snackbar_background = 2117;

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

    /**
     * The ic_offline_course_result_* names occupy 2189 to 2192, and ic_offline_result_file_del
     * follows at 2193. Despite the shared wording they are separate constants.
     */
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

    /**
     * The final run of material_ic_* entries covers 2228 to 2234. The last value in this class is
     * 2234, one past 2233, matching the one-step rule.
     */
    public static final int material_ic_calendar_black_24dp = 2228;

    public static final int material_ic_clear_black_24dp = 2229;

    public static final int material_ic_edit_black_24dp = 2230;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2231;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2232;

    public static final int material_ic_menu_arrow_down_black_24dp = 2233;

    public static final int material_ic_menu_arrow_up_black_24dp = 2234;
  }

  /**
   * A separate constant pool from drawable, with a range of its own that does not touch 1982 to
   * 2234. An int taken from this file therefore identifies its class as well as its entry.
   */
  public static final class id {
    /**
     * Id values run without gaps from 3966 to 4125, so 4125 - 3966 + 1 = 160 entries. Each one is
     * a compile-time constant, so it can be used as a case label in a switch or as an annotation
     * argument, where a non-final field is rejected.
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
     * tv_name (3981) is not the same constant as tv_user_name (4047) or tv_other_name (3992). Each
     * name maps to exactly one number in this file, and no number appears twice.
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

    /**
     * tv_sing_in_statistics and tv_sing_in_time are used by these exact spellings, and renaming
     * one breaks each reference to it at compile time.
     */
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

    /**
     * tv_tips is 4042 and tv_tips1 is 4043, two independent entries rather than one value under
     * two names.
     */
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

    /**
     * The umeng_* ids span 4059 to 4072, fourteen consecutive values, and sit between the ucrop
     * ids (4056 to 4058) and unchecked (4073).
     */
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

    public static final int user_center_fragment = 4080;

    /**
     * The four user_center_nav_to_* ids are 4081 to 4084. Each is its own constant, independent of
     * user_center_fragment (4080).
     */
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

    /**
     * video (4091), videoView (4092), videoView2 (4093), videoView3 (4094) and video_view (4098)
     * are five separate values. None of them aliases another, so code must name the exact one it
     * means.
     */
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

    /**
     * webView (4109) and web_view (4110) are two distinct constants. Picking the other spelling
     * compiles cleanly but yields a different number.
     */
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

    /**
     * year (4120) and yesId (4121) are ordinary entries of this class, with no special meaning in
     * this file.
     */
    public static final int year = 4120;

    public static final int yesId = 4121;

    public static final int zeffect_recordbutton_dialog_imageview = 4122;

    public static final int zeffect_recordbutton_dialog_time_tv = 4123;

    public static final int zeffect_recordbutton_dialog_title_tv = 4124;

    /**
     * zero_corner_chip closes the id class at 4125, the upper end of the 160-value range that
     * began at 3966.
     */
    public static final int zero_corner_chip = 4125;
  }
}
