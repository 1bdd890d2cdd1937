package com.feature.navigation.link.resolve

/**
 * The deep link types RouterActivity accepts, each named by the [key] of a link's first path segment.
 * The types and their keys are hidden strings of the app: none is known here, so no link type matches.
 */
enum class Uri(val key: String)
