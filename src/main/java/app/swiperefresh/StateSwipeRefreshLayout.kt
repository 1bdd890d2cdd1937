/*
 * A SwipeRefreshLayout that inflates an empty-state view and an error-state view from styled
 * attributes and hides both at construction. It wires both to one click listener that forwards to
 * onReloadingListener. The measure and layout overrides only act on children that are one of those
 * two views: they size them from the padded parent size and centre them horizontally below the top
 * padding. setRefreshing hides both state views, except while onRestoreInstanceState runs, which
 * keeps the current refreshing flag across the restore.
 */
package app.swiperefresh

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.ui.view.ext.visibility.hide
import app.navigation.router2.R
import reload.state.listener.OnReloadingListener

class StateSwipeRefreshLayout : SwipeRefreshLayout {

  lateinit var emptyView: StateViewHolder
  lateinit var errorView: StateViewHolder

  var onReloadingListener: OnReloadingListener? = null

  /**
   * Tells the two state views apart by identity. A click from any other view, or a click when no
   * listener is set, does nothing.
   */
  private val reloadClickListener = View.OnClickListener { v ->
    if (v == emptyView.view) {
      if (onReloadingListener != null) {
        onReloadingListener!!.onEmptyReload()
      }
    } else if (v == errorView.view) if (onReloadingListener != null) {
      onReloadingListener!!.onErrorReload()
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    // Attributes fall back to the theme's loadingStateStyle attribute. Both layouts default to
    // sls__layout_state_view, so each inflation still yields its own view instance.
    val ta = context.obtainStyledAttributes(
      attrs,
      R.styleable.SwipeRefreshLoadingStateLayout,
      R.attr.loadingStateStyle, 0
    )
    val emptyLayoutId = ta.getResourceId(
      R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
      R.layout.sls__layout_state_view
    )
    val errorLayoutId = ta.getResourceId(
      R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
      R.layout.sls__layout_state_view
    )
    val inflater = LayoutInflater.from(context)
    // Passing this as the root with attachToRoot false gives the view StateLayoutParams through
    // generateLayoutParams(attrs), which onLayout later casts to, without adding it as a child.
    var view = inflater.inflate(emptyLayoutId, this, false)
    emptyView = StateViewHolder(view)
    view = inflater.inflate(errorLayoutId, this, false)
    errorView = StateViewHolder(view)
    emptyView.view.setOnClickListener(reloadClickListener)
    errorView.view.setOnClickListener(reloadClickListener)

    //初始化ImageIcon
    val emptyIconRes = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
    if (emptyIconRes != 0 && emptyView.iconView != null) {
      emptyView.iconView!!.setImageResource(emptyIconRes)
    }
    //初始化空视图标题
    val txt = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
    // An empty string is ignored as well, so it cannot blank the layout's own text.
    if (txt != null && txt.isNotEmpty() && emptyView.textView != null) {
      emptyView.textView!!.text = txt
    }

    //初始化错误ImageIcon
    val errorIconRes = ta.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
    if (errorIconRes != 0 && errorView.iconView != null) {
      errorView.iconView!!.setImageResource(errorIconRes)
    }
    //初始化错误视图标题
    val errorTxt = ta.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
    if (errorTxt != null && errorTxt.isNotEmpty() && errorView.textView != null) {
      errorView.textView!!.text = errorTxt
    }
    ta.recycle()
    // Turns off instance-state saving for this view, both its own and when dispatched from its
    // parent.
    isSaveEnabled = false
    isSaveFromParentEnabled = false
    emptyView.view.hide()
    errorView.view.hide()
  }

  /**
   * 状态布局
   */
  class StateViewHolder {
    val view: View
    var textView: TextView? = null
      private set
    var iconView: ImageView? = null
      private set

    constructor(view: View) {
      this.view = view
      // Looks up the platform ids text1 and icon. Either one is null when the layout lacks it,
      // which is why the constructor null-checks before setting them.
      textView = view.findViewById<View>(android.R.id.text1) as TextView?
      iconView = view.findViewById<View>(android.R.id.icon) as ImageView?
    }
  }

  /**
   * 状态布局参数
   */
  class StateLayoutParams : MarginLayoutParams {
    constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {}
    constructor(width: Int, height: Int) : super(width, height) {}
    constructor(source: ViewGroup.LayoutParams) : super(source) {}
  }

  override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
    // Only StateLayoutParams pass. Any other params get wrapped by generateLayoutParams(p), which
    // copies from the source.
    return p != null && p is StateLayoutParams
  }

  override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
    return if (!checkLayoutParams(p)) {
      StateLayoutParams(p)
    } else p
  }

  override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
    return StateLayoutParams(
      LayoutParams.WRAP_CONTENT,
      LayoutParams.WRAP_CONTENT
    )
  }

  override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
    return StateLayoutParams(context, attrs)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    val parentRight = measuredWidth
    val parentBottom = measuredHeight
    val count = childCount
    for (i in 0 until count) {
      val child = getChildAt(i)
      val isState = child == emptyView.view || child == errorView.view
      if (!isState) continue
      // The cast holds for children whose params came through the generateLayoutParams overrides.
      val params = child.layoutParams as StateLayoutParams

      val width = child.measuredWidth
      val height = child.measuredHeight
      val offset = parentRight - width
      //宽居中,高不处理
      val newLeft = (if (offset > 0) offset / 2 else 0)
      child.layout(
        params.leftMargin + newLeft,
        paddingTop + params.topMargin, newLeft + params.leftMargin + width,
        paddingTop + params.topMargin + height
      )
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val count = childCount
    for (i in 0 until count) {
      val child = getChildAt(i)
      val isState = child == emptyView.view || child == errorView.view
      if (!isState) continue
      val params = child.layoutParams
      // MATCH_PARENT gets EXACTLY the padded size. Any other value, including a fixed size, gets
      // AT_MOST that size.
      val widthSpecMode: Int =
        if (params.width == LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
      val heightSpecMode: Int =
        if (params.height == LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
      val widthSpec = MeasureSpec.makeMeasureSpec(
        measuredWidth - paddingLeft - paddingRight,
        widthSpecMode
      )
      val heightSpec = MeasureSpec.makeMeasureSpec(
        measuredHeight - paddingTop - paddingBottom,
        heightSpecMode
      )
      child.measure(widthSpec, heightSpec)
    }
  }

  private var restoringState = false
  override fun onRestoreInstanceState(state: Parcelable) {
    restoringState = true
    // The flag is read before super restores, so the value from before the restore is reapplied on
    // the next line. restoringState keeps both setRefreshing calls made during this window from
    // hiding the state views.
    val refreshing = isRefreshing
    super.onRestoreInstanceState(state)
    isRefreshing = refreshing
    restoringState = false
  }

  override fun setRefreshing(refreshing: Boolean) {
    super.setRefreshing(refreshing)
    // Outside a restore, any change of the refreshing state hides both state views.
    if (!restoringState) {
      emptyView.view.hide()
      errorView.view.hide()
    }
  }
}
