package app.ad.core.request.logging

import android.util.Log
import app.checks.Scope

/** Writes the line to the Android log. */
fun Scope.log(tag: String, message: String) {
    Log.d(tag, message)
}
