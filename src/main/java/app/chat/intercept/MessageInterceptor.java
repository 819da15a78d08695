/*
 * Inspects a message and returns an intercept result typed by T.
 */
package app.chat.intercept;

import com.bytedance.im.core.model.Message2;

public interface MessageInterceptor<T> {
    InterceptResult<T> intercept(Message2 message);
}
