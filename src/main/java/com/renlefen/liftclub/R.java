package com.renlefen.liftclub;

public final class R {
    public static final class attr {
        public static final int bpButtonBackground=0x7f010005;
        public static final int bpCheckIcon=0x7f010003;
        /**  Icon drawable to use for the delete icon. 
          */
        public static final int bpDeleteIcon=0x7f010002;
        /**  Color of dialog background. 
          */
        public static final int bpDialogBackground=0x7f010009;
        /**  Color of key dividers. 
          */
        public static final int bpDividerColor=0x7f010007;
        /**  Color of key backgrounds.
          */
        public static final int bpKeyBackground=0x7f010004;
        /**  Color of keyboard indicator.
          */
        public static final int bpKeyboardIndicatorColor=0x7f010008;
        /**  Color of key text. 
          */
        public static final int bpTextColor=0x7f010000;
        /**  Color of title text. 
          */
        public static final int bpTitleColor=0x7f010001;
        /**  Color of title dividers. 
          */
        public static final int bpTitleDividerColor=0x7f010006;
    }
    public static final class drawable {
        public static final int abs=0x7f020000;
        public static final int abs_selected=0x7f020001;
        public static final int action_bar_background=0x7f020002;
        public static final int action_search=0x7f020003;
        public static final int add_profile_pic=0x7f020004;
        public static final int back=0x7f020005;
        public static final int back_selected=0x7f020006;
        public static final int biceps=0x7f020007;
        public static final int biceps_selected=0x7f020008;
        public static final int butt=0x7f020009;
        public static final int butt_selected=0x7f02000a;
        public static final int button_background=0x7f02000b;
        public static final int button_background_dark=0x7f02000c;
        public static final int button_background_light=0x7f02000d;
        public static final int calves=0x7f02000e;
        public static final int calves_selected=0x7f02000f;
        public static final int chest=0x7f020010;
        public static final int chest_selected=0x7f020011;
        public static final int dialog_full_holo_dark=0x7f020012;
        public static final int dialog_full_holo_light=0x7f020013;
        public static final int drawer_calculators=0x7f020014;
        public static final int drawer_exercises=0x7f020015;
        public static final int drawer_myprofile=0x7f020016;
        public static final int drawer_routines=0x7f020017;
        public static final int drawer_shadow=0x7f020018;
        public static final int forearms=0x7f020019;
        public static final int forearms_selected=0x7f02001a;
        public static final int hamstrings=0x7f02001b;
        public static final int hamstrings_selected=0x7f02001c;
        public static final int ic_action_discard=0x7f02001d;
        public static final int ic_action_edit=0x7f02001e;
        public static final int ic_action_new=0x7f02001f;
        public static final int ic_backspace_dark=0x7f020020;
        public static final int ic_backspace_disabled_dark=0x7f020021;
        public static final int ic_backspace_disabled_light=0x7f020022;
        public static final int ic_backspace_light=0x7f020023;
        public static final int ic_backspace_normal_dark=0x7f020024;
        public static final int ic_backspace_normal_light=0x7f020025;
        public static final int ic_check_dark=0x7f020026;
        public static final int ic_check_dark_disabled=0x7f020027;
        public static final int ic_check_light=0x7f020028;
        public static final int ic_check_light_disabled=0x7f020029;
        public static final int ic_check_normal_dark=0x7f02002a;
        public static final int ic_check_normal_light=0x7f02002b;
        public static final int ic_drawer=0x7f02002c;
        public static final int icon=0x7f02002d;
        public static final int image_border=0x7f02002e;
        public static final int key_background_dark=0x7f02002f;
        public static final int key_background_light=0x7f020030;
        public static final int list_view_background=0x7f020031;
        public static final int menu=0x7f020032;
        public static final int menu_item_background=0x7f020033;
        public static final int muscles_used_abs=0x7f020034;
        public static final int muscles_used_biceps=0x7f020035;
        public static final int muscles_used_butt=0x7f020036;
        public static final int muscles_used_calves=0x7f020037;
        public static final int muscles_used_chest=0x7f020038;
        public static final int muscles_used_forearms=0x7f020039;
        public static final int muscles_used_hamstrings=0x7f02003a;
        public static final int muscles_used_lats=0x7f02003b;
        public static final int muscles_used_lower_back=0x7f02003c;
        public static final int muscles_used_quads=0x7f02003d;
        public static final int muscles_used_shoulders=0x7f02003e;
        public static final int muscles_used_triceps=0x7f02003f;
        public static final int muscles_used_upper_back=0x7f020040;
        public static final int plyometrics=0x7f020041;
        public static final int plyometrics_selected=0x7f020042;
        public static final int quads=0x7f020043;
        public static final int quads_selected=0x7f020044;
        public static final int shoulders=0x7f020045;
        public static final int shoulders_selected=0x7f020046;
        public static final int triceps=0x7f020047;
        public static final int triceps_selected=0x7f020048;
    }
    public static final class layout {
        public static final int calculators_fragment=0x7f030000;
        public static final int date_picker_dialog=0x7f030001;
        public static final int date_picker_view=0x7f030002;
        public static final int default_spinner_style=0x7f030003;
        public static final int drawer_list_item=0x7f030004;
        public static final int drawer_main=0x7f030005;
        public static final int exercise_detail_demo_image=0x7f030006;
        public static final int exercise_detail_description_step=0x7f030007;
        public static final int exercise_detail_fragment=0x7f030008;
        public static final int exercise_detail_mucle_group=0x7f030009;
        public static final int exercises_fragment=0x7f03000a;
        public static final int exercises_muscle_group=0x7f03000b;
        public static final int hms_picker_dialog=0x7f03000c;
        public static final int hms_picker_view=0x7f03000d;
        public static final int intervaltimer_edit_routine_fragment=0x7f03000e;
        public static final int intervaltimer_routines=0x7f03000f;
        public static final int intervaltimer_stopwatch_fragment=0x7f030010;
        public static final int keyboard=0x7f030011;
        public static final int keyboard_right_drawable=0x7f030012;
        public static final int keyboard_text=0x7f030013;
        public static final int my_profile_fragment=0x7f030014;
        public static final int number_picker_dialog=0x7f030015;
        public static final int number_picker_view=0x7f030016;
        public static final int reps_performed_dropdown_item=0x7f030017;
        public static final int routine_subset_header=0x7f030018;
        public static final int routine_view_fragment=0x7f030019;
        public static final int routines_fragment=0x7f03001a;
        public static final int three_keys_view=0x7f03001b;
        public static final int three_keys_view_leftright=0x7f03001c;
        public static final int three_keys_view_right_drawable=0x7f03001d;
        public static final int three_keys_view_text=0x7f03001e;
        public static final int time_picker_dialog=0x7f03001f;
        public static final int time_picker_view=0x7f030020;
    }
    public static final class raw {
        public static final int ormlite_config=0x7f040000;
    }
    public static final class array {
        public static final int feet_array=0x7f050000;
        public static final int goals_array=0x7f050001;
        public static final int inches_array=0x7f050002;
        public static final int menu_options_array=0x7f050003;
        public static final int month_abbreviations=0x7f050004;
        public static final int reps_performed_dropdown_options=0x7f050005;
    }
    public static final class dimen {
        public static final int body_font_padding=0x7f070000;
        public static final int date_viewpager_height=0x7f070001;
        public static final int dialog_button_font_size=0x7f070002;
        public static final int dialpad_font_size=0x7f070003;
        public static final int dialpad_font_size_ampm=0x7f070004;
        public static final int exercise_instructions_font_size=0x7f070005;
        public static final int label_font_size=0x7f070006;
        public static final int medium_date_font_size=0x7f070007;
        public static final int medium_font_padding=0x7f070008;
        public static final int medium_font_size=0x7f070009;
        public static final int medium_font_size_hms=0x7f07000a;
        public static final int one_rm_left_padding=0x7f07000b;
        public static final int one_rm_margin_top=0x7f07000c;
        public static final int one_rm_percentile_padding=0x7f07000d;
        public static final int one_rm_percentile_text_size=0x7f07000e;
        public static final int one_rp_input_text_size=0x7f07000f;
        public static final int tablet_dialpad_font_size=0x7f070010;
        public static final int tablet_dialpad_font_size_ampm=0x7f070011;
        public static final int timer_padding_left=0x7f070012;
    }
    public static final class id {
        public static final int action_add_interval_routine=0x7f080087;
        public static final int action_delete_interval_routine=0x7f080089;
        public static final int action_edit_interval_routine=0x7f080088;
        public static final int ageContainer=0x7f08006b;
        public static final int ageEditText=0x7f08006d;
        public static final int ageTextView=0x7f08006c;
        public static final int ampm_label=0x7f080086;
        public static final int bodyCategories=0x7f08003a;
        public static final int calculatedMaxText=0x7f08000e;
        public static final int calculatedMaxTextContainer=0x7f08000d;
        public static final int cancel_button=0x7f080020;
        public static final int container=0x7f080031;
        public static final int content_frame=0x7f08002c;
        public static final int cyclesContainer=0x7f080055;
        public static final int cyclesEditText=0x7f080057;
        public static final int cyclesTextView=0x7f080056;
        public static final int date=0x7f080025;
        public static final int date_keyboard=0x7f080000;
        public static final int date_month_int=0x7f080001;
        public static final int date_picker=0x7f08001e;
        public static final int date_text=0x7f080023;
        public static final int decimal=0x7f080078;
        public static final int decimal_separator=0x7f080077;
        public static final int delete=0x7f080027;
        public static final int demoImage=0x7f08002e;
        public static final int demoImagesContainer=0x7f080034;
        public static final int demoImagesScroll=0x7f080033;
        public static final int divider=0x7f080028;
        public static final int divider_1=0x7f08001f;
        public static final int divider_2=0x7f080021;
        public static final int drawer_layout=0x7f08002b;
        public static final int error=0x7f08007b;
        public static final int exerciseDescriptionContainer=0x7f080037;
        public static final int exerciseList=0x7f08003b;
        public static final int exercise_description_step=0x7f080030;
        public static final int exercise_description_step_bullet=0x7f08002f;
        public static final int feetSpinner=0x7f080069;
        public static final int first=0x7f080046;
        public static final int fourth=0x7f080049;
        public static final int goTimeContainer=0x7f08004f;
        public static final int goTimeEditText=0x7f080051;
        public static final int goTimeTextView=0x7f080050;
        public static final int goalContainer=0x7f08006e;
        public static final int goalSpinner=0x7f080070;
        public static final int goalTextView=0x7f08006f;
        public static final int heightSpinnerContainer=0x7f080068;
        public static final int heightTextView=0x7f080067;
        public static final int hms_picker=0x7f08003c;
        public static final int hms_text=0x7f08003d;
        public static final int horizontal_scroll_view=0x7f080074;
        public static final int hours_label=0x7f08003f;
        public static final int hours_ones=0x7f08003e;
        public static final int hours_seperator=0x7f080085;
        public static final int hours_tens=0x7f080084;
        public static final int imageButtonContainer=0x7f080060;
        public static final int inchesSpinner=0x7f08006a;
        public static final int key_left=0x7f08007f;
        public static final int key_middle=0x7f080080;
        public static final int key_right=0x7f080081;
        public static final int keyboard_indicator=0x7f080029;
        public static final int keyboard_pager=0x7f08002a;
        public static final int label=0x7f080079;
        public static final int left_drawer=0x7f08002d;
        public static final int listRoutines=0x7f08007e;
        public static final int loadingPanel=0x7f080032;
        public static final int mainLayout=0x7f08004a;
        public static final int minus_label=0x7f08007a;
        public static final int minutes_label=0x7f080042;
        public static final int minutes_ones=0x7f080041;
        public static final int minutes_tens=0x7f080040;
        public static final int month=0x7f080024;
        public static final int muscleGroupImage=0x7f080038;
        public static final int muscleGroupsContainer=0x7f080036;
        public static final int muscleGroupsScroll=0x7f080035;
        public static final int myProfileFormScrollView=0x7f08004b;
        public static final int nameContainer=0x7f08004c;
        public static final int nameEditText=0x7f08004e;
        public static final int nameTextView=0x7f08004d;
        public static final int number=0x7f080076;
        public static final int number_picker=0x7f080072;
        public static final int number_text=0x7f080075;
        public static final int number_view_container=0x7f080073;
        public static final int numbers_key=0x7f080002;
        public static final int percentCompleteFractionText=0x7f08005e;
        public static final int percentCompleteText=0x7f08005d;
        public static final int percentile50=0x7f080010;
        public static final int percentile55=0x7f080013;
        public static final int percentile60=0x7f080016;
        public static final int percentile65=0x7f080019;
        public static final int percentile70=0x7f08001c;
        public static final int percentile75=0x7f080011;
        public static final int percentile80=0x7f080014;
        public static final int percentile85=0x7f080017;
        public static final int percentile90=0x7f08001a;
        public static final int percentile95=0x7f08001d;
        public static final int percentileContainer1=0x7f08000f;
        public static final int percentileContainer2=0x7f080012;
        public static final int percentileContainer3=0x7f080015;
        public static final int percentileContainer4=0x7f080018;
        public static final int percentileContainer5=0x7f08001b;
        public static final int profilePicContainer=0x7f080061;
        public static final int profilePictureButton=0x7f080062;
        public static final int radio_selection_group=0x7f080059;
        public static final int repsPerformedContainer=0x7f080007;
        public static final int repsPerformedLabel=0x7f080008;
        public static final int repsPerformedValue=0x7f08000a;
        public static final int repsPerformedValueContainer=0x7f080009;
        public static final int resetText=0x7f08000c;
        public static final int resetTextContainer=0x7f08000b;
        public static final int restTimeContainer=0x7f080052;
        public static final int restTimeEditText=0x7f080054;
        public static final int restTimeTextView=0x7f080053;
        public static final int routineDetailsList=0x7f08007d;
        public static final int routinePhaseText=0x7f08005b;
        public static final int routineTimerText=0x7f08005c;
        public static final int saveIntervalRoutineButton=0x7f080058;
        public static final int saveUserButton=0x7f080071;
        public static final int search_text=0x7f080039;
        public static final int second=0x7f080047;
        public static final int seconds_label=0x7f080045;
        public static final int seconds_ones=0x7f080044;
        public static final int seconds_tens=0x7f080043;
        public static final int set_button=0x7f080022;
        public static final int singleRoutineLayout=0x7f08007c;
        public static final int startPauseButton=0x7f08005f;
        public static final int startTimerButton=0x7f08005a;
        public static final int third=0x7f080048;
        public static final int time_picker=0x7f080082;
        public static final int timer_time_text=0x7f080083;
        public static final int usernameContainer=0x7f080063;
        public static final int usernameEditText=0x7f080064;
        public static final int weightEditText=0x7f080066;
        public static final int weightLiftedContainer=0x7f080003;
        public static final int weightLiftedLabel=0x7f080004;
        public static final int weightLiftedValue=0x7f080006;
        public static final int weightLiftedValueContainer=0x7f080005;
        public static final int weightTextView=0x7f080065;
        public static final int year_label=0x7f080026;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int BetterPickersDialogFragment=0x7f0a0002;
        public static final int BetterPickersDialogFragment_Light=0x7f0a0003;
        public static final int GenericProgressBackground=0x7f0a0004;
        public static final int GenericProgressIndicator=0x7f0a0005;
        public static final int LeftMenu=0x7f0a0006;
        public static final int LiftClubActionBar=0x7f0a0007;
        public static final int LiftClubActionButton=0x7f0a0008;
        public static final int LiftClubButton=0x7f0a0009;
        public static final int LiftClubDrawerMenuItem=0x7f0a000a;
        public static final int LiftClubListView=0x7f0a000b;
        public static final int dialog_button=0x7f0a000c;
        public static final int dialpad=0x7f0a000d;
        public static final int dialpad_text=0x7f0a000e;
        public static final int label=0x7f0a000f;
        public static final int medium_bold=0x7f0a0010;
        public static final int medium_bold_date=0x7f0a0011;
        public static final int medium_bold_hms=0x7f0a0012;
        public static final int medium_light=0x7f0a0013;
        public static final int medium_light_date=0x7f0a0014;
        public static final int medium_light_hms=0x7f0a0015;
        public static final int my_profile_form_entry_container=0x7f0a0016;
        public static final int my_profile_form_text_view=0x7f0a0017;
        public static final int tablet_dialpad=0x7f0a0018;
        public static final int tablet_dialpad_text=0x7f0a0019;
    }
    public static final class string {
        public static final int action_add_interval_routine=0x7f090000;
        public static final int action_delete_interval_routine=0x7f090001;
        public static final int action_edit_interval_routine=0x7f090002;
        public static final int action_settings=0x7f090003;
        public static final int action_sync=0x7f090004;
        public static final int app_name=0x7f090005;
        public static final int closeButton=0x7f090006;
        public static final int com_crashlytics_android_build_id=0x7f090007;
        /**  Content description for the drawer closing 
         */
        public static final int drawer_close=0x7f090008;
        /**  Content description for the drawer opening 
         */
        public static final int drawer_open=0x7f090009;
        public static final int hms_picker_hours_label=0x7f09000a;
        public static final int hms_picker_minutes_label=0x7f09000b;
        public static final int hms_picker_seconds_label=0x7f09000c;
        /**  Time picker labels 
         */
        public static final int hours_label=0x7f09000d;
        /**  Time picker label content description 
         */
        public static final int hours_label_description=0x7f09000e;
        public static final int intervalRoutinesAddEditId=0x7f09000f;
        public static final int intervalRoutinesBackButtonId=0x7f090010;
        public static final int max_error=0x7f090011;
        public static final int min_error=0x7f090012;
        public static final int min_max_error=0x7f090013;
        public static final int minutes_label=0x7f090014;
        /**  Time picker label content description 
         */
        public static final int minutes_label_description=0x7f090015;
        public static final int my_profile_age_hint=0x7f090016;
        public static final int my_profile_goal_hint=0x7f090017;
        public static final int my_profile_name_hint=0x7f090018;
        public static final int my_profile_weight_hint=0x7f090019;
        public static final int noInternet=0x7f09001a;
        /**  Text to read for the  number pad backspace button 
         */
        public static final int number_delete=0x7f09001b;
        public static final int number_picker_minus_label=0x7f09001c;
        public static final int number_picker_plus_minus=0x7f09001d;
        /**  The seperator label 
         */
        public static final int number_picker_seperator=0x7f09001e;
        /**  Text to read for the number pad cancel button 
         */
        public static final int picker_cancel=0x7f09001f;
        /**  Text to read for the number pad set button 
         */
        public static final int picker_set=0x7f090020;
        public static final int pleaseWait=0x7f090021;
        public static final int pleaseWaitSyncing=0x7f090022;
        public static final int routinesBackButtonId=0x7f090023;
        public static final int search_text=0x7f090024;
        public static final int seconds_label=0x7f090025;
        /**  Time picker label content description 
         */
        public static final int seconds_label_description=0x7f090026;
        public static final int time_picker_00_label=0x7f090027;
        public static final int time_picker_30_label=0x7f090028;
        public static final int time_picker_ampm_label=0x7f090029;
        public static final int time_picker_time_seperator=0x7f09002a;
        public static final int timer_delete=0x7f09002b;
        public static final int viewRoutineBackButtonId=0x7f09002c;
    }
    public static final class color {
        public static final int action_bar_color=0x7f060000;
        public static final int action_bar_line_color=0x7f060001;
        public static final int default_button_background_dark=0x7f060002;
        public static final int default_button_background_light=0x7f060003;
        public static final int default_button_background_pressed_dark=0x7f060004;
        public static final int default_button_background_pressed_light=0x7f060005;
        public static final int default_divider_color_dark=0x7f060006;
        public static final int default_divider_color_light=0x7f060007;
        public static final int default_keyboard_indicator_color_dark=0x7f060008;
        public static final int default_keyboard_indicator_color_light=0x7f060009;
        public static final int default_text_color_holo_dark=0x7f06000a;
        public static final int default_text_color_holo_dark_disabled=0x7f06000b;
        public static final int default_text_color_holo_light=0x7f06000c;
        public static final int default_text_color_holo_light_disabled=0x7f06000d;
        public static final int dialog_text_color_holo_dark=0x7f060012;
        public static final int dialog_text_color_holo_light=0x7f060013;
        public static final int hint_color=0x7f06000e;
        public static final int liftClubSecondaryColor=0x7f06000f;
        public static final int liftClubSecondaryDarkColor=0x7f060010;
        public static final int liftClubSecondaryMenuColor=0x7f060011;
    }
    public static final class menu {
        public static final int interval_routines_action_bar=0x7f0b0000;
    }
    public static final class styleable {
        public static final int[] BetterPickersDialogFragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009
        };
        public static final int BetterPickersDialogFragment_bpButtonBackground = 5;
        public static final int BetterPickersDialogFragment_bpCheckIcon = 3;
        public static final int BetterPickersDialogFragment_bpDeleteIcon = 2;
        public static final int BetterPickersDialogFragment_bpDialogBackground = 9;
        public static final int BetterPickersDialogFragment_bpDividerColor = 7;
        public static final int BetterPickersDialogFragment_bpKeyBackground = 4;
        public static final int BetterPickersDialogFragment_bpKeyboardIndicatorColor = 8;
        public static final int BetterPickersDialogFragment_bpTextColor = 0;
        public static final int BetterPickersDialogFragment_bpTitleColor = 1;
        public static final int BetterPickersDialogFragment_bpTitleDividerColor = 6;
        public static final int[] TwoWayView = {
            0x01010063, 0x01010064, 0x01010065, 0x01010066,
            0x01010067, 0x01010068, 0x01010069, 0x0101007f,
            0x010100c4, 0x010100d0, 0x010100d1, 0x010100d2,
            0x010100d3, 0x010100d4, 0x010100d5, 0x010100d6,
            0x010100d7, 0x010100d8, 0x010100d9, 0x010100da,
            0x010100db, 0x010100dc, 0x010100dd, 0x010100de,
            0x010100df, 0x010100e0, 0x010100e1, 0x010100e2,
            0x010100e3, 0x010100e4, 0x010100e5, 0x010100e6,
            0x010100e7, 0x010100e8, 0x010100e9, 0x010100fb,
            0x010100fc, 0x0101012b, 0x0101013f, 0x01010140,
            0x01010215, 0x01010216, 0x0101024e, 0x0101025e,
            0x0101026f, 0x01010273, 0x010102a8, 0x010102a9,
            0x010102aa, 0x010102c1, 0x010102c4, 0x0101031f,
            0x01010320, 0x01010321, 0x01010322, 0x01010323,
            0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x01010334, 0x0101033c, 0x01010354,
            0x010103a5, 0x010103b0, 0x010103b1, 0x010103b2,
            0x010103b3, 0x010103b4
        };
        public static final int TwoWayView_android_alpha = 51;
        public static final int TwoWayView_android_background = 13;
        public static final int TwoWayView_android_choiceMode = 37;
        public static final int TwoWayView_android_clickable = 30;
        public static final int TwoWayView_android_contentDescription = 45;
        public static final int TwoWayView_android_drawSelectorOnTop = 36;
        public static final int TwoWayView_android_drawingCacheQuality = 33;
        public static final int TwoWayView_android_duplicateParentState = 34;
        public static final int TwoWayView_android_fadeScrollbars = 48;
        public static final int TwoWayView_android_fadingEdge = 24;
        public static final int TwoWayView_android_fadingEdgeLength = 25;
        public static final int TwoWayView_android_filterTouchesWhenObscured = 50;
        public static final int TwoWayView_android_fitsSystemWindows = 22;
        public static final int TwoWayView_android_focusable = 19;
        public static final int TwoWayView_android_focusableInTouchMode = 20;
        public static final int TwoWayView_android_hapticFeedbackEnabled = 43;
        public static final int TwoWayView_android_id = 9;
        public static final int TwoWayView_android_isScrollContainer = 42;
        public static final int TwoWayView_android_keepScreenOn = 41;
        public static final int TwoWayView_android_layerType = 63;
        public static final int TwoWayView_android_layoutDirection = 67;
        public static final int TwoWayView_android_listSelector = 35;
        public static final int TwoWayView_android_longClickable = 31;
        public static final int TwoWayView_android_minHeight = 39;
        public static final int TwoWayView_android_minWidth = 38;
        public static final int TwoWayView_android_nextFocusDown = 29;
        public static final int TwoWayView_android_nextFocusForward = 62;
        public static final int TwoWayView_android_nextFocusLeft = 26;
        public static final int TwoWayView_android_nextFocusRight = 27;
        public static final int TwoWayView_android_nextFocusUp = 28;
        public static final int TwoWayView_android_onClick = 44;
        public static final int TwoWayView_android_orientation = 8;
        public static final int TwoWayView_android_overScrollMode = 49;
        public static final int TwoWayView_android_padding = 14;
        public static final int TwoWayView_android_paddingBottom = 18;
        public static final int TwoWayView_android_paddingEnd = 69;
        public static final int TwoWayView_android_paddingLeft = 15;
        public static final int TwoWayView_android_paddingRight = 17;
        public static final int TwoWayView_android_paddingStart = 68;
        public static final int TwoWayView_android_paddingTop = 16;
        public static final int TwoWayView_android_requiresFadingEdge = 64;
        public static final int TwoWayView_android_rotation = 58;
        public static final int TwoWayView_android_rotationX = 59;
        public static final int TwoWayView_android_rotationY = 60;
        public static final int TwoWayView_android_saveEnabled = 32;
        public static final int TwoWayView_android_scaleX = 56;
        public static final int TwoWayView_android_scaleY = 57;
        public static final int TwoWayView_android_scrollX = 11;
        public static final int TwoWayView_android_scrollY = 12;
        public static final int TwoWayView_android_scrollbarAlwaysDrawHorizontalTrack = 5;
        public static final int TwoWayView_android_scrollbarAlwaysDrawVerticalTrack = 6;
        public static final int TwoWayView_android_scrollbarDefaultDelayBeforeFade = 47;
        public static final int TwoWayView_android_scrollbarFadeDuration = 46;
        public static final int TwoWayView_android_scrollbarSize = 0;
        public static final int TwoWayView_android_scrollbarStyle = 7;
        public static final int TwoWayView_android_scrollbarThumbHorizontal = 1;
        public static final int TwoWayView_android_scrollbarThumbVertical = 2;
        public static final int TwoWayView_android_scrollbarTrackHorizontal = 3;
        public static final int TwoWayView_android_scrollbarTrackVertical = 4;
        public static final int TwoWayView_android_scrollbars = 23;
        public static final int TwoWayView_android_soundEffectsEnabled = 40;
        public static final int TwoWayView_android_tag = 10;
        public static final int TwoWayView_android_textAlignment = 66;
        public static final int TwoWayView_android_textDirection = 65;
        public static final int TwoWayView_android_transformPivotX = 52;
        public static final int TwoWayView_android_transformPivotY = 53;
        public static final int TwoWayView_android_translationX = 54;
        public static final int TwoWayView_android_translationY = 55;
        public static final int TwoWayView_android_verticalScrollbarPosition = 61;
        public static final int TwoWayView_android_visibility = 21;
    }
}
