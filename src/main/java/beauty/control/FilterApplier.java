/*
 * Contract for applying one filter at an intensity, or two filters split at a slide position
 * between them.
 */
package beauty.control;

import filtermodel.FilterBean;

public interface FilterApplier {

    void applyLeftRight(FilterBean left, float leftIntensity, FilterBean right, float rightIntensity, float slidePosition);

    void applyFilter(FilterBean filter, float intensity);
}
