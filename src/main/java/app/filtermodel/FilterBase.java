package app.filtermodel;

/** A source of installed filters (what the filter module is handed as its filter manager). */
public interface FilterBase {
}
