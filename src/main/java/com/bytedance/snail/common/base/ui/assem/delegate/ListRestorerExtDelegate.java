/*
 * Carries a list fragment's page state across a saved-instance cycle without putting the items in
 * the Bundle. On save, the page state is stored in the Bundle with its items removed, under the
 * fragment class name. The items are marshalled through a Parcel into a Keva repository under a
 * random UUID, and that UUID goes into the Bundle under the class name plus "::list". On restore,
 * the page state becomes the fragment's restorer and the items are read back by UUID. The stored
 * entry is erased when it is read and again when the fragment next resumes. The whole repository
 * is wiped when the business prepare task ends.
 */
package com.bytedance.snail.common.base.ui.assem.delegate;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.bytedance.keva.Keva;
import com.bytedance.snail.common.base.api.IBusinessPrepareTask;
import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;
import com.bytedance.snail.common.base.ui.ListFragment;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import kotlin.ExceptionsKt;
import kotlin.Unit;

import app.base.PlayableItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import assem.list.AssemListStateHolder;

import app.ext.ValueUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listpage.ListPageState;

import app.storage3.SnailLogger;
import app.storage3.UserKevaProvider;

public final class ListRestorerExtDelegate<STATE extends AssemListStateHolder<ITEM>, ITEM extends PlayableItem> {

    /**
     * Singleton store of item lists keyed by string; entries live in the "list_saved_instance"
     * Keva repository.
     */
    public static final class ListSavedInstance {

        @ServiceImpl
        public static final class InitTask implements IBusinessPrepareTask {

            @Override
            public void prepareStart(@NonNull Context context) {
                IBusinessPrepareTask.BusinessPrepareDefaults.prepareStart(this, context);
            }

            @Override
            public void prepareEnd(@NonNull Context context) {
                Intrinsics.checkNotNullParameter(context, "context");

                // A null key selects the clear-all branch of clear.
                ListSavedInstance.instance.clear(null);
            }

        }

        public static final ListSavedInstance instance = new ListSavedInstance();

        /**
         * Looked up again on every call rather than held in a field.
         */
        private final Keva getKeva() {
            return UserKevaProvider.instance
                    .getRepo("list_saved_instance");
        }

        public final void save(@NonNull String key, @NonNull List<? extends PlayableItem> items) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(items, "items");

            // mask 2 keeps the boolean argument at its default value
            SnailLogger.debugDefault(
                    SnailLogger.instance,
                    "ListSavedInstance",
                    false,
                    () -> "save(key = " + key + ", items.size = " + items.size() + ")",
                    2,
                    null
            );

            // Obtained here and recycled in finally, whether writing succeeds or throws.
            Parcel parcel = Parcel.obtain();
            Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");

            try {
                // Items must be writable by Parcel.writeList; if writing or storing throws, the
                // error is logged and nothing is stored for the key.
                parcel.writeList(items);
                byte[] byteArray = parcel.marshall();
                getKeva().storeBytes(key, byteArray);
            } catch (Exception e) {
                SnailLogger.debugDefault(
                        SnailLogger.instance,
                        "ListSavedInstance",
                        false,
                        () -> ExceptionsKt.stackTraceToString(e),
                        2,
                        null
                );
            } finally {
                parcel.recycle();
            }
        }

        /**
         * Returns the stored list, or null when the key is missing, the stored bytes are empty, or
         * reading fails. A successful read erases the key, so a second restore of the same key
         * returns null.
         */
        public final List<PlayableItem> restore(String key) {
            Parcel parcel = Parcel.obtain();
            Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");

            try {
                // The empty default makes a missing key indistinguishable from an empty stored
                // value; both skip to return null.
                byte[] byteArray = getKeva().getBytes(key, new byte[0]);
                Intrinsics.checkNotNullExpressionValue(byteArray, "bytes");

                if (!(byteArray.length == 0)) {
                    parcel.unmarshall(byteArray, 0, byteArray.length);
                    // unmarshall leaves the position at the end of the data, so it must be rewound
                    // before readList.
                    parcel.setDataPosition(0);

                    List<PlayableItem> items = new ArrayList<>();
                    // The thread's context class loader resolves the item classes that were
                    // written by save.
                    parcel.readList(items, Thread.currentThread().getContextClassLoader());
                    // Erased only after a successful read; if reading throws, the entry stays
                    // until clear removes it.
                    getKeva().erase(key);

                    SnailLogger.debugDefault(
                            SnailLogger.instance,
                            "ListSavedInstance",
                            false,
                            () -> "restore(key = " + key + "): item.size = " + items.size(),
                            2,
                            null
                    );

                    return items;
                }
            } catch (Exception e) {
                SnailLogger.debugDefault(
                        SnailLogger.instance,
                        "ListSavedInstance",
                        false,
                        () -> "restore(key = " + key + "): report error",
                        2,
                        null
                );
                SnailLogger.debugDefault(
                        SnailLogger.instance,
                        "ListSavedInstance",
                        false,
                        () -> ExceptionsKt.stackTraceToString(e),
                        2,
                        null
                );
            } finally {
                parcel.recycle();
            }
            return null;
        }

