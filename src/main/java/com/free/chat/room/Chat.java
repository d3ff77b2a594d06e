/*
 * Hosts a Cordova web app in one activity. onCreate loads the configured launch page, then turns
 * on pinch zoom in the underlying Android WebView. A menu inflated from a resource lets the user
 * switch the web view to one of four bundled asset pages, open the app's store listing, or close
 * the activity. Each action is posted to the UI thread, and unknown items go to the base class.
 */
package com.free.chat.room;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;

public class Chat extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		super.loadUrl(launchUrl);
        // This runs after super.loadUrl so the engine's view is in place. The cast assumes the
        // engine renders through the system WebView.
        WebView mWebView = (WebView)appView.getEngine().getView();
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setBuiltInZoomControls(true);
        // Pinch zoom still works, but the on-screen zoom buttons stay hidden.
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setSupportZoom(true);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
    	getMenuInflater().inflate(R.menu.mymenu, menu);
    	return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for every item handled here, so the event counts as consumed. Only unknown
        // IDs are passed to the base class.
        boolean ret = true;
        // Kept in a final local so the anonymous Runnables below can use it.
        final CordovaWebView webview = appView;
        switch (item.getItemId()) {
            case R.id.action_1:
                runOnUiThread(new Runnable() {
                    public void run() {
                        webview.loadUrl("file:///android_asset/www/1.html");
                    }
                });
                break;
            case R.id.action_2:
                runOnUiThread(new Runnable() {
                    public void run() {
                        webview.loadUrl("file:///android_asset/www/2.html");
                    }
                });
                break;
            case R.id.action_3:
                runOnUiThread(new Runnable() {
                    public void run() {
                        webview.loadUrl("file:///android_asset/www/3.html");
                    }
                });
                break;
            case R.id.action_4:
                runOnUiThread(new Runnable() {
                    public void run() {
                        webview.loadUrl("file:///android_asset/www/4.html");
                    }
                });
                break;
            case R.id.action_5:
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Tries the market: scheme first. If no app handles it, startActivity
                        // throws ActivityNotFoundException and the same listing opens over HTTPS
                        // instead.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.free.chat.room")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.free.chat.room")));
                        }
                    }
                });
                break;
            case R.id.action_6:
                runOnUiThread(new Runnable() {
                    public void run() {
                        finish();
                    }
                });
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }
}
