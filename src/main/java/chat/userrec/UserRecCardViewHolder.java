/*
 * View holder for a recommendation message that shows a row of user cards. The constructor wraps
 * each InterceptableConstraintLayout child of the card container in a UserRecCardBinder that
 * reports clicks and follow events back here. bindContent fills the cards by position from the
 * content's user list and hides the rest, and the count text follows the number of visible cards.
 * While attached, the holder is the view model's state listener, so onStateChanged can hide a card
 * and remove its user, or show the card again. Every hide goes through animateCardHide, whose end
 * callback informs the view model.
 */
package chat.userrec;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewGroupKt;

import app.resources.UnreadTypes;
import app.resources.ViewIds;

import app.chat.fake.FakeMessage;
import app.chat.fake.UserRecommendationContent;
import kotlin.jvm.functions.Function0;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import kotlin.sequences.Sequence;
import app.vm.StateListener;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.fakemessage.InterceptableConstraintLayout;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.FakeMessageViewModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import im.util.IMLog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserRecCardViewHolder extends BaseMessageViewHolder<UserRecommendationContent> implements View.OnClickListener, StateListener {

    /**
     * Header text whose plural wording depends on how many cards are visible. It may be null if
     * the layout lacks it.
     */
    private final TuxTextView countText;
    private final ViewGroup cardContainer;
    /**
     * Binders in the order their card views appear in the container; the binder at index i shows
     * the i-th user of the bound list.
     */
    private final List<UserRecCardBinder> cards;

    public UserRecCardViewHolder(@NonNull View itemView, @NonNull MessageViewType messageType, @NonNull ImConversation sessionInfo) {
        super(itemView, messageType, sessionInfo);
        this.countText = itemView.findViewById(ViewIds.recCountText);
        this.cardContainer = itemView.findViewById(ViewIds.recCardContainer);
        this.cards = new ArrayList<>();
        if (cardContainer != null) {
            Sequence<View> children = ViewGroupKt.getChildren(cardContainer);
            if (children != null) {
                int index = 0;
                for (Iterator<View> iterator = children.iterator(); iterator.hasNext(); ) {
                    View child = iterator.next();
                    int currentIndex = index++;
                    // index++ can only become negative after integer overflow, which the Kotlin
                    // helper reports by throwing.
                    if (currentIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Children of other types are skipped, so list positions count only card
                    // layouts, not every child.
                    if (child instanceof InterceptableConstraintLayout) {
                        this.cards.add(new UserRecCardBinder((InterceptableConstraintLayout) child, UserRecCardViewHolder.this, new FollowChangedAdapter(this), new FollowClickedAdapter(this)));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a binder, meaning card roots and close icons, are handled; any
        // other click returns here.
        Object tag = v != null ? v.getTag() : null;
        UserRecCardBinder binder = tag instanceof UserRecCardBinder ? (UserRecCardBinder) tag : null;
        if (binder == null) {
            return;
        }
        if (Intrinsics.areEqual(v, binder.getIconView())) {
            // The binder is captured in a final local so the hide callback below can read its user
            // after the animation.
            final UserRecCardBinder target = binder;

            // This runs after the card has been hidden. It fetches the view model at that moment,
            // so if the view model has become null by then, the close is not reported.
            class HideCardAction extends Lambda implements Function0 {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    FakeMessageViewModel viewModel = UserRecCardViewHolder.this.getViewModel();
                    if (viewModel != null) {
                        viewModel.onCardClosed(target.getRecUserInfo());
                    }
                }

                HideCardAction() {
                    super(0);
                }
            }
            animateCardHide(binder, true, new HideCardAction());
            return;
        }
        // A tap elsewhere on the card body opens the profile of the user bound to that card.
        if (Intrinsics.areEqual(v, binder.getRoot())) {
            FakeMessageViewModel viewModel = getViewModel();
            if (viewModel != null) {
                FakeMessageViewModel it = viewModel;
                Context context = v.getContext();
                it.openUserProfile(context, binder.getRecUserInfo());
            }
        }
    }

    @Override
    public void bindContent(@NonNull FakeMessage msg, @Nullable Message2 newMessage, @Nullable Message2 oriMessage, @NonNull UserRecommendationContent fakeContent) {
        List<UserRecommendationContent.RecUserInfo> users = fakeContent.getUserList();
        List<UserRecommendationContent.RecUserInfo> userList = users == null ? null : CollectionsKt.toList(users);
        // The copy is used only for this emptiness test; the code below reads the original users
        // list.
        boolean hasData = userList != null && !userList.isEmpty();
        // With no users, both the container and the count text are set to GONE, and every card
        // keeps its previous binding.
        if (!hasData) {
            ViewGroup viewGroup = cardContainer;
            if (viewGroup != null) {
                viewGroup.setVisibility(8);
            }
            TuxTextView tuxTextView = countText;
            if (tuxTextView != null) {
                tuxTextView.setVisibility(8);
                return;
            }
            return;
        }
        TuxTextView tuxTextView2 = countText;
        if (tuxTextView2 != null) {
            tuxTextView2.setVisibility(0);
        }
        ViewGroup viewGroup2 = cardContainer;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(0);
        }
        // Logs which slots hold a user. For example, a two-entry list whose second entry is
        // missing logs [non-null, null].
        List<String> states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (UserRecommendationContent.RecUserInfo user : users) {
            states.add(user == null ? "null" : "non-null");
        }
        IMLog.info("UserRecCardViewHolder", String.valueOf(states));
        int index = 0;
        for (UserRecCardBinder card : cards) {
            int idx = index++;
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // A position past the end of the list, or one holding null, hides its card. For
            // example, three cards with users [a, null] show only the first card.
            UserRecommendationContent.RecUserInfo info = users.size() > idx ? users.get(idx) : null;
            if (info != null) {
                card.bind(info);
                card.setVisibility(0);
            } else {
                card.setVisibility(8);
            }
        }
        // Recomputed once all cards have their visibility, so the count matches the cards actually
        // shown.
        updateCountText();
        FakeMessageViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // The original list is passed on in full, null entries included.
            viewModel.onUsersBound(users);
        }
    }

    @Override
    public void onAttached() {
        super.onAttached();
        FakeMessageViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Registering on attach and unregistering on detach limits state callbacks to the time
            // the view is attached.
            viewModel.registerStateListener(this);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        FakeMessageViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.unregisterStateListener();
        }
    }

    @Override // app.vm.StateListener
    public void onStateChanged(boolean unfollowed, @NonNull String userId, boolean animation) {
        // Finds the first card whose bound user id equals userId. Cards that were never bound have
        // no user and cannot match; if nothing matches, the call does nothing.
        Iterator<UserRecCardBinder> iterator = cards.iterator();
        UserRecCardBinder next = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            UserRecCardBinder next2 = iterator.next();
            UserRecommendationContent.RecUserInfo user = next2.getRecUserInfo();
            if (Intrinsics.areEqual(user != null ? user.getUserId() : null, userId)) {
                next = next2;
                break;
            }
        }
        UserRecCardBinder card = next;
        if (card == null) {
            return;
        }
        // When unfollowed is false, the card is hidden (animated only if requested), and
        // removeUser runs once it is hidden. If the card is already hidden, animateCardHide
        // returns before running that callback, so removeUser is not called.
        if (!unfollowed) {

            class RemoveCardAction extends Lambda implements Function0 {
                @Override // kotlin.jvm.functions.Function0
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    FakeMessageViewModel viewModel = UserRecCardViewHolder.this.getViewModel();
                    if (viewModel != null) {
                        viewModel.removeUser(userId);
                    }
                }

                RemoveCardAction() {
                    super(0);
                }
            }
            animateCardHide(card, animation, new RemoveCardAction());
            return;
        }
        // The card is shown without animation. If an earlier hide animation finished, its scale
        // was already reset to 1.
        setCardVisibility(card, 0);
    }

    /**
     * Reached through FollowClickedAdapter. It passes the user, follow status and position to the
     * view model, and does nothing when there is no view model.
     */
    private final void onFollowClicked(UserRecommendationContent.RecUserInfo user, int followStatus, int position) {
        FakeMessageViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.followUser(user, followStatus, position);
        }
    }

    /**
     * Reached through FollowChangedAdapter; it forwards the id and status to the view model when
     * one exists.
     */
    private final void onFollowStatusChanged(String userId, int followStatus) {
        FakeMessageViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.updateFollowStatus(userId, followStatus);
        }
    }

    /**
     * Counts the visible cards and picks the plural string for that count; with zero visible
     * cards, the text is hidden instead.
     */
    private final void updateCountText() {
        TuxTextView view = countText;
        if (view == null) {
            return;
        }
        List<UserRecCardBinder> listFilter = cards;
        List<UserRecCardBinder> filter = new ArrayList<>();
        for (UserRecCardBinder element : listFilter) {
            if (element.isVisible()) {
                filter.add(element);
            }
        }
        int visibleCount = filter.size();
        String text = null;
        if (visibleCount <= 0) {
            view.setVisibility(8);
            return;
        }
        view.setVisibility(0);
        TuxTextView tuxTextView = view;
        Context context = view.getContext();
        // If no resources are reachable, the text stays null and setText clears it.
        Resources resources = context != null ? context.getResources() : null;
        if (resources != null) {
            // The count selects the plural form; for example, a single visible card picks the
            // singular variant.
            text = resources.getQuantityString(UnreadTypes.unreadCountPlurals, visibleCount);
        }
        tuxTextView.setText(text);
    }

    private final void animateCardHide(UserRecCardBinder card, boolean animation, Function0<Unit> onEnd) {
        // A card that is already hidden returns here without running onEnd.
        if (!card.isVisible()) {
            return;
        }
        // Without animation, the card is hidden and onEnd runs immediately, on the calling thread.
        if (!animation) {
            setCardVisibility(card, 8);
            onEnd.invoke();
            return;
        }
        // Shrinks the card from full size to zero over 100 ms, played once.
        // CardHideAnimatorListener then resets the scale, hides the card and runs onEnd.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(100L);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(animator -> {
            UserRecCardViewHolder.animateCardHide$lambda$6$lambda$3(card, animator);
        });
        valueAnimator.addListener(new CardHideAnimatorListener(card, UserRecCardViewHolder.this, onEnd));
        valueAnimator.start();
    }

    /**
     * Applies the animated value to both axes; a value that is not a Float falls back to full
     * scale 1.
     */
    private static final void animateCardHide$lambda$6$lambda$3(UserRecCardBinder user, ValueAnimator valueAnimator) {
        ViewGroup root = user.getRoot();
        Object animatedValue = valueAnimator.getAnimatedValue();
        Float scaleX = animatedValue instanceof Float ? (Float) animatedValue : null;
        root.setScaleX(scaleX != null ? scaleX.floatValue() : 1.0f);
        ViewGroup root2 = user.getRoot();
        Object animatedValue2 = valueAnimator.getAnimatedValue();
        Float scaleY = animatedValue2 instanceof Float ? (Float) animatedValue2 : null;
        root2.setScaleY(scaleY != null ? scaleY.floatValue() : 1.0f);
    }

    /**
     * Every visibility change made through this method refreshes the count text. bindContent
     * instead calls card.setVisibility directly and updates the count once at the end.
     */
    private final void setCardVisibility(UserRecCardBinder card, int visibility) {
        card.setVisibility(visibility);
        updateCountText();
    }

    /**
     * These static bridges let the adapters and the animator listener reach this holder's private
     * handlers and setCardVisibility.
     */
    public static final void dispatchFollowClicked(UserRecCardViewHolder thiz, UserRecommendationContent.RecUserInfo recUserInfo, int i, int i2) {
        thiz.onFollowClicked(recUserInfo, i, i2);
    }

    public static final void dispatchFollowStatusChanged(UserRecCardViewHolder thiz, String str, int i) {
        thiz.onFollowStatusChanged(str, i);
    }

    public static final void dispatchCardVisibility(UserRecCardViewHolder thiz, UserRecCardBinder userRecCardBinder, int i) {
        thiz.setCardVisibility(userRecCardBinder, i);
    }
}
