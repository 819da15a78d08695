/*
 * Holds one IMMessage as an immutable DataValue. A null argument fails the constructor's Kotlin
 * check, and getData returns the stored reference.
 */
package app.data;

import app.chat.fake.IMMessage;

import kotlin.jvm.internal.Intrinsics;

public final class DataStateC3 extends DataValue {

    private final IMMessage data;

    public DataStateC3(IMMessage data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public IMMessage getData() {
        return data;
    }
}
