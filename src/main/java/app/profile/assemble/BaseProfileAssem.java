/*
 * Pushes new profile data into an already assembled profile page, or assembles the page first if
 * it has not been built. updatePageDataOrAssemble gives up with an error log unless the fragment
 * is added and not detached. It then looks through the supervisor's assem list for a
 * ProfileRootComponent and hands it the data. If there is no supervisor, no list or no root, it
 * builds a hierarchy named "root" from the data through HierarchyDataBlock and a UI content assem
 * through UiContentBlock.
 */
package app.profile.assemble;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.component.model.ComponentResponse;

import app.util4.AppLogger;

import assem.vm.AssemblyKt;

import base.BaseAssem;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.snail.profile.impl.platform.assemble.ProfileRootComponent;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import store.Assem;

public abstract class BaseProfileAssem extends BaseAssem {
    public static final Companion Companion = new Companion(null);

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d("@profile-BaseAssem", "onDestroy");
    }

    public Map<Integer, View> viewMap = new LinkedHashMap<>();

    /**
     * A null data value is passed on unchanged; HierarchyDataBlock then builds a root with no
     * component.
     */
    protected final void updatePageDataOrAssemble(ComponentResponse data) {
        Fragment fragment = getFragment();
        // The fragment is looked up again before checking whether it is detached
        if (fragment == null || !fragment.isAdded() || (fragment = getFragment()) == null || fragment.isDetached()) {
            AppLogger.error("@profile-page", "fragment is not attached");
            return;
        }
        Log.d("@profile-BaseAssem", "updatePageDataOrAssemblePage");

        // A null supervisor skips the search and goes straight to a fresh assemble.
        AssemSupervisor ass = AssemblyKt.findSupervisor(this);
        List<Assem> assembles;
        if (ass != null) {
            assembles = ass.getAssemList();
            if (assembles != null) {
                // Only the first ProfileRootComponent in the list gets the data. Returning right
                // after it keeps the page from being assembled a second time.
                for (Assem assem : assembles) {
                    if (assem instanceof ProfileRootComponent) {
                        Log.d("@profile-BaseAssem", "updatePageDataOrAssemblePage, has assemble root");
                        ((ProfileRootComponent) assem).applyModel(data);
                        return;
                    }
                }
            }
        }
        // Both blocks capture this assem, so the hierarchy data and the UI container come from the
        // same page instance.
        AssemblyKt.assemble(this, assemble -> {
            assemble.hierarchyData(BaseProfileAssem.this, new HierarchyDataBlock(data));
            assemble.uiContentAssem(BaseProfileAssem.this, new UiContentBlock(BaseProfileAssem.this));
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
