/*
 * Checks that a protocol registered on a page fragment's logic assem is returned when an assem
 * added under that page asks for protocols of the same type. The activity is set up and the page
 * is committed with commitNow before assembling, so the fragment is attached when the probe is
 * added.
 */
package protocol;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.assem.provider.LogicAssemExtKt;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import assem.vm.AssemblyKt;
import kotlin.Unit;
import store.Assem;

/** An assem asks for the protocols of its own scope and the ones above it: those its page offers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolRegistryTest {

    /**
     * An empty assem subclass whose only job is to ask for protocols.
     */
    public static final class Probe extends Assem {
    }

    @Test
    public void anAssemGetsTheProtocolsItsPageOffers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        Probe probe = new Probe();
        AssemblyKt.assemble(page, assembler -> {
            assembler.addAssem(page, probe);
            return Unit.INSTANCE;
        });
        ProtocolRegistry.register(LogicAssemExtKt.logicAssem(page), CharSequence.class, Collections.singletonList("from the page"), true);

        assertEquals(Collections.singletonList("from the page"), ProtocolRegistry.getProtocols(probe, CharSequence.class, false));
    }
}
