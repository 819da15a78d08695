/*
 * Lazy log message with fixed text; LoginReporter.onPageEnter passes this singleton to DebugLogger
 * when it finds the running flag set and clears it.
 */
package app.login.delegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EndLoginMessage extends Lambda<String> implements Function0<String> {
   public static final EndLoginMessage INSTANCE = new EndLoginMessage();
   EndLoginMessage() {
      super(0);
   }
   @Override
   public final String invoke() {
      return "end login: return from TT/Web page  in normal mode";
   }
}
