/*
 * Sorts task names by their position in a stored order list, and collects the second values of
 * stored pairs whose first value matches a key. While both lists are empty, sorting keeps the
 * input order and every key lookup returns an empty list.
 */
package app.tasks;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class TaskOrder {
  private List<Pair<String, String>> taskPairs = CollectionsKt.emptyList();

  private List<String> taskOrder = CollectionsKt.emptyList();

  // Turns the boxed result of the comparison function into an int for the comparator
  private static final int compareWith(Function2 function, Object first, Object second) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    return ((Number)function.invoke(first, second)).intValue();
  }

  public final List<String> sortByTaskOrder(List<String> taskList) {
    Intrinsics.checkNotNullParameter(taskList, "taskList");

    final class IndexComparator extends Lambda<Integer> implements Function2<String, String, Integer> {
      @Override
      public final Integer invoke(String first, String second) {
        // Names missing from taskOrder get index -1 and sort ahead of listed ones. For example,
        // with taskOrder [b, a], the input [a, c, b] gives indices 1, -1 and 0, so the result is
        // [c, b, a].
        return Intrinsics.compare(getTaskOrder(TaskOrder.this).indexOf(first), getTaskOrder(TaskOrder.this).indexOf(second));
      }

      IndexComparator() {
        super(2);
      }
    }

    Function2<String, String, Integer> comparator = new IndexComparator();
    // sortedWith is stable and returns a new list, which toMutableList copies again, so taskList
    // itself is never reordered.
    return CollectionsKt.toMutableList((Collection)CollectionsKt.sortedWith((Iterable)taskList, (first, second) -> compareWith(comparator, first, second)));
  }

  public final List<String> filterTasksByKey(String taskKey) {
    Intrinsics.checkNotNullParameter(taskKey, "taskKey");
    Iterable<Pair<String, String>> pairs = (Iterable)taskPairs;
    ArrayList<String> list = new ArrayList<>();
    // Keeps pair order and duplicates; pairs whose second value is null are dropped.
    for (Pair element : pairs) {
      Object value;
      Pair<String, String> pair = element;
      if (!Intrinsics.areEqual(pair.getFirst(), taskKey)) {
        value = null;
      } else {
        value = pair.getSecond();
      }
      Object candidate = value;
      if (candidate != null) {
        list.add((String)candidate);
      }
    }
    return list;
  }

  public static final List getTaskOrder(TaskOrder owner) {
    return owner.taskOrder;
  }
}
