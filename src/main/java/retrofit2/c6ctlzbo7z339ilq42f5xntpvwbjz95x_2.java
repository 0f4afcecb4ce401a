/*
 * Declares an empty abstract class; it cannot be instantiated, only extended.
 */
package retrofit2;

public abstract class c6ctlzbo7z339ilq42f5xntpvwbjz95x_2 {
}
