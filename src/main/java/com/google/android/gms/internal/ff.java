/*
 * One shared Object with no fields, so only its identity can tell it apart.
 */
package com.google.android.gms.internal;

/**
 * Holds the key of the app-indexing client.
 */
final class ff
{
  static final Object a = new Object();
}
