/*
 * Fetches template bytes for a URL through the resource service that ResourceLoaders provides and
 * delivers the result to a TemplateFetcher callback. An IResourceService hands back a
 * ResourceInfo, which is read from a file or stream. A RequestLoader hands back a SyncResponse
 * whose bytes were loaded to memory. Any other service type leads to a failure message. Every
 * outcome reaches the callback through RequestParam.Companion.post rather than a direct call, and
 * a null callback makes both posting helpers return without doing anything.
 */
package hybrid.runtime;

import com.bytedance.forest.model.RequestParams;
import com.bytedance.lynx.hybrid.service.IResourceService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.gecko.ResourceScene;
import app.gecko.SyncResponse;

import app.hybrid.monitor.ConfigStore;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import loader.RequestLoader;
import loader.ResourceLoaders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resource.ResourceInfo;

import service.ResourceLoaderService;

import template.TemplateFetcher;

import threading.RequestParam;

public final class TemplateResourceLoader extends TemplateFetcher {
    /**
     * Returning early on a null callback lets the handlers below pass the nullable callback
     * without checking it themselves.
     */
    private final void postBytes(TemplateFetcher.Callback callback, byte[] bytes) {
        if (callback == null) {
            return;
        }
        // The success call runs when the posted task runs, not inside the loader's handler; the
        // array is passed along as is.
        RequestParam.Companion.post(() -> {
            runBytes(callback, bytes);
        });
    }

    /**
     * Failure counterpart of postBytes, with the same null-callback early return and the same
     * posting route.
     */
    private final void postFailure(TemplateFetcher.Callback callback, String msg) {
        if (callback == null) {
            return;
        }
        RequestParam.Companion.post(() -> {
            runFailure(callback, msg);
        });
    }

    private static final void runBytes(TemplateFetcher.Callback callback, byte[] bytes) {
        Intrinsics.checkNotNullParameter(callback, "$it");
        Intrinsics.checkNotNullParameter(bytes, "$bytes");
        callback.onSuccess(bytes);
    }

    private static final void runFailure(TemplateFetcher.Callback callback, String msg) {
        Intrinsics.checkNotNullParameter(callback, "$it");
        Intrinsics.checkNotNullParameter(msg, "$msg");
        callback.onFailed(msg);
    }

