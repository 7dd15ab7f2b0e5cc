/*
 * Rates passwords by running the zxcvbn JavaScript library inside an embedded JavaScript context
 * and combining its score with a length check. The script is loaded once in init, and each
 * evaluation defines a global result variable and reads it back as JSON.
 */
package com.lanretro.rover.utils

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

import org.json.JSONObject
import org.liquidplayer.javascript.JSContext

/**
 *  This class responses for validating if the input password meets the requirement.
 *
 */
class PasswordValidator(context: Context) {

    companion object {
        private const val NORMAL_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private const val SPECIAL_CHARACTERS = "$ @^#!?|%;.~()*+_/=-]|:|[|]&"

        private const val MIN_LENGTH = 8
        private const val MAX_LENGTH = 63
    }

    private val jsContext: JSContext = JSContext()

    init {
        // Looks up the raw resource named zxcvbn and evaluates its text, which must happen before
        // any evaluatePassword call can invoke zxcvbn.
        BufferedReader(InputStreamReader(context.resources.openRawResource(context.resources.getIdentifier("zxcvbn", "raw", context.packageName)))).use { reader ->
            var line = reader.readLine()
            val zxcvbn = StringBuilder()
            while (line != null) {
                zxcvbn.append(line)
                line = reader.readLine()
            }
            jsContext.evaluateScript(zxcvbn.toString())
        }
    }

    private fun evaluatePassword(password: String): PasswordStrengthResult {
        val suggestions = ArrayList<String>()
        // Backslashes are escaped first so the backslashes added for quotes are not doubled; then
        // it's becomes it\'s inside the single-quoted script literal.
        val modifiedPassword =
            password.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
        jsContext.evaluateScript("var result = zxcvbn('$modifiedPassword')")

        // zxcvbn reports a score from 0 to 4 plus feedback holding a warning and a suggestions
        // list.
        val result = JSONObject(jsContext.property("result").toJSON())
        val score = result.getInt("score")
        val feedback = result.getJSONObject("feedback")
        val warning = feedback.getString("warning")
        val suggestionsArray = feedback.getJSONArray("suggestions")
        for (i in 0..suggestionsArray.length() - 1) {
            suggestions.add(suggestionsArray.getString(i))
        }

        // A 10-character password scoring 3 is STRONG with no feedback, one scoring 1 or 2 is
        // WEAK, and a score of 0 or any length outside 8 to 63 is INVALID.
        return if (isValidLength(password) && score > 2) {
            PasswordStrengthResult(PasswordStrength.STRONG, null, null)
        } else if (isValidLength(password) && score > 0) {
            PasswordStrengthResult(PasswordStrength.WEAK, warning, suggestions)
        } else {
            PasswordStrengthResult(PasswordStrength.INVALID, warning, suggestions)
        }
    }

    /**
     *  Check if its length is between 8 and 63.
     */
    fun isValidLength(password: String): Boolean {
        val length = password.length
        return length in MIN_LENGTH..MAX_LENGTH
    }

    /**
     * Collapses the three levels into two strings, so INVALID also reports weak.
     */
    fun getPasswordStrengthForCloud(password: String): String {
        return if (getPasswordStrength(password).strength == PasswordStrength.STRONG) {
            PasswordStrength.STRONG.toString()
        } else {
            PasswordStrength.WEAK.toString()
        }
    }

    /**
     *  Check if password is strong enough.
     */
    fun getPasswordStrength(password: String): PasswordStrengthResult {
        return evaluatePassword(password)
    }

    private fun containAny(srcString: String, charSet: String): Boolean {
        for (i in 0..(srcString.length - 1)) {
            if (charSet.contains(srcString[i])) {
                return true
            }
        }
        return false
    }

    private fun hasOtherThanSet(srcString: String, charSet: String): Boolean {
        for (c in srcString) {
            if (!charSet.contains(c)) {
                return true
            }
        }
        return false
    }
}
