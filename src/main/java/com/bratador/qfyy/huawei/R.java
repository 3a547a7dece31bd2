package com.bratador.qfyy.huawei;

import com.zalsarel.apiadapter.huawei.ActivityAdapter;

public final class R {
    public static final class attr {
        public static final int hwid_button_theme = ActivityAdapter.getResId("hwid_button_theme", "attr");
        public static final int hwid_color_policy = ActivityAdapter.getResId("hwid_color_policy", "attr");
        public static final int hwid_corner_radius = ActivityAdapter.getResId("hwid_corner_radius", "attr");
    }

    public static final class color {
        public static final int emui_color_gray_1 = ActivityAdapter.getResId("emui_color_gray_1", "color");
        public static final int emui_color_gray_10 = ActivityAdapter.getResId("emui_color_gray_10", "color");
        public static final int emui_color_gray_7 = ActivityAdapter.getResId("emui_color_gray_7", "color");
        public static final int hwid_auth_button_color_black = ActivityAdapter.getResId("hwid_auth_button_color_black", "color");
        public static final int hwid_auth_button_color_blue = ActivityAdapter.getResId("hwid_auth_button_color_blue", "color");
        public static final int hwid_auth_button_color_border = ActivityAdapter.getResId("hwid_auth_button_color_border", "color");
        public static final int hwid_auth_button_color_gray = ActivityAdapter.getResId("hwid_auth_button_color_gray", "color");
        public static final int hwid_auth_button_color_red = ActivityAdapter.getResId("hwid_auth_button_color_red", "color");
        public static final int hwid_auth_button_color_text_black = ActivityAdapter.getResId("hwid_auth_button_color_text_black", "color");
        public static final int hwid_auth_button_color_text_white = ActivityAdapter.getResId("hwid_auth_button_color_text_white", "color");
        public static final int hwid_auth_button_color_white = ActivityAdapter.getResId("hwid_auth_button_color_white", "color");
        public static final int upsdk_blue_text_007dff = ActivityAdapter.getResId("upsdk_blue_text_007dff", "color");
        public static final int upsdk_category_button_select_pressed = ActivityAdapter.getResId("upsdk_category_button_select_pressed", "color");
        public static final int upsdk_color_gray_1 = ActivityAdapter.getResId("upsdk_color_gray_1", "color");
        public static final int upsdk_color_gray_10 = ActivityAdapter.getResId("upsdk_color_gray_10", "color");
        public static final int upsdk_color_gray_7 = ActivityAdapter.getResId("upsdk_color_gray_7", "color");
        public static final int upsdk_white = ActivityAdapter.getResId("upsdk_white", "color");
    }

    public static final class dimen {
        public static final int upsdk_margin_l = ActivityAdapter.getResId("upsdk_margin_l", "dimen");
        public static final int upsdk_margin_m = ActivityAdapter.getResId("upsdk_margin_m", "dimen");
        public static final int upsdk_margin_xs = ActivityAdapter.getResId("upsdk_margin_xs", "dimen");
        public static final int upsdk_master_body_2 = ActivityAdapter.getResId("upsdk_master_body_2", "dimen");
        public static final int upsdk_master_subtitle = ActivityAdapter.getResId("upsdk_master_subtitle", "dimen");
    }

