/*
 * Adapts the single-purchase SDK to the IPay interface, forwarding every pay call to the shared
 * LianTongSingleSDK instance.
 */
package com.ym.sdk.liantongsingle;

import android.app.Activity;

import com.ym.sdk.utils.IPay;

public class LianTongSinglePay implements IPay {
    @Override
    public void  pay(String index) {
        LianTongSingleSDK.getInstance().pay(index);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }

    public LianTongSinglePay(Activity ctx){

    }
}
