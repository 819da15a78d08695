/*
 * Builds a map from avatar type to configuration for each node state, keyed by the state's string
 * key. The cache is reset whenever getVariant reports a new variant. getNodeMap is the entry
 * point, and only createBadge's result goes into the map.
 */
package app.ui.node;

import avatar.AvatarBadgeConfig;
import avatar.AlmeLix;
import avatar.AvatarFrameConfig;
import avatar.AvatarOverlayConfig;
import avatar.AvatarStrokeConfig;
import avatar.AvatarType;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractNodeState<STATE extends NodeState, VARIANT extends NodeVariant> implements NodeStateSource<STATE, VARIANT> {

    public abstract VARIANT getVariant();

    /**
     * Holds the last variant getNodeMap saw; it starts null and is compared with Kotlin's
     * null-safe areEqual.
     */
    private VARIANT variant;

    public AvatarBadgeConfig createBadge(STATE state){
        return NodeStateSource.NodeStateSourceDefaults.badgeFor(this, state);
    }

    public AvatarStrokeConfig createTip(STATE state){
        NodeStateSourceDefaults.panelFor(this, state);
        return null;
    }

    public AvatarOverlayConfig createLabel(STATE state){
        NodeStateSourceDefaults.tipFor(this, state);
        return null;
    }

    public AvatarFrameConfig createHint(STATE state){
        NodeStateSourceDefaults.hintFor(this, state);
        return null;
    }

    /**
     * Kotlin lazy builds the map with CacheMapFactory on the first getCache call, synchronized by
     * default.
     */
    private final Lazy cacheHolder = LazyKt.lazy(CacheMapFactory.INSTANCE);

    private Map<String, Map<AvatarType, AlmeLix>> getCache(){
        return (Map) cacheHolder.getValue();
    }

    public final Map<AvatarType, AlmeLix> getNodeMap(STATE state) {
        // A null state returns here before the variant check, so the defaults' null checks are not
        // reached from this path.
        if(state == null){
            return null;
        }
        // a changed variant invalidates every cached entry
        if(!Intrinsics.areEqual(variant, getVariant())){
            variant = getVariant();
            getCache().clear();
        }
        final String key = state.getKey();
        if(getCache().get(key) == null) {
            Map<AvatarType, AlmeLix> map = new LinkedHashMap<>();
            AvatarBadgeConfig badge = createBadge(state);
            // With the default badgeFor the badge is null, so the map stays empty unless
            // createBadge is overridden.
            if (badge != null) {
                map.put(AvatarType.BADGE, badge);
            }
            createTip(state);
            createHint(state);
            createLabel(state);
            return map;
        }
        return getCache().get(key);

    }
}
