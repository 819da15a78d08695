/*
 * Turns a fetched SyncResponse into a usable one and handles corrupted data. copyResponse lets one
 * response reuse the provider, buffer and metadata of another response that is ready, then runs
 * loadResponse on it. loadResponse fills memory, a local file and a memory-cache buffer as the
 * request asks, and lets the fetcher's postDeal decide the outcome. reportCorruptedResponse
 * gathers sizes and digests of the cached data, reports them, invalidates the buffer and tells the
 * fetcher. openDataProviderStream and openFileStream return SeekableStream readers, preferring a
 * file and falling back to the provider's stream.
 */
package app.forest.loader;

import com.bytedance.forest.chain.fetchers.MemoryFetcher;
import com.bytedance.forest.chain.fetchers.ResourceFetcher;

import data.DataProvider;
import data.DataProvider2;
import data.ForestBuffer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;


import fetcher.FetcherFactory;

import gecko.ResourceScene;
import gecko.SyncResponse;

import net.NetDepender;

import inbox.util.CacheReporter;

import kotlin.jvm.internal.Intrinsics;

import stream.SeekableStream;

import util.Md5;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * Utility class for response loading operations.
 *
 * <p>This singleton provides methods for copying response data, loading responses to memory/file,
 * reporting corrupted responses, and managing data streams.
 */
public final class ResponseLoader {

  public static final ResponseLoader INSTANCE = new ResponseLoader();

  private ResponseLoader() {}

  /** Calls {@link #copyResponse} with the defaults for the arguments flagged in {@code mask}. */
  public static boolean copyResponse$default(
          ResponseLoader loader,
          SyncResponse sourceResponse,
          SyncResponse targetResponse,
          boolean skipMemoryCache,
          int mask,
          Object marker) {
    // Bit 4 of the mask makes skipMemoryCache false; the other arguments pass through unchanged.
    return loader.copyResponse(sourceResponse, targetResponse, (mask & 4) != 0 ? false : skipMemoryCache);
  }

  /**
   * Copy data from source response to target response.
   *
   * <p>Shares the same DataProvider instance and buffer, then loads the target response.
   *
   * @param skipMemoryCache whether to skip attaching the memory-cached buffer
   */
  public final boolean copyResponse(
          SyncResponse sourceResponse, SyncResponse targetResponse, boolean skipMemoryCache) {
    Intrinsics.checkNotNullParameter(sourceResponse, "sourceResponse");
    Intrinsics.checkNotNullParameter(targetResponse, "targetResponse");
    // A response with no provider, or one that is not ready yet, cannot be shared; false is
    // returned before the target is touched.
    DataProvider2 provider = sourceResponse.getProvider();
    if (provider == null) return false;
    if (!sourceResponse.isReady()) return false;
    // For the LYNX_IMAGE scene, the url is logged, and while the soft-referenced data source has
    // not been cleared, its a() and e() are logged under "finished" and "progress".
    if (sourceResponse.getRequest().getScene() == ResourceScene.LYNX_IMAGE) {
      SoftReference<mw0.c_2<com.facebook.common.references.CloseableReference<zx0.c_2>>> ref = sourceResponse.getSoftRef();
      if (ref != null) {
        mw0.c_2<com.facebook.common.references.CloseableReference<zx0.c_2>> dataSource = ref.get();
        if (dataSource != null) {
          ForestLogger.logKeyInfo$default(
                  ForestLogger.INSTANCE,
                  "LoaderUtils",
                  "copyResponse",
                  MapsKt.mapOf(
                          TuplesKt.to("url", sourceResponse.getRequest().getUrl()),
                          TuplesKt.to("finished", String.valueOf(dataSource.a())),
                          TuplesKt.to("progress", String.valueOf(dataSource.e()))),
                  (String) null,
                  8,
                  (Object) null);
        }
      }
    }
    targetResponse.setProvider(provider);
    targetResponse.setSourceInfo(sourceResponse.getSourceInfo());
    targetResponse.setHeaders(sourceResponse.getHeaders());
    targetResponse.setCacheInfo(sourceResponse.getCacheInfo());
    targetResponse.setExpiry(sourceResponse.getExpiry());
    targetResponse.setMimeType(sourceResponse.getMimeType());
    targetResponse.setKey(sourceResponse.getKey());
    targetResponse.setBuffer(sourceResponse.getBuffer());
    // A new fetcher with the source fetcher's name is built for the target request. If creation
    // throws, the error is dropped and setFetcher is skipped, so the target keeps its fetcher. A
    // source without a fetcher gives the target null.
    try {
      Result.Companion companion = Result.Companion;
      ResourceFetcher sourceFetcher = sourceResponse.getFetcher();
      ResourceFetcher responseFetcher =
              sourceFetcher == null
                      ? null
                      : FetcherFactory.INSTANCE.createFetcher(
                      targetResponse.getRequest().getForest(),
                      sourceFetcher.getFetcherName(),
                      targetResponse.getRequest());
      targetResponse.setFetcher(responseFetcher);
    } catch (Throwable th) {
      Result.Companion companion2 = Result.Companion;
      ResultKt.createFailure(th);
    }
    // When the provider already holds memory, the target is typed "memory" and keeps the source's
    // type as memoryType; for example, a source of type T becomes "memory" with memoryType T.
    if (provider.getMemory() != null) {
      targetResponse.setType("memory");
      targetResponse.setMemoryType(sourceResponse.getType());
    } else {
      targetResponse.setType(sourceResponse.getType());
    }
    // checkPassed is raised before loadResponse runs and lowered again if it returns false;
    // success is set only on the path that returns true.
    targetResponse.setCheckPassed(true);
    if (!loadResponse(targetResponse, skipMemoryCache)) {
      targetResponse.setCheckPassed(false);
      return false;
    }
    targetResponse.setSuccess(true);
    return true;
  }

