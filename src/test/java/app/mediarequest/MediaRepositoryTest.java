/*
 * Registers a fake media-store content provider under the authority media and queries the media
 * repository against it. The provider records each query's argument bundle and serves five photos,
 * sorted by modified time and paged by the offset and limit it receives. One test checks that a
 * page comes back newest first with the expected media type. The other checks that a fallback
 * request is answered from the cached page without a new query until the cache is cleared. setUp
 * empties the recorded queries and the repository cache before each test.
 */
package app.mediarequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import media.choose.MediaModel;

@RunWith(RobolectricTestRunner.class)
public class MediaRepositoryTest {
    /** A media store of five photos, modified at times 1..5; it sorts and pages as asked. */
    public static final class FakeMediaStore extends ContentProvider {
        /**
         * Static so that tests can read the queries made through the provider instance Robolectric
         * creates; setUp empties it.
         */
        static final List<Bundle> asked = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            asked.add(args);
            // Any direction other than descending is served oldest first.
            boolean newestFirst = args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING;
            int offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET);
            int limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT);
            MatrixCursor cursor = new MatrixCursor(projection);
            // Stops at five rows. For example, offset 2 with limit 2 gives i = 2 and 3, which
            // newest first are times 3 and 2.
            for (int i = offset; i < Math.min(5, offset + limit); i++) {
                int time = newestFirst ? 5 - i : i + 1;
                // Row values are positional, so they line up only with a nine-column projection in
                // the order the repository requests.
                cursor.addRow(new Object[]{time, "/photos/" + time + ".jpg", time + ".jpg", "image/jpeg", 100, 640, 480, time, "Camera"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // This five-argument query returns null; only the Bundle-based overload above serves
            // rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Registers the provider under the authority media, so content URIs with that authority
        // resolve to it during the test.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        FakeMediaStore.asked.clear();
        // The repository is a shared singleton, so without this its cache would carry pages from
        // one test into the next.
        MediaRepository.companion.getInstance().clearCache();
    }

    @Test
    public void aPageHoldsTheNewestPhotosFirst() {
        MediaRequestData data = MediaRepository.companion.getInstance()
                .requestMedia(new MediaRequestParam(3, 2, 1), MediaRefreshType.PrimaryType.INSTANCE).blockingFirst();

        List<MediaModel> photos = data.getMediaModelList();
        assertEquals(2, photos.size());
        assertEquals("/photos/3.jpg", photos.get(0).getPath());
        assertEquals("/photos/2.jpg", photos.get(1).getPath());
        assertEquals(3, photos.get(0).getMediaType());
    }

    @Test
    public void aFallbackRequestIsAnsweredFromThePageReadBeforeUntilTheCacheIsCleared() {
        MediaRepository repository = MediaRepository.companion.getInstance();
        MediaRequestParam firstTwo = new MediaRequestParam(3, 2, 0);
        MediaRequestData read = repository.requestMedia(firstTwo, MediaRefreshType.PrimaryType.INSTANCE).blockingFirst();

        assertSame(read, repository.requestMedia(firstTwo, MediaRefreshType.FallbackType.INSTANCE).blockingFirst());
        // A single recorded query shows that the fallback call never reached the provider.
        assertEquals(1, FakeMediaStore.asked.size());

        repository.clearCache();
        repository.requestMedia(firstTwo, MediaRefreshType.FallbackType.INSTANCE).blockingFirst();
        assertEquals(2, FakeMediaStore.asked.size());
    }
}
