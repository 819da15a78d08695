/*
 * Turns string user ids into longs and builds IM callback objects from optional Kotlin function
 * values. parseUid maps null, empty or unparsable input to -1 and reports parse failures to the
 * monitor hub. parseUidOrReport and parseUids build on parseUid. createCallback and
 * createEventListener wrap nullable functions in Listener and SendCallback objects that skip any
 * absent handler. Their $default variants first set to null each parameter whose bit is set in the
 * mask.
 */
package app.chat.uid;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import im.callback.Listener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import monitor.MonitorHub;

import observer.SendCallback;

public final class UidUtilsKt {

    /**
     * Examples: "42" gives 42 and "" gives -1. "abc" or "99999999999999999999" throws, is
     * reported, and gives -1. "-5" gives -5, so negative numbers pass through unchanged.
     */
    public static final long parseUid(String str) {
        long uid;
        if (str == null || str.length() == 0) {
            return -1L;
        }
        try {
            uid = str != null ? Long.parseLong(str) : -1L;
        } catch (Throwable e) {
            // Any Throwable is reported, not only number format errors, and the result then falls
            // back to -1.
            MonitorHub.INSTANCE.getReporter().report(e);
            uid = -1;
        }
        return uid;
    }

    public static final <T> long parseUidOrReport(String str, Listener<T> listener) {
        long uid = parseUid(str);
        // Zero and every negative value count as invalid, so a parsed "0" also triggers the error
        // callback. With a null listener nothing is reported, and the value is returned as is.
        if (uid <= 0 && listener != null) {
            // The error carries code -100000 and the raw input, so null input reads "uid invalid:
            // null".
            IMError error = IMError.newBuilder().code(-100000).message("uid invalid: " + str).build();
            listener.onStatus(error);
        }
        return uid;
    }

    /**
     * Keeps the input order and stores -1 for invalid entries, so the output has as many elements
     * as the input; ["7", "x"] gives [7, -1]. A null list gives an empty list.
     */
    public static final List<Long> parseUids(List<String> list) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        Iterable<String> iterable = list;
        // Sizes the list to the input's size, because the default of 10 applies only to iterables
        // that are not collections.
        ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            arrayList.add(Long.valueOf(parseUid(str)));
        }
        return arrayList;
    }

    public static final boolean isNonEmpty(String str) {
        return !(str == null || str.length() == 0);
    }

    public static final boolean isNonEmptyCollection(Collection<? extends Object> collection) {
        return !(collection == null || collection.isEmpty());
    }

    /**
     * Default-argument entry point. Mask bit 1 drops the item handler and bit 2 drops the error
     * handler; obj is ignored. Mask 3 yields a listener that ignores both events.
     */
    public static Listener createCallback$default(Function1 oneArgFunction, Function1 oneArgFunction2, int i, Object obj) {
        Listener callback;
        if ((i & 1) != 0) {
            oneArgFunction = null;
        }
        if ((i & 2) != 0) {
            oneArgFunction2 = null;
        }
        callback = createCallback(oneArgFunction, oneArgFunction2);
        return callback;
    }

    /**
     * The returned listener calls the functions captured here. A null function turns its matching
     * event into a no-op.
     */
    public static final <T> Listener<T> createCallback(final Function1<? super T, Unit> oneArgFunction, final Function1<? super IMError, Unit> oneArgFunction2) {
        return new Listener<T>() {
            @Override
            public void onItem(T t) {
                Function1<? super T, Unit> function = oneArgFunction;
                if (function != null) {
                    function.invoke(t);
                }
            }

            @Override
            public void onStatus(IMError error) {
                Function1<? super IMError, Unit> function = oneArgFunction2;
                if (function != null) {
                    function.invoke(error);
                }
            }
        };
    }

    /**
     * Mask bits 1, 2, 4, 8, 16 and 32 set the six handlers to null in parameter order. Mask 48
     * keeps the four two-argument handlers and drops the failure and batch-result handlers.
     */
    public static SendCallback createEventListener$default(Function2 twoArgFunction, Function2 twoArgFunction2, Function2 twoArgFunction3, Function2 twoArgFunction4, Function3 threeArgFunction, Function3 threeArgFunction2, int i, Object obj) {
        SendCallback eventListener;
        if ((i & 1) != 0) {
            twoArgFunction = null;
        }
        if ((i & 2) != 0) {
            twoArgFunction2 = null;
        }
        if ((i & 4) != 0) {
            twoArgFunction3 = null;
        }
        if ((i & 8) != 0) {
            twoArgFunction4 = null;
        }
        if ((i & 16) != 0) {
            threeArgFunction = null;
        }
        if ((i & 32) != 0) {
            threeArgFunction2 = null;
        }
        eventListener = createEventListener(twoArgFunction, twoArgFunction2, twoArgFunction3, twoArgFunction4, threeArgFunction, threeArgFunction2);
        return eventListener;
    }

    /**
     * Handlers map to events by position: send start, batch start, success, update, failure and
     * batch result. Any null handler leaves its event unhandled.
     */
    public static final SendCallback createEventListener(final Function2<? super Conversation, ? super Message2, Unit> twoArgFunction, final Function2<? super Conversation, ? super List<? extends Message2>, Unit> twoArgFunction2, final Function2<? super Conversation, ? super Message2, Unit> twoArgFunction3, final Function2<? super Conversation, ? super Message2, Unit> twoArgFunction4, final Function3<? super Conversation, ? super Message2, ? super IMError, Unit> threeArgFunction, final Function3<? super Conversation, ? super List<? extends Message2>, ? super Map<Message2, ? extends IMError>, Unit> threeArgFunction2) {
        return new SendCallback() {
            @Override
            public void onLog(String str) {
                // Logging cannot be set here and goes to the interface's default implementation.
                SendCallback.DefaultImpls.onLog(this, str);
            }

            @Override
            public void onSendStart(Conversation conversation, Message2 message) {
                Function2<? super Conversation, ? super Message2, Unit> function = twoArgFunction;
                if (function != null) {
                    function.invoke(conversation, message);
                }
            }

            @Override
            public void onBatchSendStart(Conversation conversation, List<? extends Message2> list) {
                Function2 function = twoArgFunction2;
                if (function != null) {
                    function.invoke(conversation, list);
                }
            }

            @Override
            public void onSendSuccess(Conversation conversation, Message2 message) {
                Function2<? super Conversation, ? super Message2, Unit> function = twoArgFunction3;
                if (function != null) {
                    function.invoke(conversation, message);
                }
            }

            @Override
            public void onMessageUpdated(Conversation conversation, Message2 message) {
                Function2<? super Conversation, ? super Message2, Unit> function = twoArgFunction4;
                if (function != null) {
                    function.invoke(conversation, message);
                }
            }

            @Override
            public void onSendFailure(Conversation conversation, Message2 message, IMError error) {
                Function3<? super Conversation, ? super Message2, ? super IMError, Unit> function = threeArgFunction;
                if (function != null) {
                    function.invoke(conversation, message, error);
                }
            }

            @Override
            public void onBatchSendResult(Conversation conversation, List<Message2> list, Map<Message2, IMError> map) {
                Function3 function = threeArgFunction2;
                if (function != null) {
                    function.invoke(conversation, list, map);
                }
            }
        };
    }
}
