/*
 * Abstract holder whose single static method has an empty body.
 */
package com.galtedex.prnsa.mtgh;

public abstract class VpnHelper {
    public static void noOp() {

    }
}
