/*
 * Writes a cache file into the directory that CDNFetcher.Companion.b() returns and its headers
 * into CacheStore under the same name. It then restores the entry through the disk-cache factory
 * and checks its key, expiry and validity.
 */
package app.gecko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.forest.chain.fetchers.CDNFetcher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.forest.loader.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class ResponseCacheTest {

    @Test
    public void aCacheFileKeptOnDiskIsRestoredWithTheExpiryFromItsName() throws Exception {
        // A cache file is named "<hash>-<expiry ms><extension>", and its headers are stored under that name.
        String fileName = "0a1b2c3d-4102444800000.js";
        Files.write(new File(CDNFetcher.Companion.b(), fileName).toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // The stored headers are an empty JSON object.
        CacheStore.INSTANCE.putString(fileName, "{}");

        ResponseCache cache = ResponseCache.FACTORY.createDiskCache("https://example.com/app.js", fileName, false);

        assertEquals(fileName, cache.getCacheKey());
        // The expiry comes from the part of the file name between the dash and the extension;
        // isValid holding shows that this time lies ahead.
        assertEquals(4102444800000L, cache.getExpiredTime());
        assertTrue(cache.isValid());
    }
}
