package core.preference

import androidx.preference.PreferenceFragmentCompat

/** The settings pages' base: a preference screen (subclasses add their preferences). */
abstract class BasePreferenceFragment : PreferenceFragmentCompat()
