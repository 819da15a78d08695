/*
 * Supplies the default QuotePicturePreviewComponent as a zero-argument function, used as the
 * initializer of that class's lazy shared instance. The single stateless INSTANCE is created when
 * the class is initialized.
 */
package app.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class QuotePicturePreviewComponent$InstanceInitializer extends Lambda<QuotePicturePreviewComponent> implements Function0<QuotePicturePreviewComponent> {
    public static final QuotePicturePreviewComponent$InstanceInitializer INSTANCE;

    static {
        QuotePicturePreviewComponent$InstanceInitializer quotePicturePreviewComponent$InstanceInitializer = new QuotePicturePreviewComponent$InstanceInitializer();
        INSTANCE = quotePicturePreviewComponent$InstanceInitializer;
    }

    QuotePicturePreviewComponent$InstanceInitializer() {
        // Arity 0 tells the Kotlin Lambda base class this function takes no arguments.
        super(0);
    }

    @Override
    public final QuotePicturePreviewComponent invoke() {
        // Mask 127 sets all seven default bits, giving the same field values as the no-arg
        // constructor.
        return new QuotePicturePreviewComponent((String)null, (Long)null, (IconComponent)null, (FallbackIconType)null, (QuotePreviewIconType)null, (AnchorSchema)null, (TtlComponent)null, 127, (DefaultConstructorMarker)null);
    }
}
