/*
 * Lazily creates the highlight style for the card from the shared HighlightStyles instance and the
 * view's context. The view holder turns that style into the thumbnail placeholder drawable.
 */
package imagecard;

import android.content.Context;
import android.view.View;

import highlight.HighlightStyles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TuxIconStyleProvider extends Lambda<HighlightStyles.Style> implements Function0<HighlightStyles.Style> {

	private final View view;

	@Override
	public final HighlightStyles.Style invoke() {
        HighlightStyles styles = HighlightStyles.INSTANCE;
        Context context = view.getContext();
        return styles.createStyle(context);
	}

	TuxIconStyleProvider(View view){
		super(0);
		
		this.view = view;
	}
}
