package com.google.android.gms.common.api;

/**
 * A connected client that requests run on.
 */
public interface Api$a
{
}
