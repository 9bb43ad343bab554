package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player, the game that calls the SDK. It records each message
 * sent to the game and keeps the soft-input state in plain fields.
 */
public class UnityPlayer {
    /** Each message the game received, as {object, method, message}. */
    public static final List<String[]> messages = new ArrayList<String[]>();
    String inputString;
    boolean softInputClosed;

    public static void UnitySendMessage(String object, String method, String message) {
        messages.add(new String[]{object, method, message});
    }

    static void access$2600(UnityPlayer player) {
        player.inputString = "";
    }

    void nativeSetInputString(String inputString) {
        this.inputString = inputString;
    }

    void nativeSoftInputClosed() {
        softInputClosed = true;
    }

    abstract class d implements Runnable {
        d(byte unused) {
        }

        public abstract void a();

        @Override
        public final void run() {
            a();
        }
    }
}
