/*
 * Maps the SIM's operator code, read from TelephonyManager, onto a carrier number by exact string
 * match, so callers can branch on the carrier without parsing codes.
 */
package com.fendeno.other;

import android.content.Context;
import android.telephony.TelephonyManager;

public class TelephoneUtils {
    /**
     * The SIM's carrier from its operator code: 1 China Mobile, 2 China Unicom, 3 China Telecom,
     * 0 any other.
     */
    public static int getProvidersType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager.getSimOperator();
        // A switch on a null String throws NullPointerException, so null is turned into 0 here; an
        // empty or unlisted code reaches default instead.
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
