/*
 * Keeps an HTTP response body as a file and its headers as JSON in CacheStore. Both are keyed by a
 * name that joins a hash of the URL and the Vary-selected request headers with the expiry time and
 * the URL's extension. Factory.createFromResponse writes a new entry from a buffered body.
 * createDiskCache rebuilds an entry from a file name and renames the file when store saved a newer
 * key. Instances hold the body provider and header map only through weak references and recreate
 * them from the file or the store on demand. Every read passes through checkValid, and invalidate
 * drops the store entries and can set a pool draining.
 */
package app.gecko;

import android.net.Uri;

import com.bytedance.forest.chain.fetchers.CDNFetcher;

import app.concurrent.ConcurrentStack;
import app.forest.loader.CacheStore;
import app.forest.loader.ForestLogger;
import app.forest.loader.JsonUtils;
import buffer.DataProvider2;
import buffer.FileBuffer;
import buffer.ForestBuffer;
import digest.Md5Hasher;
import inbox.util.CacheReporter;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ResponseCache {

    /**
     * Shared factory; store and createDiskCache call back into it for key building and extensions.
     */
    public static final Factory FACTORY = new Factory(null);

    private final String url;
    private final String cacheKey;
    private final File file;
    /**
     * Volatile so that an invalidate on one thread is seen by readers on another. Only the
     * constructor sets it to true, so once false it stays false.
     */
    private volatile boolean valid;
    /**
     * Epoch milliseconds after which isExpired reports true; store replaces it.
     */
    private long expiredTime;

    /**
     * Weak so that the parsed headers and the body provider can be reclaimed. getHeaders reloads
     * them from CacheStore and getDataProvider reopens the file when they are gone.
     */
    private WeakReference<Map<String, String>> headers;
    private WeakReference<DataProvider2> provider;

    /**
     * Set by attachToPool and read only by invalidate, to mark the pool draining.
     */
    private ConcurrentStack<ResponseCache> pool;

    private ResponseCache(String url, String cacheKey, long expiredTime, File file) {
        this.url = url;
        this.cacheKey = cacheKey;
        this.file = file;
        this.valid = true;
        this.expiredTime = expiredTime;
    }

    public ResponseCache(String url, String cacheKey, long expiredTime, File file, DefaultConstructorMarker marker) {
        this(url, cacheKey, expiredTime, file);
    }


    /**
     * Used by createFromResponse to attach the provider and headers already in hand, so the first
     * reads need not reopen the file or parse JSON.
     */
    public static final void setHeaders(ResponseCache cache, WeakReference<Map<String, String>> headers) {
        cache.headers = headers;
    }

    public static final void setProvider(ResponseCache cache, WeakReference<DataProvider2> forestDataProvider) {

        cache.provider = forestDataProvider;
    }


    public final String getCacheKey() {
        return cacheKey;
    }


    public final long getExpiredTime() {
        return this.expiredTime;
    }


    /**
     * Order matters. A live, available provider answers true before the file is checked, so an
     * entry whose body is still held stays usable even if its file is gone. A dead or unavailable
     * provider lets the file check decide.
     */
    private boolean checkValid() {

        if (!valid) {
            ForestLogger.error$default(ForestLogger.INSTANCE, "ResponseCache", cacheKey + " is not valid", null, 4, null);
            return false;
        }


        // file 缺失时，当 valid cache 处理
        WeakReference<DataProvider2> weakProvider = provider;
        if (weakProvider != null) {
            DataProvider2 dp = weakProvider.get();
            if (dp != null) {
                if (dp.isAvailable()) {
                    return true;
                }

                // Drops the unavailable provider so that later calls fall through to the file and
                // getDataProvider opens a fresh one.
                provider = null;
            }
        }


        // A missing or non-regular file marks the entry invalid for good; later calls log and
        // return false at the first check.
        if (!file.isFile()) {

            CacheReporter.report$default(CacheReporter.INSTANCE, "ResponseCache", null, null, true, "cache is corrupted", url, file.getAbsolutePath(), null, false, null, null, null, 0, 7814, null);

            valid = false;
            return false;
        }

        return valid;
    }


    /**
     * True only while the referent is still alive, whether or not it is available.
     */
    public boolean hasDataProvider() {
        return (provider != null ? provider.get() : null) != null;
    }


    /**
     * Pushes this entry and remembers the pool, so that a later invalidate(true) can set that pool
     * draining.
     */
    public void attachToPool(ConcurrentStack<ResponseCache> pool) {
        pool.push(this);
        this.pool = pool;
    }


    public final boolean isValid() {

        return checkValid();
    }


    /**
     * Returns null when checkValid fails, or when no available provider exists and the file is not
     * a regular file.
     */
    public DataProvider2 getDataProvider() {

        boolean isValid = checkValid();
        if (!isValid) {
            return null;
        }


        // create if no provider
        WeakReference<DataProvider2> weakProvider = this.provider;
        DataProvider2 dp = weakProvider != null ? weakProvider.get() : null;
        if (dp != null) {
            return dp;
        }
        // Double-checked under a lock on the file so that concurrent callers share one provider
        // instead of each wrapping the file. The reference is read again because another thread
        // may have set it while this one waited.
        synchronized (file) {
            weakProvider = this.provider;
            DataProvider2 dp2 = null;
            DataProvider2 it = weakProvider != null ? weakProvider.get() : null;
            if (it != null && it.isAvailable()) {
                dp2 = it;
            }

            // The file is wrapped only if it still exists; otherwise dp stays null.
            if (dp2 == null && (file.isFile() ? file : null) != null) {
                dp2 = new DataProvider2(new FileBuffer(file));
                provider = new WeakReference<>(dp2);

            }

            dp = dp2;
        }

        return dp;
    }


    /**
     * Null when checkValid fails; otherwise the same File is returned.
     */
    public File getFile() {
        boolean isValid = checkValid();
        if (!isValid) {
            return null;
        }

        return this.file;
    }


    /**
     * Returns null when the entry is invalid or when CacheStore has no JSON under cacheKey. In the
     * second case nothing is kept, so the next call looks again.
     */
    public Map<String, String> getHeaders() {

        boolean isValid = checkValid();
        if (!isValid) {
            return null;
        }
        WeakReference<Map<String, String>> dp;
        // create if no headers

        dp = this.headers;
        if (dp != null) {
            Map<String, String> cached = dp.get();
            if (cached != null) {
                return cached;
            }
        }

        // Locks on the cacheKey string so that concurrent readers of this entry parse the JSON
        // only once. The weak map is checked again inside the lock.
        synchronized (cacheKey) {
            WeakReference<Map<String, String>> current = this.headers;
            Map<String, String> result = current != null ? current.get() : null;
            if (result == null) {
                String headerData = CacheStore.INSTANCE.getString(cacheKey, null);
                if (headerData != null) {
                    result = JsonUtils.Companion.fromJson(headerData);
                    this.headers = new WeakReference<Map<String, String>>(result);
                }
            }

            return result;
        }

    }

    /**
     * Refreshes the entry in place. The new headers go under the current cacheKey, the newly built
     * key (which carries the new expiry) goes under cacheKey + "_expired_time", and expiredTime is
     * updated. The file is not renamed here; createDiskCache later reads that stored key and, with
     * withExpires, moves the file to it.
     */
    public final void store(Map<String, String> requestHeaders, Map<String, String> responseHeaders, DataProvider2 forestDataProvider) throws NoSuchAlgorithmException, ParseException {

        this.provider = new WeakReference<DataProvider2>(forestDataProvider);

        // Uses this entry's url, so the hash part of the new key stays the same unless the
        // Vary-selected request headers differ.
        kotlin.Triple<String, Map<String, String>, Long> keyInfo = Factory.computeKeyInfo(FACTORY, this.url, requestHeaders, responseHeaders);
        String key = keyInfo.component1();
        Map<String, String> headers = keyInfo.component2();
        long expiredTime = keyInfo.component3().longValue();

        this.headers = new WeakReference<Map<String, String>>(headers);

        CacheStore.INSTANCE.putString(cacheKey, JsonUtils.Companion.toJson(headers));
        CacheStore.INSTANCE.putString(cacheKey + "_expired_time", key);
        this.expiredTime = expiredTime;


    }

    /**
     * An invalidated entry never reports expired, so callers must check validity on its own.
     */
    public boolean isExpired() {

        return valid && System.currentTimeMillis() > this.expiredTime;
    }


    /**
     * Bit 1 of mask makes pass default to true.
     */
    public static void invalidate$default(ResponseCache responseCache, boolean pass, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pass = true;
        }
        responseCache.invalidate(pass);
    }


    /**
     * Removes both the header JSON and any stored newer key, but leaves the cache file on disk.
     * With pass set and a pool attached, the pool is also set draining.
     */
    public final void invalidate(boolean pass) {
        valid = false;
        if (pass && pool != null) {
            pool.setDraining(true);
        }

        ForestLogger.info$default(ForestLogger.INSTANCE, "ResponseCache", "[HttpResponseCache] invalidate cache: " + cacheKey, false, 4, null);
        CacheStore.INSTANCE.remove(cacheKey);
        CacheStore.INSTANCE.remove(cacheKey + "_expired_time");
    }


    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static bridge that lets ResponseCache.store reach the private buildKeyInfo.
         */
        public static final kotlin.Triple<String, Map<String, String>, Long> computeKeyInfo(Factory factory, String url, Map<String, String> requestHeaders, Map<String, String> responseHeaders) throws NoSuchAlgorithmException, ParseException {
            return factory.buildKeyInfo(url, requestHeaders, responseHeaders);
        }

        /**
         * Writes the buffered body of the response to a cache file and stores its headers.
         *
         * @param response           the HTTP response
         * @param forestDataProvider provider of the buffered body
         * @return ResponseCache
         */
        public final ResponseCache createFromResponse(HttpApi.HttpResponse response, DataProvider2 forestDataProvider) {
            // Checks its preconditions before any disk write. Any failure, including a checked
            // IOException, leaves through rethrow without wrapping.
            try {

                ForestBuffer forestBuffer = forestDataProvider.getForestBuffer();

                if (forestBuffer == null) {
                    throw new IllegalArgumentException("no forest buffer found");
                }

                if (!forestBuffer.isCacheable()) {
                    throw new IllegalArgumentException("forest buffer not support cache");
                }


                // An empty body is reported, and its buffer is released here before the exception
                // is thrown.
                if (forestBuffer.size() == 0) {

                    IllegalArgumentException ex = new IllegalArgumentException("cache is invalid since the buffer size is 0");
                    CacheReporter.report$default(CacheReporter.INSTANCE, "ResponseCache", null, null, null, null, response.getRequest().getUrl(), null, ex, false, null, forestBuffer, null, 0, 6750, null);


                    forestBuffer.release();

                    throw ex;
                }


                String url = response.getRequest().getUrl();

                Map<String, String> requestHeaders = response.getRequest().getHeaders();

                // A request with no headers counts as an empty map, so every Vary name adds an
                // empty value to the key.
                if (requestHeaders == null) {
                    requestHeaders = kotlin.collections.MapsKt.emptyMap();
                }

                kotlin.Triple<String, Map<String, String>, Long> keyInfo = buildKeyInfo(url, requestHeaders, response.getResponseHeaders());
                String key = keyInfo.component1();
                Map<String, String> headers = keyInfo.component2();
                long expiredTime = keyInfo.component3().longValue();

                // The file is named by the full key, such as <hash8>-5000.js, under the parent
                // given by CDNFetcher.Companion.b(). createDiskCache later parses this name back.
                File file = new File(CDNFetcher.Companion.b(), key);


                // Removes any earlier file with the same name first; a failure to delete is caught
                // and ignored.
                try {
                    kotlin.Result.Companion companion = kotlin.Result.Companion;
                    file.delete();
                } catch (Throwable th) {
                    kotlin.Result.Companion companion = kotlin.Result.Companion;
                    kotlin.ResultKt.createFailure(th);
                }


                if (!ForestBuffer.writeToFile$default(forestBuffer, file, null, 2, null)) {
                    throw new IOException("create HTTP Cache file failed");
                }

                // The write is confirmed by an existence check before the headers are stored, so
                // no JSON entry is written for a file that is absent.
                if (!file.exists()) {

                    IOException ex = new IOException("cache file not exists after sync successfully");

                    CacheReporter.report$default(CacheReporter.INSTANCE, "ResponseCache", null, null, true, null, null, null, ex, false, null, null, null, 0, 8054, null);

                    throw ex;
                }


                // createDiskCache accepts a file only if JSON exists under its name, and this
                // entry is what it looks for.
                CacheStore.INSTANCE.putString(key, JsonUtils.Companion.toJson(headers));


                ResponseCache cache = new ResponseCache(url, key, expiredTime, file);
                ResponseCache.setProvider(cache, new WeakReference<DataProvider2>(forestDataProvider));
                ResponseCache.setHeaders(cache, new WeakReference<Map<String, String>>(headers));

                return cache;
            } catch (Throwable th) {
                // rethrow throws th unchanged; its return type only lets this line be written as a
                // throw.
                throw rethrow(th);
            }
        }


        /**
         * Restores a cache entry from a file in the CDN cache directory.
         *
         * @param url         the requested url
         * @param fileName    name of the cache file
         * @param withExpires whether the stored expiry entry is removed and the file moved to an updated key
         * @return ResponseCache
         */
        public final ResponseCache createDiskCache(String url, String fileName, boolean withExpires) throws IOException {
            // cacheKey stays the file name unless the file is renamed to a new key.
            String cacheKey = fileName;
            ForestLogger logger = ForestLogger.INSTANCE;

            ForestLogger.debug$default(logger, "ResponseCache", "[createDiskCache] url: " + url, false, 4, null);


            // Drops the extension and splits on '-'. For example, ab12cd34-5000.js gives
            // [ab12cd34, 5000], the two-part form that buildKeyInfo produces, while a-b-5000 gives
            // three parts.
            List<String> setting = kotlin.text.StringsKt.split(kotlin.text.StringsKt.substringBefore(fileName, '.', fileName), new char[]{'-'}, false, 0);


            // The file must exist, be non-empty and have header JSON stored under its name;
            // otherwise IllegalArgumentException is thrown.
            File file = new File(CDNFetcher.Companion.b(), fileName);
            if (!file.isFile()) {
                file = null;
            }
            if (file == null) {
                throw new IllegalArgumentException("ResponseCache [createDiskCache] cache not exists or not a file");
            }
            if (file.length() == 0L) {
                throw new IllegalArgumentException("ResponseCache [createDiskCache] cache is invalid since the file length is 0");
            }

            CacheStore cacheStore = CacheStore.INSTANCE;
            if (!cacheStore.contains(fileName)) {
                throw new IllegalArgumentException("ResponseCache [createDiskCache] repo not exists");
            }


            String key;
            long expiredTime;
            switch (setting.size()) {
                // For two-part names, a newer key saved by store under fileName + "_expired_time"
                // wins, and its second dash part is the expiry. withExpires consumes that saved
                // entry. With no saved key, the file name is the key and its own second part is
                // the expiry.
                case 2: {
                    // a stored key takes precedence over the file name
                    key = cacheStore.getString(fileName + "_expired_time", null);
                    Long stored = null;
                    if (key != null) {
                        if (withExpires) {
                            cacheStore.remove(fileName + "_expired_time");
                        }
                        stored = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.split(kotlin.text.StringsKt.substringBefore(key, '.', key), new char[]{'-'}, false, 0).get(1));
                    } else {
                        key = cacheKey;
                    }

                    // If the saved key's expiry part is not a number, the file name's expiry is
                    // used, while key stays the saved one.
                    if (stored != null) {
                        expiredTime = stored;
                    } else {
                        Long l = kotlin.text.StringsKt.toLongOrNull(setting.get(1));
                        if (l == null) {
                            throw new IllegalArgumentException("ResponseCache [createDiskCache] file name not valid");
                        }
                        expiredTime = l;
                    }
                    break;
                }

                // Three-part names are always rebuilt as part0, a dash, the expiry and the URL's
                // extension, then renamed, because withExpires is forced true. For example,
                // a-b-5000 for a path ending x.js becomes a-5000.js.
                case 3: {
                    Long number = kotlin.text.StringsKt.toLongOrNull(setting.get(2));
                    if (number == null) {
                        throw new IllegalArgumentException("ResponseCache [createDiskCache] file name not valid");
                    }
                    long timestamp = number.longValue();
                    key = setting.get(0) + "-" + timestamp + ResponseCache.FACTORY.FileExtension(url);
                    expiredTime = number.longValue();
                    withExpires = true;
                    break;
                }

                default:
                    throw new IllegalArgumentException("ResponseCache [createDiskCache] file name not valid");
            }


            File cacheFile;
            // Compares references. In the two-part case with no saved key, key is fileName itself,
            // so the else branch keeps the file as it is.
            if (key != fileName) {

                ForestLogger.debug$default(logger, "ResponseCache", "[createDiskCache] cache key updated or lost, cache file: " + fileName + ", cache key: " + key, false, 4, null);
                // Without withExpires the file keeps its name and cacheKey stays fileName; only
                // the expiry changes.
                if (!withExpires) {
                    cacheFile = file;
                } else {

                    // Moves the file and its header JSON to the new key. A missing JSON entry or a
                    // failed rename throws IOException before the store is touched.
                    cacheFile = new File(file.getParent(), key);
                    String repoInfo = cacheStore.getString(fileName, null);

                    if (repoInfo == null) {
                        throw new IOException("ResponseCache [createDiskCache] no repo info found");
                    }


                    if (!JsonUtils.Companion.renameFile(file, cacheFile)) {
                        throw new IOException("ResponseCache [createDiskCache] rename failed");
                    }

                    cacheStore.putString(key, repoInfo);
                    cacheStore.remove(fileName);

                    cacheKey = key;
                }

            } else {
                cacheFile = file;
                cacheKey = key;
            }


            return new ResponseCache(url, cacheKey, expiredTime, cacheFile);

        }


        /**
         * Returns the last extension of the URL path, lowercased and with a leading dot, or an
         * empty string. For example, path /a/B.JS gives .js, while a path with no dot, or no path,
         * gives "".
         */
        private String FileExtension(String url) {

            Object parsed;
            try {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                parsed = Uri.parse(url);
            } catch (Throwable th) {
                kotlin.Result.Companion companion = kotlin.Result.Companion;
                parsed = kotlin.ResultKt.createFailure(th);
            }
            // null when parsing failed
            Uri uri = (Uri) ((parsed instanceof kotlin.Result.Failure) ? null : parsed);

            if (uri == null) {
                return "";
            }


            String path = uri.getPath();
            String extension = path != null ? kotlin.text.StringsKt.substringAfterLast(path, '.', "") : null;

            String result = "";
            if (extension != null) {
                Locale locale = Locale.ENGLISH;
                result = extension.toLowerCase(locale);
                if (result == null) {
                    result = "";
                }
            }


            return !kotlin.text.StringsKt.isBlank(result) ? "." + result : "";
        }


        /**
         * Computes the expiry in epoch milliseconds from lowercased headers. The base time is now,
         * or the number in forest-append-on-request, which buildKeyInfo sets when Vary lists
         * on-request. max-age takes priority over expires.
         */
        private long parseExpiry(Map<String, String> headers) throws ParseException {


            long currentMills = System.currentTimeMillis();
            String it = headers.get("forest-append-on-request");
            if (it != null) {

                Long requestTime = kotlin.text.StringsKt.toLongOrNull(it);
                if (requestTime != null) {
                    currentMills = requestTime.longValue();
                }

            }

            long result = currentMills;


            // For example, "public, max-age=600, x" with age 100 gives base + (600 - 100) * 1000 =
            // base + 500000. Without max-age=, substringAfter keeps the whole value, which parses
            // only if it is a bare number; otherwise control falls to expires.
            String maxAgeStr = headers.get("cache-control");

            if (maxAgeStr != null) {

                maxAgeStr = kotlin.text.StringsKt.substringAfter(maxAgeStr, "max-age=", maxAgeStr);

                if (maxAgeStr != null) {

                    maxAgeStr = kotlin.text.StringsKt.substringBefore(maxAgeStr, ',', maxAgeStr);

                    if (maxAgeStr != null) {

                        Integer maxAge = kotlin.text.StringsKt.toIntOrNull(maxAgeStr);
                        if (maxAge != null) {

                            String cacheAge = headers.get("age");
                            int i;

                            // A missing or non-numeric age counts as 0. An age larger than max-age
                            // gives an expiry before the base time.
                            if (cacheAge != null) {

                                Number age = kotlin.text.StringsKt.toIntOrNull(cacheAge);

                                i = age != null ? age.intValue() : 0;
                            } else {
                                i = 0;
                            }


                            return currentMills + (maxAge.intValue() - i) * 1000L;
                        }

                    }
                }

            }

            // Reached only when max-age is absent or does not parse. A value that does not match
            // the pattern throws ParseException. With neither header the base time is returned, so
            // the entry expires as soon as the clock passes it.
            maxAgeStr = headers.get("expires");

            if (maxAgeStr != null) {

                result = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss z", Locale.ENGLISH).parse(maxAgeStr).getTime();

            }


            return result;
        }


        /**
         * Returns the file-name key, the header map and the expiry. The map holds response headers
         * with lowercased names, vary rewritten as the sorted lowercased list, and one
         * forest-append-<name> entry per Vary name. For example, Vary Origin,Accept with request
         * origin o hashes url:accept:,origin:o.
         */
        private kotlin.Triple<String, Map<String, String>, Long> buildKeyInfo(String url, Map<String, String> requestHeaders, Map<String, String> responseHeaders) throws NoSuchAlgorithmException, ParseException {


            // build raw cache: url: + varyKey:varyValue

            StringBuilder sb = new StringBuilder(url);
            sb.append(':');

            //  lowercase response headers then add vary headers values
            HashMap<String, String> varyHeadersMap = new HashMap<String, String>();
            Iterator<Map.Entry<String, String>> it = responseHeaders.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (it.hasNext()) {

                entry = it.next();

                Locale locale = Locale.ENGLISH;
                // Later lookups of vary, cache-control, age and expires rely on these lowercased
                // names. If two names differ only in case, the last one iterated is kept.
                String lowerCase = entry.getKey().toLowerCase(locale);
                varyHeadersMap.put(lowerCase, entry.getValue());

            }


            // names listed in the vary header, lowercased
            String varyKey = varyHeadersMap.get("vary");
            List<String> varyKeys = null;
            if (varyKey != null) {

                varyKey = kotlin.text.StringsKt.trim(varyKey).toString();

                if (varyKey != null) {

                    Locale locale = Locale.ENGLISH;
                    String lowerCase2 = varyKey.toLowerCase(locale);
                    if (lowerCase2 != null) {
                        varyKeys = kotlin.text.StringsKt.split(lowerCase2, new String[]{","}, false, 0);
                    }

                }

            }

            List<String> safeVaryKeys = varyKeys;

            if (safeVaryKeys == null) {
                safeVaryKeys = kotlin.collections.CollectionsKt.emptyList();
            }

            // Sorting makes the key independent of the order of names in Vary.
            List<String> varyName = kotlin.collections.CollectionsKt.sorted((Iterable) safeVaryKeys);


            varyHeadersMap.put("vary", kotlin.collections.CollectionsKt.joinToString((Iterable<? extends String>) varyName, ",", "", "", -1, "...", null));

            // append each vary header of the request to the raw cache
            boolean isFirst = true;
            for (String v : varyName) {
                // The request map is queried with the lowercased name. An absent header adds an
                // empty value, which still shapes the hash.
                String value = requestHeaders.get(v);
                if (value == null) {
                    value = "";
                }

                String vv = value;
                if (!isFirst) {
                    sb.append(",");
                }

                sb.append(v);
                sb.append(':');
                sb.append(vv);
                varyHeadersMap.put("forest-append-" + v, vv);

                isFirst = false;
            }


            long expiredTime = parseExpiry(varyHeadersMap);


            // build key

            String rawCache = sb.toString();

            String md5 = Md5Hasher.instance.hash(rawCache);


            // Keeps only the first 8 characters of the hash; the expiry and extension appended
            // next complete the key, as in <hash8>-5000.js.
            String key = md5.substring(0, 8);

            String key_with_expired = key + "-" + expiredTime + FileExtension(url);

            // While a store entry with this name exists, forest_ is prefixed again, giving
            // forest_<key>, then forest_forest_<key>, and so on. A zero expiry skips this loop.
            while (expiredTime != 0 && CacheStore.INSTANCE.contains(key_with_expired)) {
                key_with_expired = "forest_" + key_with_expired;

            }

            return new kotlin.Triple<String, Map<String, String>, Long>(key_with_expired, varyHeadersMap, expiredTime);
        }


        /**
         * The cast to an unchecked type parameter lets any Throwable, checked ones included, be
         * thrown as it is without wrapping.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }


}
