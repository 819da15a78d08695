package creategroup;

import android.util.ArrayMap;

import com.bytedance.assem.arch.viewModel.AssemVMLazy;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel.ContactListViewModel;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.viewmodel.SearchBarViewModel;

import kotlin.Unit;

import app.chat2.ChatCreateEntry;
import app.chat2.ChatCreatePanelParams;

import app.events2.EventDispatcher;
import app.events2.EventLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import app.subscribe.AssemFragmentState;
import app.subscribe.Selector;
import app.subscribe.StateSubscriber;
import app.subscribe.Subscription;
import app.subscribe.SubscriberDefaults;
import app.subscribe.VMScope;
import app.subscribe.ViewModelSubscriber;

import assem.vm.AssemEvent;
import assem.vm.AsyncResult;
import assem.vm.ParamProviders;
import assem.vm.RequestParam;
import assem.vm.Tuple1;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;
import assem.vm.VMLazyKt;

import store.Assem;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import receiver.ReceiverHolder;
import receiver.ScopeProvider;
import receiver.ViewModelReceiver;

/**
 * Assem that logs the create-group panel's show, search, create and dismiss events. Every
 * ViewModelSubscriber member below forwards to the interface's DefaultImpls with this instance as
 * the receiver.
 */
public final class CreateGroupComponent extends Assem implements ViewModelSubscriber {
    /**
     * Panel parameters read from the param store under the "init_config" key. The entry check and
     * all event fields come from here.
     */
    private final RequestParam<ChatCreatePanelParams> config = new RequestParam<>(getParamStore(), ParamProviders.of(this, ChatCreatePanelParams.class, "init_config"));

    private final ChatCreatePanelParams getConfig() {
        return (ChatCreatePanelParams) config.getValue();
    }

    private final AssemVMLazy contactListVmLazy;

    private final ContactListViewModel getContactListViewModel() {
        return (ContactListViewModel) contactListVmLazy.getValue();
    }

    private final AssemVMLazy searchBarVmLazy;
    private final SearchBarViewModel getSearchBarViewModel() {
        return (SearchBarViewModel) searchBarVmLazy.getValue();
    }

    /**
     * Both view models share one permission scope and an identity state mapper. Their store keys
     * come from the class names, built by the name suppliers.
     */
    public CreateGroupComponent() {
        VMScope.AssemVmPermissionScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass contactListClass = Reflection.getOrCreateKotlinClass(ContactListViewModel.class);
        contactListVmLazy = VMLazyKt.viewModelLazy(this, contactListClass, scope, new ContactListVmNameSupplier(contactListClass), ContactListSelfMapper.INSTANCE, null);
        KClass searchBarClass = Reflection.getOrCreateKotlinClass(SearchBarViewModel.class);
        searchBarVmLazy = VMLazyKt.viewModelLazy(this, searchBarClass, scope, new SearchBarVmNameSupplier(searchBarClass), SearchBarSelfMapper.INSTANCE, null);
    }

