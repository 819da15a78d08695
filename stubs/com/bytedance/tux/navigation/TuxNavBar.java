// Stand-in for the Tux design kit's navigation bar (an outside UI library): a horizontal bar with
// start actions, a title and end actions, built from ui.builder items. The kit's action spec is
// reached by the code under several names (NavActions, NavActionsBuilder, Actions, Builder,
// Config); they all share one set of members here. A view item (ViewItemBuilder) shows its own view, an
// icon item (IconTextBuilder with an icon) its icon.
package com.bytedance.tux.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tux.icon.TuxIconView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.builder.ActionItemBase;
import ui.builder.ClickListener;
import ui.builder.IconTextBuilder;
import ui.builder.TextItemBuilder;
import ui.builder.TitleBuilder;
import ui.builder.ViewItemBuilder;

public class TuxNavBar extends LinearLayout {
    private NavSpec<?> navActions;
    private TitleBuilder title;
    private boolean showDivider;

    public TuxNavBar(Context context) {
        this(context, null);
    }

    public TuxNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public NavSpec<?> getNavActions() {
        return navActions;
    }

    public void setNavActions(NavSpec<?> actions) {
        navActions = actions;
        if (actions != null && actions.title != null) {
            title = actions.title;
        }
        render();
    }

    public void setTitle(TitleBuilder title) {
        this.title = title;
        render();
    }

    public void setNavBackground(int color) {
        setBackgroundColor(color);
    }

    public void setNavBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
    }

    private void render() {
        removeAllViews();
        if (navActions != null) {
            for (ActionItemBase item : navActions.startActions) {
                addView(itemView(item));
            }
        }
        TextView titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        if (title != null) {
            titleView.setText(title.getTitle());
        }
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (navActions != null) {
            for (ActionItemBase item : navActions.endActions) {
                addView(itemView(item));
            }
        }
    }

    private View itemView(ActionItemBase item) {
        if (item instanceof ViewItemBuilder && ((ViewItemBuilder) item).getView() != null) {
            View own = ((ViewItemBuilder) item).getView();
            if (own.getParent() instanceof ViewGroup) {
                ((ViewGroup) own.getParent()).removeView(own);
            }
            return own;
        }
        if (item instanceof IconTextBuilder && ((IconTextBuilder) item).getText() == null
                && (((IconTextBuilder) item).getIcon() != null || ((IconTextBuilder) item).getIconRes() != -1)) {
            // An icon item shows its icon.
            TuxIconView icon = new TuxIconView(getContext());
            if (((IconTextBuilder) item).getIcon() != null) {
                icon.setTuxIcon(((IconTextBuilder) item).getIcon());
            } else {
                icon.setIconRes(((IconTextBuilder) item).getIconRes());
            }
            icon.setTag(item.getTag());
            ClickListener listener = item.getListener();
            if (listener != null) {
                icon.setOnClickListener(v -> listener.onClick());
            }
            return icon;
        }
        TextView view = new TextView(getContext());
        if (item instanceof TitleBuilder) {
            view.setText(((TitleBuilder) item).getTitle());
        } else if (item instanceof TextItemBuilder) {
            view.setText(((TextItemBuilder) item).getContent());
        }
        view.setTag(item.getTag());
        ClickListener listener = item.getListener();
        if (listener != null) {
            view.setOnClickListener(v -> listener.onClick());
        }
        return view;
    }

    /** The actions and title of a bar. The setters return the spec itself so that calls chain. */
    @SuppressWarnings("unchecked")
    public abstract static class NavSpec<S extends NavSpec<S>> {
        final List<ActionItemBase> startActions = new ArrayList<>();
        final List<ActionItemBase> endActions = new ArrayList<>();
        TitleBuilder title;
        boolean backButton = true;

        public S withTitle(TitleBuilder title) {
            this.title = title;
            return (S) this;
        }

        public S setTitle(TitleBuilder title) {
            return withTitle(title);
        }

        public S title(TitleBuilder title) {
            return withTitle(title);
        }

        public S withStartAction(ActionItemBase action) {
            startActions.add(action);
            return (S) this;
        }

        public S addStartAction(ActionItemBase action) {
            return withStartAction(action);
        }

        public S withEndAction(ActionItemBase action) {
            endActions.add(action);
            return (S) this;
        }

        public S addEndAction(ActionItemBase action) {
            return withEndAction(action);
        }

        public S endAction(ActionItemBase action) {
            return withEndAction(action);
        }

        public S setStartActions(ActionItemBase[] actions) {
            startActions.clear();
            startActions.addAll(Arrays.asList(actions));
            return (S) this;
        }

        public S startActions(ActionItemBase[] actions) {
            return setStartActions(actions);
        }

        public S actions(ActionItemBase[] actions) {
            return setStartActions(actions);
        }

        public S setEndActions(ActionItemBase[] actions) {
            endActions.clear();
            endActions.addAll(Arrays.asList(actions));
            return (S) this;
        }

        public S setStartActions(List<? extends ActionItemBase> actions) {
            startActions.clear();
            startActions.addAll(actions);
            return (S) this;
        }

        public S setEndActions(List<? extends ActionItemBase> actions) {
            endActions.clear();
            endActions.addAll(actions);
            return (S) this;
        }

        /** Whether the bar offers its own back button. */
        public S withBackButton(boolean show) {
            backButton = show;
            return (S) this;
        }

        public TitleBuilder getTitle() {
            return title;
        }

        public List<ActionItemBase> getStartActions() {
            return startActions;
        }

        public List<ActionItemBase> getEndActions() {
            return endActions;
        }
    }

    public static class NavActions extends NavSpec<NavActions> {
    }

    public static class NavActionsBuilder extends NavSpec<NavActionsBuilder> {
    }

    public static class Actions extends NavSpec<Actions> {
    }

    public static class Builder extends NavSpec<Builder> {
    }

    public static class Config extends NavSpec<Config> {
    }
}
