/*
 * Base Result that keeps a Status, returned by x_(), and one value in the protected field a for
 * subclasses to read.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class fy$a
  implements Result
{
  private final Status b;
  protected final Object a;
  
  public fy$a(Status status, Object value)
  {
    this.b = status;
    this.a = value;
  }
  
  @Override
  public final Status x_()
  {
    return this.b;
  }
}
