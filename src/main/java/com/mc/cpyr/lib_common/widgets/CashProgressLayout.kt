/*
 * Shows a cash progress bar through a data-bound layout that reads its observable fields. Setting
 * mMoney publishes the whole amount as progress and restarts a one-second count-up animation.
 * Setting mMax publishes the formatted remainder (max minus the current mMoney) and a reduced bar
 * maximum. Set mMoney before mMax, because the remainder text is computed only at the moment mMax
 * is assigned.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.support.encoding.text.codec.TextDecoder
import app.support.format.text.StringAppender
import app.ui.lib.common.Layouts
import app.ui.lib.common.Styleable
import app.widget.progress.ProgressViews
import app.slider.state.SliderState
import app.widget3.ProgressUpdateListener
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class CashProgressLayout(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the integer part of mMoney. For example, 12.7f gives 12.
     */
    var mProgress: ObservableField<Int> = ObservableField(0)
    var mMoney: Float = 0f
        set(value) {
            field = value
            mProgress.set(value.toInt())
            val endValue = mMoney.toInt()
            // This ends any running animation before a new one replaces it, so two animators never
            // drive the view at once.
            if (animator != null) {
                animator!!.end()
            }
            // When the truncated value is 0 or below, for example 0.5f, no new animator is
            // created. The old one is ended and stays referenced.
            if (endValue > 0) {
                animator = ValueAnimator.ofInt(0, endValue)
                if (animator != null) {
                    animator!!.setDuration(1000) //设置持续时间
                    animator!!.setInterpolator(DecelerateInterpolator()) //设置插值器
                    animator!!.setRepeatCount(0) //不重复播放
                    // The listener receives this layout, so each animation frame from 0 up to
                    // endValue reaches the view.
                    animator!!.addUpdateListener(ProgressUpdateListener(this))
                    animator!!.start()
                }
            }
        }
    /**
     * Only the mMoney setter assigns this field. It is left null until a positive amount has been
     * set.
     */
    var animator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var sMAX: ObservableField<String> = ObservableField()

    var mMaxProgress: ObservableField<Int> = ObservableField(0)

    // 设置值不会保存，读取始终返回初始值
    var mMax: Int = 100
        set(value) {
            // The remainder uses mMoney as it is now, so a later change to mMoney does not refresh
            // sMAX.
            val money = SliderState.ensureModel().formatValue(value - mMoney)
            val builder = StringBuilder()
            StringAppender.append(byteArrayOf(), 255, builder, money)
            sMAX.set(builder.append(TextDecoder.decode(byteArrayOf(), 94)).toString())
            // The bar maximum is 30 below the given value. For example, 100 gives 70.
            mMaxProgress.set(value - 30)
        }
    var mMode: ObservableField<Int> = ObservableField(0)

    /**
     * Property initializers run in declaration order before the init block, so the binding is
     * already inflated and attached to this layout when init calls bind.
     */
    internal var binding: ProgressViews = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        Layouts.libcommon_layout_cash_progress, this, true
    )

    init {
        binding.bind(this)
        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(attrs, Styleable.CashProgressLayout)
            // If reading the attribute fails, the exception is printed and mMode keeps its default
            // of 0.
            mMode.set(array.getInt(Styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The array is recycled only when it was obtained; a failure inside
            // obtainStyledAttributes leaves it null.
            array?.recycle()
        }
    }

    /**
     * This override only delegates to the default RelativeLayout layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    companion object {
        init {
            // This runs once, when the companion object is first initialized, and its return value
            // is discarded.
            O00O0000.o0oOoOo0(byteArrayOf(), 225)
        }
    }
}
