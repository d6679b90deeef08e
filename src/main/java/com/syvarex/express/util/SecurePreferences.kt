package com.syvarex.express.util

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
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
    private val secretKey = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secureKey.toByteArray()), "AES")
    // A fixed IV keeps a key's encryption deterministic, so an encrypted key finds its entry again;
    // each value gets its own random IV, stored before it, so equal values are stored unalike.
    private val initVector = IvParameterSpec(secretKey.encoded.copyOf(16))

    fun put(key: String, value: String?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(toKey(key)) else {
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            editor.putString(toKey(key), Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + crypt(Cipher.ENCRYPT_MODE, value, IvParameterSpec(iv)))
        }
        editor.apply()
    }

    fun getString(key: String): String? = preferences.getString(toKey(key), null)?.split(":")?.let { (iv, value) ->
        crypt(Cipher.DECRYPT_MODE, value, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
    }

    private fun toKey(key: String) = if (encryptKeys) crypt(Cipher.ENCRYPT_MODE, key) else key

    private fun crypt(mode: Int, text: String, vector: IvParameterSpec = initVector): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, secretKey, vector) }
        return if (mode == Cipher.ENCRYPT_MODE)
            Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
        else
            String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)))
    }
}
