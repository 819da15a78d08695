/*
 * Binds one feed item, its FeedCell and its list position onto the views of a feed cell, and
 * redraws only what changed. Setters and live-data callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears the mask, reads and
 * derives values only for the dirty groups, and writes only the views those groups affect. Some
 * groups set extra bits on the local copy of the mask, and later steps use those bits to choose
 * icons, texts and listeners. Five live-data slots (0–4) are observed and re-registered whenever
 * their group is recomputed. Clicks go through small listener objects that are reused across
 * rebinds and forward to the current FeedCell.
 */
package feed.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.image.ImageViewExtensionsKt;
import adapter.LayoutBindingAdapters;
import com.bytedance.snail.feed.impl.cell.FeedCell;
import feed.BR;
import feed.R;
import app.feed2.FeedItem;
import app.feed2.NamedUid;
import likeusers.FeedLikeUsersTextLinkListener;
import likeusers.LikeUsersBindingAdapter;
import model.DisplayTexts;
import app.feed.model.ImageModel;
import app.feed.model.Visibility;
import app.ui.state.MutableStateLiveData;
import app.ui.state.ObservableLiveData;
import constant.FeedItemDisplayStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;
import util.DimensionUtils;
import visibility.ViewVisibility;
import app.policy.SpanLinkMovementMethod;

import java.util.List;

public class FeedCellBinding extends FeedItemBinding {

    /**
     * Maps three view IDs to their slots (23, 24, 25) in the 26-entry array that mapBindings
     * fills, so those views can be placed by ID.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sux_cell_menu_action, 23);
        sViewsWithIds.put(R.id.sux_cell_rdm_action, 24);
        sViewsWithIds.put(R.id.sux_cell_repost_action, 25);
    }
    // variables
    private FeedCellBinding.OnClickMoreListener mOnClickMoreListener;
    /**
     * Like mOnClickMoreListener above it, each listener field starts null, is created once in
     * executeBindings and is reused after that; each rebind only re-targets it at the current
     * FeedCell.
     */
    private FeedCellBinding.OnClickRetryListener mOnClickRetryListener;
    private FeedCellBinding.OnClickMomentListener mOnClickMomentListener;
    private FeedCellBinding.OnClickLabelListener mOnClickLabelListener;
    private FeedCellBinding.OnClickActionListener mOnClickActionListener;
    private FeedCellBinding.OnClickLocationListener mOnClickLocationListener;
    private FeedCellBinding.OnClickPostListener mOnClickPostListener;
    private FeedCellBinding.OnClickCommentListener mOnClickCommentListener;
    private FeedCellBinding.OnClickReplyListener mOnClickReplyListener;
    private FeedCellBinding.OnClickUserListener mOnClickUserListener;
    private FeedCellBinding.OnClickShareListener mOnClickShareListener;

    /**
     * Bit meanings: 0x1–0x10 are live-data slots 0–4, 0x20 is data, 0x40 is feedCell, 0x80 is
     * position and 0x100 is a full rebind. Higher bits are set only on the local copy inside
     * executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.bytedance.tux.icon.TuxIconView mboundView11;
    /**
     * mboundView9 shows the secondary display text. mboundView11, declared just above, gets the
     * same retry listener as the retry layout.
     */
    private final com.bytedance.tux.input.TuxTextView mboundView9;

