/*
 * Declares the helpdesk's three HTTP calls, each returning an RxJava Single, along with the Gson
 * shapes of their JSON. Snake-case keys map to fields through SerializedName. The nullable fields
 * are the ones FindTicketRepository replaces with defaults.
 */
package cyvatix.profile.findticket.data.service

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The UseDesk helpdesk calls of the find-ticket flow: the sellers, a seller's instruction, sending it by email. */
interface UseDeskService {

    @GET("v1/find-ticket/sellers")
    fun getSellers(): Single<List<SellerResponse>>

    @GET("v1/find-ticket/instructions/{id}")
    fun getInstruction(@Path("id") instructionId: String): Single<InstructionResponse>

    @POST("v1/find-ticket/send-instruction")
    fun sendInstruction(@Body request: SendInstructionRequest): Single<SendInstructionResponse>

    companion object {
        // Retrofit needs a base URL that ends in a slash, and the relative paths above are
        // resolved against it.
        const val BASE_URL = "https://usedesk.example/"
    }
}

data class SellerResponse(
    val id: Long,
    val name: String,
    @SerializedName("icon_url") val iconUrl: String,
    val aliases: List<String>?,
    val assisted: Boolean,
)

data class InstructionResponse(
    val id: Long,
    @SerializedName("gate_name") val gateName: String,
    val website: String,
    @SerializedName("instruction_type") val instructionType: String,
    val steps: String,
    @SerializedName("order_number") val orderNumber: String?,
    val contacts: List<ContactResponse>?,
)

/**
 * One shape serves every contact kind: type chooses which fields the repository reads. socials
 * nests entries of the same shape, whose type names a SocialNetworkType constant.
 */
data class ContactResponse(
    val type: String,
    val number: String?,
    val email: String?,
    val note: String?,
    val url: String?,
    val socials: List<ContactResponse>?,
)

/**
 * Serialized as a JSON object with the keys instruction_id and email.
 */
data class SendInstructionRequest(
    @SerializedName("instruction_id") val instructionId: String,
    val email: String,
)

/**
 * The helpdesk echoes the address the instruction went to, and sendInstruction returns it.
 */
data class SendInstructionResponse(val email: String)
