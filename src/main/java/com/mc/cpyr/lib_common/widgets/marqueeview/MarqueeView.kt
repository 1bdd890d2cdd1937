/*
 * A ViewFlipper that rotates through a list of items as lines of text, each entering and leaving
 * with a slide animation pair picked by a direction attribute. The constructor sets defaults, then
 * loadStyledAttributes overrides them from XML and applies the flip interval. startWithList stores
 * the list and posts MarqueeStartRunnable with the chosen animations. prepareTextView builds or
 * reuses a TextView for one item and tags it with currentIndex, so position and the click listener
 * can report which item is shown.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import app.ui.marquee.listener.MarqueeStartRunnable
import com.mc.cpyr.lib_common.R
import androidx.core.content.res.ResourcesCompat

class MarqueeView<T> : ViewFlipper {
    internal var autoStart = false
    private var interval = 3000
    internal var animDuration = 1000
    private var textSize = 14
    /**
     * ARGB color int; the default is opaque black.
     */
    private var textColor = -0x1000000
    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    var messages: List<T>
    var onItemClickListener: OnItemClickListener? = null
    private var inAnim: Int
    private var outAnim: Int
    /**
     * True only when XML set mvAnimDuration, so an explicit duration can be told apart from the
     * 1000 ms default.
     */
    internal var hasAnimDuration = false
    private var singleLine = false
    var typeface: Typeface? = null
    /**
     * Copied into each prepared view's tag; it starts at 0.
     */
    internal var currentIndex = DEFAULT_FLAG
    /**
     * Values 0 to 3 select a slide pair; any other value keeps the pair set in the constructor.
     */
    private var direction = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The animations are set before the attributes are read, so a missing or unknown direction
        // still leaves a valid pair.
        messages = ArrayList()
        inAnim = R.anim.libcommon_anim_bottom_in
        outAnim = R.anim.libcommon_anim_top_out
        loadStyledAttributes(attrs)
    }

    private fun loadStyledAttributes(attrs: AttributeSet?) {
        // Zero for both defStyleAttr and defStyleRes means no default style is applied.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, DEFAULT_FLAG, DEFAULT_FLAG)
        interval = array.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        val animDurationKey = R.styleable.MarqueeViewStyle_mvAnimDuration
        hasAnimDuration = array.hasValue(animDurationKey)
        animDuration = array.getInteger(animDurationKey, animDuration)
        singleLine = array.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        val textSizeKey = R.styleable.MarqueeViewStyle_mvTextSize
        if (array.hasValue(textSizeKey)) {
            // getDimension returns pixels, and dividing by density gives dp. For example, 42 px at
            // density 3 becomes 14, which prepareTextView later applies as the text size.
            textSize = array.getDimension(textSizeKey, textSize.toFloat()).toInt()
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = array.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontId = array.getResourceId(R.styleable.MarqueeViewStyle_mvFont, DEFAULT_FLAG)
        if (fontId != DEFAULT_FLAG) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        // An absent attribute reads as 0, giving left alignment; values other than 0 to 2 keep the
        // initial gravity.
        when (array.getInt(R.styleable.MarqueeViewStyle_mvGravity, DEFAULT_FLAG)) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        val directionKey = R.styleable.MarqueeViewStyle_mvDirection
        if (array.hasValue(directionKey)) {
            direction = array.getInt(directionKey, direction)
            when (direction) {
                0 -> {
                    inAnim = R.anim.libcommon_anim_bottom_in
                    outAnim = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnim = R.anim.libcommon_anim_top_in
                    outAnim = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnim = R.anim.libcommon_anim_right_in
                    outAnim = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnim = R.anim.libcommon_anim_left_in
                    outAnim = R.anim.libcommon_anim_right_out
                }
            }
        } else {
            inAnim = R.anim.libcommon_anim_bottom_in
            outAnim = R.anim.libcommon_anim_top_out
        }
        array.recycle()
        // Applied last, so an mvInterval value in milliseconds from XML sets the auto-flip delay.
        flipInterval = interval
    }

    /** Shows [messages] one after another, each sliding in as the last slides out. */
    fun startWithList(messages: List<T>) {
        this.messages = messages
        // Posting defers the start to a later pass of the view's message queue instead of running
        // it inside this call.
        post(MarqueeStartRunnable(this, inAnim, outAnim))
    }

    /**
     * Styling is applied only when a new view is created, so a reused view keeps its earlier
     * settings. For example, with displayedChild 2, the slot is (2 + 1) % 3 = 0.
     */
    internal fun prepareTextView(item: T): TextView {
        // Reuse the next child in the three-view rotation when it already exists
        var tv = getChildAt((displayedChild + 1) % 3) as TextView?
        if (tv == null) {
            tv = TextView(context)
            // The vertical centering is combined with the configured horizontal gravity.
            tv.gravity = Gravity.CENTER_VERTICAL or gravity
            tv.setTextColor(textColor)
            tv.textSize = textSize.toFloat()
            tv.includeFontPadding = true
            tv.isSingleLine = singleLine
            if (singleLine) {
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                tv.setTypeface(typeface)
            }
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reports the position of the currently displayed child, read from its tag,
                    // rather than anything stored on the clicked view itself.
                    onItemClickListener?.onItemClick(position, v as TextView)
                }
            })
        }
        // A CharSequence is shown as it is, a MarqueeItem is shown through text(), and any other
        // type gets blank text.
        val content: CharSequence? = when (item) {
            is CharSequence -> {
                (item as CharSequence?)
            }
            is MarqueeItem -> {
                item.text()
            }
            else -> {
                ""
            }
        }
        tv.text = content
        // The tag records currentIndex at preparation time, and position reads it back while the
        // view is displayed.
        tv.tag = currentIndex
        return tv
    }

    // Index stored in the tag of the currently displayed view
    val position: Int
        get() = currentView.tag as Int

    interface OnItemClickListener {
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        /**
         * Zero serves as the no-style value, the no-font sentinel and the starting index.
         */
        private const val DEFAULT_FLAG = 0
    }
}
