/*
 * Wraps one integer code and, being a Result itself, returns itself from x_, so a request can
 * settle with a bare status.
 */
package com.google.android.gms.common.api;

/**
 * A request's status code; a Status is its own result.
 */
public final class Status
  implements Result
{
  public final int a;
  
  public Status(int code)
  {
    a = code;
  }
  
  @Override
  public final Status x_()
  {
    return this;
  }
}
