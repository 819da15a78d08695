/*
 * A message interceptor whose intercepted data is a quoted tag of UI text.
 */
package app.chat.intercept;

import quote.QuotedTag;

import ui.text2.UiText;

public interface ExtensionMessageInterceptor extends MessageInterceptor<QuotedTag<UiText>> {}
