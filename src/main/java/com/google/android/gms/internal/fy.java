/*
 * Public type that takes on both AppIndexApi and ft and declares no members of its own.
 */
package com.google.android.gms.internal;

import com.google.android.gms.appindexing.AppIndexApi;

public final class fy implements AppIndexApi, ft {
}
