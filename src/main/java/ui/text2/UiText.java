/*
 * Models UI text in five forms: a fixed string, a string resource with optional arguments, a
 * format template with arguments, a bidirectional concatenation built by a function, and text
 * computed from a Context. The shared UiTextResolver turns any of them into a String by checking
 * the concrete type and calling that type's resolve, format2 or getText, passing the Context only
 * where the type uses it. Equality differs by form: the first three compare their data, while
 * BidiText and LazyText compare only their id, so two of them with the same id but different
 * functions are equal.
 */
package ui.text2;

import android.content.Context;

import app.compat.CompatHelper;

import bidi.Bidi;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model of a text which can be resolved with {@link android.content.Context}
 */
public interface UiText {
    /**
     * Interface constant, so every UiText reaches the one resolver instance without creating
     * another.
     */
    UiTextResolver resolver = UiTextResolver.instance;

    /**
     * Fixed string that resolves to itself with no Context needed.
     */
    final class PlainText implements UiText {
        private final String text;

        public PlainText(String txt) {
            // Throws NullPointerException naming the parameter when txt is null, which keeps text
            // non-null for hashCode.
            Intrinsics.checkNotNullParameter(txt, "txt");
            this.text = txt;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlainText)) {
                return false;
            }

            final PlainText other = (PlainText) obj;
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "Text(txt=" + text + ")";
        }
    }

    /**
     * Android string resource id plus optional string arguments; a null args list means the
     * resource is read without formatting.
     */
    final class StringResource implements UiText {
        private final int resId;
        private final List<String> args;
        public StringResource(int resId, List<String> args) {
            this.resId = resId;
            this.args = args;
        }
        /**
         * Default-argument constructor: if the 2 bit of mask is set, args becomes null; e.g. mask
         * 2 drops the given list, mask 0 keeps it.
         */
        public StringResource(int resId, List args, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(resId, (mask & 2) != 0 ? null : args);
        }

        public final String resolve(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Failure message for the null check below, switched to describe whichever getString
            // call was actually made.
            String message = "context.getString(txtRes, *resArgs.toTypedArray())";
            String string;
            // Only null args selects the plain getString; a non-null list, even an empty one, goes
            // through the formatting overload, so a resource "%1$s left" with list ["3"] gives "3
            // left".
            if (args == null) {
                string = context.getString(resId);
                message = "context.getString(txtRes)";
            } else {
                // The list is copied into a String array for varargs, and Arrays.copyOf makes one
                // more copy of the same length.
                Object[] argArray = ((Collection) args).toArray(new String[0]);
                string = context.getString(resId, Arrays.copyOf(argArray, argArray.length));
            }
            // Throws if getString returned null, so callers receive a non-null string.
            Intrinsics.checkNotNullExpressionValue(string, message);
            return string;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StringResource)) {
                return false;
            }

            final StringResource other = (StringResource) obj;
            if (this.resId != other.resId) {
                return false;
            }

            // areEqual compares lists element by element and treats two null lists as equal.
            if (!Intrinsics.areEqual(this.args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines as 31 times identityInt(resId) plus the list hash, with null args adding 0.
            int result = CompatHelper.identityInt(this.resId);
            result *= 31;
            List resArgs = this.args;
            return result + (resArgs == null ? 0 : resArgs.hashCode());
        }

        @Override
        public String toString() {
            return "StrRes(txtRes=" + this.resId + ", resArgs=" + args + ")";
        }

    }

    /**
     * Java format template with string arguments, resolved without a Context; String.format here
     * uses the default locale.
     */
    final class FormattedString implements UiText {
        private String template;
        private List<String> formatArgs;

        /**
         * Neither argument is checked, but format2 and hashCode dereference both, so both need to
         * be non-null.
         */
        public FormattedString(String template, List<String> formatArgs) {
            this.template = template;
            this.formatArgs = formatArgs;
        }

        public final String format2() {
            String strToFormat = template;
            // The list becomes an argument array; e.g. template "%s of %s" with ["2", "5"] yields
            // "2 of 5".
            Object[] args = formatArgs.toArray(new String[0]);
            args = Arrays.copyOf(args, args.length);
            // Too few arguments for the template or a mismatched conversion throws an
            // IllegalFormatException subtype, while extra arguments are ignored.
            String result = String.format(strToFormat, args);
            Intrinsics.checkNotNullExpressionValue(result, "format(this, *args)");
            return result;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FormattedString)) {
                return false;
            }

            final FormattedString other = (FormattedString) obj;
            if (!Intrinsics.areEqual(template, other.template)) {
                return false;
            }

            if (!Intrinsics.areEqual(formatArgs, other.formatArgs)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = template.hashCode();
            result = result * 31 + formatArgs.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "StrFormat(strToFormat=" + template + ", args=" + formatArgs + ")";
        }
    }

    /**
     * Text assembled at resolve time by a config function that fills a Bidi.BidiConcat builder
     * using the Context; only id takes part in equality and hashing.
     */
    final class BidiText implements UiText {
        private final String id;
        private final Function2<Bidi.BidiConcat, Context, Unit> config;

        public BidiText(String id, Function2<? super Bidi.BidiConcat, ? super Context, Unit> config) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(config, "config");
            this.id = id;
            // The cast only drops the wildcards; invoke below passes exactly a BidiConcat and a
            // Context.
            this.config = (Function2<Bidi.BidiConcat, Context, Unit>) config;
        }

        public final String resolve(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A fresh builder per call, so each resolve starts empty and reruns config.
            Bidi.BidiConcat builder = new Bidi.BidiConcat();
            config.invoke(builder, context);

            String result = builder.build().toString();
            Intrinsics.checkNotNullExpressionValue(result, "BidiConcat().apply { con\u2026ext) }.build().toString()");
            return result;
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }

            // Only instances of exactly this class are compared, by id alone
            java.lang.Class otherClass = obj != null ? obj.getClass() : null;
            if (!Intrinsics.areEqual(BidiText.class, otherClass)) {
                return false;
            }

            // The exact class check above already guarantees a BidiText here, so other is not
            // null.
            BidiText other = obj instanceof BidiText ? (BidiText) obj : null;
            if (!Intrinsics.areEqual(id, other != null ? other.id : null)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "BidiFormat(id=" + id + ", config=" + config + ")";
        }
    }

    /**
     * Text computed by a function of Context on every resolve; equality and hash use only id, so
     * LazyText("a", f) equals LazyText("a", g).
     */
    final class LazyText implements UiText {
        private final String id;
        private final Function1<Context, String> textProvider;

        public LazyText(String id, Function1<? super Context, String> getTextConfig) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(getTextConfig, "getTextConfig");
            this.id = id;
            this.textProvider = (Function1<Context, String>) getTextConfig;
        }

        public final String resolve(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Runs the function again each call with no caching, and its result is returned
            // without a null check.
            return textProvider.invoke(context);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }

            // Only instances of exactly this class are compared, by id alone
            java.lang.Class otherClass = obj != null ? obj.getClass() : null;
            if (!Intrinsics.areEqual(LazyText.class, otherClass)) {
                return false;
            }

            LazyText other = obj instanceof LazyText ? (LazyText) obj : null;
            if (!Intrinsics.areEqual(id, other != null ? other.id : null)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "TextOnDemand(id=" + id + ", getTextConfig=" + textProvider + ")";
        }
    }

    /**
     * Stateless resolver with a private constructor; its one instance is exposed through
     * UiText.resolver.
     */
    final class UiTextResolver {
        private UiTextResolver() {
        }

        static final UiTextResolver instance = new UiTextResolver();

        /**
         * The branch is picked by runtime type; BidiText, StringResource and LazyText read ctx,
         * FormattedString and PlainText ignore it, yet ctx must be non-null for the check below in
         * every case.
         */
        public final String resolve(UiText text, Context ctx) {
            Intrinsics.checkNotNullParameter(text, "<this>");
            Intrinsics.checkNotNullParameter(ctx, "ctx");

            String txt;
            if (text instanceof BidiText) {
                txt = ((BidiText) text).resolve(ctx);
            } else if (text instanceof FormattedString) {
                txt = ((FormattedString) text).format2();
            } else if (text instanceof StringResource) {
                txt = ((StringResource) text).resolve(ctx);
            } else if (text instanceof PlainText) {
                txt = ((PlainText) text).getText();
            } else {
                // Any UiText implementation outside these five ends here and throws
                // NoWhenBranchMatchedException, so a new subtype needs its own branch above.
                if (!(text instanceof LazyText)) {
                    throw new NoWhenBranchMatchedException();
                }
                txt = ((LazyText) text).resolve(ctx);
            }
            return txt;
        }
    }
}
