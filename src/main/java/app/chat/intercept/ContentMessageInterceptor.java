/*
 * A message interceptor whose intercepted data is a quoted item UI state.
 */
package app.chat.intercept;

import quote.QuotedItemUIState;

public interface ContentMessageInterceptor extends MessageInterceptor<QuotedItemUIState> {}
