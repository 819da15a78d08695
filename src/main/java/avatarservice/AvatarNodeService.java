package avatarservice;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import almelix.AvatarBusinessConfig;
import app.ui.node.AbstractNode;
import app.ui.node.BusinessTag;
import app.ui.node.NodeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The avatar service of one controller: turns the data handed to it into node states, per business
 * tag, with the converters given at init.
 */
public final class AvatarNodeService {
    private Map<BusinessTag, ? extends AbstractNode<?, ?>> converters = new LinkedHashMap<>();
    private final Map<BusinessTag, NodeState> states = new LinkedHashMap<>();

    public void init(AvatarBusinessConfig config, Map<BusinessTag, ? extends AbstractNode<?, ?>> converters, Map<?, ?> providers, Map<?, ?> initialStates) {
        this.converters = converters;
    }

    /**
     * Converts data (a node state) with each converter, or only with serverTag's converter when one
     * is given, and hands the states to callback. Without reset the earlier states are kept.
     */
    public void update(WeakReference<LifecycleOwner> owner, Object data, boolean reset, BusinessTag serverTag, Function1<? super AvatarResult, Unit> callback) {
        if (reset) {
            states.clear();
        }
        if (data instanceof NodeState) {
            for (Map.Entry<BusinessTag, ? extends AbstractNode<?, ?>> entry : converters.entrySet()) {
                if (serverTag != null && serverTag != entry.getKey()) {
                    continue;
                }
                NodeState state = entry.getValue().toState((NodeState) data);
                if (state != null) {
                    states.put(entry.getKey(), state);
                }
            }
        }
        callback.invoke(new AvatarResult(new LinkedHashMap<>(states)));
    }
}
