package com.framework.core.base.kit.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The base activity of pages that set their own content: [initContentView] runs first in [onCreate]. */
abstract class ViewHelper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    abstract fun initContentView()
}
