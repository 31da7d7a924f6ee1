package dev.cct.password_manager;

public final class R {
  private R() {}
  
  public static final class color {
    public static final int app_icon_background = 2131099677;
    
    public static final int bg = 2131099682;
    
    public static final int black = 2131099684;
    
    public static final int blue = 2131099685;
    
    public static final int dark_green = 2131099713;
    
    public static final int green = 2131099761;
    
    public static final int green_lock = 2131099762;
    
    public static final int purple_200 = 2131100295;
    
    public static final int purple_500 = 2131100296;
    
    public static final int purple_700 = 2131100297;
    
    public static final int teal_200 = 2131100312;
    
    public static final int teal_700 = 2131100313;
    
    public static final int text = 2131100314;
    
    public static final int transparent = 2131100317;
    
    public static final int view = 2131100318;
    
    public static final int white = 2131100319;
    
    private color() {}
  }
  
  public static final class drawable {
    public static final int a1 = 2131230834;
    
    public static final int active_tab = 2131230914;
    
    public static final int ad_bg = 2131230915;
    
    public static final int address = 2131230916;
    
    public static final int addresss = 2131230917;
    
    public static final int app_icon = 2131230920;
    
    public static final int back = 2131230923;
    
    public static final int back_arror = 2131230924;
    
    public static final int bg_splash = 2131230925;
    
    public static final int bin = 2131230926;
    
    public static final int btn_ads = 2131230927;
    
    public static final int btn_ads1 = 2131230928;
    
    public static final int cancel = 2131230937;
    
    public static final int clear_pass = 2131230938;
    
    public static final int confirm = 2131230958;
    
    public static final int copy = 2131230959;
    
    public static final int cross = 2131230960;
    
    public static final int delete_dia = 2131230961;
    
    public static final int delete_smal = 2131230962;
    
    public static final int dialog_biomatric = 2131230968;
    
    public static final int dialog_rate = 2131230969;
    
    public static final int edit = 2131230970;
    
    public static final int exit = 2131230971;
    
    public static final int fav = 2131230972;
    
    public static final int fingure_lock = 2131230975;
    
    public static final int floatbtn = 2131230976;
    
    public static final int gender = 2131230977;
    
    public static final int goto_site = 2131230980;
    
    public static final int header = 2131230981;
    
    public static final int home_bg = 2131230982;
    
    public static final int ic_launcher_background = 2131230987;
    
    public static final int ic_launcher_foreground = 2131230988;
    
    public static final int key_bg = 2131230997;
    
    public static final int like = 2131230998;
    
    public static final int location_ = 2131230999;
    
    public static final int lock = 2131231000;
    
    public static final int lock_ = 2131231001;
    
    public static final int lock_bg = 2131231002;
    
    public static final int lock_dialogue = 2131231003;
    
    public static final int login = 2131231004;
    
    public static final int login_border = 2131231005;
    
    public static final int menu = 2131231027;
    
    public static final int menu_password = 2131231028;
    
    public static final int menu_profile = 2131231029;
    
    public static final int menu_site = 2131231030;
    
    public static final int one = 2131231081;
    
    public static final int pass_require = 2131231082;
    
    public static final int pattern_lock = 2131231083;
    
    public static final int personal_info = 2131231084;
    
    public static final int pin_lock = 2131231085;
    
    public static final int privacy = 2131231086;
    
    public static final int profile = 2131231087;
    
    public static final int rate_us = 2131231089;
    
    public static final int rateus = 2131231090;
    
    public static final int save = 2131231091;
    
    public static final int search = 2131231092;
    
    public static final int search_rec = 2131231093;
    
    public static final int set_as_fav = 2131231094;
    
    public static final int setting = 2131231095;
    
    public static final int share = 2131231096;
    
    public static final int start_button = 2131231097;
    
    public static final int tab_switch = 2131231098;
    
    public static final int three = 2131231100;
    
    public static final int top_bar = 2131231103;
    
    public static final int two = 2131231104;
    
    public static final int unlock = 2131231105;
    
    public static final int update = 2131231106;
    
    private drawable() {}
  }
  
  public static final class id {
    public static final int a1 = 2131296270;
    
    public static final int a2 = 2131296271;
    
    public static final int aaa = 2131296272;
    
    public static final int adView = 2131296329;
    
    public static final int ad_advertiser = 2131296330;
    
    public static final int ad_app_icon = 2131296331;
    
    public static final int ad_body = 2131296332;
    
    public static final int ad_call_to_action = 2131296333;
    
    public static final int ad_headline = 2131296334;
    
    public static final int ad_media = 2131296335;
    
    public static final int ad_media12 = 2131296336;
    
    public static final int ad_price = 2131296337;
    
    public static final int ad_store = 2131296338;
    
    public static final int additional_copy = 2131296340;
    
    public static final int additional_info = 2131296341;
    
    public static final int address = 2131296342;
    
    public static final int address1 = 2131296343;
    
    public static final int address2 = 2131296344;
    
