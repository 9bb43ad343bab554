/*
 * Tests the per-game, per-carrier rerouting of pay points and the carrier lookup. Each case builds
 * an Activity named as a chosen game, sets its SIM operator, initialises YMSDK and asks
 * SpecialPay.SpecialGame about one index. A true answer leaves the pay to the caller; a false
 * answer means any rerouted billing call is already in Utils.calls.
 */
package com.fendeno.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.unicom.dcLoader.Utils;
import com.ym.sdk.GameActivity;
import com.ym.sdk.YMSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SpecialPayTest {
    private static final String MOBILE = "46000";
    private static final String UNICOM = "46001";
    private static final String TELECOM = "46003";

    @Before
    public void forgetCalls() {
        // Utils.calls is static and shared across tests, so it is emptied before each one for the
        // list assertions to hold.
        Utils.reset();
    }

    private static boolean special(String game, String simOperator, int index) {
        Activity activity = GameActivity.start(game);
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(simOperator);
        // init runs every time so YMSDK's context is this case's Activity, not the one from the
        // previous call.
        YMSDK.getInstance().init(activity);
        return SpecialPay.SpecialGame(activity, index);
    }

    @Test
    public void reroutesByGameAndCarrier() {
        // For the UNICOM operator the first game's index 16 is answered false and sends the
        // month-card command, while the second game is let through and adds no call.
        assertFalse(special("猪猪侠之疯狂骑士", UNICOM, 16));
        assertEquals(Collections.singletonList("{\"command\":\"month_order_10\"}"), Utils.calls);

        assertTrue(special("极速狂飙", UNICOM, 16));
        assertEquals(1, Utils.calls.size());
    }

    @Test
    public void carrierTypesFollowTheOperatorCode() {
        String[][] types = {
                {"46000", "46002", "46004", "46007", "46008"},
                {"46001", "46006", "46009"},
                {"46003", "46005", "46011"}};
        Context context = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        for (int type = 1; type <= 3; type++) {
            for (String operator : types[type - 1]) {
                telephony.setSimOperator(operator);
                assertEquals(operator, type, TelephoneUtils.getProvidersType(context));
            }
        }
        telephony.setSimOperator("46010");
        assertEquals(0, TelephoneUtils.getProvidersType(context));
        telephony.setSimOperator("");
        assertEquals(0, TelephoneUtils.getProvidersType(context));
    }

    @Test
    public void trailingHdIsDroppedAndOtherCarriersPayAsAsked() {
        // A trailing HD is dropped before matching, so the HD title is rerouted to 017 on UNICOM,
        // while the plain title on MOBILE and the other game on UNICOM pay as asked.
        assertFalse(special("猪猪侠之疯狂骑士HD", UNICOM, 2));
        assertTrue(special("猪猪侠之疯狂骑士", MOBILE, 1));
        assertTrue(special("开心超人车神宝贝", UNICOM, 2));
        assertEquals(Collections.singletonList("017"), Utils.calls);
    }

    @Test
    public void rerouteTablesPickThePayPoint() {
        assertFalse(special("开心超人车神宝贝", MOBILE, 2));
        assertFalse(special("斗龙战士之星印出击", MOBILE, 3));
        assertFalse(special("斗龙战士4之双龙密令", UNICOM, 1));
        assertFalse(special("赛尔号之战神无双2", TELECOM, 4));
        assertFalse(special("赛尔号之战神无双2", MOBILE, 7));
        assertEquals(Arrays.asList("017", "017", "001", "001", "007"), Utils.calls);

        // Index 17 for this game on UNICOM is answered false yet records no billing call, as the
        // unchanged count of five shows.
        assertFalse(special("斗龙战士4之双龙密令", UNICOM, 17));
        assertEquals(5, Utils.calls.size());
    }
}
