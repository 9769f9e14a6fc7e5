/*
 * Shows the splash layout and plays an animation on its icon, starting it at once if the icon is
 * already laid out or else after its first layout pass. When the animation ends, onAnimationEnd is
 * the one place that moves on. It opens LandingActivity for a result if the application holds no
 * current user, otherwise MainActivity, then finishes this activity. onActivityResult sends the
 * ACTIVITY_AUTH result to onAuthenticatedCallback, which recreates on OK and finishes on CANCELED.
 */
package peltetia.sg.huasing.feature.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import org.jetbrains.anko.startActivity
import peltetia.sg.app.MainApplication
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.feature.landing.LandingActivity

/**
 * Request code passed to startActivityForResult for LandingActivity and matched again in
 * onActivityResult.
 */
private const val ACTIVITY_AUTH = 0

class SplashedActivity : AppCompatActivity(), Animation.AnimationListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        findViewById<ImageView>(R.id.ivIconSplash)?.run {
            // Starting only after layout has finished and none is pending keeps the animation from
            // running on a view that has not yet been measured.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val animation = AnimationUtils.loadAnimation(this@SplashedActivity, R.anim.anim_splash)
                startAnimation(animation)

                animation?.setAnimationListener(this@SplashedActivity)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing the listener before anything else makes the animation start on
                        // the first layout change only, not on every later one.
                        v.removeOnLayoutChangeListener(this)

                        val animation = AnimationUtils.loadAnimation(this@SplashedActivity, R.anim.anim_splash)
                        startAnimation(animation)

                        animation?.setAnimationListener(this@SplashedActivity)
                    }
                })
            }
        }
    }

    /**
     * Counts as authenticated only when the application is a MainApplication whose currentUser is
     * non-null; any other application type gives false.
     */
    private fun isAuthenticated() = (application as? MainApplication)?.currentUser != null

    private fun onAuthenticatedCallback(resultCode: Int) {
        // Result codes other than OK and CANCELED are ignored.
        when (resultCode) {
            RESULT_OK -> recreate()
            RESULT_CANCELED -> finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ACTIVITY_AUTH -> onAuthenticatedCallback(resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!isAuthenticated()) {
            startActivityForResult(Intent(this, LandingActivity::class.java), ACTIVITY_AUTH)
        } else {
            startActivity<MainActivity>()
        }

        finish()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
