package ads.plaque.ui

import android.view.View

/**
 * 点击回调：被调用时让关联的宿主执行 closeFragment()。
 */
class ShareClickListener(
    /**
     * 点击时被通知的宿主
     */
    val model: PlaqueAdHost
) : (View) -> Unit {

    /**
     * 处理 View 点击事件
     *
     * @param view 被点击的 View
     */
    override fun invoke(view: View) {
        model.closeFragment()
    }
}
