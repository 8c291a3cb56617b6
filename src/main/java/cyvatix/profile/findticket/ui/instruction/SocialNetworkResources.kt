package cyvatix.profile.findticket.ui.instruction

import cyvatix.profile.findticket.domain.model.SocialNetworkType

/** The name, icon and colour that the screen shows for the network. */
fun SocialNetworkType.getResources(): SocialNetwork = SocialNetwork.valueOf(name)
