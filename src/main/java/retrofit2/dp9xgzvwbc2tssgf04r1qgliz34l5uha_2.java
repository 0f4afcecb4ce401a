/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package retrofit2;

public abstract class dp9xgzvwbc2tssgf04r1qgliz34l5uha_2 {
}
