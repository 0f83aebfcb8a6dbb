/*
 * Gives each name a fixed int id, counting up from zero in alphabetical order.
 */
package com.tortevo.mobile;

public class BR {
  /**
   * Zero stays apart from every named id, which runs one through six.
   */
  public static final int _all = 0;

  public static final int label = 1;

  public static final int listener = 2;

  public static final int reward = 3;

  public static final int statsViewModel = 4;

  public static final int text = 5;

  public static final int viewModel = 6;
}
