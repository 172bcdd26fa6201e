// Stand-in for the protector's runtime loader, which registered the native bodies of class N;
// those bodies are Java now, so it does nothing.
package com.gu.pt;

public final class NativeUtil {

    public static void classesInit0(int index) {
    }
}
