/*
 * Reads and writes the app's lock choice, two answers, a biometric flag and several on-screen
 * flags as strings in the private "helper" SharedPreferences file. Each getter returns a default
 * when its key was never saved: "none", "" or "false" depending on the key. Every save uses
 * commit, which writes to disk before returning. It also encrypts and decrypts strings with RSA
 * using OAEP with SHA-256, passing the result as Base64 text.
 */
package dev.cct.password_manager.ui.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher

class PrefManager(var context: Context) {
    /**
     * Stored under the key "user_choice"; the Boolean result of commit is ignored, so a failed
     * write goes unnoticed.
     */
    fun savechoicelock(user_choice: String){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("user_choice",user_choice)
        editor.commit()
    }
    fun getuserchoice():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        // Returns "none" until savechoicelock has run.
        return shared.getString("user_choice","none")
    }
    fun savemasterlock(lock_choice: String?){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("lock_choice",lock_choice)
        editor.commit()
    }
    fun getmaster():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        return shared.getString("lock_choice","none")
    }
    /**
     * Both answers go through one editor and one commit, so they are written together.
     */
    fun saveQuestions(a1:String,a2:String){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("a1",a1)
        editor.putString("a2",a2)
        editor.commit()
    }
    fun geta1():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        return shared.getString("a1","")
    }
    fun geta2():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        return shared.getString("a2","")
    }
    fun saveBiomatric(bio:String){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("bio",bio)
        editor.commit()
    }
    fun getBiomatric():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        // The flag is kept as text, so callers compare strings; "false" is returned when it was
        // never set.
        return shared.getString("bio","false")
    }
    /**
     * The text's UTF-8 bytes are encrypted under the public key, so input size is limited by the
     * key: with a 2048-bit key and SHA-256 OAEP at most 256 - 2*32 - 2 = 190 bytes fit. DEFAULT
     * Base64 adds line breaks; 256 output bytes become 344 characters plus newlines.
     */
    fun encryption(password:String,publicKey: PublicKey):String{
        //  This function to encrypt the password
        val passwordByte = password.toByteArray()
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE,publicKey)
        val encryptionByte = cipher.doFinal(passwordByte)
        return Base64.encodeToString(encryptionByte,Base64.DEFAULT)
    }
    /**
     * Reverses encryption: Base64 decode, then RSA OAEP decrypt with the matching private key; a
     * wrong key or altered text makes doFinal throw.
     */
    fun decryption(password:String,privateKey: PrivateKey):String{
        //  This function to decrypt the password
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE,privateKey)
        val decode = Base64.decode(password,Base64.DEFAULT)
        val result = cipher.doFinal(decode)
        return String(result)
    }
    fun saveonlogin(onlogin:String){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("onlogin",onlogin)
        editor.commit()
    }
    fun getonlogin():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        return shared.getString("onlogin","false")
    }

    fun saveonaddress(onaddress:String){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("onaddress",onaddress)
        editor.commit()
    }
    fun getonaddress():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        return shared.getString("onaddress","false")
    }
    fun saveonfav(onfav:String){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("onfav",onfav)
        editor.commit()
    }
    fun getonfav():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        return shared.getString("onfav","false")
    }

    fun saveNav_btn(nav:String){
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        var editor = shared.edit()
        editor.putString("nav_btn",nav)
        editor.commit()
    }
    /**
     * The default here is "", unlike the "false" used by the other flags.
     */
    fun getNav_btn():String?{
        var shared = context.getSharedPreferences("helper",Context.MODE_PRIVATE)
        return shared.getString("nav_btn","")
    }
}
