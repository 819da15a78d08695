/*
 * Defers building the draft database until first use through a Kotlin Lazy fed by
 * DatabaseInitializer. getDatabase and getDao both pass through that Lazy. clear closes the
 * provider, and calling it also creates the provider if it had not been built yet.
 * MomentDraftRepository keeps a single instance of this holder.
 */
package app.moment.draft;

import com.bytedance.snail.ugc.impl.draft.MomentDraftDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MomentDraftDbHolder {
   public static final DbHolderCompanion COMPANION = new DbHolderCompanion((DefaultConstructorMarker)null);
   private final Lazy databaseLazy = LazyKt.lazy(DatabaseInitializer.INSTANCE);

   /**
    * The first call runs DatabaseInitializer.invoke; later calls return the same provider.
    */
   private final DatabaseProvider<MomentDraftDatabase> getLazyDatabase() {
      return (DatabaseProvider)this.databaseLazy.getValue();
   }

   public final MomentDraftDatabase getDatabase() {
      return this.getLazyDatabase().get();
   }

   public final void clear() {
      this.getLazyDatabase().close();
   }

   public final MomentDraftDao getDao() {
      MomentDraftDatabase database = this.getDatabase();
      MomentDraftDao dao;
      // A null database from the provider yields a null DAO, so every caller has to handle null.
      if (database != null) {
         dao = database.getMomentDraftDao();
      } else {
         dao = null;
      }

      return dao;
   }

   public static final class DbHolderCompanion {
      private DbHolderCompanion() {
      }

      public DbHolderCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
