/*
 * Delivers an outcome as an untyped Object; a$b, the implementer shown, casts it to Result.
 */
package com.google.android.gms.common.api;

/**
 * Receives the result of a request.
 */
public interface a$d
{
  void a(Object result);
}
