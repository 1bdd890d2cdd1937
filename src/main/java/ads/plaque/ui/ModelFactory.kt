package ads.plaque.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ModelFactory 负责创建 ShareModel 实例。
 */
class ModelFactory : ViewModelProvider.Factory {

    /**
     * 创建 ViewModel 实例
     *
     * @param modelClass 请求创建的 ViewModel 类型
     * @return 创建的 ShareModel 实例
     * @throws IllegalArgumentException 如果请求的类型无法由 ShareModel 满足
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 验证请求的 ViewModel 类型是否能由 ShareModel 满足
        if (modelClass.isAssignableFrom(ShareModel::class.java)) {
            // 创建 ShareModel 实例（无参构造）
            val t = ShareModel()
            // 类型已验证，可直接转换
            return t as T
        }

        // 只支持 ShareModel 的创建
        throw IllegalArgumentException(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 0xED))
    }
}
