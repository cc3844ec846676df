package com.kakao.adfit.util

import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.View.MeasureSpec

/**
 * 미디어 등의 콘텐츠에 적용할 타겟 비율 및 최대 크기 정보를 갖고 있는 컴포넌트
 * 개별 {@link View}에서 [onMeasure] 를 포워딩해야합니다.
 */
internal class AspectRatioMeasurer(
    private val view: View,
    aspectRatio: Float = 1.7777778f,
    maxWidth: Int = 0,
    maxHeight: Int = 0
) {
    /**
     * 가로 / 세로 비율
     */
    var aspectRatio: Float = aspectRatio
        set(value) {
            // Layout is requested only on a real change, so setting the same value costs nothing.
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    /**
     * 최대 가로 크기
     */
    var maxWidth: Int = maxWidth
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    /**
     * 최대 세로 크기
     */
    var maxHeight: Int = maxHeight
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    /**
     * 계산된 가로 크기
     */
    var measuredWidth: Int = 0
        private set(value) {
            field = value
        }

    /**
     * 계산된 세로 크기
     */
    var measuredHeight: Int = 0
        private
        set(value) {
            field = value
        }

    /**
     * [AspectRatio][aspectRatio]에 의한 크기 변경에 참고할 디스플레이
     * 뷰가 attach/detach 되는 경우 디스플레이에 대한 참조를 유지합니다.
     */
    private var display: Display? = null

    /**
     * Reused on every measure pass to avoid allocating.
     */
    private val metrics = DisplayMetrics()

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The display is known only while attached. When detached, onMeasure passes the
                // specs through unchanged.
                display = v.display
            }

            override fun onViewDetachedFromWindow(v: View) {
                display = null
            }
        })
    }

    /**
     * [AspectRatio][aspectRatio]에 설정된 값을 적용한 크기 변경이 가능한 경우 변경 계산값을 저장합니다.
     * [AspectRatio][aspectRatio]가 설정되지 않았거나 변경 가능상태가 아닌 경우 전달된 크기 계산 값을 그대로 저장합니다.
     *
     * 개별 [View]의 [View.onMeasure] 콜백에서 포워딩합니다.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // 명시적으로 크기가 지정된 경우, 측정 크기 리턴
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // Both sizes are fixed, so no ratio or maximum applies.
            storeMeasuredDimensions(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec

        // 뷰에 대해 최대 크기 지정한 경우, 뷰 측정에 포워딩
        if (maxWidth > 0 && widthMode != MeasureSpec.EXACTLY) {
            widthSpec = MeasureSpec.makeMeasureSpec(
                if (widthMode == MeasureSpec.UNSPECIFIED) {
                    maxWidth
                } else {
                    // 명시적으로 스펙 사이즈 지정한 경우, 최대 크기와 전달받은 크기의 더 작은 값으로 지정
                    minOf(maxWidth, MeasureSpec.getSize(widthSpec))
                },
                MeasureSpec.AT_MOST
            )
        }
        if (maxHeight > 0 && heightMode != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(
                if (heightMode == MeasureSpec.UNSPECIFIED) {
                    maxHeight
                } else {
                    minOf(maxHeight, MeasureSpec.getSize(heightSpec))
                },
                MeasureSpec.AT_MOST
            )
        }

        val aspectRatio = aspectRatio
        // 비율 지정이 안된 경우, 변경 가능한 상태 아니므로 전달된 값 그대로 전달
        if (aspectRatio <= 0f) {
            storeMeasuredDimensions(widthSpec, heightSpec)
            return
        }

        val display = display
        // 유효하지 않은 display 참조인 경우, 측정된 값을 그대로 사용
        if (display == null) {
            storeMeasuredDimensions(widthSpec, heightSpec)
            return
        }

        // 비율 지정이 되었으니 설정된 비율 값으로 크기 변경
        // 미지정 상태인 경우 화면의 짧은 변 길이 기준으로 변경
        display.getMetrics(metrics)
        // Starts from the shorter screen side. For example, 1080x2340 gives 1080, which is then
        // capped by the spec size unless the width is UNSPECIFIED (maxWidth has made it AT_MOST).
        var width = minOf(metrics.widthPixels, metrics.heightPixels)
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED) {
            width = minOf(width, MeasureSpec.getSize(widthSpec))
        }
        if (width <= 0) {
            width = MeasureSpec.getSize(widthSpec)
            // 그래도 유효하지 않다면 전달된 값 그대로 사용
            if (width <= 0) {
                storeMeasuredDimensions(widthSpec, heightSpec)
                return
            }
        }

        // 가로 비율에 따른 세로 크기 변경
        var height = (width / aspectRatio + 0.5f).toInt()

        // 새로 계산된 세로 크기가 고정값 보다 큰 경우
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            val measuredHeight = MeasureSpec.getSize(heightSpec)
            // If the height is too tall, the width shrinks to keep the ratio. For example, a 500
            // limit gives 500 * 1.7777778 + 0.5 = 889.4, so the width is 889 and the height 500.
            if (height > measuredHeight) {
                // 고정되는 값에 맞추어 재계산 가로 크기 변경
                width = (measuredHeight * aspectRatio + 0.5f).toInt()
                height = measuredHeight
            }
        }

        // Only the sides the caller did not fix become EXACTLY with the computed size.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        storeMeasuredDimensions(widthSpec, heightSpec)
    }

    /**
     * These are full MeasureSpec values, mode plus size, not plain pixel counts. The view must
     * pass them on to setMeasuredDimension or to super.onMeasure.
     */
    private fun storeMeasuredDimensions(width: Int, height: Int) {
        measuredWidth = width
        measuredHeight = height
    }
}
