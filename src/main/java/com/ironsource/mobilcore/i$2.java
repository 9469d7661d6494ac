/*
 * Holds no state, so one instance can be posted any number of times; each run calls i.a(true).
 */
package com.ironsource.mobilcore;

/**
 * Posted to the preloader's image once it is laid out: starts the animation.
 */
final class i$2
  implements Runnable
{
  @Override
  public final void run()
  {
    i.a(true);
  }
}
