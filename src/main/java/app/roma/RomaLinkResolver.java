/*
 * Turns a short link into a long link. It parses the short link, loads a per-page config from host
 * settings, checks required params, fills the config's template with the link's query params and
 * appends tracking params. One ResolveState per call carries data and timestamps between the two
 * tasks that resolve runs through runSafely. Each task failure is recorded, sent to the host as an
 * error event and a failed visit event, and answered with a fallback link. Missing required params
 * abort resolving only when the host is in strict mode.
 */
package app.roma;

import android.net.Uri;

import com.bytedance.hybrid.spark.roma.IRomaHostDepend;

import kotlin.Result;
import kotlin.ResultKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Holds no per-call data of its own, since everything for one call lives in the ResolveState
 * passed around, so the single INSTANCE serves every call.
 */
public final class RomaLinkResolver {
    public static final RomaLinkResolver INSTANCE = new RomaLinkResolver();

    private RomaLinkResolver() {
    }

    /**
     * Static bridge to the private loadConfig, called by ShortLinkResolveTask.
     */
    public static final PageConfig fetchConfig(RomaLinkResolver resolver, IRomaHostDepend depend, String pageName) throws RomaException {
        return resolver.loadConfig(depend, pageName);
    }

    /**
     * Returns the tracked long link on success. It returns a fallback link when a task fails, or
     * null if building that fallback fails too. It returns null when strict mode rejects missing
     * required params.
     */
    public final String resolve(String shortLink, IRomaHostDepend depend) {
        Intrinsics.checkNotNullParameter(shortLink, "shortLink");
        Intrinsics.checkNotNullParameter(depend, "depend");
        // Mask 8191 makes every field take its default, as the mask constructor below shows.
        ResolveState state = new ResolveState(null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 8191, null);
        // Set before any task runs, so reportVisit can compute a duration even when the first task
        // fails.
        state.setStartTime(System.currentTimeMillis());
        state.setShortLink(shortLink);

        // Fills uri, pageName, config with its timing, and params. A null result means the task
        // threw and runSafely has already sent both events, so the fallback path reports nothing
        // more.
        Unit unit = (Unit) runSafely(state, depend, new ShortLinkResolveTask(state, shortLink, depend));
        if (unit == null) {
            return buildFallbackLink(depend, shortLink, state);
        }
        Object checkResult;
        try {
            Result.Companion companion = Result.Companion;
            // Reached only after the first task succeeded, so params and config are both set here.
            Map<String, String> params = state.getParams();
            Intrinsics.checkNotNull(params);
            PageConfig config = state.getConfig();
            Intrinsics.checkNotNull(config);
            INSTANCE.checkRequiredParams(params, config.getParams());
            checkResult = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            checkResult = ResultKt.createFailure(th);
        }
        Throwable e = (checkResult instanceof Result.Failure ? ((Result.Failure) checkResult).exception : null);
        if (e != null) {
            // The recorded error stays in state even when resolving continues below.
            state.setError((RomaException) e);
            reportError(state, depend);
            // The host decides whether missing params abort the resolving
            if (depend.isStrictMode()) {
                reportVisit(depend, state, false);
                return null;
            }
        }
        // On the non-strict path a missing-params error is still in state, yet the visit below is
        // reported with is_success true.
        state.setAssembleStart(System.currentTimeMillis());

        String original = runSafely(state, depend, new BuildLongLinkTask(state));
        // fillTemplate returns a non-null string, so null here means the task threw and was
        // already reported.
        if (original == null) {
            return buildFallbackLink(depend, shortLink, state);
        }
        state.setAssembleEnd(System.currentTimeMillis());
        state.setEndTime(System.currentTimeMillis());

        // Stores the tracked link in state.longLink, which is then reported and returned.
        appendTrackingParams(original, state);
        reportVisit(depend, state, true);
        return state.getLongLink();
    }

