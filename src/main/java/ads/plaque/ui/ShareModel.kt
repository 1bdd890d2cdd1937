package ads.plaque.ui

import androidx.lifecycle.ViewModel
import app.coroutines.Coroutines
import app.navigation.router.ActivityRouter
import picker.dialog.PickerState

/**
 * ShareModel 是持有 PickerState 的 ViewModel。
 */
class ShareModel : ViewModel() {

    /**
     * 关联的 PickerState 对象
     */
    lateinit var shareData: PickerState

    /**
     * 延迟初始化，首次访问时由 shareData.buildExtras() 得到
     */
    val lazyPrefs = Coroutines.lazyValue { shareData.buildExtras() }

    companion object {
        init {
            // 静态初始化时按异或链解码一个字节串，结果未被使用
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (138.toByte().toInt() xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * 根据 action 从 shareData 取出对应文本，非空时交给 Navigator 打开
     *
     * @param action 文本类型（1、2、3、4），其他值不做处理
     */
    fun shareVia(action: Int) {

        // 根据操作类型从 shareData 的不同字段读取文本
        val text = when (action) {
            1 -> {
                shareData.labelText
            }

            2 -> {
                shareData.subtitleText
            }

            3 -> {
                shareData.titleText
            }

            4 -> {
                shareData.hintText
            }

            else -> ""
        }

        // 文本为空则不处理
        if (text.isNullOrEmpty()) return

        // 调用 Navigator 打开
        ActivityRouter.instance.canOpenDefault(text)
    }
}
