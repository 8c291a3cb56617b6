package cyvatix.flights.search.engine.model

/** The app's own key of one started search (a unique string), under which its status and results are kept. */
typealias SearchSign = String
