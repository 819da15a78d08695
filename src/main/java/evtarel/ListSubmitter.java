package evtarel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

/**
 * Exposes list submission by delegating to the AsyncListDiffer returned by getCurrentList.
 */
public interface ListSubmitter<T> {
    AsyncListDiffer<T> getCurrentList();

    /**
     * Submit a List of items to be displayed. If a list is previously submitted, it will be
     * diffed against this new List. If no List was previously submitted, the new List will be
     * simply be displayed.
     *
     * @param callback Optional callback that is run after a background diff of this List has finished.
     */
    void submit(List<? extends T> list, Function0<Unit> callback);

    final class DefaultImpls {
        public static <T> void submitList(final ListSubmitter<T> listSubmit, final List<? extends T> list, Function0<Unit> callback) {
            listSubmit.getCurrentList().submitList(list, callback);
        }

        /**
         * Default-argument bridge. Bit 2 of i means the callback was omitted, so null is passed. A
         * non-null obj marks a super call, which is rejected.
         */
        public static void submit$default(ListSubmitter listSubmit, final List list, final Function0 callback, final int i, final Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitList");
            }
            listSubmit.submit(list, ((i & 2) != 0) ? null : callback);
        }
    }
}
