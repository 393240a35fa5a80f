package io.galvafen.utils.util;

/**
 * String checks.
 */
public final class Strings {
    private Strings() {
    }

    /** True when any of the strings is null or empty (also for no strings at all). */
    public static boolean isEmpty(String... strings) {
        if (strings == null || strings.length == 0) return true;
        for (String s : strings) {
            if (s == null || s.isEmpty()) return true;
        }
        return false;
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
