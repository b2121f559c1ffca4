package com.lanrotro.dzyp.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrotro.dzyp.StandInTest;
import com.lanrotro.dzyp.activity.main.MainActivity;

import java.io.File;

import org.junit.Before;
import org.robolectric.Robolectric;


/**
 * Shared steps of the start tests: the sample answers of stubs/data, a signed-out start, the home
 * with its Albb tab filled and the next screen an activity started.
 */
public abstract class StartScreens extends StandInTest {
    public static final String HOST = "api.shop.example";
    public static final String ADS = "/v3/ad/list";

    @Before
    public void sampleAnswers() throws Exception {
        api.load(new File("stubs/data"));
    }

    /** The home after its first loads: the Albb grid holds the sample's two products. */
    public static MainActivity home(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> main.albbFragment.gridItems != null && main.albbFragment.gridItems.size() == 2);
        return main;
    }

    /** Waits for the next activity the screen starts. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** An ad list reply with one ad. */
    public static String oneAd(String id, int addrType, String addr, int onePop) {
        return "{\"errno\":0,\"errmsg\":\"\",\"result\":{\"data\":[{\"id\":\"" + id + "\",\"name\":\"活动" + id
                + "\",\"img\":\"https://img.shop.example/ad/" + id + ".jpg\",\"ad_addr_type\":" + addrType
                + ",\"ad_addr\":\"" + addr + "\",\"ad_one_pop\":" + onePop + "}]}}";
    }
}
