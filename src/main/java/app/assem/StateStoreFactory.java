package app.assem;

import app.perf.event.BaseParams;

import rf2.q_2;

/**
 * Supplies a new BaseParams on each call, and is passed when BindEventKey ends.
 */
final class StateStoreFactory extends q_2<BaseParams> implements qf2.a_2<BaseParams> {
    public static final StateStoreFactory INSTANCE = new StateStoreFactory();

    StateStoreFactory() {
        super(0);
    }

    @Override
    public final BaseParams c() {
        return new BaseParams();
    }
}
