// Stand-in for the Tux design kit's icon config (an icon resource and its tint, given by a theme
// attribute), as TuxStatusView's setIcon shows it.
package icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.InputStream;

public class TuxIconConfig {
    private int iconRes;
    private int tintColorRes;

    /** The icon: a drawable, or a raw image file. */
    public TuxIconConfig setIconRes(int res) {
        iconRes = res;
        return this;
    }

    /** The tint: a theme attribute or a color resource. */
    public TuxIconConfig setTintColorRes(int res) {
        tintColorRes = res;
        return this;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTintColorRes() {
        return tintColorRes;
    }

    /** The icon as a drawable, tinted when the tint resolves; null when there is none. */
    public Drawable toDrawable(Context context) {
        if (iconRes == 0) {
            return null;
        }
        Drawable drawable;
        if ("raw".equals(context.getResources().getResourceTypeName(iconRes))) {
            Bitmap bitmap;
            try (InputStream in = context.getResources().openRawResource(iconRes)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            if (bitmap == null) {
                return null;
            }
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            drawable = ContextCompat.getDrawable(context, iconRes);
        }
        if (drawable != null && tintColorRes != 0) {
            TypedValue value = new TypedValue();
            if ("attr".equals(context.getResources().getResourceTypeName(tintColorRes))) {
                if (context.getTheme().resolveAttribute(tintColorRes, value, true)) {
                    drawable.mutate().setTint(value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data);
                }
            } else {
                drawable.mutate().setTint(ContextCompat.getColor(context, tintColorRes));
            }
        }
        return drawable;
    }
}
