/*
 * InteractionView created by QuavoRiaFacade.createDialog from a Context alone; it holds an
 * insertion-ordered view map and ignores every click.
 */
package app.im.lightinteract;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import platform.InteractionView;

public final class QuavoRiaDialog extends InteractionView {
    public Map<Integer, View> viewCache;

    QuavoRiaDialog(Context context) {
        super(context, null, 0, 6, null);
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onClick(View view) {

    }
}
