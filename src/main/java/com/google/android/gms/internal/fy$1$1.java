/*
 * Callback that wraps the status and file descriptor coming back from the service in an fy$b
 * result and hands it to the inherited a.
 */
package com.google.android.gms.internal;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$d;

class fy$1$1
  extends fw
{
  final fy$1 b;
  
  fy$1$1(fy$1 outer, a$d callback)
  {
    super(callback);
    b = outer;
  }
  
  @Override
  public final void a(Status status, ParcelFileDescriptor descriptor)
  {
    a.a(new fy$b(status, descriptor));
  }
}
