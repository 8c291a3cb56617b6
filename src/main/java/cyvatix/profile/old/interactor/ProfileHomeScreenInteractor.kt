/*
 * Supplies the profile home screen with login state and the profile from profileStorage, contact
 * completeness from settingsRepository, and documents from documentsRepository. loadLastDocuments
 * chooses a per-user load when logged in. It adds one placeholder FAKE_DOCUMENT item to an empty
 * list unless preferences turn it off. Sync and removal go to commonDocumentsInteractor. The
 * SHOW_FAKE_DOCUMENT preference is the shared state: removeFakeDocument writes false, and
 * createFakeDocumentIfNeeded reads it.
 */
package cyvatix.profile.old.interactor

import android.content.SharedPreferences

import cyvatix.shared.profile.data.datasource.dto.Profile

import io.reactivex.Completable
import io.reactivex.Single

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

class ProfileHomeScreenInteractor(
  private val documentsRepository: DocumentsRepository,
  private val profileStorage: ProfileStorage,
  private val settingsRepository: SettingsRepository,
  private val commonDocumentsInteractor: CommonDocumentsInteractor,
  private val preferences: SharedPreferences,
) {

  /**
   * Replaced by the emitted list after each successful loadLastDocuments.
   */
  private var lastDocuments = listOf<PersonalInfo>()

  fun isUserAuthorized(): Boolean {
    return profileStorage.isLoggedIn()
  }

  fun isOldUser(): Boolean {
    return profileStorage.isOldUser()
  }

  fun getProfile(): Profile {
    return profileStorage.getProfile()
  }

  fun getSocialNetwork(): String? {
    return profileStorage.getSocialNetwork()
  }

  fun isContactInfoFilled(): Boolean {
    val infoFilled: Boolean
    val emailEmpty = settingsRepository.email.isNullOrEmpty()
    // True only when both email and phone number are non-null and non-empty; the phone is not read
    // when the email is empty.
    infoFilled = if (emailEmpty) {
      false
    } else {
      val phoneEmpty = settingsRepository.phoneNumber.isNullOrEmpty()
      !phoneEmpty
    }
    return infoFilled
  }

  fun loadLastDocuments(): Single<List<PersonalInfo>> {
    return if (profileStorage.isLoggedIn()) {
      documentsRepository.loadDocuments(profileStorage.getUserId())
        .map { documents ->
          createFakeDocumentIfNeeded(documents.toMutableList())
        }
    } else {
      // A logged-out load uses the no-argument call and never gets the placeholder item.
      documentsRepository.loadDocuments()
    }
      .map { documents -> documents }
      .doOnSuccess { lastDocuments = it }
  }

  fun updateDocuments(): Completable {
    return commonDocumentsInteractor.syncDocumentsWithServer()
  }

  fun removeDocument(documentId: Int): Single<PersonalInfo> {
    return commonDocumentsInteractor.removeDocument(documentId)
  }

  fun removeFakeDocument() {
    preferences.edit().putBoolean(SHOW_FAKE_DOCUMENT, false).apply()
  }

  fun createFakeDocumentIfNeeded(documents: MutableList<PersonalInfo>): List<PersonalInfo> {
    // Defaults to true, so the placeholder appears until removeFakeDocument stores false.
    val isShowFakeDocument = preferences.getBoolean(SHOW_FAKE_DOCUMENT, true)
    if (documents.isEmpty() && isShowFakeDocument) {
      documents.add(createFakeDocumentItem())
    }
    return documents
  }

  fun createFakeDocumentItem(): PersonalInfo {
    val document = PersonalInfo()
    // For the name "A B C", firstName becomes "A" and lastName "B"; a null or one-word name leaves
    // the missing fields as empty strings.
    val tokens = getProfile().name?.split(" ")
    document.firstName = tokens?.getOrNull(0).orEmpty()
    document.lastName = tokens?.getOrNull(1).orEmpty()

    document.documentType = PersonalInfo.DocumentType.FAKE_DOCUMENT
    return document
  }

  companion object {
    internal const val SHOW_FAKE_DOCUMENT: String = "show_fake_document"
  }
}
