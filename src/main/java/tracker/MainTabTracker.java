package tracker;

import android.os.Bundle;

import com.bytedance.snail.common.base.constant.MainTab;
import com.ss.android.common.lib.AppLogNewUtils;

/** Analytics of a switch to a main tab: the tab, and how it was entered when known. */
public final class MainTabTracker {
    private final MainTab tab;

    private final String enterMethod;

    public MainTabTracker(MainTab tab, String enterMethod) {
        this.tab = tab;
        this.enterMethod = enterMethod;
    }

    public MainTabTracker(MainTab tab) {
        this(tab, null);
    }

    public final void report() {
        Bundle params = new Bundle();
        params.putString("tab_name", tab.getSchemaPath());
        params.putString("enter_from", tab.getEnterFrom().toString());
        if (enterMethod != null) {
            params.putString("enter_method", enterMethod);
        }
        AppLogNewUtils.d("enter_main_tab", params);
    }
}
