/*
 * Reads the ReactionPopup from the config service through a shared zero-argument INSTANCE;
 * LightenConfigs.getCurrentBtm() keeps the first result in a Lazy, and a null counts as that
 * result.
 */
package lighten.config;

import com.bytedance.lighten.core.config.ILightenConfigOutService;

import kotlin.jvm.internal.Lambda;

import imageconfig.ReactionPopup;

final class CurrentBtmProvider extends Lambda<ReactionPopup> implements kotlin.jvm.functions.Function0<ReactionPopup> {

    public static final CurrentBtmProvider INSTANCE = new CurrentBtmProvider();

    CurrentBtmProvider() {
        super(0);
    }

    @Override
    public final ReactionPopup invoke() {
        ILightenConfigOutService service = ConfigServiceLocator.getService();
        // Returns service.getReactionPopup() unchanged. The result is null when ConfigServiceLocator.getService()
        // yields no service.
        return service != null ? service.getReactionPopup() : null;
    }
}
