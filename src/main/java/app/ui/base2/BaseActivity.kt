/*
 * Activity base that fixes the setup order in onCreate: binding first, then state restore, views,
 * and data, so each step can rely on those before it.
 */
package app.ui.base2

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        restoreState(savedInstanceState)
        initView()
        initData()
    }

    abstract fun initBinding()

    abstract fun initData()

    abstract fun initView()

    abstract fun restoreState(savedInstanceState: Bundle?)

}