  /** Calls {@link #loadResponse} with the defaults for the arguments flagged in {@code mask}. */
  public static boolean loadResponse$default(
          ResponseLoader loader, SyncResponse response, boolean skipMemoryCache, int mask, Object marker) {
    // Bit 2 of the mask makes skipMemoryCache false.
    return loader.loadResponse(response, (mask & 2) != 0 ? false : skipMemoryCache);
  }

  /**
   * Builds a diagnostic report for a response whose data is corrupted, then invalidates its buffer
   * and notifies its fetcher. The fetcher name falls back to the response type. Every step after
   * the null check sits inside an outer try that catches Throwable.
   */
  public final void reportCorruptedResponse(SyncResponse syncResponse) {
    Intrinsics.checkNotNullParameter(syncResponse, "response");
    try {
      Result.Companion companion = Result.Companion;
      CacheReporter cacheReporter = CacheReporter.INSTANCE;
      ResourceScene scene = syncResponse.getRequest().getScene();
      ResourceFetcher responseFetcher = syncResponse.getFetcher();
      String fetcherName = responseFetcher != null ? responseFetcher.getFetcherName() : null;
      if (fetcherName == null) fetcherName = syncResponse.getType();
      // True when the request's net depender equals NetDepender.DEFAULT.
      boolean noNetDepender =
              Intrinsics.areEqual(syncResponse.getRequest().getNetDepender(), NetDepender.DEFAULT);
      String url = syncResponse.getRequest().getUrl();
      DataProvider2 dataProvider2 = syncResponse.getProvider();
      Unit corruptionHandled = null;
      File providerFile = dataProvider2 != null ? dataProvider2.getFile() : null;
      String absolutePath = providerFile != null ? providerFile.getAbsolutePath() : null;
      DataProvider2 dataProvider22 = syncResponse.getProvider();
      DataProvider dataProvider = dataProvider22 != null ? dataProvider22.getDataProvider() : null;
      JSONObject attrs = new JSONObject();
      Map<String, String> headers = syncResponse.getHeaders();
      if (headers != null) {
        String val = headers.get("content-length");
        if (val != null) {
          attrs.put("content-length", val);
        }
      }
      // Each probe below has its own try, so a failure computing one attribute, such as an
      // unreadable file, still leaves the other attributes and the report in place.
      try {
        DataProvider2 provider2 = syncResponse.getProvider();
        ForestBuffer buffer = provider2 != null ? provider2.getBuffer() : null;
        // The buffer is hashed only when it reports ready, through a stream opened for this
        // response.
        InputStream stream =
                (buffer != null && buffer.isReady()) ? buffer.openStream(syncResponse, false) : null;
        if (stream != null) attrs.put("resource-md5", Md5.md5OfStream(stream));
      } catch (Throwable th) {
        Result.Companion companion3 = Result.Companion;
        ResultKt.createFailure(th);
      }
      try {
        DataProvider2 provider22 = syncResponse.getProvider();
        // The file size is added first and then its MD5, so if hashing throws, the size stays in
        // attrs.
        if (provider22 != null
                        && (provider22.getFile() != null))
                        attrs
                        .put("file-size", provider22.getFile().length())
                        .put("file-md5", Md5.md5OfFile(provider22.getFile()));
      } catch (Throwable th2) {
        Result.Companion companion5 = Result.Companion;
        ResultKt.createFailure(th2);
      }
      try {
        Number size = syncResponse.getResourceSize();
        if (size != null) attrs.put("resource-size", size.intValue());
      } catch (Throwable th3) {
        Result.Companion companion7 = Result.Companion;
        ResultKt.createFailure(th3);
      }
      CacheReporter.report$default(
              cacheReporter,
              "ForestFacade",
              scene,
              fetcherName,
              noNetDepender,
              "data is corrupted",
              url,
              absolutePath,
              null,
              false,
              null,
              dataProvider,
              attrs,
              3,
              640,
              null);
      // The buffer is invalidated only after its digest has been taken and the report sent, so the
      // report describes the data as it was found.
      DataProvider2 provider23 = syncResponse.getProvider();
      if (provider23 != null) {
        ForestBuffer buffer = provider23.getBuffer();
        if (buffer != null) {
          buffer.invalidate();
        }
      }
      ResourceFetcher responseFetcher2 = syncResponse.getFetcher();
      if (responseFetcher2 != null) {
        responseFetcher2.onResponseCorrupted(syncResponse);
        corruptionHandled = Unit.INSTANCE;
      }
    } catch (Throwable th4) {
      Result.Companion companion8 = Result.Companion;
      ResultKt.createFailure(th4);
    }
  }


