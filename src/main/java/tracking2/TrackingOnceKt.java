/*
 * Records in a fragment's arguments which tracking keys have already fired, so a caller can send
 * an event only once per fragment and key path. The cell variant resolves the cell's owner to a
 * fragment and uses the same store.
 */
package tracking2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.powerlist.PowerCell;

import app.ext.FragmentLookup;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TrackingOnceKt {
  // Walks the nested "[tracking_once]" bundles along the key path and flags the last key;
  // returns true only the first time for that path.
  public static final boolean trackOnceForFragment(Fragment fragment, String... keys) {
    Intrinsics.checkNotNullParameter(fragment, "<this>");
    Intrinsics.checkNotNullParameter(keys, "keys");
    Bundle bundle = FragmentLookup.getBundle(FragmentLookup.getOrCreateArguments$default(fragment, null, 1, null), "[tracking_once]", null, 2, null);
    int lastIndex = ArraysKt.getLastIndex(keys);
    // Every key but the last names a nested bundle, so for ("a","b","c") the flag is c inside a,
    // then b. A single key is flagged directly in the top bundle, and an empty array makes last()
    // throw.
    for (int index = 0; index < lastIndex; index++) {
      bundle = FragmentLookup.getBundle(bundle, keys[index], null, 2, null);
    }

    boolean firstTime = !bundle.getBoolean(ArraysKt.last(keys), false);
    if (firstTime) {
      bundle.putBoolean(ArraysKt.last(keys), true);
    }
    return firstTime;
  }

  public static final boolean trackOnceForCell(PowerCell<?> cell, String... keys) {
    Intrinsics.checkNotNullParameter(cell, "<this>");
    Intrinsics.checkNotNullParameter(keys, "keys");
    LifecycleOwner owner = cell.getOwner();
    Fragment fragment;
    if (owner instanceof Fragment) {
      fragment = (Fragment) owner;
    } else {
      fragment = null;
    }

    // A cell that is not owned by a fragment has nowhere to record the flag, so it always gets
    // false.
    return fragment != null && trackOnceForFragment(fragment, Arrays.copyOf(keys, keys.length));
  }
}
