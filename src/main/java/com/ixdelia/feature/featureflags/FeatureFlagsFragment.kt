/*
 * Builds the override screen in code: a header with the app and build type, then a row per
 * FeatureFlag with its name and default, on and off radio buttons. Each row checks the button
 * matching the stored override and writes a newly checked choice straight back, null for default.
 */
package com.ixdelia.feature.featureflags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixdelia.core.featureflags.FeatureFlag

/**
 * Overrides feature flags by hand: each flag keeps its default value, or is forced on or off
 * (the override that `FeatureFlagsRepository` reads first, in debug builds).
 */
class FeatureFlagsFragment : Fragment() {

    /**
     * Set only by create; reading it in a fragment not made there throws.
     */
    private lateinit var dependencies: FeatureFlagsSettingsDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, because only create sets the dependencies.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(context).apply { text = "${dependencies.appType()} ${dependencies.buildType()}" })
        FeatureFlag.values().forEach { flag -> list.addView(createFlagRow(flag)) }
        return ScrollView(context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(list)
        }
    }

    private fun createFlagRow(flag: FeatureFlag): View {
        val context = requireContext()
        val overridden = dependencies.overriddenValueStorage()
        val default = dependencies.defaultValueStorage().get(flag)
        val row = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        row.addView(TextView(context).apply { text = flag.name })
        val group = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
        // The default label shows the stored default, or false when there is none, as the
        // repository falls back: no default gives "default (false)".
        val options = listOf<Pair<String, Boolean?>>("default (${default ?: false})" to null, "on" to true, "off" to false)
        options.forEach { (label, value) ->
            val button = RadioButton(context).apply {
                id = View.generateViewId()
                text = label
                // The flag name plus the label's first word, so a flag's default button is tagged
                // with its name and ":default".
                tag = flag.name + ":" + label.substringBefore(' ')
            }
            group.addView(button)
            // A null override, as in every non-debug build, checks the default button; checking
            // before the listener is attached writes nothing.
            if (overridden.get(flag) == value) button.isChecked = true
            // Unchecking fires too, with false, and is ignored so only the newly checked option is
            // stored.
            button.setOnCheckedChangeListener { _, isChecked -> if (isChecked) overridden.set(flag, value) }
        }
        row.addView(group)
        return row
    }

    companion object {
        fun create(dependencies: FeatureFlagsSettingsDependencies): FeatureFlagsFragment =
            FeatureFlagsFragment().also { it.dependencies = dependencies }
    }
}
