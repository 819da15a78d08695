/*
 * Builds an AlbumGridAdapter on a four-span grid inside a themed host activity. It feeds the
 * adapter two media items whose files do not exist, lays the list out at 1080 by 1920, and
 * inspects the second cell's size, drawable, scale type and click handling. A second test checks
 * the fast-scroller section text of one media-store item against the shared date formatter, fed
 * the item's modified time in milliseconds.
 */
package app.media.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import app.picker.DateLabels;

import media.choose.MediaLoadSource;
import media.choose.MediaModel;
import mediamodel.BaseMediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.ThemedHost;

/**
 * The album picker's grid (AlbumGridAdapter with its thumbnail binder): each cell is a square of
 * the screen width split over the spans, shows the placeholder until its thumbnail loads, and a tap
 * hands the tapped media to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumGridAdapterTest {

    @Test
    public void cellsAreSquaresOfTheScreenWidthShowThePlaceholderAndHandOverTheTappedMedia() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        // The span count of 4 here matches the GridLayoutManager's.
        AlbumGridAdapter adapter = new AlbumGridAdapter(activity, 4, 1.0, 4, 0, 0, false);
        adapter.setRecyclerView(list);
        list.setAdapter(adapter);
        activity.setContentView(list);

        MediaModel first = MediaModel.Companion.create("1", MediaLoadSource.PHOTO_PICKER);
        first.setPath(activity.getCacheDir() + "/missing-1.jpg");
        MediaModel second = MediaModel.Companion.create("2", MediaLoadSource.PHOTO_PICKER);
        second.setPath(activity.getCacheDir() + "/missing-2.jpg");
        adapter.submitItems(Arrays.asList(first, second));
        // Runs any main-thread work posted by submitItems before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // Measures and lays out the list by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        AlbumGridAdapter.ThumbnailViewHolder cell =
                (AlbumGridAdapter.ThumbnailViewHolder) list.findViewHolderForAdapterPosition(1);
        assertNotNull(cell);
        // The side comes from the display metrics, not the 1080 measure spec: the width minus
        // three 4-pixel gaps between four spans, split four ways. For a 1080-pixel display that is
        // (1080 - 12) / 4 = 267.
        int side = (activity.getResources().getDisplayMetrics().widthPixels - 3 * 4) / 4;
        assertEquals(side, cell.thumbnailView.getLayoutParams().width);
        assertEquals(side, cell.thumbnailView.getLayoutParams().height);
        // The picture's file does not exist, so its thumbnail never loads and the placeholder stays.
        assertNotNull(cell.thumbnailView.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_CROP, cell.thumbnailView.getScaleType());

        // A one-element array lets the lambda store the tapped media, since a lambda cannot assign
        // to a local variable.
        BaseMediaModel[] tapped = new BaseMediaModel[1];
        adapter.setItemClickListener((view, media) -> tapped[0] = media);
        cell.itemView.performClick();
        assertSame(second, tapped[0]);
    }

    @Test
    public void fastScrollerLabelIsTheItemsModifiedDate() {
        ThemedHost activity = Robolectric.buildActivity(ThemedHost.class).setup().get();
        AlbumGridAdapter adapter = new AlbumGridAdapter(activity, 4, 1.0, 4, 0, 0, false);
        MediaModel photo = MediaModel.Companion.create("1", MediaLoadSource.MEDIA_STORE);
        // The media store gives the modified date in seconds; 1623715200 is 15 June 2021.
        photo.setDateModified(1623715200L);
        adapter.submitItems(Collections.singletonList(photo));

        // The seconds value times 1000 gives the milliseconds from which the label is expected to
        // be formatted.
        assertEquals(DateLabels.formatDate(1623715200000L), adapter.getSectionText(0));
    }
}
