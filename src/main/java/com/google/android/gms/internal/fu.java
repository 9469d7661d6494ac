package com.google.android.gms.internal;

import android.os.RemoteException;

/**
 * The app-indexing service; it replies through the given fw.
 */
interface fu
{
  // Asks for a descriptor that reads what the service keeps
  void a(fw callback)
    throws RemoteException;
  
  // Reports usage records under the given name
  void a(fw callback, String name, fr[] records)
    throws RemoteException;
}
