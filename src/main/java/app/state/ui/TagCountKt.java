/*
 * Hands out sequential tags per fragment from its "tag_count" extra. A missing or non-Integer
 * value counts as 0; the stored value moves up by one and the old value is returned as a string,
 * so successive calls give "0", "1", "2".
 */
package app.state.ui;

import kotlin.jvm.internal.Intrinsics;

import store.AssemFragment;

public final class TagCountKt  {
  public static final String nextTagCount(AssemFragment assem) {
    Intrinsics.checkNotNullParameter(assem, "<this>");
    Object object = assem.getExtras().getValues().get("tag_count");
    Integer count;
    if (object instanceof Integer) {
      count = (Integer)object;
    } else {
      count = null;
    }
    int i;
    if (count != null) {
      i = count;
    } else {
      i = 0;
    }
    assem.getExtras().getValues().put("tag_count", i + 1);
    return String.valueOf(i);
  }
}
