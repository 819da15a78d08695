package complianceservice;

import com.ss.android.ugc.tiktok.tpsc.FetchLogger;

/** The compliance module's shared services. */
public final class ComplianceServices {
    public static final ComplianceServices INSTANCE = new ComplianceServices();

    private final FetchLogger fetchLogger = new FetchLogger();

    private ComplianceServices() {
    }

    /** Makes the setting sections of the privacy pages and sheets. */
    public FetchLogger getFetchLogger() {
        return fetchLogger;
    }
}
