package app.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.splash.ad.SplashActivity

/**
 * The activity the app launches (AdsApplication.AdConfig names it in its config options): it starts the
 * splash, which runs the splash ad and then opens the home page, and steps aside.
 */
class LaunchTarget : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}
