package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The base activity of container pages: [setupWindow] sets the window and content up, then [initData] fills it. */
abstract class ViewHelper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        initData()
    }

    open fun setupWindow(savedInstanceState: Bundle?) {}

    abstract fun initData()
}
