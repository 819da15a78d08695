/*
 * Keeps an ArrayList of DiffItem values behind a ReentrantLock and reports every change through
 * the inherited dispatchItems. Each mutator edits the list while holding the lock and then
 * releases it. It then runs the optional onComplete callback with the backing list itself, and
 * dispatches that same list with two boolean flags. Kotlin-style $default statics substitute null
 * for an omitted callback. replaceAll, setAllAndNotify and setAllSilently make identical edits and
 * differ only in the flags they pass.
 */
package app.observable;

import diff.DiffItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ObservableList<T extends DiffItem>
    extends ListStateHolder<T> {

   /**
    * Backing store that callbacks and dispatchItems receive as this instance, not a copy, so any
    * change a callback makes is visible to the dispatch that follows it.
    */
   private final List<T> items;
   /**
    * Held only around the edit itself; the callback and the dispatch run after unlock, and the
    * read methods below never take it.
    */
   private final ReentrantLock lock;

   public ObservableList() {
      this.items = new ArrayList<>();
      this.lock = new ReentrantLock();
   }

   /**
    * Default-argument bridge where bit 2 of mask marks onComplete as omitted, so mask 2 gives
    * add(element, null) and mask 0 keeps the passed callback.
    */
   public static void add$default(ObservableList list, DiffItem element, Function1 onComplete, int mask, Object marker) {
      list.add(element, (mask & 2) != 0 ? null : onComplete);
   }

   public final void add(T type, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(type, "element");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         this.items.add(type);
      } finally {
         currentLock.unlock();
      }

      // The callback runs after unlock and before dispatch, so it sees the list already changed.
      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      // Both flags off: a posted, non-refresh update.
      dispatchItems(this.items, false, false);
   }

   public final void addAt(int index, T element, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(element, "element");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         // index may be 0..size; any other value makes add throw IndexOutOfBoundsException, and
         // then neither the callback nor the dispatch runs.
         this.items.add(index, element);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   public static void addAll$default(ObservableList list, Collection elements, Function1 onComplete, int mask, Object marker) {
      list.addAll(elements, (mask & 2) != 0 ? null : onComplete);
   }

   public final void addAll(Collection<? extends T> elements, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         this.items.addAll(elements);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   /**
    * onComplete is the third parameter here, so bit 4 rather than bit 2 marks it omitted.
    */
   public static void addAllAt$default(ObservableList list, int index, Collection elements, Function1 onComplete, int mask, Object marker) {
      list.addAllAt(index, elements, (mask & 4) != 0 ? null : onComplete);
   }

   public final void addAllAt(int index, Collection<? extends T> elements, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         // Inserts the whole collection at index in its iteration order; an empty collection
         // changes nothing but still triggers the callback and the dispatch.
         this.items.addAll(index, elements);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   public static void remove$default(ObservableList list, DiffItem element, Function1 onComplete, int mask, Object marker) {
      list.remove(element, (mask & 2) != 0 ? null : onComplete);
   }

   public final void remove(T element, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(element, "element");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         // Removes only the first equal element; when none matches, the list is unchanged, yet the
         // callback and the dispatch still happen.
         this.items.remove(element);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   public final void removeAll(Collection<? extends T> elements, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(elements, "element");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         // Drops every element equal to any member of elements, so all duplicates in the list go.
         this.items.removeAll(elements);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   public final T removeAt(int index, Function1<? super List<T>, Unit> onComplete) {
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      T removed;
      try {
         // Returns the removed element; an out-of-range index throws before any callback or
         // dispatch.
         removed = this.items.remove(index);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
      return removed;
   }

   public final T move(int fromIndex, int toIndex, Function1<? super List<T>, Unit> onComplete) {
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      T moved;
      try {
         // toIndex counts positions in the shortened list: moving index 0 of [a, b, c, d] to 2
         // removes a to leave [b, c, d], then inserts it to give [b, c, a, d].
         T removed = this.items.remove(fromIndex);
         this.items.add(toIndex, removed);
         moved = removed;
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
      return moved;
   }

   /**
    * clear has only the callback parameter, so bit 1 marks it omitted.
    */
   public static void clear$default(ObservableList list, Function1 onComplete, int mask, Object marker) {
      list.clear((mask & 1) != 0 ? null : onComplete);
   }

   public final void clear(Function1<? super List<T>, Unit> onComplete) {
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         this.items.clear();
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   public static void replaceAll$default(ObservableList list, Collection elements, Function1 onComplete, int mask, Object marker) {
      list.replaceAll(elements, (mask & 2) != 0 ? null : onComplete);
   }

   public final void replaceAll(Collection<? extends T> list, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(list, "list");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         // The list ends holding exactly the elements of list in their order; an empty argument
         // leaves it empty.
         this.items.clear();
         this.items.addAll(list);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   /**
    * Shorthand for setAt with no callback, so only the dispatch follows.
    */
   public final void set(int index, T element) {
      Intrinsics.checkNotNullParameter(element, "element");
      this.setAt(index, element, null);
   }

   public final void setAt(int index, T element, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(element, "element");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         // Removing and then inserting at the same index replaces in place, so index must be
         // 0..size-1; for any other value, remove throws first.
         this.items.remove(index);
         this.items.add(index, element);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   public final void replaceRange(int start, int count, Collection<? extends T> elements, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         // limit clamps the range to the end of the list: with [a, b, c, d, e], start 1 and count
         // 10, limit is 5 and the loop removes four elements.
         int limit = Math.min(start + count, this.items.size());

         for (int i = start; i < limit; i++) {
            // Always removes at start, because each removal shifts the later elements down into
            // that slot.
            this.items.remove(start);
         }

         // The insert happens at start whether or not anything was removed; a start beyond the
         // current size throws here.
         this.items.addAll(start, elements);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      dispatchItems(this.items, false, false);
   }

   /**
    * Compares with equals on the backing list and returns -1 when the element is absent.
    */
   public final int indexOf(T element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.items.indexOf(element);
   }

   public final int size() {
      return this.items.size();
   }

   public final T get(int index) {
      return this.items.get(index);
   }

   /**
    * Returns a new ArrayList snapshot, so later edits to this list don't show in it.
    */
   public final List<DiffItem> toList() {
      return new ArrayList<>(this.items);
   }

   /**
    * Shorthand for setAllAndNotify without a callback.
    */
   public final void setAll(Collection<? extends T> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.setAllAndNotify(list, null);
   }

   public static void setAllAndNotify$default(ObservableList list, Collection elements, Function1 onComplete, int mask, Object marker) {
      list.setAllAndNotify(elements, (mask & 2) != 0 ? null : onComplete);
   }

   public final void setAllAndNotify(Collection<? extends T> list, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(list, "list");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         this.items.clear();
         this.items.addAll(list);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      // The manual flag is on: the update is set at once. Otherwise this matches replaceAll.
      dispatchItems(this.items, true, false);
   }

   public static void setAllSilently$default(ObservableList list, Collection elements, Function1 onComplete, int mask, Object marker) {
      list.setAllSilently(elements, (mask & 2) != 0 ? null : onComplete);
   }

   public final void setAllSilently(Collection<? extends T> list, Function1<? super List<T>, Unit> onComplete) {
      Intrinsics.checkNotNullParameter(list, "list");
      ReentrantLock currentLock = this.lock;
      currentLock.lock();

      try {
         this.items.clear();
         this.items.addAll(list);
      } finally {
         currentLock.unlock();
      }

      if (onComplete != null) {
         onComplete.invoke(this.items);
      }

      // Only the refresh flag is on.
      dispatchItems(this.items, false, true);
   }

   /**
    * Dispatches the current contents without editing them, using the same flags as the mutators.
    */
   public final void notifyChanged() {
      dispatchItems(this.items, false, false);
   }
}
