/*
 * A two-button gender picker inflated from its own layout. Tapping a button sets selectedGender.
 * The setter marks that button selected, unmarks the other and clears any error the form set
 * through showError. Reading selectedGender gives the pick, or null while none is made.
 */
package ru.cyvatix.screen.documents.genderpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo

/** The document form's gender: male or female, one picked at a time. */
class GenderPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val btnMale: TextView
    private val btnFemale: TextView
    private val title: TextView

    /**
     * The null initial value goes straight to the backing field without running the setter, so the
     * buttons need not exist yet.
     */
    var selectedGender: PersonalInfo.Sex? = null
        set(value) {
            field = value
            btnMale.isSelected = value == PersonalInfo.Sex.MALE
            btnFemale.isSelected = value == PersonalInfo.Sex.FEMALE
            title.error = null
        }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.document_gender_view, this, true)
        btnMale = findViewById(R.id.btnMale)
        btnFemale = findViewById(R.id.btnFemale)
        title = findViewById(R.id.tvGenderTitle)
        btnMale.setOnClickListener { selectedGender = PersonalInfo.Sex.MALE }
        btnFemale.setOnClickListener { selectedGender = PersonalInfo.Sex.FEMALE }
    }

    /** Marks that no gender is picked. */
    fun showError() {
        title.error = context.getString(R.string.document_field_error)
    }
}
