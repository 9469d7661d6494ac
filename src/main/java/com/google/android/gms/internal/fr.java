/*
 * Wraps one record string; AppIndexingService writes it after the reported name, one line per
 * record.
 */
package com.google.android.gms.internal;

/**
 * One usage record.
 */
final class fr
{
  final String a;
  
  fr(String record)
  {
    a = record;
  }
}
