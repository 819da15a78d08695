/*
 * Shows contact search results in a PowerList and keeps it in step with two view models. The
 * contact list state's searchResult pair of users and keyword goes to showSearchResults: the list
 * is shown only for a non-empty keyword and holds one item per user, or a single hint item when
 * nothing matched. The search bar's clear event empties the list and hides it. Any scroll state
 * change on the list asks the search bar view model to show its cancel control. onViewCreated sets
 * the list field before it registers either subscription.
 */
package im.group.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.subscribe.AssemFragmentState;
import app.subscribe.ViewModelConfigs;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;
import assem.vm.EventWrapper;
import assem.vm.VMLazyKt;
import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.ies.powerlist.PowerList;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.view.HintCell;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.view.SearchResultListCell;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel.ContactListViewModel;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel.SearchBarViewModel;
import im.chat.state.SearchBarState;
import im.chat.state.SelectorState;
import imsdk.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import diff.DiffItem;
import app.observable.ObservableList;
import searchitem.SearchHintItem;
import searchitem.SearchUserItem;
import store.AssemFragment;
import assem.BaseAssem;

public final class SearchResultFragment extends BaseAssem {

    /**
     * Set in onViewCreated; both subscribers and showSearchResults read it.
     */
    private PowerList searchResultPowerList;
    private final AssemVMLazy contactListViewModelDelegate;
    private final AssemVMLazy searchBarViewModelDelegate;

    public Map<Integer, View> viewCache;

    /**
     * Same delegate setup as ContactSearchFragment, with keys built from the same class names.
     */
    public SearchResultFragment() {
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
    public void onViewCreated(final View view) {
        PowerList resultList = (PowerList) this.getContainerView().findViewById(R.id.result_list);
        // The cell classes are registered before the subscriptions below can put items in the
        // list.
        resultList.registerCells(SearchResultListCell.class, HintCell.class);
        resultList.n(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                getSearchBarViewModel().showCancel();
            }
        });
        // With no item animator, replacing all items shows the new rows at once, without change
        // animations.
        resultList.setItemAnimator(null);
        this.searchResultPowerList = resultList;

        // Receives the searchResult pair: first the matching users, then the keyword they were
        // searched with; the view captured from onViewCreated supplies the context for the empty
        // hint string.
        final class SearchResultSubscriber extends Lambda implements Function2 {
            @Override
            public Object invoke(Object owner, Object result) {
                onSearchResult((AssemFragment) owner, (Pair) result);
                return Unit.INSTANCE;
            }

            public final void onSearchResult(AssemFragment $this$selectSubscribe, Pair<? extends List<? extends IMUser>, String> result) {
                List<? extends IMUser> searchResultList = result.component1();
                String keyWord = result.component2();
                showSearchResults(searchResultList, keyWord, view);
            }

            SearchResultSubscriber() {
                super(2);
            }
        }
        // The mask 4 leaves the error handler at its default.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getContactListViewModel(),
                SearchResultProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, new SearchResultSubscriber(), 4, null);

        final class ClearEventSubscriber extends Lambda implements Function2 {
            @Override
            public Object invoke(Object owner, Object event) {
                onSearchEmptyState((AssemFragment) owner, (EventWrapper) event);
                return Unit.INSTANCE;
            }

            /**
             * The event value is ignored: every clear event empties the items, hides the list and
             * turns nested scrolling off, like the hidden case in showSearchResults.
             */
            public final void onSearchEmptyState(AssemFragment $this$selectSubscribe, EventWrapper<Boolean> it) {
                PowerList list = searchResultPowerList;
                ObservableList<DiffItem> state = list.getState();
                // The mask 1 leaves the extra argument at its default.
                ObservableList.clear$default(state, null, 1, null);
                list.setVisibility(8);
                list.setNestedScrollingEnabled(false);
            }

            ClearEventSubscriber() {
                super(2);
            }
        }
        // The mask 6 leaves the scope and the error handler at their defaults.
        ViewModelSubscriber.ViewModelSubscribeKt.selectOneWithDefaults(this, this.getSearchBarViewModel(),
                ClearEventProperty.INSTANCE, null, null, new ClearEventSubscriber(), 6, null);
    }

    private final void showSearchResults(List<? extends IMUser> searchResultList, String keyWord, View view) {
        // Example: keyword "" hides the list and returns, leaving its earlier items in place;
        // keyword "li" shows it. Nested scrolling is enabled only while the list is visible.
        this.searchResultPowerList.setVisibility(keyWord.length() > 0 ? 0 : 8);
        this.searchResultPowerList.setNestedScrollingEnabled(this.searchResultPowerList.getVisibility() == 0);
        if (this.searchResultPowerList.getVisibility() != 0) {
            return;
        }

        Collection list;
        // A keyword with no matches still shows the list, holding one SearchHintItem with the
        // im_search_empty string.
        if (searchResultList.isEmpty()) {
            String emptyHint = view.getContext().getString(R.string.im_search_empty);
            list = CollectionsKt.listOf(new SearchHintItem(emptyHint));
        } else {
            // collectionSizeOrDefault returns the list's own size because a List is a Collection;
            // 10 applies only to other iterables. Three users with keyword "li" yield three
            // SearchUserItems in the same order, each carrying "li".
            Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(searchResultList, 10));
            for (IMUser user : searchResultList) {
                destination.add(new SearchUserItem(user, keyWord));
            }

            list = destination;
        }

        ObservableList<DiffItem> state = this.searchResultPowerList.getState();
        // Replaces every item with the new list; the mask 2 leaves the third argument at its
        // default.
        ObservableList.setAllAndNotify$default(state, list, null, 2, null);
    }

    /**
     * Reads the searchResult pair from SelectorState; the name and JVM signature passed to the
     * super constructor describe that Kotlin property.
     */
    static final class SearchResultProperty extends PropertyReference1Impl {
        public static final SearchResultProperty INSTANCE = new SearchResultProperty();

        @Override
        public Object get(Object receiver) {
            return ((SelectorState) receiver).getSearchResult();
        }

        SearchResultProperty() {
            super(SelectorState.class, "searchResult", "getSearchResult()Lkotlin/Pair;", 0);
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
            // name, the same string ContactSearchFragment builds.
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
     * Reads clearEvent from SearchBarState for the second subscription in onViewCreated.
     */
    static final class ClearEventProperty extends PropertyReference1Impl {
        public static final ClearEventProperty INSTANCE = new ClearEventProperty();

        @Override
        public Object get(Object receiver) {
            return ((SearchBarState) receiver).getClearEvent();
        }

        ClearEventProperty() {
            super(SearchBarState.class, "clearEvent", "getClearEvent()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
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
}
