/*
 * Base for full-screen pages built on a view binding. onCreate registers the fragment with a
 * FragmentResultReceiver and a HiddenChangeDelegate, applies the status bar style and, when
 * isObserveLifecycle is true, registers with the event bus. onCreateView inflates the binding,
 * makes its root clickable with a fallback background, wraps it in a swipe-to-dismiss view and
 * sets fitsSystemWindows on that wrapper. The enter and exit animators and the swipe view both
 * depend on whether the parent is a NavHostFragment and on the swipe direction. Subclasses adjust
 * behavior by overriding the getters, whose backing fields are fixed at construction.
 */
package com.bytedance.snail.common.base.ui;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;

import delegate.AnimatorHelper;
import delegate.BindingHolder;
import fragment.lifecycle.ElapsedTimer;
import fragment.lifecycle.FragmentResultReceiver;
import fragment.lifecycle.HiddenChangeDelegate;

import app.ext.ValueUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import page.StatusBarStyle;
import page.StatusBarStyleable;
import page.UiPage;

import app.res.ids.ColorRes;

import resource.ResourceUtils;

import app.swipe.SwipeDismissLayout;

public abstract class BaseFragment<BINDING extends ViewBinding> extends Fragment implements UiPage, StatusBarStyleable {
    /**
     * Empty companion with no members.
     */
    public static final BaseFragment.Companion Companion = new BaseFragment.Companion(null);
    /**
     * Never set here, so it stays false unless isObserveLifecycle is overridden.
     */
    private boolean observeLifecycle;
    /**
     * Null unless getDimAmount is overridden; it is passed as is to the swipe view.
     */
    private Float dimAmount;
    public Map<Integer, View> findViewCache;
    private final BindingHolder<BINDING> bindingHolder = new BindingHolder<>();
    private final AnimatorHelper animatorHelper = new AnimatorHelper();
    private final HiddenChangeDelegate visibilityHelper = new HiddenChangeDelegate();
    private final FragmentResultReceiver decorHelper = new FragmentResultReceiver();
    private final ElapsedTimer durationTracker = new ElapsedTimer();
    /**
     * Computed on first read and then cached, so a first read before the fragment is attached
     * caches false.
     */
    private final Lazy<Boolean> navHostFragmentLazy;
    private final SwipeDismissLayout.SwipeDirection swipeDirection;
    private final boolean fitsSystemWindows;
    private final SnailEnterFrom enterFrom;

    /**
     * The remaining fields are final, so these defaults hold unless the getters are overridden.
     */
    public BaseFragment() {
        findViewCache = new LinkedHashMap<>();
        navHostFragmentLazy = LazyKt.lazy(() -> BaseFragment.this.getParentFragment() instanceof NavHostFragment);
        swipeDirection = SwipeDismissLayout.SwipeDirection.START_TO_END;
        fitsSystemWindows = true;
        enterFrom = SnailEnterFrom.unknown;
    }

    public void applyStatusBarStyle(Fragment fragment, StatusBarStyle style) {
        // Delegates to the interface's default implementation with this as the receiver.
        StatusBarStyleable.DefaultImpls.applyStatusBarStyle(this, fragment, style);
    }

    public StatusBarStyle getStatusBarStyle() {
        return StatusBarStyle.DARK;
    }

    protected boolean isObserveLifecycle() {
        return observeLifecycle;
    }

    /** 父 fragment 是否为 NavHostFragment */
    public boolean isNavHostFragment() {
        return navHostFragmentLazy.getValue();
    }

    /** 当前 fragment 的滑动返回方向，默认 START_TO_END */
    public SwipeDismissLayout.SwipeDirection getSwipeDirection() {
        return swipeDirection;
    }

    /** 根视图是否 fitsSystemWindows，默认为 true */
    public boolean isFitsSystemWindows() {
        return fitsSystemWindows;
    }

    public Float getDimAmount() {
        return dimAmount;
    }

    public SnailEnterFrom getEnterFrom() {
        return enterFrom;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers register before the style is applied, and the optional event bus
        // registration comes last.
        bindFragmentHelper(this);
        setupSwipeBack(this);
        applyStatusBarStyle(this, getStatusBarStyle());
        if (isObserveLifecycle()) {
            LifecycleOwnerExtKt.registerEventBusOnCreated(this, this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the raw hidden flag, which is true when the fragment becomes hidden.
        onVisibleChanged(this, hidden);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // transit and nextAnim are ignored; the helper builds the animator from the enter flag,
        // the NavHostFragment check and the swipe direction.
        return createAnimator(this, enter, isNavHostFragment(), getSwipeDirection());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        View root = initBinding(viewLifecycleOwner,
                (ViewBinding) getBindingInflater().invoke(inflater, container, Boolean.FALSE)).getRoot();
        // Prepares the binding root before it is wrapped, so the clickable flag and background sit
        // on the root, not on the wrapper.
        setupRootView(root);
        // restoreState is true only when the fragment is being recreated with saved state.
        View view = createSwipeView(this, root, container, isNavHostFragment(), getSwipeDirection(),
                savedInstanceState != null, getDimAmount());
        // Applied to the returned wrapper view, which may differ from the binding root.
        view.setFitsSystemWindows(isFitsSystemWindows());
        return view;
    }

    private final void setupRootView(View view) {
        // A clickable root consumes touches, so taps don't reach views lying beneath this page.
        view.setClickable(true);
        // if background == null, use the default background color
        if (view.getBackground() == null) {
            Context context = view.getContext();
            // An existing background is kept; otherwise the theme color is used, with -16777216
            // (0xFF000000, opaque black) as the fallback passed to intOrDefault.
            view.setBackgroundColor(ValueUtilsKt.intOrDefault(ResourceUtils.resolveColor(context, ColorRes.BACKGROUND), -16777216));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    /** Inflates the page's binding: (inflater, container, attachToParent) -> binding. */
    public abstract kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> getBindingInflater();

    public BINDING getBinding() {
        // Reads the binding stored by initBinding in onCreateView.
        return bindingHolder.get();
    }

    public long getDuration() {
        // Elapsed time from the ElapsedTimer, which bindDurationTracker starts.
        return durationTracker.getElapsedMillis();
    }

    public BINDING initBinding(LifecycleOwner viewLifecycleOwner, ViewBinding binding) {
        return bindingHolder.bind(viewLifecycleOwner, binding);
    }

    public Animator createAnimator(Fragment fragment, boolean enter, boolean navHostFragment,
            SwipeDismissLayout.SwipeDirection swipeDirection) {
        return animatorHelper.createAnimator(fragment, enter, navHostFragment, swipeDirection);
    }

    public void onVisibleChanged(BaseFragment<?> fragment, boolean hidden) {
        visibilityHelper.onHiddenChanged(fragment, hidden);
    }

    public void setupSwipeBack(BaseFragment<?> fragment) {
        // Registers with the HiddenChangeDelegate, the same helper that receives hidden-state
        // changes.
        visibilityHelper.register(fragment);
    }

    public void bindFragmentHelper(Fragment fragment) {
        decorHelper.register(fragment);
    }

    public void bindDurationTracker(BaseFragment<?> fragment) {
        // Starts the ElapsedTimer that getDuration reads; none of this class's lifecycle methods
        // call it.
        durationTracker.startTimer(fragment);
    }

    public View createSwipeView(Fragment fragment, View view, ViewGroup container, boolean navHostFragment,
            SwipeDismissLayout.SwipeDirection swipeDirection, boolean restoreState, Float dimAmount) {
        return animatorHelper.createSwipeView(fragment, view, container, navHostFragment, swipeDirection, restoreState,
                dimAmount);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
