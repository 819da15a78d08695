/*
 * Checks that an activity and a fragment added to it each get their own logic scope. The
 * activity's scope is the same object on every lookup and holds the activity as its host. An
 * ability registered on the activity under a class is then found from the fragment when no name is
 * given, is not found under another name, and is not found at all once unregistered.
 */
package ability.scope;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.provider.LogicAssemExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import logic.LogicAssem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScopeResolverTest {

    /**
     * A one-method interface lets a lambda serve as the registered ability, so the identity checks
     * show that exactly this object comes back.
     */
    interface Greeting {
        String greet();
    }

    @Test
    public void anAbilityOfTheActivityIsFoundFromItsFragmentsUntilUnregistered() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so it is under the activity before the first
        // scope lookup.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();

        LogicAssem activityScope = ScopeResolver.findScope(activity);
        LogicAssem fragmentScope = ScopeResolver.findScope(fragment);
        assertSame(activityScope, ScopeResolver.findScope(activity));
        assertNotSame(activityScope, fragmentScope);
        assertSame(activity, activityScope.getHost());

        Greeting greeting = () -> "hi";
        LogicAssemExtKt.registerAbility(activity, greeting, Greeting.class);
        assertSame(greeting, LogicAssemExtKt.findAbility(fragment, Greeting.class, null));
        // A lookup with a null name matches the registration made without one, while the name
        // "other" finds nothing.
        assertNull(LogicAssemExtKt.findAbility(fragment, Greeting.class, "other"));

        LogicAssemExtKt.unregisterAbility(activity, Greeting.class);
        assertNull(LogicAssemExtKt.findAbility(fragment, Greeting.class, null));
    }
}
