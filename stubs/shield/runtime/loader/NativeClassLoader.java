// Stand-in for the protector's runtime loader, which registered the native bodies of class N;
// those bodies are Java now, so it does nothing.
package shield.runtime.loader;

public final class NativeClassLoader {

    public static void classesInit0(int index) {
    }
}
