/*
 * Full-screen activity that shows an ad in its ad container, using launch parameters and a result
 * callback kept in companion fields. startActivity stores both before launching. restoreState then
 * reads the parameters, finishes if there is no ad unit id, and otherwise asks ActivityRouter to
 * open that unit into the container. On destroy, the stored callback receives a KeyedValue for the
 * unit, and both fields are cleared, so each launch must set them again.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import ads.nativeview.ApiIds
import app.ui.base2.ApiViewModel
import app.ui.base2.DefaultApiViewModel
import app.ui.base.list.BaseBindingActivity
import app.media.model.Consumer
import app.storage.NameHolder
import ads.nativeview.binding.ActivityAdBinder
import app.navigation.router.ActivityRouter
import app.navigation.router.ActivityStateHandler
import app.navigation.router.ParamSetter
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.model.element.ElementKind
import app.crypto.StringDecryptor
import core.text.format.util.StringAppender

class SplashActivity : BaseBindingActivity<ActivityAdBinder, ApiViewModel>() {
    override fun getLayoutId(): Int = ApiIds.api_activity_ad

    override fun initView() {
        val window = this.window
        // Immersive sticky mode hides the status and navigation bars, and the layout flags lay the
        // content out as if those bars were already hidden.
        window.getDecorView().setSystemUiVisibility(
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        )

        // Cutout mode exists only from API 28. The attributes must be assigned back to the window
        // for short edges to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        val actionBar = this.actionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        val supportActionBar = this.supportActionBar
        if (supportActionBar != null) {
            supportActionBar.hide()
        }


        // This reads the companion field. The title bar is hidden only when parameters exist and
        // turn showBar off, so with no parameters it stays visible.
        val launchParams = launchParams
        if (launchParams != null) {
            if (!launchParams.showBar) {
                binding.titleBar.visibility = View.GONE
            }
        }
    }

    override fun initData() {}

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        var callback = pendingCallback
        val params = launchParams
        // The callback fires only if both the parameters and the callback are still stored. The
        // root name depends on externalAd, and the ad unit id becomes the element, with the
        // default kind.
        if (params != null && callback != null) {
            var rootName = ""
            if (params.externalAd) {
                rootName = StringDecryptor.decrypt2(byteArrayOf(), 217)
            } else {
                rootName = StringDecryptor.decrypt2(byteArrayOf(), 239)
            }
            callback.accept(
                KeyedValue(
                    Element2(params.adUnitId),
                    ElementKind.DEFAULT,
                    rootName
                )
            )
        }
        // Clearing the shared fields means this callback cannot fire again from a later destroy,
        // and a later launch never sees these parameters.
        launchParams = null
        pendingCallback = null
    }

    /**
     * This flag starts false for each new instance, so the finish rule in onResume counts only
     * this instance's resumes.
     */
    var resumed: Boolean = false

    override fun onResume() {
        super.onResume()
        // Any resume after the first one closes the screen.
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        val params = launchParams
        val adUnitId = if (params != null) params.adUnitId else null
        // Missing parameters or an empty ad unit id are logged together with both values, and the
        // activity ends without opening anything.
        if (params == null || adUnitId == null || adUnitId.isEmpty()) {
            val tag = StringDecryptor.decrypt2(byteArrayOf(), 254)
            val builder = StringBuilder()
                .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 2)).append(params)
                .append(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 249)).append(adUnitId)
            NameHolder.log(
                tag,
                StringAppender.appendAndBuild(byteArrayOf(), 179, builder)
            )
            finish()
            return
        }
        // ParamSetter and ActivityStateHandler both get the same parameters, and the handler also
        // gets this activity.
        ActivityRouter.instance.openWithCallback(
            adUnitId,
            ViewGroupHost(binding.adContainer),
            this,
            ParamSetter(params),
            ActivityStateHandler(this, params)
        )
    }


    /**
     * A new intent to an existing instance re-runs restoreState with no bundle, so it picks up
     * whatever parameters startActivity stored last.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        restoreState(null)
    }

    /**
     * Equality and hash use only adUnitId. For example, two params for "u1" with different titles
     * or showBar values are equal and hash alike.
     */
    class LaunchParams(val adUnitId: String) {
        var title: String? = null
        var externalAd: Boolean =false
        var source: String?= null
        var showBar: Boolean = true
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is LaunchParams) return false
            val that = o as LaunchParams
            if (adUnitId != that.adUnitId) return false
            return true
        }

        override fun hashCode(): Int {
            return adUnitId.hashCode()
        }

        override fun toString(): String {
            return (StringDecryptor.decrypt2(byteArrayOf(), 170)

                    + adUnitId + ')')
        }
    }

    companion object {

        init {
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 232)
        }

        /**
         * Shared by all instances: startActivity writes it, initView, restoreState and onDestroy
         * read it, and onDestroy resets it to null.
         */
        var launchParams: LaunchParams? = null
        var pendingCallback: Consumer<KeyedValue<Element2>>? =
            null

        fun startActivity(
            context: Context,
            launchParams: LaunchParams,
            callback: Consumer<KeyedValue<Element2>>?
        ) {
            SplashActivity.launchParams = launchParams
            // A null callback keeps the one stored before it rather than clearing it.
            if (callback != null) {
                pendingCallback = callback
            }
            val intent = Intent(context, SplashActivity::class.java)
            // Starting an activity from a context that is not an activity, such as the
            // application, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
