/*
 * Shows a popup detail screen from the PopupScenesViewModel shared with the host activity. When
 * its popupConfig is an ApkUselessScene, the cached scene's fields fill the texts, up to four
 * entries fill an icon grid, and a Lottie overlay is attached to the action button once it is laid
 * out. Any other config reports false to resultCallback at once, and a button tap reports true.
 * The callback is cleared after each report, so it fires at most once. The overlay view is
 * detached when the view is destroyed.
 */
package app.ui.preinstall.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ad.delay.PopupScenesViewModel
import app.apk.cleanup.popup.ApkUselessScene
import app.apps.model.AppInfo
import app.base.ui.fragment.BaseFragment
import app.crypto.StringDecoder
import app.media.model.BiConsumer
import app.media.util.LottieOverlay
import app.scene.adapter.ApkSceneAdapter
import app.ui.databinding.AppPopupScene
import com.drakeet.multitype.MultiTypeAdapter
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * <p>
 * popup 数据详情弹窗
 * </p>
 */
internal class PopupScenesResultFragment : BaseFragment() {
    override fun initData() {
    }

    companion object {
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 44)
        }
    }

    /*上层回调*/
    var resultCallback: BiConsumer<Fragment, Boolean>? = null

    /**
     * Holds the view returned by attachTo and stays null until the overlay is attached.
     * onDestroyView passes it to detachFromParent.
     */
    var popupView: View? = null

    /*公用viewModel*/
    val binding by lazy {
        // Holds the PopupScenesViewModel scoped to the host activity, so the popup config is
        // shared with the activity.
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    /*适配器*/
    val listAdapter by lazy {
        MultiTypeAdapter().apply {
            // The adapter has a binder only for AppInfo items.
            register(AppInfo::class, ApkSceneAdapter())
        }
    }

    /**
     * Built lazily with this fragment as its owner. onDestroyView builds it too if it was never
     * used before.
     */
    internal val overlayController by lazy {
        LottieOverlay(
            StringDecoder.decode(byteArrayOf(), 39),
            O00O0000.o0oOoOo0(byteArrayOf(), 37), true, this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        overlayController.detachFromParent(popupView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        AppPopupScene.inflate(inflater, container, false)

    override fun bindData() {
        viewBinding<AppPopupScene>().let {
            when (val config = binding.popupConfig) {
                is ApkUselessScene -> {
                    /*拿到准备好的弹窗内容*/
                    it.tvTitle.text = binding.popupConfig.getCachedScene().url
                    it.tvDescription.text = binding.popupConfig.getCachedScene().title
                    it.btnAction.text = binding.popupConfig.getCachedScene().referer

                    // 等待布局完成后再显示动画
                    if (!it.btnAction.isLaidOut || it.btnAction.isLayoutRequested) {
                        it.btnAction.addOnLayoutChangeListener(
                            PopupLayoutListener(
                                this
                            )
                        )
                    } else {
                        // The overlay is attached only while the fragment is visible, and its
                        // result is kept for detaching later.
                        if (isVisible) popupView = overlayController.attachTo(
                            it.clContainer, it.btnAction, sizeDp = 130f
                        )
                    }
                    config.getEntries()?.let { list ->
                        if (it.rvList.adapter == null) it.rvList.adapter = listAdapter

                        // 最多展示4个icon
                        when (list.size >= 4) {
                            true -> list.subList(0, 4)
                            else -> list
                        }.also { subList ->
                            listAdapter.items = subList
                        }
                        listAdapter.notifyDataSetChanged()
                    }
                }

                else -> {
                    /*未匹配到提前停止*/
                    resultCallback?.accept(this, false)
                    // Cleared so a later button tap can't report again.
                    resultCallback = null
                }
            }
            // Four columns match the four-item cap, so the icons fill a single row.
            it.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
            it.btnAction.setOnClickListener { _ ->
                /*执行目标*/
                resultCallback?.accept(this, true)
                // After this, further taps find no callback and do nothing.
                resultCallback = null
            }
        }
    }
}
