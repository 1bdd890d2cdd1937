package com.common.core.base.app.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The base activity of pages that need no saved state: [onCreate] (no arguments) runs once the activity is created. */
abstract class ViewHelper : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }

    abstract fun onCreate()
}
