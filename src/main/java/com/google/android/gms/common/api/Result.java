/*
 * Gives every request outcome one accessor for its Status, so callers can read the code whatever
 * the result type.
 */
package com.google.android.gms.common.api;

/**
 * The outcome of a request; every result carries its status.
 */
public interface Result
{
  Status x_();
}
