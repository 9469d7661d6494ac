/*
 * Adds nothing to its parent; the constructor passes the status and descriptor on unchanged.
 */
package com.google.android.gms.internal;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

/**
 * fy$1's result: the status with the descriptor the service handed back, null on failure.
 */
final class fy$b
  extends fy$a
{
  fy$b(Status status, ParcelFileDescriptor descriptor)
  {
    super(status, descriptor);
  }
}
