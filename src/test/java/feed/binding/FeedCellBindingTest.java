/*
 * Inflates the feed item layout inside a Robolectric activity, binds a FeedItem through
 * FeedItemBinding, and reads back texts and view visibilities. moment() varies only the publish
 * status and the privacy status. A posted, self-only moment must show its author, likers and
 * private icon. A moment with publish status 2 must show the failed and retry rows instead of the
 * action row. The app class comes from FeedDataLoadManagerTest's TestApp.
 */
package feed.binding;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.activity.ComponentActivity;

import app.feed.model.Visibility;
import app.feed2.FeedItem;
import app.feed2.NamedUid;

@RunWith(RobolectricTestRunner.class)
@Config(application = feed.cache.FeedDataLoadManagerTest.TestApp.class)
public class FeedCellBindingTest {

    private static FeedItemBinding bind(FeedItem item) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Passing the FrameLayout with attachToRoot false gives the root layout params from a
        // parent without adding it to one.
        View root = LayoutInflater.from(activity).inflate(feedres.LayoutIds.feed_item, new FrameLayout(activity), false);
        FeedItemBinding binding = FeedItemBinding.bind(root);
        // As the cell does while attached: the binding follows the item's live values for the page's lifecycle.
        binding.setLifecycleOwner(activity);
        binding.setData(item);
        binding.setPosition(0);
        // The first pass writes the bound values. Work it queues on the main looper runs during
        // idle(), and the second pass applies any binding changes that work leaves, so views are
        // final before the asserts.
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        return binding;
    }

    private static FeedItem moment(int publishStatus, int privacyStatus) {
        // Apart from the two statuses, the item carries an author name and a single liker, and the
        // first test reads both back. The liker list is a mutable ArrayList.
        return new FeedItem(1L, System.currentTimeMillis(), publishStatus, 2L, "Ann", "ann", null, false, "hi", null, false,
                new ArrayList<>(Collections.singletonList(new NamedUid("Bo", 3L))), 1, false, privacyStatus, new ArrayList<>(), null);
    }

    @Test
    public void aPostedMomentShowsItsAuthorLikesAndPrivacy() {
        FeedItemBinding binding = bind(moment(0, Visibility.SELF_ONLY.getValue()));

        assertEquals("Ann", binding.nameText.getText().toString());
        assertEquals("Bo", binding.likeUsersText.getText().toString());
        // SELF_ONLY privacy is what makes the private icon visible. The FRIENDS moment below has
        // it gone.
        assertEquals(View.VISIBLE, binding.privateIcon.getVisibility());
        assertEquals(View.VISIBLE, binding.interactionLayout.getVisibility());
        assertEquals(View.GONE, binding.failedLayout.getVisibility());
    }

    @Test
    public void aMomentThatFailedToPostShowsTheRetryRowInPlaceOfTheActions() {
        FeedItemBinding binding = bind(moment(2, Visibility.FRIENDS.getValue()));

        assertEquals(View.VISIBLE, binding.failedLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.retryLayout.getVisibility());
        // A failed post hides the action row, the opposite of the posted moment above.
        assertEquals(View.GONE, binding.interactionLayout.getVisibility());
        assertEquals(View.GONE, binding.privateIcon.getVisibility());
    }
}
