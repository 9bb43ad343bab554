/*
 * Holds one soft-input result and, when a() runs, hands it to the player: the clear flag takes
 * precedence over the string, and the close notice depends only on status.
 */
package com.unity3d.player;

/** Applies soft-input results to the player: clears or sets the input string, then reports a close. */
final class SoftInputRunnable extends UnityPlayer.d {
  final UnityPlayer player;
  final boolean clearInput;
  final String inputString;
  final int status;

  SoftInputRunnable(UnityPlayer unityPlayer, boolean clearInputParam, String inputStringParam, int statusParam) {
    unityPlayer.super((byte) 0);
    this.player = unityPlayer;
    this.clearInput = clearInputParam;
    this.inputString = inputStringParam;
    this.status = statusParam;
  }

  @Override
  public final void a() {
    if (this.clearInput)
      UnityPlayer.access$2600(this.player);
    else {
      // A null string with the clear flag unset leaves the native input untouched.
      if (this.inputString != null)
        this.player.nativeSetInputString(this.inputString);
    }
    // Any status other than 1 sends no close notice, even after the string was updated.
    if (this.status == 1) {
      this.player.nativeSoftInputClosed();
    }
  }
}
