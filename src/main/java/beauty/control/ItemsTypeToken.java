/*
 * Captures the generic type ArrayList of beauty items so Gson can parse composer params JSON into
 * a typed list.
 */
package beauty.control;

import com.google.gson.reflect.TypeToken;
import com.ss.android.ugc.aweme.beauty.ComposerBeautyExtraBeautify;

import java.util.ArrayList;

public final class ItemsTypeToken extends TypeToken<ArrayList<ComposerBeautyExtraBeautify.ItemsBean>> {
    ItemsTypeToken() {
    }
}
