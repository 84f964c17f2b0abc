package com.tordatix.bead;

public final class R {
    public static final class color {
        private color() {}

        public static int black = 2131034167;
        public static int purple_200 = 2131034954;
        public static int purple_500 = 2131034955;
        public static int purple_700 = 2131034956;
        public static int teal_200 = 2131034976;
        public static int teal_700 = 2131034977;
        public static int white = 2131034989;
    }

    public static final class drawable {
        private drawable() {}

        public static int drawable_seek_bar = 2131165434;
        public static int drawable_seek_bar_thumb = 2131165435;
        public static int drawable_switch_back = 2131165436;
        public static int drawable_switch_thumb = 2131165437;
        public static int dw_back = 2131165438;
        public static int dw_buy_bg_1 = 2131165439;
        public static int dw_buy_bg_2 = 2131165440;
        public static int dw_buy_bg_3 = 2131165441;
        public static int dw_buy_select = 2131165442;
        public static int dw_buy_unselect = 2131165443;
        public static int dw_fish_mode_time = 2131165445;
        public static int dw_main_1_normal = 2131165447;
        public static int dw_main_1_select = 2131165448;
        public static int dw_main_2_normal = 2131165449;
        public static int dw_main_2_select = 2131165450;
        public static int dw_main_3_normal = 2131165451;
        public static int dw_main_3_select = 2131165452;
        public static int dw_main_4_normal = 2131165453;
        public static int dw_main_4_select = 2131165454;
        public static int dw_main_custom = 2131165455;
        public static int dw_main_setting = 2131165456;
        public static int dw_main_share = 2131165457;
        public static int dw_main_skin = 2131165458;
        public static int dw_main_voice = 2131165459;
        public static int dw_music_item_normal = 2131165460;
        public static int dw_music_item_play = 2131165461;
        public static int dw_music_item_select = 2131165462;
        public static int dw_reset = 2131165463;
        public static int dw_setting = 2131165464;
        public static int dw_vip = 2131165465;
        public static int ic_burn_skin_0_big = 2131165469;
        public static int ic_burn_skin_1_big = 2131165470;
        public static int ic_burn_skin_2_big = 2131165471;
        public static int ic_burn_skin_3_big = 2131165472;
        public static int ic_burn_skin_4_big = 2131165473;
        public static int ic_burn_skin_5_big = 2131165474;
        public static int shape_tab = 2131165788;
    }

    public static final class id {
        private id() {}

        public static int action_bar = 2131230771;
        public static int cl = 2131231071;
        public static int cl_tv_bead_3d = 2131231072;
        public static int cl_tv_info = 2131231073;
        public static int cl_tv_vibrate = 2131231074;
        public static int draw_right = 2131231132;
        public static int drawerLayout = 2131231133;
        public static int fg_setting = 2131231155;
        public static int fl = 2131231166;
        public static int image = 2131231198;
        public static int img = 2131231199;
        public static int img_head = 2131231201;
        public static int img_logo = 2131231204;
        public static int img_setting = 2131231207;
        public static int img_skin = 2131231208;
        public static int img_sus_vip = 2131231210;
        public static int img_vip_3d = 2131231211;
        public static int ll_invert_time = 2131231849;
        public static int ll_parent_size = 2131231850;
        public static int ll_stop_invert = 2131231853;
        public static int ll_stop_mode = 2131231854;
        public static int ll_stop_size = 2131231855;
        public static int ll_vip = 2131231857;
        public static int lottie_animation = 2131231860;
        public static int parent = 2131231973;
        public static int rank_1 = 2131231994;
        public static int rank_2 = 2131231995;
        public static int rank_3 = 2131231996;
        public static int recyclerView = 2131231999;
        public static int recycler_bg = 2131232000;
        public static int recycler_price = 2131232001;
        public static int recycler_skin = 2131232002;
        public static int ry_click_skin = 2131232018;
        public static int seek_bar = 2131232042;
        public static int seek_bar_1 = 2131232043;
        public static int setting_switch = 2131232050;
        public static int setting_switch_dialog = 2131232051;
        public static int tab_layout = 2131232098;
        public static int tab_ll = 2131232099;
        public static int topBlurView = 2131232138;
        public static int tv_ad = 2131232165;
        public static int tv_buy = 2131232172;
        public static int tv_cancel = 2131232173;
        public static int tv_content = 2131232174;
        public static int tv_count = 2131232175;
        public static int tv_custom = 2131232177;
        public static int tv_fish_skin = 2131232184;
        public static int tv_fish_skin_bg = 2131232185;
        public static int tv_info = 2131232187;
        public static int tv_info_ll = 2131232190;
        public static int tv_name = 2131232192;
        public static int tv_old = 2131232193;
        public static int tv_price = 2131232197;
        public static int tv_privacy = 2131232198;
        public static int tv_select_music = 2131232201;
        public static int tv_select_music_1 = 2131232202;
        public static int tv_size = 2131232203;
        public static int tv_sure = 2131232208;
        public static int tv_time = 2131232210;
        public static int tv_time_show = 2131232211;
        public static int tv_title = 2131232212;
        public static int tv_title_info = 2131232213;
        public static int tv_title_info_dialog = 2131232214;
        public static int tv_title_vibrate = 2131232217;
        public static int tv_title_vibrate_1 = 2131232218;
        public static int tv_user_desc = 2131232220;
        public static int tv_vip_desc = 2131232222;
        public static int tv_voice = 2131232223;
        public static int tv_voice_1 = 2131232224;
        public static int view = 2131232234;
        public static int view_bg = 2131232236;
        public static int view_line = 2131232238;
        public static int view_line_1 = 2131232239;
        public static int view_pager = 2131232242;
    }

