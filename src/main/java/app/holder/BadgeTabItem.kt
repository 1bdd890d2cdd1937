/*
 * A tab view that shows an icon, a title and a badge that is either a number or a dot. Setters
 * always store their value in a field and touch views only once the layout is inflated. Each
 * attach inflates the layout again, applies text size and color from Settings2, and replays the
 * stored values. Detach unbinds the layout and removes it.
 */
package app.holder

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.kits.ui.R
import app.common.kits.ui.databinding.ItemTabBinding
import app.session.Settings2

class BadgeTabItem(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), Badgeable {

    private lateinit var binding: ItemTabBinding

    var mResId: Int = 0
    var mName: CharSequence = ""
    var mBadgeNumber: Int = 0
    var mBadgeShow: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching to this view adds a fresh child on every attach, which detach removes again.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        Settings2.run {
            // A textSize of 0 counts as set; only a negative value keeps the layout's size.
            if (textSize >= 0) binding.title.textSize = textSize
            if (bottomTextRes != 0) {
                val colorStateList =
                    ContextCompat.getColorStateList(context, bottomTextRes)
                binding.title.setTextColor(colorStateList)
            }
        }
        binding.title.typeface = Typeface.DEFAULT
        binding.icon.setImageResource(mResId)
        binding.title.text = mName
        // Copies this view's selected state onto the inflated root so that the child's selectors
        // follow it.
        binding.root.isSelected = isSelected
        // a stored number shows as the number, else the stored dot (each setter hides the other's view)
        if (mBadgeNumber > 0) setBadge(mBadgeNumber)
        else setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
        removeView(binding.root)
    }

    // Until the view is attached there is no binding; the value is only stored.
    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::binding.isInitialized) return
        // The dot is hidden first, so a number of 0 or less leaves both badge views hidden.
        binding.badgeDot.visibility = View.GONE
        if (number > 0) {
            binding.badgeText.visibility = View.VISIBLE
            binding.badgeText.text = number.toString()
        } else {
            binding.badgeText.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.icon.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!::binding.isInitialized) return
        binding.title.text = text
    }

    override fun setBadge(showDot: Boolean) {
        mBadgeShow = showDot
        if (!::binding.isInitialized) return
        // mBadgeNumber is not cleared, so after setBadge(5) then setBadge(true), the next attach
        // shows 5 again.
        binding.badgeText.visibility = View.GONE
        if (showDot) {
            binding.badgeDot.visibility = View.VISIBLE
        } else {
            binding.badgeDot.visibility = View.GONE
        }
    }

}
