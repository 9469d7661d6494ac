/*
 * Call that runs against the fu service by sending it an fy$1$1 callback, with this call passed as
 * both the outer reference and the callback; a(Status) builds an fy$b holding only the status and
 * a null descriptor.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

class fy$1
  extends fy$c
{
  @Override
  public final Result a(Status status)
  {
    return new fy$b(status, null);
  }
  
  @Override
  protected final void a(fu service)
    throws RemoteException
  {
    service.a(new fy$1$1(this, this));
  }
}
