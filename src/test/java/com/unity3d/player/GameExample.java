/*
 * Runs the SDK end to end once and prints the outcome. It sets the SIM operator, initialises
 * YMSDK, sends each requested index through SpecialPay and then YMPay, and answers the exit
 * dialog. It then runs a SoftInputRunnable on a fresh UnityPlayer and prints every message the
 * game received and every billing call.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.fendeno.other.SpecialPay;
import com.unicom.dcLoader.Utils;
import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.plugins.YMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: plays the game's part on the SDK under Robolectric, with the stand-ins from stubs/.
 * Its input comes from system properties (see README.md); it asserts nothing, so the default test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Defaults to 46001, and the operator is set before YMSDK.init, as the tests do.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(System.getProperty("sim", "46001"));
        YMSDK.getInstance().init(activity);

        for (String index : System.getProperty("pay", "5,16").split(",")) {
            // A false answer means SpecialGame handled the index itself, so only indices answered
            // true are paid through YMPay.
            if (SpecialPay.SpecialGame(activity, Integer.parseInt(index.trim()))) {
                YMPay.getInstance().pay(index.trim());
            }
        }

        YMUser.getInstance().exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("exit dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        String button = System.getProperty("exit", "取消");
        // Any text other than 确认 clicks the negative button, so the default 取消 keeps the activity
        // open.
        dialog.getButton(button.equals("确认") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE)
                .performClick();
        // Idling runs the work the click posted to the main looper, so isFinishing reflects the
        // chosen button.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("pressed " + button + ", activity finishing: " + activity.isFinishing());

        UnityPlayer player = new UnityPlayer();
        // Boolean.getBoolean and Integer.getInteger read system properties, so clear defaults to
        // false and status to 1.
        new SoftInputRunnable(player, Boolean.getBoolean("clear"), System.getProperty("text"),
                Integer.getInteger("status", 1)).run();
        System.out.println("input string: " + player.inputString + ", close reported: " + player.softInputClosed);

        for (String[] message : UnityPlayer.messages) {
            System.out.println("game received: " + String.join(" / ", message));
        }
        for (String call : Utils.calls) {
            System.out.println("unicom: " + call);
        }
    }
}
