package app.filter;

import androidx.lifecycle.LifecycleOwner;

import filtermodel.FilterBean;

import java.util.List;

import yd2.k_2;

/**
 * Source of filters. observe must be called for pending downloads to complete a fetch.
 */
public interface FilterRepository {
   k_2<List<FilterBean>> fetchFilters();

   void observe(LifecycleOwner lifecycleOwner);
}
