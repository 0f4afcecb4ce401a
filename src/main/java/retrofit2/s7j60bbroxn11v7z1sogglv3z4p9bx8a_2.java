/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package retrofit2;

public abstract class s7j60bbroxn11v7z1sogglv3z4p9bx8a_2 {
}
