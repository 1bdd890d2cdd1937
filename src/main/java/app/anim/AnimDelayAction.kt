package app.anim

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScenesFragment.closeOnMain() {
        withContext(Dispatchers.Main) {
            ScenesFragment.showErrorAndClose(this@closeOnMain)
        }
    }
