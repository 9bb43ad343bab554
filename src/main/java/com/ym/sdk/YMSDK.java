package com.ym.sdk;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.ym.sdk.plugins.YMPay;
import com.ym.sdk.plugins.YMUser;
import com.ym.sdk.utils.IPay;
import com.ym.sdk.utils.IUser;

/**
 * The SDK's core, started by the game: it creates the plug-ins and hands their results to the game.
 */
public class YMSDK {
    private static final String TAG = "YMSDK";
    private static YMSDK instance = null;
    private Activity context;

    private YMSDK() {
    }

    public static YMSDK getInstance() {
        if (instance == null) {
            instance = new YMSDK();
        }
        return instance;
    }

    /**
     * The user plug-in is created first: its constructor initialises LianTongSingleSDK, which pay
     * needs.
     */
    public void init(Activity activity) {
        context = activity;
        YMUser.getInstance().init((IUser) createPlugin(R.string.USER_PLUGINS));
        YMPay.getInstance().init((IPay) createPlugin(R.string.PAY_PLUGINS));
    }

    private Object createPlugin(int nameId) {
        String name = context.getString(nameId);
        Log.e(TAG, "plugin=" + name);
        try {
            return Class.forName(name).getConstructor(Activity.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("plugin " + name, e);
        }
    }

    public Activity getContext() {
        return context;
    }

    /**
     * Hands a pay result on to the game: 6 success, 7 failure or cancel.
     */
    public void onResult(int code, String msg) {
        Log.e(TAG, "onResult code=" + code + ", msg=" + msg);
        UnityPlayer.UnitySendMessage("YMSDK", "OnResult", code + "|" + msg);
    }
}
