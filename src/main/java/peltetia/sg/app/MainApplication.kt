/*
 * Application subclass that publishes itself as the static instance, starts crash reporting, and
 * loads the stored user from preferences into currentUser. It observes the process lifecycle so
 * that isActive is true while the app is started and false after it stops. The save and delete
 * helpers write to preferences, while currentUser changes only through a reload or a delete.
 */
package peltetia.sg.app

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.crashlytics.android.Crashlytics
import com.squareup.leakcanary.LeakCanary

import io.fabric.sdk.android.Fabric

import peltetia.sg.app.ext.deleteUserPrefObj
import peltetia.sg.app.ext.getUserPrefObj
import peltetia.sg.app.ext.saveUserPrefObj
import peltetia.sg.app.model.auth.HuaSingUserAuthentication

class MainApplication : Application(), LifecycleObserver {

    var isShowAd = false

    companion object {
        lateinit var instance: MainApplication
            private set
        var isActive = false
    }

    var currentUser: HuaSingUserAuthentication? = null

    override fun onCreate() {
        super.onCreate()
        // The static instance is set before the LeakCanary check, so it exists even in the
        // analyzer process, where the remaining setup is skipped.
        instance = this
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return
        }
        Fabric.with(this, Crashlytics())

        currentUser = getUserPrefObj()

        // set up listening for changes in app focus
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    /**
     * This only writes to preferences; currentUser keeps its old value until updateCurrentUser
     * reads the stored value again.
     */
    fun saveCurrentUser(user: HuaSingUserAuthentication?){
        saveUserPrefObj(user)
    }

    fun updateCurrentUser(){
        currentUser = getUserPrefObj()
    }

    fun deleteCurrentUser(){
        deleteUserPrefObj()
        currentUser = null
    }

    // App in background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // isActive lives in the companion, so any code can read it without going through the
        // instance.
        isActive = false
    }

    // App in foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isActive = true
    }
}
