package com.calbelor.app

import com.ixdelia.utils.BuildInfo
import ru.cyvatix.CyvatixApplication

/** The hotels app: the same code as the flights app, started as [BuildInfo.AppType.CALBELOR]. */
open class CalbelorApplication : CyvatixApplication() {

    override fun appType(): BuildInfo.AppType = BuildInfo.AppType.CALBELOR
}
