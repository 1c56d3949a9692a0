/*
 * Integer ids that setVariable compares against to decide which binding variable it is given.
 */
package com.nortalix.set;

/**
 * Binding variable ids, the same in every package. Ids 4 to 8 belong to variables of layouts outside
 * this app.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int data = 2;

  public static final int position = 3;

  public static final int xmlmodel = 9;
}
