/*
 * Builds and shows a bottom sheet offering two visibility choices, friends or self only, and
 * reports the user's pick. The row binding is inflated when the builder is created, so
 * selectOptionByValue can mark a preset row before show builds the sheet and wires the row clicks.
 * Taps go through selectOption, which updates the checked rows. It then applies the choice at once
 * or, if an asynchronous selectionCheck is set, only after that check passes. Dismissal, including
 * through the close action, is forwarded to the dismiss listener.
 */
package privacysetting

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import activityutil.ActivityFragments
import util.DimensionUtils
import app.compat.CompatHelper
import app.drawable.BadgeBuilder
import app.ext.StringFormatter
import app.feed.model.Visibility
import app.res.ColorRes
import app.res.DimenRes
import app.res.IconRes
import app.res.StringRes
import app.ui.binding.WhoCanViewBinding
import ui.builder.IconTextBuilder
import ui.builder.TitleBuilder
import com.bytedance.tux.navigation.TuxNavBar
import com.bytedance.tux.sheet.sheet.TuxSheet
import kotlin.math.roundToInt

/**
 * 隐私设置对话框构建器
 */
class PrivacySettingSheetBuilder(private val context: Context) {

    /**
     * Inflated with no parent and not attached; the sheet takes the root as its content.
     */
    private val binding: WhoCanViewBinding = WhoCanViewBinding.inflate(
        CompatHelper.getSafeLayoutInflater(context),
        null,
        false
    )
    private var sheet: TuxSheet? = null
    private var onSelectionListener: ((Visibility) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Last applied choice; selectOption uses it to ignore a tap on the row already chosen.
     */
    private var selectedOption: Visibility? = null
    private var selectionCheck: (suspend (Visibility) -> Boolean)? = null

    /**
     * 设置选择监听器
     */
    fun setListener(listener: (Visibility) -> Unit): PrivacySettingSheetBuilder {
        onSelectionListener = listener
        return this
    }

    /**
     * 设置关闭监听器
     */
    fun setDismissListener(listener: () -> Unit): PrivacySettingSheetBuilder {
        onDismissListener = listener
        return this
    }

    /**
     * 预选中指定选项
     */
    fun selectOptionByValue(i: Int): PrivacySettingSheetBuilder {
        // Any other value leaves both rows and selectedOption untouched; this presets state
        // without calling the selection listener.
        when (i) {
            Visibility.FRIENDS.value -> {
                selectedOption = Visibility.FRIENDS
                binding.firstItem.setItemChecked(true)
                binding.secondItem.setItemChecked(false)
            }
            Visibility.SELF_ONLY.value -> {
                selectedOption = Visibility.SELF_ONLY
                binding.firstItem.setItemChecked(false)
                binding.secondItem.setItemChecked(true)
            }
        }
        return this
    }

    @SuppressLint("ResourceType")
    fun show() {
        val typedValue = TypedValue()
        // The resolved attribute's raw data is what is passed to withInputModeValue below.
        context.theme.resolveAttribute(ColorRes.sheetColorAttr, typedValue, true)

        sheet = TuxSheet.Builder()
            .withContent(binding.root)
            .withPeekHeight(DimenRes.sheetPeekHeight)
            .withFullHeight(true)
            .withInputModeValue(typedValue.data).withNavActions(TuxNavBar.NavActions().apply {
                withTitle(TitleBuilder().withTitle(context.getString(StringRes.panelHeaderMain)))
                withEndAction(IconTextBuilder().apply {
                    withIcon(BadgeBuilder().apply {
                        setResId(IconRes.closeIcon)
                        // The close icon is 24 dp square, converted and rounded to whole pixels.
                        setWidth(DimensionUtils.dpToPx(24).roundToInt())
                        setHeight(DimensionUtils.dpToPx(24).roundToInt())
                        setColorRes(ColorRes.closeIconTint)
                    })
                    withClickAction { sheet?.dismissAllowingStateLoss() }
                })
            })
            .withDimEnabled(true)
            .withOnDismissListener { onDismiss(it) }
            .build()


        // Click handlers are attached here rather than in the constructor, so rows do nothing
        // before show is called.
        binding.firstItem.setOnClickListener { onFriendsClick(it) }
        binding.secondItem.setOnClickListener { onSelfOnlyClick(it) }

        // Without a FragmentActivity behind the context, the sheet is built but never shown.
        ActivityFragments.findFragmentActivity(context)?.supportFragmentManager?.let { manager ->
            sheet?.show(manager, "privacy_setting_dialog")
        }
    }

    private fun onDismiss(di: DialogInterface) {
        onDismissListener?.invoke()
    }

    private fun onFriendsClick(view: View) {
        selectOption(Visibility.FRIENDS)
    }

    private fun onSelfOnlyClick(view: View) {
        selectOption(Visibility.SELF_ONLY)
    }

    private fun selectOption(option: Visibility) {
        // Tapping the current choice again does nothing, so the listener fires once per change.
        if (option == selectedOption) return

        if (option == Visibility.FRIENDS) {
            binding.firstItem.setItemChecked(true, selectionCheck == null)
            binding.secondItem.setItemChecked(false)
        } else {
            binding.firstItem.setItemChecked(false)
            binding.secondItem.setItemChecked(true, selectionCheck == null)
        }

        // With a check set, the selection is only applied once it passes
        selectionCheck?.let { check ->
            StringFormatter.findLifecycleOwner(context)?.lifecycleScope?.launchWhenStarted {
                // The check runs only while the lifecycle owner is at least started; if no owner
                // is found or the check fails, the rows stay as checked above while selectedOption
                // keeps its old value.
                if (check(option)) {
                    selectedOption = option
                    onSelectionListener?.invoke(option)
                    if (option == Visibility.FRIENDS) {
                        // A spinner status is set on the newly chosen row only after a passed
                        // check.
                        binding.firstItem.setSpinnerStatus(true)
                    } else {
                        binding.secondItem.setSpinnerStatus(true)
                    }
                }
            }
        } ?: let {
            // With no check, the choice applies immediately and synchronously.
            selectedOption = option
            onSelectionListener?.invoke(option)
        }
    }
}
