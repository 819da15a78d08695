/*
 * Runs the parsing and loading half of a resolve as a no-argument function for runSafely. It
 * parses the short link into the shared state, extracts the page name, loads and times the page
 * config, rejects config versions above 1 and collects the query params. Any throwable propagates
 * unchanged so runSafely can record it; on success the task returns Unit.
 */
package app.roma;

import android.net.Uri;

import com.bytedance.hybrid.spark.roma.IRomaHostDepend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShortLinkResolveTask extends Lambda implements Function0 {
    final RomaLinkResolver.ResolveState state;
    final String shortLink;
    final IRomaHostDepend depend;

    ShortLinkResolveTask(RomaLinkResolver.ResolveState resolveState, String str, IRomaHostDepend iRomaHostDepend) {
        super(0);
        this.state = resolveState;
        this.shortLink = str;
        this.depend = iRomaHostDepend;
    }

    @Override
    public Object invoke() {
        parseShortLink();
        return Unit.INSTANCE;
    }

    public final void parseShortLink() {
        try {
            this.state.setUri(Uri.parse(this.shortLink));

            RomaLinkResolver loader = RomaLinkResolver.INSTANCE;

            Uri uri = this.state.getUri();
            Intrinsics.checkNotNull(uri);
            // A Syntax error here stops the task before any config lookup or timing.
            this.state.setPageName(loader.extractPageName(uri));

            // configStart is set before the lookup, so a throwing lookup leaves configEnd at zero
            // and reportVisit omits the config duration.
            this.state.setConfigStart(System.currentTimeMillis());
            this.state.setConfig(RomaLinkResolver.fetchConfig(loader, this.depend, this.state.getPageName()));
            this.state.setConfigEnd(System.currentTimeMillis());

            PageConfig config = this.state.getConfig();
            Intrinsics.checkNotNull(config);
            // Version 1 and below pass, including zero and negative values.
            if (config.getVersion() > 1) {
                throw new RomaException(RomaException.ErrorType.Settings, "Unsupported version!");
            }
            Uri uri2 = this.state.getUri();
            Intrinsics.checkNotNull(uri2);
            // Params are stored last, so in this task they are set only when every earlier step
            // succeeded.
            this.state.setParams(loader.collectQueryParams(uri2));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
