/*
 * Lets one TextView child shrink and end-ellipsize so that it and its siblings fit the exact width
 * of a horizontal row. When the experiment flag allows, each visible child is first measured at
 * full width. The amount by which they overflow the parent width is taken off the tagged
 * TextView's max width. The normal LinearLayout pass then lays out the row with that limit.
 */
package com.ss.android.ugc.aweme.im.sdk.relations.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import experiment.EllipsizeLayoutExperiment

/**
 * 处理：textView自适应宽度，且前后有非textView的自身view的情况；不支持同时有2个textView需要截断
 */

class MaxWidthEllipsizeLayout : LinearLayout{
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(context, attrs, defaultStyle)

    companion object {}


    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val experiment = EllipsizeLayoutExperiment.INSTANCE
        if (experiment.isManualEllipsizeEnabled()){
            val count = childCount
            val orientation = orientation
            if (orientation == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY){
                var fixedWidth = 0
                var adjustView: TextView? = null
                var i = 0
                while (i < count){
                    val child = getChildAt(i)
                    if (null != child && child.visibility != View.GONE){
                        // Only the first visible TextView tagged "manual_ellipsize" is adjusted;
                        // any later tagged TextView is measured like a fixed child.
                        if (child is TextView && child.getTag() == "manual_ellipsize" && adjustView == null){
                            adjustView = child
                            adjustView.maxWidth = Int.MAX_VALUE   //防止之前设置过maxWidth
                        }
                        val layoutParams = child.layoutParams as LayoutParams
                        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                        // The sum includes the adjustable TextView itself at its unconstrained
                        // width, plus the horizontal margins of every visible child.
                        fixedWidth += child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
                    }
                    i += 1
                }
                if (adjustView != null && fixedWidth != 0){
                    val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
                    // If the total exactly equals the parent width, the else branch runs with an
                    // overage of 0: max width stays at the measured width and END ellipsizing is
                    // still set.
                    if (fixedWidth < parentWidth){  //第一次测量后没有超出父布局的宽度，不需要截断
                        adjustView.ellipsize = null
                    }else{  //首次测量超出了父布局的宽度，重置宽度
                        // Example: parent 300, children totalling 360 with the TextView at 200, so
                        // the overage is 60 and its max width becomes 140.
                        val overage = fixedWidth - parentWidth
                        adjustView.maxWidth = adjustView.measuredWidth - overage
                        adjustView.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }

        }
        if (experiment.shouldPresetMeasuredDimension()){
            //沿用当前的测量结果
            setMeasuredDimension(measuredWidthAndState, measuredHeightAndState)
        }

        // This pass measures the children again, so the new max width and ellipsize setting shape
        // the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

}
