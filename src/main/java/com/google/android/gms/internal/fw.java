/*
 * Holds the a$d to notify. Both reply methods here ignore their arguments, so a subclass overrides
 * only the reply it expects and any other reply is dropped.
 */
package com.google.android.gms.internal;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$d;

/**
 * The service's reply channel; subclasses forward the replies they expect to the callback a.
 */
class fw
{
  protected final a$d a;
  
  fw(a$d callback)
  {
    a = callback;
  }
  
  public void a(Status status) {}
  
  public void a(Status status, ParcelFileDescriptor descriptor) {}
}
