/*
 * Copies a labeled value to the system clipboard through ClipboardRepository.
 */
package cyvatix.common.clipboard.domain

class CopyToClipboardUseCase(private val clipboardRepository: ClipboardRepository) {

    operator fun invoke(label: String, value: String) = clipboardRepository.copy(label, value)
}
