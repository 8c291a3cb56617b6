package ru.cyvatix.api.mobileintelligence

/**
 * The mobile intelligence server's data. The filters' graph hands it to the v1 head filter's
 * creation; no code in the build calls a member of it yet, so it is its bare type.
 */
class MobileIntelligenceRepository
