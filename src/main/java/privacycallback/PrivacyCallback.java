package privacycallback;

import androidx.fragment.app.Fragment;

/** The privacy settings page (or sheet) that the setting sections were made for. */
public final class PrivacyCallback {
    private final Fragment page;

    public PrivacyCallback(Fragment page) {
        this.page = page;
    }

    public Fragment getPage() {
        return page;
    }
}
