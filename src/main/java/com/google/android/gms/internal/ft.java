package com.google.android.gms.internal;

/**
 * The internal side of the app-indexing API.
 */
public interface ft
{
}
