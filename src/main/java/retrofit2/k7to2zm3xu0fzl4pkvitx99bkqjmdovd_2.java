/*
 * Declares an empty abstract class; only subclasses of it can be instantiated.
 */
package retrofit2;

public abstract class k7to2zm3xu0fzl4pkvitx99bkqjmdovd_2 {
}
