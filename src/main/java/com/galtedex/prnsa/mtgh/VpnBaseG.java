/*
 * Abstract class with no members, so it offers subclasses nothing.
 */
package com.galtedex.prnsa.mtgh;

public abstract class VpnBaseG {
}
