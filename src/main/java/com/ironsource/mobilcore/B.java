/*
 * The level is only printed as a number, so Log.ERROR shows as 6; every line is written at debug
 * priority.
 */
package com.ironsource.mobilcore;

import android.util.Log;

/**
 * The SDK's log: each line goes to android.util.Log, prefixed by the caller's level.
 */
final class B
{
  static void a(String message, int level)
  {
    Log.d("MobileCore", level + " | " + message);
  }
}
