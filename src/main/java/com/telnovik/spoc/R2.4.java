package com.telnovik.spoc;

/**
 * This class holds only int constants and has no state or methods. Both nested classes are public
 * static final, so their members are read as R2.id.NAME and R2.integer.NAME without an instance.
 */
public final class R2 {

    /**
     * Every field here is static final with a literal initializer, which makes it a compile-time
     * constant. The compiler copies the number into each class that reads it. The field can also
     * be used as a switch case label or an annotation argument.
     */
    public static final class id {

        /**
         * Values start at 2434 and rise by one per entry in the order written. That order is a
         * plain character-code sort of the names, so upper-case names come before lower-case ones.
         * Adding or removing a name in the middle shifts every later value by one. Any class
         * compiled against the old numbers keeps using them until it is recompiled.
         */
        public static final int ALT=2434;
        public static final int BOTTOM_END=2435;
        public static final int BOTTOM_START=2436;
        /**
         * Mixed case follows character codes. "BOTTOM_START" comes before
         * "BaseQuickAdapter_databinding_support" because 'O' (79) is below 'a' (97). "CTRL" then
         * follows because 'C' is above 'B'.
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
        /**
         * At the fourteenth character, 'R' (82) is below '_' (95). So the single-underscore
         * RefreshLayout name gets 2549 and this double-underscore RecyclerView name gets 2550.
         */
        public static final int be_subscribe__RecyclerView=2550;
        public static final int beauty_btn=2551;
        public static final int beginning=2552;
        public static final int bidirectional=2553;
        public static final int blocking=2554;
        public static final int both=2555;
        public static final int bottom=2556;
        /**
         * "bottomLine" comes before "bottom_line" because 'L' (76) is below '_' (95). The two
         * names differ only at that character and are separate constants with separate values.
         */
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
         * Digits are compared one character at a time, so "button10" through "button23" sit before
         * "button4". As a result "button4" gets 2603 even though it reads as the smaller number.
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
        /**
         * "divider_face" follows "divider9" because '_' (95) is above every digit character, so
         * suffixed names land after all the numbered ones.
         */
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
         * This is the last id entry: 2920 - 2434 + 1 = 487 constants, one per line, and no value
         * repeats inside this class.
         */
        public static final int horizontal=2920;

    }
    /**
     * Values run from 4126 to 4148, giving 23 entries, with the same one-step rise and the same
     * name sort as the id group. The two ranges do not overlap, so a value from one group never
     * equals a value from the other.
     */
    public static final class integer {
        /**
         * "abc_config_activityDefaultDur" sorts before "abc_config_activityShortDur" because 'D'
         * comes before 'S'. New entries must keep this sort, or values will stop rising with
         * position.
         */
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
         * 4148 is the highest value in the file. Every value is positive and far inside the int
         * range.
         */
        public static final int ucrop_progress_loading_anim_time=4148;

    }
}
