/*
 * Builds an effect from a base package plus a diff package. prepareDiffPaths derives the cache
 * paths for both packages from their url uris. execute then fetches the base, on the config's
 * event reporter when there is one and otherwise inline, while it fetches the diff on the calling
 * thread, and finally merges the two unpacked folders. The waitQueue links the two downloads:
 * every base path signals it, and execute awaits it before reading the base result held in an
 * ObjectRef. Both downloads go through downloadWithRetry, which walks the resolved urls and clears
 * partial cache data when the last url throws.
 */
package effect.diff;

import app.exception.EmptyMessageException;
import app.exception.ReasonException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.localmodel.ErrorInfo;
import app.net2.ProgressListener;
import app.network2.UrlResolver;
import app.network2.ZipPathHelper;
import cache.DiskCache;
import cache.DiskCacheManager;
import cache.EffectDiskCache;
import com.ss.android.ugc.effectmanager.effect.model.DiffEffectValidator;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.ugc.solvivo.model.DiffEffect;
import com.ss.ugc.solvivo.util.EffectUtilsKt;
import kotlin.Unit;
import crash.ExceptionLogger;
import download.DownloadListener;
import download.DownloadResult;
import download.EffectDownloader;
import download.StreamProcessor;
import alnovik.EffectRequest;
import io.buffer.BufferException;
import io.buffer.FileUtils;
import io.buffer.InputStreamSource;
import logging.Logger2;
import paths.FilePathHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import settings.EffectConfig;
import sync.TaskQueue;
import tracking.DownloadTracker;

import java.io.IOException;
import java.util.List;

public final class DiffEffectTask {
    public static final Companion Companion = new Companion(null);
    private final EffectConfig config;
    private final String effectDir;
    private final EffectDownloader downloader;
    private final Effect effect;
    /**
     * Receives the one success or failure of each normal return from execute, and progress updates
     * for the diff download only.
     */
    private final CompletableResponse<EffectRequest> listener;
    /**
     * Hand-off between the base download and execute: it is signalled once the base result is
     * stored, and awaited before that result is read.
     */
    private final TaskQueue waitQueue;
    /**
     * Set by prepareDiffPaths or execute from effect.getFile_diff(). Any read before that throws
     * UninitializedPropertyAccessException through the guards below.
     */
    private DiffEffect diffEffect;
    /**
     * Holds the diff url's uri as text. It is passed as the entry key to removeEntry when the last
     * diff url fails.
     */
    private String diffEffectMd5;
    /**
     * Holds the base url's uri as text. It is the entry key removed when the last base url fails.
     */
    private String baseEffectMd5;
    /**
     * Target path of the base zip, effectDir plus separator plus base uri plus ".zip". The base
     * StreamProcessor takes its cache directory from it.
     */
    private String baseEffectZipPath;
    /**
     * Folder the base unpacks into. isBaseEffectReady checks it, and mergeDiffFolder merges the
     * diff into it.
     */
    private String baseEffectUnzipPath;
    /**
     * Url most recently taken by downloadWithRetry. It is attached as tracking info to the error
     * raised on the last url.
     */
    private String currentUrl;

