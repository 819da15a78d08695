/*
 * Drives a search text field and its clear button, and forwards what is typed to two view models.
 * Each text change shows or hides the clear button and sends the keyword to SearchBarViewModel,
 * then passes the finished text to ContactListViewModel.search. Releasing a touch on the field
 * opens the search input and logs a search-bar click, while the clear button empties the field and
 * hides the search icon. Two state subscriptions, one on the contact list's selected-changed user
 * and one on the search bar's dismiss-keyboard event, both drop focus and hide the soft keyboard.
 * onViewCreated fills the view fields before it registers the subscriptions that use them.
 */
package im.group.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.subscribe.AssemFragmentState;
import app.subscribe.ViewModelConfigs;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.tux.icon.TuxIconView;
import com.bytedance.tux.input.TuxEditText;
import com.ss.android.ugc.aweme.base.utils.KeyboardUtils;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel.ContactListViewModel;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel.SearchBarViewModel;
import im.chat.state.SearchBarState;
import im.chat.state.SelectorState;
import im.util.AppContextHolder;
import imsdk.R;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import store.AssemFragment;
import assem.BaseAssem;

/**
 * The suppression covers the touch listener set on the search field in onViewCreated, which does
 * not call performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public final class ContactSearchFragment extends BaseAssem {

    /**
     * Set once in onViewCreated; the text watcher's callers, hideKeyboard and clearSearch all read
     * it through this field.
     */
    private EditText searchEditText;
    /**
     * The clear button; the text watcher shows it only while the field holds text.
     */
    private View closeBtn;
    /**
     * Each delegate pairs a view model class with the fragment scope, a key builder and an owner
     * selector; the getters below read the instance through getValue.
     */
    private final AssemVMLazy contactListViewModelDelegate;
    private final AssemVMLazy searchBarViewModelDelegate;

    public Map<Integer, View> viewCache;

    /**
     * Only builds the delegates; no view model is read in the constructor.
     */
    public ContactSearchFragment() {
        viewCache = new LinkedHashMap<>();
        VMScope.VMScopeFragment scope = VMScope.VMScopeFragment.INSTANCE;
        KClass contactListClass = Reflection.getOrCreateKotlinClass(ContactListViewModel.class);
        contactListViewModelDelegate = VMLazyKt.assemViewModels(this, contactListClass, scope,
                new ContactListViewModelKey(contactListClass), OwnerSelector.INSTANCE, null);
        KClass searchBarClass = Reflection.getOrCreateKotlinClass(SearchBarViewModel.class);
        searchBarViewModelDelegate = VMLazyKt.assemViewModels(this, searchBarClass, scope,
                new SearchBarViewModelKey(searchBarClass), SearchOwnerSelector.INSTANCE, null);
    }

    private final ContactListViewModel getContactListViewModel() {
        return (ContactListViewModel) this.contactListViewModelDelegate.getValue();
    }

    private final SearchBarViewModel getSearchBarViewModel() {
        return (SearchBarViewModel) this.searchBarViewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        final ContactSearchFragment fragment = this;
        final EditText editText = (TuxEditText) this.getContainerView().findViewById(R.id.search_edit_text);
        CharSequence hint = null;
        final Context context = editText.getContext();
        // A field without a context gets a null hint, so no hint text is shown.
        if (context != null) {
            hint = context.getString(R.string.search_hint);
        }

        editText.setHint(hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Null and empty text both count as empty: "" hides the button (8 is View.GONE)
                // and "ab" shows it (0 is View.VISIBLE).
                boolean isEmpty = text == null || text.length() == 0;
                closeBtn.setVisibility(isEmpty ? 8 : 0);
                // Android calls onTextChanged before afterTextChanged, so the search bar state
                // holds the new keyword before the contact search starts with the same text.
                getSearchBarViewModel().setKeyword(text != null ? text.toString() : null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the one fired when clearSearch empties the
                // field, so the contact search then receives an empty string.
                getContactListViewModel().search(s != null ? s.toString() : null);
            }
        });
        this.searchEditText = editText;
        // Only the release of a touch is acted on; see onSearchTouch.
        editText.setOnTouchListener((v, event) -> onSearchTouch(fragment, v, event));
        final TuxIconView clearButton = (TuxIconView) this.getContainerView().findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(v -> onCloseClick(fragment, v));
        clearButton.setContentDescription(AppContextHolder.getString(R.string.clear_search_field));
        // Stored after the watcher is added; the watcher reads this field each time the text
        // changes.
        this.closeBtn = clearButton;

        // Receives the selected-changed user event read by IsSelectedChangedUserProperty; the user
        // in the event is ignored and any such event just hides the keyboard.
        final class SelectedUserSubscriber extends Lambda implements Function2 {
            @Override
            public Object invoke(Object owner, Object event) {
                onSelectionChanged((AssemFragment) owner, (EventWrapper) event);
                return Unit.INSTANCE;
            }

            public final void onSelectionChanged(AssemFragment $this$selectSubscribe, EventWrapper<? extends IMUser> it) {
                hideKeyboard();
            }

            SelectedUserSubscriber() {
                super(2);
            }
        }
        // The mask 4 leaves the error handler at its default.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getContactListViewModel(),
                IsSelectedChangedUserProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new SelectedUserSubscriber(), 4, null);

        // Receives the dismiss-keyboard event read by DismissKeyboardEventProperty; its Boolean
        // value is ignored and every event hides the keyboard.
        final class DismissKeyboardSubscriber extends Lambda implements Function2 {
            @Override
            public Object invoke(Object owner, Object event) {
                onSearchStateChanged((AssemFragment) owner, (EventWrapper) event);
                return Unit.INSTANCE;
            }

            public final void onSearchStateChanged(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
                hideKeyboard();
            }

            DismissKeyboardSubscriber() {
                super(2);
            }
        }
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getSearchBarViewModel(),
                DismissKeyboardEventProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new DismissKeyboardSubscriber(), 4, null);
    }

    /**
     * Action 1 is MotionEvent.ACTION_UP, so the search input is shown and the click logged once
     * per tap, not on press or move. Returning false leaves the event unconsumed, so the field
     * still handles the touch as usual.
     */
    private static final boolean onSearchTouch(ContactSearchFragment fragment, View v, MotionEvent event) {
        if (1 == event.getAction()) {
            fragment.getSearchBarViewModel().showSearchInput();
            IMChatDetailAnalytics.INSTANCE.logSearchBarClick();
        }

        return false;
    }

    private static final void onCloseClick(ContactSearchFragment fragment, View v) {
        fragment.clearSearch();
    }

    /**
     * Focus is cleared first so the field does not stay focused; the keyboard is hidden whether or
     * not the field had focus.
     */
    private final void hideKeyboard() {
        if (this.searchEditText.hasFocus()) {
            this.searchEditText.clearFocus();
        }

        KeyboardUtils.hideSoftKeyboard(this.searchEditText);
    }

    /**
     * Clearing non-empty text fires the text watcher, which hides the button again, sets an empty
     * keyword and searches with an empty string; hideSearchIcon runs only after that.
     */
    private final void clearSearch() {
        this.closeBtn.setVisibility(8);
        Editable editable = this.searchEditText.getText();
        if (editable != null) {
            editable.clear();
        }

        this.getSearchBarViewModel().hideSearchIcon();
    }

    /**
     * Reads dismissKeyboardEvent from SearchBarState for the subscription in onViewCreated; the
     * name and JVM signature passed to the super constructor describe that Kotlin property.
     */
    static final class DismissKeyboardEventProperty extends PropertyReference1Impl {
        public static final DismissKeyboardEventProperty INSTANCE = new DismissKeyboardEventProperty();

        @Override
        public Object get(Object receiver) {
            return ((SearchBarState) receiver).getDismissKeyboardEvent();
        }

        DismissKeyboardEventProperty() {
            super(SearchBarState.class, "dismissKeyboardEvent", "getDismissKeyboardEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
        }
    }

    // Returns the given owner unchanged.
    public static final class OwnerSelector extends Lambda implements Function1 {
        public static final OwnerSelector INSTANCE = new OwnerSelector();

        @Override
        public Object invoke(Object receiver) {
            return invoke2((AssemFragmentState) receiver);
        }

        public OwnerSelector() {
            super(1);
        }

        public final AssemFragmentState invoke2(AssemFragmentState $this$null) {
            return $this$null;
        }
    }

    // Builds the store key of the view model from its class name.
    public static final class ContactListViewModelKey extends Lambda<String> implements Function0<String> {
        final KClass kClass;

        @Override
        public final String invoke() {
            // For ContactListViewModel this gives "assem_" followed by its fully qualified class
            // name; SearchResultFragment builds the same string for the same class.
            return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
        }

        public ContactListViewModelKey(KClass kClass) {
            super(0);
            this.kClass = kClass;
        }
    }

    /**
     * Same identity selector as OwnerSelector, used by the search bar view model's delegate.
     */
    public static final class SearchOwnerSelector extends Lambda implements Function1 {
        public static final SearchOwnerSelector INSTANCE = new SearchOwnerSelector();

        @Override
        public Object invoke(Object receiver) {
            return invoke2((AssemFragmentState) receiver);
        }

        public SearchOwnerSelector() {
            super(1);
        }

        public final AssemFragmentState invoke2(AssemFragmentState $this$null) {
            return $this$null;
        }
    }

    /**
     * Same key rule as ContactListViewModelKey, applied to SearchBarViewModel.
     */
    public static final class SearchBarViewModelKey extends Lambda<String> implements Function0<String> {
        final KClass kClass;

        @Override
        public final String invoke() {
            return "assem_" + JvmClassMappingKt.getJavaClass(this.kClass).getName();
        }

        public SearchBarViewModelKey(KClass kClass) {
            super(0);
            this.kClass = kClass;
        }
    }

    /**
     * Reads the selected-changed user event from SelectorState for the subscription in
     * onViewCreated; the super constructor records the property name and getter signature as
     * given.
     */
    static final class IsSelectedChangedUserProperty extends PropertyReference1Impl {
        public static final IsSelectedChangedUserProperty INSTANCE = new IsSelectedChangedUserProperty();

        @Override
        public Object get(Object receiver) {
            return ((SelectorState) receiver).getSelectedChangedUser();
        }

        IsSelectedChangedUserProperty() {
            super(SelectorState.class, "isSelectedChangedUser", "isSelectedChangedUser()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
        }
    }
}
