package effect;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import java.io.File;
import java.util.List;
import java.util.Map;

import effecterror.ExceptionResult;
import effectlistener.FetchEffectListListener;
import exception.EffectException;
import listener.ChannelListener;
import listener.EmptyCheckListener;

/**
 * Stand-in for the effect platform SDK's effect manager (panels of effects fetched from the effect
 * server, and their downloads). There is no effect server here: every panel is empty, nothing is cached,
 * an effect counts as downloaded when its unzipped folder exists, and downloads fail.
 */
public class EffectSource {

    /** Fetches a panel; useCache asks for the cached copy first. No server: the panel comes back empty. */
    public void requestPanel(String panel, boolean useCache, boolean withCategory, ChannelListener listener) {
        listener.onSuccess(new EffectChannelResponse());
    }

    /** Fetches a panel's channel with extra request parameters. No server: the panel comes back empty. */
    public void fetchChannel(String panel, boolean withCategory, Map<String, String> extraParams, ChannelListener listener) {
        listener.onSuccess(new EffectChannelResponse());
    }

    public boolean isDownloaded(Effect effect) {
        String unzipPath = effect == null ? null : effect.getUnzipPath();
        return unzipPath != null && new File(unzipPath).isDirectory();
    }

    /** Downloads effects by id. No server: the download fails. */
    public void downloadEffects(List<String> effectIds, Map<String, String> extraParams, boolean withModels,
                                FetchEffectListListener listener) {
        listener.onFail(new ExceptionResult(new EffectException(-1, "no effect server")));
    }

    /** Downloads one effect. No server: the download starts and fails. */
    public void download(Effect effect, effectdownload.EffectDownloadListener listener) {
        listener.onStart(effect);
        listener.onFailed(effect, new ExceptionResult(new EffectException(-1, "no effect server")));
    }

    /** The panel cache modes. */
    public static final class Defaults {
        private static final Defaults DEFAULT = new Defaults();

        private Defaults() {
        }

        public static Defaults getDefault() {
            return DEFAULT;
        }
    }

    /** Panel cache checks. */
    public static final class Panels {
        private Panels() {
        }

        /** Tells whether the cached panel is empty; nothing is cached here, so it always is. */
        public static void loadPanel$default(EffectSource source, String panel, Map<String, String> extraParams,
                                             Defaults mode, EmptyCheckListener listener, Object tag, int mask, Object marker) {
            listener.onResult(true);
        }
    }
}
