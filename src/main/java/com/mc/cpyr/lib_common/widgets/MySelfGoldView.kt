/*
 * A layout that shows a title and a gold amount, both tinted with the color read from the tv_color
 * attribute. setGoldNum looks for a LifecycleOwner stored as a view-tree tag, first on this view
 * and then on each ancestor. If it finds one, it animates the gold text from the model's current
 * gold to the new total. It then adds the change to the shared SliderState model whether or not an
 * animation ran.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.base.util.log.core.impl.Logs
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.animation.lifecycle.GoldAnimator
import app.slider.state.SliderState
import app.widget3.GoldBindingFunction
import ui.extensions.applyTextColor
import androidx.lifecycle.runtime.R as LifecycleR

class MySelfGoldView : ConstraintLayout {
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    /**
     * Holds the tv_color attribute, or 0 when the attribute is not set.
     */
    @ColorInt var color = 0
    constructor(context: Context): this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val view = inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)
        myselfGold = view.findViewById(R.id.myself_gold_tv)
        context.obtainStyledAttributes(attrs, R.styleable.MySelfGoldView).let {
            color = it.getColor(R.styleable.MySelfGoldView_tv_color, 0)
            it.recycle()
        }
        myselfTitle.applyTextColor(color)
        myselfGold.applyTextColor(color)
    }

    fun setGoldNum(changeNum: Float) {
        // The view's own tag is checked first, so an owner set directly on this view wins over any
        // ancestor's.
        var owner = getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (owner == null) {
            // Walk up the view tree to the nearest view that carries a LifecycleOwner
            var parent = parent
            // The loop ends at the first ancestor with an owner, or when the parent is no longer a
            // View, such as the root's ViewParent.
            while (owner == null && parent is View) {
                val view = parent as View
                owner = view.getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
                parent = view.parent
            }
        }
        owner?.let { lifecycleOwner ->
            GoldBindingFunction(lifecycleOwner, this, changeNum).let {
                GoldAnimator(lifecycleOwner, it).apply {
                    // The model is read before addGold below, so the animation covers the real
                    // change. For example, gold 100 and change 20 animate the text from 100 to
                    // 120.
                    val oldNum = SliderState.model().goldNum
                    animate(myselfGold, 1000, oldNum, oldNum + changeNum)
                }
            }
        }
        // This runs even when no owner was found, so the model is updated without any animation.
        SliderState.model().addGold(changeNum)
    }

    private val log: Logs.Logger
        private get() = Logs.getLogger(
            MySelfGoldView::class.java.simpleName
        )
}
