/*
 * Opens the Keva repository under a fixed name; DmBoxStore's lazy delegate calls it, so each store
 * looks it up at most once.
 */
package app.cache3;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class KevaRepoFactory extends Lambda<Keva> implements Function0<Keva> {
   public static final KevaRepoFactory instance = new KevaRepoFactory();

   KevaRepoFactory() {
      super(0);
   }

   @Override
   public final Keva invoke() {
      return Keva.getRepo("muf_quick_dm_box_clicked_aweme_keva");
   }
}
