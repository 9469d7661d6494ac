/*
 * Holds the nested enum b, whose single constant marks a report as an error.
 */
package com.ironsource.mobilcore;

/**
 * Report kinds.
 */
final class aS
{
  enum b
  {
    REPORT_TYPE_ERROR
  }
}
