package privacysetting;

import android.app.AlertDialog;
import android.content.Context;

import com.bytedance.snail.R;

import app.feed.model.Visibility;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The post visibility picker: a sheet listing who may see a post (friends, only me), opening on
 * the selected option. A pick is handed to the listener and closes the sheet; the dismiss listener
 * runs whenever the sheet closes.
 */
public final class PrivacySettingSheetBuilder {
    private static final Visibility[] OPTIONS = {Visibility.FRIENDS, Visibility.SELF_ONLY};
    private static final int[] LABELS = {R.string.privacy_visibility_friends, R.string.privacy_visibility_only_me};

    private final Context context;
    private int selectedValue = -1;
    private Function1<? super Visibility, Unit> listener;
    private Function0<?> dismissListener;

    public PrivacySettingSheetBuilder(Context context) {
        this.context = context;
    }

    public PrivacySettingSheetBuilder selectOptionByValue(int value) {
        this.selectedValue = value;
        return this;
    }

    public PrivacySettingSheetBuilder setListener(Function1<? super Visibility, Unit> listener) {
        this.listener = listener;
        return this;
    }

    public PrivacySettingSheetBuilder setDismissListener(Function0<?> dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public AlertDialog show() {
        int checked = -1;
        for (int i = 0; i < OPTIONS.length; i++) {
            if (OPTIONS[i].getValue() == selectedValue) {
                checked = i;
            }
        }
        CharSequence[] labels = new CharSequence[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            labels[i] = context.getString(LABELS[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    if (listener != null) {
                        listener.invoke(OPTIONS[which]);
                    }
                    d.dismiss();
                })
                .create();
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.invoke();
            }
        });
        dialog.show();
        return dialog;
    }
}
