/*
 * Base for list pages that serve as their own lifecycle owner, view model factory and host.
 * Callers drive the page through onCreateBinding or onFirstShow, then onReadyToShow,
 * onVisibilityChanged, onHide and onDetach. Each of these moves the shared LifecycleRegistry and
 * then calls the matching onCreate to onStop hook, which subclasses may override. The PowerStub
 * must be set with setStub before any view, cell or view model call, because all of these go
 * through getStub. A page loader is built lazily from createPageSource and the page's event list.
 */
package app.observable;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.ies.powerlist.PowerStub;
import com.bytedance.ies.powerlist.page.ObleVioLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import diff.DiffItem;

import pagesource.PageSource;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Power 页面基类。
 */
public abstract class PowerFragmentBase implements ViewModelFactory, PowerHost, PowerLifecycleOwner {

    /**
     * getLifecycle returns this registry, and every dispatch call moves it; this page is its
     * owner.
     */
    private final LifecycleRegistry lifecycleRegistry =
            new LifecycleRegistry(this);

    public final ObservableList<DiffItem> getPageEvents() {
        return pageEvents;
    }

    /**
     * Set through setStub; until then getStub throws.
     */
    public PowerStub stub;

    private Context context;

    /**
     * The page loader receives this same list when it is built.
     */
    private final ObservableList<DiffItem> pageEvents = new ObservableList<>();

    /**
     * Because this is lazy, createPageSource first runs on the first getPageLoader call and not
     * while the object is being constructed.
     */
    private final Lazy pageLoader = LazyKt.lazy(new PageLoaderProvider());

    @Override
    public Lifecycle getLifecycle() {
        return PowerLifecycleOwner.LifecycleHelper.getLifecycle(this);
    }

    /**
     * Same effect as onCreateBinding: the registry moves to CREATED, then onCreate runs.
     */
    public void onFirstShow() {
        PowerLifecycleOwner.LifecycleHelper.dispatchCreate(this);
    }

    @Override
    public void onCreate() {
        PowerLifecycleOwner.LifecycleHelper.defaultCreate(this);
    }

    @Override
    public void onStart() {
        PowerLifecycleOwner.LifecycleHelper.defaultStart(this);
    }

    @Override
    public void onResume(boolean firstShow) {
        PowerLifecycleOwner.LifecycleHelper.defaultResume(this, firstShow);
    }

    @Override
    public void onPause() {
        PowerLifecycleOwner.LifecycleHelper.defaultPause(this);
    }

    @Override
    public void onStop() {
        PowerLifecycleOwner.LifecycleHelper.defaultStop(this);
    }

    @Override
    public void onDestroy() {
        PowerLifecycleOwner.LifecycleHelper.defaultDestroy(this);
    }

    public void onCreateBinding() {
        PowerLifecycleOwner.LifecycleHelper.dispatchCreate(this);
    }

    public void onReadyToShow() {
        PowerLifecycleOwner.LifecycleHelper.dispatchStart(this);
    }

    /**
     * firstShow is passed unchanged to onResume.
     */
    public void onVisibilityChanged(boolean firstShow) {
        PowerLifecycleOwner.LifecycleHelper.dispatchResume(this, firstShow);
    }

    public void onHide() {
        PowerLifecycleOwner.LifecycleHelper.dispatchPause(this);
    }

    /**
     * ON_STOP leaves the registry in the CREATED state before onStop runs.
     */
    public void onDetach() {
        PowerLifecycleOwner.LifecycleHelper.dispatchStop(this);
    }

    public final PowerStub getStub() {
        PowerStub powerStub = stub;
        if (powerStub != null) {
            return powerStub;
        }
        // Throws UninitializedPropertyAccessException naming stub, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("stub");
        return null;
    }

    public final void setStub(PowerStub powerStub) {
        Intrinsics.checkNotNullParameter(powerStub, "<set-?>");
        stub = powerStub;
    }

    /**
     * Null when createPageSource returns null, which it does unless a subclass overrides it.
     */
    public final ObleVioLoader<?> getPageLoader() {
        return (ObleVioLoader<?>) pageLoader.getValue();
    }

    public final void setContext(Context value) {
        context = value;
    }

    @Override
    public LifecycleRegistry getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, ViewModelProvider.Factory extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The view model is scoped to the Fragment reached through the stub, with extras as the
        // factory; when no Fragment is found the method returns null.
        Fragment fragment = getStub().f().a1();
        return fragment != null ? ViewModelProviders.of(fragment, extras).get(modelClass) : null;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return getStub().f().f1();
    }

    public final void addViewAt(int index, View view) {
        getStub().a(index, view);
    }

    public final void addView( View view) {
        // Always inserts at index 0.
        addViewAt(0, view);
    }

    public final void removeView(View view) {
        getStub().t(view);
    }

    /**
     * 注册列表单元。
     */
    public final void registerCells(Class<? extends PowerCell<?>>... cells) {
        // A null array is rejected; the vararg classes are copied into a List before they go to
        // the stub.
        Intrinsics.checkNotNullParameter(cells, "classes");

        getStub().r(kotlin.collections.ArraysKt.toList(cells));

    }

    /**
     * By default there is no data source; a subclass overrides this to supply one and so enable
     * the page loader.
     */
    public PageSource<?> createPageSource() {
        return null;
    }

    /**
     * 按页面数据源懒加载分页加载器，无数据源时为 null。
     */
    private final class PageLoaderProvider extends Lambda<ObleVioLoader<?>> implements Function0<ObleVioLoader<?>> {

        PageLoaderProvider() {
            super(0);
        }

        @Override
        public final ObleVioLoader<?> invoke() {
            PageSource<?> source = createPageSource();
            ObleVioLoader<?> loader = null;
            if (source != null) {
                PowerFragmentBase powerFragmentBase = PowerFragmentBase.this;
                // The loader receives the data source, the page's own event list, and null as its
                // third argument.
                loader = new ObleVioLoader(source, powerFragmentBase.getPageEvents(), null);
            }
            return loader;
        }
    }
}
