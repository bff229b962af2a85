/*
 * Class that cannot be instantiated, with a private constructor and no other members.
 */
package com.google.android.apps.userpanel.util;

public final class ServiceUtil
{
  private ServiceUtil() { }
}