    public static final class drawable {
        public static final int c_buoycircle_hide_float_eye_off_gray = ActivityAdapter.getResId("c_buoycircle_hide_float_eye_off_gray", "drawable");
        public static final int c_buoycircle_hide_float_top = ActivityAdapter.getResId("c_buoycircle_hide_float_top", "drawable");
        public static final int c_buoycircle_hide_guide = ActivityAdapter.getResId("c_buoycircle_hide_guide", "drawable");
        public static final int c_buoycircle_hide_shape = ActivityAdapter.getResId("c_buoycircle_hide_shape", "drawable");
        public static final int c_buoycircle_hide_shape_red = ActivityAdapter.getResId("c_buoycircle_hide_shape_red", "drawable");
        public static final int c_buoycircle_icon = ActivityAdapter.getResId("c_buoycircle_icon", "drawable");
        public static final int c_buoycircle_icon_normal = ActivityAdapter.getResId("c_buoycircle_icon_normal", "drawable");
        public static final int c_buoycircle_red_dot = ActivityAdapter.getResId("c_buoycircle_red_dot", "drawable");
        public static final int hms_game_achievement_bg_shape = ActivityAdapter.getResId("hms_game_achievement_bg_shape", "drawable");
        public static final int hms_game_achievement_finish = ActivityAdapter.getResId("hms_game_achievement_finish", "drawable");
        public static final int hwid_auth_button_background = ActivityAdapter.getResId("hwid_auth_button_background", "drawable");
        public static final int hwid_auth_button_normal = ActivityAdapter.getResId("hwid_auth_button_normal", "drawable");
        public static final int hwid_auth_button_round_black = ActivityAdapter.getResId("hwid_auth_button_round_black", "drawable");
        public static final int hwid_auth_button_round_normal = ActivityAdapter.getResId("hwid_auth_button_round_normal", "drawable");
        public static final int hwid_auth_button_round_white = ActivityAdapter.getResId("hwid_auth_button_round_white", "drawable");
        public static final int hwid_auth_button_white = ActivityAdapter.getResId("hwid_auth_button_white", "drawable");
        public static final int upsdk_btn_emphasis_normal_layer = ActivityAdapter.getResId("upsdk_btn_emphasis_normal_layer", "drawable");
        public static final int upsdk_cancel_bg = ActivityAdapter.getResId("upsdk_cancel_bg", "drawable");
        public static final int upsdk_cancel_normal = ActivityAdapter.getResId("upsdk_cancel_normal", "drawable");
        public static final int upsdk_cancel_pressed_bg = ActivityAdapter.getResId("upsdk_cancel_pressed_bg", "drawable");
        public static final int upsdk_third_download_bg = ActivityAdapter.getResId("upsdk_third_download_bg", "drawable");
        public static final int upsdk_update_all_button = ActivityAdapter.getResId("upsdk_update_all_button", "drawable");
    }

    public static final class id {
        public static final int achievement_finish_text = ActivityAdapter.getResId("achievement_finish_text", "id");
        public static final int achievemnet_notice_view = ActivityAdapter.getResId("achievemnet_notice_view", "id");
        public static final int action = ActivityAdapter.getResId("action", "id");
        public static final int allsize_textview = ActivityAdapter.getResId("allsize_textview", "id");
        public static final int appsize_textview = ActivityAdapter.getResId("appsize_textview", "id");
        public static final int cancel_bg = ActivityAdapter.getResId("cancel_bg", "id");
        public static final int cancel_imageview = ActivityAdapter.getResId("cancel_imageview", "id");
        public static final int content_layout = ActivityAdapter.getResId("content_layout", "id");
        public static final int content_textview = ActivityAdapter.getResId("content_textview", "id");
        public static final int divider = ActivityAdapter.getResId("divider", "id");
        public static final int download_info_progress = ActivityAdapter.getResId("download_info_progress", "id");
        public static final int enable_service_text = ActivityAdapter.getResId("enable_service_text", "id");
        public static final int game_id_buoy_hide_guide_checklayout = ActivityAdapter.getResId("game_id_buoy_hide_guide_checklayout", "id");
        public static final int game_id_buoy_hide_guide_gif = ActivityAdapter.getResId("game_id_buoy_hide_guide_gif", "id");
        public static final int game_id_buoy_hide_guide_remind = ActivityAdapter.getResId("game_id_buoy_hide_guide_remind", "id");
        public static final int game_id_buoy_hide_guide_text = ActivityAdapter.getResId("game_id_buoy_hide_guide_text", "id");
        public static final int game_id_buoy_hide_notice_bg = ActivityAdapter.getResId("game_id_buoy_hide_notice_bg", "id");
        public static final int game_id_buoy_hide_notice_view = ActivityAdapter.getResId("game_id_buoy_hide_notice_view", "id");
        public static final int half_hide_small_icon = ActivityAdapter.getResId("half_hide_small_icon", "id");
        public static final int hms_message_text = ActivityAdapter.getResId("hms_message_text", "id");
        public static final int hms_progress_bar = ActivityAdapter.getResId("hms_progress_bar", "id");
        public static final int hms_progress_text = ActivityAdapter.getResId("hms_progress_text", "id");
        public static final int hwid_button_theme_full_title = ActivityAdapter.getResId("hwid_button_theme_full_title", "id");
        public static final int hwid_button_theme_no_title = ActivityAdapter.getResId("hwid_button_theme_no_title", "id");
        public static final int hwid_color_policy_black = ActivityAdapter.getResId("hwid_color_policy_black", "id");
        public static final int hwid_color_policy_blue = ActivityAdapter.getResId("hwid_color_policy_blue", "id");
        public static final int hwid_color_policy_gray = ActivityAdapter.getResId("hwid_color_policy_gray", "id");
        public static final int hwid_color_policy_red = ActivityAdapter.getResId("hwid_color_policy_red", "id");
        public static final int hwid_color_policy_white = ActivityAdapter.getResId("hwid_color_policy_white", "id");
        public static final int hwid_color_policy_white_with_border = ActivityAdapter.getResId("hwid_color_policy_white_with_border", "id");
        public static final int hwid_corner_radius_large = ActivityAdapter.getResId("hwid_corner_radius_large", "id");
        public static final int hwid_corner_radius_medium = ActivityAdapter.getResId("hwid_corner_radius_medium", "id");
        public static final int hwid_corner_radius_small = ActivityAdapter.getResId("hwid_corner_radius_small", "id");
        public static final int login_notice_view = ActivityAdapter.getResId("login_notice_view", "id");
        public static final int name_layout = ActivityAdapter.getResId("name_layout", "id");
        public static final int name_textview = ActivityAdapter.getResId("name_textview", "id");
        public static final int rl_top_notice = ActivityAdapter.getResId("rl_top_notice", "id");
        public static final int scroll_layout = ActivityAdapter.getResId("scroll_layout", "id");
        public static final int size_layout = ActivityAdapter.getResId("size_layout", "id");
        public static final int small_icon = ActivityAdapter.getResId("small_icon", "id");
        public static final int small_window_layout = ActivityAdapter.getResId("small_window_layout", "id");
        public static final int third_app_dl_progress_text = ActivityAdapter.getResId("third_app_dl_progress_text", "id");
        public static final int third_app_dl_progressbar = ActivityAdapter.getResId("third_app_dl_progressbar", "id");
        public static final int third_app_warn_text = ActivityAdapter.getResId("third_app_warn_text", "id");
        public static final int top_notice_bg = ActivityAdapter.getResId("top_notice_bg", "id");
        public static final int top_notice_text = ActivityAdapter.getResId("top_notice_text", "id");
        public static final int version_layout = ActivityAdapter.getResId("version_layout", "id");
        public static final int version_textview = ActivityAdapter.getResId("version_textview", "id");
    }

