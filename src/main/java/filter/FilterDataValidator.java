/*
 * Runs as a doOnNext check on every response fetchDataInternal returns, before the FilterData map.
 * A response that is broken and has no filters throws, which turns the caller's stream into an
 * error; a broken response that still has filters passes through.
 */
package filter;

import app.filter3.FilterDataResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterDataValidator extends Lambda implements Function1 {
    public static final FilterDataValidator INSTANCE = new FilterDataValidator();

    FilterDataValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        validate((FilterDataResponse) object);
        return Unit.INSTANCE;
    }

    public final void validate(FilterDataResponse response) {
        if (response.getBrokenData() && response.getData().getFilters().isEmpty()) {
            throw new RuntimeException("Failed to fetch filter data.");
        }
    }
}
