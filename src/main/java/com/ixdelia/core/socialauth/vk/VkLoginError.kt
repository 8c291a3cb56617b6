/*
 * Error for VK logins; its NoLogin reason marks a missing token.
 */
package com.ixdelia.core.socialauth.vk

import com.ixdelia.core.socialauth.api.SocialAuthError

class VkLoginError(reason: SocialAuthError.Reason) : SocialAuthError(reason) {
    object NoLogin : SocialAuthError.Reason("VK token receiving error")
}
