package app.media.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.mediarequest.MediaRefreshType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.choose.MediaLoadSource;
import media.choose.MediaModel;
import media.choose.MediaSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The album chooser's album list (MediaAlbumAdapter): the loaded photos are grouped by their album
 * under the all-photos entry, which the listener is first told to show; a reload of a media type
 * empties that type's lists first and drops the albums it left empty.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaAlbumAdapterTest {

    private static MediaModel photo(String id, String album) {
        MediaModel model = MediaModel.Companion.create(id, MediaLoadSource.MEDIA_STORE);
        model.setAlbumName(album);
        return model;
    }

    @Test
    public void photosAreGroupedByAlbumAndAReloadDropsTheAlbumsItEmptied() {
        List<Object[]> told = new ArrayList<>();
        MediaAlbumAdapter adapter = new MediaAlbumAdapter("Recents",
                (selection, fromClick, flags, reset) -> told.add(new Object[]{selection, fromClick, flags, reset}));

        adapter.updateMedia(Arrays.asList(photo("1", "Camera"), photo("2", "Camera"), photo("3", "Screenshots")),
                3, MediaRefreshType.PrimaryType.INSTANCE);

        assertEquals(3, adapter.getItemCount());
        assertEquals(1, told.size());
        MediaSelection all = (MediaSelection) told.get(0)[0];
        assertEquals("Recents", all.getKeyword());
        assertEquals(3, all.getSelectedMediaList().size());
        assertFalse((Boolean) told.get(0)[1]);
        assertEquals(1 << 3, told.get(0)[2]);
        assertTrue((Boolean) told.get(0)[3]);

        // A media type the list does not show changes nothing.
        adapter.updateMedia(Arrays.asList(photo("9", "Other")), 2, MediaRefreshType.PrimaryType.INSTANCE);
        assertEquals(3, adapter.getItemCount());
        assertEquals(1, told.size());

        adapter.updateMedia(Arrays.asList(photo("4", "Camera")), 3, MediaRefreshType.SecondaryType.INSTANCE);

        assertEquals(2, adapter.getItemCount());
        assertEquals(2, told.size());
        assertSame(all, told.get(1)[0]);
        assertEquals(1, all.getSelectedMediaList().size());
        assertEquals("4", all.getSelectedMediaList().get(0).getId());
        assertFalse((Boolean) told.get(1)[3]);
    }

    @Test
    public void aReloadThatRebuildsTheChosenAlbumShowsItsNewPhotos() {
        List<Object[]> told = new ArrayList<>();
        MediaAlbumAdapter adapter = new MediaAlbumAdapter("Recents",
                (selection, fromClick, flags, reset) -> told.add(new Object[]{selection, fromClick, flags, reset}));
        adapter.updateMedia(Arrays.asList(photo("1", "Camera"), photo("2", "Screenshots")),
                3, MediaRefreshType.PrimaryType.INSTANCE);
        // The user picks the Camera album: its row is tagged with the album's entry.
        MediaSelection camera = new MediaSelection();
        camera.setKeyword("Camera");
        View row = new View(RuntimeEnvironment.getApplication());
        row.setTag(camera);
        adapter.onClick(row);
        told.clear();

        // The reload empties Camera, drops it and builds it again with the new photo.
        adapter.updateMedia(Arrays.asList(photo("3", "Camera")), 3, MediaRefreshType.SecondaryType.INSTANCE);

        assertEquals(1, told.size());
        MediaSelection shown = (MediaSelection) told.get(0)[0];
        assertEquals("Camera", shown.getKeyword());
        assertEquals(1, shown.getSelectedMediaList().size());
        assertEquals("3", shown.getSelectedMediaList().get(0).getId());
    }
}
