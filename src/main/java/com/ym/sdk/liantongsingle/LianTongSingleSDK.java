/*
 * Drives carrier billing through the dcLoader Utils library and reports outcomes to
 * YMSDK.onResult, with 6 on success and 7 on failure or cancel. init stores the activity in the
 * shared singleton, so it must run before pay. pay pads the index to three digits and, on the UI
 * thread, sends it either to the monthly-card command or to a normal purchase. Each path reports
 * its result later from a listener. exit shows a confirm dialog that can finish the YMSDK
 * activity.
 */
package com.ym.sdk.liantongsingle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;
import com.ym.sdk.R;
import com.ym.sdk.YMSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class LianTongSingleSDK {
    private static final String TAG = "LianTongSDK";
    /**
     * Created lazily by getInstance and never reset, so init, pay and exit all share this one
     * object and its stored activity.
     */
    private static LianTongSingleSDK instance = null;
    private Activity actcontext;
    private String AppId;

    private LianTongSingleSDK() {
    }

    public static LianTongSingleSDK getInstance() {
        if (instance == null) {
            instance = new LianTongSingleSDK();
        }
        return instance;
    }

    public void init(Activity ctx) {
        // pay reads actcontext, which stays null until this runs.
        actcontext = ctx;

        String game = actcontext.getString(R.string.app_name);
        // One game name sends a message to the Unity object "PlatformSetting" at init; every other
        // name does nothing here.
        switch (game) {
            case "热血奥特超人骑士联赛":
                UnityPlayer.UnitySendMessage("PlatformSetting", "SetIsShowedMonthCardGift", "true");
                break;
            default:
                break;
        }
    }

    public void pay(String index) {
        Log.e("edlog", "联通支付，index=" + index);
        String payindex;
        // Pads one- or two-digit indexes to three characters: "5" becomes "005" and "16" becomes
        // "016"; a three-digit "100" becomes "0100".
        if (index.length() < 2) {
            payindex = "00" + index;
        } else {
            payindex = "0" + index;
        }
        Log.e("edlog", "payindex=" + payindex);
        // The comparison and the billing call run on the UI thread; payindex can be captured
        // because it is effectively final after the if-else.
        actcontext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String game = actcontext.getString(R.string.app_name);
                // The monthly-card index depends on the game name: "017" or "036" for two titles,
                // "016" otherwise; e.g. pay("16") on a default game opens the monthly card instead
                // of a single purchase.
                String BaoyueIndex;
                if (game.equals("像素打僵尸")) {
                    BaoyueIndex = "017";
                } else if (game.equals("猪猪侠之疯狂骑士")) {
                    BaoyueIndex = "036";
                } else {
                    BaoyueIndex = "016";
                }
                Log.e(TAG, "baoyue_num=" + BaoyueIndex);
                if (payindex.equals(BaoyueIndex)) {
                    Log.e(TAG, "执行联通包月计费");
                    PayForMonthCard(actcontext);
                } else {
                    Log.e(TAG, "执行联通计费");
                    PayForLianTong(actcontext, payindex);
                }
            }
        });
    }

    public void SendEvent(String EventId, String params, String intentBundleString) {
    }

    public void moreGame() {
    }
    /**
     * Static, so it uses the activity passed in, not actcontext; the listener maps result code 1
     * to onResult 6, codes 2 and 3 to 7 with different messages, and any other code to 7.
     */
    public static void PayForLianTong(Activity activity, String index) {
        Utils.getInstances().pay(activity, index, new Utils.UnipayPayResultListener() {
            @Override
            public void PayResult(String pluginId, int resultCode, int type, String resultInfo) {
                switch (resultCode) {
                    case 1:
                        Log.e(TAG, "联通获取成功");
                        YMSDK.getInstance().onResult(6, "下发道具成功");
                        break;
                    case 2:
                        Log.e(TAG, "联通获取失败-错误码：" + resultInfo);
                        YMSDK.getInstance().onResult(7, "购买失败");
                        break;
                    case 3:
                        Log.e(TAG, "联通获取取消");
                        YMSDK.getInstance().onResult(7, "取消获得道具");
                        break;
                    default:
                        Log.e(TAG, "联通支付超时（没有回调）");
                        YMSDK.getInstance().onResult(7, "购买失败");
                        break;
                }
            }
        });
    }

    /**
     * Sends the fixed command "month_order_10" as JSON through customCommand; the reply is a JSON
     * string whose "result" field decides the report.
     */
    public static void PayForMonthCard(final Activity activity) {
        // 用户包月业务开通
        Log.e("edlog", "payformonthcard called");
        Utils.UnipayCommandResultListener commandResultListener = new Utils.UnipayCommandResultListener() {

            @Override
            public void CommandResult(String message) {
                Log.e("edlog", message);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // get throws JSONException when "result" is missing, which lands in the catch
                    // below and reports nothing to YMSDK.
                    String result = jsonObject.get("result").toString();
                    Log.e("edlog", result);
                    // "3" is a cancel and "2" a failure, both reported as 7; "1" reports 6; any
                    // other value reports nothing at all.
                    if (result.equals("3") || result.equals("2")) {
                        if (result.equals("3")) {
                            YMSDK.getInstance().onResult(7, "取消支付");
                        } else {
                            YMSDK.getInstance().onResult(7, "包月道具下发失败");
                        }
                    } else if (result.equals("1")) {
                        YMSDK.getInstance().onResult(6, "包月道具下发成功");
                    }
                } catch (JSONException e) {
                    Log.e("edlog", "e=" + e);
                    e.printStackTrace();
                }
            }
        };
        JSONObject json = new JSONObject();
        // put with a non-null key and a string value does not fail here; the try only satisfies
        // the checked exception.
        try {
            json.put("command", "month_order_10");
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        Utils.getInstances().customCommand(activity, json.toString(),
                commandResultListener);
    }

    public void exit() {
        Log.e("edlog", "联通退出");
        ShowExitDialog();
    }

    private static void ShowExitDialog() {
        // Uses the activity from YMSDK.getContext rather than actcontext; confirming calls finish
        // on that activity, and cancelling only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(YMSDK.getInstance().getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("确认要退出游戏吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                YMSDK.getInstance().getContext().finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


}
