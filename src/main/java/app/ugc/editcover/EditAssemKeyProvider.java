package app.ugc.editcover;

import pf2.a_2;
import kotlin.jvm.internal.Lambda;
import yf2.c_2;

public final class EditAssemKeyProvider extends Lambda<String> implements qf2.a_2<String> {
    final c_2 modelClass;

    /**
     * The key is "assem_" followed by the name taken from the model class.
     */
    @Override
    public final String c() {
        return "assem_" + a_2.a(this.modelClass).getName();
    }

    public EditAssemKeyProvider(c_2 modelClass) {
        super(0);
        this.modelClass = modelClass;
    }
}
