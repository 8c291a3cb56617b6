package ru.cyvatix.screen.searchform

/**
 * The search form's validation state, shared by the form's validators and the calendar through
 * AppComponent. None of its users read or write anything of it yet.
 */
class SearchFormValidatorState
