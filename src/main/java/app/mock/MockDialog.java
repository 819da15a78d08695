/*
 * Dialog for editing one LanvetixStruct. onCreate sizes the window to 80% of the screen width,
 * fills the key, title, introduction, switch and input from the struct, and wires the confirm
 * button. On confirm, the switch state and the input text are written to the MockSettings
 * singleton, and the struct is updated only for writes that succeeded. A toast then reports the
 * value write, the MockCallback is told, and the dialog is dismissed. The struct is the caller's
 * own object, so the caller sees its changes.
 */
package app.mock;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import app.lanvetix.MockLayouts;
import app.lanvetix.MockSettings;
import app.lanvetix.ViewIds;
import app.lanvetix.model.LanvetixStruct;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class MockDialog extends Dialog {
    private final LanvetixStruct struct;
    private final MockCallback callback;

    public final LanvetixStruct getStruct() {
        return this.struct;
    }

    public final MockCallback getCallback() {
        return this.callback;
    }

    /**
     * Width of the display in pixels, or 0 when the context or its display metrics are null;
     * onCreate takes 80% of it.
     */
    public final int getScreenWidth(final Context context) {
        if (context == null) {
            return 0;
        }
        final Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics != null) {
            return displayMetrics.widthPixels;
        }
        return 0;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, which would otherwise return null
        // and fail the not-null checks.
        this.setContentView(MockLayouts.mock_dialog);
        final Window window = this.getWindow();
        // Without a window, nothing is filled in and the confirm button gets no listener, so the
        // dialog shows the bare layout.
        if (window == null) {
            return;
        }
        final WindowManager.LayoutParams attributes = window.getAttributes();
        window.addFlags(2);
        attributes.gravity = 1;
        // For example, a 1080 px wide screen gives 1080 × 0.8 = 864 px; a width of 0 from
        // getScreenWidth gives 0.
        attributes.width = MathKt.roundToInt(this.getScreenWidth(this.getContext()) * 0.8);
        window.setAttributes(attributes);
        final TextView key = (TextView) this.findViewById(ViewIds.key);
        Intrinsics.checkExpressionValueIsNotNull(key, "key");
        key.setText(this.struct.getKey());
        // With no title, the key is shown in the title view and the key view is hidden, so the key
        // appears only once; otherwise title and key are shown separately.
        if (TextUtils.isEmpty(this.struct.getTitle())) {
            final TextView title = (TextView) this.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(title, "title");
            title.setText(this.struct.getKey());
            final TextView textView_key2 = (TextView) this.findViewById(ViewIds.key);
            Intrinsics.checkExpressionValueIsNotNull(textView_key2, "key");
            textView_key2.setVisibility(View.GONE);
        }
        else {
            final TextView title2 = (TextView) this.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(title2, "title");
            title2.setVisibility(View.VISIBLE);
            final TextView textView_key3 = (TextView) this.findViewById(ViewIds.key);
            Intrinsics.checkExpressionValueIsNotNull(textView_key3, "key");
            textView_key3.setVisibility(View.VISIBLE);
            final TextView title3 = (TextView) this.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(title3, "title");
            title3.setText(this.struct.getTitle());
        }
        // An empty introduction hides its view; otherwise its text is set and the title view is
        // made visible.
        if (TextUtils.isEmpty(this.struct.getIntroduction())) {
            final TextView introduction = (TextView) this.findViewById(ViewIds.introduction);
            Intrinsics.checkExpressionValueIsNotNull(introduction, "introduction");
            introduction.setVisibility(View.GONE);
        }
        else {
            final TextView title4 = (TextView) this.findViewById(ViewIds.title);
            Intrinsics.checkExpressionValueIsNotNull(title4, "title");
            title4.setVisibility(View.VISIBLE);
            final TextView introduction2 = (TextView) this.findViewById(ViewIds.introduction);
            Intrinsics.checkExpressionValueIsNotNull(introduction2, "introduction");
            introduction2.setText(this.struct.getIntroduction());
        }
        final Switch switcher = (Switch) this.findViewById(ViewIds.switcher);
        Intrinsics.checkExpressionValueIsNotNull(switcher, "switcher");
        // The switch and the input start from the struct's current open flag and value.
        switcher.setChecked(this.struct.isOpen());
        ((EditText) this.findViewById(ViewIds.input)).setText(this.struct.getValue());
        ((TextView) this.findViewById(ViewIds.confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final MockSettings.Companion companion = MockSettings.Companion;
                // Settings come from MockSettings.Companion.getInstance, which is fetched again
                // below for the value write.
                final MockSettings settings = companion.getInstance();
                final String structKey = MockDialog.this.getStruct().getKey();
                final Switch currentSwitcher = (Switch) MockDialog.this.findViewById(ViewIds.switcher);
                Intrinsics.checkExpressionValueIsNotNull(currentSwitcher, "switcher");
                // The switch is saved first, and the struct's flag follows only when it was saved.
                // Its result does not affect the toast below, which depends only on setMockValue.
                if (settings.setSwitch(structKey, currentSwitcher.isChecked())) {
                    MockDialog.this.getStruct().setOpen(currentSwitcher.isChecked());
                }
                final MockSettings mockSettings = companion.getInstance();
                final String mockKey = MockDialog.this.getStruct().getKey();
                final EditText input = (EditText) MockDialog.this.findViewById(ViewIds.input);
                Intrinsics.checkExpressionValueIsNotNull(input, "input");
                // The struct's value is taken from the input only when setMockValue reports
                // success; on failure the struct keeps its old value.
                if (mockSettings.setMockValue(mockKey, input.getText().toString())) {
                    Toast.makeText(MockDialog.this.getContext(), "Mock Success!", Toast.LENGTH_SHORT).show();
                    final LanvetixStruct mockedStruct = MockDialog.this.getStruct();
                    final EditText input2 = (EditText) MockDialog.this.findViewById(ViewIds.input);
                    Intrinsics.checkExpressionValueIsNotNull(input2, "input");
                    mockedStruct.setValue(input2.getText().toString());
                } else {
                    Toast.makeText(MockDialog.this.getContext(), "Mock Failed!", Toast.LENGTH_SHORT).show();
                }
                // The callback runs after either outcome and before dismissal, so the caller can
                // refresh whatever it shows of this struct.
                MockDialog.this.getCallback().onMockDone();
                MockDialog.this.dismiss();
            }
        });
    }

    /**
     * Each argument is checked as non-null and throws if null; the struct and the callback are
     * kept for onCreate and the confirm click.
     */
    public MockDialog(final Context context, final LanvetixStruct struct, final MockCallback callback) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(struct, "struct");
        Intrinsics.checkParameterIsNotNull(callback, "lanvetixMockClickListener");
        this.struct = struct;
        this.callback = callback;
    }

    /**
     * Told once per confirm click, after the settings writes and before the dialog is dismissed.
     */
    public interface MockCallback {
        void onMockDone();
    }
}
