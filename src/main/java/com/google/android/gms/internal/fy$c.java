/*
 * Base call built with ff.a; when run against a client it casts that client to fx, takes its g()
 * service and passes it to the abstract a(fu).
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api$a;
import com.google.android.gms.common.api.a$b;

abstract class fy$c
  extends a$b
{
  public fy$c()
  {
    super(ff.a);
  }
  
  @Override
  protected final void a(Api$a client)
    throws RemoteException
  {
    a(((fx)client).g());
  }
  
  protected abstract void a(fu service)
    throws RemoteException;
}
