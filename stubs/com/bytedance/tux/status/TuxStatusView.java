// Stand-in for the Tux design kit's status view (an outside UI library): a vertical box that shows
// an empty/error status (image, title, message and an optional button) or a loading spinner.
// The kit's status spec is reached by the code under several names (Status, StatusConfig, Builder,
// Config, d_2); they all share one set of members here.
package com.bytedance.tux.status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.tux.button.TuxButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TuxStatusView extends LinearLayout {
    private int layoutVariant;
    private Spec<?> status;

    public TuxStatusView(Context context) {
        this(context, null);
    }

    public TuxStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setLayoutVariant(int variant) {
        layoutVariant = variant;
    }

    public int getLayoutVariant() {
        return layoutVariant;
    }

    public Spec<?> getStatus() {
        return status;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showLoading() {
        status = null;
        removeAllViews();
        addView(new ProgressBar(getContext()));
        show();
    }

    /** Replaces what the view shows with the given status. */
    public void setStatus(Spec<?> spec) {
        status = spec;
        removeAllViews();
        if (spec == null) {
            return;
        }
        Context context = getContext();
        Drawable image = spec.image != null ? spec.image : spec.icon != null ? spec.icon.toDrawable(context) : null;
        if (image != null) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(image);
            addView(imageView);
        }
        addText(spec.title);
        addText(spec.subtitle);
        addText(spec.message);
        if (spec.button != null) {
            TuxButton button = new TuxButton(context);
            spec.button.invoke(button);
            if (spec.buttonClick != null) {
                button.setOnClickListener(v -> spec.buttonClick.invoke(this));
            }
            addView(button);
        }
    }

    private void addText(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        addView(view);
    }

    /** What a status shows. The setters return the spec itself so that calls chain. */
    @SuppressWarnings("unchecked")
    public abstract static class Spec<S extends Spec<S>> {
        int imageType;
        Drawable image;
        CharSequence title;
        CharSequence subtitle;
        CharSequence message;
        Function1<? super TuxButton, Unit> button;
        icon.TuxIconConfig icon;
        Function1<? super TuxStatusView, Unit> buttonClick;

        public S setImage(int type, Drawable drawable) {
            imageType = type;
            image = drawable;
            return (S) this;
        }

        /** An icon in place of the image. */
        public S setIcon(icon.TuxIconConfig config) {
            icon = config;
            return (S) this;
        }

        public S withIcon(icon.TuxIconConfig config) {
            return setIcon(config);
        }

        /** What a tap on the button does, told the status view (in place of the setup's listener). */
        public S withButtonClick(Function1<? super TuxStatusView, Unit> click) {
            buttonClick = click;
            return (S) this;
        }

        public S setTitle(CharSequence text) {
            title = text;
            return (S) this;
        }

        public S setSubtitle(CharSequence text) {
            subtitle = text;
            return (S) this;
        }

        public S setMessage(CharSequence text) {
            message = text;
            return (S) this;
        }

        public S withMessage(CharSequence text) {
            return setMessage(text);
        }

        /** The image's width and height in px. */
        public S setImageSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return (S) this;
        }
        int imageWidth;
        int imageHeight;

        /** The button and how to set it up (text, variant, click listener). */
        public S setButton(Function1<? super TuxButton, Unit> setup) {
            button = setup;
            return (S) this;
        }

        public S setAction(Function1<? super TuxButton, Unit> setup) {
            return setButton(setup);
        }

        public S withButtonConfig(Function1<? super TuxButton, Unit> setup) {
            return setButton(setup);
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getMessage() {
            return message;
        }
    }

    public static class Status extends Spec<Status> {
    }

    public static class StatusConfig extends Spec<StatusConfig> {
    }

    public static class Builder extends Spec<Builder> {
    }

    public static class Config extends Spec<Config> {
    }

    public static class d_2 extends Spec<d_2> {
    }
}
