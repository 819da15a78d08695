/*
 * Builds the UI state for a quoted message by running the factory's interceptors in list order.
 * The first one returning an Intercepted result supplies the state. If none does, including when
 * the list is empty, an all-default state is returned.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.factory;

import com.bytedance.im.core.model.Message2;

import ability.Ability;

import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import quote.QuotedItemUIState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface IQuotedItemUIStateFactory extends Ability {
    QuotedItemUIState buildUiState(Message2 message);

    List<ContentMessageInterceptor> getProcessors();

    public static final class QuotedItemUiStateResolver {
        public static QuotedItemUIState resolveUiState(IQuotedItemUIStateFactory factory, Message2 msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            for (ContentMessageInterceptor interceptor : factory.getProcessors()) {
                InterceptResult<QuotedItemUIState> result = interceptor.intercept(msg);
                if (result instanceof InterceptResult.Intercepted) {
                    return (QuotedItemUIState) ((InterceptResult.Intercepted) result).getData();
                }
            }
            // Mask 15 marks all four constructor arguments as defaulted.
            return new QuotedItemUIState(false, null, null, null, 15, null);
        }
    }
}
