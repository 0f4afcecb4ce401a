/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package retrofit2;

public abstract class z14zwnl4274hiaj52zqzmgzs3slz3d87_2 {
}
