/*
 * Binds a swipeable filter pager to the camera gesture layout and keeps it in step with the filter
 * and camera view models. When the created view is a NowCameraGestureLayout, onViewCreated stores
 * it, subscribes to view-model state and then builds the pager. Once the camera is initialized,
 * filters are loaded. Filter state updates either fill the empty pager through setFilterList or
 * move it to the current filter through onFilterSelected; both paths push the filter to the
 * renderer and show its name as a text hint. Swipes blend neighbouring filters through
 * updateFilterTransition. A settled swipe records selectedFilterItem, and onPause saves its id to
 * prefs and clears filter state.
 */
package ugc.camera.assem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import assem.BaseAssem;

import beauty.control.FilterApplier;
import beauty.control.ReadyFilterApplier;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.core.MelnoNorController;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcFilterVM;
import com.bytedance.snail.ugc.impl.camera.vm.UgcTextHintVM;
import com.bytedance.snail.ugc.impl.ui.widget.gesture.NowCameraGestureLayout;

import filtermodel.FilterBean;

import app.filter2.FilterItem;
import app.filter2.FilterPagerController;
import app.filter2.ScalableViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import logging.Logger2;

import moment.prefs.MomentCameraPrefs;

import camera.preview.CameraPipeline;

import res.StringRes;

import camera.settings.CameraTuningProvider;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import tracking2.AppLogEvent;

import assem.vm.VMLazyKt;

public final class CameraFilterPanel extends BaseAssem {

