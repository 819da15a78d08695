package reducer;

import java.util.List;

/**
 * A view model that folds bound items into its state: transform may rewrite an item before it is
 * bound, reduce gives the state after binding it (payload: the partial-update payloads, if any).
 */
public interface StateReducer<S, I> {
    I transform(S state, I item);

    S reduce(S state, I item, List<? extends Object> payload);
}
