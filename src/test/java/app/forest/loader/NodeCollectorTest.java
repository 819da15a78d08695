/*
 * Builds three on-disk response caches and attaches them to one concurrent stack. It walks the
 * stack's nodes with a NodeCollector that joins the kept cache keys into a string and drops the
 * entry that repeats a hash. Iterating the stack afterwards checks that the dropped entry is also
 * unlinked from between the two kept ones.
 */
package app.forest.loader;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.concurrent.ConcurrentStack;
import app.gecko.ResponseCache;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class NodeCollectorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ResponseCache cache(String key) throws Exception {
        File file = folder.newFile(key);
        Files.write(file.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // Each cache gets a one-byte file named by its key and the same fixed expiry; the last
        // constructor argument is null.
        return new ResponseCache("https://example.com/app.js", key, 4102444800000L, file, null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storingThePoolUnlinksTheDroppedCachesBetweenTheKeptOnes() throws Exception {
        ResponseCache newest = cache("0a1b2c3d-4102444800000.js");
        // Same hash as the newest, so it is dropped.
        ResponseCache duplicate = cache("forest_0a1b2c3d-4102444800000.js");
        ResponseCache oldest = cache("9f8e7d6c-4102444800000.js");
        ConcurrentStack<ResponseCache> pool = new ConcurrentStack<>();
        // Attached oldest first, so the stack holds newest, then duplicate, then oldest.
        oldest.attachToPool(pool);
        duplicate.attachToPool(pool);
        newest.attachToPool(pool);

        // first starts true, and keys receives the kept keys joined by commas; the ObjectRef and
        // the empty set are fresh state for this one walk.
        Ref.BooleanRef first = new Ref.BooleanRef();
        first.element = true;
        StringBuilder keys = new StringBuilder();
        pool.forEachNode(new NodeCollector(new Ref.ObjectRef<>(), new LinkedHashSet<>(), first, keys));

        assertEquals("0a1b2c3d-4102444800000.js,9f8e7d6c-4102444800000.js", keys.toString());
        List<ResponseCache> left = new ArrayList<>();
        pool.forEach(cache -> {
            left.add(cache);
            return Unit.INSTANCE;
        });
        // The duplicate is gone from the stack itself, not only from the key string: iteration
        // runs from newest straight to oldest.
        assertEquals(Arrays.asList(newest, oldest), left);
    }
}
