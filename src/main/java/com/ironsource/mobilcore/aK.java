/*
 * Built as a chain: the static a picks the type, a(Exception) stores the exception and returns the
 * same object, and a() sends it.
 */
package com.ironsource.mobilcore;

import android.util.Log;

/**
 * An error report, built then sent. The report server is not part of this app: sending writes the
 * report to the log through B.
 */
final class aK
{
  private final aS.b a;
  private Exception b;
  
  private aK(aS.b type)
  {
    a = type;
  }
  
  static aK a(aS.b type)
  {
    return new aK(type);
  }
  
  aK a(Exception exception)
  {
    b = exception;
    return this;
  }
  
  void a()
  {
    // The type prints as its enum name and the stack trace begins with the exception's class name,
    // so a search of the log for either finds the report.
    B.a("Report " + a + " | " + Log.getStackTraceString(b), Log.ERROR);
  }
}