        /**
         * A non-null key removes just that entry; null empties the whole repository.
         */
        public final void clear(String key) {
            if (key != null) {
                getKeva().erase(key);

                SnailLogger.debugDefault(
                        SnailLogger.instance,
                        "ListSavedInstance",
                        false,
                        () -> "clear(key = " + key + ")",
                        2,
                        null
                );
            } else {
                SnailLogger.debugDefault(
                        SnailLogger.instance,
                        "ListSavedInstance",
                        false,
                        () -> "clear() all",
                        2,
                        null
                );
                getKeva().clear();
            }
        }

        private ListSavedInstance() {
        }
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    private ListFragment<?, ?, ?> fragment;

    private String savedListKey;

    /**
     * Also the Bundle key under which the page state is stored.
     */
    private final String fragmentClassName(ListFragment<?, ?, ?> fragment) {
        String className = fragment.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(className, "this::class.java.name");
        return className;
    }

    private final String listStateKey(ListFragment<?, ?, ?> fragment) {
        // For a fragment class X the key is "X::list", which holds the UUID of the stored items.
        return fragmentClassName(fragment) + "::list";
    }

    /**
     * Must be paired with restoreState on the recreated fragment, which reads the same two Bundle
     * keys.
     */
    public void saveState(@NonNull ListFragment<?, ?, ?> fragment, @NonNull Bundle outState) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(outState, "outState");

        ListPageState restorer;
        restorer = fragment.getPageState();

        List<? extends PlayableItem> list
                = (List<? extends PlayableItem>) restorer.getItems();
        // Items are detached before the state is parcelled, so the Bundle never carries the list;
        // the fragment's live page state keeps null items afterwards.
        restorer.setItems(null);

        outState.putParcelable(fragmentClassName(fragment), restorer);

        // Null or empty lists get no UUID, so restoreState finds no list key and leaves items
        // unset.
        if (ValueUtilsKt.isNotNullOrEmpty(list)) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");

            outState.putString(listStateKey(fragment), uuid);
            ListSavedInstance.instance.save(uuid, list);
            // Remembered so the resume callback in restoreState can erase this entry.
            savedListKey = uuid;

            SnailLogger.debugDefault(
                    SnailLogger.instance,
                    "ListRestorerExtDelegate",
                    false,
                    () -> String.valueOf(fragment)
                            + ": saveStateByDelegate(): uuid = " + uuid
                            + ", list.size = " + list.size()
                            + ", nextCursor = " + restorer.getNextCursor(),
                    2,
                    null
            );
        }
    }

    public void restoreState(@NonNull ListFragment<?, ?, ?> fragment, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        this.fragment = fragment;
        // After the fragment resumes, erases whichever stored list savedListKey still names, then
        // clears the field.
        LifecycleOwnerExtKt.awaitResume(fragment, () -> {
            String savedListKeyLocal = savedListKey;

            if (savedListKeyLocal != null) {
                SnailLogger.warnDefault(
                        SnailLogger.instance,
                        "ListRestorerExtDelegate",
                        false,
                        () -> String.valueOf(fragment)
                                + ": RESUMED ListSavedInstance.clear(" + savedListKeyLocal + ")",
                        2,
                        null
                );

                ListSavedInstance.instance.clear(savedListKeyLocal);
                savedListKey = null;
            }
            return Unit.INSTANCE;
        });

        // API 33 and later use the typed getParcelable overload; older versions use the untyped
        // one. A null Bundle yields a null restorer.
        ListPageState restorer = Build.VERSION.SDK_INT >= 33
                ? savedInstanceState != null
                        ? savedInstanceState.getParcelable(fragmentClassName(fragment), ListPageState.class)
                        : null
                : savedInstanceState != null
                        ? savedInstanceState.getParcelable(fragmentClassName(fragment))
                        : null;
        fragment.setRestorer(restorer);

        if (savedInstanceState != null) {
            String uuid = savedInstanceState.getString(listStateKey(fragment));

            if (uuid != null) {
                // Set before restore so the resume callback erases the entry even when reading
                // fails and leaves it in the store.
                savedListKey = uuid;

                List<PlayableItem> list = ListSavedInstance.instance.restore(uuid);

                // Items are attached only when the list is non-empty and a restorer was recovered
                // from the Bundle.
                if (ValueUtilsKt.isNotNullOrEmpty(list)) {
                    ListPageState state = fragment.getRestorer();
                    if (state != null) {
                        state.setItems(list);
                    }

                    SnailLogger.verboseDefault(
                            SnailLogger.instance,
                            "ListRestorerExtDelegate",
                            false,
                            () -> {
                                // Read when the log message is built, so it shows the restorer
                                // current at that moment.
                                ListPageState current = fragment.getRestorer();
                                return String.valueOf(fragment)
                                        + ": restoreStateByDelegate(): uuid = " + savedListKey
                                        + ", list.size = " + list.size()
                                        + ", nextCursor = " + (current != null ? current.getNextCursor() : null);
                            },
                            2,
                            null
                    );
                }
            }
        }
    }

}
