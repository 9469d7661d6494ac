/*
 * Call that passes its a string and fr array to the fu service together with an fy$e callback
 * wrapping this call, so both fields must be set before it runs.
 */
package com.google.android.gms.internal;

import android.os.RemoteException;

class fy$2
  extends fy$d
{
  String a;
  fr[] b;
  
  @Override
  protected final void a(fu service)
    throws RemoteException
  {
    service.a(new fy$e(this), this.a, this.b);
  }
  
  protected fy$2() {}
}
