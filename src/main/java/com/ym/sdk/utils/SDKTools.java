/*
 * Reports whether the SIM is usable by reading TelephonyManager's SIM state and logging the raw
 * value first; any state but SIM_STATE_READY gives false.
 */
package com.ym.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SDKTools {
    /**
     * Whether the SIM card is ready for use.
     */
    public static boolean getSimUsable(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = manager.getSimState();
        Log.e("edlog", "simState=" + state);
        return state == TelephonyManager.SIM_STATE_READY;
    }
}
