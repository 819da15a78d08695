/*
 * Drives the search bar of the select-user page. On create it registers itself as the
 * SelectUserAbility. Once the view exists, it shows the bar and forwards the trimmed text of every
 * edit to SelectUserViewModel as the search keyword. It also subscribes to the view model's
 * dismissKeyboard field, so a true value clears focus and hides the soft keyboard. The view model
 * is fetched lazily at fragment scope, and the bar is looked up lazily from the root view, so the
 * bar may not be read before the view is created.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.redesign.operation.selectuser.assem.common;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.LazyKt;

import resources.Ids;

import assem.vm.EventWrapper;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClass;

import app.subscribe.VMScope;

import assem.BaseAssem;

public final class SelectUserSearchBarAssem extends BaseAssem implements SelectUserAbility, AbilityProvider {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private final AssemVMLazy viewModelLazy;
    private final Lazy searchBarLazy;

    public static final SelectUserViewModel viewModelOf(SelectUserSearchBarAssem assem) {
        return assem.getViewModel();
    }

    public SelectUserSearchBarAssem() {
        VMScope.VMScopeFragment scope = VMScope.VMScopeFragment.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SelectUserViewModel.class);
        // Requests the SelectUserViewModel at fragment scope, keyed by the tag AssemTagProvider
        // derives from its class.
        this.viewModelLazy = VMLazyKt.assemViewModels(this, viewModelClass, scope, new AssemTagProvider(viewModelClass), IdentityFunction.INSTANCE, null);
        final class SearchBarProvider extends Lambda<TuxSearchBar> implements Function0<TuxSearchBar> {
            @Override // kotlin.jvm.functions.Function0
            public final TuxSearchBar invoke() {
                return (TuxSearchBar) SelectUserSearchBarAssem.this.getRootView().findViewById(Ids.search_bar);
            }

            SearchBarProvider() {
                super(0);
            }
        }
        // The lookup runs on the first getSearchBar call and needs the root view to hold an
        // Ids.search_bar view.
        this.searchBarLazy = LazyKt.lazy(new SearchBarProvider());
    }

    /**
     * Clears focus only when the edit text holds it, then hides the soft keyboard in either case.
     */
    public void dismissKeyboard() {
        EditText editTextView = getSearchBar().getEditTextView();
        if (!editTextView.hasFocus()) {
            editTextView = null;
        }
        if (editTextView != null) {
            editTextView.clearFocus();
        }
        KeyboardUtils.hideSoftKeyboard(getSearchBar().getEditTextView());
    }

    private final SelectUserViewModel getViewModel() {
        return (SelectUserViewModel) this.viewModelLazy.getValue();
    }

    private final TuxSearchBar getSearchBar() {
        Object value = this.searchBarLazy.getValue();
        // Throws if the layout has no search bar, rather than failing later on a null reference.
        Intrinsics.checkNotNullExpressionValue(value, "<get-searchBar>(...)");
        return (TuxSearchBar) value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers this assem as the provider of SelectUserAbility, the same object createAbility
        // hands back.
        LogicAssemExtKt.registerAbility(this, this, SelectUserAbility.class);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Both steps read the lazily found search bar, which is why they wait until the view
        // exists.
        bindSearchBar();
        observeDismissKeyboard();
    }

    private final void bindSearchBar() {
        TuxSearchBar bar = getSearchBar();
        bar.setVisibility(View.VISIBLE);
        bar.getEditTextView().addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // Every edit sends a keyword, deletions too: "  ann " sends "ann", and clearing
                // the field sends an empty string.
                String query = StringsKt.trim(String.valueOf(editable)).toString();
                SelectUserSearchBarAssem.viewModelOf(SelectUserSearchBarAssem.this).setSearchKeyword(query);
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
                onState((AssemFragment) receiver, (EventWrapper) event);
                return Unit.INSTANCE;
            }

            public void onState(AssemFragment assemFragment, EventWrapper<Boolean> event) {
                Intrinsics.checkNotNullParameter(assemFragment, "$this$selectSubscribe");
                Intrinsics.checkNotNullParameter(event, "it");
                // Only true content hides the keyboard; false does nothing.
                if (event.peekContent().booleanValue()) {
                    SelectUserSearchBarAssem.this.dismissKeyboard();
                }
            }

            DismissKeyboardObserver() {
                super(2);
            }
        }
        DismissKeyboardObserver observer = new DismissKeyboardObserver();
        // The Function1 adapter passes this assem as the receiver, so the two-argument observer
        // runs each time the selected dismissKeyboard value is delivered.
        selectSubscribe(getViewModel(), DismissKeyboardGetter.INSTANCE, new Function1() {
            @Override
            public Object invoke(Object event) {
                return observer.invoke(SelectUserSearchBarAssem.this, event);
            }
        });
    }

    @Override
    public Ability createAbility(String key) {
        // The ability key is matched by its hash only.
        if (key.hashCode() != 1764010033) {
            // Any other key yields null, so this assem answers only the ability lookup it matches
            // and returns itself for it.
            return null;
        }
        return this;
    }
}
