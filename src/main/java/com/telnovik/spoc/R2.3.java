package com.telnovik.spoc;

/**
 * Every field below is a static final int with a literal initializer, so each one is a
 * compile-time constant. That lets the fields serve as annotation arguments and switch case
 * labels. It also means javac copies the number into each class that reads it, so changing a value
 * only takes effect once those classes are recompiled.
 */
public final class R2 {

    /**
     * Holds 401 entries, numbered 4149 through 4549 (4549 - 4149 + 1 = 401). Names are listed in
     * ASCII order and each value is one more than the one above it. Because '_' sorts before
     * lowercase letters, layout_live_pusher_info comes before
     * layoutactivity_dome_video_list_data2.
     */
    public static final class layout {
        /**
         * The first layout value, 4149, is the lower bound of the whole run. Nothing here sits
         * below it, so code that reads a value from this class can rely on it being at least 4149.
         */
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
         * Adding a name keeps the one-step order only if every later entry, including those in
         * menu and plurals, moves up by one. The alternative is to append it at the end and give
         * up the sorted order. Either way the new value must not repeat one already in use.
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
        public static final int course_details_fragment = 4205;
        public static final int course_details_intro = 4206;
        public static final int course_details_intro_outline = 4207;
        public static final int course_details_offline_course_list_item = 4208;
        public static final int course_details_offline_course_recycler_view = 4209;
        public static final int course_details_outline = 4210;
        public static final int course_details_outline_adapter_item = 4211;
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
        /**
         * This entry's place in the sequence follows from ASCII ordering, not from its prefix.
         * Moving it to sit beside the other activity_ names would break the one-step numbering
         * unless the entries in between are renumbered.
         */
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
         * The last layout value is 4549. The menu class carries on at 4550, so a layout entry
         * added here would collide with bottom_navigation_menu unless the menu and plurals values
         * move up as well.
         */
        public static final int web_view_load_file_activity = 4549;
    }

    /**
     * Continues the shared run at 4550 and holds three entries, 4550 through 4552, again in ASCII
     * order.
     */
    public static final class menu {
        /**
         * Its value is exactly one past the last layout value. The two classes hold disjoint
         * ranges only while this gap stays at one and no layout entry grows past 4549.
         */
        public static final int bottom_navigation_menu = 4550;
        public static final int course_status_menu = 4551;
        public static final int ucrop_menu_activity = 4552;
    }

    /**
     * Holds a single entry, 4553, which is the highest value in the file. New entries placed after
     * it keep every existing value unchanged.
     */
    public static final class plurals {
        /**
         * The highest number in use. A value added anywhere else has to stay clear of it, or the
         * run would no longer be unique.
         */
        public static final int mtrl_badge_content_description = 4553;
    }

}
