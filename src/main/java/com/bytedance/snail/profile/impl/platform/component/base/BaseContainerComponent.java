/*
 * Keeps a container's child components in step with the list of child nodes in its profile data.
 * On creation it builds its own view and attaches it to the parent group. It then compares each
 * named child node with the names it assembled before. A known name gets the new node pushed into
 * the live child, a new name is assembled from the class registered for its component id, and a
 * name no longer listed is disassembled. assembledNames and componentTypes carry this state from
 * one pass to the next, bindNode reruns the pass with a new node, and subclasses supply the view
 * through createComponentView.
 */
package com.bytedance.snail.profile.impl.platform.component.base;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import assem.vm.AssemblyKt;
import assem.ViewModelFactories;
import assem.ViewModelProvider;

import com.bytedance.assem.arch.core.AssemSupervisor;
import com.bytedance.assem.arch.core.Assembler;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.profile.impl.platform.ability.IProfileBaseAbility;
import com.bytedance.snail.profile.impl.platform.component.protocol.IProfileComponent;
import com.bytedance.snail.profile.impl.platform.component.protocol.IProfileComponentGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


import load.LoadDecision;

import app.component.model.Component;

import childview.ChildViewInfo;

import profile.ProfilePlatformStatistics;

import profiledata.ProfileData;


import registry.ComponentRegistry;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.Assem;

import assem.BaseAssem;

import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 基础抽象容器组件
 *
 * 职责：
 * 组件生命周期管理：根据新的组件列表进行组件的新增、更新、卸载
 */
