package com.example.a362group6

import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity

class WebReportActivity : AppCompatActivity() {

    private lateinit var backButton: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView so the layout is drawn behind the system bars.
        enableEdgeToEdge()
        setContentView(R.layout.activity_web_report)

        // Initialize the back button
        backButton = findViewById(R.id.back_button)
        backButton.setOnClickListener {
            finish() // Close the activity
        }

        // Initialize the WebView
        val webView: WebView = findViewById(R.id.webview)

        // Get the URL from the Intent extras
        val url = intent.getStringExtra("url") ?: "https://fmrequests.sfu.ca/ServiceRequest.aspx?RequestType=janitorial"

        // Configure WebView client to handle navigation
        webView.webViewClient = object : WebViewClient() {
            // Returning the default result keeps every link inside this WebView instead of opening
            // an external browser. The override only adds logging.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Log the URL for debugging
                Log.d("WebViewDebug", "Navigating to URL: ${request?.url}")
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // Enable JavaScript and other WebView settings
        val webSettings: WebSettings = webView.settings
        // Scripts and DOM storage (localStorage) are enabled for pages that rely on them.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Cached copies are used even when they have expired, so a page can show stale content
        // until the cache is cleared.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // A wide viewport combined with overview mode zooms the page out to fit the screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        // Use hardware rendering
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

        // Load the URL into the WebView
        webView.loadUrl(url)
    }
}
