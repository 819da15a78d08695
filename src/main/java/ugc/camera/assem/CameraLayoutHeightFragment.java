/*
 * Waits until the fragment's root view has a nonzero measured height and passes that height to
 * UgcAnalytics.updateHeight. When updateHeight returns true, it asks UgcCameraLayoutVM to show the
 * camera layout. onViewCreated registers HeightPreDrawListener on the view's tree observer, and
 * the listener removes itself on the first pass that has a measured height, so each registration
 * reports the height once. The view model comes from a lazy holder built the same way as in
 * CameraLayoutFragment, and the static getViewModel accessor lets the nested listener reach it.
 */
package ugc.camera.assem;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import assem.BaseAssem;
import assem.vm.VMLazyKt;
import analytics.UgcAnalytics;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.camera.vm.UgcCameraLayoutVM;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CameraLayoutHeightFragment extends BaseAssem {
    public Map<Integer, View> views;
    private final AssemVMLazy viewModelLazy;

    public CameraLayoutHeightFragment() {
        super();
        this.views = new LinkedHashMap<>();
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UgcCameraLayoutVM.class);
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new HeightTagProvider(viewModelClass), HeightIdentityLambda.INSTANCE, null);
    }

    /**
     * Static bridge that lets HeightPreDrawListener fetch the private view model; the first call
     * triggers the lazy lookup.
     */
    public static final UgcCameraLayoutVM getViewModel(CameraLayoutHeightFragment fragment) {
        return fragment.requireViewModel();
    }

    private final UgcCameraLayoutVM requireViewModel() {
        return (UgcCameraLayoutVM) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // A dead observer cannot accept listeners, so registration is skipped and this view's
        // height is never reported.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnPreDrawListener(new HeightPreDrawListener(view, this));
        }
    }

    public static final class HeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        final View view;
        final CameraLayoutHeightFragment fragment;

        HeightPreDrawListener(View view, CameraLayoutHeightFragment fragment) {
            this.view = view;
            this.fragment = fragment;
        }

        // Waits for the first pass with a measured height, then stops listening.
        @Override
        public boolean onPreDraw() {
            // A pass with height 0 leaves the listener registered, so it tries again on the next
            // pre-draw.
            if (view.getMeasuredHeight() != 0) {
                // Removed before reporting so that a later pre-draw pass cannot report the height
                // a second time.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                Log.e("xyz_screen", "update by view OnPreDrawListener height = " + view.getMeasuredHeight());
                // The height is always passed to updateHeight, but showCameraLayout runs only when
                // that call returns true.
                if (UgcAnalytics.INSTANCE.updateHeight(view.getMeasuredHeight())) {
                    CameraLayoutHeightFragment.getViewModel(fragment).showCameraLayout();
                }
            }
            // Returning true on every pass lets each draw go ahead, whether or not the height was
            // ready.
            return true;
        }
    }

    public static final class HeightTagProvider extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        final KClass viewModelClass;

        @Override
        public final String invoke() {
            // Produces the same "assem_"-prefixed class-name tag as CameraLayoutFragment's
            // provider.
            return "assem_" + kotlin.jvm.JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
        }

        public HeightTagProvider(KClass viewModelClass) {
            super(0);
            this.viewModelClass = viewModelClass;
        }
    }

    public static final class HeightIdentityLambda extends Lambda implements Function1 {
        public static final HeightIdentityLambda INSTANCE = new HeightIdentityLambda();

        @Override
        public Object invoke(Object obj) {
            return this.identity((AssemFragmentState) obj);
        }

        public HeightIdentityLambda() {
            super(1);
        }

        /**
         * Passes the fragment state through unchanged for the view model lookup.
         */
        public final AssemFragmentState identity(AssemFragmentState state) {
            Intrinsics.checkNotNullParameter(state, "$this$null");
            return state;
        }
    }
}
