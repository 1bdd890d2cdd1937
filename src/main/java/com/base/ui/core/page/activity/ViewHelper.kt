package com.base.ui.core.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The base activity of container pages (LotteryMainActivity, PhraseMainActivity): [onCreate] calls [initView]. */
abstract class ViewHelper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
