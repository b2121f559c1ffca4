/*
 * Drives push payloads through the app in two ways and checks which activity gets started. The
 * first way is a JSON string under the "cn.jpush.android.EXTRA" extra of a launch intent. The
 * second is a broadcast on the message-received action, which makes the home show a dialog. Launch
 * cases build the splash or the home, using the inherited home() that waits for the Albb grid to
 * hold two items, then read the next started intent from the Robolectric shadow. Message cases go
 * through receive(), which hands back the newest dialog so its buttons can be clicked.
 */
package com.lanrotro.dzyp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanrotro.dzyp.R;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.main.SplashActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;
import com.lanrotro.dzyp.activity.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.client.core.receiver.ReceiverManager;
import app.model.Product;

/** A push opens the screen it names: from the launch extra, or from the message dialog. */
public class PushTest extends StartScreens {

    /**
     * Builds an intent with no component; the payload is the raw JSON string under the push extra
     * key, read by whichever activity the intent is given to.
     */
    static Intent pushed(String payload) {
        return new Intent().putExtra("cn.jpush.android.EXTRA", payload);
    }

    @Test
    public void aLaunchPayloadPassesTheSplashAndOpensTheScreenItNames() {
        // The payload rides on the splash's intent, and home() builds MainActivity from the intent
        // the splash starts, so the test passes only if the home, built that way, still acts on
        // the payload and starts the search with the id as keyword.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, pushed("{\"type\":12,\"id\":\"坚果\"}")).setup().get();
        MainActivity main = home(nextStarted(splash));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TbkSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("坚果", next.getStringExtra("keyword"));
    }

    @Test
    public void aProductPayloadLoadsTheProductFirst() {
        // Type 2 must fetch /v3/alibabaproduct/501/info before starting anything; the Product
        // passed under "productInfo" comes from the first data row of that reply.
        api.answer("GET", HOST, "/v3/alibabaproduct/501/info",
                "{\"errno\":0,\"result\":{\"data\":[{\"product_id\":\"501\",\"title\":\"纯棉T恤\"}]}}");
        MainActivity main = home(pushed("{\"type\":2,\"id\":\"501\"}"));
        Intent next = nextStarted(main);
        assertEquals(AlbbInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("纯棉T恤", ((Product) next.getSerializableExtra("productInfo")).getTitle());
    }

    @Test
    public void anUnknownOrBrokenPayloadOpensNothing() {
        // Type 13 is not acted on, and "type=4" is not JSON; in both cases the home must be built
        // without throwing, and it must start nothing.
        MainActivity unknown = home(pushed("{\"type\":13,\"id\":\"1\"}"));
        assertNull(shadowOf(unknown).getNextStartedActivity());
        MainActivity broken = home(pushed("type=4"));
        assertNull(shadowOf(broken).getNextStartedActivity());
    }

    @Test
    public void aPushedMessageAsksAndGoesWhereItsExtrasSay() {
        MainActivity main = home(new Intent());
        Dialog dialog = receive(main, "提现已到账", "{\"type\":10}");
        assertEquals("提现已到账", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.second_btn).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingThePushedMessageOpensNothing() {
        MainActivity main = home(new Intent());
        Dialog dialog = receive(main, "提现已到账", "{\"type\":10}");
        dialog.findViewById(R.id.first_btn).performClick();
        // Idles the looper so anything the cancel button posted runs before the check; a delayed
        // start would otherwise be missed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Sends the pushed message the way the push service hands it to the app, and returns its dialog. */
    static Dialog receive(MainActivity main, String message, String extras) {
        // Clears earlier dialogs, so getLatestDialog returns the one this broadcast makes, or null
        // if none was shown.
        ShadowDialog.reset();
        ReceiverManager.getInstance(main).sendBroadcast(new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION")
                .putExtra("message", message).putExtra("extras", extras));
        // The receiver runs on the main looper; idling it lets the dialog be created before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }
}
