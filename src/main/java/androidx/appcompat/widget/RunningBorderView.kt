package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The border drawn around a news ad's frame (app.ui.news.databinding.NewsAdBinding holds it); a plain view here. */
open class RunningBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle)
