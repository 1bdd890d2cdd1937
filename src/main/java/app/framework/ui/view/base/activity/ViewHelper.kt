package app.framework.ui.view.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The base activity of layout pages: [setupLayout] sets the content, then [onActivityCreate] fills it. */
abstract class ViewHelper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
        onActivityCreate(savedInstanceState)
    }

    abstract fun setupLayout()

    abstract fun onActivityCreate(savedInstanceState: Bundle?)
}
