package app.launch

import androidx.appcompat.app.AppCompatActivity

/** The activity the app launches (AdsApplication.AdConfig names it in its config options). */
class LaunchTarget : AppCompatActivity()
