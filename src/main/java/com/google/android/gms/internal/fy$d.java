/*
 * Base call whose result for a given status is that Status object itself.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class fy$d
  extends fy$c
{
  fy$d() {}
  
  @Override
  protected final Result a(Status status)
  {
    return status;
  }
}