    @Override
    public <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, Selector<Tuple1<A>> config,
            Function1<? super Throwable, Unit> onError, Function2<? super ViewModelReceiver, ? super A, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, config, onError, subscriber);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, Selector<Tuple3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
            Function4<? super ViewModelReceiver, ? super A, ? super B, ? super C, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, config, onError, subscriber);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, Selector<Tuple4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError, Function5<? super ViewModelReceiver, ? super A, ? super B, ? super C, ? super D, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, prop4, config, onError, subscriber);
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getHostLifecycleOwner() {
        return ViewModelSubscriber.DefaultImpls.getHostLifecycleOwner(this);
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return ViewModelSubscriber.DefaultImpls.getLifecycleOwner(this);
    }

    @Override
    public boolean isReceiverActive() {
        return ViewModelSubscriber.DefaultImpls.isReceiverActive(this);
    }

    @Override
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends AsyncResult<? extends T>> asyncProp,
            Selector<Tuple1<AsyncResult<T>>> config, Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading,
            Function1<? super T, Unit> onSuccess) {
        return ViewModelSubscriber.DefaultImpls.asyncSubscribe(this, model, asyncProp, config, onError, onLoading, onSuccess);
    }

    @Override
    public ScopeProvider getScopeProvider() {
        return ViewModelSubscriber.DefaultImpls.getScopeProvider(this);
    }

    @Override
    public ViewModelReceiver getReceiver() {
        return ViewModelSubscriber.DefaultImpls.getReceiver(this);
    }

    @Override
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, Selector<S> config, Function1<? super Throwable, Unit> onError,
            Function2<? super ViewModelReceiver, ? super S, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.subscribe(this, model, config, onError, subscriber);
    }

    @Override
    public <S extends AssemFragmentState, A, B> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            Selector<Tuple2<A, B>> config, Function1<? super Throwable, Unit> onError, Function3<? super ViewModelReceiver, ? super A, ? super B, Unit> subscriber) {
        return ViewModelSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, prop2, config, onError, subscriber);
    }

    @Override
    public ReceiverHolder<ViewModelReceiver> getReceiverHolder() {
        return ViewModelSubscriber.DefaultImpls.getReceiverHolder(this);
    }

    @Override
    public ViewModelReceiver getHostReceiver() {
        return ViewModelSubscriber.DefaultImpls.getHostReceiver(this);
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getSubscriberLifecycleOwner() {
        return ViewModelSubscriber.DefaultImpls.getSubscriberLifecycleOwner(this);
    }

    /**
     * The show event is logged before either subscription is made, so it comes ahead of any click
     * event from this instance.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        trackCreateGroupPanelShow(EventDispatcher.Companion.getEventLogger());
        // Every search-bar click event is logged as SEARCH, whatever its Boolean content.
        StateSubscriber.DefaultImpls.selectSubscribe$default(this, getSearchBarViewModel(), ClickSearchBarEventGetter.INSTANCE,
                SubscriberDefaults.defaultSelector(), null, new Function2<ViewModelReceiver, AssemEvent<Boolean>, Unit>() {
            @Override
            public Unit invoke(ViewModelReceiver viewModelReceiver, AssemEvent<Boolean> event) {
                trackCreateGroupPanelClick(ActionType.SEARCH, EventDispatcher.Companion.getEventLogger());
                return Unit.INSTANCE;
            }
        }, 4, null);
        
        StateSubscriber.DefaultImpls.selectSubscribe$default(this, getContactListViewModel(), CreatingGroupEventGetter.INSTANCE,
                SubscriberDefaults.defaultSelector(), null, new Function2<ViewModelReceiver, AssemEvent<Boolean>, Unit>() {
            @Override
            public Unit invoke(ViewModelReceiver viewModelReceiver, AssemEvent<Boolean> event) {
                // Only a true creatingGroup event counts as a create click. False events log
                // nothing.
                if (event.getContent()) {
                    trackCreateGroupPanelClick(ActionType.CREATE_GROUP, EventDispatcher.Companion.getEventLogger());
                }
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the panel while the search bar is visible logs no DISMISS event.
        if (!getContactListViewModel().getSelectorState().isSearchBarVisible()) {
            trackCreateGroupPanelClick(ActionType.DISMISS, EventDispatcher.Companion.getEventLogger());
        }
    }

    /**
     * Builds the fields shared by show and click events. Param-map entries are applied last, so on
     * a key clash they replace "enter_from" or "invited_user_cnt_total". A null map adds nothing.
     */
    private ArrayMap<String, String> buildEventParams() {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("enter_from", getConfig().getEnterFrom());
        // One more than the number of preselected contacts: 3 contacts give "4".
        paramsMap.put("invited_user_cnt_total", String.valueOf(getConfig().getSelectedContacts().size() + 1));
        Map<String, String> params = getConfig().getParamMap();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramsMap.put(entry.getKey(), entry.getValue());
            }
        }
        return paramsMap;
    }

    private void trackCreateGroupPanelShow(EventLogger logger) {
        // Only the CREATE_GROUP entry is logged. Other entries send no show event.
        if (getConfig().getEntry() != ChatCreateEntry.CREATE_GROUP) {
            return;
        }

        ArrayMap<String, String> paramsMap = buildEventParams();
        logger.logMap("show_create_group_chat_panel", paramsMap);
    }

    /**
     * Adds active_user_cnt and action after the shared fields, so these override param-map keys
     * with the same name. Action is the ActionType code, e.g. DISMISS sends "1". Nothing is sent
     * unless the entry is CREATE_GROUP.
     */
    private void trackCreateGroupPanelClick(ActionType type, EventLogger logger) {
        if (getConfig().getEntry() != ChatCreateEntry.CREATE_GROUP) {
            return;
        }

        Map<String, String> paramsMap = buildEventParams();
        paramsMap.put("active_user_cnt", String.valueOf(getContactListViewModel().countRecommended()));
        paramsMap.put("action", String.valueOf(type.getCode()));
        List<IMUser> selectedList = getContactListViewModel().getSelectedUserList();
        // SEARCH clicks carry no selection counts.
        if (type != ActionType.SEARCH) {
            paramsMap.put("selected_user_cnt", String.valueOf(selectedList.size()));

            // With an empty sticky-top list, neither selected_all_users nor
            // selected_more_users_cnt is sent.
            if (!getConfig().getStickyTopUidList().isEmpty()) {
                boolean selectedAll = true;
                // selected users that are not in the sticky-top list
                int selectedMoreCount = selectedList.size();
                // Example: 5 selected users and sticky uids A, B and C, with A and B selected,
                // give 3. A uid listed twice in the sticky list is subtracted twice. Uids are
                // compared with Objects.equals, so two null uids match.
                for (String uid : getConfig().getStickyTopUidList()) {
                    IMUser selected = null;
                    for (IMUser user : selectedList) {
                        if (Objects.equals(user.getUid(), uid)) {
                            selected = user;
                            break;
                        }
                    }
                    if (selected == null) {
                        selectedAll = false;
                    } else {
                        selectedMoreCount--;
                    }
                }

                paramsMap.put("selected_all_users", selectedAll ? "0" : "1");
                paramsMap.put("selected_more_users_cnt", String.valueOf(selectedMoreCount));
            }
        }

        logger.logMap("click_create_group_chat_panel", paramsMap);
    }

    /**
     * The explicit codes are logged as "action", not the ordinals. Reordering or adding constants
     * keeps the sent values only if each code stays the same.
     */
    public static enum ActionType {
        CREATE_GROUP(0), DISMISS(1), SEARCH(2);

        private final int code;

        ActionType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }
}