  /**
   * Finishes a response in stages: an optional in-memory load, an optional local file, an optional
   * memory-cache buffer, and then the fetcher's postDeal, whose result is returned when a fetcher
   * exists. The "load" timer runs from the start to every return.
   */
  public final boolean loadResponse(SyncResponse response, boolean skipMemoryCache) {
    Intrinsics.checkNotNullParameter(response, "response");
    response.getRequest().getTimer().start("load");
    DataProvider2 provider = response.getProvider();
    // Without a provider, postDeal still runs, but its result is ignored and false is returned.
    if (provider == null) {
      ResourceFetcher fetcher = response.getFetcher();
      if (fetcher != null) {
        fetcher.postDeal(response);
      }
      response.getRequest().getTimer().stop("load");
      return false;
    }
    // Synchronous memory load: an error is logged when this runs on the main thread, but loading
    // still goes ahead.
    if (response.getRequest().getLoadToMemory()) {
      if (LoaderExecutor.ThreadHelper.isMainThread()) {
        ForestLogger.error$default(
                ForestLogger.INSTANCE, "ForestFacade", "IO operation in UI thread", null, 4, null);
      }
      response.loadToMemory();
      Object memory =
              response.getProvider() != null ? response.getProvider().getMemory() : null;
      // If memory is still empty after the load, the buffer is cleared and the load fails.
      if (memory == null) {
        DataProvider2 providerx = response.getProvider();
        if (providerx != null) {
          ForestBuffer buffer = providerx.getBuffer();
          if (buffer != null) {
            buffer.clear();
          }
        }
        ResourceFetcher fetcher2 = response.getFetcher();
        if (fetcher2 != null) {
          fetcher2.postDeal(response);
        }
        response.getRequest().getTimer().stop("load");
        return false;
      }
    } else if (response.getRequest().getParallelLoading()) {
      // Parallel loading prepares the provider now and posts the memory load to another thread;
      // the task holds the response weakly, so it is skipped if the response is collected first.
      provider.prepare(response);
      WeakReference<SyncResponse> reference = new WeakReference<>(response);
      LoaderExecutor.ThreadHelper.post(new LoadToMemoryTask(reference));
    }
    File origin = provider.getFile();
    if (origin == null) {
      // A request that needs a local file prepares the provider and writes the file through the
      // fetcher, unless the fetcher has already committed one; with no fetcher, nothing is
      // written.
      if (response.getRequest().getNeedLocalFile()) {
        provider.prepare(response);
        ResourceFetcher fetcher3 = response.getFetcher();
        boolean shouldWrite = false;
        if (fetcher3 != null) {
          if (!fetcher3.isFileCommitted$forest_release()) {
            shouldWrite = true;
          } else {
            shouldWrite = false;
          }
        }
        if (shouldWrite) {
          // Double-checked under the provider's lock: the file and the committed flag are read
          // again so that concurrent loads sharing this provider write the file once, and the flag
          // is set after writing.
          synchronized (provider) {
            if (provider.getFile() == null) {
              boolean needWrite = true;
              ResourceFetcher fetcher4 = response.getFetcher();
              if (fetcher4 != null) {
                if (!fetcher4.isFileCommitted$forest_release()) {
                  needWrite = true;
                } else {
                  needWrite = false;
                }
              }
              if (needWrite) {
                ResourceFetcher fetcher5 = response.getFetcher();
                if (fetcher5 != null) {
                  fetcher5.writeFile(response);
                }
                ResourceFetcher fetcher6 = response.getFetcher();
                if (fetcher6 != null) {
                  fetcher6.setFileCommitted$forest_release(true);
                }
              }
            }
            Unit unit = Unit.INSTANCE;
          }
        }
      } else if (response.shouldWriteFile()) {
        // Otherwise the provider is prepared only when the response asks for a file to be written.
        provider.prepare(response);
      }
    }
    // The local-file requirement is checked again after the write attempt, and a missing file
    // still fails the load.
    if (response.getRequest().getNeedLocalFile()) {
      DataProvider2 currentProvider = response.getProvider();
      if ((currentProvider != null ? currentProvider.getFile() : null) == null) {
        ResourceFetcher fetcher7 = response.getFetcher();
        if (fetcher7 != null) {
          fetcher7.postDeal(response);
        }
        response.getRequest().getTimer().stop("load");
        return false;
      }
    }
    boolean shouldWriteMemory;
    // Memory caching applies only when it is enabled and the data did not already come from
    // memory: type "memory" or "builtin", or a MemoryFetcher, turns it off. For example, a
    // response that copyResponse typed "memory" is not cached again.
    if (response.getRequest().getEnableMemoryCache()) {
      if (!Intrinsics.areEqual(response.getType(), "memory")
              && !Intrinsics.areEqual(response.getType(), "builtin")
              && !(response.getFetcher() instanceof MemoryFetcher)) {
        shouldWriteMemory = true;
      } else {
        shouldWriteMemory = false;
      }
    } else {
      shouldWriteMemory = false;
    }
    if (shouldWriteMemory) {
      provider.prepare(response);
      // skipMemoryCache stops only the buffer attachment, not the prepare above; a buffer already
      // in the memory cache is also passed to NetworkMonitor.track.
      if (!skipMemoryCache) {
        ForestBuffer buffer2 = provider.getBuffer();
        if (buffer2 != null) {
          if (buffer2.isInMemoryCache()) {
            ConsumerRequestParam.NetworkMonitor.track(buffer2);
          }
          response.setMemoryBuffer(buffer2);
        }
      }
    }
    // With no fetcher the load counts as successful; otherwise postDeal decides.
    ResourceFetcher fetcher8 = response.getFetcher();
    if (fetcher8== null) {
      response.getRequest().getTimer().stop("load");
      return true;
    }
    boolean postDeal = fetcher8.postDeal(response);
    response.getRequest().getTimer().stop("load");
    return postDeal;
  }

