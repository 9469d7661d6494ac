/*
 * Keeps one static Context for the whole process; c returns null until a has run, and each later
 * call to a replaces the stored one.
 */
package com.ironsource.mobilcore;

import android.content.Context;

/**
 * Holds the app context that the SDK works in; the app's start hands it over.
 */
public final class MobileCore
{
  private static Context a;
  
  public static void a(Context context)
  {
    a = context;
  }
  
  static Context c()
  {
    return a;
  }
}
