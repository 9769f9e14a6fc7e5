/*
 * Entry screen, locked to portrait, that leads either to registration or straight to MainActivity.
 * Each time it becomes visible with a current user already held, it asks MainApplication to
 * refresh that user.
 */
package peltetia.sg.huasing.feature.landing

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.startActivity
import peltetia.sg.app.MainApplication
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.feature.register.RegisterActivity

class LandingActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        if (MainApplication.instance.currentUser != null)
            MainApplication.instance.updateCurrentUser()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_landing)

        findViewById<MaterialButton>(R.id.btnContinueWithCompanyName).setOnClickListener {
            startActivity<RegisterActivity>()
        }

        findViewById<MaterialButton>(R.id.btnSkip).setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MainActivity, and finish
            // removes this screen so Back skips it.
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            finish()
        }
    }
}
