/*
 * Adapts a plain one-argument status callback into a two-argument function that takes a status map
 * and a continuation. invoke casts both arguments and hands them to
 * GroupChatAssem.invokeConversionSuspending, which runs the callback with the map and returns Unit
 * without suspending.
 */
package chat.group.ui;

import app.activestatus.model.UserActiveStatus;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ActivityStatusConversionRef
        extends AdaptedFunctionReference
implements Function2
{
        /**
         * ref becomes the reference's receiver and must be a Function1, because the call below
         * casts it; the arity of 2 matches the map and the continuation that invoke unpacks.
         */
        ActivityStatusConversionRef(Object ref) {
            super(2, ref,
                    Intrinsics.Kotlin.class,
                    "suspendConversion3",
                    "bindActivityStatus$suspendConversion3(Lkotlin/jvm/functions/Function1;Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0
            );
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Map map = (Map) p1;
            Continuation cont = (Continuation) p2;
            return invokeSuspendConversion(map, cont);
        }

        /**
         * CallBack with Map<String(conversationId), ActivityStatus> conversions
         */
        public final Object invokeSuspendConversion(Map<String, UserActiveStatus> convert, Continuation<? super Unit> cont) {
            return GroupChatAssem.invokeConversionSuspending((Function1) receiver,
                    convert, cont
            );
        }

    }
