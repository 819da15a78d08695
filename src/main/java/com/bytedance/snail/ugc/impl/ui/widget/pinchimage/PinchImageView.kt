/*
 * Shows an image with a fixed MATRIX scale type, lets the user pinch it between scale limits,
 * springs it back into a valid position when touch ends, and can crop the visible area into a
 * bitmap. The drawn matrix is the fit-centre matrix from drawable to view (getInnerMatrix)
 * followed by supplementMatrix, and gestures and animations change only supplementMatrix; onDraw
 * pushes the product into imageMatrix on each draw. onTouchEvent records pinch anchors in
 * beginPinch, rewrites supplementMatrix in applyPinchScale, and on release calls settleScale,
 * which animates supplementMatrix toward a corrected target. Matrices and rects come from
 * ImageMatrixUtils and are handed back with its recycle calls once they have been read. cutImage
 * computes a CutConfig from the current matrix on the main thread, builds the bitmap off the main
 * thread, and reports back on the main thread.
 */
package com.bytedance.snail.ugc.impl.ui.widget.pinchimage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import animation.MatrixAnimator
import cutimage.CutConfig
import app.ui.gesture.BaseGestureListener
import app.imageutil.ImageMatrixUtils
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ScaleListener
import camera.settings.ResolutionScaleDefault
import viewhook.ViewDetachHook

/**
 *内置的imageview，放缩、拖动设计为组件
 */
class PinchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Touch modes held in touchMode: no gesture, one finger down, or a pinch with two or more
     * fingers.
     */
    companion object {
        const val STACK_NULL = 0
        const val STACK_DRAG = 1
        const val STACK_ZOOM = 2
    }

    /**
     * Set to STACK_DRAG on a down event only when no animation runs, to STACK_ZOOM on a second
     * pointer, and back to STACK_NULL on up or cancel; settleScale runs only when it is drag or
     * zoom.
     */
    private var touchMode = STACK_NULL
    /**
     * When set, cutImage decodes the crop from this content Uri; when null it renders the
     * displayed drawable instead.
     */
    private var fileUri: Uri? = null

    /**
     * 当前手指或两指中点坐标
     */
    private val currentCenter = PointF()

    /**
     * 如果是缩放时，屏幕两指中点对应于图片上的坐标点
     */
    private val startCenter = PointF()

    /**
     * 手势缩放的基准比例,用以计算当前触控移动距离所对应缩放比例
     */
    private var pinchBaseScale = 0f

    /**
     * 在缩放过程放结束的时候，矩阵会有一系列动画
     */
    private var animator: MatrixAnimator? = null

    /**
     * 触摸事件开始时的缩放比例，用以判断操作时成放大还是缩小
     */
    private var startScale = 0f

    /**
     * 缩放状态监听器
     */
    private var scaleListener: ScaleListener? = null

    /**
     * Both setters are overridden, so these listeners are held here and not given to the platform;
     * the gesture detector calls them on a confirmed single tap and on a long press.
     */
    private var clickListener: OnClickListener? = null
    private var longClickListener: OnLongClickListener? = null

    /**
     * 最大的放缩大小
     */
    private var maxScale = 1.0f

    /**
     * 最小的缩放的比例，不允许再小了
     */
    private var minScale = 1.0f

    /**
     * Forces the MATRIX scale type through the parent setter, because this class's own
     * setScaleType ignores every call.
     */
    init {
        initScaleType()
    }

    private fun initScaleType() {
        super.setScaleType(ScaleType.MATRIX)
    }

    /**
     * 图片是否已准备好
     */
    private fun isReady(): Boolean {
        // Both the drawable's intrinsic size and the view's laid-out size must be positive; the
        // matrix methods below return early or skip their matrix work otherwise.
        return this.drawable != null && this.drawable.intrinsicWidth > 0 && this.drawable.intrinsicHeight > 0 && this.width > 0 && this.height > 0
    }

    /**
     * 最复杂的事情就交给底层的引擎去做吧
     */
    override fun onDraw(canvas: Canvas) {
        // Rebuilds imageMatrix from inner times supplement on every draw, so changing
        // supplementMatrix and invalidating is enough to move the image; the temporary product is
        // handed back after the assignment.
        if (isReady()) {
            val concatMatrix = getCurrentImageMatrix()
            imageMatrix = concatMatrix
            ImageMatrixUtils.instance.recycleMatrix(concatMatrix)
        }
        // A RuntimeException from the parent draw is swallowed, so a failed frame does not end in
        // a crash.
        try {
            super.onDraw(canvas)
        } catch (e: RuntimeException) {
            //忽略绘制失败
        }
    }

    /**
     * minScale is the cover scale, where the image fills both view axes, and maxScale is the
     * smaller drawable-to-view ratio plus 2; both are compared with the total drawable-to-view
     * scale, not the supplement scale. Example: a 2000×4000 drawable in a 1000×1000 view gives
     * minScale max(0.5, 0.25)=0.5 and maxScale min(2, 4)+2=4.
     */
    private fun updateScaleLimits() {
        if (this.drawable == null) {
            return
        }
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        minScale = max(viewWidth / drawableWidth, viewHeight / drawableHeight)
        maxScale = min(drawableWidth / viewWidth, drawableHeight / viewHeight) + 2.0f
    }

    /**
     * 设置图片后重新计算缩放范围并居中图片
     * Posted because the view may not be laid out yet. With a zero size isReady fails and centring
     * would be skipped. setImageBitmap reaches this method too.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The posted block reads the drawable and view size when it runs, so it uses whatever
        // drawable is current at that moment.
        post {
            updateScaleLimits()
            centerImage()
        }
    }

    /**
     * 覆写触控点击时间处理
     * @param l OnClickListener
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /**
     * 覆写触控长按时间处理
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        longClickListener = l
    }

    fun setScaleListener(scaleListener: ScaleListener) {
        this.scaleListener = scaleListener
    }

    fun setFileUri(path: Uri) {
        fileUri = path
    }


    /**
     * 当前变化的矩阵对象，复制一份，回收记得交还控制权
     */
    fun getCurrentImageMatrix(): Matrix {
        // Starts from the fit-centre matrix and post-concatenates supplementMatrix, so supplement
        // transforms act in view coordinates after fitting; callers own the returned matrix and
        // hand it back with recycleMatrix.
        val changedMatrix = getInnerMatrix()
        changedMatrix.postConcat(supplementMatrix)
        return changedMatrix
    }

    /**
     * 当前图片的变形边界
     */
    private fun getImageBound(): RectF {
        // Maps the drawable's intrinsic rect through the current matrix to get its on-screen rect;
        // when the view is not ready, the rect is returned as obtained, without being set.
        val imageBound = ImageMatrixUtils.instance.obtainRect()
        if (isReady()) {
            val changedMatrix = getCurrentImageMatrix()
            imageBound.set(
                0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
            )
            changedMatrix.mapRect(imageBound)
            ImageMatrixUtils.instance.recycleMatrix(changedMatrix)
        }
        return imageBound
    }

    private fun getInnerMatrix(): Matrix {
        // Fit-centre mapping scales the drawable uniformly to fit inside the view and centres it.
        // For example, 2000×4000 in 1000×1000 gives scale 0.25 with 250 px margins left and right.
        val m = ImageMatrixUtils.obtainMatrix()
        if (isReady()) {
            val src = ImageMatrixUtils.instance.obtainRectOf(
                0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
            )
            val dst = ImageMatrixUtils.instance.obtainRectOf(0f, 0f, width.toFloat(), height.toFloat())
            m.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
            ImageMatrixUtils.instance.recycleAll(dst, src)
        }
        return m
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // During a pinch it reports scrollable in every direction; otherwise direction > 0 is true
        // only while the image's right edge lies beyond the view width, and direction < 0 only
        // while its left edge is left of 0.
        if (touchMode == STACK_ZOOM) return true
        val imageBound = getImageBound()
        if (imageBound.isEmpty) return false
        return if (direction > 0) {
            imageBound.right > width
        } else {
            imageBound.left < 0
        }

    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Same rule vertically: a positive direction checks whether the bottom is past the height,
        // and a negative direction checks whether the top is above 0.
        if (touchMode == STACK_ZOOM) return true
        val imageBound = getImageBound()
        if (imageBound.isEmpty) return false
        return if (direction > 0) {
            imageBound.bottom > height
        } else {
            imageBound.top < 0
        }

    }


    /**
     * 图片变形矩阵所依赖的辅助变形
     */
    private val supplementMatrix = Matrix()

    /**
     * Created on first touch; fling and double tap are consumed with no action, and only a
     * confirmed single tap and a long press reach the stored listeners.
     */
    private val gestureDetectorLazy = lazy {
        GestureDetector(context,
            object : BaseGestureListener() {
                override fun onFling(
                    e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
                ): Boolean {
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    longClickListener?.onLongClick(this@PinchImageView)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    clickListener?.onClick(this@PinchImageView)
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    return true
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The parent handler runs first, but its result is ignored and the method always returns
        // true, so this view receives the whole gesture stream.
        super.onTouchEvent(event)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN ->
                if (animator == null || !animator!!.isRunning) {
                    cancelAnimation()
                    touchMode = STACK_DRAG //进入拖动状态
                    currentCenter[event.x] = event.y
                }


            MotionEvent.ACTION_POINTER_DOWN -> {  //多个点按住，进入多手指放缩
                // A second finger always starts a fresh pinch anchored on pointers 0 and 1,
                // whatever the state before.
                scaleListener?.onScaleBegin()
                cancelAnimation()
                touchMode = STACK_ZOOM
                beginPinch(
                    event.getX(0), event.getY(0), event.getX(1), event.getY(1)
                )
            }


            MotionEvent.ACTION_POINTER_UP ->                 /// 可能不止两个点，可能还剩多个点按住
                if (touchMode == STACK_ZOOM && event.pointerCount > 2) {
                    // action shr 8 gives the index of the lifting pointer. If it is 0 or 1, the
                    // pinch is re-anchored on the two pointers that come first after removal; if
                    // it is 2 or higher, pointers 0 and 1 stay as anchors. With only two fingers
                    // down nothing is re-anchored, and later moves, having a single pointer, no
                    // longer scale.
                    if (event.action shr 8 == 0) {
                        //如果是第一跟手指松开，那么基准点应该前移
                        beginPinch(
                            event.getX(1), event.getY(1), event.getX(2), event.getY(2)
                        )
                    } else if (event.action shr 8 == 1) {
                        //如果是第2跟手指松开，那么基准点应该修改为1或3
                        beginPinch(
                            event.getX(0), event.getY(0), event.getX(2), event.getY(2)
                        )
                    }
                }


            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {                //缩放结束
                // Only a drag or a pinch is settled; the flag tells settleScale whether to report
                // the end of a pinch to scaleListener.
                if (touchMode == STACK_DRAG || touchMode == STACK_ZOOM) {
                    //手势的缩放与拖动结束时，统一处理不合理的位置
                    settleScale(touchMode == STACK_ZOOM)
                }
                touchMode = STACK_NULL
            }

            MotionEvent.ACTION_MOVE ->                 //移动
                //动画执行中不处理；双指缩放时按两指距离和中点变换
                if ((animator == null || !animator!!.isRunning) && touchMode == STACK_ZOOM && event.pointerCount > 1) {
                    // The distance and midpoint of pointers 0 and 1 feed applyPinchScale, which
                    // turns the new distance into a scale through pinchBaseScale.
                    val newDistance = ImageMatrixUtils.instance.distance(
                        event.getX(0),
                        event.getY(0),
                        event.getX(1),
                        event.getY(1)
                    )
                    val newCenter = ImageMatrixUtils.instance.midpoint(
                        event.getX(0), event.getY(0), event.getX(1), event.getY(1)
                    )
                    currentCenter[newCenter[0]] = newCenter[1]
                    applyPinchScale(
                        startCenter, pinchBaseScale, newDistance, currentCenter
                    )
                }

            else -> {}
        }
        // Receives every event after the switch, including those ignored above, so taps and long
        // presses are still detected.
        gestureDetector.onTouchEvent(event)
        return true
    }

    private val gestureDetector: GestureDetector
        get() = gestureDetectorLazy.value


    private fun beginPinch(x1: Float, y1: Float, x2: Float, y2: Float) {
        // Stores a scale per pixel of finger distance: for supplement scale 1.5 and distance 300,
        // pinchBaseScale is 0.005, so a later distance of 400 gives scale 2.0. The midpoint is
        // mapped back through the inverse of supplementMatrix, which makes startCenter the
        // pre-supplement point under the fingers.
        val currentScale = ImageMatrixUtils.getScaleValues(supplementMatrix)[0]
        pinchBaseScale = currentScale / ImageMatrixUtils.instance.distance(x1, y1, x2, y2)
        startScale = currentScale // 记录第一次按下时的缩放比例
        val mappedPointF = ImageMatrixUtils.instance.mapPointsInverse(
            ImageMatrixUtils.instance.midpoint(x1, y1, x2, y2), supplementMatrix
        )
        startCenter[mappedPointF[0]] = mappedPointF[1]
    }

    // 结合缩放基准中心点和基准坐标点缩放辅助矩阵
    // 基准矩阵不动，仅仅变更辅助矩阵，在结果矩阵中当前显示中心点坐标，在辅助矩阵中表现形式碰巧是基准点所在坐标，所以让辅助矩阵追求吧
    private fun applyPinchScale(
        pinchBaseCenterPoint: PointF, baseScale: Float, distance: Float, currentCenterPoint: PointF
    ) {
        if (!isReady()) {
            return
        }
        // postScale about startCenter leaves that point fixed, and the translation then moves it
        // to the current midpoint, so the image point first under the fingers stays under them.
        // supplementMatrix is replaced outright, not composed with its previous value.
        val newScale = baseScale * distance
        val changedMatrix = ImageMatrixUtils.obtainMatrix()
        changedMatrix.postScale(
            newScale, newScale, pinchBaseCenterPoint.x, pinchBaseCenterPoint.y
        )
        changedMatrix.postTranslate(
            currentCenterPoint.x - pinchBaseCenterPoint.x,
            currentCenterPoint.y - pinchBaseCenterPoint.y
        )
        supplementMatrix.set(changedMatrix)
        ImageMatrixUtils.instance.recycleMatrix(changedMatrix)
        this.invalidate()
    }

    /**
     * 手势操作结束只是，对当前变化后的结果矩阵进行判断，看是否要执行缓慢回弹动画
     * @param isScale Boolean 是否是缩放操作
     */
    private fun settleScale(isScale: Boolean) {
        if (!isReady()) {
            return
        }
        // currentScale is the total drawable-to-view scale that is compared with the limits;
        // currentSupplementScale is the gesture part reported to scaleListener.
        val concatMatrix = getCurrentImageMatrix()
        val currentScale = ImageMatrixUtils.getScaleValues(concatMatrix)[0]
        val currentSupplementScale = ImageMatrixUtils.getScaleValues(supplementMatrix)[0]
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        var moveToScaleCenterX = 0.0f
        var moveToScaleCenterY = 0.0f
        /**
         * 是否需要缩放
         */
        val hasTranslate: Boolean
        /**
         * 回弹需要的缩放比例
         */
        var animateScale: Float = if (currentScale > maxScale) {
            //进入不合理区域
            maxScale / currentScale
        } else {
            1.0f
        }
        if (currentScale < minScale) {
            // 进入不合理区域
            animateScale = minScale / currentScale
        }
        // True when a scale correction is needed.
        hasTranslate = animateScale != 1.0f
        // 合理矩阵的边界值，判断合理矩阵的四个边界是否需要回弹
        val changedMatrix = ImageMatrixUtils.copyMatrix(concatMatrix)
        changedMatrix.postScale(
            animateScale, animateScale, currentCenter.x, currentCenter.y
        )
        val bitmapBound = ImageMatrixUtils.instance.obtainRectOf(
            0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
        )
        changedMatrix.mapRect(bitmapBound)
        val newBitmapWidth = bitmapBound.right - bitmapBound.left
        // An axis narrower than the view is centred; otherwise any gap at one edge is closed.
        // Example: in a view 1000 wide, a bound of 50..850 is 800 wide, so the shift is 500 − 450
        // = 50; a bound of 100..1300 is wider than the view, so the shift is −100.
        if (newBitmapWidth < viewWidth) {
            //缩放后，宽度没有充满，则以图片中心为中心缩
            moveToScaleCenterX =
                viewWidth / 2 - (bitmapBound.right + bitmapBound.left) / 2
        } else if (bitmapBound.left > 0) {
            //左边有空隙
            moveToScaleCenterX = -bitmapBound.left
        } else if (bitmapBound.right < viewWidth) {
            //右边有空隙
            moveToScaleCenterX = viewWidth - bitmapBound.right
        }
        val newBitmapHeight = bitmapBound.bottom - bitmapBound.top
        // Same rule vertically: centre the image if it is shorter than the view, else close a gap
        // at the top or bottom.
        if (newBitmapHeight < viewHeight) {
            //保持y方向上图片的居中显示
            moveToScaleCenterY =
                viewHeight / 2 - (bitmapBound.bottom + bitmapBound.top) / 2
        } else if (bitmapBound.top > 0) {
            //上边有空隙
            moveToScaleCenterY = -bitmapBound.top
        } else if (bitmapBound.bottom < viewHeight) {
            //下面有空隙
            moveToScaleCenterY = viewHeight - bitmapBound.bottom
        }
        // 需要平移或缩放时执行回弹动画
        if (moveToScaleCenterX != 0.0f || moveToScaleCenterY != 0.0f || hasTranslate) {
            //此时需要动画从原始状态到现在到过程
            val targetMatrix = ImageMatrixUtils.copyMatrix(supplementMatrix)
            targetMatrix.postScale(
                animateScale, animateScale, currentCenter.x, currentCenter.y
            )
            targetMatrix.postTranslate(moveToScaleCenterX, moveToScaleCenterY)
            cancelAnimation()
            animator = MatrixAnimator(supplementMatrix, targetMatrix)
            animator?.setOnUpdate {
                supplementMatrix.setValues(it)
                invalidate()
            }
            ImageMatrixUtils.instance.recycleMatrix(targetMatrix)
        }
        // Reports true, meaning zoomed out, when the supplement scale at release is below the one
        // recorded at pinch start, then makes the release scale the new baseline; this scale is
        // read before the spring-back animation.
        if (isScale) {
            scaleListener?.onScaleSettled(startScale > currentSupplementScale)
            startScale = currentSupplementScale
        }
        ImageMatrixUtils.instance.recycleAll(bitmapBound, changedMatrix, concatMatrix)
    }

    /**
     * 重新居中图片
     */
    private fun centerImage() {
        if (!isReady()) {
            return
        }
        // Unlike settleScale, this always targets minScale and centres on both axes, whatever the
        // current scale or position. Example: a total scale of 0.25 with minScale 0.5 gives
        // animateScale 2, then the scaled bound is shifted until its centre meets the view centre.
        val concatMatrix = getCurrentImageMatrix()
        val currentScale = ImageMatrixUtils.getScaleValues(concatMatrix)[0]
        val currentSupplementScale = ImageMatrixUtils.getScaleValues(supplementMatrix)[0]
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        var moveToScaleCenterX = 0.0f
        var moveToScaleCenterY = 0.0f
        /**
         * 是否需要缩放
         */
        val hasTranslate: Boolean
        /**
         * 缩放到最小比例所需的缩放比例
         */
        val animateScale: Float = minScale / currentScale
        hasTranslate = animateScale != 1.0f
        // 合理矩阵的边界值，判断合理矩阵的四个边界是否需要回弹
        val changedMatrix = ImageMatrixUtils.copyMatrix(concatMatrix)
        changedMatrix.postScale(
            animateScale, animateScale, currentCenter.x, currentCenter.y
        )
        val bitmapBound = ImageMatrixUtils.instance.obtainRectOf(
            0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
        )
        changedMatrix.mapRect(bitmapBound)
        moveToScaleCenterX =
            viewWidth / 2 - (bitmapBound.right + bitmapBound.left) / 2 // 保持x方向上图片的居中显示
        moveToScaleCenterY =
            viewHeight / 2 - (bitmapBound.bottom + bitmapBound.top) / 2 // 保持y方向上图片的居中显示
        // 需要平移或缩放时执行动画
        if (moveToScaleCenterX != 0.0f || moveToScaleCenterY != 0.0f || hasTranslate) {
            //此时需要动画从原始状态到现在到过程
            val targetMatrix = ImageMatrixUtils.copyMatrix(supplementMatrix)
            targetMatrix.postScale(
                animateScale, animateScale, currentCenter.x, currentCenter.y
            )
            targetMatrix.postTranslate(moveToScaleCenterX, moveToScaleCenterY)
            cancelAnimation()
            animator = MatrixAnimator(supplementMatrix, targetMatrix)
            animator?.setOnUpdate {
                supplementMatrix.setValues(it)
                invalidate()
            }
            ImageMatrixUtils.instance.recycleMatrix(targetMatrix)
        }
        ImageMatrixUtils.instance.recycleAll(bitmapBound, changedMatrix, concatMatrix)
    }

    /**
     * 停止动画并销毁
     */
    private fun cancelAnimation() {
        // Cancels and clears the animator so the null checks in onTouchEvent treat the view as
        // idle.
        if (animator != null) {
            animator?.cancel()
            animator = null
        }
    }


    /**
     * With a file Uri the crop is decoded from the file; otherwise the displayed drawable is
     * rendered. onResult runs on the main thread, with thumb and origin both null after a caught
     * OutOfMemoryError or RuntimeException.
     */
    fun cutImage(
        mergeHandler: (bitmap: Bitmap) -> Bitmap,
        onResult: (thumb: Bitmap?, origin: Bitmap?) -> Unit
    ) {
        fileUri?.let {
            cutUpload(it, mergeHandler, onResult)
        } ?: run {
            cutShoot(mergeHandler, onResult)
        }

    }

    private fun getCutImageConfig(): CutConfig {
        // resolutionScale sets the output size relative to the view size.
        val scale = ResolutionScaleDefault.INSTANCE.resolutionScale
        val concatMatrix = getCurrentImageMatrix()
        val imageBound = getImageBound()
        val currentScale = ImageMatrixUtils.getScaleValues(concatMatrix)[0]
        // The view's size in drawable pixels: a 1000×1000 view at total scale 0.5 covers 2000×2000
        // drawable pixels.
        val originalWidth = (width / currentScale).toInt()
        val originalHeight = (height / currentScale).toInt()
        var thumbWidth: Int
        var thumbHeight: Int
        val normalizeScale: Float
        Log.w(
            "dev_pinchImage", "originalWidth = $originalWidth, originalHeight = $originalHeight" +
                    " , scale = $currentScale"
        )
        thumbWidth = (width * scale).toInt()
        thumbHeight = (height * scale).toInt()
        // With resolutionScale 0.72 the thumb is 720×720, and since 2000 > 720, normalizeScale is
        // 0.72. If the visible drawable area is not larger than the thumb on both axes, the thumb
        // takes the drawable-pixel size instead and normalizeScale is the smaller original-to-view
        // ratio.
        if (originalWidth > thumbWidth && originalHeight > thumbHeight) {
            normalizeScale = scale
        } else {
            normalizeScale =
                min(originalWidth.toFloat() / width, originalHeight.toFloat() / height)
            thumbWidth = originalWidth
            thumbHeight = originalHeight
        }
        // imageBoundScale maps drawable pixels to thumb pixels; left and top reduce to the image's
        // on-screen offset divided by the total scale. Example: a bound left of −200 at scale 0.5
        // gives left −400, so the view starts 400 drawable pixels into the image.
        val imageBoundScale = ImageMatrixUtils.getScaleValues(concatMatrix)[0] * normalizeScale
        val left = (imageBound.left * normalizeScale / imageBoundScale).toInt()
        val top = (imageBound.top * normalizeScale / imageBoundScale).toInt()
        return CutConfig(
            originalWidth, originalHeight, thumbWidth, thumbHeight, imageBoundScale,
            normalizeScale, left, top
        )
    }

    private fun cutUpload(
        fileUri: Uri,
        hookBitmap: (bitmap: Bitmap) -> Bitmap,
        block: (thumb: Bitmap?, origin: Bitmap?) -> Unit
    ) {
        var thumb: Bitmap? = null
        var origin: Bitmap? = null
        // The config is computed on the main thread from view state, decoding runs on the IO
        // dispatcher, and block runs afterwards, back on Main.
        CoroutineScope(Dispatchers.Main).launch {
            val config = getCutImageConfig()
            val originalWidth = config.originalWidth
            val originalHeight = config.originalHeight
            val thumbWidth = config.targetWidth
            val thumbHeight = config.targetHeight
            val left = config.left
            val top = config.top
            withContext(Dispatchers.IO) {
                var inputStream: InputStream? = null
                var decoder: BitmapRegionDecoder? = null
                try {
                    val resolver = context.contentResolver
                    // A null stream or decoder ends the IO block with thumb null, and block then
                    // receives nulls.
                    inputStream = resolver.openInputStream(fileUri) ?: return@withContext run {
                        thumb = null
                    }
                    decoder =
                        BitmapRegionDecoder.newInstance(inputStream, false) ?: return@withContext run {
                            thumb = null
                        }
                    // Negating the offsets turns the view's origin into file coordinates: left
                    // −400 with width 2000 gives the horizontal region 400..2400.
                    val rect =
                        Rect(-left, -top, originalWidth - left, originalHeight - top)
                    val bitmapOptions =
                        BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
                    // Example: a 2000×2000 region for a 720×720 thumb gives sample size 2, so the
                    // region decodes at about 1000×1000.
                    bitmapOptions.inSampleSize = computeInSampleSize(
                        originalWidth, originalHeight, thumbWidth, thumbHeight
                    )
                    val originBitmap = decoder.decodeRegion(rect, bitmapOptions)
                    thumb = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(thumb ?: throw  IllegalArgumentException("Required value was null."))
                    // Example: a 1000×1000 decoded region drawn into a 720×720 thumb uses scale
                    // 0.72; taking the smaller ratio makes the whole decoded region fit inside the
                    // thumb.
                    val scale = min(
                        thumbWidth.toFloat() / originBitmap.width,
                        thumbHeight.toFloat() / originBitmap.height
                    ) //按照较小的比例进行缩放
                    canvas.scale(scale, scale)
                    canvas.drawBitmap(originBitmap, 0f, 0f, null)
                    // hookBitmap receives the finished thumb, and its return value becomes origin.
                    origin = hookBitmap.invoke(thumb!!)
                } catch (inMemory: OutOfMemoryError) {
                    inMemory.printStackTrace()
                    thumb = null
                } catch (runtimeException: RuntimeException) {
                    runtimeException.printStackTrace()
                    thumb = null
                } finally {
                    // The decoder and stream are released on every path, including the early
                    // returns from the IO block.
                    decoder?.recycle()
                    inputStream?.close()
                }
            }
            block.invoke(thumb, origin)
        }

    }

    private fun cutShoot(
        hookBitmap: (bitmap: Bitmap) -> Bitmap,
        block: (thumb: Bitmap?, origin: Bitmap?) -> Unit
    ) {
        var thumb: Bitmap? = null
        var origin: Bitmap? = null
        CoroutineScope(Dispatchers.Main).launch {
            // config.left and config.top are in drawable pixels; multiplying them by config.scale
            // puts them in the same units as the canvas scale applied below.
            val config = getCutImageConfig()
            val thumbWidth = config.targetWidth
            val thumbHeight = config.targetHeight
            val finalScale = config.scale
            val left = config.left * finalScale
            val top = config.top * finalScale
            // Read on the main thread, so the drawing work uses the drawable that was shown when
            // cutImage was called.
            val drawable = this@PinchImageView.drawable
            withContext(Dispatchers.Default) {
                try {
                    thumb = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(thumb ?: throw  IllegalArgumentException("Required value was null."))
                    // Translate, then scale: the drawable's origin lands at (left, top) in thumb
                    // pixels, and its content is scaled about that origin.
                    canvas.translate(left, top)
                    canvas.scale(finalScale, finalScale)
                    drawable.draw(canvas)
                    origin = hookBitmap.invoke(thumb!!)
                } catch (inMemory: OutOfMemoryError) {
                    inMemory.printStackTrace()
                    thumb = null
                } catch (runtimeException: RuntimeException) {
                    runtimeException.printStackTrace()
                    thumb = null
                }
            }
            block.invoke(thumb, origin)

        }

    }

    /**
     * Returns 1 when the source is not larger than the request. Example: 2000 against 720 has a
     * half of 1000; 1000/1 ≥ 720 doubles the size to 2, then 1000/2 = 500 stops the loop, so the
     * result is 2.
     */
    private fun computeInSampleSize(
        originHeight: Int, originWidth: Int, reqWidth: Int, reqHeight: Int
    ): Int {
        var inSampleSize = 1
        if (originHeight > reqHeight || originWidth > reqWidth) {
            val halfHeight = originHeight / 2
            val halfWidth = originWidth / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After the platform detach, the view is passed to ViewDetachHook.
        ViewDetachHook.afterDetach(this)
    }

    // 缩放类型固定为 MATRIX，忽略外部设置
    override fun setScaleType(scaleType: ScaleType) {
    }

}
