/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package retrofit2;

public abstract class siyb8xb6mhwzx5d9tpe64ij844k33zs8_2 {
}
