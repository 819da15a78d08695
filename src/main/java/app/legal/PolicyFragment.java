package app.legal;

import android.content.Context;
import android.view.View;

import app.disclosure.ExposeItem;
import app.drawable.BadgeBuilder;
import app.unit.EventUnit;
import app.webpages.ViewHelper;
import app.webpages.WebLinks;

import assem.BaseAssem;

import com.bytedance.ies.powerlist.PowerList;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.ids.Icons;
import res.ids.Ids;
import res.ids.StringIds;

import settings.list.UnitList;

/**
 * Relies on BaseAssem for getContainerView and for the onViewCreated callback.
 */
public final class PolicyFragment extends BaseAssem {

    public Map<Integer, View> viewCache;

    /**
     * Resolved by findViewById on first access, so that access must come after the container view
     * exists; the result is cached from then on.
     */
    private final Lazy powerListLazy;

    /**
     * Built from the PowerList on first access, which in turn forces powerListLazy.
     */
    private final Lazy listAdapterLazy;

    public PolicyFragment() {
        viewCache = new LinkedHashMap<>();

        // A local Lambda subclass, so that the lookup can reach PolicyFragment.this when it is
        // invoked rather than at construction.
        final class PowerListProvider extends Lambda<PowerList> implements Function0<PowerList> {
            PowerListProvider() {
                super(0);
            }

            @Override
            public final PowerList invoke() {
                View containerView = PolicyFragment.this.getContainerView();
                return (PowerList) containerView.findViewById(Ids.power_list);
            }
        }
        powerListLazy = LazyKt.lazy(new PowerListProvider());

        final class ListAdapterProvider extends Lambda<UnitList> implements Function0<UnitList> {
            ListAdapterProvider() {
                super(0);
            }

            @Override
            public final UnitList invoke() {
                // Goes through the static accessor to reach the private getPowerList from inside
                // the local class.
                return new UnitList(PolicyFragment.obtainPowerList(PolicyFragment.this));
            }
        }
        listAdapterLazy = LazyKt.lazy(new ListAdapterProvider());
    }

    /**
     * Static bridge used by ListAdapterProvider; it adds no behaviour beyond getPowerList.
     */
    public static final PowerList obtainPowerList(PolicyFragment fragment) {
        return fragment.getPowerList();
    }

    private final PowerList getPowerList() {
        Object value = this.powerListLazy.getValue();
        // Throws an exception naming the getter if the container has no view with the id
        // power_list, rather than passing null on to UnitList.
        Intrinsics.checkNotNullExpressionValue(value, "<get-powerList>(...)");
        return (PowerList) value;
    }

    private final UnitList getListAdapter() {
        // No null check is needed here, because the lazy always holds the UnitList built by
        // ListAdapterProvider.
        return (UnitList) this.listAdapterLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        // Rejects a null view before the base class runs.
        Intrinsics.checkNotNullParameter(view, "view");
        // Base handling runs before any item is added.
        super.onViewCreated(view);
        bindItems();
    }

    /**
     * Adds the five items in a fixed sequence, so reordering these calls changes the order in
     * which rows reach addUnit.
     */
    private final void bindItems() {
        addGuidelinesItem();
        addTermsItem();
        addPrivacyItem();
        addCopyrightItem();
        addOpenSourceItem();
        // Runs once after the last addUnit, so it sees all five entries.
        getListAdapter().normalizeSelection();
    }

    private final void addGuidelinesItem() {
        // The title is resolved at bind time from the container view's context, using that
        // context's resources.
        String titleText = getContainerView().getContext().getString(StringIds.communityGuidelines);
        // getString is treated as possibly null, so the result is checked before use.
        Intrinsics.checkNotNullExpressionValue(titleText, "containerView.context.ge…ing.Community_Guidelines)");
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        // Only the icon resource is set; the BadgeBuilder is otherwise passed on untouched.
        badgeBuilder.setResId(Icons.community_guidelines);

        // A raw Function0 that returns Unit, in the form onThrottledClick takes.
        final class CommunityGuidelinesClick extends Lambda implements Function0 {
            CommunityGuidelinesClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                openCommunityGuidelines();
                return Unit.INSTANCE;
            }

            public final void openCommunityGuidelines() {
                WebLinks webLinks = WebLinks.INSTANCE;
                // The context is fetched when the click happens, not captured while binding.
                Context context = PolicyFragment.this.getContainerView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
                webLinks.openCommunityGuidelines(context);
            }
        }
        // onThrottledClick turns the lambda into a View.OnClickListener.
        View.OnClickListener clickListener = ViewHelper.onThrottledClick(new CommunityGuidelinesClick());

