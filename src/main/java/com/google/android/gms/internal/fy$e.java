/*
 * Callback, used by fy$2, that passes the status from the service straight to the inherited a.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$d;

final class fy$e
  extends fw
{
  public fy$e(a$d callback)
  {
    super(callback);
  }
  
  @Override
  public final void a(Status status)
  {
    a.a(status);
  }
}
