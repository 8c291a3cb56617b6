package com.calbelor.navigator

/** Opens the hotels search form for other features; no caller opens it through here yet. */
interface SearchFormScreenNavigator
