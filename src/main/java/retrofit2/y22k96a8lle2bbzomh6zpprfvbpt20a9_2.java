/*
 * Declares an empty abstract class; only subclasses of it can be instantiated.
 */
package retrofit2;

public abstract class y22k96a8lle2bbzomh6zpprfvbpt20a9_2 {
}
