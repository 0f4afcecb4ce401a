/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package retrofit2;

public abstract class m5s4zr0f4plkh6vyvqlfrjmwqn4f8xpj_2 {
}