public abstract class BaseContainerComponent
        extends BaseAssem
        implements IProfileComponentGroup {

    public static final Companion Companion = new Companion(null);

    public Map<Integer, View> viewCache;

    /**
     * Resolved on first use from a view model scoped to the activity and keyed by this assem's
     * tag, so the same tag reaches the same ProfileData. Readers here all treat a null value as no
     * data.
     */
    private final Lazy profileData$delegate;

    /**
     * Kotlin class of the runtime subclass, not of this base class; it is returned as the
     * presenter.
     */
    private final KClass<? extends BaseAssem> componentClass;

    /**
     * Names of children this container assembled and has not yet unloaded. Each pass works on a
     * copy and removes every name it handles, so the names left in the copy are unloaded.
     */
    private final List<String> assembledNames;

    /**
     * Maps a child's name to the component id used to find its class, so a later pass can look the
     * class up again and disassemble the child by name.
     */
    private final HashMap<String, String> componentTypes;

    /**
     * Position taken from the profile data, or -1 until refreshComponentState runs or when there
     * is no profile data.
     */
    private int componentIndex;

    private View componentView;

    private boolean abilityEnabled;

    /**
     * Both this method and getTags delegate to the shared group defaults of the interface.
     */
    @Override
    public void removeChild(ChildViewInfo childComponent) {
        IProfileComponentGroup.GroupDefaults.removeChildView(this, childComponent);
    }

    @Override
    public List<String> getTags() {
        return IProfileComponentGroup.GroupDefaults.defaultTags(this);
    }

    protected final ProfileData getProfileData() {
        return (ProfileData) profileData$delegate.getValue();
    }

    @Override
    public KClass<? extends BaseAssem> getPresenter() {
        return componentClass;
    }

    @Override
    public View getView() {
        return componentView;
    }

    public void setComponentView(View componentView) {
        this.componentView = componentView;
    }

    public abstract View createComponentView();

    /**
     * The view is created and attached before the base onCreate runs. The ability flag is read
     * before the first tree build so that update timings carry it, and a missing ability counts as
     * not ready.
     */
    @Override
    public void onCreate() {
        refreshComponentState();
        super.onCreate();
        IProfileBaseAbility ability = LogicAssemExtKt.findAbility(
                this,
                IProfileBaseAbility.class,
                null
        );
        abilityEnabled = ability != null ? ability.isProfileReady() : false;
        constructTimed();
    }

    /**
     * Wall-clock milliseconds around the build are reported under the assem tag, or under an empty
     * tag when the tag is null.
     */
    private final void constructTimed() {
        long startTime = System.currentTimeMillis();
        constructComponentTree();
        long endTime = System.currentTimeMillis();

        ProfilePlatformStatistics statistics = ProfilePlatformStatistics.INSTANCE;

        String assemTag = getAssemTag();

        String str = assemTag == null
                ? ""
                : assemTag;

        statistics.mobForComponentTreeCostTime(
                str,
                endTime - startTime
        );
    }

    /**
     * The index falls back to -1 without profile data. Each call creates a fresh view from the
     * subclass and replaces the stored one before trying to attach it.
     */
    public void refreshComponentState() {
        ProfileData profileData = getProfileData();

        componentIndex = profileData != null
                ? profileData.getIndex()
                : -1;

        setComponentView(createComponentView());
        addComponentToParent();
    }

    /**
     * Only a view with no parent, or no view at all, is handed on, so calling this again after the
     * view is attached adds nothing. The group comes from the profile data and receives the view
     * with this container's index, or -1 when data is missing.
     */
    public void addComponentToParent() {
        View view = getView();
        if (view == null || view.getParent() == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("addComponentToParent: [");
            sb.append(getAssemTag());
            sb.append("].idx = ");
            ProfileData profileData = getProfileData();
            sb.append(profileData != null ? profileData.getIndex() : -1);
            sb.append(' ');
            Log.d("@profile-BaseContainer", sb.toString());
            ProfileData profileData2 = getProfileData();
            if (profileData2 != null) {
                IProfileComponentGroup group = profileData2 != null ? profileData2.getGroup() : null;
                if (group != null) {
                    ProfileData profileData3 = getProfileData();
                    group.addChild(new ChildViewInfo(getView(), profileData3 != null ? profileData3.getIndex() : -1));
                }
            }
        }
    }

    /**
     * A missing component or child list counts as empty, which leaves every previously assembled
     * name in the copy to be unloaded.
     */
    public void constructComponentTree() {
        List nodes;
        Log.d("@profile-BaseContainer", "constructComponentTree: assemTag: " + getAssemTag() + ", assem = " + hashCode());
        ProfileData profileData = getProfileData();
        Component component = profileData != null ? profileData.getComponent() : null;
        List components = component != null ? component.getComponents() : null;
        if (components == null) {
            nodes = CollectionsKt.emptyList();
        } else {
            nodes = components;
        }

        // hashSet catches names repeated within this pass; arrayList is a working copy of the
        // names assembled before.
        HashSet hashSet = new HashSet<String>();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(assembledNames);
        int cnt = 0;
        for (Component node : (List<Component>) nodes) {
            String componentId = node.getName();

            // Duplicate or null names are logged and skipped, so the first occurrence of a name
            // wins. cnt still advances, so indexes follow positions in the full list: for [a, a,
            // b], a loads at 0 and b at 2.
            if (!hashSet.add(componentId) || componentId == null) {
                Log.e("@profile-BaseContainer", "detect repeat component name or null component name, component name = " + componentId);
            } else {
                // Removing the handled name from the copy is what keeps that child from being
                // unloaded at the end.
                LoadDecision decision = decideAction(componentId, arrayList);

                switch (decision) {
                    case NEED_UPDATE_DATA:
                        updateComponentData(componentId, node);
                        arrayList.remove(componentId);
                        break;
                    case NEED_LOAD:
                        // The class is looked up by the node's component id, while the child is
                        // named by the node's name.
                        assembleComponent(node.getComponentId(),componentId, node, cnt);
                        arrayList.remove(componentId);
                        break;
                }
            }
            cnt += 1;
        }
        tryUnloadUselessComponents(arrayList);
        Log.d("@profile-BaseContainer", "finish constructComponentTree: assemTag: " + getAssemTag() + ", assem = " + hashCode());
    }

    /**
     * A name that was assembled earlier and is still listed gets its data updated; any other name
     * is loaded fresh.
     */
    private final LoadDecision decideAction(String componentId, List<String> oldIds) {
        return oldIds.contains(componentId)
                ? LoadDecision.NEED_UPDATE_DATA
                : LoadDecision.NEED_LOAD;
    }

    /**
     * Searches the supervisor's live assems for the first one whose tag equals the name and which
     * is an IProfileComponent, rebinds it with the node, and reports the bind time with the
     * ability flag. With no supervisor or no match nothing happens, but the caller still drops the
     * name from the unload list, so the child is kept.
     */
    private final void updateComponentData(String componentId, final Component node) {
        AssemSupervisor supervisor = AssemblyKt.findSupervisor(this);
        if (supervisor != null) {
            List<Assem> currentAssems = supervisor.getAssemList();

            if (currentAssems != null) {
                for (Assem assem : currentAssems) {
                    if (Intrinsics.areEqual(assem.getAssemTag(), componentId) && (assem instanceof IProfileComponent)) {
                        Log.d("@profile-BaseContainer", "updateComponentData of [" + componentId + "]");
                        long startTime = System.currentTimeMillis();
                        ((IProfileComponent) assem).bindNode(node);
                        long endTime = System.currentTimeMillis();
                        ProfilePlatformStatistics.INSTANCE.mobForComponentUpdateCostTime(
                                componentId,
                                endTime - startTime,
                                abilityEnabled);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds the child through the assembler with two callbacks. One sets the hierarchy data (this
     * container, the node, its index and the name), and the other sets the UI class, the container
     * view and the name. An id with no registered class returns early without recording the name,
     * so the next pass tries to load it again.
     */
    private final void assembleComponent(final String componentId,
                                         final String componentName,
                                         final Component node,
                                         int index) {
        Log.d("@profile-BaseContainer", "assembleComponent: this = " + getAssemTag() + ", new = " + componentName);

        KClass<? extends BaseAssem> clazz = ComponentRegistry.INSTANCE.findClass(componentId);

        if (clazz == null) {
            return;
        }
        final KClass clsRef = clazz;
        final class AssembleBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                assemble((Assembler) obj);
                return Unit.INSTANCE;
            }

            public final void assemble(Assembler assemble) {
                Intrinsics.checkNotNullParameter(assemble, "$this$assemble");
                assemble.hierarchyData(BaseContainerComponent.this,
                        new HierarchyDataInitializer(BaseContainerComponent.this, node, index, componentName));
                assemble.uiContentAssem(BaseContainerComponent.this,
                        new UiContentInitializer(componentName, clsRef, BaseContainerComponent.this));
            }

            AssembleBlock() {
                super(1);
            }
        }
        AssemblyKt.assemble(this, new AssembleBlock());
        // Recording the name and its id is what lets later passes update or unload this child.
        assembledNames.add(componentName);
        componentTypes.put(componentName, componentId);
    }

    /**
     * Each leftover name is dropped from assembledNames first. The class is then found again
     * through the recorded component id, and the child is disassembled by class and name. Without
     * a registered class, only the name is dropped.
     */
    private final void tryUnloadUselessComponents(List<String> uselessComponentNames) {
        Log.d("@profile-BaseContainer", "tryUnloadUselessComponents, size = " + uselessComponentNames.size());
        for (String componentName : uselessComponentNames) {
            Log.d("@profile-BaseContainer", "tryUnloadUselessComponents: " + componentName);
            assembledNames.remove(componentName);
            String componentType = componentTypes.get(componentName);

            KClass<? extends BaseAssem> clazz = ComponentRegistry.INSTANCE.findClass(componentType);

            if (clazz == null) {
                continue;
            }
            AssemblyKt.disassemble(this, clazz, componentName);
        }
    }

    /**
     * After the base teardown, the view is removed from the parent group taken from the profile
     * data, passing index 0 along with the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        View view = getView();
        if (view != null) {
            ProfileData profileData = getProfileData();

            IProfileComponentGroup group = profileData != null
                    ? profileData.getGroup()
                    : null;

            if (group != null) {
                group.removeChild(new ChildViewInfo(view, 0));
            }
        }
    }

    /**
     * Stores the new node in the profile data when there is any, then reruns the pass so children
     * are updated, loaded or unloaded to match the node.
     */
    @Override
    public void bindNode(Component profileComponents) {
        Intrinsics.checkNotNullParameter(profileComponents, "profileComponents");
        ProfileData profileData = getProfileData();
        if (profileData != null) {
            profileData.setComponent(profileComponents);
        }
        constructComponentTree();
    }

    /**
     * Returns -1 when the view is not a ViewGroup; otherwise caps the wanted index at the child
     * count. With 3 children, 5 gives 3 and 1 gives 1.
     */
    protected final int clampChildIndex(int desiredIndex) {
        View view = getView();
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view
                : null;
        if (viewGroup == null) {
            return -1;
        }
        return Math.min(viewGroup.getChildCount(), desiredIndex);
    }

    /**
     * componentIndex stays -1 and no names are recorded until the first refresh and tree build.
     */
    public BaseContainerComponent() {
        super();
        this.viewCache = new LinkedHashMap<>();
        final class ProfileDataLoader extends Lambda<ProfileData> implements kotlin.jvm.functions.Function0<ProfileData> {
            @Override
            public final ProfileData invoke() {
                Assem assem = BaseContainerComponent.this;
                String assemTag = assem.getAssemTag();
                return (ProfileData) new ViewModelProvider<>(assem.getActivity(), ViewModelFactories.getFactory(assem, ProfileData.class, assemTag)).getValue();
            }

            ProfileDataLoader() {
                super(0);
            }
        }
        this.profileData$delegate = LazyKt.lazy(new ProfileDataLoader());
        this.componentClass = Reflection.getOrCreateKotlinClass(getClass());
        this.assembledNames = new ArrayList<>();
        this.componentTypes = new HashMap<>();
        this.componentIndex = -1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
