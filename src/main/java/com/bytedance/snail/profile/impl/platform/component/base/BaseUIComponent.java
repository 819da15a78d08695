package com.bytedance.snail.profile.impl.platform.component.base;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.snail.profile.impl.platform.component.protocol.IProfileComponent;
import com.bytedance.snail.profile.impl.platform.component.protocol.IProfileComponentGroup;

import java.util.List;

import app.component.model.Component;
import app.component.model.ComponentResponse;
import assem.BaseAssem;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.profile.impl.platform.ability.IProfileBaseAbility;
import com.bytedance.snail.profile.impl.platform.viewmodel.BaseProfileVM;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.profile.model.User;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import profile.viewmodel.ProfileViewModelData;
import assem.ViewModelFactories;
import assem.ViewModelProvider;
import childview.ChildViewInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import profiledata.ProfileData;

/**
 * A leaf of the profile component tree (the UI counterpart of BaseContainerComponent): it makes
 * its view once it is created (createView, by default its layout getType() inflated), hands it to
 * its group at its index, rebinds its node on updates (bindNode, then refresh) and takes its view
 * out of the group when it goes. T is the type of its node's bizData.
 */
public abstract class BaseUIComponent<T> extends BaseAssem implements IProfileComponent {
    private final Lazy<ProfileData> profileData = LazyKt.lazy(() ->
            new ViewModelProvider<>(getActivity(), ViewModelFactories.getFactory(this, ProfileData.class, getAssemTag())).getValue());

    private View componentView;

    /** The profile page's view model (what the page offers as its IProfileBaseAbility); null outside a page. */
    public BaseProfileVM<?> getProfileViewModel() {
        IProfileBaseAbility ability = LogicAssemExtKt.findAbility(this, IProfileBaseAbility.class, null);
        return ability != null ? ability.getViewModel() : null;
    }

    /** The profile the page shows: its view model's component response; null before there is one. */
    public ComponentResponse getProfileData() {
        BaseProfileVM<?> vm = getProfileViewModel();
        return vm != null && vm.isInitialized() ? ((ProfileViewModelData) vm.getState()).getComponentResponse() : null;
    }

    /** The user the page shows: its view model's; null before there is one. */
    public User getUser() {
        BaseProfileVM<?> vm = getProfileViewModel();
        return vm != null && vm.isInitialized() ? ((ProfileViewModelData) vm.getState()).getUser() : null;
    }

    /** The component's model: its node's bizData read as T (the type its class gives); null without bizData. */
    public T extractData(JsonObject bizData) {
        if (bizData == null) {
            return null;
        }
        for (Class<?> c = getClass(); c != null && c != BaseUIComponent.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type model = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (model instanceof Class) {
                    return new Gson().fromJson(bizData, model);
                }
            }
        }
        return null;
    }

    /** The model of the component's node (extractData of its bizData). */
    public T getData() {
        ProfileData data = getNodeInfo();
        Component node = data != null ? data.getComponent() : null;
        return extractData(node != null ? node.getBizData() : null);
    }

    /** Whether the component shows for its model; shown by default. */
    public boolean shouldShow(T model) {
        return true;
    }

    private void applyVisibility() {
        View view = componentView;
        if (view != null) {
            view.setVisibility(shouldShow(getData()) ? View.VISIBLE : View.GONE);
        }
    }

    /** The nav-bar key of the component; "" for others. */
    public String getKey() {
        return "";
    }

    /** The nav-bar position of the component. */
    public int getNavPosition() {
        return 0;
    }

    @Override
    public String getComponentId() {
        return getKey();
    }

    @Override
    public KClass<? extends BaseAssem> getPresenter() {
        return Reflection.getOrCreateKotlinClass(getClass());
    }

    @Override
    public List<String> getTags() {
        return ComponentDefaults.defaultTags(this);
    }

    /** This component's node: its group, node of the tree and index there. */
    protected final ProfileData getNodeInfo() {
        return profileData.getValue();
    }

    /** The component's view: its own (createView's), else, for one without a layout, its container. */
    @Override
    public View getView() {
        return componentView != null || !hasContainerView() ? componentView : getContainerView();
    }

    /** The component's view: getType() inflated into the group's view; null when it has none. */
    public View createView() {
        int layout = getType();
        if (layout == 0) {
            return null;
        }
        ProfileData data = getNodeInfo();
        IProfileComponentGroup group = data != null ? data.getGroup() : null;
        View parent = group != null ? group.getView() : null;
        return LayoutInflater.from(getContext()).inflate(layout, parent instanceof ViewGroup ? (ViewGroup) parent : null, false);
    }

    /** The component's view is going. */
    public void onDestroyView() {
    }

    @Override
    public void onCreate() {
        componentView = createView();
        applyVisibility();
        addComponentToParent();
        super.onCreate();
    }

    @Override
    protected View createContentView(View container) {
        return componentView != null ? componentView : container;
    }

    /** Hands the view to the group, at the node's index. */
    public void addComponentToParent() {
        ProfileData data = getNodeInfo();
        Log.d("@profile-baseUI", "addComponentToParent: [" + getDescription() + "].idx = " + (data != null ? data.getIndex() : -1));
        View view = componentView;
        if (data != null && data.getGroup() != null && view != null && view.getParent() == null) {
            data.getGroup().addChild(new ChildViewInfo(view, data.getIndex()));
        }
    }

    @Override
    public void bindNode(Component component) {
        ProfileData data = getNodeInfo();
        if (data != null) {
            data.setComponent(component);
        }
        applyVisibility();
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onDestroyView();
        ProfileData data = getNodeInfo();
        View view = componentView;
        if (data != null && data.getGroup() != null && view != null) {
            data.getGroup().removeChild(new ChildViewInfo(view, data.getIndex()));
        }
    }
}
