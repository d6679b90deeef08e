/*
 * Stores strings in an app-private SharedPreferences file, encrypting each value with AES/CBC and
 * Base64-encoding the result. When encryptKeys is set, the key names are encrypted the same way.
 * put and getString both pass the caller's key through toKey, so a value is found under the same
 * stored name it was written to. The key and IV are fixed for the object's whole life, and crypt
 * builds a new Cipher on every call.
 */
package com.syvarex.express.util

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * SharedPreferences whose values, and keys when encryptKeys is set, are stored AES-encrypted
 * with a key derived from secureKey.
 */
class SecurePreferences(
    context: Context?,
    preferenceName: String,
    secureKey: String,
    private val encryptKeys: Boolean
) {
    private val preferences = context!!.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    /**
     * SHA-256 of the passphrase's UTF-8 bytes gives 32 bytes, so the cipher runs AES with a
     * 256-bit key.
     */
    private val secretKey = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secureKey.toByteArray()), "AES")
    // A fixed IV keeps encryption deterministic, so an encrypted key finds its entry again.
    private val initVector = IvParameterSpec(secretKey.encoded.copyOf(16))

    fun put(key: String, value: String?) {
        val editor = preferences.edit()
        // A null value removes the entry instead of storing anything, and apply writes to disk
        // asynchronously.
        if (value == null) editor.remove(toKey(key)) else editor.putString(toKey(key), crypt(Cipher.ENCRYPT_MODE, value))
        editor.apply()
    }

    /**
     * A missing entry gives null; a stored value that does not decrypt under this key can make
     * doFinal throw.
     */
    fun getString(key: String): String? = preferences.getString(toKey(key), null)?.let { crypt(Cipher.DECRYPT_MODE, it) }

    private fun toKey(key: String) = if (encryptKeys) crypt(Cipher.ENCRYPT_MODE, key) else key

    private fun crypt(mode: Int, text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, secretKey, initVector) }
        return if (mode == Cipher.ENCRYPT_MODE)
            Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
        else
            String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)))
    }
}
