/*
 * Fetches filter beans as a stream and ties download-state tracking to a lifecycle owner.
 */
package app.filter;

import androidx.lifecycle.LifecycleOwner;

import filtermodel.FilterBean;

import java.util.List;

import io.reactivex.Observable;

public interface FilterRepository {
   Observable<List<FilterBean>> fetchFilters();

   void observe(LifecycleOwner lifecycleOwner);
}
