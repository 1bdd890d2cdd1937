package ads.plaque.ui

import android.os.Bundle
import app.ads.config.RemoteConfig
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.settings.service.Action
import androidx.fragment.app.Fragment
import picker.dialog.PickerState

/**
 * 插屏 Fragment 工厂实现：把 Descriptor 中的数据写入 PickerState，
 * 并创建带有该数据和关闭回调的 PlaqueAdFragment。
 */
class ShareFragmentFactory(private val provider: HandlerResolver.Descriptor) :
    HandlerFactory {

    /**
     * 创建 PlaqueAdFragment
     *
     * @param config 远程配置
     * @param onward 回调收到非正数时执行的下一个操作
     *
     * @return 配置好的 PlaqueAdFragment 实例
     */
    override fun create(config: RemoteConfig.ConfigRule, onward: Action): Fragment {
        // 从 Provider 中获得广告属性
        val descriptor = provider.build()

        // 从 ConfigRule 中获取开关状态
        val on = config.isEnabled()

        // 创建 PickerState 对象：这是 PlaqueAdFragment 所需的数据容器
        val shareData = PickerState(100, on, provider.source)

        // 将 Descriptor 中的各文本映射为 shareData 的各文字项
        shareData.labelText = descriptor.valueAt(1)

        shareData.subtitleText = descriptor.valueAt(2)

        shareData.titleText = descriptor.valueAt(3)

        shareData.hintText = descriptor.valueAt(4)

        shareData.setHeader(descriptor.appId)

        descriptor.parseAndSign()
        shareData.setFooter(descriptor.signature)

        shareData.extras = descriptor.toMap()

        shareData.dismissible = provider.dismissible

        // 收到非正数时继续执行下一个操作
        val listener: Consumer<Any> = object : Consumer<Any> {
            /**
             * @param any 从 Fragment 传递来的 Int 值
             */
            override fun accept(any: Any) {
                if ((any as Int) <= 0) {
                    onward.run()
                }
            }
        }

        // 创建 Bundle 对象：用于向 Fragment 传递参数
        val bundle = Bundle()

        bundle.putParcelable(
            StringDecryptor.decrypt2(byteArrayOf(), 0xD4),
            shareData
        )

        // 创建 PlaqueAdFragment 实例
        val fragment = PlaqueAdFragment()

        // 将 Bundle 设置为 Fragment 的 arguments
        fragment.arguments = bundle

        fragment.progressCallback = listener

        return fragment
    }

    /**
     * 配置 Fragment 的场景参数
     *
     * @param sceneConfig 场景配置对象
     */
    override fun configure(sceneConfig: SceneConfig) {
        sceneConfig.maxCount = 1

        sceneConfig.cached = true

        sceneConfig.enabled = false
    }
}
