/*
 * Base for list fragments that each show one message category, which the subclass names through
 * getBoxType. The constructor only builds a lazy holder for a MessageBoxViewModel, whose factory
 * receives that category and whose key comes from AssemKeyProvider. The model is created when
 * getViewModel first reads the holder. onCreate registers three callbacks that call initState,
 * manualRefresh and clearSubscriptions through the awaitStart, awaitResume and awaitStop helpers.
 * onDestroyView empties the view cache through the overridable clearFindViewByIdCache.
 */
package com.bytedance.snail.inbox.impl.ui.messagebox;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import assem.vm.VMLazyKt;

import app.subscribe.VMScope;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;
import com.bytedance.snail.common.base.ui.BaseListFragment;

import inboxvm.MessageBoxViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.storage3.Logger2;

import app.inbox.MessageCategory;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseMessageBoxFragment<BINDING extends ViewBinding> extends BaseListFragment<BINDING> {
    /**
     * Holds the lazily resolved view model; it is read only through getViewModel.
     */
    private final AssemVMLazy viewModelLazy;
    /**
     * Emptied by clearFindViewByIdCache; subclasses that override that method clear their own map
     * instead.
     */
    public Map<Integer, View> messageBoxViewCache;

    /**
     * Category of this box; it is passed to the view model factory when the model is first
     * resolved, and it is used in logTag.
     */
    public abstract MessageCategory getBoxType();

    public BaseMessageBoxFragment() {
        super();
        this.messageBoxViewCache = (Map) (new LinkedHashMap());
        // The scope decides below whether every provider is built with true (ActivityScope) or
        // false.
        VMScope.VMScopeFragment scope = VMScope.VMScopeFragment.INSTANCE;
        // Creates the view model factory for this box's category
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // getBoxType is read only when this producer is invoked, not while the constructor
                // runs.
                return new MessageBoxViewModelFactory(BaseMessageBoxFragment.this.getBoxType());
            }

            ViewModelFactoryProducer() {
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The same class feeds the holder and the key provider, so the key is "assem_" plus the
        // MessageBoxViewModel class name.
        KClass modelClass = Reflection.getOrCreateKotlinClass(MessageBoxViewModel.class);
        AssemKeyProvider keyProvider = new AssemKeyProvider(modelClass);
        // Passes the fragment state through unchanged as the argument producer.
        IdentityFunction argumentProducer = IdentityFunction.INSTANCE;
        AssemVMLazy lazy;
        // The two constructions differ only in the boolean given to the owner, store, container,
        // assembler and scope providers.
        if (Intrinsics.areEqual(scope, VMScope.ActivityScope.INSTANCE)) {
            lazy = new AssemVMLazy<>(
                    modelClass,
                    keyProvider,
                    VMLazyKt.storeFactoryProvider(),
                    VMLazyKt.ownerProvider(this, true),
                    VMLazyKt.ownerViewModelStoreProvider(this, true),
                    factoryProducer,
                    argumentProducer,
                    VMLazyKt.fragmentContainerProvider(this, true),
                    VMLazyKt.fragmentAssemblerProvider(this, true),
                    VMLazyKt.fragmentScopeProvider(this, true));
        } else {
            // Only the fragment's own scope is supported besides the parent scope
            if (scope != null && !Intrinsics.areEqual(scope, VMScope.VMScopeFragment.INSTANCE)) {
                throw new IllegalArgumentException("Do not support this scope here.");
            }
            // Reached for VMScopeFragment and also for a null scope.
            lazy = new AssemVMLazy<>(
                    modelClass,
                    keyProvider,
                    VMLazyKt.storeFactoryProvider(),
                    VMLazyKt.ownerProvider(this, false),
                    VMLazyKt.ownerViewModelStoreProvider(this, false),
                    factoryProducer,
                    argumentProducer,
                    VMLazyKt.fragmentContainerProvider(this, false),
                    VMLazyKt.fragmentAssemblerProvider(this, false),
                    VMLazyKt.fragmentScopeProvider(this, false));
        }
        this.viewModelLazy = lazy;
    }

    /**
     * Reading the holder creates the view model on first use; code outside the class reaches it
     * through viewModelOf.
     */
    private final MessageBoxViewModel getViewModel() {
        return (MessageBoxViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The tag comes from logTag, so each box category logs under its own name.
        Logger2.logInfo(logTag(), "onViewCreated");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class StartCallback extends Lambda implements Function0 {
            public final void callStart() {
                // Whichever callback runs first resolves the lazy view model, and the factory then
                // reads getBoxType.
                viewModelOf(BaseMessageBoxFragment.this).initState();
            }

            @Override
            public Object invoke() {
                callStart();
                return Unit.INSTANCE;
            }

            StartCallback() {
                super(0);
            }
        }
        // The callbacks touch the view model only when invoked, so registering them here does not
        // yet create it.
        LifecycleOwnerExtKt.awaitStart(this, new StartCallback());
        final class ResumeCallback extends Lambda implements Function0 {
            public final void callResume() {
                // Calls manualRefresh on the view model from the awaitResume hook.
                viewModelOf(BaseMessageBoxFragment.this).manualRefresh();
            }

            @Override
            public Object invoke() {
                callResume();
                return Unit.INSTANCE;
            }

            ResumeCallback() {
                super(0);
            }
        }
        LifecycleOwnerExtKt.awaitResume(this, new ResumeCallback());
        final class StopCallback extends Lambda implements Function0 {
            public final void callStop() {
                // Calls clearSubscriptions from the awaitStop hook; the other two hooks run
                // initState and manualRefresh.
                viewModelOf(BaseMessageBoxFragment.this).clearSubscriptions();
            }

            @Override
            public Object invoke() {
                callStop();
                return Unit.INSTANCE;
            }

            StopCallback() {
                super(0);
            }
        }
        LifecycleOwnerExtKt.awaitStop(this, new StopCallback());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearFindViewByIdCache is virtual, so a subclass override runs here in place of clearing
        // messageBoxViewCache.
        this.clearFindViewByIdCache();
    }

    protected final String logTag() {
        // The category is appended through its string form, so each box gets its own tag.
        return "BaseMessageBoxFragment_" + this.getBoxType();
    }

    @Override
    public void clearFindViewByIdCache() {
        // Only this map is emptied; a subclass override clears its own map in place of this one.
        this.messageBoxViewCache.clear();
    }

    public static final MessageBoxViewModel viewModelOf(BaseMessageBoxFragment fragment) {
        // Static accessor used by the lifecycle callbacks; it goes through getViewModel so the
        // lazy holder stays the single source.
        return fragment.getViewModel();
    }
}
