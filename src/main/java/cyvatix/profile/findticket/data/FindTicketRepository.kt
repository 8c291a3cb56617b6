/*
 * Turns the helpdesk's response objects into the domain models: the seller list, one instruction,
 * and the email a sent instruction went to. Each method returns the service's Single with a map
 * applied. Nothing runs until it is subscribed, and network errors pass through unchanged.
 */
package cyvatix.profile.findticket.data

import cyvatix.profile.findticket.data.service.ContactResponse
import cyvatix.profile.findticket.data.service.InstructionResponse
import cyvatix.profile.findticket.data.service.SendInstructionRequest
import cyvatix.profile.findticket.data.service.UseDeskService
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.Instruction
import cyvatix.profile.findticket.domain.model.InstructionType
import cyvatix.profile.findticket.domain.model.Seller
import cyvatix.profile.findticket.domain.model.SocialNetworkType
import io.reactivex.Single

/** The sellers and their instructions, served by the UseDesk helpdesk. */
class FindTicketRepository(private val useDeskService: UseDeskService) {

    /**
     * A seller whose aliases are null gets an empty list, so the filter in ChooseSellerViewModel
     * never sees null.
     */
    fun getSellers(): Single<List<Seller>> =
        useDeskService.getSellers().map { sellers ->
            sellers.map { Seller(it.id, it.name, it.iconUrl, it.aliases.orEmpty(), it.assisted) }
        }

    /**
     * The id goes into the URL path exactly as given, for example "17" asks for instructions/17.
     */
    fun getInstruction(instructionId: String): Single<Instruction> =
        useDeskService.getInstruction(instructionId).map(::toInstruction)

    /** Sends the instruction to [email]; gives the email it went to. */
    fun sendInstruction(instructionId: String, email: String): Single<String> =
        useDeskService.sendInstruction(SendInstructionRequest(instructionId, email)).map { it.email }

    /**
     * The numeric id becomes a string, for example 42 becomes "42". InstructionType.valueOf throws
     * for a type name the enum lacks, which fails the whole Single. A contact of unknown type is
     * simply dropped by toContact. A socials entry whose network name SocialNetworkType lacks also
     * throws, in its valueOf call.
     */
    private fun toInstruction(response: InstructionResponse) = Instruction(
        id = response.id.toString(),
        gateName = response.gateName,
        website = Contact.Website(response.website),
        type = InstructionType.valueOf(response.instructionType),
        steps = response.steps,
        orderNumber = response.orderNumber,
        contacts = response.contacts.orEmpty().mapNotNull(::toContact),
    )

    /** A contact of a type the app knows, else null (left out). */
    private fun toContact(contact: ContactResponse): Contact? = when (contact.type) {
        "phone" -> Contact.Phone(contact.number.orEmpty(), contact.note, isSocialNumber = false, socialNetworks = null)
        "email" -> Contact.Email(contact.email.orEmpty())
        "chat" -> Contact.Chat(contact.url.orEmpty(), contact.note)
        "feedback" -> Contact.Feedback(contact.url.orEmpty(), contact.note)
        "socials" -> Contact.Socials(contact.socials.orEmpty().map { Contact.Social(SocialNetworkType.valueOf(it.type), it.url.orEmpty()) })
        else -> null
    }
}