    /**
     * Does nothing when no error is recorded. At every call in this class long_link is still the
     * empty default, because it is set only after assembly succeeds. page_name is empty when
     * extraction failed.
     */
    private static final void reportError(ResolveState state, IRomaHostDepend depend) {
        try {
            RomaException error = state.getError();
            if (error == null) {
                return;
            }
            JSONObject object = new JSONObject();
            object.put("type", error.getType().getValue());
            String message = error.getMessage();

            // A null message is sent as an empty detail.
            object.put("detail", message == null ? "" : message);
            object.put("page_name", state.getPageName());
            object.put("short_link", state.getShortLink());
            object.put("long_link", state.getLongLink());
            depend.reportEvent("roma_sdk_error", object);
        } catch (Throwable t) {
            // JSONObject.put declares the checked JSONException, and it is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Adds each duration only when its timestamps were recorded, with zero marking a missing
     * timestamp. Example: configStart 100 and configEnd 130 give get_config_duration 30. A failure
     * before config loading leaves both at zero and omits the field.
     */
    private static final void reportVisit(IRomaHostDepend depend, ResolveState state, boolean isSuccess) {
        try {
            JSONObject object = new JSONObject();
            object.put("page_name", state.getPageName());
            object.put("short_link", state.getShortLink());
            object.put("long_link", state.getLongLink());
            object.put("is_success", isSuccess);

            // Measured up to now rather than to endTime, so it covers failed calls as well.
            if (state.getStartTime() != 0L) {
                object.put("duration", System.currentTimeMillis() - state.getStartTime());
            }
            // configEnd stays zero when the settings lookup throws, which keeps a bogus duration
            // out.
            if (state.getConfigStart() != 0 && state.getConfigEnd() != 0) {
                object.put("get_config_duration", state.getConfigEnd() - state.getConfigStart());
            }
            if (state.getAssembleStart() != 0 && state.getAssembleEnd() != 0) {
                object.put("assemble_scheme_duration", state.getAssembleEnd() - state.getAssembleStart());
            }
            depend.reportEvent("roma_sdk_pv", object);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Runs the task; on failure records and reports the error and returns null
    private static final <T> T runSafely(ResolveState state, IRomaHostDepend depend, Function0<? extends T> task) {
        // Callers read a null return as failure. A task must therefore return non-null on success,
        // as both tasks here do: Unit and the filled template.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Mirrors Kotlin's runCatching: any Throwable, errors included, becomes a
            // Result.Failure instead of propagating.
            result = task.invoke();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        Throwable e = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (e != null) {
            String message;
            // RomaExceptions keep their own type. Any other throwable is wrapped as Unknown with
            // its message, or with "Unknown error" when the message is null.
            if (e instanceof RomaException) {
                state.setError((RomaException) e);
            } else {
                RomaException.ErrorType errorType = RomaException.ErrorType.Unknown;
                String message2 = e.getMessage();
                if (message2 == null) {
                    message = "Unknown error";
                } else {
                    message = message2;
                }
                state.setError(new RomaException(errorType, message));
            }
            // Both events are sent on every failure, so callers must not report this visit again.
            reportError(state, depend);
            reportVisit(depend, state, false);
        }
        if ((result instanceof Result.Failure)) {
            return null;
        }
        return (T) result;
    }

    private static final String buildFallbackLink(IRomaHostDepend depend, String shortLink, ResolveState state) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            PageSource source = PageSource.Companion.forHost(depend);
            String sourceBaseUrl = source.getBaseUrl();

            // appendQueryParameter encodes the short link, so its own '?' and '&' cannot split
            // into outer params.
            Uri.Builder builder = sourceBaseUrl == null || StringsKt.isBlank(sourceBaseUrl) ? Uri.parse(shortLink).buildUpon() : Uri.parse(source.getBaseUrl()).buildUpon().appendQueryParameter("roma_short_link", shortLink);

            // ResolveState does not override hashCode, so this is the identity hash of this call's
            // state.
            Uri uri = builder.appendQueryParameter("spark_page_session", String.valueOf(state.hashCode())).build();
            result = uri.toString();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        return (String) ((result instanceof Result.Failure) ? null : result);
    }

    private final void appendTrackingParams(String longLink, ResolveState state) {
        String finalLongLink = new StringBuilder(longLink).append("&").append("spark_page").append("=").append(state.getPageName()).append("&").append("spark_page_session").append("=").append(encodeRepeatedly(String.valueOf(state.hashCode()), 1)).toString();
        Intrinsics.checkNotNullExpressionValue(finalLongLink, "finalLongLink.toString()");
        state.setLongLink(finalLongLink);
    }

    /**
     * Looks up the setting keyed by "spark_page_" plus the page name, so page "home" reads
     * "spark_page_home". A throwing lookup and a null result both become the same Settings error,
     * and the lookup's own exception is not kept as a cause.
     */
    private final PageConfig loadConfig(IRomaHostDepend depend, String pageName) throws RomaException {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = depend.getSettings(Intrinsics.stringPlus("spark_page_", pageName), PageConfig.class);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        PageConfig pageConfig = (PageConfig) ((result instanceof Result.Failure) ? null : result);
        if (pageConfig != null) {
            return pageConfig;
        }
        throw new RomaException(RomaException.ErrorType.Settings, Intrinsics.stringPlus("Can't get config for page: ", pageName));
    }

    // The page key is the path of a "spark_page" host link, or else the "spark_page" query parameter
    public final String extractPageName(Uri shortLink) throws RomaException {
        String queryParameter = null;
        Intrinsics.checkNotNullParameter(shortLink, "shortLink");
        Uri uri = Intrinsics.areEqual(shortLink.getHost(), "spark_page") ? shortLink : null;
        if (uri != null) {
            String path = uri.getPath();
            if (path != null && StringsKt.isBlank(path)) {
                path = null;
            }
            if (path != null) {
                // Drops only the leading slash, so deeper paths keep theirs: "/a/b" gives "a/b".
                String pathWithoutSlash = path.substring(1);
                Intrinsics.checkNotNullExpressionValue(pathWithoutSlash, "(this as java.lang.String).substring(startIndex)");
                queryParameter = pathWithoutSlash;
            }
        }
        if (queryParameter == null || StringsKt.isBlank(queryParameter)) {
            queryParameter = shortLink.getQueryParameter("spark_page");
        }
        if (queryParameter == null || StringsKt.isBlank(queryParameter)) {
            // Thrown when neither source gives a non-blank name. runSafely reports it and resolve
            // falls back.
            throw new RomaException(RomaException.ErrorType.Syntax, "The page key is blank!");
        }
        return queryParameter;
    }

    /**
     * Keeps the URI's order of names through LinkedHashMap. A repeated name keeps only its first
     * value, since getQueryParameter returns the first one, and a null value is stored as an empty
     * string. Values come back decoded, and fillTemplate encodes them again at least once.
     */
    public final Map<String, String> collectQueryParams(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Map result = new LinkedHashMap();
        for (String param : uri.getQueryParameterNames()) {
            Intrinsics.checkNotNullExpressionValue(param, "param");
            String queryParameter = uri.getQueryParameter(param);
            if (queryParameter == null) {
                queryParameter = "";
            }
            result.put(param, queryParameter);
        }
        return result;
    }

    /**
     * Only specs with requirement 1 count as required. Presence of the key is enough, even with an
     * empty value. Example: specs a(1), b(0), c(1) with params {b} throw "Missing required params:
     * a, c", with names in the spec map's iteration order. Limit -1 lists every missing name, so
     * the "..." truncation never applies.
     */
    public final void checkRequiredParams(Map<String, String> params, Map<String, PageConfig.ParamSpec> desc) throws RomaException {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Map missed = new LinkedHashMap();
        for (Map.Entry<String, PageConfig.ParamSpec> entry : desc.entrySet()) {
            if (entry.getValue().getRequirement() == 1 && !params.containsKey(entry.getKey())) {
                missed.put(entry.getKey(), entry.getValue());
            }
        }
        if (!missed.isEmpty()) {
            throw new RomaException(RomaException.ErrorType.Params, Intrinsics.stringPlus("Missing required params: ", CollectionsKt.joinToString(missed.keySet(), ", ", "", "", -1, "...", null)));
        }
    }

    // Replaces each "!(name)" or "!(name~count)" tag with the param value, URL-encoded count times
    public final String fillTemplate$passport_cn_core_internalRelease(String template, Map<String, String> params, boolean keepUnmatchedTemplate) {
        try {
            Intrinsics.checkNotNullParameter(template, "template");
            Intrinsics.checkNotNullParameter(params, "params");
            StringBuilder result = new StringBuilder();
            int lastAppendIndex = 0;
            // lastAppendIndex marks the first template char not yet copied. A tag ending the
            // template, or an empty template, leaves the loop with everything already copied.
            while (lastAppendIndex < template.length()) {
                int tagBeginIndex = StringsKt.indexOf(template, "!(", lastAppendIndex, false);
                if (tagBeginIndex == -1) {
                    String rest = template.substring(lastAppendIndex);
                    Intrinsics.checkNotNullExpressionValue(rest, "(this as java.lang.String).substring(startIndex)");
                    result.append(rest);
                    String filled = result.toString();
                    Intrinsics.checkNotNullExpressionValue(filled, "result.toString()");
                    return filled;
                }
                String prefix = template.substring(lastAppendIndex, tagBeginIndex);
                Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                result.append(prefix);
                // Takes the first ')' after "!(", so a name cannot contain ')'. An unclosed tag is
                // a syntax error.
                int tagEndIndex = StringsKt.indexOf(template, ")", tagBeginIndex, false);
                if (tagEndIndex == -1) {
                    throw new RomaException(RomaException.ErrorType.Syntax, "Invalid scheme template!");
                }
                String tagContent = template.substring(tagBeginIndex + 2, tagEndIndex);
                Intrinsics.checkNotNullExpressionValue(tagContent, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                if (StringsKt.isBlank(tagContent)) {
                    throw new RomaException(RomaException.ErrorType.Syntax, "Invalid scheme template!");
                }
                // Limit 0 splits on every '~'. "a~1~2" gives three parts and fails. "a~" gives an
                // empty count, which fails to parse below.
                List parts = StringsKt.split(tagContent, new char[]{'~'}, false, 0);
                if (parts.isEmpty() || parts.size() > 2) {
                    throw new RomaException(RomaException.ErrorType.Syntax, "Invalid scheme template!");
                }
                // The name is not trimmed, so "!( a)" looks up " a".
                Object paramName = parts.get(0);

                int cnt = 1;
                if (parts.size() != 1) {
                    Object parsed;
                    try {
                        Result.Companion companion = Result.Companion;
                        parsed = Integer.valueOf(Integer.parseInt((String) parts.get(1)));
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        parsed = ResultKt.createFailure(th);
                    }
                    if ((parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null) != null) {
                        throw new RomaException(RomaException.ErrorType.Syntax, "Invalid scheme template!");
                    }
                    cnt = ((Number) parsed).intValue();
                    // Counts below 1 are rejected, so each filled value is encoded at least once.
                    if (cnt < 1) {
                        throw new RomaException(RomaException.ErrorType.Syntax, "Invalid scheme template!");
                    }
                }
                Pair<String, Integer> tag = TuplesKt.to((String) paramName, Integer.valueOf(cnt));
                String name = tag.component1();
                int encodeCount = tag.component2().intValue();
                String paramValue = params.get(name);
                if (paramValue != null) {
                    result.append(encodeRepeatedly(paramValue, encodeCount));
                } else if (keepUnmatchedTemplate) {
                    String rawTag = template.substring(tagBeginIndex, tagEndIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(rawTag, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    result.append(rawTag);
                    lastAppendIndex = tagEndIndex + 1;
                }
                // Moves past the ')' in every case. Substituted values go straight into result and
                // are never rescanned for tags.
                lastAppendIndex = tagEndIndex + 1;
            }
            String filled = result.toString();
            Intrinsics.checkNotNullExpressionValue(filled, "result.toString()");
            return filled;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Kotlin default-argument bridge: bit 4 of the mask marks keepUnmatchedTemplate as omitted and
     * replaces it with false.
     */
    public static String fillTemplate$passport_cn_core_internalRelease$default(RomaLinkResolver romaLinkResolver, String str, Map map, boolean z, int i, Object obj) {
        if ((i & 4) != 0) {
            z = false;
        }
        return romaLinkResolver.fillTemplate$passport_cn_core_internalRelease(str, map, z);
    }

    /**
     * Applies Uri.encode cnt times, and each pass also encodes the '%' signs from the pass before.
     * A cnt of 0 or less returns the value unchanged.
     */
    private final String encodeRepeatedly(String value, int cnt) {
        String encoded = value;
        for (int i = 0; i < cnt; i++) {
            encoded = Uri.encode(encoded);
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(result)");
        }
        return encoded;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Mutable record for one resolve call, shared by resolve, both tasks and the reporting
     * methods. Timestamps are epoch milliseconds from System.currentTimeMillis, and 0 means not
     * recorded.
     */
    static final class ResolveState {
        private long assembleEnd;
        private long assembleStart;
        private long configEnd;
        private long configStart;
        private PageConfig config;
        private long endTime;
        private RomaException error;
        private Map<String, String> params;
        private String pageName;
        private String shortLink;
        private long startTime;
        private Uri uri;
        private String longLink;

        /**
         * shortLink, pageName and longLink must be non-null. The other fields may start as null or
         * zero.
         */
        public ResolveState(String shortLink, String pageName, String longLink, RomaException error, Map<String, String> map, Uri uri, PageConfig pageConfig, long startTime, long configStart, long configEnd, long assembleStart, long assembleEnd, long endTime) {
            Intrinsics.checkNotNullParameter(shortLink, "shortLink");
            Intrinsics.checkNotNullParameter(pageName, "pageName");
            Intrinsics.checkNotNullParameter(longLink, "longLink");
            this.shortLink = shortLink;
            this.pageName = pageName;
            this.longLink = longLink;
            this.error = error;
            this.params = map;
            this.uri = uri;
            this.config = pageConfig;
            this.startTime = startTime;
            this.configStart = configStart;
            this.configEnd = configEnd;
            this.assembleStart = assembleStart;
            this.assembleEnd = assembleEnd;
            this.endTime = endTime;
        }

        public final String getShortLink() {
            return this.shortLink;
        }

        public final void setShortLink(String shortLink) {
            Intrinsics.checkNotNullParameter(shortLink, "<set-?>");
            this.shortLink = shortLink;
        }

        public final String getPageName() {
            return this.pageName;
        }

        public final void setPageName(String pageName) {
            Intrinsics.checkNotNullParameter(pageName, "<set-?>");
            this.pageName = pageName;
        }

        public final String getLongLink() {
            return this.longLink;
        }

        public final void setLongLink(String longLink) {
            Intrinsics.checkNotNullParameter(longLink, "<set-?>");
            this.longLink = longLink;
        }

        public final RomaException getError() {
            return this.error;
        }

        public final void setError(RomaException romaException) {
            this.error = romaException;
        }

        public final Map<String, String> getParams() {
            return this.params;
        }

        public final void setParams(Map<String, String> map) {
            this.params = map;
        }

        public final Uri getUri() {
            return this.uri;
        }

        public final void setUri(Uri uri) {
            this.uri = uri;
        }

        public final PageConfig getConfig() {
            return this.config;
        }

        public final void setConfig(PageConfig pageConfig) {
            this.config = pageConfig;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public final long getConfigStart() {
            return this.configStart;
        }

        public final void setConfigStart(long configStart) {
            this.configStart = configStart;
        }

        public final long getConfigEnd() {
            return this.configEnd;
        }

        public final void setConfigEnd(long configEnd) {
            this.configEnd = configEnd;
        }

        public final long getAssembleStart() {
            return this.assembleStart;
        }

        public final void setAssembleStart(long assembleStart) {
            this.assembleStart = assembleStart;
        }

        public final long getAssembleEnd() {
            return this.assembleEnd;
        }

        public final void setAssembleEnd(long assembleEnd) {
            this.assembleEnd = assembleEnd;
        }

        public final void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Kotlin default-argument constructor. Bit i of mask (1, 2, 4 up to 4096) replaces the
         * i-th argument with its default: empty string, null or 0L. All thirteen bits add up to
         * 8191.
         */
        public ResolveState(String shortLink, String pageName, String longLink, RomaException romaException, Map map, Uri uri, PageConfig pageConfig, long startTime, long configStart, long configEnd, long assembleStart, long assembleEnd, long endTime, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : shortLink, (mask & 2) != 0 ? "" : pageName, (mask & 4) != 0 ? "" : longLink, (mask & 8) != 0 ? null : romaException, (mask & 16) != 0 ? null : map, (mask & 32) != 0 ? null : uri, (mask & 64) != 0 ? null : pageConfig, (mask & 128) != 0 ? 0L : startTime, (mask & 256) != 0 ? 0L : configStart, (mask & 512) != 0 ? 0L : configEnd, (mask & 1024) != 0 ? 0L : assembleStart, (mask & 2048) != 0 ? 0L : assembleEnd, (mask & 4096) != 0 ? 0L : endTime);
        }
    }
}
