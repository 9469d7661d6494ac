/*
 * b drives a request: it calls the subclass's a(Api$a), and if that throws RemoteException it asks
 * a(Status) for a failure result. That result is stored through a(Object), the same setter a
 * delivered reply uses, and c reads the stored result back.
 */
package com.google.android.gms.common.api;

import android.os.RemoteException;

/**
 * A pending request for the client of the given key. It is its own callback and keeps the result
 * handed to it for its caller.
 */
public abstract class a$b
  implements a$d
{
  private final Object a;
  /**
   * Stays null until a result arrives; a later delivery replaces an earlier one.
   */
  private Result b;
  
  protected a$b(Object clientKey)
  {
    a = clientKey;
  }
  
  // Runs the request on the client; a RemoteException settles it with the failure result
  public final void b(Api$a client)
  {
    try
    {
      a(client);
    }
    catch (RemoteException e)
    {
      // 8 is the internal error code.
      a(a(new Status(8)));
    }
  }
  
  @Override
  public final void a(Object result)
  {
    // A value that is no Result makes this cast throw ClassCastException.
    b = (Result)result;
  }
  
  // The result once settled, else null
  public final Result c()
  {
    return b;
  }
  
  protected abstract void a(Api$a client)
    throws RemoteException;
  
  protected abstract Result a(Status status);
}
