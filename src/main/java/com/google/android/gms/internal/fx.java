/*
 * Wraps the fu service so requests given an Api$a can reach it through g.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api$a;

/**
 * The app-indexing client, connected to its service.
 */
class fx
  implements Api$a
{
  private final fu a;
  
  fx(fu service)
  {
    a = service;
  }
  
  fu g()
  {
    return a;
  }
}
