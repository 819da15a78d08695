/*
 * Empty PushCallback passed to the push config builder's setCallback.
 */
package app.push.init;

import callback.PushCallback;

public final class PushNoOpCallback implements PushCallback {}
