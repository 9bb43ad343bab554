/*
 * Tests YMSDK's plug-in loading, pay results and exit dialog under Robolectric. Before each test
 * the shared message and call lists are cleared, billing answers return to unpaid, and YMSDK is
 * initialised with a plain Activity. Cases that need another game re-initialise with GameActivity.
 * Pay results reach the game as "code|message" on the YMSDK object's OnResult.
 */
package com.ym.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.plugins.YMUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class YMSDKTest {
    private static final String MONTH_CARD = "{\"command\":\"month_order_10\"}";
    private Activity activity;

    @Before
    public void startDefaultGame() {
        UnityPlayer.messages.clear();
        Utils.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        YMSDK.getInstance().init(activity);
    }

    private static void assertResults(String... results) {
        // Checking the count first makes an extra or missing message fail even when the listed
        // ones match.
        assertEquals(results.length, UnityPlayer.messages.size());
        for (int i = 0; i < results.length; i++) {
            assertArrayEquals(new String[]{"YMSDK", "OnResult", results[i]}, UnityPlayer.messages.get(i));
        }
    }

    @Test
    public void initLoadsThePluginsAndTellsTheMonthCardGiftGame() {
        assertTrue(UnityPlayer.messages.isEmpty());

        // This game gets a PlatformSetting message on init, which the plain default Activity did
        // not send.
        YMSDK.getInstance().init(GameActivity.start("热血奥特超人骑士联赛"));
        assertArrayEquals(new String[]{"PlatformSetting", "SetIsShowedMonthCardGift", "true"},
                UnityPlayer.messages.get(0));
        YMPay.getInstance().pay("5");
        assertEquals(Collections.singletonList("005"), Utils.calls);
    }

    @Test
    public void payHandsTheUnicomResultToTheGame() {
        // The first pay gets the default code 2, and answer then sets 1 and 3, so the results come
        // out as failure, success and cancel.
        YMPay.getInstance().pay("5");
        Utils.answer(1, "2");
        YMPay.getInstance().pay("5");
        Utils.answer(3, "2");
        YMPay.getInstance().pay("5");

        assertEquals(Arrays.asList("005", "005", "005"), Utils.calls);
        assertResults("7|购买失败", "6|下发道具成功", "7|取消获得道具");
    }

    @Test
    public void longerIndicesGetOneZeroAndUnknownCodesFail() {
        Utils.answer(4, "2");
        // Indices are zero-padded, so 5 becomes 005 while 12 and 100 each get one zero; code 4
        // maps to no message and ends as a failure.
        YMPay.getInstance().pay("12");
        YMPay.getInstance().pay("100");

        assertEquals(Arrays.asList("012", "0100"), Utils.calls);
        assertResults("7|购买失败", "7|购买失败");
    }

    @Test
    public void monthCardRunsTheUnicomCommand() {
        // Month-card results follow the command's result field: 2 fails, 1 succeeds and 3 cancels.
        // Result 4 makes a fourth call with no message, hence only three results.
        YMPay.getInstance().pay("16");
        Utils.answer(2, "1");
        YMPay.getInstance().pay("16");
        Utils.answer(2, "3");
        YMPay.getInstance().pay("16");
        Utils.answer(2, "4");
        YMPay.getInstance().pay("16");

        assertEquals(Collections.nCopies(4, MONTH_CARD), Utils.calls);
        assertResults("7|包月道具下发失败", "6|包月道具下发成功", "7|取消支付");
    }

    @Test
    public void monthCardIndexDependsOnTheGame() {
        // For the first game 16 is an ordinary index and 36 the month card; for the second, 36 is
        // ordinary and 17 the month card.
        YMSDK.getInstance().init(GameActivity.start("猪猪侠之疯狂骑士"));
        YMPay.getInstance().pay("16");
        YMPay.getInstance().pay("36");
        YMSDK.getInstance().init(GameActivity.start("像素打僵尸"));
        YMPay.getInstance().pay("36");
        YMPay.getInstance().pay("17");

        assertEquals(Arrays.asList("016", MONTH_CARD, "036", MONTH_CARD), Utils.calls);
    }

    @Test
    public void exitAsksBeforeFinishingTheActivity() {
        YMUser.getInstance().exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        assertEquals("确认要退出游戏吗？", shadowOf(dialog).getMessage().toString());
        // Cancel dismisses the dialog and keeps the activity, while confirm finishes it once the
        // main looper runs the posted work.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        YMUser.getInstance().exit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
