package ru.cyvatix.repositories.documents.mrz

import android.app.Application
import ru.cyvatix.api.regula.RegulaService

/**
 * Reads a passport page's machine-readable zone through the Regula service, an outside service
 * that reads images: a plain stand-in here, the document form offers no scan.
 */
class MrzRecognizer(private val regulaService: RegulaService, private val application: Application)
