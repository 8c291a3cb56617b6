/*
 * Hashes strings to 32-character lowercase hexadecimal MD5 digests, using one MessageDigest
 * created when the object initializes and reset before each call.
 */
package cyvatix.common.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Suppress("DEPRECATION")
object MD5 {
    @JvmField
    var md5: MessageDigest

    init {
        md5 = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun hash(value: String): String {
        md5.reset()
        val result = md5.digest(value.toByteArray())
        var resultStr = toHex(result)
        // BigInteger drops leading zeros, so a digest starting with byte 0x0a gives 31 hex digits
        // and gets one "0" prepended.
        while (32 - resultStr.length > 0) {
            resultStr = "0$resultStr"
        }
        return resultStr
    }

    fun toHex(array: ByteArray): String {
        return BigInteger(1, array).toString(16).toLowerCase()
    }
}