    public FeedCellBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and collects 26 views in the index order that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FeedCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed live-data slots, matching cases 0–4 in onFieldChange.
        // The views follow in the order FeedItemBinding's constructor expects.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[16]
            , (com.bytedance.snail.common.base.widget.SuxAvatarView) bindings[1]
            , (com.bytedance.snail.common.base.widget.AdjacentJigsawShapeableImageView) bindings[21]
            , (com.bytedance.tux.icon.TuxIconView) bindings[19]
            , (com.bytedance.tux.input.TuxTextView) bindings[4]
            , (com.bytedance.snail.common.base.widget.SuxShapeableImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (com.bytedance.snail.feed.impl.widget.digg.DiggAnimationView) bindings[18]
            , (com.bytedance.tux.input.TuxTextView) bindings[22]
            , (com.bytedance.tux.icon.TuxIconView) bindings[5]
            , (com.bytedance.tux.input.TuxTextView) bindings[2]
            , (com.bytedance.tux.button.TuxButton) bindings[17]
            , (com.bytedance.tux.icon.TuxIconView) bindings[25]
            , (com.bytedance.tux.input.TuxTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bytedance.tux.icon.TuxIconView) bindings[13]
            , (com.bytedance.tux.input.TuxTextView) bindings[12]
            , (com.bytedance.snail.common.base.widget.ScalableMaskImageView) bindings[23]
            , (com.bytedance.tux.icon.TuxIconView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[24]
            );
        // The layout's view tags serve only to locate views during mapBindings, so each bound
        // view's tag is cleared here.
        this.interactionLayout.setTag(null);
        this.avatarView.setTag(null);
        this.jigsawImageView.setTag(null);
        this.replyIcon.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.likeUsersLayout.setTag(null);
        this.diggView.setTag(null);
        this.likeUsersText.setTag(null);
        this.moreIcon.setTag(null);
        this.nameText.setTag(null);
        this.actionButton.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout.setTag(null);
        this.labelIcon.setTag(null);
        this.retryText.setTag(null);
        this.privateIcon.setTag(null);
        this.mboundView11 = (com.bytedance.tux.icon.TuxIconView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (com.bytedance.tux.input.TuxTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.failedLayout.setTag(null);
        this.retryLayout.setTag(null);
        this.reviewLayout.setTag(null);
        this.reviewTipLayout.setTag(null);
        // Links the root view to this binding so it can be found from the root later.
        // invalidateAll then ensures the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it. 0x100 is part of every mask tested
                // in executeBindings, so this one bit already forces every group to rebind.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including ones set by a live-data callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for IDs this layout doesn't declare. The position value is cast to Integer
        // and then unboxed into setPosition.
        if (BR.data == variableId) {
            setData((FeedItem) variable);
        } else if (BR.feedCell == variableId) {
            setFeedCell((FeedCell) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(FeedItem Data) {
        // The field is stored before the bit is set and the rebind requested, so the pass that
        // follows reads the new item. Bit 0x20 triggers every item-dependent group.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setFeedCell(com.bytedance.snail.feed.impl.cell.FeedCell FeedCell) {
        // Bit 0x40 reruns the listener groups, the isSelf choice and the likers binding, but not
        // the text writes.
        this.mFeedCell = FeedCell;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.feedCell);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x80 appears only in the 0x180 mask, so a position change redoes the top spacing
        // alone.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the live data observed in slot localFieldId changes. Each case sets bit 1 <<
        // slot, and returning true asks for a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataLikeUsersFlow((MutableStateLiveData<List<NamedUid>>) object, fieldId);
            case 2 :
                return onChangeDataLikedFlow((MutableStateLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataPrivacyStatusFlow((MutableStateLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeDataDisplayStatusLive((LiveData<FeedItemDisplayStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(LiveData<String> Data, int fieldId) {
        // Only BR._all counts as a change here. Any other fieldId leaves the mask untouched and
        // returns false. The four handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLikeUsersFlow(MutableStateLiveData<List<NamedUid>> DataLikeUsersFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLikedFlow(MutableStateLiveData<Boolean> DataLikedFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPrivacyStatusFlow(MutableStateLiveData<Integer> DataPrivacyStatusFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDisplayStatusLive(LiveData<FeedItemDisplayStatus> DataDisplayStatusLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once, so the whole pass works from one consistent set of values.
        FeedItem data = mData;
        FeedCell feedCell = mFeedCell;
        int position = mPosition;
        // Stays null. It is the fallback value for buttonClickListener when the 0x160 group is
        // clean.
        View.OnClickListener noClickListener = null;
        boolean dataInReviewing;
        boolean dataPublishFailed;
        LiveData<FeedItemDisplayStatus> dataDisplayStatusLive;
        int dataPrivacyStatus;
        boolean dataIsSelf;
        boolean hasLikeUsers;
        List likeUsers;
        boolean dataLiked;
        ImageModel dataAvatar;
        ImageModel dataCachedImage;
        String secondaryText;
        String dataNickname;
        String dataTitle;
        String primaryText;
        FeedItemDisplayStatus reviewStatus;
        boolean dataNormal;
        // 0x17f covers the live-data slots, data, feedCell and full rebind, but not position.
        // Example: after setPosition(2) alone the mask is 0x80, so every item read is skipped and
        // only the top spacing is redone.
        if ((dirtyFlags & 0x17fL) != 0L) {
            // 0x120 means the item was set or everything is being rebound. A null item yields null
            // texts and images, which the writes below push to the views, clearing them.
            if ((dirtyFlags & 0x120L) != 0L) {
                DisplayTexts displayTexts;
                if (data != null) {
                    displayTexts = data.getDisplayTexts();
                    dataNickname = data.getNickname();
                    dataAvatar = data.getAvatar();
                    dataCachedImage = data.getCachedImage();
                } else {
                    displayTexts = null;
                    dataNickname = null;
                    dataAvatar = null;
                    dataCachedImage = null;
                }
                if (displayTexts != null) {
                    primaryText = displayTexts.getPrimaryText();
                    secondaryText = displayTexts.getSecondaryText();
                } else {
                    secondaryText = null;
                    primaryText = null;
                }
            } else {
                secondaryText = null;
                dataNickname = null;
                dataAvatar = null;
                dataCachedImage = null;
                primaryText = null;
            }
            // The publish-time text is observed in slot 0, so later value changes come back
            // through onChangeDataTitle. Registering null when there is no item drops the earlier
            // observer.
            if ((dirtyFlags & 0x121L) != 0L) {
                LiveData<String> dataTitleLive;
                if (data != null) {
                    dataTitleLive = data.getPublishTimeText();
                } else {
                    dataTitleLive = null;
                }
                updateLiveDataRegistration(0, dataTitleLive);
                if (dataTitleLive != null) {
                    dataTitle = dataTitleLive.getValue();
                } else {
                    dataTitle = null;
                }
            } else {
                dataTitle = null;
            }
            // The mask includes the feedCell bit because bindLikeUsers needs the list again
            // whenever only the cell changes.
            if ((dirtyFlags & 0x172L) != 0L) {
                ObservableLiveData dataLikeUsersFlow;
                if (data != null) {
                    dataLikeUsersFlow = data.getLikeUsersFlow();
                } else {
                    dataLikeUsersFlow = null;
                }
                updateLiveDataRegistration(1, dataLikeUsersFlow);
                if (dataLikeUsersFlow != null) {
                    likeUsers = (List) dataLikeUsersFlow.getValue();
                } else {
                    likeUsers = null;
                }
                // A null list counts as size 0. The result sets derived bit 0x4000 (has likers) or
                // 0x2000 (none). Example: two likers give 0x4000, which later opens the 0x4800
                // block that recomputes dataNormal.
                long likeUsersDirty = dirtyFlags & 0x132L;
                if (likeUsersDirty != 0L) {
                    if ((likeUsers != null ? likeUsers.size() : 0) > 0) {
                        hasLikeUsers = true;
                    } else {
                        hasLikeUsers = false;
                    }
                    if (likeUsersDirty != 0L) {
                        dirtyFlags |= hasLikeUsers ? 0x4000L : 0x2000L;
                    }
                } else {
                    hasLikeUsers = false;
                }
            } else {
                likeUsers = null;
                hasLikeUsers = false;
            }
            // On an item or cell change, isSelf picks bit 0x400 (own item: moment listener) or
            // 0x200 (someone else's: comment listener). When the item or a full rebind is also
            // dirty, it picks 0x10000 and 0x40000 ("more" text, ellipsis icon) for own items, or
            // 0x8000 and 0x20000 ("follow" text, plus icon) otherwise.
            long selfDirty = dirtyFlags & 0x160L;
            if (selfDirty != 0L) {
                if (data != null) {
                    dataIsSelf = data.isSelf();
                } else {
                    dataIsSelf = false;
                }
                if (selfDirty != 0L) {
                    if (dataIsSelf) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x120L) != 0L) {
                    if (dataIsSelf) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                }
            } else {
                dataIsSelf = false;
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                ObservableLiveData dataLikedFlow;
                if (data != null) {
                    dataLikedFlow = data.getLikedFlow();
                } else {
                    dataLikedFlow = null;
                }
                updateLiveDataRegistration(2, dataLikedFlow);
                // safeUnbox maps a null Boolean to false, so a missing flow or value shows as not
                // liked.
                dataLiked = ViewDataBinding.safeUnbox(dataLikedFlow != null ? (Boolean) dataLikedFlow.getValue() : null);
            } else {
                dataLiked = false;
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                ObservableLiveData dataPrivacyStatusFlow;
                if (data != null) {
                    dataPrivacyStatusFlow = data.getPrivacyStatusFlow();
                } else {
                    dataPrivacyStatusFlow = null;
                }
                updateLiveDataRegistration(3, dataPrivacyStatusFlow);
                // A missing flow or value unboxes to 0, which is then compared with SELF_ONLY's
                // value for the private icon.
                dataPrivacyStatus = ViewDataBinding.safeUnbox(dataPrivacyStatusFlow != null ? (Integer) dataPrivacyStatusFlow.getValue() : null);
            } else {
                dataPrivacyStatus = 0;
            }
            // The three status booleans are mutually exclusive, and a null status makes all three
            // false. Bit 0x1000 marks in-review; otherwise 0x800 enables the PROHIBITED check
            // further down.
            long displayStatusDirty = dirtyFlags & 0x130L;
            if (displayStatusDirty != 0L) {
                if (data != null) {
                    dataDisplayStatusLive = data.getDisplayStatusLive();
                } else {
                    dataDisplayStatusLive = null;
                }
                updateLiveDataRegistration(4, dataDisplayStatusLive);
                if (dataDisplayStatusLive != null) {
                    reviewStatus = dataDisplayStatusLive.getValue();
                } else {
                    reviewStatus = null;
                }
                dataInReviewing = reviewStatus == FeedItemDisplayStatus.IN_REVIEWING;
                dataNormal = reviewStatus == FeedItemDisplayStatus.NORMAL;
                dataPublishFailed = reviewStatus == FeedItemDisplayStatus.PUBLISH_FAILED;
                if (displayStatusDirty != 0L) {
                    dirtyFlags |= dataInReviewing ? 0x1000L : 0x800L;
                }
            } else {
                dataInReviewing = false;
                dataPublishFailed = false;
                dataNormal = false;
                dataDisplayStatusLive = null;
                reviewStatus = null;
            }
        } else {
            // These defaults are never written out, because every view write below is gated by a
            // mask contained in 0x17f or by the position mask.
            dataAvatar = null;
            dataCachedImage = null;
            secondaryText = null;
            dataNickname = null;
            dataTitle = null;
            primaryText = null;
            dataDisplayStatusLive = null;
            reviewStatus = null;
            likeUsers = null;
            dataInReviewing = false;
            dataPublishFailed = false;
            dataPrivacyStatus = 0;
            dataLiked = false;
            dataNormal = false;
            hasLikeUsers = false;
            dataIsSelf = false;
        }
        FeedCellBinding.OnClickMoreListener moreListener;
        FeedCellBinding.OnClickUserListener userListener;
        FeedCellBinding.OnClickPostListener postListener;
        FeedCellBinding.OnClickReplyListener replyListener;
        FeedCellBinding.OnClickLocationListener locationListener;
        FeedCellBinding.OnClickActionListener actionListener;
        FeedCellBinding.OnClickShareListener shareListener;
        FeedCellBinding.OnClickLabelListener labelListener;
        FeedCellBinding.OnClickRetryListener retryListener;
        // The eight cell listeners exist only when the cell or a full rebind is dirty and a cell
        // is set. A null cell leaves them null, and the 0x140 block then clears those views' click
        // handlers.
        if ((dirtyFlags & 0x162L) != 0L) {
            if ((dirtyFlags & 0x140L) != 0L && feedCell != null) {
                if (mOnClickMoreListener == null) {
                    mOnClickMoreListener = new FeedCellBinding.OnClickMoreListener();
                }
                moreListener = mOnClickMoreListener.bind(feedCell);
                if (mOnClickRetryListener == null) {
                    mOnClickRetryListener = new FeedCellBinding.OnClickRetryListener();
                }
                retryListener = mOnClickRetryListener.bind(feedCell);
                if (mOnClickLabelListener == null) {
                    mOnClickLabelListener = new FeedCellBinding.OnClickLabelListener();
                }
                labelListener = mOnClickLabelListener.bind(feedCell);
                if (mOnClickActionListener == null) {
                    mOnClickActionListener = new FeedCellBinding.OnClickActionListener();
                }
                actionListener = mOnClickActionListener.bind(feedCell);
                if (mOnClickLocationListener == null) {
                    mOnClickLocationListener = new FeedCellBinding.OnClickLocationListener();
                }
                locationListener = mOnClickLocationListener.bind(feedCell);
                if (mOnClickPostListener == null) {
                    mOnClickPostListener = new FeedCellBinding.OnClickPostListener();
                }
                postListener = mOnClickPostListener.bind(feedCell);
                if (mOnClickReplyListener == null) {
                    mOnClickReplyListener = new FeedCellBinding.OnClickReplyListener();
                }
                replyListener = mOnClickReplyListener.bind(feedCell);
                if (mOnClickShareListener == null) {
                    mOnClickShareListener = new FeedCellBinding.OnClickShareListener();
                }
                shareListener = mOnClickShareListener.bindCell(feedCell);
            } else {
                moreListener = null;
                shareListener = null;
                retryListener = null;
                labelListener = null;
                actionListener = null;
                locationListener = null;
                postListener = null;
                replyListener = null;
            }
            // The user listener is built for the whole 0x162 group, including a likers-only
            // change, because bindLikeUsers receives it together with the list.
            if (feedCell != null) {
                if (mOnClickUserListener == null) {
                    mOnClickUserListener = new FeedCellBinding.OnClickUserListener();
                }
                userListener = mOnClickUserListener.bindCell(feedCell);
            } else {
                userListener = null;
            }
        } else {
            postListener = null;
            replyListener = null;
            retryListener = null;
            actionListener = null;
            moreListener = null;
            shareListener = null;
            labelListener = null;
            locationListener = null;
            userListener = null;
        }
        boolean dataSelfOnly;
        // The flag is true only when the privacy group was recomputed and its value equals
        // SELF_ONLY's value. Otherwise the icon is hidden.
        if ((dirtyFlags & 0x128L) != 0L && dataPrivacyStatus == Visibility.SELF_ONLY.getValue()) {
            dataSelfOnly = true;
        } else {
            dataSelfOnly = false;
        }
        // top spacing for every cell but the first
        float topSpacing = 0.0F;
        // Example: position 0 keeps topSpacing at 0, and position 3 gives dpToPx(16). Any positive
        // position gets the same 16 dp.
        long positionDirty = dirtyFlags & 0x180L;
        if (positionDirty != 0L) {
            boolean notFirst;
            if (position > 0) {
                notFirst = true;
            } else {
                notFirst = false;
            }
            if (positionDirty != 0L) {
                dirtyFlags |= notFirst ? 0x100000L : 0x80000L;
            }
            if (notFirst) {
                topSpacing = DimensionUtils.dpToPx(16);
            }
        }
        int selfButtonIcon;
        // Each resource is chosen only when the isSelf step set its derived bit. 0 stands for no
        // resource.
        if ((dirtyFlags & 0x40000L) != 0L) {
            selfButtonIcon = R.drawable.ic_b_ellipsis_horizontal_small_ltr;
        } else {
            selfButtonIcon = 0;
        }
        FeedCellBinding.OnClickMomentListener momentListener;
        // The moment listener exists only for the user's own item (bit 0x400) when a cell is set.
        if ((dirtyFlags & 0x400L) != 0L && feedCell != null) {
            if (mOnClickMomentListener == null) {
                mOnClickMomentListener = new FeedCellBinding.OnClickMomentListener();
            }
            momentListener = mOnClickMomentListener.bind(feedCell);
        } else {
            momentListener = null;
        }
        int otherButtonIcon = (dirtyFlags & 0x20000L) != 0L ? R.drawable.ic_b_plus_ctrl : 0;
        FeedCellBinding.OnClickCommentListener commentListener;
        // The comment listener exists only for other users' items (bit 0x200) when a cell is set.
        if ((dirtyFlags & 0x200L) != 0L && feedCell != null) {
            if (mOnClickCommentListener == null) {
                mOnClickCommentListener = new FeedCellBinding.OnClickCommentListener();
            }
            commentListener = mOnClickCommentListener.bind(feedCell);
        } else {
            commentListener = null;
        }
        boolean reviewTipVisible;
        // Runs when the item has likers (0x4000) or is not in review (0x800). It re-reads the
        // display status and registers slot 4 again for the same item. Then it recomputes
        // dataNormal, and sets the review tip for PROHIBITED.
        if ((dirtyFlags & 0x4800L) != 0L) {
            LiveData<FeedItemDisplayStatus> displayStatusLive = data != null ? data.getDisplayStatusLive() : dataDisplayStatusLive;
            updateLiveDataRegistration(4, displayStatusLive);
            if (displayStatusLive != null) {
                reviewStatus = displayStatusLive.getValue();
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (reviewStatus == FeedItemDisplayStatus.NORMAL) {
                    dataNormal = true;
                } else {
                    dataNormal = false;
                }
            }
            if ((dirtyFlags & 0x800L) != 0L && reviewStatus == FeedItemDisplayStatus.PROHIBITED) {
                reviewTipVisible = true;
            } else {
                reviewTipVisible = false;
            }
        } else {
            reviewTipVisible = false;
        }
        // "follow" is the default for other users' items, and it is replaced for the user's own
        // item below.
        int buttonText = (dirtyFlags & 0x8000L) != 0L ? R.string.follow : 0;
        int selfButtonText = (dirtyFlags & 0x10000L) != 0L ? R.string.more : 0;
        long buttonListenerDirty = dirtyFlags & 0x160L;
        // When the 0x160 group is dirty, own items get the moment listener and others get the
        // comment listener. The null branch is never applied, because setOnClickListener below
        // uses the same mask.
        View.OnClickListener buttonClickListener = buttonListenerDirty != 0L ? dataIsSelf ? momentListener : commentListener : noClickListener;
        long statusDirty = dirtyFlags & 0x130L;
        // Example: PROHIBITED was made visible above, IN_REVIEWING becomes visible here, and
        // NORMAL or PUBLISH_FAILED stays hidden. When the status group is clean the flag is forced
        // false, and the views are not written anyway.
        if (statusDirty != 0L) {
            if (dataInReviewing) {
                reviewTipVisible = true;
            }
        } else {
            reviewTipVisible = false;
        }
        long likeUsersVisibleDirty = dirtyFlags & 0x132L;
        // Needs a dirty group, at least one liker and NORMAL status. Example: three likers on a
        // PUBLISH_FAILED item keep the layout hidden.
        boolean likeUsersVisible = likeUsersVisibleDirty != 0L && hasLikeUsers ? dataNormal : false;
        long textsDirty = dirtyFlags & 0x120L;
        int buttonIcon;
        // For the user's own item the text swaps to "more" and the icon to the ellipsis. Other
        // items keep "follow" and get the plus icon.
        if (textsDirty != 0L) {
            if (dataIsSelf) {
                buttonText = selfButtonText;
            }
            buttonIcon = dataIsSelf ? selfButtonIcon : otherButtonIcon;
        } else {
            buttonText = 0;
            buttonIcon = 0;
        }
        if (statusDirty != 0L) {
            // Interaction shows only for NORMAL, the failed and retry layouts only for
            // PUBLISH_FAILED, and both review layouts for the tip. A null status hides all of
            // them.
            this.interactionLayout.setVisibility(ViewVisibility.toVisibility(dataNormal));
            this.failedLayout.setVisibility(ViewVisibility.toVisibility(dataPublishFailed));
            this.retryLayout.setVisibility(ViewVisibility.toVisibility(dataPublishFailed));
            this.reviewLayout.setVisibility(ViewVisibility.toVisibility(reviewTipVisible));
            this.reviewTipLayout.setVisibility(ViewVisibility.toVisibility(reviewTipVisible));
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // The listeners may be null, which removes click handling. retryListener is attached
            // to three views: the retry text, mboundView11 and the retry layout.
            this.avatarView.setOnClickListener(shareListener);
            this.replyIcon.setOnClickListener(replyListener);
            this.diggView.setOnClickListener(actionListener);
            this.moreIcon.setOnClickListener(moreListener);
            this.nameText.setOnClickListener(postListener);
            this.labelIcon.setOnClickListener(labelListener);
            this.retryText.setOnClickListener(retryListener);
            this.mboundView11.setOnClickListener(retryListener);
            this.retryLayout.setOnClickListener(retryListener);
            this.reviewTipLayout.setOnClickListener(locationListener);
        }
        if (textsDirty != 0L) {
            // The item itself goes to the jigsaw image view. The other views get values derived
            // from it.
            ImageViewExtensionsKt.bindAvatar(this.avatarView, dataAvatar);
            this.jigsawImageView.setLinkedPowerItem(data);
            ImageViewExtensionsKt.loadCachedImage(this.imageView, dataCachedImage);
            TextViewBindingAdapter.setText(this.nameText, dataNickname);
            this.actionButton.setText(buttonText);
            this.actionButton.setButtonStartIcon(buttonIcon);
            TextViewBindingAdapter.setText(this.infoText, primaryText);
            TextViewBindingAdapter.setText(this.mboundView9, secondaryText);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            // The title view shows the current value of the publish-time live data.
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        if (likeUsersVisibleDirty != 0L) {
            this.likeUsersLayout.setVisibility(ViewVisibility.toVisibility(likeUsersVisible));
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            // The digg view's selected state mirrors the liked flag.
            this.diggView.setSelected(dataLiked);
        }
        if ((0x122L & dirtyFlags) != 0L) {
            // This text is shown whenever the list is non-empty, whatever the status, unlike its
            // enclosing layout.
            this.likeUsersText.setVisibility(ViewVisibility.toVisibility(hasLikeUsers));
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // Set only on a full rebind, because it depends on no variable and stays on the view.
            this.likeUsersText.setMovementMethod(SpanLinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x162L) != 0L) {
            // Rerun when the item, the likers list or the cell changes, so the text always pairs
            // the current list with a listener for the current cell.
            LikeUsersBindingAdapter.bindLikeUsers(this.likeUsersText, likeUsers, userListener);
        }
        if (buttonListenerDirty != 0L) {
            // Gated by the same mask as buttonClickListener, so its null fallback never reaches
            // the button.
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Also covers a full rebind, so a fresh binding gets spacing without any setPosition
            // call.
            LayoutBindingAdapters.setTopSpacing(this.rootLayout, topSpacing);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            // The icon shows only for SELF_ONLY privacy.
            this.privateIcon.setVisibility(ViewVisibility.toVisibility(dataSelfOnly));
        }
    }
    // Listener Stub Implementations
    public static class OnClickMoreListener implements android.view.View.OnClickListener {
        /**
         * Each listener class holds one FeedCell. bind stores the cell and returns this, or null
         * for a null cell so the view gets no listener. onClick passes the clicked view to the
         * matching FeedCell method. This class serves the more icon.
         */
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickMoreListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickMore) {
            this.value = onClickMore;
            return (onClickMore == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMore(arg0);
        }
    }
    /**
     * Serves the retry text, mboundView11 and the retry layout.
     */
    public static class OnClickRetryListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickRetryListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickRetry) {
            this.value = onClickRetry;
            return (onClickRetry == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRetry(arg0);
        }
    }
    /**
     * Serves the action button, but only for the user's own item.
     */
    public static class OnClickMomentListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickMomentListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickMoment) {
            this.value = onClickMoment;
            return (onClickMoment == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMoment(arg0);
        }
    }
    /**
     * Serves the label icon.
     */
    public static class OnClickLabelListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickLabelListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickLabel) {
            this.value = onClickLabel;
            return (onClickLabel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLabel(arg0);
        }
    }
    /**
     * Serves the digg view.
     */
    public static class OnClickActionListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickActionListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickAction) {
            this.value = onClickAction;
            return (onClickAction == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAction(arg0);
        }
    }
    /**
     * Serves the review tip layout.
     */
    public static class OnClickLocationListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickLocationListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickLocation) {
            this.value = onClickLocation;
            return (onClickLocation == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLocation(arg0);
        }
    }
    /**
     * Serves the name text.
     */
    public static class OnClickPostListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickPostListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickPost) {
            this.value = onClickPost;
            return (onClickPost == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPost(arg0);
        }
    }
    /**
     * Serves the action button for other users' items.
     */
    public static class OnClickCommentListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickCommentListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickComment) {
            this.value = onClickComment;
            return (onClickComment == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickComment(arg0);
        }
    }
    /**
     * Attached to the avatar view. Re-targeted with bindCell rather than bind.
     */
    public static class OnClickShareListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickShareListener bindCell(com.bytedance.snail.feed.impl.cell.FeedCell onClickShare) {
            this.value = onClickShare;
            return (onClickShare == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
        }
    }
    /**
     * Serves the reply icon.
     */
    public static class OnClickReplyListener implements android.view.View.OnClickListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickReplyListener bind(com.bytedance.snail.feed.impl.cell.FeedCell onClickReply) {
            this.value = onClickReply;
            return (onClickReply == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReply(arg0);
        }
    }
    /**
     * Not a view click listener. The likers text calls it with the tapped NamedUid, and it passes
     * that user on to onClickUser.
     */
    public static class OnClickUserListener implements FeedLikeUsersTextLinkListener {
        private com.bytedance.snail.feed.impl.cell.FeedCell value;
        public FeedCellBinding.OnClickUserListener bindCell(com.bytedance.snail.feed.impl.cell.FeedCell onTextLinkClicked) {
            this.value = onTextLinkClicked;
            return (onTextLinkClicked == null) ? null : this;
        }
        @Override
        public void onTextLinkClicked(NamedUid arg0) {
            this.value.onClickUser(arg0);
        }
    }
}
