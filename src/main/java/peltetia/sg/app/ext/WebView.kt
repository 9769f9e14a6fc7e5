/*
 * Loads a URL in a WebView with JavaScript, images and zoom on. It raises a pop-up event before
 * loading and closes it when a page finishes.
 */
package peltetia.sg.app.ext

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import peltetia.sg.app.util.AppEvent

@SuppressLint("SetJavaScriptEnabled")
fun WebView.showUrl(url: String) {
    AppEvent.notifyShowPopUp(null)
    this.settings.javaScriptEnabled = true
    this.settings.loadsImagesAutomatically = true
    this.settings.builtInZoomControls = true

    this.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

    this.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true cancels the clicked link, and the view loads the URL passed to
            // showUrl instead.
            view?.loadUrl(url)
            return true
        }

        @SuppressWarnings("nullness")
        override fun onPageFinished(view: WebView?, url: String?) {
            AppEvent.notifyClosePopUp()
            super.onPageFinished(view, url)
        }
    }
    loadUrl(url)
}
