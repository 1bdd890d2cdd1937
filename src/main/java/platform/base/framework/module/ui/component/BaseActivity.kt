package platform.base.framework.module.ui.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The framework's base activity: [prepareContent] says whether the page has what it shows ([isPrepared]);
 * only then [setupViews] sets the page up.
 */
abstract class BaseActivity : AppCompatActivity() {

    var isPrepared: Boolean = false
        private set

    abstract fun prepareContent(): Boolean

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPrepared = prepareContent()
        if (isPrepared) {
            setupViews()
        }
    }
}
