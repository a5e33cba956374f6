package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import welratec.trakzee.databinding.SplashActivityBinding
import welratec.trakzee.widget.BaseActivity

/**
 * Launcher. After a short pause, or at once on Skip, it opens the dashboard for a signed-in user,
 * the server connect screen while no server is stored, and the login screen otherwise.
 */
class SplashActivity : BaseActivity<SplashActivityBinding>(SplashActivityBinding::inflate) {

    private val handler = Handler(Looper.getMainLooper())
    private val openNextRunnable = Runnable { openNextScreen() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvSkip.setOnClickListener {
            // Removed so that the delayed run cannot open a second copy of the next screen after
            // Skip.
            handler.removeCallbacks(openNextRunnable)
            openNextScreen()
        }
        handler.postDelayed(openNextRunnable, SPLASH_DELAY)
    }

    private fun openNextScreen() {
        val nextScreen = when {
            // A signed-in user goes to the dashboard before any server check.
            helper.checkLogin() -> BottomNavigationActivity::class.java
            // isActivationPage is true once an activation key is stored, that is once a server
            // was chosen.
            !getUtility().isActivationPage(this) -> ServerConnectActivity::class.java
            else -> LoginActivity::class.java
        }
        startActivity(Intent(this, nextScreen))
        // Finished so that Back from the next screen does not return to the splash.
        finish()
    }

    override fun onDestroy() {
        // A pending open must not start the next screen after this one is gone.
        handler.removeCallbacks(openNextRunnable)
        super.onDestroy()
    }

    companion object {
        /**
         * Two seconds, in milliseconds.
         */
        private const val SPLASH_DELAY = 2000L
    }
}
