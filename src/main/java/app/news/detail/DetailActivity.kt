/*
 * Shows a HotNewsFragment over the window's content area, passing it a URL read from the launching
 * intent. restoreState builds a fresh argument bundle and fragment each time it runs. onNewIntent
 * replaces the stored intent and then reruns restoreState, so a reused instance shows the new URL.
 */
package app.news.detail

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.storage.DialogShower
import app.cache.store.CacheTag
import app.ui.base2.BaseActivity
import app.news.hot.HotNewsFragment
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class DetailActivity : BaseActivity() {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // restoreState reads the activity's intent, so this must come first or the previous URL
        // would be shown again.
        setIntent(intent)
        restoreState(null)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // A missing extra becomes "" via orEmpty, so the fragment always receives a non-null URL
        // string.
        val url = intent?.getStringExtra(StringDecryptor.decrypt2(byteArrayOf(), 216))
            .orEmpty()
        CacheTag.log(
            StringDecryptor.decrypt2(byteArrayOf(), 56),
            O00O0000.o0oOoOo0(byteArrayOf(), 128) + url
        )
        val fragmentManager = supportFragmentManager
        val defaultArg = O00O0000.o0oOoOo0(byteArrayOf(), 0)
        val args = Bundle()
        args.putString(O00O0000.o0oOoOo0(byteArrayOf(), 22), defaultArg)
        args.putString(StringDecryptor.decrypt2(byteArrayOf(), 93), url)
        val fragment: Fragment = HotNewsFragment()
        fragment.arguments = args
        DialogShower.showFragment(
            fragmentManager,
            fragment,
            android.R.id.content
        )
    }

    override fun initBinding() {

    }

    override fun initView() {

    }

    override fun initData() {

    }

    companion object {
        // Runs once when the class is loaded.
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 33)
        }
    }
}
