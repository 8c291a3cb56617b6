/*
 * Converts a domain Variant into a settings Flag by wrapping the variant's flag key and own key in
 * their typed key classes and passing the attachment through unchanged.
 */
package cyvatix.common.flagr.settings.data.mapper

import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.settings.domain.entity.Flag
import cyvatix.common.flagr.settings.domain.entity.FlagKey
import cyvatix.common.flagr.settings.domain.entity.VariantKey

object FlagMapper {

    fun map(variant: Variant): Flag {
        return Flag(
            key = FlagKey(variant.flagKey),
            variantKey = VariantKey(variant.key),
            attachment = variant.attachment
        )
    }
}