    public static final int addressRV = 2131296345;
    
    public static final int address_edit_text = 2131296346;
    
    public static final int address_name = 2131296347;
    
    public static final int addressimg = 2131296348;
    
    public static final int addresslock = 2131296349;
    
    public static final int addresstv = 2131296350;
    
    public static final int appCompatImageView = 2131296362;
    
    public static final int back = 2131296370;
    
    public static final int bin = 2131296376;
    
    public static final int btnStart = 2131296389;
    
    public static final int cancel = 2131296393;
    
    public static final int card1 = 2131296395;
    
    public static final int card2 = 2131296396;
    
    public static final int card3 = 2131296397;
    
    public static final int city = 2131296411;
    
    public static final int confirm = 2131296420;
    
    public static final int const1 = 2131296422;
    
    public static final int const_layout2 = 2131296423;
    
    public static final int constraintLayout = 2131296425;
    
    public static final int constraintLayout2 = 2131296426;
    
    public static final int constraintLayout3 = 2131296427;
    
    public static final int copy_password = 2131296434;
    
    public static final int copy_site = 2131296435;
    
    public static final int copy_username = 2131296436;
    
    public static final int country_name = 2131296439;
    
    public static final int cross = 2131296441;
    
    public static final int datebirth = 2131296448;
    
    public static final int delete = 2131296453;
    
    public static final int drawer_layout = 2131296477;
    
    public static final int edit = 2131296483;
    
    public static final int family_no = 2131296495;
    
    public static final int fav = 2131296496;
    
    public static final int fav_Linear = 2131296497;
    
    public static final int favlock = 2131296498;
    
    public static final int female = 2131296499;
    
    public static final int fingerlay = 2131296504;
    
    public static final int first_name = 2131296509;
    
    public static final int floatbtn = 2131296517;
    
    public static final int forget_password = 2131296520;
    
    public static final int gender_image = 2131296524;
    
    public static final int gendertv = 2131296525;
    
    public static final int guideline = 2131296538;
    
    public static final int head = 2131296539;
    
    public static final int header = 2131296540;
    
    public static final int imageView = 2131296554;
    
    public static final int imageView1 = 2131296555;
    
    public static final int imageView2 = 2131296556;
    
    public static final int imageView3 = 2131296557;
    
    public static final int imageView51 = 2131296558;
    
    public static final int imageView7 = 2131296559;
    
    public static final int imageView9 = 2131296560;
    
    public static final int key0 = 2131296572;
    
    public static final int key1 = 2131296573;
    
    public static final int key2 = 2131296574;
    
    public static final int key3 = 2131296575;
    
    public static final int key4 = 2131296576;
    
    public static final int key5 = 2131296577;
    
    public static final int key6 = 2131296578;
    
    public static final int key7 = 2131296579;
    
    public static final int key8 = 2131296580;
    
    public static final int key9 = 2131296581;
    
    public static final int keycross = 2131296582;
    
    public static final int keysLinearLayout1 = 2131296583;
    
    public static final int keysLinearLayout2 = 2131296584;
    
    public static final int keysLinearLayout3 = 2131296585;
    
    public static final int keysLinearLayout4 = 2131296586;
    
    public static final int last_name = 2131296588;
    
    public static final int lin_additional_info = 2131296595;
    
    public static final int lin_password = 2131296596;
    
    public static final int lin_user_name = 2131296597;
    
    public static final int lin_website_link = 2131296598;
    
    public static final int lin_website_name = 2131296599;
    
    public static final int liner = 2131296604;
    
    public static final int liner2 = 2131296605;
    
    public static final int liner3 = 2131296606;
    
    public static final int lock = 2131296609;
    
    public static final int login = 2131296610;
    
    public static final int loginlock = 2131296611;
    
    public static final int logintv = 2131296612;
    
    public static final int logo_anim = 2131296613;
    
    public static final int male = 2131296615;
    
    public static final int menu = 2131296641;
    
    public static final int menubtn = 2131296642;
    
    public static final int mob_no = 2131296646;
    
    public static final int native_ad_container = 2131296678;
    
    public static final int nav_view1 = 2131296679;
    
    public static final int notesRV = 2131296695;
    
    public static final int office_no = 2131296700;
    
    public static final int pass_Linear = 2131296712;
    
    public static final int password = 2131296713;
    
    public static final int password_copy = 2131296714;
    
    public static final int patternLockView = 2131296718;
    
    public static final int patternlay = 2131296719;
    
    public static final int personal = 2131296722;
    
    public static final int pinlay = 2131296724;
    
    public static final int postal_code = 2131296727;
    
    public static final int privacy = 2131296729;
    
    public static final int profile_pic = 2131296730;
    
    public static final int progressBar = 2131296731;
    
    public static final int q1 = 2131296734;
    
    public static final int q2 = 2131296735;
    
    public static final int radio_group = 2131296738;
    
    public static final int rateus = 2131296739;
    
    public static final int ratingBar = 2131296740;
    
    public static final int save = 2131296754;
    
