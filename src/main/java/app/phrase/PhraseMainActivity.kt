/*
 * Hosts one routed fragment under "/phrase/main". All setup happens in initView, which injects
 * routed fields, colours the status bar and adds the fragment to android.R.id.content.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.base.ui.core.page.activity.ViewHelper
import com.module.res.phrase.PhraseColors

import app.crypto.StringDecryptor

@Route(path = "/phrase/main")
class PhraseMainActivity : ViewHelper() {


    override fun initView() {
        ARouter.getInstance().inject(this)
        //设置状态栏颜色
        window.statusBarColor = ContextCompat.getColor(this, PhraseColors.PhraseStatusBar)
        // The route string comes from StringDecryptor.decrypt2 and the navigation result is cast
        // to Fragment. The add call sets no transition.
        val fragment =
            ARouter.getInstance().build(StringDecryptor.decrypt2(byteArrayOf(), 122)).navigation() as Fragment
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            android.R.id.content,
            fragment,
            fragment.javaClass.simpleName
        )
        fragmentTransaction.commit()
    }

}
