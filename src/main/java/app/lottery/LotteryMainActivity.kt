/*
 * Hosts a single fragment for the ARouter path "/lottery/main". onCreate injects routed fields and
 * sets the status bar colour. Only on a first launch does it resolve a fragment from a decrypted
 * route and add it over android.R.id.content with an open transition. initView and onDestroy add
 * nothing of their own.
 */
package app.lottery

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.base.ui.core.page.activity.ViewHelper
import com.module.res.lottery.LotteryColors

import app.crypto.StringDecryptor

@Route(path = "/lottery/main")
class LotteryMainActivity : ViewHelper() {
    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        //设置状态栏颜色
        window.statusBarColor = ContextCompat.getColor(this, LotteryColors.color_lottery_main)
        // A recreated page gets its fragment back from the fragment manager
        if (savedInstanceState != null) return
        val fragment =
            ARouter.getInstance().build(StringDecryptor.decrypt2(byteArrayOf(), 162)).navigation() as Fragment
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // The fragment's simple class name becomes its tag for later findFragmentByTag lookups.
        fragmentTransaction.add(
            android.R.id.content,
            fragment,
            fragment.javaClass.simpleName
        )
        fragmentTransaction.commit()
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
