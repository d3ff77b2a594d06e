/*
 * Robolectric tests that build and set up a Chat activity for each test method, then check its
 * WebView start URL and zoom settings, the menu size, and what menu items do: load a bundled page,
 * open the store listing with a web fallback, and finish.
 */
package com.free.chat.room;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
    /**
     * The activity must give its WebView the id 100 for this lookup to work.
     */
    WebView webView = chat.findViewById(100);

    @Test
    public void startLoadsLaunchPageWithPinchZoom() {
        assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getBuiltInZoomControls() && settings.supportZoom());
        assertFalse(settings.getDisplayZoomControls());
    }

    @Test
    public void menuHasSixEntries() {
        assertEquals(6, shadowOf(chat).getOptionsMenu().size());
    }

    @Test
    public void pageEntryLoadsItsPage() {
        shadowOf(chat).clickMenuItem(R.id.action_2);
        assertEquals("file:///android_asset/www/2.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void rateOpensStoreOrElseWebPage() {
        // With activity checking off, the market intent is recorded even though nothing handles
        // it.
        shadowOf(chat).clickMenuItem(R.id.action_5);
        assertEquals("market://details?id=com.free.chat.room", shadowOf(chat).getNextStartedActivity().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.free.chat.room"));
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // Once checking is on, only the registered web intent resolves, so the next click must
        // fall back to it.
        shadowOf(chat.getApplication()).checkActivities(true);
        shadowOf(chat).clickMenuItem(R.id.action_5);
        assertEquals(web.getData(), shadowOf(chat).getNextStartedActivity().getData());
    }

    @Test
    public void exitFinishesAndOtherItemsGoToSuperclass() {
        // Id 0 matches no entry; the click still reports handled and leaves the activity running.
        assertTrue(shadowOf(chat).clickMenuItem(0));
        assertFalse(chat.isFinishing());
        shadowOf(chat).clickMenuItem(R.id.action_6);
        assertTrue(chat.isFinishing());
    }
}
