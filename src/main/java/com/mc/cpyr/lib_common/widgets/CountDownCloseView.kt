/*
 * Displays a close icon with countdown text, and starts counting as soon as the view is
 * constructed. The view is disabled first. Then a CloseCountdownTimer built with this view runs
 * for count_down_time seconds, with a tick every second.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.log.core.print.api.Logger
import app.ui.lib.common.AppInstallCleanApkTask
import app.ui.lib.common.Layouts
import app.ui.lib.common.Styleable
import app.widget3.CloseCountdownTimer
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class CountDownCloseView : ConstraintLayout{

    lateinit var closeTimeText: AppCompatTextView
    lateinit var closeIcon: AppCompatImageView
    /**
     * The timer is created and started in the constructor; this class never cancels it.
     */
    var timer: CountDownTimer? = null
    var countDownTime: Int = 3

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this view as the parent attaches the layout, so both child lookups search
        // the inflated views.
        val rootView = View.inflate(context, Layouts.libcommmon_view_count_down_close, this)
        closeTimeText = rootView.findViewById(AppInstallCleanApkTask.withdrawViewCloseTimeTv)
        closeIcon = rootView.findViewById(AppInstallCleanApkTask.withdrawViewCloseIv)
        val array = context.obtainStyledAttributes(attrs,Styleable.CountDownCloseView)
        // Falls back to 3 seconds when the attribute is absent.
        countDownTime = array.getInteger(Styleable.CountDownCloseView_count_down_time,3)
        array.recycle()
        // The view starts disabled, and nothing in this class enables it again.
        isEnabled=false
        timer =
            CloseCountdownTimer((this), countDownTime * 1000L, 1000)
        timer!!.start()
    }

    /**
     * Each read fetches a logger again, using a name produced by O00O0000.o0oOoOo0.
     */
    internal val log: Logger.Printer
        get() {
            return Logger.getLogger(O00O0000.o0oOoOo0(byteArrayOf(), 188))
        }
}
