package im.chat.readstate;

import kotlin.jvm.internal.Lambda;

import yf2.c_2;

public final class AssemNameProvider extends Lambda<String> implements qf2.a_2<String> {
    final c_2 kClass;

    public AssemNameProvider(c_2 kClass0) {
        this.kClass = kClass0;
        super(0);
    }

    @Override
    public final String c() {
        // Key is "assem_" followed by getName(), which gives one key per class.
        return "assem_" + pf2.a_2.a(this.kClass).getName();
    }
}
