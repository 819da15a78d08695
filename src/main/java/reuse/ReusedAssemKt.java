package reuse;

import cell.ReusedCellAssem;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Reused (recycled) item assems. */
public final class ReusedAssemKt {
    private ReusedAssemKt() {
    }

    /**
     * Takes the item assem of assemClass out of owner's row: its view is gone until the owner binds
     * its next row (the assem stays, ready for a row that shows it).
     */
    public static void removeReusedAssem(ReusedCellAssem<?, ?> owner, KClass<?> assemClass) {
        owner.hideReusedAssem(JvmClassMappingKt.getJavaClass(assemClass));
    }
}
