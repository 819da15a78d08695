package app.filter3;

import app.datasource2.Model;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The fetcher of the camera's filter list (for the filter repository): one list, under the key
 * Unit, whose answers reach its data source.
 */
public interface FilterCallback extends app.listener.Listener, Model<Unit, FilterDataResponse, Unit, FilterDataResponse> {
    /** Fetches the list from the server. */
    Observable<FilterDataResponse> fetchData();
}
