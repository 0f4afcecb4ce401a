/*
 * Declares an empty abstract class; it adds nothing beyond what Object provides.
 */
package retrofit2;

public abstract class yz61isk0cf53wmqzlml6sp2if7l0v53x_2 {
}
