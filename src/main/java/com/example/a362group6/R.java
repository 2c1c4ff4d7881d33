package com.example.a362group6;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050021;

    public static int darkGray = 0x7f05003f;

    public static int darkRed = 0x7f050040;

    public static int red = 0x7f05030a;

    public static int white = 0x7f05031b;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin = 0x7f060092;

    private dimen() {}
  }

  public static final class drawable {
    public static int aab101 = 0x7f070029;

    public static int aq10101 = 0x7f070079;

    public static int aq10111 = 0x7f07007a;

    public static int aq2007 = 0x7f07007b;

    public static int aq2008 = 0x7f07007c;

    public static int aq2015 = 0x7f07007d;

    public static int aq2016 = 0x7f07007e;

    public static int aq2021 = 0x7f07007f;

    public static int aq2022 = 0x7f070080;

    public static int aq2103 = 0x7f070081;

    public static int aq2105 = 0x7f070082;

    public static int aq3007 = 0x7f070083;

    public static int aq3009 = 0x7f070084;

    public static int aq3010 = 0x7f070085;

    public static int aq3059 = 0x7f070086;

    public static int aq3060 = 0x7f070087;

    public static int aq3137 = 0x7f070088;

    public static int aq3141 = 0x7f070089;

    public static int aq3141a = 0x7f07008a;

    public static int aq3141b = 0x7f07008b;

    public static int aq3157 = 0x7f07008c;

    public static int aq31571 = 0x7f07008d;

    public static int aq3158 = 0x7f07008e;

    public static int aq5010 = 0x7f07008f;

    public static int aq5011 = 0x7f070090;

    public static int aq50111 = 0x7f070091;

    public static int aq5022 = 0x7f070092;

    public static int aq50221 = 0x7f070093;

    public static int aq5023 = 0x7f070094;

    public static int aq5031 = 0x7f070095;

    public static int aq5032 = 0x7f070096;

    public static int aq5041 = 0x7f070097;

    public static int aq5043 = 0x7f070098;

    public static int aq5083 = 0x7f070099;

    public static int aq5084 = 0x7f07009a;

    public static int aq5085 = 0x7f07009b;

    public static int aq5106 = 0x7f07009c;

    public static int aq5107 = 0x7f07009d;

    public static int aq6029 = 0x7f07009e;

    public static int aq6030 = 0x7f07009f;

    public static int aq6063 = 0x7f0700a0;

    public static int aq6064 = 0x7f0700a1;

    public static int aq6123 = 0x7f0700a2;

    public static int aq6124 = 0x7f0700a3;

    public static int aq6185 = 0x7f0700a4;

    public static int aq6186 = 0x7f0700a5;

    public static int aq6211 = 0x7f0700a6;

    public static int aq6212 = 0x7f0700a7;

    public static int asb1084 = 0x7f0700a8;

    public static int asb10841 = 0x7f0700a9;

    public static int asb1085 = 0x7f0700aa;

    public static int asb10851 = 0x7f0700ab;

    public static int asb892 = 0x7f0700ac;

    public static int asb894 = 0x7f0700ad;

    public static int asb990 = 0x7f0700ae;

    public static int asb994 = 0x7f0700af;

    public static int asb996 = 0x7f0700b0;

    public static int back = 0x7f0700b3;

    public static int blank_avatar = 0x7f0700b4;

    public static int blu10667 = 0x7f0700b5;

    public static int blu10669 = 0x7f0700b6;

    public static int blu10707 = 0x7f0700b7;

    public static int blu11667 = 0x7f0700b8;

    public static int blu11669 = 0x7f0700b9;

    public static int blu11707 = 0x7f0700ba;

    public static int blu9667 = 0x7f0700bb;

    public static int blu9669 = 0x7f0700bc;

    public static int blu9705 = 0x7f0700bd;

    public static int blu9707 = 0x7f0700be;

    public static int bookmark = 0x7f0700bf;

    public static int bookmark_filled = 0x7f0700c0;

    public static int circular_background = 0x7f0700c9;

    public static int cml2041 = 0x7f0700ca;

    public static int cml2042 = 0x7f0700cb;

    public static int cml2111 = 0x7f0700cc;

    public static int cml2112 = 0x7f0700cd;

    public static int cml3111 = 0x7f0700ce;

    public static int cml3112 = 0x7f0700cf;

    public static int dac03 = 0x7f0700e3;

    public static int dac031 = 0x7f0700e4;

    public static int dac04 = 0x7f0700e5;

    public static int dac05 = 0x7f0700e6;

    public static int dac111 = 0x7f0700e7;

    public static int dac115 = 0x7f0700e8;

    public static int dac116 = 0x7f0700e9;

    public static int dfa304 = 0x7f0700ef;

    public static int dfa305 = 0x7f0700f0;

    public static int dfa305a = 0x7f0700f1;

    public static int dfa306 = 0x7f0700f2;

    public static int edb754 = 0x7f0700f3;

    public static int edb755 = 0x7f0700f4;

    public static int edb762 = 0x7f0700f5;

    public static int edb763 = 0x7f0700f6;

    public static int edb7631 = 0x7f0700f7;

    public static int edb842 = 0x7f0700f8;

    public static int edb843 = 0x7f0700f9;

    public static int edb862 = 0x7f0700fa;

    public static int edb863 = 0x7f0700fb;

    public static int edb864 = 0x7f0700fc;

    public static int edb952 = 0x7f0700fd;

    public static int edb953 = 0x7f0700fe;

    public static int flag = 0x7f0700ff;

    public static int flush = 0x7f070100;

    public static int hal112 = 0x7f070103;

    public static int hal124 = 0x7f070104;

    public static int hcc1260 = 0x7f070105;

    public static int hcc1364 = 0x7f070106;

    public static int hcc1368 = 0x7f070107;

    public static int ic_launcher_background = 0x7f070113;

    public static int ic_launcher_foreground = 0x7f070114;

    public static int iconn = 0x7f070120;

    public static int lib106m = 0x7f070122;

    public static int lib108 = 0x7f070123;

    public static int lib109 = 0x7f070124;

    public static int mbc0115 = 0x7f07013a;

    public static int mbc0117 = 0x7f07013b;

    public static int mbc0119 = 0x7f07013c;

    public static int mbc0120 = 0x7f07013d;

    public static int mbc0177 = 0x7f07013e;

    public static int mbc0204 = 0x7f07013f;

    public static int mbc0327 = 0x7f070140;

    public static int mbc042 = 0x7f070141;

    public static int mbc043 = 0x7f070142;

    public static int rating_stars = 0x7f070177;

    public static int red_border_background = 0x7f070178;

    public static int sfu = 0x7f070179;

    public static int star = 0x7f07017a;

    public static int star_filled = 0x7f07017b;

    public static int sub2130 = 0x7f07017c;

    public static int sub2140 = 0x7f07017d;

    public static int sub2141 = 0x7f07017e;

    public static int sub3130 = 0x7f07017f;

    public static int sub3140 = 0x7f070180;

    public static int sub3150 = 0x7f070181;

    public static int syre1008 = 0x7f070182;

    public static int syre1010 = 0x7f070183;

    public static int syre1012 = 0x7f070184;

    public static int thin_border_background = 0x7f070186;

    private drawable() {}
  }

  public static final class id {
    public static int back_button = 0x7f08005d;

    public static int bathroom_details = 0x7f080060;

    public static int bathroom_details_text = 0x7f080061;

    public static int bathroom_name = 0x7f080062;

    public static int bathroom_name_text = 0x7f080063;

    public static int building_picker = 0x7f080073;

    public static int button_burnaby = 0x7f080075;

    public static int button_cancel = 0x7f080076;

    public static int button_report_bathroom = 0x7f080077;

    public static int button_submit = 0x7f080078;

    public static int button_surrey = 0x7f080079;

    public static int button_vancouver = 0x7f08007a;

    public static int button_write_review = 0x7f08007b;

    public static int buttons_section = 0x7f08007c;

    public static int change_picture_button = 0x7f080089;

    public static int change_username_button = 0x7f08008a;

    public static int closest = 0x7f080093;

    public static int comment_input = 0x7f080095;

    public static int custodial = 0x7f0800a5;

    public static int delete_history_button = 0x7f0800af;

    public static int department = 0x7f0800b1;

    public static int edit_bio_button = 0x7f0800ce;

    public static int edit_username_field = 0x7f0800d1;

    public static int emailEditText = 0x7f0800d3;

    public static int fav = 0x7f0800de;

    public static int favourite_button = 0x7f0800df;

    public static int favourites_list = 0x7f0800e0;

    public static int fragment_container = 0x7f0800ee;

    public static int full_profile_picture = 0x7f0800f1;

    public static int home_list = 0x7f080102;

    public static int layout = 0x7f08011c;

    public static int loginButton = 0x7f080127;

    public static int logoImageView = 0x7f080128;

    public static int logout_button = 0x7f080129;

    public static int main = 0x7f08012c;

    public static int map = 0x7f08012d;

    public static int passwordEditText = 0x7f080197;

    public static int profile_picture = 0x7f0801a5;

    public static int rating_bar = 0x7f0801a9;

    public static int rating_overlay = 0x7f0801aa;

    public static int rating_stars = 0x7f0801ab;

    public static int rating_stars_container = 0x7f0801ac;

    public static int red_line = 0x7f0801b0;

    public static int report_button = 0x7f0801b1;

    public static int review_comment = 0x7f0801b4;

    public static int review_username = 0x7f0801b5;

    public static int reviews_list = 0x7f0801b6;

    public static int reviews_written_count = 0x7f0801b7;

    public static int reviews_written_title = 0x7f0801b8;

    public static int room_picker = 0x7f0801bd;

    public static int saved_washrooms_section = 0x7f0801c4;

    public static int sfuLogo = 0x7f0801dc;

    public static int signupButton = 0x7f0801e3;

    public static int tabLayout = 0x7f080208;

    public static int tab_edit_profile = 0x7f08020a;

    public static int tab_user_settings = 0x7f08020b;

    public static int tabs_section = 0x7f08020c;

    public static int theme_toggle = 0x7f08022b;

    public static int theme_toggle_label = 0x7f08022c;

    public static int theme_toggle_section = 0x7f08022d;

    public static int titleTextView = 0x7f080231;

    public static int toggle_accessibility = 0x7f080234;

    public static int type_picker = 0x7f080243;

    public static int user_bio = 0x7f080249;

    public static int user_review_title = 0x7f08024a;

    public static int username_text = 0x7f08024b;

    public static int viewPager = 0x7f08024e;

    public static int webview = 0x7f080257;

    private id() {}
  }

  public static final class layout {
    public static int activity_bathroom = 0x7f0b001c;

    public static int activity_login = 0x7f0b001d;

    public static int activity_main = 0x7f0b001e;

    public static int activity_web_report = 0x7f0b001f;

    public static int bathroom_item = 0x7f0b0020;

    public static int bathroom_view = 0x7f0b0021;

    public static int dialog_change_username = 0x7f0b0034;

    public static int dialog_profile_picture = 0x7f0b0035;

    public static int fragment_edit_profile = 0x7f0b0037;

    public static int fragment_favourites = 0x7f0b0038;

    public static int fragment_home = 0x7f0b0039;

    public static int fragment_map = 0x7f0b003a;

    public static int fragment_review_dialog = 0x7f0b003b;

    public static int fragment_settings = 0x7f0b003c;

    public static int fragment_user_settings = 0x7f0b003d;

    public static int layout_adapter = 0x7f0b0041;

    public static int review_item = 0x7f0b008b;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_round = 0x7f0d0001;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f10001e;

    public static int btn_aq = 0x7f100026;

    public static int btn_swh = 0x7f100027;

    public static int btn_wmc = 0x7f100028;

    public static int first_fragment_label = 0x7f100057;

    public static int gcm_defaultSenderId = 0x7f100058;

    public static int google_api_key = 0x7f100059;

    public static int google_app_id = 0x7f10005a;

    public static int google_crash_reporting_api_key = 0x7f10005b;

    public static int google_storage_bucket = 0x7f10005c;

    public static int hello_blank_fragment = 0x7f10005d;

    public static int home_text = 0x7f10005f;

    public static int lorem_ipsum = 0x7f100064;

    public static int next = 0x7f1000cc;

    public static int previous = 0x7f1000d5;

    public static int project_id = 0x7f1000d6;

    public static int second_fragment_label = 0x7f1000dd;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme__362Group6 = 0x7f110078;

    public static int Theme__362Group6 = 0x7f11029a;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;

    public static int data_extraction_rules = 0x7f130001;

    private xml() {}
  }
}
