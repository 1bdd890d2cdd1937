package core.base.app.common.framework.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The pages' base activity: [initView] sets the page up once the activity is created. */
abstract class ViewHelper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
