package ru.GB.alibisound;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int phone=0x7f020001;
        public static final int phone1024x500=0x7f020002;
        public static final int phone180x120=0x7f020003;
        public static final int phone512=0x7f020004;
        public static final int play=0x7f020005;
        public static final int stop=0x7f020006;
    }
    public static final class id {
        public static final int CheckBox_outcom=0x7f090004;
        public static final int action_settings=0x7f09001a;
        public static final int button1=0x7f090002;
        public static final int button2=0x7f090006;
        public static final int button3=0x7f090005;
        public static final int checkBox_incom=0x7f090003;
        public static final int ib_bar=0x7f090011;
        public static final int ib_building=0x7f09000f;
        public static final int ib_crowd=0x7f090019;
        public static final int ib_metro_car=0x7f09000b;
        public static final int ib_metro_st=0x7f09000d;
        public static final int ib_probka=0x7f090009;
        public static final int ib_road=0x7f090015;
        public static final int ib_sea=0x7f090017;
        public static final int ib_stadium=0x7f090013;
        public static final int radioGroup1=0x7f090007;
        public static final int rb_bar=0x7f090010;
        public static final int rb_building=0x7f09000e;
        public static final int rb_crowd=0x7f090018;
        public static final int rb_metro_car=0x7f09000a;
        public static final int rb_metro_st=0x7f09000c;
        public static final int rb_probka=0x7f090008;
        public static final int rb_road=0x7f090014;
        public static final int rb_sea=0x7f090016;
        public static final int rb_stadium=0x7f090012;
        public static final int scrollView1=0x7f090000;
        public static final int textView1=0x7f090001;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_select_sound=0x7f030002;
    }
    public static final class menu {
        public static final int about=0x7f080000;
        public static final int main=0x7f080001;
        public static final int select_sound=0x7f080002;
    }
    public static final class raw {
        public static final int bar=0x7f040000;
        public static final int building=0x7f040001;
        public static final int crowd=0x7f040002;
        public static final int metro_car=0x7f040003;
        public static final int metro_station=0x7f040004;
        public static final int probka=0x7f040005;
        public static final int road=0x7f040006;
        public static final int sea=0x7f040007;
        public static final int stadium=0x7f040008;
    }
    public static final class string {
        public static final int about_btn_str=0x7f060016;
        public static final int about_str=0x7f060018;
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int chkbox_incom_str=0x7f060002;
        public static final int chkbox_outcom_str=0x7f060003;
        public static final int rButton_bar=0x7f060010;
        public static final int rButton_building=0x7f06000f;
        public static final int rButton_car=0x7f06000b;
        public static final int rButton_child_cry=0x7f06000d;
        public static final int rButton_crowd=0x7f06000a;
        public static final int rButton_fight=0x7f06000e;
        public static final int rButton_metro_car=0x7f060006;
        public static final int rButton_metro_st=0x7f060007;
        public static final int rButton_probka=0x7f060005;
        public static final int rButton_rain=0x7f060009;
        public static final int rButton_road=0x7f060012;
        public static final int rButton_sea=0x7f060008;
        public static final int rButton_stadium=0x7f060011;
        public static final int rButton_village=0x7f06000c;
        public static final int select_mp3_str=0x7f060013;
        public static final int stop_mp3=0x7f060014;
        public static final int title_activity_about=0x7f060017;
        public static final int title_activity_select_sound=0x7f060004;
        public static final int volume_str=0x7f060015;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
