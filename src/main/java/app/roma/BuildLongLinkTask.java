/*
 * Runs the template-filling half of a resolve as a no-argument function for runSafely. It uses the
 * config and params that ShortLinkResolveTask left in the shared state, and drops any tag that has
 * no matching param.
 */
package app.roma;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BuildLongLinkTask extends Lambda<String> implements Function0<String> {
    final RomaLinkResolver.ResolveState state;

    BuildLongLinkTask(RomaLinkResolver.ResolveState resolveState) {
        super(0);
        this.state = resolveState;
    }

    @Override
    public final String invoke() {
        RomaLinkResolver romaLinkResolver = RomaLinkResolver.INSTANCE;
        PageConfig config = this.state.getConfig();
        Intrinsics.checkNotNull(config);
        String template = config.getTemplate();
        Map<String, String> params = this.state.getParams();
        Intrinsics.checkNotNull(params);
        // Mask 4 picks the default for keepUnmatchedTemplate, which is false.
        return RomaLinkResolver.fillTemplate$passport_cn_core_internalRelease$default(romaLinkResolver, template, params, false, 4, null);
    }
}
