/*
 * Receives Firebase Cloud Messaging callbacks. A token refresh passes false to
 * setIsSendFirebaseToken, and each incoming message becomes a system notification that opens
 * MainActivity when tapped. On Android O and later the channel is registered again before every
 * notification. Every message uses the same notification ID, so a new one replaces any
 * notification still shown.
 */
package peltetia.sg.huasing.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import peltetia.sg.app.ext.setIsSendFirebaseToken
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R

class FirebaseNotificationService : FirebaseMessagingService() {

	companion object {
		/**
		 * Fixed ID, so each notify call overwrites the previous notification instead of stacking a
		 * new one.
		 */
		private const val NOTIFY_ID = 6969
		private const val NOTIFICATION_CHANNEL_ID = "Huasing Default Channel"
		private const val NOTIFICATION_CHANNEL_NAME = "Default Channel"
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		applicationContext.setIsSendFirebaseToken(false)
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		Log.d("onMessageReceived", "From: ${remoteMessage?.from}")

		// The back stack holds MainActivity's declared parents followed by MainActivity, so Back
		// from the opened screen follows that hierarchy.
		val stackBuilder = TaskStackBuilder.create(applicationContext)
		stackBuilder.addParentStack(MainActivity::class.java)
		val intent = Intent(applicationContext, MainActivity::class.java)
		stackBuilder.addNextIntent(intent)
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot; FLAG_IMMUTABLE is
		// required when targeting Android 12 and later.
		val resultPendingIntent =
			stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

		// A message with only a data payload has no notification block, so the title and body fall
		// back to these defaults.
		val title = remoteMessage?.notification?.title ?: "Used Machinery"
		val body = remoteMessage?.notification?.body ?: "No message"

		val notificationManager =
			applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		// Creating a channel whose ID already exists does nothing, so this is harmless on every
		// message. Light and vibration changes here don't reach already-installed channels.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val notificationChannel =
				NotificationChannel(
					NOTIFICATION_CHANNEL_ID,
					NOTIFICATION_CHANNEL_NAME,
					NotificationManager.IMPORTANCE_DEFAULT,
				)
			notificationChannel.description = NOTIFICATION_CHANNEL_NAME
			notificationChannel.enableLights(true)
			notificationChannel.lightColor = Color.RED
			// The pattern means 0 ms delay, 1000 ms vibration, 500 ms pause, then 1000 ms
			// vibration.
			notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
			notificationChannel.enableVibration(true)
			notificationManager.createNotificationChannel(notificationChannel)
		}

		val notificationBuilder =
			NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
		notificationBuilder
			.setSmallIcon(R.drawable.ic_logo)
			.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
			.setContentTitle(title)
			.setAutoCancel(true)
			.setStyle(NotificationCompat.BigTextStyle())
			.setContentText(body)
			.setDefaults(0)
			.setContentIntent(resultPendingIntent)
		notificationManager.notify(NOTIFY_ID, notificationBuilder.build())
	}
}
