/*
 * Exposes the app's custom permission name as the constant Manifest.permission.C2D_MESSAGE so code
 * can use it without repeating the literal.
 */
package com.lanretro.rover;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.lanretro.rover.permission.C2D_MESSAGE";
  }
}