    public static final class layout {
        private layout() {}

        public static int act_account = 2131427356;
        public static int act_buy = 2131427357;
        public static int act_main = 2131427360;
        public static int act_rank = 2131427361;
        public static int act_splash = 2131427362;
        public static int dialog_buy = 2131427477;
        public static int dialog_exit = 2131427478;
        public static int dialog_ration = 2131427484;
        public static int fg_bead = 2131427491;
        public static int fg_burn = 2131427492;
        public static int fg_custom = 2131427493;
        public static int fg_fish = 2131427495;
        public static int fg_me = 2131427496;
        public static int fg_rank = 2131427497;
        public static int fg_setting = 2131427498;
        public static int fg_skin = 2131427500;
        public static int fg_voice = 2131427501;
        public static int item_bead = 2131427505;
        public static int item_bg = 2131427506;
        public static int item_click_voice = 2131427507;
        public static int item_music = 2131427510;
        public static int item_price = 2131427511;
        public static int item_rank = 2131427512;
        public static int item_skin = 2131427519;
        public static int service_windows = 2131427738;
        public static int view_rank = 2131427747;
        public static int view_setting_main = 2131427749;
        public static int view_size = 2131427751;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_bead_anim_3d_1 = 2131558401;
        public static int ic_bead_anim_3d_2 = 2131558402;
        public static int ic_bead_anim_3d_3 = 2131558403;
        public static int ic_bead_skin_0_big = 2131558404;
        public static int ic_bead_skin_10_big = 2131558405;
        public static int ic_bead_skin_11_big = 2131558406;
        public static int ic_bead_skin_12_big = 2131558407;
        public static int ic_bead_skin_13_big = 2131558408;
        public static int ic_bead_skin_14_big = 2131558409;
        public static int ic_bead_skin_15_big = 2131558410;
        public static int ic_bead_skin_16_big = 2131558411;
        public static int ic_bead_skin_17_big = 2131558412;
        public static int ic_bead_skin_18_big = 2131558413;
        public static int ic_bead_skin_19_big = 2131558414;
        public static int ic_bead_skin_1_big = 2131558415;
        public static int ic_bead_skin_20_big = 2131558416;
        public static int ic_bead_skin_21_big = 2131558417;
        public static int ic_bead_skin_22_big = 2131558418;
        public static int ic_bead_skin_23_big = 2131558419;
        public static int ic_bead_skin_24_big = 2131558420;
        public static int ic_bead_skin_25_big = 2131558421;
        public static int ic_bead_skin_26_big = 2131558422;
        public static int ic_bead_skin_27_big = 2131558423;
        public static int ic_bead_skin_2_big = 2131558424;
        public static int ic_bead_skin_3_big = 2131558425;
        public static int ic_bead_skin_4_big = 2131558426;
        public static int ic_bead_skin_5_big = 2131558427;
        public static int ic_bead_skin_6_big = 2131558428;
        public static int ic_bead_skin_7_big = 2131558429;
        public static int ic_bead_skin_8_big = 2131558430;
        public static int ic_bead_skin_9_big = 2131558431;
        public static int ic_burn = 2131558432;
        public static int ic_burn_red = 2131558433;
        public static int ic_fish_bg_0 = 2131558437;
        public static int ic_fish_bg_1 = 2131558438;
        public static int ic_fish_bg_10 = 2131558439;
        public static int ic_fish_bg_11 = 2131558440;
        public static int ic_fish_bg_12 = 2131558441;
        public static int ic_fish_bg_13 = 2131558442;
        public static int ic_fish_bg_14 = 2131558443;
        public static int ic_fish_bg_15 = 2131558444;
        public static int ic_fish_bg_4 = 2131558445;
        public static int ic_fish_bg_5 = 2131558446;
        public static int ic_fish_bg_6 = 2131558447;
        public static int ic_fish_bg_7 = 2131558448;
        public static int ic_fish_bg_8 = 2131558449;
        public static int ic_fish_bg_9 = 2131558450;
        public static int ic_fish_bg_vip = 2131558451;
        public static int ic_fish_skin_0_big = 2131558452;
        public static int ic_fish_skin_10_big = 2131558453;
        public static int ic_fish_skin_11_big = 2131558454;
        public static int ic_fish_skin_12_big = 2131558455;
        public static int ic_fish_skin_13_big = 2131558456;
        public static int ic_fish_skin_14_big = 2131558457;
        public static int ic_fish_skin_15_big = 2131558458;
        public static int ic_fish_skin_16_big = 2131558459;
        public static int ic_fish_skin_17_big = 2131558460;
        public static int ic_fish_skin_18_big = 2131558461;
        public static int ic_fish_skin_19_big = 2131558462;
        public static int ic_fish_skin_1_big = 2131558463;
        public static int ic_fish_skin_20_big = 2131558464;
        public static int ic_fish_skin_21_big = 2131558465;
        public static int ic_fish_skin_22_big = 2131558466;
        public static int ic_fish_skin_23_big = 2131558467;
        public static int ic_fish_skin_24_big = 2131558468;
        public static int ic_fish_skin_25_big = 2131558469;
        public static int ic_fish_skin_26_big = 2131558470;
        public static int ic_fish_skin_27_big = 2131558471;
        public static int ic_fish_skin_2_big = 2131558472;
        public static int ic_fish_skin_3_big = 2131558473;
        public static int ic_fish_skin_4_big = 2131558474;
        public static int ic_fish_skin_5_big = 2131558475;
        public static int ic_fish_skin_6_big = 2131558476;
        public static int ic_fish_skin_7_big = 2131558477;
        public static int ic_fish_skin_8_big = 2131558478;
        public static int ic_fish_skin_9_big = 2131558479;
        public static int ic_main_more_normal = 2131558480;
        public static int ic_main_more_select = 2131558481;
        public static int ic_me_def_head = 2131558482;
        public static int ic_no_1 = 2131558483;
        public static int ic_no_2 = 2131558484;
        public static int ic_no_3 = 2131558485;
        public static int ic_no_title_1 = 2131558486;
        public static int ic_no_title_2 = 2131558487;
        public static int ic_no_title_3 = 2131558488;
        public static int ic_vip = 2131558519;
        public static int ic_vip_desc_1 = 2131558520;
        public static int ic_vip_desc_2 = 2131558521;
        public static int ic_vip_desc_3 = 2131558522;
        public static int ic_vip_desc_4 = 2131558523;
        public static int ic_vip_desc_title = 2131558524;
        public static int ic_vip_top_bg = 2131558525;
        public static int ic_vip_top_bg1 = 2131558526;
        public static int icon = 2131558527;
        public static int icon_round = 2131558528;
        public static int img = 2131558529;
        public static int img_1 = 2131558530;
        public static int img_2 = 2131558531;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131755152;
        public static int bead_skin = 2131755164;
        public static int fish_click_mode = 2131755219;
        public static int fish_click_mode_1 = 2131755220;
        public static int fish_click_mode_2 = 2131755221;
        public static int fish_click_mode_3 = 2131755222;
        public static int fish_click_mode_auto_desc = 2131755223;
        public static int fish_click_mode_use_desc = 2131755224;
        public static int fish_click_set = 2131755225;
        public static int fish_custom = 2131755226;
        public static int fish_custom_hint = 2131755227;
        public static int fish_custom_info = 2131755228;
        public static int fish_custom_vibrate = 2131755229;
        public static int fish_mode_auto = 2131755230;
        public static int fish_mode_use = 2131755231;
        public static int fish_skin = 2131755232;
        public static int fish_skin_bg = 2131755233;
        public static int fish_stop_mode = 2131755234;
        public static int main_custom = 2131755294;
        public static int main_share = 2131755295;
        public static int main_skin = 2131755296;
        public static int main_voice = 2131755297;
    }

    public static final class style {
        private style() {}

        public static int Theme_Bead = 2131821112;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2131951620;
        public static int data_extraction_rules = 2131951621;
    }
}
