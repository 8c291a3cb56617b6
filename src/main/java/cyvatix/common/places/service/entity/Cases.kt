/*
 * Holds one name in five grammatical forms and returns one of them for a given Case. The JSON keys
 * match the property names, and one shared Gson instance both writes and reads the object.
 */
package cyvatix.common.places.service.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Cases(
    @SerializedName("ro") val ro: String,
    @SerializedName("da") val da: String,
    @SerializedName("vi") val vi: String,
    @SerializedName("tv") val tv: String,
    @SerializedName("pr") val pr: String
) {
    enum class Case {
        GENITIVE,
        DATIVE,
        ACCUSATIVE,
        INSTRUMENTAL,
        PREPOSITIONAL
    }

    /**
     * The when covers every Case, so adding an enum constant stops compilation until that constant
     * is mapped to a property here.
     */
    fun getValue(case: Case): String =
        when (case) {
            Case.GENITIVE -> ro
            Case.DATIVE -> da
            Case.ACCUSATIVE -> vi
            Case.INSTRUMENTAL -> tv
            Case.PREPOSITIONAL -> pr
        }

    fun encodeToString() = gson.toJson(this)!!

    companion object {
        private val gson: Gson = Gson()
        /**
         * Gson does not check for missing keys, so a property declared non-null can still come
         * back null.
         */
        fun decodeFromString(string: String): Cases =
            gson.fromJson(string, Cases::class.java)
    }
}
