/*
 * Hosts a single fragment, taken from the shared ContainerHolder under the key "Contain:Fragment".
 * Failing that, the fragment is created by reflection from a class name stored under the same key
 * in the activity's manifest meta-data. prepareContent reports whether either source produced a
 * fragment. onCreate finishes the activity when isPrepared is false, and otherwise places the
 * fragment into containerId. Toolbar navigation and the back button share one rule: pop the back
 * stack if it has entries, else finish.
 */
package lqd.container

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import platform.base.framework.module.ui.R
import platform.base.framework.module.ui.component.BaseActivity
import platform.base.framework.module.ui.store.ContainerHolder
import platform.base.framework.module.util.log.Logger

@Route(path = "/base/page/container")
open class ContainerActivity : BaseActivity() {
    /**
     * Defaults to the window's content frame; it can be changed before onCreate adds the fragment.
     */
    var containerId = android.R.id.content
    var fragment: Fragment? = null

    companion object {

        @JvmStatic
        fun finishOrPop(activity: ContainerActivity) {
            val fragmentManager = activity.getSupportFragmentManager()
            if (fragmentManager.backStackEntryCount > 0) {
                activity.getSupportFragmentManager().popBackStack()
            } else {
                activity.finish()
            }
        }
    }

    override fun prepareContent(): Boolean {
        // The holder is created with a null argument if none exists, so the get below always has
        // an instance.
        if (ContainerHolder.instance == null) {
            ContainerHolder.instance = ContainerHolder(null)
        }
        ContainerHolder.instance!!
        if (ContainerHolder.instance == null) {
            ContainerHolder.instance = ContainerHolder(null)
        }
        val instance = ContainerHolder.instance!!
        // A missing key or a value that is not a Fragment leaves fragment null and triggers the
        // fallback.
        fragment = instance.get("Contain:Fragment") as? Fragment
        if (fragment == null) {
            // Fall back to the fragment class named in the activity's meta-data.
            val currentTimeMillis = System.currentTimeMillis()
            var activityInfo: ActivityInfo? = null
            try {
                // 128 is PackageManager.GET_META_DATA, without which metaData stays unset. Lookup
                // errors are swallowed and leave activityInfo null.
                activityInfo = packageManager.getActivityInfo(ComponentName(this, javaClass), 128)
            } catch (e: Exception) {
            }
            var fragmentName: String? = null
            if (activityInfo != null) {
                val bundle = activityInfo.metaData
                if (bundle != null) {
                    fragmentName = bundle.getString("Contain:Fragment")
                }
            }
            // The class needs a public no-argument constructor. A missing class, a constructor
            // error or a non-Fragment instance all leave fragment null.
            if (fragmentName != null && fragmentName.isNotEmpty()) {
                try {
                    val fragmentClass = Class.forName(fragmentName)
                    val constructor = fragmentClass.getConstructor()
                    if (constructor != null) {
                        fragment = constructor.newInstance() as? Fragment
                    }
                } catch (e: Exception) {
                }
            }
            // Only the fallback path is timed, in milliseconds.
            Logger.tag("timeUsage")
                .log("[CreateFragment] cost: " + (System.currentTimeMillis() - currentTimeMillis) + "")
        }
        return fragment != null
    }

    override fun setupViews() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        // If the layout has no such toolbar, findViewById returns null and no listener is set.
        toolbar?.setNavigationOnClickListener(View.OnClickListener { finishOrPop(this@ContainerActivity) })
        val onBackPressedDispatcher = this.onBackPressedDispatcher
        // Enabled from the start, it intercepts every back press.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishOrPop(this@ContainerActivity)
            }
        }
        onBackPressedDispatcher.addCallback(backCallback)
        // The back callback is already registered here, but an unprepared activity closes at once.
        if (!isPrepared) {
            finish()
            return
        }
        val currentFragment = fragment
        if (currentFragment != null) {
            val transaction = getSupportFragmentManager().beginTransaction()
            // Replace removes any fragment already in the container. The class name becomes the
            // tag, and the transaction is not added to the back stack.
            transaction.replace(containerId, currentFragment, currentFragment.javaClass.getName())
            transaction.commit()
        }
    }
}
