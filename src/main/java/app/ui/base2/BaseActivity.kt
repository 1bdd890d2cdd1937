package app.ui.base2

import android.os.Bundle
import com.qq.e.base.IBase
import ooo0Oo0.ooOOOOO0.o0ooO.o0ooO_2

abstract class BaseActivity : o0ooO_2(), IBase {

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