    public static final Companion Companion = new Companion(null);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Each view model is resolved lazily on first getValue. The name providers key each one as
     * "assem_" plus its class name. The text hint model uses the permission scope, while the
     * camera and filter models use the activity scope.
     */
    private final AssemVMLazy textHintVm = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(UgcTextHintVM.class), VMScope.AssemVmPermissionScope.INSTANCE, new TextHintVmNameProvider(Reflection.getOrCreateKotlinClass(UgcTextHintVM.class)), TextHintVmIdentity.INSTANCE, null);
    private final AssemVMLazy cameraVm = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(UgcCameraVM.class), VMScope.ActivityScope.INSTANCE, new CameraVmNameProvider(Reflection.getOrCreateKotlinClass(UgcCameraVM.class)), CameraVmIdentity.INSTANCE, null);
    private final AssemVMLazy filterVm = VMLazyKt.assemViewModels(this, Reflection.getOrCreateKotlinClass(UgcFilterVM.class), VMScope.ActivityScope.INSTANCE, new FilterVmNameProvider(Reflection.getOrCreateKotlinClass(UgcFilterVM.class)), FilterVmIdentity.INSTANCE, null);

    /**
     * The first bean of the last list given to setFilterList. The pager shows it as an empty item,
     * and updateFilterTransition uses it as the blend partner whenever one side of a swipe has no
     * bean.
     */
    private FilterBean originFilter;
    /**
     * Set to true when the swipe hint is shown, so that setFilterList does not replace that hint
     * with the filter name. onPause resets it.
     */
    private boolean suppressAutoSelect;
    /**
     * The item the pager last settled on after a swipe. saveSelectedFilter persists it and then
     * clears it.
     */
    private FilterItem selectedFilterItem;
    /**
     * Read once from FilterHintDuration on first use and reused as the display time of the filter
     * name hint.
     */
    private final Lazy switchDuration = LazyKt.lazy(SwitchDurationDefault.INSTANCE);
    /**
     * Read from tuning settings once, when the panel is constructed; later setting changes do not
     * affect this instance.
     */
    private final float transitionDuration = CameraTuningProvider.INSTANCE.getTuningSettings().getTransitionDuration();

    private FilterPagerController filterView;
    private FrameLayout gestureLayout;

    private UgcTextHintVM getTextHintVm() {
        return (UgcTextHintVM) textHintVm.getValue();
    }

    private UgcCameraVM getCameraVm() {
        return (UgcCameraVM) cameraVm.getValue();
    }

    private UgcFilterVM getFilterVm() {
        return (UgcFilterVM) filterVm.getValue();
    }

    private long getSwitchDuration() {
        return ((Number) switchDuration.getValue()).longValue();
    }

    /**
     * Returns null while there is no camera controller or no camera. Every caller then skips
     * rendering, so filter changes made before the camera exists reach only the pager.
     */
    private ReadyFilterApplier getFilterRenderer() {
        CameraPipeline camera;
        MelnoNorController controller = getCameraVm().getCameraController();
        return (controller == null || (camera = controller.getCamera()) == null) ? null : camera.filterApplier();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a NowCameraGestureLayout host is bound. With any other view, nothing is subscribed
        // and filterView stays null.
        NowCameraGestureLayout melnoNorGestureLayout = view instanceof NowCameraGestureLayout ? (NowCameraGestureLayout) view : null;
        if (melnoNorGestureLayout != null) {
            bindGestureLayout(melnoNorGestureLayout);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The filter has to be saved before the flag is reset; saveSelectedFilter itself does not
        // read the flag.
        saveSelectedFilter();
        //恢复默认值
        suppressAutoSelect = false;
    }

    /**
     * Prefs are written only if a swipe settled since the last save. The stored id is 0 when the
     * settled item has no bean, which is the origin entry. selectedFilterItem and the filter
     * view-model state are cleared in every case.
     */
    private void saveSelectedFilter() {
        FilterBean bean;
        int filterId = 0;
        if (this.selectedFilterItem != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("save select filter ");
            FilterItem filterItem = this.selectedFilterItem;
            builder.append((filterItem == null || (bean = filterItem.getItem()) == null) ? null : bean.getName());
            Logger2.log(builder.toString());
            MomentCameraPrefs momentCameraPrefs = MomentCameraPrefs.INSTANCE;
            FilterItem filterItem2 = this.selectedFilterItem;
            FilterBean selectedBean = filterItem2 != null ? filterItem2.getItem() : null;
            if (selectedBean != null) {
                filterId = selectedBean.getId();
            }
            momentCameraPrefs.setSelectedFilter(filterId);
        }
        this.selectedFilterItem = null;
        //清除滤镜状态
        getFilterVm().clearFilterState();
    }

    private void bindGestureLayout(NowCameraGestureLayout gestureLayout) {
        // Stored first, because showSwipeHint and showFilterName take their Context from this
        // layout and return early while it is null.
        this.gestureLayout = gestureLayout;
        // The subscriptions are made before setupFilterView runs. A callback that runs in between
        // sees a null filterView, so the list callback takes the onFilterSelected branch, which
        // checks the pager for null.
        subscribeState();
        setupFilterView(gestureLayout);
    }

    private void subscribeState() {
        // Each time cameraInitialized is true, filters are loaded using the camera controller and
        // the camera view model's composite disposable. A false value only logs.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getCameraVm(), CameraInitializedProperty.INSTANCE, null, null, (obj, flag) -> {
            Intrinsics.checkNotNullParameter(obj, "$this$selectSubscribe");
            boolean booleanValue = ((Boolean) flag).booleanValue();
            if (booleanValue) {
                filterVmOf(CameraFilterPanel.this).loadFilters(cameraVmOf(CameraFilterPanel.this).getCameraController(), cameraVmOf(CameraFilterPanel.this).getCompositeDisposable());
            }
            Log.w("abc_subscribe", " filter cameraInitialized = " + booleanValue + " " + this);

            return Unit.INSTANCE;
        }, 6, null);
        // Fires with the filter list, the current filter, the manual flag and the camera-opened
        // flag. All updates are dropped until the camera is opened.
        ViewModelSubscriber.ViewModelSubscribeKt.selectFourWithDefaults(this, getFilterVm(), FilterListProperty.INSTANCE, CurrFilterProperty.INSTANCE, FromManualProperty.INSTANCE, CameraOpenedProperty.INSTANCE, null, null, (obj, list, bean, flag, flag2) -> {
            List<FilterBean> filters = (List<FilterBean>) list;
            FilterBean filterBean = (FilterBean) bean;
            boolean fromManual = ((Boolean) flag).booleanValue();
            boolean cameraOpened = ((Boolean) flag2).booleanValue();
            Intrinsics.checkNotNullParameter(obj, "$this$selectSubscribe");
            Intrinsics.checkNotNullParameter(filters, "filters");
            if (!cameraOpened) {
                Logger2.log("filter blocked by camera not open");
                return Unit.INSTANCE;
            }
            FilterPagerController filterPagerController = filterViewOf(CameraFilterPanel.this);
            List<FilterItem> items;
            // Only an existing pager with zero items counts as empty. A null pager or a null item
            // list counts as non-empty.
            boolean empty = filterPagerController != null && (items = filterPagerController.getItems()) != null && items.isEmpty();
            if (empty) {
                // On the first fill, when the guide has not been shown and there are filters, the
                // swipe hint is shown and suppressAutoSelect stops setFilterList from covering it
                // with the filter name.
                if (!MomentCameraPrefs.INSTANCE.isFilterGuideShow() && (!filters.isEmpty())) {
                    setSuppressAutoSelectOf(CameraFilterPanel.this, true);
                    showSwipeHintOf(CameraFilterPanel.this);
                }
                setFilterListOf(CameraFilterPanel.this, filters, filterBean);
            } else {
                // After the first fill, each update only moves the pager to the current filter.
                // fromManual decides whether a swipe event is reported.
                onFilterSelectedOf(CameraFilterPanel.this, filterBean, fromManual);
                StringBuilder builder = new StringBuilder("filter module, onFilterChange");
                String[] parts = new String[2];
                parts[0] = ", filter_name:";
                String name = filterBean != null ? filterBean.getName() : null;
                parts[1] = name == null ? "" : name;
                String message = kotlin.text.StringsKt.append(kotlin.text.StringsKt.append(builder, parts), ", isManual:", fromManual).toString();
                Intrinsics.checkNotNullExpressionValue(message, "StringBuilder(\"filter mo\u2026              .toString()");
                Logger2.log(message);
            }
            return Unit.INSTANCE;
        }, 48, null);
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getFilterVm(), SupportPagingProperty.INSTANCE, null, null, (obj, supportPaging) -> {
            Intrinsics.checkNotNullParameter(obj, "$this$selectSubscribe");
            // Scaling is the inverse of supportPagingFilter: when paging is supported, scaling is
            // turned off.
            boolean scaling = !((Boolean) supportPaging).booleanValue();
            FilterPagerController filterPagerController = filterViewOf(CameraFilterPanel.this);
            ScalableViewPager innerViewPager = filterPagerController != null ? filterPagerController.getInnerViewPager() : null;
            if (innerViewPager != null) {
                innerViewPager.setScaling(scaling);
            }

            return Unit.INSTANCE;
        }, 6, null);
        // The filter panel is hidden while shooting and shown again when shooting stops.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, getCameraVm(), ShootingProperty.INSTANCE, null, null, (obj, flag) -> {
            Intrinsics.checkNotNullParameter(obj, "$this$selectSubscribe");
            if (((Boolean) flag).booleanValue()) {
                filterVmOf(CameraFilterPanel.this).setPanelVisible(false);
            } else {
                filterVmOf(CameraFilterPanel.this).setPanelVisible(true);
            }

            return Unit.INSTANCE;
        }, 6, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupFilterView(FrameLayout container) {
        FilterPagerController filterPagerController = new FilterPagerController(container);
        this.filterView = filterPagerController;
        // During a swipe, the left and right items and the progress go through LeftRightFilterRef
        // to updateFilterTransition.
        filterPagerController.setPageSwitchListener(new LeftRightFilterRef(this));
        // Only shows the name of the page being switched to; it changes no state.
        filterPagerController.setSelectListener((obj, position) -> {
            FilterItem data = (FilterItem) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            StringBuilder builder = new StringBuilder();
            builder.append("onFilterSwitched: ");
            FilterBean bean = data.getItem();
            builder.append(bean != null ? bean.getName() : null);
            Logger2.log(builder.toString());
            showFilterName(data.getItem(), getSwitchDuration());

            return Unit.INSTANCE;
        });
        // Runs after a switch completes. It records the item for saveSelectedFilter and passes its
        // bean to the filter view model; the bean is null for the origin entry.
        filterPagerController.setDispatchListener((obj, position) -> {
            FilterItem data = (FilterItem) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            StringBuilder builder = new StringBuilder();
            builder.append("afterFilterSwitched : ");
            FilterBean bean = data.getItem();
            builder.append(bean != null ? bean.getName() : null);
            Logger2.log(builder.toString());
            selectedFilterItem = data;
            filterVmOf(CameraFilterPanel.this).setPresetFilter(data.getItem(), true);
            return Unit.INSTANCE;
        });
    }

    private void setFilterList(List<FilterBean> filters, FilterBean selectFilter) {
        // Finds the position of selectFilter by id, or -1 if selectFilter is null or absent. For
        // example, with ids [5, 7, 9] and a selected id of 7 the result is 1; with a selected id
        // of 3 it is -1, which then becomes 0.
        int selectIndex = 0;
        Iterator<FilterBean> iterator = filters.iterator();
        while (true) {
            if (iterator.hasNext()) {
                FilterBean next = iterator.next();
                if (selectFilter != null && next.getId() == selectFilter.getId()) {
                    break;
                }
                selectIndex++;
            } else {
                selectIndex = -1;
                break;
            }
        }
        int index = 0;
        // An unknown or null selection falls back to the first page, the origin entry.
        if (selectIndex < 0) {
            selectIndex = 0;
        }
        List items = new ArrayList();
        for (FilterBean filterBean : filters) {
            int nextIndex = index + 1;
            // Guards the int counter against overflow before it is used as a position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // 第一个滤镜作为原图滤镜，页面上以空项表示
            if (index == 0) {
                // The origin entry is given a null bean but still takes one slot, so pager
                // positions match list positions and selectIndex needs no shift.
                this.originFilter = filterBean;
                items.add(new FilterItem(null, 0, 2, null));
            } else {
                items.add(new FilterItem(filterBean, 0, 2, null));
            }
            index = nextIndex;
        }
        FilterPagerController filterPagerController = this.filterView;
        if (filterPagerController != null) {
            filterPagerController.setItems(items, selectIndex);
        }

        // The renderer gets selectFilter itself, null included, not the clamped page, so a missing
        // filter is still passed on as null.
        FilterApplier filterRenderer = getFilterRenderer();
        if (filterRenderer != null) {
            filterRenderer.applyFilter(selectFilter, this.transitionDuration);
        }
        Logger2.log("set setFilters, total: " + filters.size() + " select: " + selectIndex + " , selectName = " + (selectFilter != null ? selectFilter.getName() : null));
        // Skipped while the swipe hint is showing, so the hint stays visible.
        if (!this.suppressAutoSelect) {
            showFilterName(selectFilter, getSwitchDuration());
        }
    }

    private void showSwipeHint() {
        FrameLayout frameLayout = this.gestureLayout;
        Context context = frameLayout != null ? frameLayout.getContext() : null;
        if (context == null) {
            return;
        }

        String string = context.getString(StringRes.camera_filter_swipe_left);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_camera_filter_swipeLeft)");
        // The guide flag is set right after the hint is shown, so the first-fill check shows the
        // hint only while the flag is still false.
        getTextHintVm().showHint(string, 2000L);
        MomentCameraPrefs.INSTANCE.setFilterGuideShow(true);
    }

    /**
     * Blends the filters on either side of a swipe by progress. When both beans exist, each is
     * passed with 1.0. When one side is the origin entry, originFilter takes its place with 0.0.
     * Nothing is applied when both sides are null or originFilter is unset.
     */
    private void updateFilterTransition(FilterItem left, FilterItem right, float progress) {
        FilterBean leftBean = left.getItem();
        FilterBean rightBean = right.getItem();
        if (leftBean != null && rightBean != null) {
            FilterApplier filterRenderer = getFilterRenderer();
            if (filterRenderer != null) {
                filterRenderer.applyLeftRight(leftBean, 1.0f, rightBean, 1.0f, progress);
            }
        } else if (leftBean != null) {
            FilterBean filterBean = this.originFilter;
            if (filterBean != null) {
                FilterApplier filterRenderer2 = getFilterRenderer();
                if (filterRenderer2 != null) {
                    filterRenderer2.applyLeftRight(leftBean, 1.0f, filterBean, 0.0f, progress);
                }

            }
        } else if (rightBean != null) {
            FilterBean filterBean2 = this.originFilter;
            if (filterBean2 != null) {
                FilterApplier filterRenderer3 = getFilterRenderer();
                if (filterRenderer3 != null) {
                    filterRenderer3.applyLeftRight(filterBean2, 0.0f, rightBean, 1.0f, progress);
                }

            }
        }
    }

    //origin 是默认的原图滤镜，始终在idx==0，manual：是否手动
    private void onFilterSelected(FilterBean bean, boolean manual) {
        // Looks up the page whose bean id equals the id of bean. A null bean matches the first
        // item with a null bean, because both sides compare as null. An unknown id falls back to
        // page 0. The result is then synced to the renderer and the name hint.
        FilterPagerController filterView = this.filterView;
        int selectIndex = 0;

        List<FilterItem> items = filterView != null ? filterView.getItems() : null;
        Iterator<FilterItem> iterator = items != null ? items.iterator() : null;
        while (true) {
            if (iterator == null || !iterator.hasNext()) {
                selectIndex = -1;
                break;
            }

            FilterItem next = iterator.next();

            FilterBean itemBean = next.getItem();
            // The ids are boxed so that two null sides compare equal. For example, a bean that is
            // null selects the origin entry at position 0.
            if (Intrinsics.areEqual(itemBean != null ? Integer.valueOf(itemBean.getId()) : null, bean != null ? Integer.valueOf(bean.getId()) : null)) {
                break;
            }
            selectIndex++;
        }
        Logger2.log("filter_select , select: " + selectIndex + " , selectName = " + (bean != null ? bean.getName() : null) + " , selectId = " + (bean != null ? Integer.valueOf(bean.getId()) : null));
        if (selectIndex != -1) {
            FilterPagerController filterPagerController = this.filterView;
            if (filterPagerController != null) {
                filterPagerController.selectPage(selectIndex);
            }
        } else {
            FilterPagerController filterPagerController2 = this.filterView;
            if (filterPagerController2 != null) {
                filterPagerController2.selectPage(0);
            }
        }

        //同步到渲染层
        FilterApplier filterRenderer = getFilterRenderer();
        if (filterRenderer != null) {
            filterRenderer.applyFilter(bean, this.transitionDuration);
        }
        // Unlike setFilterList, this path always shows the name, even while suppressAutoSelect is
        // true.
        showFilterName(bean, getSwitchDuration());
        // The swipe event is reported only for changes the state marks as manual.
        if (manual) {
            reportFilterSwipe(bean);
        }

    }

    /**
     * A null or empty name is replaced by the origin label only when the pager has items. With no
     * pager or an empty pager, the null or empty name is passed to showHint as it is.
     */
    private void showFilterName(FilterBean bean, long duration) {
        int count = 0;
        FrameLayout frameLayout = this.gestureLayout;
        Context context = frameLayout != null ? frameLayout.getContext() : null;
        if (context == null) {
            return;
        }
        String name = bean != null ? bean.getName() : null;
        if (name == null || name.length() == 0) {
            FilterPagerController filterPagerController = this.filterView;
            List<FilterItem> items = filterPagerController != null ? filterPagerController.getItems() : null;
            if (items != null) {
                count = items.size();
            }
            if (count > 0) {
                name = context.getString(StringRes.camera_filter_origin);
            }
        }

        getTextHintVm().showHint(name, duration);
        Logger2.log("filter:onPageSwitch, " + name);
    }

    private void reportFilterSwipe(FilterBean filterBean) {
        String str;
        // Reports the numeric id as a string, or "origin" when there is no bean.
        if (filterBean == null || (str = Integer.valueOf(filterBean.getId()).toString()) == null) {
            str = "origin";
        }
        Map params = new LinkedHashMap();
        params.put("filter_id", str);

        new AppLogEvent("swipe_filter", params).reportEvent();
    }

    /**
     * These static accessors let the subscription lambdas and LeftRightFilterRef reach private
     * members of the panel.
     */
    public static final UgcFilterVM filterVmOf(CameraFilterPanel cameraFilterPanel) {
        return cameraFilterPanel.getFilterVm();
    }

    public static final UgcCameraVM cameraVmOf(CameraFilterPanel cameraFilterPanel) {
        return cameraFilterPanel.getCameraVm();
    }

    public static final FilterPagerController filterViewOf(CameraFilterPanel cameraFilterPanel) {
        return cameraFilterPanel.filterView;
    }

    public static final void onFilterSelectedOf(CameraFilterPanel cameraFilterPanel, FilterBean filterBean, boolean manual) {
        cameraFilterPanel.onFilterSelected(filterBean, manual);
    }

    public static final void setFilterListOf(CameraFilterPanel cameraFilterPanel, List list, FilterBean filterBean) {
        cameraFilterPanel.setFilterList(list, filterBean);
    }

    public static final void setSuppressAutoSelectOf(CameraFilterPanel cameraFilterPanel, boolean z) {
        cameraFilterPanel.suppressAutoSelect = z;
    }

    public static final void updateFilterTransitionOf(CameraFilterPanel cameraFilterPanel, FilterItem filterItem, FilterItem filterItem2, float f) {
        cameraFilterPanel.updateFilterTransition(filterItem, filterItem2, f);
    }

    public static final void setSelectedFilterItemOf(CameraFilterPanel cameraFilterPanel, FilterItem filterItem) {
        cameraFilterPanel.selectedFilterItem = filterItem;
    }

    public static final void showSwipeHintOf(CameraFilterPanel cameraFilterPanel) {
        cameraFilterPanel.showSwipeHint();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
