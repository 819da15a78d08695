/*
 * Opens the key-value repository named login_linkage_monitor_repo when invoked;
 * LinkageCompensation uses this singleton as its lazy initializer.
 */
package app.login.delegate;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RepoFactory extends Lambda<Keva> implements Function0<Keva> {
   public static final RepoFactory INSTANCE = new RepoFactory();

   RepoFactory() {
      super(0);
   }
   @Override
   public final Keva invoke() {
      return Keva.getRepo("login_linkage_monitor_repo");
   }
}