    public static final class layout {
        public static final int activity_endisable_service = ActivityAdapter.getResId("activity_endisable_service", "layout");
        public static final int c_buoycircle_hide_guide_dialog = ActivityAdapter.getResId("c_buoycircle_hide_guide_dialog", "layout");
        public static final int c_buoycircle_hide_notice = ActivityAdapter.getResId("c_buoycircle_hide_notice", "layout");
        public static final int c_buoycircle_window_small = ActivityAdapter.getResId("c_buoycircle_window_small", "layout");
        public static final int hms_download_progress = ActivityAdapter.getResId("hms_download_progress", "layout");
        public static final int hms_game_achievement_finish = ActivityAdapter.getResId("hms_game_achievement_finish", "layout");
        public static final int hms_game_top_async_login = ActivityAdapter.getResId("hms_game_top_async_login", "layout");
        public static final int upsdk_app_dl_progress_dialog = ActivityAdapter.getResId("upsdk_app_dl_progress_dialog", "layout");
        public static final int upsdk_ota_update_view = ActivityAdapter.getResId("upsdk_ota_update_view", "layout");
    }

    public static final class string {
        public static final int c_buoycircle_abort = ActivityAdapter.getResId("c_buoycircle_abort", "string");
        public static final int c_buoycircle_abort_message = ActivityAdapter.getResId("c_buoycircle_abort_message", "string");
        public static final int c_buoycircle_appmarket_name = ActivityAdapter.getResId("c_buoycircle_appmarket_name", "string");
        public static final int c_buoycircle_auto_hide_notice = ActivityAdapter.getResId("c_buoycircle_auto_hide_notice", "string");
        public static final int c_buoycircle_cancel = ActivityAdapter.getResId("c_buoycircle_cancel", "string");
        public static final int c_buoycircle_check_failure = ActivityAdapter.getResId("c_buoycircle_check_failure", "string");
        public static final int c_buoycircle_checking = ActivityAdapter.getResId("c_buoycircle_checking", "string");
        public static final int c_buoycircle_confirm = ActivityAdapter.getResId("c_buoycircle_confirm", "string");
        public static final int c_buoycircle_download_failure = ActivityAdapter.getResId("c_buoycircle_download_failure", "string");
        public static final int c_buoycircle_download_no_space = ActivityAdapter.getResId("c_buoycircle_download_no_space", "string");
        public static final int c_buoycircle_download_retry = ActivityAdapter.getResId("c_buoycircle_download_retry", "string");
        public static final int c_buoycircle_downloading_loading = ActivityAdapter.getResId("c_buoycircle_downloading_loading", "string");
        public static final int c_buoycircle_floatwindow_click_fail_toast = ActivityAdapter.getResId("c_buoycircle_floatwindow_click_fail_toast", "string");
        public static final int c_buoycircle_hide_guide_btn_cancel = ActivityAdapter.getResId("c_buoycircle_hide_guide_btn_cancel", "string");
        public static final int c_buoycircle_hide_guide_btn_confirm = ActivityAdapter.getResId("c_buoycircle_hide_guide_btn_confirm", "string");
        public static final int c_buoycircle_hide_guide_content_nosensor = ActivityAdapter.getResId("c_buoycircle_hide_guide_content_nosensor", "string");
        public static final int c_buoycircle_hide_guide_content_sensor = ActivityAdapter.getResId("c_buoycircle_hide_guide_content_sensor", "string");
        public static final int c_buoycircle_hide_guide_noremind = ActivityAdapter.getResId("c_buoycircle_hide_guide_noremind", "string");
        public static final int c_buoycircle_hide_guide_title = ActivityAdapter.getResId("c_buoycircle_hide_guide_title", "string");
        public static final int c_buoycircle_install = ActivityAdapter.getResId("c_buoycircle_install", "string");
        public static final int c_buoycircle_no = ActivityAdapter.getResId("c_buoycircle_no", "string");
        public static final int c_buoycircle_retry = ActivityAdapter.getResId("c_buoycircle_retry", "string");
        public static final int c_buoycircle_update_message_new = ActivityAdapter.getResId("c_buoycircle_update_message_new", "string");
        public static final int hms_abort = ActivityAdapter.getResId("hms_abort", "string");
        public static final int hms_abort_message = ActivityAdapter.getResId("hms_abort_message", "string");
        public static final int hms_base_google = ActivityAdapter.getResId("hms_base_google", "string");
        public static final int hms_base_vmall = ActivityAdapter.getResId("hms_base_vmall", "string");
        public static final int hms_bindfaildlg_message = ActivityAdapter.getResId("hms_bindfaildlg_message", "string");
        public static final int hms_bindfaildlg_title = ActivityAdapter.getResId("hms_bindfaildlg_title", "string");
        public static final int hms_cancel = ActivityAdapter.getResId("hms_cancel", "string");
        public static final int hms_check_failure = ActivityAdapter.getResId("hms_check_failure", "string");
        public static final int hms_check_no_update = ActivityAdapter.getResId("hms_check_no_update", "string");
        public static final int hms_checking = ActivityAdapter.getResId("hms_checking", "string");
        public static final int hms_confirm = ActivityAdapter.getResId("hms_confirm", "string");
        public static final int hms_download_failure = ActivityAdapter.getResId("hms_download_failure", "string");
        public static final int hms_download_no_space = ActivityAdapter.getResId("hms_download_no_space", "string");
        public static final int hms_download_retry = ActivityAdapter.getResId("hms_download_retry", "string");
        public static final int hms_downloading = ActivityAdapter.getResId("hms_downloading", "string");
        public static final int hms_downloading_loading = ActivityAdapter.getResId("hms_downloading_loading", "string");
        public static final int hms_downloading_new = ActivityAdapter.getResId("hms_downloading_new", "string");
        public static final int hms_game_achievement_finish_notice = ActivityAdapter.getResId("hms_game_achievement_finish_notice", "string");
        public static final int hms_game_check_update_failed_content = ActivityAdapter.getResId("hms_game_check_update_failed_content", "string");
        public static final int hms_game_check_update_success_content = ActivityAdapter.getResId("hms_game_check_update_success_content", "string");
        public static final int hms_game_login_notice = ActivityAdapter.getResId("hms_game_login_notice", "string");
        public static final int hms_gamebox_name = ActivityAdapter.getResId("hms_gamebox_name", "string");
        public static final int hms_install = ActivityAdapter.getResId("hms_install", "string");
        public static final int hms_install_message = ActivityAdapter.getResId("hms_install_message", "string");
        public static final int hms_retry = ActivityAdapter.getResId("hms_retry", "string");
        public static final int hms_update = ActivityAdapter.getResId("hms_update", "string");
        public static final int hms_update_continue = ActivityAdapter.getResId("hms_update_continue", "string");
        public static final int hms_update_message = ActivityAdapter.getResId("hms_update_message", "string");
        public static final int hms_update_message_new = ActivityAdapter.getResId("hms_update_message_new", "string");
        public static final int hms_update_nettype = ActivityAdapter.getResId("hms_update_nettype", "string");
        public static final int hms_update_title = ActivityAdapter.getResId("hms_update_title", "string");
        public static final int hwid_huawei_login_button_text = ActivityAdapter.getResId("hwid_huawei_login_button_text", "string");
        public static final int upsdk_app_dl_installing = ActivityAdapter.getResId("upsdk_app_dl_installing", "string");
        public static final int upsdk_app_download_info_new = ActivityAdapter.getResId("upsdk_app_download_info_new", "string");
        public static final int upsdk_app_size = ActivityAdapter.getResId("upsdk_app_size", "string");
        public static final int upsdk_app_version = ActivityAdapter.getResId("upsdk_app_version", "string");
        public static final int upsdk_cancel = ActivityAdapter.getResId("upsdk_cancel", "string");
        public static final int upsdk_checking_update_prompt = ActivityAdapter.getResId("upsdk_checking_update_prompt", "string");
        public static final int upsdk_choice_update = ActivityAdapter.getResId("upsdk_choice_update", "string");
        public static final int upsdk_connect_server_fail_prompt_toast = ActivityAdapter.getResId("upsdk_connect_server_fail_prompt_toast", "string");
        public static final int upsdk_detail = ActivityAdapter.getResId("upsdk_detail", "string");
        public static final int upsdk_getting_message_fail_prompt_toast = ActivityAdapter.getResId("upsdk_getting_message_fail_prompt_toast", "string");
        public static final int upsdk_install = ActivityAdapter.getResId("upsdk_install", "string");
        public static final int upsdk_no_available_network_prompt_toast = ActivityAdapter.getResId("upsdk_no_available_network_prompt_toast", "string");
        public static final int upsdk_ota_app_name = ActivityAdapter.getResId("upsdk_ota_app_name", "string");
        public static final int upsdk_ota_cancel = ActivityAdapter.getResId("upsdk_ota_cancel", "string");
        public static final int upsdk_ota_force_cancel_new = ActivityAdapter.getResId("upsdk_ota_force_cancel_new", "string");
        public static final int upsdk_ota_notify_updatebtn = ActivityAdapter.getResId("upsdk_ota_notify_updatebtn", "string");
        public static final int upsdk_ota_title = ActivityAdapter.getResId("upsdk_ota_title", "string");
        public static final int upsdk_storage_utils = ActivityAdapter.getResId("upsdk_storage_utils", "string");
        public static final int upsdk_store_url = ActivityAdapter.getResId("upsdk_store_url", "string");
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = ActivityAdapter.getResId("upsdk_third_app_dl_cancel_download_prompt_ex", "string");
        public static final int upsdk_third_app_dl_install_failed = ActivityAdapter.getResId("upsdk_third_app_dl_install_failed", "string");
        public static final int upsdk_third_app_dl_sure_cancel_download = ActivityAdapter.getResId("upsdk_third_app_dl_sure_cancel_download", "string");
        public static final int upsdk_update_check_no_new_version = ActivityAdapter.getResId("upsdk_update_check_no_new_version", "string");
        public static final int upsdk_updating = ActivityAdapter.getResId("upsdk_updating", "string");
    }

    public static final class style {
        public static final int upsdkDlDialog = ActivityAdapter.getResId("upsdkDlDialog", "style");
    }

    public static final class styleable {
        public static final int[] HuaweiIdAuthButton = new int[]{
                ActivityAdapter.getResId("hwid_color_policy", "attr"),
                ActivityAdapter.getResId("hwid_button_theme", "attr"),
                ActivityAdapter.getResId("hwid_corner_radius", "attr")
        };
        public static final int HuaweiIdAuthButton_hwid_button_theme = 1;
        public static final int HuaweiIdAuthButton_hwid_color_policy = 0;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
    }
}
