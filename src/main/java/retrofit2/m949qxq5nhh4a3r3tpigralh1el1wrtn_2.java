/*
 * Declares an empty abstract class; it adds nothing beyond what Object provides.
 */
package retrofit2;

public abstract class m949qxq5nhh4a3r3tpigralh1el1wrtn_2 {
}
