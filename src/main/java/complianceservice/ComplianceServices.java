package complianceservice;

import app.privacy.visibility.PostVisibilityComponentFactory;

import com.ss.android.ugc.tiktok.tpsc.SectionBuilder;

/** The compliance module's shared services. */
public final class ComplianceServices {
    public static final ComplianceServices INSTANCE = new ComplianceServices();

    private final SectionBuilder fetchLogger = new SectionBuilder();

    private ComplianceServices() {
        // The post-visibility sheet's group (PostVisibilityConfigs) gets its options from here.
        fetchLogger.register(PostVisibilityComponentFactory.INSTANCE);
        // The privacy main page's groups (settings.SettingGroup) get their rows from here.
        fetchLogger.register(com.bytedance.snail.compliance.privacy.SettingGroupFactory.INSTANCE);
    }

    /** Makes the setting sections of the privacy pages and sheets. */
    public SectionBuilder getFetchLogger() {
        return fetchLogger;
    }
}