  /**
   * Returns null for a null path, for a path that is not a regular file such as a directory, or
   * for any failure while opening it; otherwise returns a read-only random-access source.
   */
  public final SeekableStream openFileStream(File file) {
    if (file == null) return null;
    Object result;
    try {
      Result.Companion companion = Result.Companion;
      boolean isFile = file.isFile();
      File usableFile = isFile ? file : null;
      if (usableFile != null) {
        return new FileDataSource(new RandomAccessFile(usableFile, "r"));
      }
      result = null;
    } catch (Throwable th) {
      Result.Companion companion2 = Result.Companion;
      result = ResultKt.createFailure(th);
    }
    return (SeekableStream) (!(result instanceof Result.Failure) ? result : null);
  }

  /**
   * An invalid provider yields null. The provider's file is preferred because it supports backward
   * seeks. Only when no file stream can be opened is the provider's own stream wrapped, and any
   * failure there becomes null.
   */
  public final SeekableStream openDataProviderStream(DataProvider dataProvider) {
    Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
    if (!dataProvider.isValid()) return null;
    SeekableStream fileStream = openFileStream(dataProvider.getFile());
    if (fileStream != null) return fileStream;
    Object result;
    try {
      Result.Companion companion = Result.Companion;
      result = dataProvider.openStream();
    } catch (Throwable th) {
      Result.Companion companion2 = Result.Companion;
      result = ResultKt.createFailure(th);
    }
    InputStream stream = (InputStream) ((result instanceof Result.Failure) ? null : result);
    return stream != null ? new StreamDataSource(stream) : null;
  }

  /**
   * True only for a non-null string with at least one character; null and "" give false.
   */
  public final boolean isNotEmpty(String str) {
    if (str == null) {
      return false;
    }
    if (str.length() > 0) {
      return true;
    }
    return false;
  }
}