    public static final int scroll = 2131296760;
    
    public static final int search = 2131296765;
    
    public static final int search12 = 2131296766;
    
    public static final int searchet = 2131296791;
    
    public static final int share = 2131296795;
    
    public static final int shimmer_view_container = 2131296798;
    
    public static final int shimmerlayout = 2131296799;
    
    public static final int shimmerlayout2 = 2131296800;
    
    public static final int shimmerlayoutsmall = 2131296801;
    
    public static final int smallAdds = 2131296810;
    
    public static final int state = 2131296832;
    
    public static final int switch1 = 2131296840;
    
    public static final int switch2 = 2131296841;
    
    public static final int switch3 = 2131296842;
    
    public static final int switch_tabs = 2131296843;
    
    public static final int textView = 2131296865;
    
    public static final int textView2 = 2131296866;
    
    public static final int textView3 = 2131296867;
    
    public static final int textView4 = 2131296868;
    
    public static final int textView5 = 2131296869;
    
    public static final int textView8 = 2131296870;
    
    public static final int textview1 = 2131296880;
    
    public static final int textview2 = 2131296881;
    
    public static final int textview51 = 2131296882;
    
    public static final int tv = 2131296900;
    
    public static final int tv2 = 2131296901;
    
    public static final int txtAd = 2131296902;
    
    public static final int update = 2131296907;
    
    public static final int user_name = 2131296909;
    
    public static final int username = 2131296910;
    
    public static final int username_copy = 2131296911;
    
    public static final int view1 = 2131296913;
    
    public static final int view2 = 2131296914;
    
    public static final int weblink_copy = 2131296923;
    
    public static final int webname_copy = 2131296924;
    
    public static final int website_link = 2131296925;
    
    public static final int website_name = 2131296926;
    
    private id() {}
  }
  
  public static final class layout {
    public static final int activity_add_address = 2131492892;
    
    public static final int activity_add_login = 2131492893;
    
    public static final int activity_address = 2131492894;
    
    public static final int activity_choose_lock = 2131492895;
    
    public static final int activity_fav = 2131492896;
    
    public static final int activity_home = 2131492897;
    
    public static final int activity_login = 2131492898;
    
    public static final int activity_main = 2131492899;
    
    public static final int activity_open_app_loading = 2131492900;
    
    public static final int activity_password_setting = 2131492901;
    
    public static final int activity_pin_password = 2131492902;
    
    public static final int activity_questionary_screen = 2131492903;
    
    public static final int activity_splash_activty = 2131492904;
    
    public static final int activity_test = 2131492905;
    
    public static final int ad_unified = 2131492906;
    
    public static final int ad_unified_small = 2131492907;
    
    public static final int address_item_list = 2131492908;
    
    public static final int delete_dialog = 2131492912;
    
    public static final int enable_pass_dialog = 2131492929;
    
    public static final int encriptionenable = 2131492930;
    
    public static final int login_item_list = 2131492932;
    
    public static final int menu = 2131492952;
    
    public static final int rateus = 2131492991;
    
    public static final int remove_dialog = 2131492992;
    
    public static final int shimmerlayout = 2131492997;
    
    public static final int shimmerlayoutsmall = 2131492998;
    
    private layout() {}
  }
  
  public static final class menu {
    public static final int menu = 2131623936;
    
    private menu() {}
  }
  
  public static final class mipmap {
    public static final int app_icon = 2131689472;
    
    public static final int app_icon_foreground = 2131689473;
    
    public static final int app_icon_round = 2131689474;
    
    public static final int ic_launcher = 2131689475;
    
    public static final int ic_launcher_round = 2131689476;
    
    private mipmap() {}
  }
  
  public static final class string {
    public static final int app_id = 2131886108;
    
    public static final int app_name = 2131886109;
    
    public static final int com_crashlytics_android_build_id = 2131886121;
    
    public static final int default_web_client_id = 2131886143;
    
    public static final int gcm_defaultSenderId = 2131886160;
    
    public static final int google_api_key = 2131886164;
    
    public static final int google_app_id = 2131886165;
    
    public static final int google_crash_reporting_api_key = 2131886166;
    
    public static final int google_storage_bucket = 2131886167;
    
    public static final int intertitialId = 2131886170;
    
    public static final int nativeId = 2131886267;
    
    public static final int open = 2131886275;
    
    public static final int project_id = 2131886281;
    
    private string() {}
  }
  
  public static final class style {
    public static final int PatternLockView_JDStyle = 2131951921;
    
    public static final int PinWidget_PinView = 2131951924;
    
    public static final int ProgressBarStyle = 2131951939;
    
    public static final int RatingBar = 2131951940;
    
    public static final int Theme_Password_manager = 2131952234;
    
    public static final int Til = 2131952346;
    
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952699;
    
    private style() {}
  }
  
  public static final class xml {
    public static final int backup_rules = 2132082688;
    
    public static final int data_extraction_rules = 2132082689;
    
    private xml() {}
  }
}
