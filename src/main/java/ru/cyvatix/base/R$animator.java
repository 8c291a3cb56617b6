/*
 * Holds one animator resource ID, inflated through AnimatorInflater, not AnimationUtils.
 */
package ru.cyvatix.base;

public final class R$animator {

        public static final int service_state_animator = 2130837538;
    }
