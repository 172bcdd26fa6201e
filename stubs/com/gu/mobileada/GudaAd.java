// Stand-in for the host ad framework's entry class: it holds the framework's class loader.
package com.gu.mobileada;

public final class GudaAd {

    public static ClassLoader mClassLoader = GudaAd.class.getClassLoader();
}
