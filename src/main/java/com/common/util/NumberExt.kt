package com.common.util

import kotlin.math.roundToInt

/** This size in pixels, rounded to whole pixels. */
fun Float.toPixelInt(): Int = roundToInt()