    @Override
    public void fetch(@NotNull String url, @Nullable TemplateFetcher.Callback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        ResourceLoaders loaders = ResourceLoaders.INSTANCE;
        // Which of the three branches runs depends only on the runtime type of this service.
        final ResourceLoaderService service = ResourceLoaders.getService$default(loaders, null, null, 2, null);
        if (service instanceof IResourceService) {
            final TemplateResourceLoader templateResourceLoader = this;
            // On this path the URL is resolved once up front; the RequestLoader path resolves it
            // only after ResourceLoaders.resolveUrl.
            final String templateUrl = UrlResolver.Companion.resolve(url);
            final class FileLoadCallback extends Lambda implements Function1 {
                /**
                 * Reads the whole resource into memory, preferring a file on disk over the
                 * ResourceInfo stream.
                 */
                public final void handle(@NotNull ResourceInfo resource) {
                    InputStream inputStream;
                    TemplateFetcher.Callback targetCallback;
                    TemplateResourceLoader loader;
                    ByteArrayOutputStream output;
                    Intrinsics.checkNotNullParameter(resource, "it");
                    try {
                        File file = ResourceInfo.getFile$default(resource, null, 1, null);
                        // An existing file wins, and the stream is used only when the file is
                        // absent; if neither is available, the result is the "file not found"
                        // failure.
                        if (file.exists()) {
                            inputStream = new FileInputStream(file);
                        } else {
                            inputStream = null;
                            if (resource.getStream() != null) {
                                inputStream = resource.getStream();
                            }
                        }
                        if (inputStream == null) {
                            templateResourceLoader.postFailure(callback, "file not found");
                            return;
                        }
                        output = new ByteArrayOutputStream();
                        targetCallback = callback;
                        loader = templateResourceLoader;
                        // If copying fails, output and then input are closed with the error
                        // attached, and the error is rethrown to the outer catch, which posts it
                        // as a stream write error.
                        try {
                            ByteStreamsKt.copyTo(inputStream, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            byte[] bytes = output.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(bytes, "ous.toByteArray()");
                            loader.postBytes(targetCallback, bytes);
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Close both streams, keeping the original failure as the cause
                            CloseableKt.closeFinally(output, th);
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        // Both streams are closed on success as well, including a stream that came
                        // from the ResourceInfo.
                        CloseableKt.closeFinally(output, null);
                        CloseableKt.closeFinally(inputStream, null);
                    } catch (Throwable th) {
                        // Covers anything thrown while opening, copying or closing. The message is
                        // appended as text, so a null message shows up as "null".
                        templateResourceLoader.postFailure(callback, Intrinsics.stringPlus("stream write error, ", th.getMessage()));
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle((ResourceInfo) obj);
                    return Unit.INSTANCE;
                }

                FileLoadCallback() {
                    super(1);
                }
            }

            final class ErrorCallback extends Lambda implements Function1 {
                public final void handle(@NotNull Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "it");
                    // A Throwable from the service becomes a posted failure prefixed "template
                    // load error, ".
                    templateResourceLoader.postFailure(callback, Intrinsics.stringPlus("template load error, ", th.getMessage()));
                }

                @Override
                public Object invoke(Object obj) {
                    handle((Throwable) obj);
                    return Unit.INSTANCE;
                }

                ErrorCallback() {
                    super(1);
                }
            }

            IResourceService.a_2.a((IResourceService) service, templateUrl, null, new FileLoadCallback(), new ErrorCallback(), 2, null);
        } else if (service instanceof RequestLoader) {
            final TemplateResourceLoader templateResourceLoader2 = this;
            final class BytesCallback extends Lambda implements Function1 {
                public final void handle(@NotNull SyncResponse response) {
                    Intrinsics.checkNotNullParameter(response, "it");
                    byte[] bytes = response.getBytes();
                    // Success needs both a succeeded flag and non-null bytes, so a succeeded
                    // response without bytes still fails, using the error info's string form as
                    // the message.
                    if (!response.isSucceed() || bytes == null) {
                        templateResourceLoader2.postFailure(callback, response.getErrorInfo().toString());
                    } else {
                        templateResourceLoader2.postBytes(callback, bytes);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle((SyncResponse) obj);
                    return Unit.INSTANCE;
                }

                BytesCallback() {
                    super(1);
                }
            }

            // Bytes are loaded to memory with no local file, which matches BytesCallback reading
            // only getBytes.
            RequestParams requestParams = new RequestParams(ResourceScene.LYNX_TEMPLATE);
            requestParams.setLoadToMemory(true);
            // Internal redirects are turned off only when ConfigStore reports redirects disabled;
            // otherwise the params keep their own setting.
            if (ConfigStore.INSTANCE.isRedirectDisabled()) {
                requestParams.setAllowRedirectInternally(false);
            }
            requestParams.setNeedLocalFile(Boolean.FALSE);
            // resolveUrl may rewrite the URL using these params, and the result is then passed
            // through UrlResolver as well.
            String originalUrl = ResourceLoaders.resolveUrl$default(loaders, url, requestParams, null, 4, null);
            String templateUrl2 = UrlResolver.Companion.resolve(originalUrl);
            // When the final URL differs from the caller's, the caller's URL is kept under
            // resource_url. For example, "a" resolving to "b" adds resource_url="a", while an
            // unchanged URL adds nothing.
            if (!Intrinsics.areEqual(templateUrl2, url)) {
                requestParams.getCustomParams().put("resource_url", url);
            }
            ((RequestLoader) service).load(templateUrl2, requestParams, new BytesCallback());
        } else {
            // This case reaches the callback through the same posted failure route as the load
            // errors above.
            postFailure(callback, "ResourceLoader Not Found!");
        }
    }
}
