/*
 * Maps each assisted booking type to a gate id and a string value, which is nullable although all
 * seven constants set one.
 */
package cyvatix.flights.booking.model

import cyvatix.search.shared.modelids.GateId

enum class AssistedType(val gate: GateId, val value: String?) {
  NDC(GateId("4"), "ndc"),
  KIWI(GateId("504"), "kiwi_assisted"),
  TICKETS(GateId("88"), "tickets_assisted"),
  POBEDA(GateId("343"), "pobeda_assisted"),
  URAL(GateId("150"), "ural-airlines"),
  BILETIX(GateId("170"), "biletix"),
  S7(GateId("480"), "s7")
}
