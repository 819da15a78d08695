/*
 * Holds one avatar setup as three config objects. The base config is a single mutable instance
 * that callers edit in place, through applyBaseConfig or the object getBaseConfig returns. The
 * business config is replaced by a new copy on each addBusiness, so a reference taken earlier from
 * getBusinessConfig still holds the older set.
 */
package almelix;

import java.util.Set;

import business.BusinessNode;
import app.ui.node.NodeFactory;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlmeLixHolder {

    /**
     * 1.可变的
     */
    private AvatarBaseConfig baseConfig = new AvatarBaseConfig(null, false, null, null, null, null, false, false, 255, null);

    /**
     * 2.可变的
     */
    private AvatarBusinessConfig businessConfig = new AvatarBusinessConfig(null, null, 3, null);

    /**
     * 3.可变的
     */
    private AvatarTrackerConfig trackerConfig = new AvatarTrackerConfig(null, null, null, null, null, 31, null);

    public final AvatarBaseConfig getBaseConfig() {
        return this.baseConfig;
    }

    public final AvatarBusinessConfig getBusinessConfig() {
        return this.businessConfig;
    }

    public final void addBusiness(NodeFactory<? extends BusinessNode> avatarBusiness) {

        String paramName = "avatarBusiness";
        Intrinsics.checkNotNullParameter(avatarBusiness, paramName);
        Set<NodeFactory<?>> current = this.businessConfig.getBusinesses();
        Set updated;
        // A null set starts a one-element set. Otherwise plus returns a new set with the old
        // entries and the new factory, so adding a factory that is already present leaves the
        // contents unchanged.
        if (current == null || (updated = SetsKt.plus(current, avatarBusiness)) == null) {
            updated = SetsKt.setOf(avatarBusiness);
        }

        // Mask 2 keeps the current business priority while the new set replaces the old one.
        this.businessConfig = AvatarBusinessConfig.copyDefaults(this.businessConfig, updated, null, 2, null);
    }


    /**
     * 初始化头像设置
     */
    public final void applyBaseConfig(Function1<? super AvatarBaseConfig, Unit> init) {

        String paramName = "init";
        Intrinsics.checkNotNullParameter(init, paramName);
        init.invoke(this.baseConfig);
    }

}
