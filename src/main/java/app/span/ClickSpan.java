package app.span;

import android.text.style.ClickableSpan;

/**
 * A clickable piece of text (shown as a link); the subclass says what a click does.
 */
public abstract class ClickSpan extends ClickableSpan {
}
