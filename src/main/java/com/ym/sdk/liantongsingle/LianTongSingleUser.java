/*
 * Adapts the SDK to IUser: constructing it calls LianTongSingleSDK.init with the activity, giving
 * the shared instance the activity that pay needs. exit, SendEvent and moreGame are forwarded to
 * that same instance.
 */
package com.ym.sdk.liantongsingle;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

public class LianTongSingleUser implements IUser {
    /**
     * Only "SendEvent" is reported as supported; isSupportMethod checks the name against this
     * array with Arrays.contain.
     */
    private String[] supportedmethod = new String[]{"SendEvent"};

    public LianTongSingleUser(Activity ctx) {

        LianTongSingleSDK.getInstance().init(ctx);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedmethod, method);
    }

    @Override
    public void aboutInfo() {

    }

    @Override
    public void login() {

    }

    @Override
    public void CountlyLevel(String levelStart, String params) {

    }

    @Override
    public void ADEvent(String EventId, String params) {
    }

    @Override
    public void exit() {
        LianTongSingleSDK.getInstance().exit();

    }

    @Override
    public void SendEvent(String EventId, String params, String intentBundleString) {
        LianTongSingleSDK.getInstance().SendEvent(EventId, params, intentBundleString);

    }

    @Override
    public void moreGame() {
        LianTongSingleSDK.getInstance().moreGame();
    }
}
