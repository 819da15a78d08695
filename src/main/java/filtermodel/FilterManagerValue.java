package filtermodel;

/** The filter manager that a filter repository hands out (FilterRepository.getFilterManager): the filter source it listens to. */
public interface FilterManagerValue {
}
