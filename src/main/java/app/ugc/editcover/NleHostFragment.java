/*
 * Sets up the UgcEditVM editor once, when this component is created. The view model is resolved
 * lazily through vmLazy using the same key scheme and scope as the other edit-page components.
 * onCreate initialises the editor with the host context, then logs whether an editor now exists.
 */
package app.ugc.editcover;

import android.content.Context;
import android.util.Log;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.ugc.impl.edit.vm.UgcEditVM;

import app.subscribe.AssemFragmentState;
import app.subscribe.VMScope;
import assem.vm.VMLazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import store.Assem;

/**
 * NLE 容器组件，创建时初始化编辑器。
 */
public final class NleHostFragment extends Assem {

    private final AssemVMLazy vmLazy;

    public NleHostFragment() {
        KClass vmClass = Reflection.getOrCreateKotlinClass(UgcEditVM.class);
        vmLazy = VMLazyKt.assemViewModels(
                this,
                vmClass,
                VMScope.AssemVmPermissionScope.INSTANCE,
                new VmNameProvider(vmClass),
                IdentityTransform.INSTANCE,
                null
        );
    }

    private UgcEditVM getVm() {
        return (UgcEditVM) vmLazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With no context, initEditor is skipped, and the log below reports false unless an editor
        // already existed.
        Context ctx = getContext();
        if (ctx != null) {
            getVm().initEditor(ctx);
        }

        // Logs at warn level under the tag "dev_nle" whether getEditor() is non-null after the
        // init attempt.
        Log.w("dev_nle", "nle success? " + (getVm().getEditor() != null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private static final class VmNameProvider extends Lambda<String> implements Function0<String> {
        VmNameProvider(KClass kClass) {
            super(0);
            this.vmClass = kClass;
        }

        private final KClass vmClass;

        @Override
        public final String invoke() {
            // Produces the key "assem_" plus the fully qualified class name of the view model
            // class.
            return "assem_" + JvmClassMappingKt.getJavaClass(vmClass).getName();
        }
    }

    private static final class IdentityTransform extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
        static final IdentityTransform INSTANCE = new IdentityTransform();

        IdentityTransform() {
            super(1);
        }

        public final AssemFragmentState identity(AssemFragmentState value) {
            return value;
        }

        @Override
        public AssemFragmentState invoke(AssemFragmentState o) {
            return identity(o);
        }
    }
}
