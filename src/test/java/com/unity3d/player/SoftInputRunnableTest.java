/*
 * Checks SoftInputRunnable through UnityPlayer's fields. The text is applied, or emptied when
 * clear is set, and the close is reported only for status 1.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoftInputRunnableTest {
    @Test
    public void appliesTheInputAndReportsTheCloseOnlyForStatusOne() {
        UnityPlayer player = new UnityPlayer();
        new SoftInputRunnable(player, false, "hello", 0).run();
        assertEquals("hello", player.inputString);
        assertFalse(player.softInputClosed);

        // A null text leaves the earlier "hello" in place rather than overwriting it.
        new SoftInputRunnable(player, false, null, 1).run();
        assertEquals("hello", player.inputString);
        assertTrue(player.softInputClosed);

        UnityPlayer cleared = new UnityPlayer();
        cleared.inputString = "hello";
        new SoftInputRunnable(cleared, true, "ignored", 2).run();
        assertEquals("", cleared.inputString);
        assertFalse(cleared.softInputClosed);
    }
}
