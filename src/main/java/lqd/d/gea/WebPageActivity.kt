/*
 * Hosts a routed screen that places a toolbar fragment and a web fragment in two separate
 * containers. On creation it reads a route request from the shared storage singleton under a
 * decoded key. It closes at once if that request is missing, and otherwise stores it again under a
 * second key before loading both fragments through ARouter. A lazily created view model holds the
 * file chooser callback, which onActivityResult answers and then clears.
 */
package lqd.d.gea

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import common.base.core.BaseBindingFragment as PageFragment
import com.framework.core.base.kit.page.ViewHelper
import app.shared.base.core.common.storage.SharedStorage as DataHolder
import app.navigation.router2.LayoutStateIds
import app.core.modules.ui.ViewIds
import app.web.WebBrowserController
import app.web.ActivityRouter
import com.security.text.codec.strings.StringDecoder
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

@Route(path = "/pipe/page/web")
class WebPageActivity: ViewHelper() {
    val toolbarContainerId: Int = ViewIds.toolbarContainer
    val webContainerId: Int = ViewIds.webContainer

    init {
        StringDecoder.decode(byteArrayOf(), 116)
    }

    override fun initContentView() = setContentView(LayoutStateIds.pi__activity_toolbar_web)
    /**
     * Built on first access through NewInstanceFactory, so WebBrowserController needs a
     * no-argument constructor.
     */
    val pageModel: WebBrowserController by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebBrowserController::class.java)
    }

    /**
     * replace removes any fragment the container already held, so each container shows only the
     * latest fragment.
     */
    fun showFragment(pageFragment: PageFragment, containerId: Int) {
        supportFragmentManager.commit {
            replace(containerId, pageFragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(pageModel) {
            // On success the returned URI is passed only for the chooser request code, and a
            // missing URI passes null. Cancel passes null for any request code, and other result
            // codes leave the callback set.
            if (resultCode == RESULT_OK) {
                if (requestCode == fileChooserRequestCode) {
                    fileChooserCallback?.onReceiveValue(data?.data?.let { arrayOf(it) })
                    fileChooserCallback = null
                }
            } else if (resultCode == RESULT_CANCELED) {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each step creates the singleton if it is absent, so the following !! finds an instance.
        if (DataHolder.instance == null) {
            DataHolder.instance = DataHolder(null)
        }
        DataHolder.instance!!
        val paramsKey = StringDecoder.decode(byteArrayOf(), 44)
        if (DataHolder.instance == null) {
            DataHolder.instance = DataHolder(null)
        }
        // A missing entry, or one of another type, yields null and finishes the activity before
        // any fragment is added.
        val params = DataHolder.instance!!.get(paramsKey) as? ActivityRouter.RouteRequest
        if (params == null) {
            finish()
            return
        }
        // Hand the page params on under a second key
        if (DataHolder.instance == null) {
            DataHolder.instance = DataHolder(null)
        }
        DataHolder.instance!!.put(O00O0000.o0oOoOo0(byteArrayOf(), 133), params)
        // The cast throws if the object found for the decoded path is not a PageFragment.
        val toolbarFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 210))
            .navigation() as PageFragment
        val webFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 126))
            .navigation() as PageFragment
        showFragment(toolbarFragment, toolbarContainerId)
        showFragment(webFragment, webContainerId)
    }
}
