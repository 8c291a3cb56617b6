package com.calbelor.ui.view.image

import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor

/** Blurs the hotel's photo behind a room's photo (Fresco's box blur). */
class BlurPostprocessor : IterativeBoxBlurPostProcessor(BLUR_ITERATIONS, BLUR_RADIUS) {

    private companion object {
        const val BLUR_ITERATIONS = 3
        const val BLUR_RADIUS = 25
    }
}
