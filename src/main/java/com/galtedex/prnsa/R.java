package com.galtedex.prnsa;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int bar_width = 0x7f030056;
        public static int bg_color = 0x7f030065;
        public static int circularDotColor1 = 0x7f0300c0;
        public static int inCircleColor = 0x7f03020b;
        public static int lineWidth = 0x7f03028d;
        public static int outCircleColor = 0x7f030326;
        public static int progressColor = 0x7f030355;
        public static int progressTextColor = 0x7f030356;
        public static int progressTextSize = 0x7f030357;
        public static int progress_color = 0x7f030358;
        public static int roundColor1 = 0x7f030372;
        public static int roundProgressColor1 = 0x7f030374;
        public static int start_angle = 0x7f0303fe;
        public static int sweep_angle = 0x7f03041a;
        public static int textBold = 0x7f03046a;
        public static int textColor = 0x7f03046b;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f050028;
        public static int gnt_green = 0x7f050084;
        public static int gnt_huanse = 0x7f050085;
        public static int gnt_red = 0x7f050086;
        public static int h_bg = 0x7f050087;
        public static int h_q = 0x7f050088;
        public static int h_s = 0x7f050089;
        public static int h_seat = 0x7f05008a;
        public static int h_t = 0x7f05008b;
        public static int h_tab_bg = 0x7f05008c;
        public static int h_type_3_end = 0x7f05008d;
        public static int h_type_bg = 0x7f05008e;
        public static int h_type_tv_off = 0x7f05008f;
        public static int h_yuan_3_top = 0x7f050090;
        public static int purple_200 = 0x7f050270;
        public static int purple_500 = 0x7f050271;
        public static int purple_700 = 0x7f050272;
        public static int start_progress_n_color = 0x7f05027a;
        public static int teal_200 = 0x7f050281;
        public static int teal_700 = 0x7f050282;
        public static int w_i_bg = 0x7f050288;
        public static int w_t_bg = 0x7f050289;
        public static int white = 0x7f05028a;
        public static int y_color_0 = 0x7f05028b;
        public static int y_color_1 = 0x7f05028c;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 0x7f060052;
        public static int activity_vertical_margin = 0x7f060053;
        public static int appbar_padding = 0x7f060054;
        public static int appbar_padding_top = 0x7f060055;
        public static int fab_margin = 0x7f0600ac;
    }

    public static final class drawable {
        private drawable() {}

        public static int ad_shape = 0x7f070055;
        public static int aw_bg = 0x7f07005a;
        public static int dq = 0x7f070094;
        public static int dw = 0x7f070095;
        public static int fl = 0x7f070096;
        public static int fx = 0x7f070097;
        public static int g_btn_bg = 0x7f070098;
        public static int g_edi_bg = 0x7f070099;
        public static int h_jt = 0x7f07009c;
        public static int h_q = 0x7f07009d;
        public static int h_s = 0x7f07009e;
        public static int h_seat = 0x7f07009f;
        public static int h_t = 0x7f0700a0;
        public static int h_tx = 0x7f0700a1;
        public static int h_y_1 = 0x7f0700a2;
        public static int h_y_3 = 0x7f0700a3;
        public static int h_y_3_bg = 0x7f0700a4;
        public static int h_y_d = 0x7f0700a5;
        public static int h_y_off = 0x7f0700a6;
        public static int h_y_on = 0x7f0700a7;
        public static int h_y_p_y = 0x7f0700a8;
        public static int h_yuan_2 = 0x7f0700a9;
        public static int h_yuan_3 = 0x7f0700aa;
        public static int hyybg = 0x7f0700ab;
        public static int ic_australia = 0x7f0700ae;
        public static int ic_brazil = 0x7f0700af;
        public static int ic_canada = 0x7f0700b0;
        public static int ic_dian = 0x7f0700b2;
        public static int ic_france = 0x7f0700b3;
        public static int ic_germany = 0x7f0700b4;
        public static int ic_hongkong = 0x7f0700b5;
        public static int ic_india = 0x7f0700b6;
        public static int ic_italy = 0x7f0700b7;
        public static int ic_japan = 0x7f0700b8;
        public static int ic_korea = 0x7f0700ba;
        public static int ic_lao = 0x7f0700bb;
        public static int ic_like = 0x7f0700bc;
        public static int ic_me = 0x7f0700c0;
        public static int ic_netherlands = 0x7f0700c5;
        public static int ic_russia = 0x7f0700c6;
        public static int ic_setpng = 0x7f0700c7;
        public static int ic_singapore = 0x7f0700c8;
        public static int ic_spain = 0x7f0700c9;
        public static int ic_suo = 0x7f0700ca;
        public static int ic_sweden = 0x7f0700cb;
        public static int ic_switzerland = 0x7f0700cc;
        public static int ic_uk = 0x7f0700cd;
        public static int ic_usa = 0x7f0700ce;
        public static int ic_xin = 0x7f0700cf;
        public static int ic_yuenna_round = 0x7f0700d0;
        public static int load_bg = 0x7f0700d1;
        public static int load_bg2 = 0x7f0700d2;
        public static int load_bg3 = 0x7f0700d3;
        public static int load_bg4 = 0x7f0700d4;
        public static int load_bg5 = 0x7f0700d5;
        public static int load_bg8 = 0x7f0700d6;
        public static int load_subtract = 0x7f0700d7;
        public static int logo = 0x7f0700d8;
        public static int network = 0x7f0700ff;
        public static int switch_g = 0x7f07010c;
        public static int switch_k = 0x7f07010d;
        public static int sx = 0x7f07010e;
        public static int tab_bg = 0x7f07010f;
        public static int tab_bg_q = 0x7f070110;
        public static int tab_bg_s = 0x7f070111;
        public static int tab_bg_seat = 0x7f070112;
        public static int tab_bg_t = 0x7f070113;
        public static int type_bg = 0x7f070118;
        public static int w_i_bg = 0x7f07011a;
        public static int w_t_bg = 0x7f07011b;
        public static int xia = 0x7f07011c;
        public static int yiubv_byte_bg = 0x7f07011d;
        public static int you = 0x7f07011e;
        public static int zuo = 0x7f07011f;
    }

    public static final class id {
        private id() {}

        public static int a = 0x7f080018;
        public static int ad_notification_view = 0x7f080052;
        public static int b = 0x7f080068;
        public static int background = 0x7f080069;
        public static int background1 = 0x7f08006a;
        public static int background2 = 0x7f08006b;
        public static int body_lin = 0x7f080072;
        public static int btn_get_wallpaper = 0x7f080080;
        public static int btn_get_wallpaper2 = 0x7f080081;
        public static int btn_get_wallpaper3 = 0x7f080082;
        public static int constraintLayout = 0x7f0800b0;
        public static int content = 0x7f0800b2;
        public static int counterText = 0x7f0800b8;
        public static int ding_body = 0x7f0800ce;
        public static int ding_cta = 0x7f0800cf;
        public static int ding_icon = 0x7f0800d0;
        public static int ding_media_view = 0x7f0800d1;
        public static int ding_primary = 0x7f0800d2;
        public static int dinwei_body = 0x7f0800d3;
        public static int dinwei_test = 0x7f0800d4;
        public static int fab = 0x7f0800f6;
        public static int gsvdc_btn = 0x7f08010d;
        public static int gsvdc_content = 0x7f08010e;
        public static int gsvdc_content_rl = 0x7f08010f;
        public static int gsvdc_iphone = 0x7f080110;
        public static int gsvdc_iphone_rl = 0x7f080111;
        public static int gsvdc_titlebar = 0x7f080112;
        public static int h_dl = 0x7f080114;
        public static int h_g_rl = 0x7f080115;
        public static int h_n_icon = 0x7f080116;
        public static int h_n_name = 0x7f080117;
        public static int h_n_r = 0x7f080118;
        public static int h_n_rl = 0x7f080119;
        public static int h_nv = 0x7f08011a;
        public static int h_t_rv = 0x7f08011b;
        public static int h_tab_ll = 0x7f08011c;
        public static int h_ty_auto = 0x7f08011d;
        public static int h_ty_tcp = 0x7f08011e;
        public static int h_ty_udp = 0x7f08011f;
        public static int h_type_ll = 0x7f080120;
        public static int h_y_1 = 0x7f080121;
        public static int h_y_connect_rl = 0x7f080122;
        public static int h_y_hpb = 0x7f080123;
        public static int h_y_rl = 0x7f080124;
        public static int h_y_rl_off = 0x7f080125;
        public static int h_y_tv_ll = 0x7f080126;
        public static int h_yuan_tv = 0x7f080127;
        public static int headline = 0x7f08012a;
        public static int home_body = 0x7f08012e;
        public static int home_cta = 0x7f08012f;
        public static int home_media = 0x7f080130;
        public static int home_primary = 0x7f080131;
        public static int icon = 0x7f080134;
        public static int item_h_tab = 0x7f080145;
        public static int item_like = 0x7f080146;
        public static int item_me = 0x7f080147;
        public static int item_setting = 0x7f080148;
        public static int item_suo = 0x7f080149;
        public static int item_xin = 0x7f08014b;
        public static int jbkl_title = 0x7f08014d;
        public static int jbkl_tv = 0x7f08014e;
        public static int layout_title = 0x7f080154;
        public static int load_bg5 = 0x7f080160;
        public static int load_bg8 = 0x7f080161;
        public static int load_icon = 0x7f080162;
        public static int name = 0x7f0801a5;
        public static int native_ad_view = 0x7f0801a6;
        public static int network_404 = 0x7f0801ae;
        public static int network_content_01 = 0x7f0801af;
        public static int network_content_02 = 0x7f0801b0;
        public static int network_content_03 = 0x7f0801b1;
        public static int network_title = 0x7f0801b2;
        public static int network_x = 0x7f0801b3;
        public static int node_city_lav = 0x7f0801ba;
        public static int node_city_name = 0x7f0801bb;
        public static int node_city_ping = 0x7f0801bc;
        public static int node_city_type = 0x7f0801bd;
        public static int node_contry_ping = 0x7f0801be;
        public static int node_country_icon = 0x7f0801bf;
        public static int node_country_icon_two = 0x7f0801c0;
        public static int node_country_lav = 0x7f0801c1;
        public static int node_country_name = 0x7f0801c2;
        public static int node_icon = 0x7f0801c3;
        public static int node_icon_two = 0x7f0801c4;
        public static int node_rlv = 0x7f0801c5;
        public static int node_titlebar = 0x7f0801c6;
        public static int node_top = 0x7f0801c7;
        public static int row_two = 0x7f0801fc;
        public static int section_label = 0x7f080211;
        public static int shimmer_frame_layout = 0x7f080217;
        public static int sx = 0x7f080243;
        public static int tab_item_bg = 0x7f080245;
        public static int tab_item_icon = 0x7f080246;
        public static int tab_item_name = 0x7f080247;
        public static int tabs = 0x7f080248;
        public static int tdres_img = 0x7f080256;
        public static int tdres_sw_rel = 0x7f080257;
        public static int tdres_title = 0x7f080258;
        public static int title = 0x7f08026f;
        public static int view_pager = 0x7f080293;
        public static int vxc_ui_2 = 0x7f08029c;
        public static int wodfsUi3 = 0x7f0802a1;
        public static int wodfs_ui_1 = 0x7f0802a2;
        public static int wodfs_ui_2 = 0x7f0802a3;
        public static int wodfs_version = 0x7f0802a4;
        public static int wodfs_xy_btn = 0x7f0802a5;
        public static int wodfs_xy_content = 0x7f0802a6;
        public static int wodfs_xy_nsv = 0x7f0802a7;
        public static int wodfs_xy_nsv_tv = 0x7f0802a8;
        public static int wodfs_xy_off = 0x7f0802a9;
        public static int wodfs_xy_tv1 = 0x7f0802aa;
        public static int wodfs_xy_tv2 = 0x7f0802ab;
        public static int wzcg_item_content = 0x7f0802af;
        public static int wzcg_item_labe_rl = 0x7f0802b0;
        public static int wzcg_item_label = 0x7f0802b1;
        public static int wzcg_item_title = 0x7f0802b2;
        public static int wzcg_rv = 0x7f0802b3;
        public static int yiubv_download_dian = 0x7f0802b9;
        public static int yiubv_download_rl = 0x7f0802ba;
        public static int yiubv_download_title = 0x7f0802bb;
        public static int yiubv_download_title_rl = 0x7f0802bc;
        public static int yiubv_download_tv = 0x7f0802bd;
        public static int yiubv_duration_dian = 0x7f0802be;
        public static int yiubv_duration_rl = 0x7f0802bf;
        public static int yiubv_duration_time = 0x7f0802c0;
        public static int yiubv_duration_title = 0x7f0802c1;
        public static int yiubv_duration_title_rl = 0x7f0802c2;
        public static int yiubv_g_rl = 0x7f0802c3;
        public static int yiubv_load = 0x7f0802c4;
        public static int yiubv_server_dian = 0x7f0802c5;
        public static int yiubv_server_icon = 0x7f0802c6;
        public static int yiubv_server_name = 0x7f0802c7;
        public static int yiubv_server_rl = 0x7f0802c8;
        public static int yiubv_server_state = 0x7f0802c9;
        public static int yiubv_server_title = 0x7f0802ca;
        public static int yiubv_server_title_rl = 0x7f0802cb;
        public static int yiubv_titlebar = 0x7f0802cc;
        public static int yiubv_upload_dian = 0x7f0802cd;
        public static int yiubv_upload_rl = 0x7f0802ce;
        public static int yiubv_upload_title = 0x7f0802cf;
        public static int yiubv_upload_title_rl = 0x7f0802d0;
        public static int yiubv_upload_tv = 0x7f0802d1;
    }

    public static final class layout {
        private layout() {}

        public static int activity_gsvdc = 0x7f0b002d;
        public static int activity_huasn = 0x7f0b002e;
        public static int activity_jbkl = 0x7f0b002f;
        public static int activity_main = 0x7f0b0030;
        public static int activity_main2 = 0x7f0b0031;
        public static int activity_node = 0x7f0b0032;
        public static int activity_state_flow = 0x7f0b0033;
        public static int activity_tdres = 0x7f0b0034;
        public static int activity_test3 = 0x7f0b0035;
        public static int activity_vxc = 0x7f0b0036;
        public static int activity_wodfs = 0x7f0b0037;
        public static int activity_wzcg = 0x7f0b0038;
        public static int activity_yiubv = 0x7f0b0039;
        public static int counter_fragment = 0x7f0b0042;
        public static int drawer_head = 0x7f0b0053;
        public static int fragment_main = 0x7f0b0054;
        public static int home_native = 0x7f0b0055;
        public static int item_tab = 0x7f0b0056;
        public static int layout_city = 0x7f0b0057;
        public static int layout_country = 0x7f0b0058;
        public static int layout_load = 0x7f0b0059;
        public static int layout_network = 0x7f0b005a;
        public static int layout_titlebar = 0x7f0b005b;
        public static int layout_wzcg = 0x7f0b005c;
        public static int map_native = 0x7f0b0060;
    }

    public static final class menu {
        private menu() {}

        public static int drawer_menu = 0x7f0c0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0f001c;
        public static int bits_per_second = 0x7f0f001e;
        public static int btn_connect_type = 0x7f0f0025;
        public static int building_configration = 0x7f0f0026;
        public static int channel_description_background = 0x7f0f0027;
        public static int channel_description_status = 0x7f0f0028;
        public static int channel_description_userreq = 0x7f0f0029;
        public static int channel_name_background = 0x7f0f002a;
        public static int channel_name_status = 0x7f0f002b;
        public static int channel_name_userreq = 0x7f0f002c;
        public static int cn = 0x7f0f0032;
        public static int cpnnect_btn = 0x7f0f005c;
        public static int default_web_client_id = 0x7f0f005d;
        public static int empty = 0x7f0f005e;
        public static int facebook_app_id = 0x7f0f0063;
        public static int facebook_client_token = 0x7f0f0064;
        public static int gbits_per_second = 0x7f0f0065;
        public static int gcm_defaultSenderId = 0x7f0f0066;
        public static int google_api_key = 0x7f0f0067;
        public static int google_app_id = 0x7f0f0068;
        public static int google_crash_reporting_api_key = 0x7f0f0069;
        public static int google_storage_bucket = 0x7f0f006a;
        public static int h_tab_q = 0x7f0f006b;
        public static int h_tab_s = 0x7f0f006c;
        public static int h_tab_seat = 0x7f0f006d;
        public static int h_tab_t = 0x7f0f006e;
        public static int jelly_keystore_alphanumeric_bug = 0x7f0f0072;
        public static int kbits_per_second = 0x7f0f0073;
        public static int keychain_access = 0x7f0f0074;
        public static int mbits_per_second = 0x7f0f00a2;
        public static int network = 0x7f0f00c8;
        public static int notifcation_title = 0x7f0f00c9;
        public static int project_id = 0x7f0f00d6;
        public static int refresh_1 = 0x7f0f00d7;
        public static int session_ipv4string = 0x7f0f00e0;
        public static int share_text = 0x7f0f00e1;
        public static int start_tv = 0x7f0f00eb;
        public static int state_add_routes = 0x7f0f00ec;
        public static int state_assign_ip = 0x7f0f00ed;
        public static int state_auth = 0x7f0f00ee;
        public static int state_auth_pending = 0x7f0f00ef;
        public static int state_connected = 0x7f0f00f0;
        public static int state_connecting = 0x7f0f00f1;
        public static int state_disconnected = 0x7f0f00f2;
        public static int state_exiting = 0x7f0f00f3;
        public static int state_get_config = 0x7f0f00f4;
        public static int state_nonetwork = 0x7f0f00f5;
        public static int state_noprocess = 0x7f0f00f6;
        public static int state_reconnecting = 0x7f0f00f7;
        public static int state_resolve = 0x7f0f00f8;
        public static int state_screenoff = 0x7f0f00f9;
        public static int state_tcp_connect = 0x7f0f00fa;
        public static int state_userpause = 0x7f0f00fb;
        public static int state_wait = 0x7f0f00fc;
        public static int state_waitconnectretry = 0x7f0f00fd;
        public static int state_waitorbot = 0x7f0f00fe;
        public static int statusline_bytecount = 0x7f0f0100;
        public static int tab_text_1 = 0x7f0f0101;
        public static int tab_text_2 = 0x7f0f0102;
        public static int title_activity_main = 0x7f0f0103;
        public static int title_activity_main2 = 0x7f0f0104;
        public static int title_activity_wodfs = 0x7f0f0105;
        public static int unknown_state = 0x7f0f0106;
        public static int us_data = 0x7f0f0107;
        public static int version_update = 0x7f0f0108;
        public static int volume_byte = 0x7f0f0109;
        public static int volume_gbyte = 0x7f0f010a;
        public static int volume_kbyte = 0x7f0f010b;
        public static int volume_mbyte = 0x7f0f010c;
    }

    public static final class style {
        private style() {}

        public static int Theme_Aw001 = 0x7f100203;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CircleBarView = {
                0x7f030056, 0x7f030065, 0x7f030358, 0x7f0303fe,
                0x7f03041a
        };
        public static int CircleBarView_bar_width = 0;
        public static int CircleBarView_bg_color = 1;
        public static int CircleBarView_progress_color = 2;
        public static int CircleBarView_start_angle = 3;
        public static int CircleBarView_sweep_angle = 4;
        public static int[] CircleProgressBar = {
                0x7f03020b, 0x7f03028d, 0x7f030326, 0x7f030355,
                0x7f03046a, 0x7f03046b
        };
        public static int CircleProgressBar_inCircleColor = 0;
        public static int CircleProgressBar_lineWidth = 1;
        public static int CircleProgressBar_outCircleColor = 2;
        public static int CircleProgressBar_progressColor = 3;
        public static int CircleProgressBar_textBold = 4;
        public static int CircleProgressBar_textColor = 5;
        public static int[] MyHalfProgressBar = {
                0x7f0300c0, 0x7f030356, 0x7f030357, 0x7f030372,
                0x7f030374
        };
        public static int MyHalfProgressBar_circularDotColor1 = 0;
        public static int MyHalfProgressBar_progressTextColor = 1;
        public static int MyHalfProgressBar_progressTextSize = 2;
        public static int MyHalfProgressBar_roundColor1 = 3;
        public static int MyHalfProgressBar_roundProgressColor1 = 4;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
        public static int network_security_config = 0x7f120002;
    }
}
