/*
 * Kotlin Function0 whose invoke builds a DatabaseProvider for MomentDraftDatabase from the app key
 * and the name "snail_moments"; MomentDraftDbHolder hands INSTANCE to LazyKt.lazy, so this runs on
 * first database access.
 */
package app.moment.draft;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.ugc.impl.draft.MomentDraftDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the lazily created provider for the draft database.
final class DatabaseInitializer extends Lambda<DatabaseProvider<MomentDraftDatabase>> implements Function0<DatabaseProvider<MomentDraftDatabase>> {
   public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

   @Override
   public final DatabaseProvider<MomentDraftDatabase> invoke() {
      DatabaseProvider.Builder builder = new DatabaseProvider.Builder<>(App.holder.getAppKey(), "snail_moments", MomentDraftDatabase.class, true);
      return new DatabaseProvider<>(builder);
   }

   DatabaseInitializer() {
      // Lambda takes the function's arity, which is zero because invoke has no parameters.
      super(0);
   }
}