        // Only the title, badge and listener vary between rows; every other argument, including
        // the trailing int and null, is identical in all five add methods.
        ExposeItem item = new ExposeItem(titleText, badgeBuilder, clickListener, null, false, null, null, false, false, null, null, null, null, null, null, false, null, false, false, null, false, false, null, 8388600, null);
        // Each row is wrapped as an EventUnit before it is handed to the list adapter.
        EventUnit eventUnit = new EventUnit(item);
        getListAdapter().addUnit(eventUnit);
    }

    private final void addTermsItem() {
        // Follows the same pattern as addGuidelinesItem, using the terms title and icon.
        String titleText = getContainerView().getContext().getString(StringIds.termsOfUse);
        Intrinsics.checkNotNullExpressionValue(titleText, "containerView.context.ge….string.Terms_of_Service)");
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.setResId(Icons.terms_of_service);

        final class TermsOfUseClick extends Lambda implements Function0 {
            TermsOfUseClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                openTermsOfUse();
                return Unit.INSTANCE;
            }

            public final void openTermsOfUse() {
                WebLinks webLinks = WebLinks.INSTANCE;
                Context context = PolicyFragment.this.getContainerView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
                webLinks.openPolicy(context, "terms-of-use");
            }
        }
        View.OnClickListener clickListener = ViewHelper.onThrottledClick(new TermsOfUseClick());

        ExposeItem item = new ExposeItem(titleText, badgeBuilder, clickListener, null, false, null, null, false, false, null, null, null, null, null, null, false, null, false, false, null, false, false, null, 8388600, null);
        EventUnit eventUnit = new EventUnit(item);
        getListAdapter().addUnit(eventUnit);
    }

    private final void addPrivacyItem() {
        String titleText = getContainerView().getContext().getString(StringIds.privacyPolicy);
        Intrinsics.checkNotNullExpressionValue(titleText, "containerView.context.ge…(R.string.Privacy_Policy)");
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.setResId(Icons.privacy_policy);

        final class PrivacyPolicyClick extends Lambda implements Function0 {
            PrivacyPolicyClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                openPrivacyPolicy();
                return Unit.INSTANCE;
            }

            public final void openPrivacyPolicy() {
                WebLinks webLinks = WebLinks.INSTANCE;
                Context context = PolicyFragment.this.getContainerView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
                // The slug privacy-policy selects the page that openPolicy opens for this row.
                webLinks.openPolicy(context, "privacy-policy");
            }
        }
        View.OnClickListener clickListener = ViewHelper.onThrottledClick(new PrivacyPolicyClick());

        ExposeItem item = new ExposeItem(titleText, badgeBuilder, clickListener, null, false, null, null, false, false, null, null, null, null, null, null, false, null, false, false, null, false, false, null, 8388600, null);
        EventUnit eventUnit = new EventUnit(item);
        getListAdapter().addUnit(eventUnit);
    }

    private final void addCopyrightItem() {
        String titleText = getContainerView().getContext().getString(StringIds.copyrightPolicy);
        Intrinsics.checkNotNullExpressionValue(titleText, "containerView.context.ge….string.Copyright_Policy)");
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.setResId(Icons.copyright_policy);

        final class CopyrightPolicyClick extends Lambda implements Function0 {
            CopyrightPolicyClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                openCopyrightPolicy();
                return Unit.INSTANCE;
            }

            public final void openCopyrightPolicy() {
                WebLinks webLinks = WebLinks.INSTANCE;
                Context context = PolicyFragment.this.getContainerView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
                webLinks.openPolicy(context, "copyright-policy");
            }
        }
        View.OnClickListener clickListener = ViewHelper.onThrottledClick(new CopyrightPolicyClick());

        ExposeItem item = new ExposeItem(titleText, badgeBuilder, clickListener, null, false, null, null, false, false, null, null, null, null, null, null, false, null, false, false, null, false, false, null, 8388600, null);
        EventUnit eventUnit = new EventUnit(item);
        getListAdapter().addUnit(eventUnit);
    }

    /**
     * 添加开源软件许可证条目
     */
    private final void addOpenSourceItem() {
        // The open-source row uses the same layout as the policy rows but goes through its own
        // WebLinks entry point.
        String titleText = getContainerView().getContext().getString(StringIds.openSourceSoftware);
        Intrinsics.checkNotNullExpressionValue(titleText, "containerView.context.ge…sName_openSourceSoftware)");
        BadgeBuilder badgeBuilder = new BadgeBuilder();
        badgeBuilder.setResId(Icons.open_source_software);

        final class OpenSourceClick extends Lambda implements Function0 {
            OpenSourceClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                openOpenSourceLicenses();
                return Unit.INSTANCE;
            }

            public final void openOpenSourceLicenses() {
                WebLinks webLinks = WebLinks.INSTANCE;
                Context context = PolicyFragment.this.getContainerView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
                // openOpenSource takes only the context, unlike openPolicy.
                webLinks.openOpenSource(context);
            }
        }
        View.OnClickListener clickListener = ViewHelper.onThrottledClick(new OpenSourceClick());

        ExposeItem item = new ExposeItem(titleText, badgeBuilder, clickListener, null, false, null, null, false, false, null, null, null, null, null, null, false, null, false, false, null, false, false, null, 8388600, null);
        EventUnit eventUnit = new EventUnit(item);
        // This is the last row added before bindItems calls normalizeSelection.
        getListAdapter().addUnit(eventUnit);
    }
}
