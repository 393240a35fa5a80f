package io.galvafen.utils.util

/**
 * IP address formatting.
 */
object IpUtils {
    /** "a.b.c.d" of an IPv4 address held little-endian in an int. */
    @JvmStatic
    fun format(ip: Int): String = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
}
