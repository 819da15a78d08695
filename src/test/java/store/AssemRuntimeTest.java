/*
 * Assembles a probe component into a host fragment through the assemble builder, then checks its
 * wiring and its lifecycle. The builder gives the probe hierarchy data and a content container.
 * Host builds a root frame with an inner frame that has the id CONTENT_ID. Probe records which
 * lifecycle callbacks run, and Session is the object placed in the data store. The test resumes
 * the activity, assembles, and checks the supervisor, view, container and store. It then destroys
 * the activity and checks the recorded calls and that the supervisor is gone.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.arch.core.Assembler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import assem.vm.AssemblyKt;
import assem.vm.HierarchyData;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssemRuntimeTest {

    /**
     * The id is set on the inner frame in code and then named as the container id. It is never
     * looked up in resources.
     */
    static final int CONTENT_ID = 0x7f0f0001;

    /**
     * The root frame is the fragment's view, so the probe's assem view is that root and its
     * container is found inside it.
     */
    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            FrameLayout content = new FrameLayout(inflater.getContext());
            content.setId(CONTENT_ID);
            root.addView(content);
            return root;
        }
    }

    public static final class Session implements HierarchyData {
    }

    public static final class Probe extends Assem {
        /**
         * Each callback appends its word, so the final string shows which callbacks ran and in
         * what order. Destroy has no trailing space, so the whole string can be compared exactly.
         */
        final StringBuilder calls = new StringBuilder();

        @Override
        protected void onCreate() {
            calls.append("create ");
        }

        @Override
        protected void onResume() {
            calls.append("resume ");
        }

        @Override
        protected void onDestroy() {
            calls.append("destroy");
        }
    }

    @Test
    public void assemblesIntoAFragmentAndFollowsItsLifecycle() {
        // setup takes the activity to resumed, so the host added with commitNow is already resumed
        // when assembly runs. That is why the probe is expected to reach RESUMED.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        Session session = new Session();

        // Each lambda returns Unit.INSTANCE because these are Kotlin function types called from
        // Java.
        AssemblyKt.assemble(host, assembler -> {
            assembler.hierarchyData(host, data -> {
                data.set(session);
                return Unit.INSTANCE;
            });
            assembler.uiContentAssem(host, content -> {
                content.setAssemClass(Reflection.getOrCreateKotlinClass(Probe.class));
                content.setContainerId(CONTENT_ID);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        Assembler assembler = Assembler.Companion.get(activity);
        // Two lookups on the same activity must give the same assembler instance.
        assertSame(assembler, Assembler.Companion.get(activity));
        AssemSupervisor supervisor = assembler.getSupervisor(host);
        // The probe is the first entry in the supervisor's list, created from the Kotlin class set
        // in the content config.
        Probe probe = (Probe) supervisor.getAssemList().get(0);
        assertEquals(Lifecycle.State.RESUMED, probe.getLifecycle().getCurrentState());
        assertSame(host, probe.getParent());
        assertSame(host.getView(), probe.getAssemView());
        assertSame(host.getView().findViewById(CONTENT_ID), ((UIAssemConfig<?>) probe.getConfig()).findContainer(probe.getAssemView()));
        assertSame(session, assembler.getDataStore(host).get(Session.class));

        // Destroying the activity must reach the probe's onDestroy and remove the host's
        // supervisor.
        controller.pause().stop().destroy();
        assertEquals("create resume destroy", probe.calls.toString());
        assertEquals(Lifecycle.State.DESTROYED, probe.getLifecycle().getCurrentState());
        assertNull(assembler.getSupervisor(host));
    }
}
