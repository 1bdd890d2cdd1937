package app.anim

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ScenesFragment.startCloseTimer(){
    lifecycleScope.launch {
        // 动画延迟
        delay(5000)
        // 显示错误并返回
        closeOnMain()
    }
}
