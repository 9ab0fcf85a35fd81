/*
 * Maps each named text entry to one public static final int, so other code can refer to an entry
 * by field name instead of by raw number. Every field is a compile-time constant set from a
 * literal, so the compiler copies the number into each class that reads it. Editing a value here
 * therefore reaches callers only once they are recompiled too. The class declares no methods and
 * no constructor, so the implicit public no-argument constructor gives an instance that holds no
 * state.
 */
package velvalor.view;

/** Wrapper to provide constants of string types
 */
public final class R$string {
    /**
     * From about_text down to spaces_explanation, every value lies between 2131361837 and
     * 2131361888. The fields declared after that take the lower numbers 2131361792 to 2131361836.
     * Because each field is a compile-time constant, any of them can serve as a case label in a
     * switch on an int.
     */
    public static final int about_text=2131361874;
    public static final int application=2131361871;
    public static final int application_name=2131361873;
    public static final int application_version=2131361876;
    public static final int available_spaces_title=2131361841;
    public static final int bikes_explanation=2131361886;
    public static final int bonus_explanation=2131361862;
    public static final int bonus_title=2131361856;
    public static final int cancel=2131361855;
    public static final int drawer_close=2131361884;
    public static final int drawer_open=2131361885;
    public static final int filter_stations=2131361872;
    public static final int license_data=2131361877;
    public static final int localisationTitle=2131361844;
    public static final int menu_about_title=2131361845;
    public static final int no_network=2131361854;
    /**
     * Field order has no bearing on value order. For example, payment_explanation is 2131361861,
     * while payment_explanation2 is 2131361860. Anyone looking for an unused number must check
     * every field, not just the last one declared.
     */
    public static final int payment_explanation=2131361861;
    public static final int payment_explanation2=2131361860;
    public static final int payment_title=2131361857;
    public static final int pref_old_system=2131361867;
    public static final int pref_rate_app=2131361868;
    public static final int pref_remove_add=2131361866;
    public static final int pref_startupTabKey=2131361880;
    public static final int pref_startupTabTitle=2131361881;
    public static final int pref_tabs_title_default=2131361882;
    public static final int pref_title_rate_app=2131361878;
    public static final int pref_title_remove_add=2131361879;
    public static final int provider_location=2131361864;
    public static final int referential_version=2131361875;
    public static final int services_google_missing=2131361888;
    public static final int title_borne_paiement=2131361870;
    public static final int title_station_bonus=2131361869;
    public static final int update_data_explanation=2131361858;
    public static final int update_data_explanation2=2131361859;
    public static final int uriApp=2131361865;
    public static final int menu_settings_title=2131361847;
    public static final int menu_call_service_title=2131361848;
    public static final int validate=2131361851;
    public static final int search=2131361852;
    public static final int placeholderSearchAddress=2131361849;
    public static final int showMore=2131361850;
    public static final int aroundme=2131361846;
    public static final int menu_settings_oldsystem=2131361839;
    public static final int old_system_explanation=2131361842;
    public static final int old_system_explanation2=2131361843;
    /**
     * Names such as old_bookmark_filename, apiKey and uriApp can suggest text, but every field
     * here is an int. No text is stored in this class; the number only identifies an entry.
     */
    public static final int old_bookmark_filename=2131361840;
    public static final int stationClosed=2131361838;
    public static final int apiKey=2131361853;
    public static final int warning_bikes=2131361887;
    public static final int support_number=2131361883;
    public static final int menu_refresh_title=2131361863;
    public static final int spaces_explanation=2131361837;
    /**
     * The common_google_play_services_ fields span 2131361811 to 2131361828. The common_signin_
     * fields take 2131361829 and 2131361830, and the auth_client_ fields take 2131361831 to
     * 2131361836. Together they fill one unbroken run of 26 numbers.
     */
    public static final int common_google_play_services_enable_button=2131361817;
    public static final int common_google_play_services_enable_text=2131361816;
    public static final int common_google_play_services_enable_title=2131361815;
    public static final int common_google_play_services_install_button=2131361814;
    public static final int common_google_play_services_install_text_phone=2131361812;
    public static final int common_google_play_services_install_text_tablet=2131361813;
    public static final int common_google_play_services_install_title=2131361811;
    public static final int common_google_play_services_invalid_account_text=2131361823;
    public static final int common_google_play_services_invalid_account_title=2131361822;
    public static final int common_google_play_services_network_error_text=2131361821;
    public static final int common_google_play_services_network_error_title=2131361820;
    public static final int common_google_play_services_unknown_issue=2131361824;
    public static final int common_google_play_services_unsupported_date_text=2131361827;
    public static final int common_google_play_services_unsupported_text=2131361826;
    public static final int common_google_play_services_unsupported_title=2131361825;
    public static final int common_google_play_services_update_button=2131361828;
    public static final int common_google_play_services_update_text=2131361819;
    public static final int common_google_play_services_update_title=2131361818;
    public static final int common_signin_button_text=2131361829;
    public static final int common_signin_button_text_long=2131361830;
    public static final int auth_client_needs_enabling_title=2131361832;
    public static final int auth_client_needs_installation_title=2131361833;
    public static final int auth_client_needs_update_title=2131361834;
    public static final int auth_client_play_services_err_notification_msg=2131361835;
    public static final int auth_client_requested_by_msg=2131361836;
    public static final int auth_client_using_bad_version_title=2131361831;
    /**
     * The abc_ fields hold the smallest numbers in the class, 2131361792 to 2131361804.
     * Declaration order differs from numeric order here too: abc_action_mode_done, at 2131361792,
     * comes after three larger values.
     */
    public static final int abc_action_bar_home_description=2131361793;
    public static final int abc_action_bar_up_description=2131361794;
    public static final int abc_action_menu_overflow_description=2131361795;
    public static final int abc_action_mode_done=2131361792;
    public static final int abc_activity_chooser_view_see_all=2131361802;
    public static final int abc_activitychooserview_choose_application=2131361801;
    public static final int abc_searchview_description_clear=2131361798;
    public static final int abc_searchview_description_query=2131361797;
    public static final int abc_searchview_description_search=2131361796;
    public static final int abc_searchview_description_submit=2131361799;
    public static final int abc_searchview_description_voice=2131361800;
    public static final int abc_shareactionprovider_share_with=2131361804;
    public static final int abc_shareactionprovider_share_with_application=2131361803;
    /**
     * The pull_to_refresh_ fields fill 2131361805 to 2131361810. Each from_bottom field is exactly
     * 3 above its plain counterpart, for example 2131361805 for pull_label and 2131361808 for
     * from_bottom_pull_label. Nothing here ties the two together, so one should not be computed
     * from the other.
     */
    public static final int pull_to_refresh_from_bottom_pull_label=2131361808;
    public static final int pull_to_refresh_from_bottom_refreshing_label=2131361810;
    public static final int pull_to_refresh_from_bottom_release_label=2131361809;
    public static final int pull_to_refresh_pull_label=2131361805;
    public static final int pull_to_refresh_refreshing_label=2131361807;
    public static final int pull_to_refresh_release_label=2131361806;
}
