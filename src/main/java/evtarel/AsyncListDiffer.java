/*
 * Holds the list a RecyclerView shows and moves it to each newly submitted list, reporting the
 * changes through an UpdateCallback. Clearing a list or filling an empty one is reported at once
 * on the calling thread. Replacing one list with another is diffed on the background executor and
 * applied on the main-thread executor. A generation counter lets only the newest submission's
 * result reach readOnlyList.
 */
package evtarel;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncListDiffer<T> {
    private final UpdateCallback updateCallback;
    private final AsyncDifferConfig<T> config;
    private final Executor mainThreadExecutor;

    /**
     * Null until the first non-null list is submitted, and null again after null is submitted.
     * getItem and getItemCount read it, so a diffed list shows there only once it is latched.
     */
    private List<? extends T> readOnlyList;
    /**
     * Incremented on every submitList call, including calls that return early. It is read on the
     * main-thread executor to drop stale diff results.
     */
    private int generation = 0;

    public AsyncListDiffer(UpdateCallback updateCallback, AsyncDifferConfig<T> config) {
        this.updateCallback = updateCallback;
        this.config = config;

        Executor mainThreadExecutor = config.getMainThreadExecutor();
        // When the config has no main-thread executor, results are posted to the main Looper
        // through a Handler.
        this.mainThreadExecutor = mainThreadExecutor == null ? new MainThreadExecutor() : mainThreadExecutor;
    }

    public static final AsyncDifferConfig getConfig(AsyncListDiffer differ) {
        return differ.config;
    }

    public final T getItem(int i) {
        List<? extends T> list = readOnlyList;
        if (list == null) {
            return null;
        }

        // An index that is negative, or at or past the size, yields null instead of throwing.
        if (i < list.size() && i >= 0) {
            return list.get(i);
        }
        return null;
    }

    public final int getItemCount() {
        List<? extends T> list = this.readOnlyList;
        return list == null ? 0 : list.size();
    }

    public final void submitList(final List<? extends T> list, final Function0<Unit> callback) {
        final int i = ++generation;

        List<? extends T> list2 = readOnlyList;
        // The comparison is by reference only, so the same instance is never diffed. This path,
        // like the two below, does not run the callback.
        if (list == list2) {
            //nothing to diff
            return;
        }
        // Reaching here with null means the current list is non-null, so every old row is reported
        // as removed, starting at position 0.
        if (list == null) {
            Intrinsics.checkNotNull(list2);
            int size = list2.size();
            readOnlyList = null;
            updateCallback.onRemoved(0, size);
            return;
        }
        if (list2 == null) {
            readOnlyList = list;
            updateCallback.onInserted(0, list.size());
            return;
        }

        // The old list is captured at submission time, so the diff compares against that list even
        // if readOnlyList changes before the diff runs.
        final List<? extends T> list3 = list2;
        final AsyncListDiffer<T> listDiffer = this;
        config.getBackgroundThreadExecutor()
                .execute(() -> {
                    final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback<T>(list3, list, listDiffer));

                    // The callback runs whether or not the result is applied. If B and C are
                    // submitted over a non-null list as generations 4 and 5, B's diff finishes
                    // when generation is already 5. Only C is latched, but both callbacks still
                    // run.
                    mainThreadExecutor.execute(() -> {
                        // only apply the result if no newer list was submitted in the meantime
                        if (AsyncListDiffer.this.generation == i) {
                            AsyncListDiffer.this.latchList(list, result);
                        }
                        if (callback != null) {
                            callback.invoke();
                        }
                    });
                });
    }

    private final void latchList(final List<? extends T> list, final DiffUtil.DiffResult result) {
        // The list is stored before updates are dispatched, so handlers that call getItem or
        // getItemCount already see the new contents.
        this.readOnlyList = list;
        result.dispatchUpdatesTo(this.updateCallback);
    }

    /**
     * Adapts the two lists to DiffUtil.Callback. Comparisons of non-null items are delegated to
     * the config's item callback, and nulls are handled here.
     */
    public static final class DiffCallback<T> extends DiffUtil.Callback {
        final List oldList;
        final List newList;

        final AsyncListDiffer<T> differ;

        DiffCallback(List oldList, List newList, AsyncListDiffer<T> differ) {

            this.oldList = oldList;
            this.newList = newList;
            this.differ = differ;
        }

        @Override
        public final int getOldListSize() {
            return this.oldList.size();
        }

        @Override
        public final int getNewListSize() {
            return this.newList.size();
        }

        @Override
        public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            final Object oldItem = this.oldList.get(oldItemPosition);
            final Object newItem = this.newList.get(newItemPosition);

            // Two nulls count as the same item, and one null with one non-null never does.
            return oldItem != null && newItem != null
                    ? AsyncListDiffer.getConfig(this.differ).getDiffCallback().areItemsTheSame(oldItem, newItem)
                    : oldItem == null && newItem == null;
        }

        @Override
        public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            final Object oldItem = this.oldList.get(oldItemPosition);
            final Object newItem = this.newList.get(newItemPosition);

            if (oldItem != null && newItem != null) {
                return AsyncListDiffer.getConfig(this.differ).getDiffCallback().areContentsTheSame(oldItem, newItem);
            } else if (oldItem == null && newItem == null) {
                return true;
            }
            // This is reached only when exactly one item is null. DiffUtil asks about contents
            // only for pairs already judged the same item, and areItemsTheSame never judges a
            // mixed null pair the same.
            throw new AssertionError();
        }

        @Override
        public final Object getChangePayload(final int oldItemPosition, final int newItemPosition) {
            Object oldItem = this.oldList.get(oldItemPosition);
            Object newItem = this.newList.get(newItemPosition);

            if (oldItem == null || newItem == null) {
                // DiffUtil requests payloads only for same-item pairs whose contents differ. Two
                // nulls count as equal contents, so a null item never arrives here through
                // DiffUtil.
                throw new AssertionError();
            } else {
                return AsyncListDiffer.getConfig(this.differ).getDiffCallback().getChangePayload(oldItem, newItem);
            }
        }
    }

    public static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public final void execute(final Runnable runnable) {
            // A null runnable is ignored instead of being posted.
            if (runnable == null) {
                return;
            }

            handler.post(runnable);
        }
    }
}
