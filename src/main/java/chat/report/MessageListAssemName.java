package chat.report;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import yf2.c_2;

public final class MessageListAssemName extends Lambda<String> implements Function0<String> {
    final c_2 viewModelClass;

    public MessageListAssemName(c_2 viewModelClass) {
        super(0);
        this.viewModelClass = viewModelClass;
    }

    /**
     * Returns "assem_" followed by the name obtained for the given class; ChatReportAssemName
     * builds the same form.
     */
    @Override
    public final String invoke() {
        return "assem_" + pf2.a_2.a(viewModelClass).getName();
    }
}