    /**
     * downloader is not null-checked. With a null downloader no download returns a length, so
     * every fetch ends with the 10023 "Download failed" error.
     */
    public DiffEffectTask(EffectConfig config, String effectDir, EffectDownloader downloader, Effect effect, CompletableResponse<EffectRequest> completableResponse) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(effectDir, "effectDir");
        Intrinsics.checkNotNullParameter(effect, "effect");
        Intrinsics.checkNotNullParameter(completableResponse, "listener");
        this.config = config;
        this.effectDir = effectDir;
        this.downloader = downloader;
        this.effect = effect;
        this.listener = completableResponse;
        this.waitQueue = new TaskQueue();
    }

    public final Effect getEffect() {
        return this.effect;
    }

    public final CompletableResponse<EffectRequest> getListener() {
        return this.listener;
    }

    public final TaskQueue getWaitQueue() {
        return this.waitQueue;
    }

    /**
     * Does nothing when DiffEffectValidator rejects the effect. Otherwise it stores file_diff and
     * derives six values from the diff and base uris. Call it before execute, because
     * isBaseEffectReady, the cleanup and the merge read the base paths it sets. Example: effectDir
     * "/fx", separator "/", diff uri "d1", base uri "b1" give effect zip "/fx/d1.zip", effect
     * unzip "/fx/d1", base zip "/fx/b1.zip" and base unzip "/fx/b1".
     */
    public final void prepareDiffPaths() {
        if (!DiffEffectValidator.isValid(this.effect)) {
            return;
        }
        DiffEffect fileDiff = this.effect.getFile_diff();
        // Throws NullPointerException if the validator accepted an effect without file_diff.
        Intrinsics.checkNotNull(fileDiff);
        this.diffEffect = fileDiff;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        DiffEffect diffEffect = this.diffEffect;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs. The same guard pattern repeats for each late-set field in this class.
        if (diffEffect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect = null;
        }
        // Appending the uri as an Object turns a null uri into the text "null" instead of
        // throwing.
        this.diffEffectMd5 = sb.append((Object) diffEffect.getDiff_url().getUri()).toString();
        Effect effect = this.effect;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.effectDir);
        FileUtils fileUtils = FileUtils.INSTANCE;
        StringBuilder append = sb2.append(fileUtils.getSeparator());
        DiffEffect diffEffect2 = this.diffEffect;
        if (diffEffect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect2 = null;
        }
        // The effect's own zip and unzip paths point at the diff package. downloadDiff and the
        // diff cleanup use them later.
        effect.setZipPath(append.append((Object) diffEffect2.getDiff_url().getUri()).append(".zip").toString());
        Effect effect2 = this.effect;
        StringBuilder sb3 = new StringBuilder();
        sb3.append(this.effectDir).append(fileUtils.getSeparator());
        DiffEffect diffEffect3 = this.diffEffect;
        if (diffEffect3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect3 = null;
        }
        effect2.setUnzipPath(sb3.append((Object) diffEffect3.getDiff_url().getUri()).toString());
        StringBuilder sb4 = new StringBuilder();
        sb4.append("");
        DiffEffect diffEffect4 = this.diffEffect;
        if (diffEffect4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect4 = null;
        }
        // The base values follow the same scheme as the diff ones, but they are kept in fields of
        // this task instead of on the effect.
        this.baseEffectMd5 = sb4.append((Object) diffEffect4.getBase_url().getUri()).toString();
        StringBuilder sb5 = new StringBuilder();
        sb5.append(this.effectDir).append(fileUtils.getSeparator());
        DiffEffect diffEffect5 = this.diffEffect;
        if (diffEffect5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect5 = null;
        }
        this.baseEffectZipPath = sb5.append((Object) diffEffect5.getBase_url().getUri()).append(".zip").toString();
        StringBuilder sb6 = new StringBuilder();
        sb6.append(this.effectDir).append(fileUtils.getSeparator());
        DiffEffect diffEffect6 = this.diffEffect;
        if (diffEffect6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect6 = null;
        }
        this.baseEffectUnzipPath = sb6.append((Object) diffEffect6.getBase_url().getUri()).toString();
    }

    /**
     * Precondition: prepareDiffPaths has run, because isBaseEffectReady throws on an unset
     * baseEffectUnzipPath. An invalid effect fails at once with 10023. Otherwise the flow is:
     * start or skip the base download, download the diff, await the base, then report a base
     * error, a diff error, or the merge result. The base error is checked first.
     */
    public final void execute() {
        if (!DiffEffectValidator.isValid(this.effect)) {
            CompletableResponse<EffectRequest> completableResponse = this.listener;
            ErrorInfo errorInfo = new ErrorInfo(10023);
            errorInfo.setMessage("Diff task is illegal");
            Unit unit = Unit.INSTANCE;
            completableResponse.onFailed(completableResponse, errorInfo);
            return;
        }
        // Logging callback given to signal on the two paths where the base is settled on this
        // thread: it was already cached, or it was downloaded inline.
        final class BaseCachedLogger extends Lambda implements Function0 {
            BaseCachedLogger() {
                super(0);
            }

            @Override
            public Object invoke() {
                logAlreadyDownloaded();
                return Unit.INSTANCE;
            }

            public final void logAlreadyDownloaded() {
                Logger2.INSTANCE.debug("JKL", "[DiffEffect][BaseEffect Download has been downloaded][" + DiffEffectTask.this.getEffect().getName() + "]");
            }
        }

        // Logging callback given to await while execute waits for the base.
        final class BaseWaitLogger extends Lambda implements Function0 {
            BaseWaitLogger() {
                super(0);
            }

            @Override
            public Object invoke() {
                logWaitingForBase();
                return Unit.INSTANCE;
            }

            public final void logWaitingForBase() {
                Logger2.INSTANCE.debug("JKL", "[DiffEffect][Wait for BaseEffect][" + DiffEffectTask.this.getEffect().getName() + "]");
            }
        }
        DiffEffect diffEffect = this.effect.getFile_diff();
        Intrinsics.checkNotNull(diffEffect);
        this.diffEffect = diffEffect;
        // Carries the base DownloadState from whichever thread downloads it. It stays null when
        // the base is already on disk, and the check after await treats null as success.
        final ObjectRef<DownloadState> objectRef = new ObjectRef<>();
        // The base counts as ready only when its unzip folder exists and
        // EffectUtilsKt.isEffectDirReady accepts it. In that case no base download happens.
        if (!isBaseEffectReady()) {
            EffectTaskRunner eventReporter = this.config.getEventReporter();
            if (eventReporter != null) {
                // Background path: the submitted task stores the base result in objectRef and only
                // then signals the queue. So the value read after await is the finished state, and
                // the diff download overlaps it.
                eventReporter.submit("DiffBaseEffectTask", new NamedTask(null, new Function0() {

                    @Override
                    public Object invoke() {
                        onBaseReady();
                        return Unit.INSTANCE;
                    }

                    public final void onBaseReady() {
                        objectRef.element = DiffEffectTask.this.downloadBase();
                        DiffEffectTask.this.getWaitQueue().signal(new Function0() {

                            @Override
                            public Object invoke() {
                                logFinish();
                                return Unit.INSTANCE;
                            }

                            public final void logFinish() {
                                Logger2.INSTANCE.debug("JKL", "[DiffEffect][BaseEffect Download Finish][" + DiffEffectTask.this.getEffect().getName() + "]");
                            }
                        });
                    }
                }, 1, null));
            } else {
                // Without an event reporter the base downloads on this thread before the diff
                // starts. The signal then comes before await, and the two downloads run one after
                // the other.
                objectRef.element = downloadBase();
                this.waitQueue.signal(new BaseCachedLogger());
            }
        } else {
            this.waitQueue.signal(new BaseCachedLogger());
        }
        // Runs on the calling thread in every case. The diff result is only examined after the
        // base has been checked.
        DownloadState downloadDiff = downloadDiff();
        // Blocks until the base effect download has signalled the queue
        this.waitQueue.await(new BaseWaitLogger());
        DownloadState downloadState = (DownloadState) objectRef.element;
        // A base error is passed to onFailed unchanged and ends the flow, even if the diff also
        // failed.
        if (!(downloadState == null || downloadState.getError() == null)) {
            DownloadState baseEffectState = (DownloadState) objectRef.element;
            ErrorInfo error = baseEffectState.getError();
            Logger2.error$default(Logger2.INSTANCE, "JKL", "[DiffEffect][Flow][Download Base Failed][" + this.effect.getName() + "][" + ((Object) error.getErrorCode()) + "][" + ((Object) error.getErrorMessage()) + ']', null, 4, null);
            CompletableResponse<EffectRequest> completableResponse2 = this.listener;
            completableResponse2.onFailed(completableResponse2, error);
            return;
        }
        Logger2.INSTANCE.info("JKL", "[DiffEffect][Flow][Download Base Suc][" + this.effect.getName() + "]");
        // A diff error is rewrapped as 10023 carrying the underlying exception. Its message comes
        // from that exception and is null when there is none.
        ErrorInfo error2 = downloadDiff.getError();
        if (error2 != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("[DiffEffect][Flow][Download Diff Failed][").append((Object) this.effect.getName()).append("][");
            Exception exception = error2.getException();
            Logger2.error$default(Logger2.INSTANCE, "JKL", sb.append((Object) (exception == null ? null : exception.getMessage())).append(']').toString(), null, 4, null);
            CompletableResponse<EffectRequest> completableResponse3 = this.listener;
            ErrorInfo errorInfo2 = new ErrorInfo(10023, error2.getException());
            Exception exception2 = errorInfo2.getException();
            errorInfo2.setMessage(exception2 == null ? null : exception2.getMessage());
            Unit unit3 = Unit.INSTANCE;
            completableResponse3.onFailed(completableResponse3, errorInfo2);
            return;
        }
        Logger2.INSTANCE.info("JKL", "[DiffEffect][Flow][Download Diff Suc][" + this.effect.getName() + "]");
        // mergeDiffFolder returns null on success. Otherwise it returns the exception that becomes
        // a 10023 failure below.
        Exception mergeDiffFolder = mergeDiffFolder();
        if (mergeDiffFolder == null) {
            Logger2.INSTANCE.info("JKL", "[DiffEffect][Flow][MergeFolder Suc][" + this.effect.getName() + "]");
            CompletableResponse<EffectRequest> completableResponse4 = this.listener;
            completableResponse4.onSuccess(completableResponse4, new EffectRequest(this.effect, null));
            return;
        }
        Logger2.error$default(Logger2.INSTANCE, "JKL", "[DiffEffect][Flow][MergeFolder Failed][" + this.effect.getName() + "][" + ((Object) mergeDiffFolder.getMessage()) + ']', null, 4, null);
        CompletableResponse<EffectRequest> completableResponse5 = this.listener;
        ErrorInfo errorInfo3 = new ErrorInfo(10023, mergeDiffFolder);
        Exception exception3 = errorInfo3.getException();
        errorInfo3.setMessage(exception3 == null ? null : exception3.getMessage());
        Unit unit5 = Unit.INSTANCE;
        completableResponse5.onFailed(completableResponse5, errorInfo3);
    }

    /**
     * Both conditions must hold: an existing path alone is not enough if isEffectDirReady rejects
     * the folder.
     */
    private final boolean isBaseEffectReady() {
        String str = this.baseEffectUnzipPath;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseEffectUnzipPath");
            str = null;
        }
        if (FileUtils.INSTANCE.exists(str)) {
            String str2 = this.baseEffectUnzipPath;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseEffectUnzipPath");
                str2 = null;
            }
            if (EffectUtilsKt.isEffectDirReady(str2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null base uri yields an error state without any network call. The download is bracketed by
     * DownloadTracker begin and end, keyed by the uri and the effect name plus "-Base". The retry
     * call disables progress forwarding and selects cleanup type 1.
     */
    private final DownloadState downloadBase() {
        DiffEffect diffEffect = this.diffEffect;
        if (diffEffect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect = null;
        }
        String uri = diffEffect.getBase_url().getUri();
        if (uri == null) {
            DownloadState downloadState = new DownloadState();
            ErrorInfo errorInfo = new ErrorInfo(10023);
            errorInfo.setMessage("Diff task is illegal");
            downloadState.setError(errorInfo);
            return downloadState;
        }
        final String str = uri;
        DownloadTracker downloadTracker = DownloadTracker.INSTANCE;
        downloadTracker.begin(uri, this.effect.getName() + "-Base");
        // Stores the incoming stream in the disk cache that owns the base zip's directory. It
        // returns the path the downloader receives as its result, or null when ZipPathHelper
        // derives no cache directory from the base zip path.
        StreamProcessor streamProcessor = new StreamProcessor() {

            @Override
            public String process(InputStreamSource inputStreamSource, long j, DownloadListener downloadListener) throws IOException, BufferException, EmptyMessageException, ReasonException {
                Intrinsics.checkNotNullParameter(inputStreamSource, "inputStream");
                ZipPathHelper zipPathHelper = ZipPathHelper.INSTANCE;
                String str3 = DiffEffectTask.this.baseEffectZipPath;
                String str2 = null;
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseEffectZipPath");
                    str3 = null;
                }
                String cacheDir = zipPathHelper.getCacheDir(str3);
                if (cacheDir == null) {
                    return null;
                }
                DiskCache diskCache = DiskCacheManager.INSTANCE.get(cacheDir);
                // An EffectDiskCache stores the stream through saveBaseEffect, and its return
                // value is used. Any other cache gets a raw write under a key built from the uri
                // plus ".zip". The base zip path is returned even when DiskCacheManager found no
                // cache.
                if (diskCache instanceof EffectDiskCache) {
                    str2 = ((EffectDiskCache) diskCache).saveBaseEffect(DiffEffectTask.this.getEffect(), inputStreamSource, str, j);
                } else {
                    String key = FilePathHelper.INSTANCE.toCacheKey(str + ".zip");
                    if (diskCache != null) {
                        diskCache.write(key, inputStreamSource);
                    }
                    String str4 = DiffEffectTask.this.baseEffectZipPath;
                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseEffectZipPath");
                    } else {
                        str2 = str4;
                    }
                }
                return str2;
            }
        };
        UrlResolver urlResolver = UrlResolver.INSTANCE;
        DiffEffect diffEffect2 = this.diffEffect;
        if (diffEffect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect2 = null;
        }
        // UrlResolver expands the base UrlModel into the ordered list of urls tried by
        // downloadWithRetry.
        DownloadState downloadWithRetry = downloadWithRetry(urlResolver.getUrls(diffEffect2.getBase_url()), true, streamProcessor, false, 1);
        downloadTracker.end(str, this.effect.getName() + "-Base");
        return downloadWithRetry;
    }

    /**
     * Mirrors downloadBase for the diff package, with three differences. There is no
     * DownloadTracker bracket. The cache directory comes from the effect zip path set by
     * prepareDiffPaths. Progress is forwarded to the task listener.
     */
    private final DownloadState downloadDiff() {
        DiffEffect diffEffect = this.diffEffect;
        if (diffEffect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect = null;
        }
        String uri = diffEffect.getDiff_url().getUri();
        if (uri == null) {
            DownloadState downloadState = new DownloadState();
            ErrorInfo errorInfo = new ErrorInfo(10023);
            errorInfo.setMessage("Diff task is illegal");
            downloadState.setError(errorInfo);
            return downloadState;
        }
        final String str = uri;
        StreamProcessor streamProcessor = new StreamProcessor() {

            @Override
            public String process(InputStreamSource inputStreamSource, long j, final DownloadListener downloadListener) throws IOException, BufferException, EmptyMessageException, ReasonException {
                Intrinsics.checkNotNullParameter(inputStreamSource, "inputStream");
                // Reads the effect zip path that prepareDiffPaths set. A null result from
                // getCacheDir makes the processor return null.
                String cacheDir = ZipPathHelper.INSTANCE.getCacheDir(DiffEffectTask.this.getEffect().getZipPath());
                if (cacheDir == null) {
                    return null;
                }
                DiskCache diskCache = DiskCacheManager.INSTANCE.get(cacheDir);
                String result;
                if (diskCache instanceof EffectDiskCache) {
                    // saveDiffEffect reports progress as an (int, long) pair. The adapter below
                    // passes it to the downloader's listener, which forwards it to this task's
                    // listener because the diff enables progress.
                    result = ((EffectDiskCache) diskCache).saveDiffEffect(DiffEffectTask.this.getEffect(), inputStreamSource, str, j, new Function2() {

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invokeProgress(((Number) obj).intValue(), ((Number) obj2).longValue());
                            return Unit.INSTANCE;
                        }

                        public final void invokeProgress(int i, long j) {
                            ProgressListener progressListener = downloadListener;
                            if (progressListener != null) {
                                progressListener.onProgress(i, j);
                            }
                        }
                    });
                } else {
                    // Same fallback as the base: raw write under a key from the uri plus ".zip",
                    // then the effect zip path is returned whatever the cache lookup gave.
                    String key = FilePathHelper.INSTANCE.toCacheKey(str + ".zip");
                    if (diskCache != null) {
                        diskCache.write(key, inputStreamSource);
                    }
                    result = DiffEffectTask.this.getEffect().getZipPath();
                }
                return result;
            }
        };
        UrlResolver urlResolver = UrlResolver.INSTANCE;
        DiffEffect diffEffect2 = this.diffEffect;
        if (diffEffect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("diffEffect");
            diffEffect2 = null;
        }
        // true enables progress forwarding; 2 selects diff cleanup on a final failure.
        return downloadWithRetry(urlResolver.getUrls(diffEffect2.getDiff_url()), false, streamProcessor, true, 2);
    }

    /**
     * Tries each url in turn. downloadType 1 is the base effect, 2 the diff; it selects
     * what gets cleaned up when the last url fails.
     */
    private final DownloadState downloadWithRetry(List<String> list, boolean z, StreamProcessor streamProcessor, final boolean z2, int downloadType) {
        // The first url whose download returns a positive length returns the state. A null result
        // or a non-positive length moves on to the next url without setting an error. A null url
        // ends the loop. An empty list, a null url, or urls that all fall through without
        // throwing, return a state with an error.
        final DownloadState downloadState = new DownloadState();
        // The size is read once. The last-url check below compares the index against the same list
        // size, so the final attempt is at index size - 1.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String str7 = null;
            try {
                String str = list.get(i);
                // Recorded before the null check, so a null url still becomes currentUrl.
                this.currentUrl = str;
                if (str == null) {
                    break;
                }
                EffectDownloader effectDownloader = this.downloader;
                Long l = null;
                if (effectDownloader != null) {
                    // The listener writes into the shared downloadState. A successful onResult
                    // copies sizes and duration and clears any error left by an earlier url. A
                    // failed onResult records the result's exception.
                    l = effectDownloader.download(str, z, streamProcessor, new DownloadListener() {

                        @Override
                        public void onProgress(int i, long j) {
                            // Only the diff download passes true, so base progress never reaches
                            // the task listener.
                            if (z2) {
                                DiffEffectTask.this.getListener().onProgress(DiffEffectTask.this.getListener(), i, j);
                            }
                        }

                        @Override
                        public void onResult(DownloadResult downloadResult) {
                            Intrinsics.checkNotNullParameter(downloadResult, "result");
                            if (downloadResult.isSuccess()) {
                                downloadState.setFileSize(downloadResult.getFileSize());
                                downloadState.setDownloadedSize(downloadResult.getDownloadedSize());
                                downloadState.setDurationMs(downloadResult.getDuration());
                                downloadState.setError(null);
                                return;
                            }
                            downloadState.setError(new ErrorInfo(downloadResult.getException()));
                        }

                        @Override
                        public void onStart() {
                        }
                    });
                }
                // A positive length returns the state as onResult left it. The state can therefore
                // still carry an error if that callback reported failure.
                if (l != null && l.longValue() > 0) {
                    Logger2.INSTANCE.info("JKL", "[Flow][End][Suc][" + this.effect.getName() + "]");
                    return downloadState;
                }
            } catch (Exception e) {
                Logger2.INSTANCE.warn("FetchDiffEffectTask", "download: " + ((Object) this.effect.getEffect_id()) + ", name: " + ((Object) this.effect.getName()) + " failed, count: " + i, e);
                // An exception on any url but the last is only logged, and the loop moves on.
                // Example with three urls: throws at indexes 0 and 1 are logged; a throw at index
                // 2 equals size - 1, so it builds the error, cleans up and returns.
                if (i == list.size() - 1) {
                    ErrorInfo errorInfo = new ErrorInfo(e);
                    errorInfo.setTrackingInfo(this.currentUrl, "", "");
                    downloadState.setError(errorInfo);
                    // EmptyMessageException gets a fixed message and skips the cache cleanup.
                    if (e instanceof EmptyMessageException) {
                        errorInfo.setMessage("editor in currently editing!");
                    } else {
                        // For both download types the cache is looked up from the effect's zip
                        // path, not from the base zip path.
                        String cacheDir = ZipPathHelper.INSTANCE.getCacheDir(this.effect.getZipPath());
                        if (cacheDir != null) {
                            DiskCache diskCache = DiskCacheManager.INSTANCE.get(cacheDir);
                            if (diskCache instanceof EffectDiskCache) {
                                // Type 1 removes the base entry, using baseEffectMd5 and the base
                                // unzip path. Type 2 removes the diff entry, using diffEffectMd5
                                // and the effect unzip path. Any other type removes the whole
                                // effect.
                                if (downloadType == 1) {
                                    EffectDiskCache effectDiskLruCache = (EffectDiskCache) diskCache;
                                    String str2 = this.baseEffectMd5;
                                    if (str2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("baseEffectMD5");
                                        str2 = null;
                                    }
                                    String str3 = this.baseEffectUnzipPath;
                                    if (str3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("baseEffectUnzipPath");
                                    } else {
                                        str7 = str3;
                                    }
                                    effectDiskLruCache.removeEntry(str2, str7);
                                } else if (downloadType == 2) {
                                    EffectDiskCache effectDiskLruCache2 = (EffectDiskCache) diskCache;
                                    String str4 = this.diffEffectMd5;
                                    if (str4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("diffEffectMD5");
                                    } else {
                                        str7 = str4;
                                    }
                                    effectDiskLruCache2.removeEntry(str7, this.effect.getUnzipPath());
                                } else {
                                    ((EffectDiskCache) diskCache).removeEffect(this.effect);
                                }
                            } else {
                                // Without an EffectDiskCache the files are deleted directly. Type
                                // 1 deletes the base folder and zip; any other type deletes the
                                // effect's. Deletion errors are logged and swallowed, so the error
                                // state is still returned.
                                try {
                                    if (downloadType == 1) {
                                        FileUtils fileUtils = FileUtils.INSTANCE;
                                        String str5 = this.baseEffectUnzipPath;
                                        if (str5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("baseEffectUnzipPath");
                                            str5 = null;
                                        }
                                        fileUtils.delete(str5);
                                        String str6 = this.baseEffectZipPath;
                                        if (str6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("baseEffectZipPath");
                                        } else {
                                            str7 = str6;
                                        }
                                        fileUtils.delete(str7);
                                    } else {
                                        FileUtils fileUtils3 = FileUtils.INSTANCE;
                                        fileUtils3.delete(this.effect.getUnzipPath());
                                        fileUtils3.delete(this.effect.getZipPath());
                                    }
                                } catch (Exception e2) {
                                    ExceptionLogger.log(e2);
                                }
                            }
                        }
                    }
                    return downloadState;
                }
            }
        }
        // An error recorded by onResult during a fall-through is kept. The generic 10023 "Download
        // failed" error is used only when nothing set one, as with a null downloader or an empty
        // url list.
        if (downloadState.getError() == null) {
            ErrorInfo errorInfo = new ErrorInfo(10023);
            errorInfo.setMessage("Download failed");
            downloadState.setError(errorInfo);
        }
        return downloadState;
    }

    /**
     * Asks the EffectDiskCache registered for effectDir to merge the diff unzip folder with the
     * base unzip folder, and returns its result. A missing cache, or one of another kind, yields a
     * new exception naming the path. Thrown exceptions are logged and returned, so the method does
     * not throw them.
     */
    private final Exception mergeDiffFolder() {
        String str;
        try {
            DiskCache diskCache = DiskCacheManager.INSTANCE.get(this.effectDir);
            if (diskCache instanceof EffectDiskCache) {
                EffectDiskCache effectDiskLruCache = (EffectDiskCache) diskCache;
                Effect effect = this.effect;
                String unzipPath = effect.getUnzipPath();
                String str2 = this.baseEffectUnzipPath;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseEffectUnzipPath");
                    str = null;
                } else {
                    str = str2;
                }
                return effectDiskLruCache.mergeDiff(effect, unzipPath, str);
            }
            return new Exception("EffectDiskLruCache not found. Path: " + this.effectDir);
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return e;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Result of one downloadWithRetry call. A null error means success, which is the only thing
     * execute checks.
     */
    static final class DownloadState {
        private long fileSize;
        private long downloadedSize;
        private long durationMs;
        private ErrorInfo error;

        public final void setDurationMs(long j) {
            this.durationMs = j;
        }

        public final void setFileSize(long j) {
            this.fileSize = j;
        }

        public final void setDownloadedSize(long j) {
            this.downloadedSize = j;
        }

        public final ErrorInfo getError() {
            return this.error;
        }

        public final void setError(ErrorInfo errorInfo) {
            this.error = errorInfo;
        }

        public DownloadState() {
        }
    }
}
