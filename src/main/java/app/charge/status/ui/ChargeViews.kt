/*
 * Groups a charge screen's nullable animation, text views, action button and controller so they
 * can be passed around as one object; every field starts null.
 */
package app.charge.status.ui

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

class ChargeViews {
    var animationView: LottieAnimationView? = null
    var statusView: AppCompatTextView? = null
    var speedView: AppCompatTextView? = null
    var timeView: AppCompatTextView? = null
    var titleView: AppCompatTextView? = null
    var tipView: AppCompatTextView? = null
    var actionButton: MaterialButton? = null

    var controller: ChargeStatusView? = null
}
