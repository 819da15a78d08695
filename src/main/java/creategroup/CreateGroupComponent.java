/*
 * Logs analytics events for the create-group panel. Panel parameters come from hierarchy data
 * under the key "init_config", and the contact list and search bar view models are obtained
 * through the lazies set up in the constructor. onCreate logs a show event, then subscribes to the
 * search-bar click and creating-group events to log clicks; onDestroy logs a dismiss. Every log
 * call is skipped unless the panel entry is CREATE_GROUP, and each event starts from the map that
 * buildEventParams fills.
 */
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
import app.subscribe.SubscribeConfig;
import app.subscribe.Subscription;
import app.subscribe.VMScope;
import app.subscribe.ViewModelConfigs;

import assem.vm.Async;
import assem.vm.HierarchyDataRequests;
import assem.vm.EventWrapper;
import assem.vm.HierarchyDataLazy;
import com.bytedance.jedi.arch.Tuple1;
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
import receiver.ReceiverProvider;
import receiver.SubscribeReceiver;

import subscribe.StateSubscriber;

/**
 * Assem that logs the create-group panel's show, search, create and dismiss events. Every
 * StateSubscriber member below forwards to the interface's DefaultImpls with this instance as
 * the receiver.
 */
public final class CreateGroupComponent extends Assem implements StateSubscriber {
    /**
     * Resolves ChatCreatePanelParams from hierarchy data under "init_config"; every tracking
     * method reads the panel config through this field.
     */
    private final HierarchyDataLazy<ChatCreatePanelParams> config = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, ChatCreatePanelParams.class, "init_config"));

    /**
     * Called several times per event, so each event reads the enter source, preselected contacts,
     * extra params and sticky-top list from the same config source.
     */
    private final ChatCreatePanelParams getPanelConfig() {
        return (ChatCreatePanelParams) config.getValue();
    }

    /**
     * Assigned in the constructor; all reads go through getContactListViewModel, which casts the
     * lazy value.
     */
    private final AssemVMLazy contactListVmLazy;

    private final ContactListViewModel getContactListViewModel() {
        return (ContactListViewModel) contactListVmLazy.getValue();
    }

    private final AssemVMLazy searchBarVmLazy;
    private final SearchBarViewModel getSearchBarViewModel() {
        return (SearchBarViewModel) searchBarVmLazy.getValue();
    }

    /**
     * Both view models use the same permission scope. Each key supplier yields "assem_" plus the
     * view model's class name, and each mapper passes the state through unchanged.
     */
    public CreateGroupComponent() {
        VMScope scope = VMScope.AssemVmPermissionScope.INSTANCE;
        KClass contactListClass = Reflection.getOrCreateKotlinClass(ContactListViewModel.class);
        contactListVmLazy = VMLazyKt.assemViewModels(this, contactListClass, scope, new ContactListVmNameSupplier(contactListClass), ContactListSelfMapper.INSTANCE, null);
        KClass searchBarClass = Reflection.getOrCreateKotlinClass(SearchBarViewModel.class);
        searchBarVmLazy = VMLazyKt.assemViewModels(this, searchBarClass, scope, new SearchBarVmNameSupplier(searchBarClass), SearchBarSelfMapper.INSTANCE, null);
    }

    @Override
    public <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, SubscribeConfig<Tuple1<A>> config,
            Function1<? super Throwable, Unit> onError, Function2<? super SubscribeReceiver, ? super A, Unit> subscriber) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, config, onError, subscriber);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, SubscribeConfig<Tuple3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
            Function4<? super SubscribeReceiver, ? super A, ? super B, ? super C, Unit> subscriber) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, config, onError, subscriber);
    }

    @Override
    public <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, SubscribeConfig<Tuple4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError, Function5<? super SubscribeReceiver, ? super A, ? super B, ? super C, ? super D, Unit> subscriber) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, prop2, prop3, prop4, config, onError, subscriber);
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getHostLifecycleOwner() {
        return StateSubscriber.DefaultImpls.getHostLifecycleOwner(this);
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return StateSubscriber.DefaultImpls.getLifecycleOwner(this);
    }

    @Override
    public boolean isUniqueOnly() {
        return StateSubscriber.DefaultImpls.isUniqueOnly(this);
    }

    @Override
    public <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends Async<? extends T>> asyncProp,
            SubscribeConfig<Tuple1<Async<T>>> config, Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading,
            Function1<? super T, Unit> onSuccess) {
        return StateSubscriber.DefaultImpls.asyncSubscribe(this, model, asyncProp, config, onError, onLoading, onSuccess);
    }

    @Override
    public ReceiverProvider<SubscribeReceiver> getReceiverProvider() {
        return StateSubscriber.DefaultImpls.getReceiverProvider(this);
    }

    @Override
    public SubscribeReceiver getReceiver() {
        return StateSubscriber.DefaultImpls.getReceiver(this);
    }

    @Override
    public <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, SubscribeConfig<S> config, Function1<? super Throwable, Unit> onError,
            Function2<? super SubscribeReceiver, ? super S, Unit> subscriber) {
        return StateSubscriber.DefaultImpls.subscribe(this, model, config, onError, subscriber);
    }

    @Override
    public <S extends AssemFragmentState, A, B> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            SubscribeConfig<Tuple2<A, B>> config, Function1<? super Throwable, Unit> onError, Function3<? super SubscribeReceiver, ? super A, ? super B, Unit> subscriber) {
        return StateSubscriber.DefaultImpls.selectSubscribe(this, model, prop1, prop2, config, onError, subscriber);
    }

    @Override
    public ReceiverHolder getReceiverHolder() {
        return StateSubscriber.DefaultImpls.getReceiverHolder(this);
    }

    @Override
    public SubscribeReceiver getDefaultReceiver() {
        return StateSubscriber.DefaultImpls.getDefaultReceiver(this);
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getUiLifecycleOwner() {
        return StateSubscriber.DefaultImpls.getUiLifecycleOwner(this);
    }

    @Override
    public void onCreate() {
        // The show event is logged before the subscriptions are made, so it comes ahead of any
        // click event this instance logs.
        super.onCreate();
        trackCreateGroupPanelShow(EventDispatcher.INSTANCE.getEventLogger());
        // Every event delivered for the search-bar click field logs a SEARCH click; the event's
        // content is not inspected. The error callback is null.
        StateSubscriber.DefaultImpls.selectSubscribe(this, getSearchBarViewModel(), ClickSearchBarEventGetter.INSTANCE,
                ViewModelConfigs.defaultConfig(false), null, new Function2<SubscribeReceiver, EventWrapper<Boolean>, Unit>() {
            @Override
            public Unit invoke(SubscribeReceiver viewModelReceiver, EventWrapper<Boolean> event) {
                trackCreateGroupPanelClick(ActionType.SEARCH, EventDispatcher.INSTANCE.getEventLogger());
                return Unit.INSTANCE;
            }
        });
        
        // Watches the contact list's creatingGroup event field and logs CREATE_GROUP only for
        // events whose content is true.
        StateSubscriber.DefaultImpls.selectSubscribe(this, getContactListViewModel(), CreatingGroupEventGetter.INSTANCE,
                ViewModelConfigs.defaultConfig(false), null, new Function2<SubscribeReceiver, EventWrapper<Boolean>, Unit>() {
            @Override
            public Unit invoke(SubscribeReceiver viewModelReceiver, EventWrapper<Boolean> event) {
                if (event.getContent()) {
                    trackCreateGroupPanelClick(ActionType.CREATE_GROUP, EventDispatcher.INSTANCE.getEventLogger());
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dismiss is logged only when the contact list state reports that the search bar is not
        // visible.
        if (!getContactListViewModel().getState().isSearchBarVisible()) {
            trackCreateGroupPanelClick(ActionType.DISMISS, EventDispatcher.INSTANCE.getEventLogger());
        }
    }

    /**
     * Collects the parameters shared by the show and click events. Entries from the config's param
     * map are copied last, so a key such as "enter_from" in that map replaces the value set above.
     */
    private ArrayMap<String, String> buildEventParams() {
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        paramsMap.put("enter_from", getPanelConfig().getEnterFrom());
        // Counts the preselected contacts plus one. For example, two preselected contacts give
        // "3".
        paramsMap.put("invited_user_cnt_total", String.valueOf(getPanelConfig().getSelectedContacts().size() + 1));
        Map<String, String> params = getPanelConfig().getParamMap();
        // A null param map adds nothing. An empty map leaves just the two entries above.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramsMap.put(entry.getKey(), entry.getValue());
            }
        }
        return paramsMap;
    }

    private void trackCreateGroupPanelShow(EventLogger logger) {
        // Panels opened from any other entry log nothing.
        if (getPanelConfig().getEntry() != ChatCreateEntry.CREATE_GROUP) {
            return;
        }

        ArrayMap<String, String> paramsMap = buildEventParams();
        logger.logMap("show_create_group_chat_panel", paramsMap);
    }

    /**
     * Extends the shared parameters with recommendation count, action code and selection counts.
     * These puts come after buildEventParams, so they override any same-named keys from the
     * config's param map.
     */
    private void trackCreateGroupPanelClick(ActionType type, EventLogger logger) {
        if (getPanelConfig().getEntry() != ChatCreateEntry.CREATE_GROUP) {
            return;
        }

        Map<String, String> paramsMap = buildEventParams();
        paramsMap.put("active_user_cnt", String.valueOf(getContactListViewModel().countRecommended()));
        // The action is the numeric code: 0 for create group, 1 for dismiss, 2 for search.
        paramsMap.put("action", String.valueOf(type.getCode()));
        List<IMUser> selectedList = getContactListViewModel().getSelectedUserList();
        // Search clicks carry no selection counts; only create-group and dismiss events report
        // them.
        if (type != ActionType.SEARCH) {
            paramsMap.put("selected_user_cnt", String.valueOf(selectedList.size()));

            // The two sticky-top keys are added only when the config lists sticky-top uids.
            if (!getPanelConfig().getStickyTopUidList().isEmpty()) {
                boolean selectedAll = true;
                // selected users that are not in the sticky-top list
                int selectedMoreCount = selectedList.size();
                // Example: sticky-top [u1, u2] and selected [u1, u3, u4]. u1 is found, so the
                // count drops from 3 to 2. u2 is missing, so selectedAll becomes false. The event
                // then logs selected_all_users "1" and selected_more_users_cnt "2".
                for (String uid : getPanelConfig().getStickyTopUidList()) {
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

                // The flag is written as "0" when every sticky-top uid was selected and "1" when
                // any was missing.
                paramsMap.put("selected_all_users", selectedAll ? "0" : "1");
                paramsMap.put("selected_more_users_cnt", String.valueOf(selectedMoreCount));
            }
        }

        logger.logMap("click_create_group_chat_panel", paramsMap);
    }

    /**
     * Click kinds tracked by the panel, each carrying the numeric code sent as the "action"
     * parameter.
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
