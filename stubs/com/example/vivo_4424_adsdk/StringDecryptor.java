// Stand-in for the protector's string cipher: it returns its argument as given. The strings stay
// hidden; nothing is decoded.
package com.example.vivo_4424_adsdk;

public final class StringDecryptor {

    public static String cipher(String text) {
        return text;
    }
}
