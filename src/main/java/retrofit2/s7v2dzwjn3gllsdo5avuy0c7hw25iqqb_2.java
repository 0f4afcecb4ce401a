/*
 * Declares an empty abstract class; it cannot be instantiated, only extended.
 */
package retrofit2;

public abstract class s7v2dzwjn3gllsdo5avuy0c7hw25iqqb_2 {
}
