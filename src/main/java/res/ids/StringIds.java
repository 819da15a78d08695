/*
 * Gives string resource ids names in one place: every field but the first copies the same-named
 * entry of R.string.
 */
package res.ids;

public final class StringIds {
    /**
     * A literal, not an R reference, so it is tied to no entry and does not follow resource
     * regeneration.
     */
    public static final int firstStringId = 2131952831;
    public static final int cache_hint = com.bytedance.snail.R.string.cache_hint;
    public static final int cache_size_format = com.bytedance.snail.R.string.cache_size_format;
    public static final int clear_cache_action = com.bytedance.snail.R.string.clear_cache_action;
    public static final int clear_cache_dialog_title = com.bytedance.snail.R.string.clear_cache_dialog_title;
    public static final int clear_cache_title = com.bytedance.snail.R.string.clear_cache_title;
    /**
     * Names mix camel case and underscores; each still matches its R.string entry exactly, so
     * renaming either side breaks the build.
     */
    public static final int communityGuidelines = com.bytedance.snail.R.string.communityGuidelines;
    public static final int confirm_text = com.bytedance.snail.R.string.confirm_text;
    public static final int copyrightPolicy = com.bytedance.snail.R.string.copyrightPolicy;
    public static final int languages_header = com.bytedance.snail.R.string.languages_header;
    public static final int privacyPolicy = com.bytedance.snail.R.string.privacyPolicy;
    public static final int safety = com.bytedance.snail.R.string.safety;
    public static final int snail_settings_about_header = com.bytedance.snail.R.string.snail_settings_about_header;
    public static final int snail_settings_account_header = com.bytedance.snail.R.string.snail_settings_account_header;
    public static final int snail_settings_support_header = com.bytedance.snail.R.string.snail_settings_support_header;
    public static final int support = com.bytedance.snail.R.string.support;
    public static final int termsOfUse = com.bytedance.snail.R.string.termsOfUse;
    public static final int openSourceSoftware = com.bytedance.snail.R.string.openSourceSoftware;
}
