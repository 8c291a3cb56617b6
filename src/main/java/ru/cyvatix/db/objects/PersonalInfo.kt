package ru.cyvatix.db.objects

/**
 * A traveller's document data kept in the profile.
 */
class PersonalInfo {

    var firstName: String = ""
    var lastName: String = ""
}
