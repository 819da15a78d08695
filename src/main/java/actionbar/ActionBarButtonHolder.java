/*
 * Wraps one action-bar button configuration as hierarchy data; the config is fixed at construction
 * and is only read back through its getter.
 */
package actionbar;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;

import assem.vm.HierarchyData;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarButtonHolder implements HierarchyData {

    private final ActionBarButtonConf config;

    public ActionBarButtonHolder(ActionBarButtonConf conf) {
        // A null config fails here, before the field is set.
        Intrinsics.checkNotNullParameter(conf, "config");
        this.config = conf;
    }

    public final ActionBarButtonConf getConfig() {
        return this.config;
    }
}
