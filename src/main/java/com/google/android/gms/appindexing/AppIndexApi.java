package com.google.android.gms.appindexing;

/**
 * The app-indexing API.
 */
public interface AppIndexApi
{
}
