/*
 * Sets up AppContext, subscribes to a repository's effects stream and then fetches. It checks that
 * a panel with no effects still emits exactly one empty list.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class MomentBeautyRepositoryTest {

    @Test
    public void aPanelWithoutEffectsPublishesAnEmptyReadyList() {
        Application app = RuntimeEnvironment.getApplication();
        // AppContext is initialized with the test application first, through a builder callback
        // that changes nothing.
        AppContext.init(new AppInfoBuilder(app, builder -> Unit.INSTANCE));
        MomentBeautyRepository repository = new MomentBeautyRepository("cf-story-beauty");
        List<Object> published = new ArrayList<>();
        // The subscription is made before fetchEffects, so every emission from the fetch lands in
        // published.
        repository.getEffectsObservable().subscribe(published::add);

        // The effect manager has no effects in the panel: the ready list is published, empty, rather than nothing.
        repository.fetchEffects();

        // A list holding one empty list means one emission, and that emission was empty.
        assertEquals(Collections.singletonList(Collections.emptyList()), published);
    }
}
