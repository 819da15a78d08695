package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.assem.common;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import assembly.ChatAssemblyLazy;

import resources.Ids;

import com.bytedance.assem.arch.extensions.AssemEvent;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.tux.search.TuxSearchBar;
import com.ss.android.ugc.aweme.base.utils.KeyboardUtils;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.ability.SelectUserAbility;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.viewmodel.SelectUserViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import ability.scope.AbilityProvider;
import ability.Ability;

import java.util.LinkedHashMap;
import java.util.Map;

import store.AssemFragment;

import assem.vm.VMLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import assem.BaseAssem;

/**
 * Search bar for the user picker. It forwards typed text to SelectUserViewModel and hides the
 * keyboard when the view model's dismissKeyboard event carries true.
 */
public final class SelectUserSearchBarAssem extends BaseAssem implements SelectUserAbility, AbilityProvider {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private final AssemVMLazy viewModelLazy;
    private final Lazy searchBarLazy;

    public static final SelectUserViewModel viewModelOf(SelectUserSearchBarAssem assem) {
        return assem.getViewModel();
    }

    public SelectUserSearchBarAssem() {
        VMScope.Default scope = VMScope.Default.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SelectUserViewModel.class);
        // The view model is tagged "assem_" plus its class name and takes the fragment state
        // unchanged through IdentityFunction.
        this.viewModelLazy = VMLazyKt.assemViewModel(this, viewModelClass, scope, new AssemTagProvider(viewModelClass), IdentityFunction.INSTANCE, null);
        final class SearchBarProvider extends Lambda<TuxSearchBar> implements Function0<TuxSearchBar> {
            @Override // kotlin.jvm.functions.Function0
            public final TuxSearchBar invoke() {
                return (TuxSearchBar) SelectUserSearchBarAssem.this.z1().findViewById(Ids.search_bar);
            }

            SearchBarProvider() {
                super(0);
            }
        }
        this.searchBarLazy = ChatAssemblyLazy.lazyOf(new SearchBarProvider());
    }

    /**
     * Focus is cleared only if the field holds it, but the keyboard is hidden in either case.
     */
    public void dismissKeyboard() {
        EditText editTextView = getSearchBar().getEditTextView();
        if (!editTextView.hasFocus()) {
            editTextView = null;
        }
        if (editTextView != null) {
            editTextView.clearFocus();
        }
        KeyboardUtils.hideKeyboard(getSearchBar().getEditTextView());
    }

    private final SelectUserViewModel getViewModel() {
        return (SelectUserViewModel) this.viewModelLazy.getValue();
    }

    private final TuxSearchBar getSearchBar() {
        // The not-null check throws at once if the layout has no Ids.search_bar view, rather than
        // failing later at a use site.
        Object value = this.searchBarLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-searchBar>(...)");
        return (TuxSearchBar) value;
    }

    @Override
    public void y2() {
        super.y2();
        LogicAssemExtKt.g(this);
    }

    @Override
    public void a3(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.a3(view);
        bindSearchBar();
        observeDismissKeyboard();
    }

    private final void bindSearchBar() {
        TuxSearchBar bar = getSearchBar();
        // Zero is View.VISIBLE, so the bar shows even if the layout hides it.
        bar.setVisibility(0);
        bar.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                String query = StringsKt.trim(String.valueOf(editable)).toString();
                SelectUserSearchBarAssem.viewModelOf(SelectUserSearchBarAssem.this).search(query);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    private final void observeDismissKeyboard() {
        final class DismissKeyboardObserver extends Lambda implements Function2 {
            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object receiver, Object event) {
                onState((AssemFragment) receiver, (AssemEvent) event);
                return Unit.INSTANCE;
            }

            public void onState(AssemFragment assemFragment, AssemEvent<Boolean> event) {
                Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                Intrinsics.checkNotNullParameter(event, "it");
                // A false event does nothing, so only an explicit true request hides the keyboard.
                if (event.c().booleanValue()) {
                    SelectUserSearchBarAssem.this.dismissKeyboard();
                }
            }

            DismissKeyboardObserver() {
                super(2);
            }
        }
        // Mask 6 leaves the two optional arguments at their defaults.
        ViewModelSubscriber.DefaultImpls.selectSubscribe(this, getViewModel(), DismissKeyboardGetter.INSTANCE, null, null, new DismissKeyboardObserver(), 6, null);
    }

    @Override
    public Ability createAbility(String key) {
        // The ability key is matched by its hash only.
        if (key.hashCode() != 1764010033) {
            return null;
        }
        return this;
    }
}
