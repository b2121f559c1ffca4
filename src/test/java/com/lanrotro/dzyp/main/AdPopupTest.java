/*
 * Checks the ad popup that shows when MainActivity starts, using ADS replies built by oneAd.
 * popupOfNewHome starts a fresh home and waits for its dialog. Tapping the image opens the ad's
 * target: a WebActivity for the URL ad, and AlbbSearchActivity with the keyword for the others. A
 * one-shot ad that was opened does not show again, while a closed ad or one that is not one-shot
 * does.
 */
package com.lanrotro.dzyp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.main.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The first home ad pops up in an image dialog; a one-shot ad, once opened, no more. */
public class AdPopupTest extends StartScreens {

    /**
     * The home started by the latest popupOfNewHome, kept so that tests can read the activity it
     * started.
     */
    static MainActivity main;

    /** A new home, started again, and the ad popup it shows. */
    static Dialog popupOfNewHome() {
        // Reset first so that getLatestDialog can only return a dialog of this new home.
        ShadowDialog.reset();
        main = home(new Intent());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aOneShotAdIsShownOnceThenOpensItsPage() {
        api.answer("GET", HOST, ADS, oneAd("41", 1, "https://m.shop.example/new", 1));
        Dialog popup = popupOfNewHome();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.image).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.shop.example/new", next.getStringExtra("url"));

        ShadowDialog.reset();
        home(new Intent());
        // Idling lets the second home do its start work; finding no dialog means the opened
        // one-shot ad was remembered.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aClosedAdComesBackOnTheNextStart() {
        api.answer("GET", HOST, ADS, oneAd("42", 3, "连衣裙", 1));
        // Closing is not opening, so the one-shot ad (last argument 1) shows again.
        popupOfNewHome().findViewById(R.id.close).performClick();
        assertTrue(popupOfNewHome().isShowing());
    }

    @Test
    public void anAdThatIsNotOneShotComesBackAfterItOpened() {
        api.answer("GET", HOST, ADS, oneAd("43", 3, "连衣裙", 0));
        Dialog popup = popupOfNewHome();
        popup.findViewById(R.id.image).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbbSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("连衣裙", next.getStringExtra("keyword"));
        // With the last argument 0, the ad shows again even after it was opened.
        assertTrue(popupOfNewHome().isShowing());
    }
}
